/*
 * Drives the recharge device screen: each public method issues one model request. In that
 * request's callback, the method turns the response string into a bean with BaseEntity.parseToT
 * and passes the result to the view. The model is built once in the constructor from the token and
 * serves every request. getRechargeList and chargeOperation show the progress bar before sending
 * and hide it in onResponse.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device_info;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RechargeDeviceInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SelectMoneyData;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;

import java.util.Map;

import okhttp3.Call;

public class RechargeDeviceInfoPresenter extends BasePresenter<RechargeDeviceInfoContract.View> implements RechargeDeviceInfoContract.Presenter {
    private RechargeDeviceInfoContract.Model mModel;

    public RechargeDeviceInfoPresenter(String token) {
        super(false);
        this.mModel = new RechargeDeviceInfoModel(token);
    }

    /**
     * Forwards the device list to backData only when parsing succeeds and getSuccess() is true. A
     * null bean or a false flag leaves the view with nothing but the hidden progress bar.
     */
    public void getRechargeList(String deviceNo, String userId) {
        getView().showProgressBar();
        mModel.getRechargeList(deviceNo, userId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                RechargeDeviceInfoBean rechargeDeviceInfoBean = BaseEntity.parseToT(response, RechargeDeviceInfoBean.class);
                if (rechargeDeviceInfoBean != null && rechargeDeviceInfoBean.getSuccess()) {
                    getView().backData(rechargeDeviceInfoBean);
                }
            }
        });
    }

    public void getFixedMoneyList(String deviceType, String groupId) {
        // No progress bar is shown here, yet the response still hides it, so this call can close a
        // bar opened by another request.
        mModel.getFixedMoneyList(deviceType, groupId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                SelectMoneyData selectMoneyData = BaseEntity.parseToT(response, SelectMoneyData.class);
                if (selectMoneyData != null && selectMoneyData.isSuccess()) {
                    // Only the data list of a successful response reaches the view.
                    getView().backFixedMoneyList(selectMoneyData.data);
                }
            }
        });
    }

    public void chargeOperation(Map<String, Object> map) {
        getView().showProgressBar();
        mModel.chargeOperation(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                // Any parsed BaseResult goes to the view whatever its success flag, leaving the
                // check to the view. Only an unparsable response triggers showErrorMsg, with an
                // empty message.
                if (baseResult != null) {
                    getView().chargeOperation(baseResult);
                } else {
                    getView().showErrorMsg("");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // super runs first so the base error handling still applies before the progress
                // bar is hidden.
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    public void findCardById(String cardNo) {
        setDialogShow(false);
        mModel.queryCardInfo(cardNo, new MyStringCallBack() {
            // Neither callback here calls super, so MyStringCallBack's own handling is skipped for
            // this request. Every failure path ends in onRefreshError: a network error, an
            // unparsable body or a false success flag.
            @Override
            public void onError(Call call, Exception e, int id) {
                getView().onRefreshError();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                ChairClubCardBean chairClubCardBean = BaseEntity.parseToT(response, ChairClubCardBean.class);
                if (chairClubCardBean != null) {
                    if (chairClubCardBean.isSuccess()) {
                        ChairClubCardBean.DataBean data = chairClubCardBean.getData();
                        getView().setOperatorInfo(data);
                    } else {
                        getView().onRefreshError();
                    }
                } else {
                    getView().onRefreshError();
                }
            }
        });
    }

}
