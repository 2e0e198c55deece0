package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.vie_buying_list;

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
    public void getVieBuyingList(String Start, String End, String pageNum, BasePresenter<VieBuyingListContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.DesenoGoodsList)
                .addParams("startTime", Start)
                .addParams("endTime", End)
                .addParams("pageNo", pageNum)
                .build()
                .execute(callBack);
    }

    /**
     * Same request as on the goods details screen; the token of the current user identifies who
     * is reminded.
     */
    @Override
    public void getVieBuyingRemind(String spuId, String itemId, BasePresenter<VieBuyingListContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Market.DesenoGoodsRemind)
                .addParams("token", BaseApplication.getUser_2().getMobileToken())
                .addParams("spuId", spuId)
                .addParams("isRemind", itemId)
                .build()
                .execute(callBack);
    }
}
