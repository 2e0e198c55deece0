/*
 * Declares the key list screen's three roles: the View receives results, the Presenter takes user
 * actions with plain arguments, and the Model sends each request with a callback bound to that
 * View. The presenter passes results back to the View through that callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKeysBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

import java.util.Map;

/**
 * 我的钥匙
 */
public interface MyKeysListContract {

    interface View extends BaseView {
        void setNewData(MyKeysBean bean);

        void setAuthcode(String code);

        void showMm(boolean isSuccess, String msg);

        /**
         * Cloud open of a key; ladderNum 0 is the building door, other values a lift floor.
         */
        void openDoor(MyLocksNewBean.GuardListBean entity, Integer ladderNum);

        void gotoActivity(MyLocksNewBean.GuardListBean entity);
    }

    interface Presenter {
        void appGuard();

        /**
         * The presenter takes the key itself, while the model takes a ready field map, so building
         * the open record's fields falls to the presenter.
         */
        void addOpenRecord(MyLocksNewBean.GuardListBean entity);

        void openDoor(MyLocksNewBean.GuardListBean entity, Integer ladderNum);

        void addPalyAndConsumptionByApp(String adsenseId, String adsenseUpType);

        /**
         * MyKeysListModel reads only the phone number from this request.
         */
        void getAuthenticationCode(SetPswRequest setPswRequest);

        /**
         * Asks for a door password for one device; the model sends phone as the mobile field.
         */
        void getMm(String userCode, String phone, String deviceNumber);
    }

    interface Model {
        void appGuard(BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack);

        void addOpenRecord(Map<String, String> map, BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack);

        void openDoor(MyLocksNewBean.GuardListBean entity, Integer ladderNum, BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack);

        void addPalyAndConsumptionByApp(String adsenseId, String adsenseUpType, BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack);

        void getAuthenticationCode(SetPswRequest setPswRequest, BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack);

        void getMm(String userCode, String phone, String deviceNumber, BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack);
    }
}
