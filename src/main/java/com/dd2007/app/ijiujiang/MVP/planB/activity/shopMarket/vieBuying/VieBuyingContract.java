/*
 * Ties the flash-sale sessions screen together: the presenter asks for the sessions, the model
 * sends the request with a callback from BasePresenter, and that callback hands the parsed session
 * list to the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.vieBuying;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingSessionBean;

import java.util.List;

/**
 * @desc : 抢购场次
 */
public interface VieBuyingContract {
    interface View extends BaseView {
        /**
         * Delivers the sessions; one goods list is shown per session.
         */
        void setVieBuyingSession(List<VieBuyingSessionBean.DataBean> sessions);
    }

    interface Presenter {
        void getVieBuyingSession();
    }

    interface Model {
        void getVieBuyingSession(BasePresenter<VieBuyingContract.View>.MyStringCallBack callBack);
    }
}
