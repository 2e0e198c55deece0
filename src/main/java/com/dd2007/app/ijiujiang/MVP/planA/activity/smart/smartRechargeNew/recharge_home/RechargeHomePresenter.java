/*
 * Connects the charging screen's view to RechargeHomeModel. Each presenter method forwards to the
 * model method of the same name with an anonymous MyStringCallBack, which parses the reply with
 * BaseEntity.parseToT and then calls the view. The only state is the model created in the
 * constructor. In onResponse, failures of queryCardInfo and zscanServsfkjPowerapp change nothing
 * on the screen, while a parsed failure from the other three shows the server message. An accepted
 * chargeOperation hands its operation code to the view so it can poll the socket state.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.RechargeHomeRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.AccountingRulesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeCardInfoResponse;

import okhttp3.Call;

/**
 * Loads the card and the fee rules of the planA charging screen, switches the socket on, polls
 * its state and toggles the no-load detection.
 */
public class RechargeHomePresenter extends BasePresenter<RechargeHomeContract.View> implements RechargeHomeContract.Presenter {
    /**
     * Set once in the constructor and shared by all five calls.
     */
    private RechargeHomeContract.Model mModel;

    public RechargeHomePresenter(String className) {
        // The class name is passed to the model only, where BaseModel receives it.
        mModel = new RechargeHomeModel(className);
    }

    @Override
    public void queryCardInfo(String cardNo) {
        mModel.queryCardInfo(cardNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Every callback here calls super.onResponse before parsing, so BasePresenter's
                // handling of each reply is kept.
                super.onResponse(response, id);
                RechargeCardInfoResponse result = BaseEntity.parseToT(response, RechargeCardInfoResponse.class);
                // An unparseable reply, a false state or missing data each leave the view
                // untouched, so the card last shown stays on screen.
                if (result != null && result.isState() && result.getData() != null) {
                    getView().setCardInfo(result.getData());
                }
            }
        });
    }

    @Override
    public void zscanServsfkjPowerapp(RechargeHomeRequest request) {
        mModel.zscanServsfkjPowerapp(request, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                AccountingRulesResponse result = BaseEntity.parseToT(response, AccountingRulesResponse.class);
                // Unlike the card lookup, data is not checked here; the whole response object goes
                // to the view.
                if (result != null && result.isState()) {
                    getView().setAccountingRulesResponse(result);
                }
            }
        });
    }

    /**
     * An accepted operation makes the view poll the socket with the same operation code.
     */
    @Override
    public void chargeOperation(RechargeHomeRequest request) {
        mModel.chargeOperation(request, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // A reply that cannot be parsed is dropped without any message; only a parsed
                // failure shows its msg.
                if (result == null) {
                    return;
                }
                if (result.isState()) {
                    // The operation is read from the request captured by this callback, so the
                    // view polls for the same operation that was sent.
                    getView().operationQuerySocketInfo(request.getOperation());
                } else {
                    getView().showErrorMsg(result.getMsg());
                }
            }
        });
    }

    @Override
    public void getSocketInfo(RechargeHomeRequest request) {
        mModel.getSocketInfo(request, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                RechargeSocketInfo result = BaseEntity.parseToT(response, RechargeSocketInfo.class);
                if (result == null) {
                    return;
                }
                // A true state with null data counts as a failure and shows the server message.
                if (result.isState() && result.getData() != null) {
                    getView().getScanResultSuccess(result.getData());
                } else {
                    getView().showErrorMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * The switch turns over only when the server accepts the change; otherwise the view is told
     * the state it already had.
     */
    @Override
    public void activeChargeCardInfo(String cancelNoloadCheck, String cardNo, boolean isSwitch) {
        mModel.activeChargeCardInfo(cancelNoloadCheck, cardNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // isSwitch is the state before the tap, so success reports its negation; for
                // example, isSwitch true leads to setStatus(false).
                if (result != null && result.isState()) {
                    getView().setStatus(!isSwitch);
                } else {
                    if (result != null) {
                        getView().showErrorMsg(result.getMsg());
                    }
                    // setStatus(isSwitch) runs even when the reply cannot be parsed, so every
                    // non-success path in onResponse puts the switch back.
                    getView().setStatus(isSwitch);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network error also puts the switch back to isSwitch, after the base onError
                // runs.
                getView().setStatus(isSwitch);
            }
        });
    }
}
