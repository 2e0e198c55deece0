/*
 * Declares the points-detail contract: the view receives pages of point records as a list bean;
 * the presenter and model contracts declare no methods.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralDetail;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralDetailListBean;


public interface IntegralDetailContract {
    interface View extends BaseView {

        void addIntegralDetailListData(IntegralDetailListBean bean);

    }

    interface Presenter {

    }

    interface Model {

    }
}
