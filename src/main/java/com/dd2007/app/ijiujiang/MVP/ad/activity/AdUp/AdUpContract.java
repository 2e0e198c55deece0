/*
 * Declares the roles for the posting summary. The model sends the count and list requests with a
 * caller-supplied callback, the presenter starts them, and the view receives the parsed beans
 * through backNum and backList.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdUp;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdUpListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdUpNumBean;


public interface AdUpContract {
    //V就是View，定义了要回调的方法
    interface View extends BaseView {
        void backNum(AdUpNumBean bean);

        void backList(AdUpListBean bean);
    }

    //P就是Presenter，定义了要调用的方法
    interface Presenter {
        void adUpNum();

        void adUpList();
    }

    //Model继承的接口，定义方法
    interface Model {
        void adUpNum(BasePresenter.MyStringCallBack callBack);

        void adUpList(BasePresenter.MyStringCallBack callBack);
    }
}
