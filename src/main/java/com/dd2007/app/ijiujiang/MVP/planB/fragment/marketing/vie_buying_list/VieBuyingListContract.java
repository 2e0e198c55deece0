/*
 * Flash-sale list contract: the Model requests one page of a session's items or switches an item's
 * reminder, answering through the presenter's MyStringCallBack, and the View receives each parsed
 * answer.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.vie_buying_list;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface VieBuyingListContract {
    /**
     * @desc : 抢购
     */
    interface View extends BaseView {
        void setVieBuyingList(VieBuyingListBean bean);
        void setVieBuyingRemind(VieBuyingRemindBean bean);
    }

    /**
     * @desc : 抢购
     */
    interface Presenter {
    }

    /**
     * @desc : 抢购
     */
    interface Model {
        void getVieBuyingList(String Start, String End, String pageNum, BasePresenter<VieBuyingListContract.View>.MyStringCallBack callBack);
        /**
         * VieBuyingListModel sends itemId as the isRemind parameter and adds the current user's
         * mobile token.
         */
        void getVieBuyingRemind(String spuId, String itemId, BasePresenter<VieBuyingListContract.View>.MyStringCallBack callBack);
    }
}
