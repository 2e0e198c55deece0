/*
 * Callbacks through which the serving presenter returns plan details and address data, passes the
 * strings for showMoney and toPay, and signals the move to payment.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;

/**
 * 广告服务开始视图的接口（View）
 */
public interface ToServingContract$View extends BaseView {

    void backData(PlanInfoBean planInfoBean);

    void backAddressData(AdServingBean planInfoBean);

    void showMoney(String url);

    void toPay(String url);

    void gotoPayMoney();


}
