/*
 * Turns each charging call of the screen into one form POST: a builder from initBaseOkHttpPOST, an
 * endpoint under UrlStore.Smart.RechargeNew, and the needed request fields. The reply goes to the
 * presenter's callback without being parsed. No state is kept between calls, so the methods can be
 * called in any order, and the presenter decides what each reply means.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.RechargeHomeRequest;

/**
 * Charging requests of the planA charging screen, on the RechargeNew endpoints. Each request
 * sends the fields the screen filled in the RechargeHomeRequest.
 */
public class RechargeHomeModel extends BaseModel implements RechargeHomeContract.Model {

    /**
     * className is handed to BaseModel unchanged.
     */
    public RechargeHomeModel(String className) {
        super(className);
    }

    @Override
    public void queryCardInfo(String cardNo, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.RechargeNew.queryCardInfo)
                .addParams("cardNo", cardNo)
                .build()
                .execute(callBack);
    }

    @Override
    public void zscanServsfkjPowerapp(RechargeHomeRequest request, BasePresenter.MyStringCallBack callBack) {
        // The fee-rule lookup sends the command and the station number along with the card, but no
        // macid or socket.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.RechargeNew.zscanServsfkjPowerapp)
                .addParams("cardNo", request.getCardNo())
                .addParams("command", request.getCommand())
                .addParams("stationno", request.getStationno())
                .build()
                .execute(callBack);
    }

    @Override
    public void chargeOperation(RechargeHomeRequest request, BasePresenter.MyStringCallBack callBack) {
        // The operation code sent here is the one the presenter later passes back to the view on
        // success, so the two stay paired.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.RechargeNew.chargeOperation)
                .addParams("cardNo", request.getCardNo())
                .addParams("stationno", request.getStationno())
                .addParams("macid", request.getMacid())
                .addParams("operation", request.getOperation())
                .build()
                .execute(callBack);
    }

    /**
     * usemoney is only set for type "2"; a null value is left out of the form.
     */
    @Override
    public void getSocketInfo(RechargeHomeRequest request, BasePresenter.MyStringCallBack callBack) {
        // Unlike the other methods, the builder is kept in a local variable so the optional field
        // can be added before build(), which fixes the form.
        com.zhy.http.okhttp.builder.PostFormBuilder builder = initBaseOkHttpPOST()
                .url(UrlStore.Smart.RechargeNew.getSocketInfo)
                .addParams("cardNo", request.getCardNo())
                .addParams("stationno", request.getStationno())
                .addParams("macid", request.getMacid())
                .addParams("socketId", request.getSocketId())
                .addParams("type", request.getType());
        if (request.getUsemoney() != null) {
            builder.addParams("usemoney", request.getUsemoney());
        }
        builder.build().execute(callBack);
    }

    @Override
    public void activeChargeCardInfo(String cancelNoloadCheck, String cardNo, BasePresenter.MyStringCallBack callBack) {
        // cancelNoloadCheck goes out as the given string; turning the switch and rolling it back
        // are left to the presenter.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.RechargeNew.activeChargeCard)
                .addParams("cancelNoloadCheck", cancelNoloadCheck)
                .addParams("cardNo", cardNo)
                .build()
                .execute(callBack);
    }
}
