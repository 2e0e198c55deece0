/*
 * Ties the group-buy list together: the activity asks the presenter for a 1-based page and an
 * optional search word, the model posts it with a raw string callback, and parsed pages come back
 * through the View.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBooking;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewExclusiveBean;


/**
 * 社区拼团列表的Contract
 */
public interface GroupBookingContract {
    interface View extends BaseView {
        /**
         * Called with one page of group-buy goods whose state is true.
         */
        void setGroupBooking(NewExclusiveBean bean);
    }

    interface Presenter {
        void getGroupBooking(int page, String searchName);
    }

    interface Model {
        void getGroupBooking(int page, String searchName, BasePresenter.MyStringCallBack callBack);
    }
}
