/*
 * Ties the serving-results screen together: the presenter takes a plan id, the model sends the
 * matching request with a callback, and the view receives the parsed bean.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingEffict;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.EffictBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.ServingEffictInfoBean;


public interface ServingEffictContract {
    //V就是View，定义了要回调的方法
    interface View extends BaseView {
        void backData(EffictBean bean);

        void backInfo(ServingEffictInfoBean bean);
    }

    //P就是Presenter，定义了要调用的方法
    interface Presenter {
        void effict(String planId);

        void lightProgressList(String planId);
    }

    //Model继承的接口，定义方法
    interface Model {
        /**
         * Both model calls return nothing; the reply arrives later through callBack, and the
         * presenter parses it there.
         */
        void effict(String planId, BasePresenter.MyStringCallBack callBack);

        void lightProgressList(String planId, BasePresenter.MyStringCallBack callBack);
    }
}
