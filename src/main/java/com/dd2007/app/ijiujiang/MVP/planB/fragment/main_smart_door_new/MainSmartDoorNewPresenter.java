/*
 * Presenter for the door screen that turns model responses into view calls. appQueryGuard fetches
 * the user's keys and passes the raw JSON to the view only when the list is non-empty.
 * addOpenRecord builds an open-record request from the chosen door and the current home, and keeps
 * a local copy until the server confirms it. addPalyAndConsumptionByApp reports an advert play and
 * then only hides the progress bar.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_door_new;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKeysBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.SignUtils;

import java.util.Map;

import okhttp3.Call;

public class MainSmartDoorNewPresenter extends BasePresenter<MainSmartDoorNewContract.View> implements MainSmartDoorNewContract.Presenter {

    private MainSmartDoorNewContract.Model mModel;

    public MainSmartDoorNewPresenter(String className) {
        mModel = new MainSmartDoorNewModel(className);
    }


    public void appQueryGuard() {
        mModel.appQueryGuard(new BasePresenter<MainSmartDoorNewContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The bar is hidden before parsing, so it goes away even when the response is
                // unparsable or empty; onError does the same.
                getView().hideProgressBar();
                MyKeysBean mKeysNewBean = BaseEntity.parseToT(response, MyKeysBean.class);
                if (mKeysNewBean == null) {
                    return;
                }
                if (ObjectUtils.isNotEmpty(mKeysNewBean.getData()) && mKeysNewBean.getData() != null && mKeysNewBean.getData().size() > 0) {
                    // Passes the original string rather than the parsed bean, so the view and the
                    // activities it starts parse the JSON again themselves.
                    getView().setMyLocksNewData(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    public void addOpenRecord(MyLocksNewBean.GuardListBean guardListBean) {
        UserBean user_2 = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        // Both stay empty strings when there is no current home, and they are still sent.
        String address = "";
        String unitId = "";
        if (homeDetailBean != null) {
            // The names are joined with no separator, in house, building, unit, property order;
            // for example "A", "B", "C", "D" give "ABCD".
            address = homeDetailBean.getHouseName() + homeDetailBean.getBuildingName() + homeDetailBean.getUnitName() + homeDetailBean.getPropertyName();
            homeDetailBean.getHouseId();
            unitId = homeDetailBean.getUnintId();
        }
        Map<String, String> mapParams = SignUtils.getMapParams();
        // isUser 1 means the logged-in resident, whose name and phone come from the session. Any
        // other value is a visitor key, whose name, phones, share record and start time come from
        // the bean.
        if (guardListBean.getIsUser()==1) {
            mapParams.put("name", user_2.getUserName());
            mapParams.put("mobile", user_2.getPhone());
        } else {
            mapParams.put("name", guardListBean.getName());
            mapParams.put("mobile", guardListBean.getMobile());
            mapParams.put("visiterPhone", guardListBean.getVisiterPhone());
            mapParams.put("shareRecordId",guardListBean.getShareRecordId());
            mapParams.put("startTime", guardListBean.getStartTime());
        }
        // openFloor is sent only when a floor name was chosen.
        if(!TextUtils.isEmpty(guardListBean.getSelectPropertyName())){
            mapParams.put("openFloor", guardListBean.getSelectPropertyName());
        }
        mapParams.put("houseId", guardListBean.getHouseId());
        mapParams.put("unitId", unitId);
        mapParams.put("userType", guardListBean.getIsUser() + "");
        mapParams.put("guardId", guardListBean.getGuardId());
        // openType is fixed at "2" for opens reported from this screen.
        mapParams.put("openType", "2");
        mapParams.put("mobileType", DeviceUtils.getModel());
        mapParams.put("userHouseAddress", address);
        mapParams.put("appType", "ZXQ");
        // The record is saved locally before sending and cleared only on a reply whose state is
        // true. An unparsable reply or a network error leaves the saved copy in place.
        DDSP.saveBleDoorOpenRecord(GsonUtils.getInstance().toJson(mapParams));
        mModel.addOpenRecord(mapParams, new BasePresenter<MainSmartDoorNewContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult mBaseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (mBaseResult == null) {
                    return;
                }
                if (mBaseResult.isState()) {
                    DDSP.saveBleDoorOpenRecord("");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public void addPalyAndConsumptionByApp(String id, String adsenseUpType) {
        mModel.addPalyAndConsumptionByApp(id, adsenseUpType, new BasePresenter<MainSmartDoorNewContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The response content is ignored; success and failure both only hide the progress
                // bar.
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getView().hideProgressBar();
            }
        });
    }
}
