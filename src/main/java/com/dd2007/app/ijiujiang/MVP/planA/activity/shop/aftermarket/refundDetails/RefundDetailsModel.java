/*
 * Builds the POST requests behind the refund-details screen. Each method sets a URL and form
 * parameters on the base COS POST builder and passes the raw response to the presenter's callback.
 * Parsing and choosing what the view shows are left to RefundDetailsPresenter. The four requests
 * share no state and may be sent in any order.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundDetails;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

public class RefundDetailsModel extends BaseModel implements RefundDetailsConteract.Model {

    public RefundDetailsModel(String deviceId) {
        super(deviceId);
    }

    @Override
    public void queryOrderData(String refundId, String orderNo, String itemId, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack myStringCallBack) {
        // The refund is looked up by refundId, orderNo and itemId together; all three are sent as
        // given.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryRefundData)
                .addParams("refundId", refundId)
                .addParams("orderNo", orderNo)
                .addParams("itemId", itemId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void setCancelRequest(String refundId, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cancelRequest)
                .addParams("refundId", refundId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack myStringCallBack) {
        // Unlike the other requests, this one takes the user id and phone from the stored user
        // bean rather than from its arguments.
        UserBean userBean = BaseApplication.getUser_2();
        // userType and source are fixed values; only shopId comes from the caller.
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("userId", userBean.getUserId())
                .addParams("mobile", userBean.getPhone())
                .addParams("source", "ZXQ")
                .addParams("shopId", shopId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void userRefuseToRefund(String relationId, String applyOperation, String applyContent, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack myStringCallBack) {
        // The parameter names differ from the argument names: relationId goes out as refundId,
        // applyOperation as type, applyContent as refundReason.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.userRefuseToRefund)
                .addParams("refundId", relationId)
                .addParams("type", applyOperation)
                .addParams("refundReason", applyContent)
                .build()
                .execute(myStringCallBack);
    }
}
