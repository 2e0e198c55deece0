package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.vie_buying_list;

/**
 * @desc : 抢购
 */
public interface VieBuyingListContract$Presenter {
}
