/*
 * Defines three roles for the share-detail screen. A View receives the fetched record and a
 * refresh signal, the Presenter role is empty, and a Model sends three record requests that each
 * report through a presenter-owned string callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.myKeysShareInfo;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;

public interface MyKeysShareInfoContract {
    interface View extends BaseView {
        void setMyKayShareInfoBean(MyKayShareInfoBean myKayShareInfoBean);
        /**
         * The presenter calls this after an update or authorization request succeeds.
         */
        void notifyAdapter();

    }

    interface Presenter {

    }

    interface Model {
        void queryInvite(String startTime, String id, BasePresenter<MyKeysShareInfoContract.View>.MyStringCallBack myStringCallBack);

        void updateShareReocrd(MyKayShareInfoBean bean, int state, BasePresenter<MyKeysShareInfoContract.View>.MyStringCallBack myStringCallBack);

        void operateVisitorAuth(MyKayShareInfoBean bean, int type, BasePresenter<MyKeysShareInfoContract.View>.MyStringCallBack myStringCallBack);

    }
}
