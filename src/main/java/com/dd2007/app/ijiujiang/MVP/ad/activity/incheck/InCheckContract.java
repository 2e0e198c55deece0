/*
 * Declares empty view, presenter and model interfaces for the in-review screen, which needs no
 * data calls.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.incheck;


import com.dd2007.app.ijiujiang.base.BaseView;


public interface InCheckContract {
    //V就是View，定义了要回调的方法
    interface View extends BaseView {
    }

    //P就是Presenter，定义了要调用的方法
    interface Presenter {
    }

    //Model继承的接口，定义方法
    interface Model {
    }
}
