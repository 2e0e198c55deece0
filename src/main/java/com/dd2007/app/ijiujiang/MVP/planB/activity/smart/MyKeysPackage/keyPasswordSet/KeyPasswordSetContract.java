/*
 * Declares the three roles of the password settings screen. The view receives the property list;
 * the model sends the two requests and reports to a presenter callback; the presenter offers the
 * same two actions without callbacks. MyStringCallBack is an inner class of BasePresenter, so each
 * callback is created from a presenter instance.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.keyPasswordSet;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.PropertyMsgResponse;

import java.util.List;

/**
 * Contract of the door password / forwarding mobile settings screen.
 */
public interface KeyPasswordSetContract {
    interface View extends BaseView {
        void setPropertyMsg(List<PropertyMsgResponse.DataBean> data);
    }

    interface Model {
        void queryPropertyMsg(BasePresenter<View>.MyStringCallBack callBack);

        void updateOpenPasswordAndMobile(PropertyMsgResponse.DataBean item, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void queryPropertyMsg();

        void updateOpenPasswordAndMobile(PropertyMsgResponse.DataBean item);
    }
}
