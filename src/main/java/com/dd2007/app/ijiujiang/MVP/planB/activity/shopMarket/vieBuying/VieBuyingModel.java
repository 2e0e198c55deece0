/*
 * Sends the flash-sale session request as a POST built by the base model, with no parameters of
 * its own, and passes the raw reply to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.vieBuying;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Flash-sale session request; the goods of each session are loaded by VieBuyingListModel.
 */
public class VieBuyingModel extends BaseModel implements VieBuyingContract.Model {
    public VieBuyingModel(String className) {
        super(className);
    }

    @Override
    public void getVieBuyingSession(BasePresenter<VieBuyingContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.DesenoPanicSession)
                .build()
                .execute(callBack);
    }
}
