/*
 * Turns the model's raw responses into calls on ChargeAccountContract.View. Each public method
 * starts one request through mModel and passes an anonymous MyStringCallBack. Its onResponse hides
 * the progress bar, then parses the string with BaseEntity.parseToT into the matching bean. On
 * success it hands the data to the view; otherwise it passes the server message to showMsg. A null
 * parse result ends the callback with no further view call. refundMoney differs in that it shows
 * the returned data as a toast instead of calling the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CardListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserCardInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargingListBean;

public class ChargeAccountPresenter extends BasePresenter<ChargeAccountContract.View>
        implements ChargeAccountContract.Presenter, BasePresenter.DDStringCallBack {

    /**
     * Created in the constructor and kept for the presenter's lifetime. All five requests go
     * through it.
     */
    private ChargeAccountContract.Model mModel;

    public ChargeAccountPresenter(String clazzName) {
        super(true);
        this.mModel = new ChargeAccountModel(clazzName);
    }

    @Override
    public void getCardUserInfo() {
        // Only this request calls setDialogShow(false) before sending. The others leave the
        // setting made in BasePresenter as it is.
        setDialogShow(false);
        // MyStringCallBack is an inner class of BasePresenter, which is why the anonymous callback
        // can call getView() directly.
        mModel.getCardUserInfo(new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                // The progress bar is hidden before parsing, so it goes away even when parseToT
                // returns null and nothing else happens.
                getView().hideProgressBar();
                UserCardInfo userCardInfo = BaseEntity.parseToT(response, UserCardInfo.class);
                if (userCardInfo != null) {
                    if (userCardInfo.getSuccess()) {
                        getView().resultCardUserInfo(userCardInfo.data);
                    } else {
                        getView().showMsg(userCardInfo.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void refundMoney() {

        mModel.refundMoney(new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                BaseResponse refundResponse = BaseEntity.parseToT(response, BaseResponse.class);
                if (refundResponse != null) {
                    if (refundResponse.isSuccess()) {
                        // On success the response data goes straight to a toast, and the view
                        // receives no callback.
                        ToastUtils.showShort(refundResponse.getData());
                    } else {
                        getView().showMsg(refundResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getCardEffectiveTime(String cardId) {
        mModel.getCardEffectiveTime(cardId, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                // DataStringBean carries the effective time as a string in its data field, which
                // is passed to backCardEffectiveTime unchanged.
                DataStringBean dataBean = BaseEntity.parseToT(response, DataStringBean.class);
                if (dataBean != null) {
                    if (dataBean.isSuccess()) {
                        getView().backCardEffectiveTime(dataBean.getData());
                    } else {
                        getView().showMsg(dataBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getCardPackageInfo() {
        mModel.getCardPackageInfo(new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                CardListData cardListData = BaseEntity.parseToT(response, CardListData.class);
                if (cardListData != null) {
                    if (cardListData.getSuccess()) {
                        // The list is passed on as it is, so the view may receive null or an empty
                        // list if the server sent one.
                        getView().resultCardPackageInfo(cardListData.data);
                    } else {
                        getView().showMsg(cardListData.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getChargingList() {
        mModel.getChargingList(new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                ChargingListBean chargingListBean = BaseEntity.parseToT(response, ChargingListBean.class);
                if (chargingListBean != null) {
                    if (chargingListBean.isSuccess()) {
                        // As with the other requests, a failed result shows the server's message
                        // through showMsg, and the list callback is not made.
                        getView().backChargingList(chargingListBean.data);
                    } else {
                        getView().showMsg(chargingListBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int id, int code) {

    }
}
