/*
 * Holds one RechargeHomeModel and turns each of its raw replies into one view call. Every reply is
 * parsed with BaseEntity.parseToT, and the progress bar is hidden first in each onResponse. After
 * that, the amount list always reaches the view, possibly as null. A charging result reaches it
 * only on success, routed by type. The card reaches it only when present. Failures are handled
 * differently per request, as noted below.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_home;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SelectMoneyData;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;

import java.util.Map;

import okhttp3.Call;

/**
 * Loads the amounts and the account of the charging screen and starts charging.
 */
public class RechargeHomePresenter extends BasePresenter<RechargeHomeContract.View> implements RechargeHomeContract.Presenter {
    private RechargeHomeContract.Model mModel;

    public RechargeHomePresenter(String className) {
        super(false);
        mModel = new RechargeHomeModel(className);
    }

    /**
     * The view is told even when nothing parses (with null), because it goes on to query the card
     * from there.
     */
    @Override
    public void getFixedMoneyList(String deviceType, String projectId) {
        mModel.getFixedMoneyList(deviceType, projectId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                SelectMoneyData selectMoneyData = BaseEntity.parseToT(response, SelectMoneyData.class);
                // A body that does not parse and a reply without success are treated alike: both
                // send null to the view.
                if (selectMoneyData != null && selectMoneyData.isSuccess()) {
                    getView().backFixedMoneyList(selectMoneyData.data);
                } else {
                    getView().backFixedMoneyList(null);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Network errors also send null, so the view takes the same path for every
                // failure.
                getView().backFixedMoneyList(null);
            }
        });
    }

    @Override
    public void chargeOperation(Map<String, Object> map, int type) {
        mModel.chargeOperation(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResponse result = BaseEntity.parseToT(response, BaseResponse.class);
                // A body that does not parse ends here silently, after the progress bar has been
                // hidden.
                if (result == null) {
                    return;
                }
                if (!result.isSuccess()) {
                    // A failed operation shows the server message and skips both view callbacks.
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                // type is captured from the call. For example, chargeOperation(map, 1) leads to
                // operationQuerySocketInfo(data), and chargeOperation(map, 3) leads to
                // operationQuerySocketInfo(data, 3).
                if (type == 1) {
                    getView().operationQuerySocketInfo(result.getData());
                } else {
                    getView().operationQuerySocketInfo(result.getData(), type);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network error only hides the progress bar. No view callback runs.
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void queryCardInfo(String cardNo) {
        mModel.queryCardInfo(cardNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ChairClubCardBean chairClubCardBean = BaseEntity.parseToT(response, ChairClubCardBean.class);
                // All three checks must pass. There is no onError override here, so a network
                // error gets only the base callback's handling.
                if (chairClubCardBean != null && chairClubCardBean.isSuccess() && chairClubCardBean.getData() != null) {
                    getView().setCardInfo(chairClubCardBean.getData());
                }
            }
        });
    }
}
