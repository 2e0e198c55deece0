package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShareList;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKeysShareListBean;

import java.util.List;

/**
 * Contract of the list of visitor invitations the user has sent.
 */
public interface MyKeysShareListContract {
    interface View extends BaseView {
        /**
         * One page of invitations; page is the page asked for and pages the number of pages.
         */
        void backVisitorList(int page, int pages, List<MyKeysShareListBean.Records> records);
    }

    interface Model {
        void visitorList(String projectId, int current, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void visitorList(int current);
    }
}
