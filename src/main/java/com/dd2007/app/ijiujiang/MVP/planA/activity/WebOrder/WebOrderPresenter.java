/*
 * Connects the web order view to WebOrderModel. Each view request is forwarded to the model with a
 * callback, and each reply is parsed into a result bean and turned into a view call. Some calls
 * supply an anonymous callback that handles its own reply. The rest pass a plain MyStringCallBack
 * with an id: 0 for both balance payments, 1 for the second-payment commit and 2 for cashback. The
 * presenter's own onResponse acts on id 0 alone. A parsed result whose state is false usually
 * shows the server message; a reply that parses to null is dropped without telling the view.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.WebOrder;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderCommitTwoPayH5Bean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.WYFeePayH5Bean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CouponWYResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WYFeePayWXResponse;

/**
 * Implements DDStringCallBack so that the id-tagged replies without their own handler have an
 * onResponse on the presenter itself.
 */
public class WebOrderPresenter extends BasePresenter<WebOrderContact.View> implements WebOrderContact.Presenter, BasePresenter.DDStringCallBack {

    private WebOrderContact.Model mModel;


    public WebOrderPresenter(String tag) {
        // Each presenter owns its own model, built with the same tag.
        this.mModel = new WebOrderModel(tag);
    }

    @Override
    public void continueToPayByBalance(String payMoney,
                                       String orderId, String shopId,
                                       String businessName, String businessId,
                                       String productId, String moneyType,
                                       String operatorId) {
        // Id 0 routes this reply to the presenter's onResponse, which calls BalanceToSuccess or
        // shows the server message.
        mModel.continueToPayByBalance(payMoney,orderId,shopId,businessName,businessId,productId,moneyType,operatorId,new MyStringCallBack(),0);
    }

    @Override
    public void continueToTwoPayByBalance(OrderCommitTwoPayH5Bean orderCommitTwoPayH5Bean) {
        // Shares id 0 with the first balance payment, so both variants end in the same view calls.
        mModel.continueToTwoPayByBalance(orderCommitTwoPayH5Bean,new MyStringCallBack(),0);
    }

    @Override
    public void checkBalancepwd(String pwd) {
        mModel.checkBalancepwd(pwd, new MyStringCallBack() {
            @Override
            public void onResponse(String json, int id) {
                // If parsing fails, the method returns without any view call, so the view gets
                // neither a message nor checkPwdSuccess.
                BaseResult baseResult = BaseEntity.parseToT(json, BaseResult.class);
                if (baseResult == null) return;
                if (!baseResult.isState()) {
                    getView().showMsg("" + baseResult.getMsg());
                    return;
                }
                getView().checkPwdSuccess();
            }
        });
    }

    @Override
    public void CommitPaySuccess(String payMoney, String indentNo, String coupenId, String title, String coupenMoney, String cashBackId, String orderId, String shopId, String moneyType, String businessId, String businessName, String businessUserId, String couponType, String productId, String jiaofeiOrDingdan, String operatorId, String cashMoney, String payType) {
        mModel.CommitPaySuccess(payMoney, indentNo, coupenId, title, coupenMoney, cashBackId, orderId, shopId, moneyType, businessId, businessName, businessUserId, couponType, productId, jiaofeiOrDingdan, operatorId, cashMoney,payType, new MyStringCallBack() {
            @Override
            public void onResponse(String json, int id) {
                BaseResult baseResult = BaseEntity.parseToT(json, BaseResult.class);
                if (baseResult == null) return;
                // A false state shows the server's message instead of allPaySuccess.
                if (!baseResult.isState()) {
                    getView().showMsg(""+baseResult.getMsg());
                    return;
                }
                getView().allPaySuccess();
            }
        });
    }

    @Override
    public void CommitTwoPaySuccess(OrderCommitTwoPayH5Bean orderCommitTwoPayH5Bean) {
        // Id 1 matches no branch in the presenter's onResponse, so this presenter makes no view
        // call for the reply.
        mModel.CommitTwoPaySuccess(orderCommitTwoPayH5Bean,new MyStringCallBack(),1);

    }

    @Override
    public void getWYFeeAliPayData(WYFeePayH5Bean wyFeePayH5Bean) {
        mModel.getWYFeeAliPayData(wyFeePayH5Bean, new MyStringCallBack() {
            @Override
            public void onResponse(String json, int id) {
                DataStringBean dataStringBean = BaseEntity.parseToT(json, DataStringBean.class);
                if (dataStringBean == null) return;
                // A failed state goes to showErrorMsg here, whereas the balance and commit paths
                // use showMsg.
                if (!dataStringBean.isState()) {
                    getView().showErrorMsg(""+dataStringBean.getMsg());
                    return;
                }
                if (dataStringBean.isState()){
                    // The view receives the data string from the reply to start Alipay.
                    getView().gotoAliPay(dataStringBean.getData());
                }
            }
        });
    }

    @Override
    public void getWYFeeWXData(WYFeePayH5Bean wyFeePayH5Bean) {
        mModel.getWYFeeWXPayData(wyFeePayH5Bean, new MyStringCallBack() {
            @Override
            public void onResponse(String json, int id) {
                WYFeePayWXResponse wyFeePayWXResponse = BaseEntity.parseToT(json, WYFeePayWXResponse.class);
                // As on the Alipay path, an unparseable response is dropped here.
                if (wyFeePayWXResponse == null) return;
                // A false state is ignored silently here, with no message, unlike the Alipay path.
                if (wyFeePayWXResponse.isState()){
                    getView().gotoWXPay(wyFeePayWXResponse.getData());
                }
            }
        });
    }

    @Override
    public void addCashbackRecord(String kemuMsg, String kemus, String orderId) {
        // Id 2, like id 1, has no branch in onResponse.
        mModel.addCashbackRecord(kemuMsg, kemus, orderId, new MyStringCallBack(),2);
    }

    @Override
    public void propertyCoupon(String taskId) {
        mModel.propertyCoupon(taskId,new MyStringCallBack(){
            @Override
            public void onResponse(String json, int id) {
                CouponWYResponse couponWYResponse = BaseEntity.parseToT(json,CouponWYResponse.class);
                if (couponWYResponse == null) return;
                // The coupon popup appears only when state is true; any other result leaves the
                // view unchanged.
                if (couponWYResponse.isState()){
                    getView().showCouponPopup(couponWYResponse.getData());
                }
            }
        });
    }

    @Override
    public void queryOrderIsPay(String orderNo) {
        // The dialog flag is switched off before the request is made, so it applies to this query.
        setDialogShow(false);
        mModel.queryOrderIsPay(orderNo,new MyStringCallBack(){
            @Override
            public void onResponse(String json, int id) {
                // This override only calls the base implementation, so the reply is handled
                // exactly as by a plain MyStringCallBack.
                super.onResponse(json, id);

            }
        });
    }

    @Override
    public void onResponse(String json, int id) {
        // Only id 0 is handled, which is the id both balance-payment requests carry.
        if (id == 0 ){
            BaseResult baseResult = BaseEntity.parseToT(json,BaseResult.class);
            if (baseResult == null) return;
            if (!baseResult.isState()) {
                // The "" + prefix turns a null message into the text "null" rather than passing
                // null to showMsg.
                getView().showMsg(""+baseResult.getMsg());
                return;
            }
            getView().BalanceToSuccess();
        }
    }

    @Override
    public void onError(String error, int id, int code) {

    }
}
