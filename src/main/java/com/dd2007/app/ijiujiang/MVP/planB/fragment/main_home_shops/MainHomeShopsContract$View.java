package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_shops;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

interface MainHomeShopsContract$View extends BaseView {

    /**
     * Called only with a parsed response whose state flag is true.
     */
    void showShopsItem(ShopsBean shopsBean);
}
