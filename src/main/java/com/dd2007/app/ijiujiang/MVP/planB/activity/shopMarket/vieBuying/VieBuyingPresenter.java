/*
 * Drives the flash-sale sessions screen: it shows the progress bar, asks the model for the
 * sessions and, in the callback, parses the reply. It then either shows the server's message or
 * gives the session list to the view. The model is built in the constructor from the class name
 * passed in.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.vieBuying;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingSessionBean;

import okhttp3.Call;

/**
 * Loads the flash-sale sessions for the sessions screen.
 */
public class VieBuyingPresenter extends BasePresenter<VieBuyingContract.View> implements VieBuyingContract.Presenter {
    private VieBuyingContract.Model mModel;

    public VieBuyingPresenter(String className) {
        mModel = new VieBuyingModel(className);
    }

    @Override
    public void getVieBuyingSession() {
        // The bar is hidden again in both onResponse and onError, so it does not stay up whichever
        // way the request ends.
        getView().showProgressBar();
        mModel.getVieBuyingSession(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                VieBuyingSessionBean bean = BaseEntity.parseToT(response, VieBuyingSessionBean.class);
                // An unparsable reply ends here without a message; the bar is already hidden and
                // the view keeps whatever it showed.
                if (bean == null) {
                    return;
                }
                if (!bean.isState()) {
                    getView().showMsg(bean.getMsg());
                    return;
                }
                getView().setVieBuyingSession(bean.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }
}
