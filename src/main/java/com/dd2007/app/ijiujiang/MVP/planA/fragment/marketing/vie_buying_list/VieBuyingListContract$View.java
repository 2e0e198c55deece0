package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.vie_buying_list;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;

/**
 * View callbacks for the flash-sale list and reminder results.
 */
public interface VieBuyingListContract$View extends BaseView {

    void setVieBuyingList(VieBuyingListBean vieBuyingListBean);
    void setVieBuyingRemind(VieBuyingRemindBean vieBuyingRemindBean);
}
