package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_topwy;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CallPropertyResultBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;

/**
 * Screen for the property top section: shows the call-property result, the user's points overview,
 * and starts key sharing.
 */
interface MainHomeTopWyContract$View extends BaseView {
    void showCallPropertyResult(CallPropertyResultBean.DataBean data);
    void setUserIntehral(IntegralOverviewBean integralOverviewBean);
    void startMyKeyShare();
}
