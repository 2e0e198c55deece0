/*
 * Sends the key-list screen's network requests through the model and turns each JSON reply into
 * calls on the view. appGuard loads the keys, openDoor reports a numeric door status,
 * addOpenRecord logs a Bluetooth opening, getAuthenticationCode and getMm fetch a code and a
 * password, and addPalyAndConsumptionByApp reports an advert play. Every reply is parsed with
 * BaseEntity.parseToT, and a failed parse usually ends the callback without telling the view. The
 * view is fetched with getView() at reply time rather than held here.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKeysBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.SignUtils;

import java.util.Map;

import okhttp3.Call;

public class MyKeysListPresenter extends BasePresenter<MyKeysListContract.View> implements MyKeysListContract.Presenter {

    /**
     * Created once per presenter from the class name the activity passes in.
     */
    private MyKeysListContract.Model mModel;

    public MyKeysListPresenter(String className) {
        mModel = new MyKeysListModel(className);
    }

    @Override
    public void appGuard() {
        mModel.appGuard(new MyStringCallBack() {
            @Override
            public void onResponse(String responseString, int id) {
                super.onResponse(responseString, id);
                getView().hideProgressBar();
                MyKeysBean bean = BaseEntity.parseToT(responseString, MyKeysBean.class);
                if (bean == null) return;
                if (!bean.getSuccess()) {
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }
                if (bean.getData() != null) {
                    DDSP.saveSmartDoorData(responseString);
                    getView().setNewData(bean);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void addOpenRecord(MyLocksNewBean.GuardListBean entity) {
        UserBean user = BaseApplication.getUser_2();
        String mAddress = "";
        String houseId = "";
        String unintId = "";
        UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();
        if (dataBean != null) {
            mAddress = dataBean.getHouseName() +
                    dataBean.getBuildingName() +
                    dataBean.getUnitName() +
                    dataBean.getPropertyName();
            houseId = dataBean.getHouseId();
            unintId = dataBean.getUnintId();
        }

        Map<String, String> mapParams = SignUtils.getMapParams();
        // userType sends the same isUser value as text, so the server can tell which set of
        // identity fields it received.
        if (entity.getIsUser() == 1) {
            mapParams.put("name", user.getUserName());
            mapParams.put("mobile", user.getPhone());
        } else {
            mapParams.put("name", entity.getName());
            mapParams.put("mobile", entity.getMobile());
            mapParams.put("visiterPhone", entity.getVisiterPhone());
            mapParams.put("shareRecordId", entity.getShareRecordId());
            mapParams.put("startTime", entity.getStartTime());
        }

        if (!TextUtils.isEmpty(entity.getSelectPropertyName())) {
            mapParams.put("openFloor", entity.getSelectPropertyName());
        }
        // houseId comes from the key entity, not from the home detail.
        mapParams.put("houseId", entity.getHouseId());
        mapParams.put("unitId", unintId);
        mapParams.put("userType", entity.getIsUser() + "");
        mapParams.put("guardId", entity.getGuardId());
        mapParams.put("openType", "2");
        mapParams.put("mobileType", DeviceUtils.getModel());
        mapParams.put("userHouseAddress", mAddress);
        mapParams.put("appType", "ZXQ");

        // Saved locally until the server confirms the record
        String json = GsonUtils.getInstance().toJson(mapParams);
        DDSP.saveBleDoorOpenRecord(json);

        mModel.addOpenRecord(mapParams, new MyStringCallBack() {
            @Override
            public void onResponse(String responseString, int id) {
                super.onResponse(responseString, id);
                // This reply is judged by isState, while the other replies here use isSuccess.
                BaseResult result = BaseEntity.parseToT(responseString, BaseResult.class);
                if (result == null) return;
                if (result.isState()) {
                    DDSP.saveBleDoorOpenRecord("");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    public void openDoor(MyLocksNewBean.GuardListBean entity, Integer ladderNum) {
        mModel.openDoor(entity, ladderNum, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().showOpenDoorProgressBar(2);
            }

            @Override
            public void onResponse(String responseString, int id) {
                super.onResponse(responseString, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(responseString, BaseResult.class);
                // An unreadable reply counts as a failed opening, so the view still leaves its
                // waiting state.
                if (result == null) {
                    getView().showOpenDoorProgressBar(2);
                    return;
                }
                if (result.isSuccess()) {
                    if (ladderNum == 0) {
                        getView().showOpenDoorProgressBar(1);
                    } else {
                        getView().showOpenDoorProgressBar(5);
                    }
                } else {
                    if (ladderNum == 0) {
                        getView().showOpenDoorProgressBar(2, result.getMsg());
                    } else {
                        getView().showOpenDoorProgressBar(2, "设备离线，点亮楼层失败");
                    }
                }
            }
        });
    }

    @Override
    public void addPalyAndConsumptionByApp(String adsenseId, String adsenseUpType) {
        mModel.addPalyAndConsumptionByApp(adsenseId, adsenseUpType, new MyStringCallBack() {
            @Override
            public void onResponse(String responseString, int id) {
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void getAuthenticationCode(SetPswRequest setPswRequest) {
        mModel.getAuthenticationCode(setPswRequest, new MyStringCallBack() {
            @Override
            public void onResponse(String responseString, int id) {
                getView().hideProgressBar();
                DataStringBean entity = BaseEntity.parseToT(responseString, DataStringBean.class);
                if (entity == null) return;
                if (entity.isSuccess() && !TextUtils.isEmpty(entity.getData())) {
                    getView().setAuthcode(entity.getData());
                } else {
                    if (!TextUtils.isEmpty(entity.getCode()) && "110000".equals(entity.getCode())) {
                        getView().showErrorMsg("发送验证码失败");
                    } else {
                        getView().showErrorMsg(entity.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getMm(String userCode, String phone, String deviceNumber) {
        mModel.getMm(userCode, phone, deviceNumber, new MyStringCallBack() {
            @Override
            public void onResponse(String responseString, int id) {
                super.onResponse(responseString, id);
                getView().hideProgressBar();
                DataStringBean entity = BaseEntity.parseToT(responseString, DataStringBean.class);
                if (ObjectUtils.isEmpty(entity)) {
                    BaseResult entity2 = BaseEntity.parseToT(responseString, BaseResult.class);
                    if (ObjectUtils.isNotEmpty(entity2)) {
                        getView().showMm(entity2.isSuccess(), entity2.getMsg());
                    }
                } else {
                    if (entity.isSuccess()) {
                        getView().showMm(true, entity.getData());
                    } else {
                        getView().showMm(false, entity.getMsg());
                    }
                }
            }
        });
    }

}
