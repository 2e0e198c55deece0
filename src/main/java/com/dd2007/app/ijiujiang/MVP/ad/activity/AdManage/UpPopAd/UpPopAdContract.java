package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPopAd;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.UpFileBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBean;

import java.util.ArrayList;


public interface UpPopAdContract {
    /**
     * The presenter passes the parsed result of a successful file upload to the activity through this
     * method.
     */
    interface View extends BaseView {

        public abstract void backData(UpFileBean bean);
    }

    /**
     * Empty marker interface; the presenter's methods are not declared here.
     */
    interface Presenter {
    }

    /**
     * The presenter first uploads single material files, then saves the collected list; both calls
     * report through a MyStringCallBack.
     */
    interface Model {

        public abstract void upFile(WlBean wlBean, BasePresenter.MyStringCallBack back);

        public abstract void upWl(ArrayList<WlBean> list, BasePresenter.MyStringCallBack back);
    }
}
