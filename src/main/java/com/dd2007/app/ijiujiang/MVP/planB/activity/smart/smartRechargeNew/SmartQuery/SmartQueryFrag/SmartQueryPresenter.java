/*
 * Connects the fragment and SmartQueryModel. Each query method passes the month, account and page
 * to the model with a callback that hides the progress bar, parses the reply into
 * SmartQueryResponse, and either hands it to the view or shows its message. getRechargeRecord
 * delivers to setChargeMoneyHistoryResponse and getChargeRecord delivers to
 * setRechargeHistoryResponse.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.SmartQuery.SmartQueryFrag;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SmartQueryResponse;

public class SmartQueryPresenter extends BasePresenter<SmartQueryContract.View> implements SmartQueryContract.Presenter {

    private SmartQueryContract.Model mModel;
    public SmartQueryPresenter(String TAG) {
        mModel = new SmartQueryModel(TAG);
    }

    public void getRechargeRecord(String time, String userAccount, int page) {
        mModel.getRechargeRecord(time, userAccount, page, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                SmartQueryResponse smartQueryResponse = BaseEntity.parseToT(response, SmartQueryResponse.class);
                // A reply that does not parse only hides the progress bar. The view's handler is
                // not called, so the list stays as it was and the refresh spinner is not stopped.
                if (smartQueryResponse != null) {
                    // Either the state flag or the success flag counts as success; otherwise the
                    // server's msg is shown.
                    if (smartQueryResponse.isState() || smartQueryResponse.isSuccess())
                        getView().setChargeMoneyHistoryResponse(smartQueryResponse);
                    else
                        getView().showMsg(smartQueryResponse.getMsg());
                }

            }
        });

    }

    public void getChargeRecord(String time, String userAccount, int page) {
        mModel.getChargeRecord(time, userAccount, page, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                SmartQueryResponse smartQueryResponse = BaseEntity.parseToT(response, SmartQueryResponse.class);
                // Same handling as in getRechargeRecord, written as an early return.
                if (smartQueryResponse == null)
                    return;
                if (smartQueryResponse.isState() || smartQueryResponse.isSuccess())
                    getView().setRechargeHistoryResponse(smartQueryResponse);
                else
                    getView().showMsg(smartQueryResponse.getMsg());
            }
        });

    }
}
