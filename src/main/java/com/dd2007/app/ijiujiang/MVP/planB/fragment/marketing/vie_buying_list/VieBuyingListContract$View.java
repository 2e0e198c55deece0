package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.vie_buying_list;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;

/**
 * @desc : 抢购
 */
public interface VieBuyingListContract$View extends BaseView {
    /**
     * Delivers one page of sale items; the fragment regroups or appends it according to its state.
     */
    void setVieBuyingList(VieBuyingListBean bean);
    /**
     * A successful reply makes the fragment reload from page 1 so the reminder flags are current.
     */
    void setVieBuyingRemind(VieBuyingRemindBean bean);
}
