/*
 * Connects the web-order view to WebOrderModel, forwarding each call to the model with a
 * MyStringCallBack and turning replies parsed by BaseEntity.parseToT into view calls. Replies that
 * need their own handling get an anonymous callback subclass. Four requests use a plain
 * MyStringCallBack and differ only by id: continueToPayByBalance and continueToTwoPayByBalance use
 * 0, CommitTwoPaySuccess uses 1 and addCashbackRecord uses 2. A reply that parses to null is
 * dropped without any view call.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.WebOrder;

import com.dd2007.app.ijiujiang.MVP.planA.activity.WebOrder.WebOrderContact;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderCommitTwoPayH5Bean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.WYFeePayH5Bean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CouponWYResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WYFeePayWXResponse;

public class WebOrderPresenter extends BasePresenter<WebOrderContact.View> implements WebOrderContact.Presenter, BasePresenter.DDStringCallBack {
    /**
     * Created once in the constructor from the tag and used by every method.
     */
    private WebOrderContact.Model mModel;

    public WebOrderPresenter(String tag) {
        mModel = new WebOrderModel(tag);
    }

    @Override
    public void continueToPayByBalance(String orderJson, String indentNo, String uuid1, String date, String dd, String u, String jiujj, String operatorId) {
        mModel.continueToPayByBalance(orderJson, indentNo, uuid1, date, dd, u,jiujj, operatorId, new MyStringCallBack(), 0);
    }

    @Override
    public void continueToTwoPayByBalance(OrderCommitTwoPayH5Bean bean) {
        // This call shares id 0 with the first balance payment, so both go through the same branch
        // of onResponse.
        mModel.continueToTwoPayByBalance(bean, new MyStringCallBack(), 0);
    }


    @Override
    public void checkBalancepwd(String json) {
        mModel.checkBalancepwd(json, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                // A false state shows the server message and stops; only a true state reaches
                // checkPwdSuccess.
                BaseResult data = BaseEntity.parseToT(response, BaseResult.class);
                if (data == null) return;
                if (!data.isState()) {
                    getView().showMsg("" + data.getMsg());
                    return;
                }
                getView().checkPwdSuccess();
            }
        });
    }

    @Override
    public void CommitPaySuccess(String orderJson, String indentNo, String uuid1, String date, String dd, String u, String jiujj, String shopId, String allMoneyStr, String indentId, String shopid, String ddId, String type, String integralUsable, String jiaofeiOrDingdan, String operatorId, String cash, String payType) {
        mModel.CommitPaySuccess(orderJson, indentNo, uuid1, date, dd, u, jiujj, shopId, allMoneyStr, indentId, shopid, ddId, type, integralUsable, jiaofeiOrDingdan,operatorId,cash,payType, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Follows the same parse-and-check steps as checkBalancepwd, but success calls
                // allPaySuccess instead.
                BaseResult data = BaseEntity.parseToT(response, BaseResult.class);
                if (data == null) return;
                if (!data.isState()) {
                    getView().showMsg("" + data.getMsg());
                    return;
                }
                getView().allPaySuccess();
            }
        });
    }

    @Override
    public void CommitTwoPaySuccess(OrderCommitTwoPayH5Bean detailBean) {
        // Id 1 has no branch in onResponse below, so this class makes no view call for this reply.
        mModel.CommitTwoPaySuccess(detailBean,new MyStringCallBack(),1);
    }

    @Override
    public void getWYFeeAliPayData(WYFeePayH5Bean bean) {
        mModel.getWYFeeAliPayData(bean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                DataStringBean data = BaseEntity.parseToT(response, DataStringBean.class);
                if (data == null) return;
                // A failure here goes to showErrorMsg rather than showMsg; on success the returned
                // data string is passed to gotoAliPay.
                if (!data.isState()) {
                    getView().showErrorMsg("" + data.getMsg());
                    return;
                }
                if (data.isState()) {
                    getView().gotoAliPay(data.getData());
                }
            }
        });
    }

    @Override
    public void getWYFeeWXData(WYFeePayH5Bean bean) {
        mModel.getWYFeeWXPayData(bean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                WYFeePayWXResponse data = BaseEntity.parseToT(response, WYFeePayWXResponse.class);
                if (data == null) return;
                // Only a true state reaches gotoWXPay; a false state ends with no message to the
                // view.
                if (data.isState()) {
                    getView().gotoWXPay(data.getData());
                }
            }
        });
    }

    @Override
    public void addCashbackRecord(String names, String price, String ddId) {
        // Like id 1, id 2 is not acted on by onResponse here.
        mModel.addCashbackRecord(names,price,ddId,new MyStringCallBack(),2);
    }

    @Override
    public void propertyCoupon(String houseId) {
        mModel.propertyCoupon(houseId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                CouponWYResponse data = BaseEntity.parseToT(response, CouponWYResponse.class);
                // A null parse or a false state skips the coupon popup without telling the view.
                if (data == null || !data.isState()) {
                    return;
                }
                getView().showCouponPopup(data.getData());
            }
        });
    }

    @Override
    public void queryOrderIsPay(String orderNo) {
        // This runs before the model call, so the changed dialog setting is already in place when
        // the request is sent.
        setDialogShow(false);
        mModel.queryOrderIsPay(orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
            }
        });
    }

    @Override
    public void onResponse(String response, int id) {
        // Only id 0 is acted on. A parsed BaseResult with a true state reaches BalanceToSuccess, a
        // false state shows its message, and ids 1 and 2 pass through with no effect.
        if (id == 0) {
            BaseResult data = BaseEntity.parseToT(response, BaseResult.class);
            if (data == null) return;
            if (!data.isState()) {
                getView().showMsg("" + data.getMsg());
                return;
            }
            getView().BalanceToSuccess();
        }
    }

    @Override
    public void onError(String error, int id, int selectHouse) {

    }
}
