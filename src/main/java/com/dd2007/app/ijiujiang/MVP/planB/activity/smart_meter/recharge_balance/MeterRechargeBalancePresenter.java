/*
 * No meter number is sent to the server. The presenter fetches the whole overview of the current
 * home and scans it on the device for the requested meter. Only the first match reaches the view.
 * A reply that fails to parse, has no data or has no match leaves the view as it is. Only a reply
 * whose state flag is false shows a message.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart_meter.recharge_balance;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterViewDataResponse;

import okhttp3.Call;

public class MeterRechargeBalancePresenter extends BasePresenter<MeterRechargeBalanceContract.View> implements MeterRechargeBalanceContract.Presenter {
    private MeterRechargeBalanceContract.Model mModel;

    public MeterRechargeBalancePresenter(String className) {
        mModel = new MeterRechargeBalanceModel(className);
    }

    /**
     * Looks the meter up by its number in every meter group of the current home's overview.
     *
     * @param meterNo 表号
     */
    public void queryMeterBalance(final String meterNo) {
        // The meter number is captured by the callback and used only when the reply arrives.
        mModel.queryMeterViewData(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Adds nothing to the base error handling.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String body, int id) {
                super.onResponse(body, id);
                // The view may be gone by the time the reply arrives, so nothing is touched then.
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                MeterViewDataResponse response = BaseEntity.parseToT(body, MeterViewDataResponse.class);
                if (response == null) {
                    return;
                }
                // Success here is read from the state flag of the reply.
                if (!response.isState()) {
                    getView().showErrorMsg(response.getMsg());
                    return;
                }
                if (response.getData() == null) {
                    return;
                }
                // Groups are scanned in reply order. The first matching meter wins and the method
                // returns, so later duplicates are ignored.
                for (MeterViewDataResponse.DataBean dataBean : response.getData()) {
                    // A group without a detail list is skipped, not treated as an error.
                    if (dataBean.getDetailList() == null) {
                        continue;
                    }
                    for (MeterDetailBean detailBean : dataBean.getDetailList()) {
                        // A null meter number matches nothing, so the view is never called.
                        if (meterNo != null && meterNo.equals(detailBean.getMeterNo())) {
                            getView().showMeterDetail(detailBean);
                            return;
                        }
                    }
                }
            }
        });
    }
}
