package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysList;

import android.widget.PopupWindow;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

import java.util.List;
import java.util.Map;

/**
 * 我的钥匙: the key list, opening a key over the network (plain, super and multi-floor doors), the
 * open record, and the door password. The view is also the dismiss listener of its floor pickers.
 */
public interface MyKeysListContract {

    interface View extends BaseView, PopupWindow.OnDismissListener {
        void setMyLocksNewData(List<MyLocksNewBean> locks);

        /**
         * A key of the list was tapped.
         */
        void openDoor(MyLocksNewBean.GuardListBean guardListBean);

        /**
         * A floor was picked for a network open.
         */
        void setwifiSelectFloor(String selectPropertyName);

        void wifiOpenState(boolean success, String msg, MyLocksNewBean.GuardListBean guardListBean);

        /**
         * A floor (position in the key's floor list) was picked for a super door.
         */
        void openSuperGuardFloor(int selectPosition);

        /**
         * Asks for the password of the door with this device number.
         */
        void sendMsg(String mDeviceNumber);

        /**
         * flag true: mm is the password; false: mm is the server message.
         */
        void showMm(boolean flag, String mm);
    }

    interface Presenter {
        void appQueryGuard();

        void getMm(String mac, String wtype, String time);
    }

    interface Model {
        void appQueryGuard(BasePresenter<View>.MyStringCallBack myStringCallBack);

        void addOpenRecord(Map<String, String> map, BasePresenter<View>.MyStringCallBack myStringCallBack);

        /**
         * strMac carries the chosen floor name, empty when none was chosen.
         */
        void openGuard(MyLocksNewBean.GuardListBean guardBean, String strMac, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void openSuperGuard(MyLocksNewBean.GuardListBean guardBean, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void openSuperGuard(MyLocksNewBean.GuardListBean guardBean, MyLocksNewBean.UserFloorBean floorBean, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardBean, String flag, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void addPalyAndConsumptionByApp(String strSign, String imgPath, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void getMm(String mac, String wtype, String time, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
