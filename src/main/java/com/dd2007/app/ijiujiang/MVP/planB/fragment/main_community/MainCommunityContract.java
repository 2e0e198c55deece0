/*
 * Declares the community tab's contract: the Model makes two requests through raw callbacks, and
 * the View receives a GroupBaen.DataBean from each.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.GroupBaen;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface MainCommunityContract {
    interface View extends BaseView {

        void projectNum(GroupBaen.DataBean dindo_chat);

        //获取隐藏的选项卡
        void getVersion(GroupBaen.DataBean dindo_chat);
    }

    interface Presenter {

    }

    interface Model {
        /**
         * Both Model methods take nothing beyond the callback.
         */
        void projectNum(BasePresenter.MyStringCallBack myStringCallBack);

        void getVersion(BasePresenter.MyStringCallBack myStringCallBack);

    }
}
