/*
 * Sends the list request and the stop request through its model and turns each raw reply into a
 * call on the view. Both reply handlers follow the same order: they let the base callback run,
 * hide the progress bar, and then parse. A reply that can't be parsed ends there, with nothing
 * shown. After a successful stop the view only gets closeElectricSuccess; anything that follows,
 * such as reloading the list, is up to the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.charge_list;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargingListBean;

import okhttp3.Call;

/**
 * Loads the running charges and stops one on request.
 */
public class ChargingListPresenter extends BasePresenter<ChargingListContract.View> implements ChargingListContract.Presenter {
    /**
     * Created in the constructor and kept for the presenter's whole life; both requests go through
     * it.
     */
    private ChargingListContract.Model mModel;

    public ChargingListPresenter(String className) {
        mModel = new ChargingListModel(className);
    }

    @Override
    public void getChargingList() {
        mModel.getChargingList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The base callback handles the reply first, before this screen's handling runs.
                super.onResponse(response, id);
                // Hidden before parsing, so the bar also goes away when parsing returns null.
                getView().hideProgressBar();
                ChargingListBean bean = BaseEntity.parseToT(response, ChargingListBean.class);
                // A null parse result returns quietly, with no message and no change to the list.
                if (bean == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    // bean.data is handed over without a null check.
                    getView().backChargingList(bean.data);
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network failure of the list request reaches the view as a refresh error.
                getView().onRefreshError();
            }
        });
    }

    @Override
    public void closeElectric(ChargingListBean.DataDTO item) {
        mModel.closeElectric(item, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // The stop reply is parsed only as a BaseResult, because only its success flag and
                // its message are read.
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    getView().closeElectricSuccess();
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }
}
