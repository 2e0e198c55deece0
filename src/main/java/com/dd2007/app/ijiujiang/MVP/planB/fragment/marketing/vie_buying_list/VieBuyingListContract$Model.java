package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.vie_buying_list;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * @desc : 抢购
 */
public interface VieBuyingListContract$Model {
    /**
     * Start and End bound the sale session and pageNum is the 1-based page sent as text.
     */
    void getVieBuyingList(String Start, String End, String pageNum, BasePresenter<VieBuyingListContract$View>.MyStringCallBack callBack);
    /**
     * The fragment passes the current isRemind value in the itemId slot.
     */
    void getVieBuyingRemind(String spuId, String itemId, BasePresenter<VieBuyingListContract$View>.MyStringCallBack callBack);
}
