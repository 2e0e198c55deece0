/*
 * Calls the model and turns its JSON responses into view updates. The package list response is
 * parsed to ChargeSetMenuResponse and shown, or its message shown on failure. The card query is
 * parsed to ChairClubCardBean and only a successful response updates the balance. The view is read
 * through getView, which the package callback checks for null before use.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.one_card.balance;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargeSetMenuResponse;

import okhttp3.Call;

public class BalancePresenter extends BasePresenter<BalanceContract.View> implements BalanceContract.Presenter {
    private BalanceContract.Model model;

    public BalancePresenter(String className) {
        model = new BalanceModel(className);
    }

    public void requestChargeSetMenu(String houseId) {
        // A null house id is replaced with an empty string so the request always carries the
        // parameter.
        if (houseId == null) {
            houseId = "";
        }
        model.requestChargeSetMenu(houseId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The view may be gone once the activity is destroyed, so the response is dropped
                // then.
                if (getView() == null) return;
                getView().hideProgressBar();
                ChargeSetMenuResponse chargeSetMenuResponse = BaseEntity.parseToT(response, ChargeSetMenuResponse.class);
                if (chargeSetMenuResponse == null) {
                    // A response that cannot be parsed shows an error with an empty message.
                    getView().showErrorMsg("");
                    return;
                }
                if (!chargeSetMenuResponse.isSuccess()) {
                    getView().showErrorMsg(chargeSetMenuResponse.getMsg());
                    return;
                }
                // The list is passed as returned; the activity hands it to the adapter's
                // setNewData.
                getView().showChargeSetMenu(chargeSetMenuResponse.getData());
            }
        });
    }

    public void queryCardInfo(String cardInfo) {
        model.queryCardInfo(cardInfo, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures are reported through onRefreshError rather than an error
                // message.
                if (getView() == null) return;
                getView().onRefreshError();
            }

            @Override
            public void onResponse(String response, int id) {
                if (getView() == null) return;
                getView().hideProgressBar();
                ChairClubCardBean chairClubCardBean = BaseEntity.parseToT(response, ChairClubCardBean.class);
                if (chairClubCardBean != null) {
                    if (chairClubCardBean.isSuccess()) {
                        ChairClubCardBean.DataBean data = chairClubCardBean.getData();
                        // The balance string from getFactorySumMoney goes straight to
                        // setCardBalance, which parses it; unparsable or unsuccessful responses
                        // leave the shown balance as it was, with no message.
                        getView().setCardBalance(data.getFactorySumMoney());
                    }
                }
            }
        });
    }
}
