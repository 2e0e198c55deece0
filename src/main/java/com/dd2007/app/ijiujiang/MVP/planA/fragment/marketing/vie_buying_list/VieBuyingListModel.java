/*
 * Sends the flash-sale list and reminder requests as form POSTs and passes each raw reply to the
 * presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.vie_buying_list;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Flash-sale requests: the items of one session, page by page, and the reminder switch of an
 * item.
 */
public class VieBuyingListModel extends BaseModel implements VieBuyingListContract.Model {
    public VieBuyingListModel(String className) {
        super(className);
    }

    @Override
    public void getVieBuyingList(String startTime, String endTime, String pageNo, BasePresenter<VieBuyingListContract.View>.MyStringCallBack myStringCallBack) {
        // The list request uses the Cos base builder, unlike the reminder request; all three
        // values are sent as the strings the presenter received.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.DesenoGoodsList)
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .addParams("pageNo", pageNo)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getVieBuyingRemind(String spuId, String isRemind, BasePresenter<VieBuyingListContract.View>.MyStringCallBack myStringCallBack) {
        // A logged-in user is required, since getUser_2() is read directly for the mobile token;
        // spuId and isRemind go out unchanged.
        initBaseOkHttpPOST()
                .url(UrlStore.Market.DesenoGoodsRemind)
                .addParams("token", BaseApplication.getUser_2().getMobileToken())
                .addParams("spuId", spuId)
                .addParams("isRemind", isRemind)
                .build()
                .execute(myStringCallBack);
    }
}
