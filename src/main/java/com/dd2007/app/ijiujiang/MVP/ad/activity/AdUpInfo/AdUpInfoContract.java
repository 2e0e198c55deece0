/*
 * Declares the posting screen's roles. upFile uploads a local image and reports its server link
 * through backImg. adUp submits a project id with that link and reports through backUp. The
 * activity keeps the order: upFile first, then adUp.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdUpInfo;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;


public interface AdUpInfoContract {
    //V就是View，定义了要回调的方法
    interface View extends BaseView {
        void backUp(GGBaseBean bean);

        void backImg(String link);
    }

    //P就是Presenter，定义了要调用的方法
    interface Presenter {
        void adUp(String id, String imagePath);

        void upFile(String path);
    }

    //Model继承的接口，定义方法
    interface Model {
        void adUp(String id, String imagePath, BasePresenter.MyStringCallBack callBack);

        void upFile(String path, BasePresenter.MyStringCallBack callBack);
    }
}
