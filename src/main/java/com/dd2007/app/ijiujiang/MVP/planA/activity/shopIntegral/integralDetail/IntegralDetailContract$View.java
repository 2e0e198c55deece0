package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralDetail;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralDetailListBean;

interface IntegralDetailContract$View extends BaseView {

    /**
     * Called with a successful response; the bean's page number decides whether the list is
     * replaced or appended to.
     */
    void addIntegralDetailListData(IntegralDetailListBean bean);

}
