package com.dd2007.app.ijiujiang.MVP.planB.activity.main_home.complain_repairs;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.ComplainRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.ImgsUpdateRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.RepairsRequest;


public interface ComplainRepairsContract {
    /*
     * Calls the presenter makes on the screen: one fills the form from stored data, and one starts the
     * image upload once a record exists.
     */
    interface View extends BaseView {

        //数据初始化
        void setInitData(UserBean userBean, UserHomeBean.DataBean selectedHomeInfo);

        //图片提交
        void imgUpdate(String id);
    }

    /*
     * Empty contract that the presenter implements.
     */
    interface Presenter {
    }

    /*
     * Declares the three network calls the presenter drives: create a complaint, create a repair
     * request, and upload one image of a request chosen by index. Each call answers through a
     * presenter callback.
     */
    interface Model {
        void saveComplain(ComplainRequest bean, BasePresenter<ComplainRepairsContract.View>.MyStringCallBack callback);

        void saveRepairs(RepairsRequest bean, BasePresenter<ComplainRepairsContract.View>.MyStringCallBack callback);

        /**
         * index picks one image from the request's list. id is passed on to the request so the reply
         * can be told apart.
         */
        void checkImgUpdate(ImgsUpdateRequest request, int index, BasePresenter<ComplainRepairsContract.View>.MyStringCallBack callback, int id);
    }
}
