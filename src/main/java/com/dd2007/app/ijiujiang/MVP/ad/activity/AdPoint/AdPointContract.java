package com.dd2007.app.ijiujiang.MVP.ad.activity.AdPoint;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdPointBean;


/**
 * Declares the point-details flow. The View calls Presenter.pointInfo with a projectId, the Model
 * sends it along with a callback, and backData receives the parsed bean.
 */
public interface AdPointContract {
    //V就是View，定义了要回调的方法
    interface View extends BaseView {
        void backData(AdPointBean bean);
    }

    //P就是Presenter，定义了要调用的方法
    interface Presenter {
        void pointInfo(String projectId);
    }

    //Model继承的接口，定义方法
    interface Model {
        void pointInfo(String projectId, BasePresenter.MyStringCallBack callBack);
    }
}
