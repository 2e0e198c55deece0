/*
 * Ties the car list screen together: the Presenter's queryMineCarList starts the Model request
 * with a callback, and the View receives the parsed cars.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.mycar;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryMineCarListBean;

import java.util.List;

/**
 * Contract of the user's car list.
 */
public interface UserMyCarListContract {
    interface View extends BaseView {
        void queryMineCarList(List<QueryMineCarListBean.DataDTO> list);
    }

    interface Model {
        void queryMineCarList(BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void queryMineCarList();
    }
}
