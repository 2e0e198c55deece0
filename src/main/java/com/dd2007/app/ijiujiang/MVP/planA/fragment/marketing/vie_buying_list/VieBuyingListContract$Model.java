package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.vie_buying_list;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Contract for the flash-sale list within a time window, and for toggling an item's reminder.
 */
public interface VieBuyingListContract$Model {

    /**
     * pageNo is one-based and sent as a string, matching the fragment's page counter.
     */
    void getVieBuyingList(String startTime, String endTime, String pageNo, BasePresenter<VieBuyingListContract$View>.MyStringCallBack myStringCallBack);

    /**
     * isRemind carries the item's current reminder flag as read from the list data.
     */
    void getVieBuyingRemind(String spuId, String isRemind, BasePresenter<VieBuyingListContract$View>.MyStringCallBack myStringCallBack);

}
