/*
 * Fetches the list of payment amounts and a user's balance through the model. Each reply is parsed
 * from JSON into a bean and passed to the view only when the bean reports success. The
 * presenter-level onError and onResponse stay empty because each request supplies its own
 * callback.
 */
package com.dd2007.app.ijiujiang.MVP.ad.fragment.payOnLine;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.DiyMoneyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PayMoneyListBean;

public class PayOnLinePresenter extends BasePresenter<PayOnLineContract.View> implements PayOnLineContract.Presenter, BasePresenter.DDStringCallBack {

    private PayOnLineContract.Model mModel;

    /**
     * The model is built once from the caller's class name and serves both requests.
     */
    public PayOnLinePresenter(String className) {
        this.mModel = new PayOnLineModel(className);
    }

    @Override
    public void getPayList() {
        mModel.getPayList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it goes away even when the reply
                // cannot be parsed or reports failure; in those cases the view gets no data.
                getView().hideProgressBar();
                PayMoneyListBean bean = BaseEntity.parseToT(response, PayMoneyListBean.class);
                if(bean != null && bean.getSuccess()) {
                    getView().backData(bean);
                }
            }
        });
    }

    @Override
    public void getDiyMoney(String userID) {
        setDialogShow(false);
        mModel.getDiyMoney(userID, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DiyMoneyBean tokenBean = BaseEntity.parseToT(response, DiyMoneyBean.class);
                if(tokenBean != null && tokenBean.getSuccess()) {
                    // The gift balance arrives as a string and is parsed to a Double here, so
                    // "12.50" reaches the view as 12.5.
                    Double balance = Double.valueOf(tokenBean.getData().getGiveAwayBalance());
                    getView().backDiyMoney(balance);
                }
            }
        });
    }

    @Override
    public void onError(String message, int code, int id) {

    }

    @Override
    public void onResponse(String response, int id) {

    }
}
