/*
 * Defines the three roles of the door-screen material screen: the view receives the grouped
 * material list and the sample data for a material type, the presenter starts those two loads, and
 * the model issues the matching requests, handing each raw response to a callback the presenter
 * supplies.
 */
package com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfDoor;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LooKTypeData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBigListBean;


public interface AdOfDoorContract {
    //V就是View，定义了要回调的方法
    interface View extends BaseView {
        void backData(WlBigListBean bean);

        void backLookType(LooKTypeData bean);
    }

    //P就是Presenter，定义了要调用的方法
    interface Presenter {
        void getList(String advertType);

        void lookType(String materialType);
    }

    //Model继承的接口，定义方法
    interface Model {
        /**
         * 按广告类型查询物料（分组）
         */
        void getList(String advertType, BasePresenter.MyStringCallBack callBack);

        /**
         * 查询物料类型的展示样例
         */
        void lookType(String materialType, BasePresenter.MyStringCallBack callBack);
    }
}
