package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_shops;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

/**
 * Screen that receives one parsed page of shop items.
 */
interface MainHomeShopsContract$View extends BaseView {
    void showShopsItem(ShopsBean shopsBean);
}
