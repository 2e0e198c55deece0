package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.vieBuyingSearch;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * Flash-sale search requests: the session's items filtered by keyWord, page by page, and the
 * reminder switch of an item (the same requests as the session list).
 */
public class VieBuyingSearchModel extends BaseModel implements VieBuyingSearchContract.Model {
    public VieBuyingSearchModel(String className) {
        super(className);
    }

    @Override
    public void getVieBuyingList(String start, String end, String searchName, String pageNum, BasePresenter<VieBuyingSearchContract.View>.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpCosPOST()
                .url(UrlStore.Market.DesenoGoodsList)
                .addParams("startTime", start)
                .addParams("endTime", end)
                .addParams("pageNo", pageNum);
        // An empty search word lists the whole session.
        if (!TextUtils.isEmpty(searchName)) {
            builder.addParams("keyWord", searchName);
        }
        builder.build().execute(callBack);
    }

    @Override
    public void getVieBuyingRemind(String spuId, String isRemind, BasePresenter<VieBuyingSearchContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Market.DesenoGoodsRemind)
                .addParams("token", BaseApplication.getUser_2().getMobileToken())
                .addParams("spuId", spuId)
                .addParams("isRemind", isRemind)
                .build()
                .execute(callBack);
    }
}
