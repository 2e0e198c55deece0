/*
 * Sends one page request through the model and turns the raw response into view calls. It hides
 * the progress bar, parses the body into SmartCarPayHistory, then passes the record list to
 * showHistoryData when isState is true, or shows the server message otherwise.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.QueryRecord.PaymentRecordFrag;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarPayHistory;

import okhttp3.Call;

/**
 * 支付记录的 Presenter
 */
public class PaymentRecordPresenter extends BasePresenter<PaymentRecordContract.View> implements PaymentRecordContract.Presenter {
    private PaymentRecordContract.Model mModel;

    public PaymentRecordPresenter(String ClassName) {
        // The model is created in the constructor, so it exists before any query is made.
        mModel = new PaymentRecordModel(ClassName);

    }

    public void queryPayHistory(int pageNum, int pageIndex) {
        mModel.queryPayHistory(pageNum, pageIndex, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() != null) {
                    // The progress bar is hidden before parsing, so it goes away even when the
                    // body cannot be parsed.
                    getView().hideProgressBar();
                }

                SmartCarPayHistory beanList = BaseEntity.parseToT(response, SmartCarPayHistory.class);
                // An unparsable body, or a view that is already detached, ends the handling here
                // without calling the view.
                if (beanList == null || getView() == null) {
                    return;
                }

                if (beanList.isState()) {
                    // From here on the view is known to be attached.
                    getView().showHistoryData(beanList.getData());
                } else {
                    getView().showErrorMsg(beanList.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are only passed to the base callback; nothing here notifies the view.
                super.onError(call, e, id);
            }

        });
    }

}
