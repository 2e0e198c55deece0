/*
 * Links the flash-sale search screen to its presenter and model. Each presenter call maps one to
 * one onto a model call that adds a callback, and each reply reaches the view as a whole bean. All
 * values, including the page number and the reminder flag, travel as strings.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.vieBuyingSearch;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;

/**
 * 抢购搜索: the flash-sale items of one session that match a search word, and their reminders.
 */
public interface VieBuyingSearchContract {
    interface View extends BaseView {
        void setVieBuyingList(VieBuyingListBean bean);

        void setVieBuyingRemind(VieBuyingRemindBean bean);
    }

    interface Presenter {
        void getVieBuyingList(String start, String end, String searchName, String pageNum);

        void getVieBuyingRemind(String spuId, String isRemind);
    }

    interface Model {
        void getVieBuyingList(String start, String end, String searchName, String pageNum, BasePresenter<View>.MyStringCallBack callBack);

        void getVieBuyingRemind(String spuId, String isRemind, BasePresenter<View>.MyStringCallBack callBack);
    }
}
