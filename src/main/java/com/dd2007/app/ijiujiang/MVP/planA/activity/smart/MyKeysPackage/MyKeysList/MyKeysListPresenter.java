/*
 * Presenter for a list of door keys: it sends every request through a model built from a login
 * token and turns each network callback into calls on the view. It loads the door list and caches
 * the raw response, opens a door either through `openGuard` or through the two `openSuperGuard`
 * variants, and fetches a value with `getMm`. For the `openSuperGuard` variants the view gets
 * progress state 0 before the request, 1 on success and 2 on failure. After such an open, a key
 * with `isUser` 2 also triggers `updateSuperScreenShareRecord` with flag "1" or "0".
 * `addOpenRecord` stores the record locally before uploading it and clears the stored copy only
 * after the server accepts it.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysList;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewResponse;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.SignUtils;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class MyKeysListPresenter extends BasePresenter<MyKeysListContract.View> implements MyKeysListContract.Presenter {

    /**
     * Set once in the constructor; every request in this presenter goes through it, so the token
     * given at construction applies to all of them.
     */
    private MyKeysListContract.Model mModel;

    public MyKeysListPresenter(String token) {
        mModel = new MyKeysListModel(token);
    }

    @Override
    public void appQueryGuard() {
        // The progress bar is hidden before parsing, so it is dismissed even when the response
        // cannot be parsed and the method returns early.
        mModel.appQueryGuard(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                MyLocksNewResponse myLocksNewResponse = BaseEntity.parseToT(response, MyLocksNewResponse.class);
                // An unparseable response ends here silently, with no error message shown to the
                // user.
                if (myLocksNewResponse == null) return;
                if (!myLocksNewResponse.isState()) {
                    getView().showErrorMsg(myLocksNewResponse.getMsg());
                    return;
                }
                // A missing door list returns before caching, so the door data cached earlier is
                // kept and the view is not updated.
                if (myLocksNewResponse.getData() == null)
                    return;

                //门禁信息数据缓存
                DDSP.saveSmartDoorData(response);
                // The raw response string is cached before the view gets the parsed list, so the
                // cached copy matches what is displayed.
                getView().setMyLocksNewData(myLocksNewResponse.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * 添加开门记录
     */
    public void addOpenRecord(MyLocksNewBean.GuardListBean myLocksNewBean) {
        // The account user is read only when the key belongs to that user (`isUser` 1).
        UserBean user = BaseApplication.getUser_2();

        UserHomeBean.DataBean dataBeanHome = BaseApplication.getHomeDetailBean();
        // These default to empty strings, so `unitId` and `userHouseAddress` are still sent as ""
        // when no home is selected.
        String useHomeAddress = "";
        String houseId = "";
        String unitId = "";
        if (dataBeanHome != null) {
            // The pieces are joined with no separator, in the order house, building, unit,
            // property.
            useHomeAddress = dataBeanHome.getHouseName() + dataBeanHome.getBuildingName() + dataBeanHome.getUnitName() + dataBeanHome.getPropertyName();
            houseId = dataBeanHome.getHouseId();
            unitId = dataBeanHome.getUnintId();
        }
        Map<String, String> map = SignUtils.getMapParams();
        // For the user's own key (`isUser` 1), name and mobile come from the account. For any
        // other value they come from the key itself, together with the visitor phone, share record
        // id and start time.
        if (myLocksNewBean.getIsUser() == 1) {
            map.put("name", user.getUserName());
            map.put("mobile", user.getPhone());
        } else {
            map.put("name", myLocksNewBean.getName());
            map.put("mobile", myLocksNewBean.getMobile());

            map.put("visiterPhone", myLocksNewBean.getVisiterPhone());
            map.put("shareRecordId", myLocksNewBean.getShareRecordId());
            map.put("startTime", myLocksNewBean.getStartTime());
        }
        // `openFloor` is sent only when a floor name was chosen; otherwise the key is left out of
        // the map.
        if (!TextUtils.isEmpty(myLocksNewBean.getSelectPropertyName())) {
            map.put("openFloor", myLocksNewBean.getSelectPropertyName());
        }
        // `houseId` is taken from the key, not from the selected home, while `unitId` comes from
        // the selected home.
        map.put("houseId", myLocksNewBean.getHouseId());
        map.put("unitId", unitId);
        // The numeric user type is sent as text; for example, 2 becomes "2".
        map.put("userType", myLocksNewBean.getIsUser() + "");
        map.put("guardId", myLocksNewBean.getGuardId());
        map.put("openType", "2");
        map.put("mobileType", DeviceUtils.getModel());
        map.put("userHouseAddress", useHomeAddress);

        map.put("appType", "ZXQ");

        // The record is stored as JSON before the upload. If the request fails or the server
        // rejects it, the stored copy remains.
        DDSP.saveBleDoorOpenRecord(GsonUtils.getInstance().toJson(map));

        mModel.addOpenRecord(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult myLocksNewResponse = BaseEntity.parseToT(response, BaseResult.class);
                if (myLocksNewResponse == null || !myLocksNewResponse.isState())
                    return;

                // The stored record is cleared only when the server reports success.
                DDSP.saveBleDoorOpenRecord("");
            }

            // On a network error nothing happens, so the record saved above stays stored.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }


    /**
     * Every outcome reaches the view through `wifiOpenState` together with the same `guardBean`,
     * so the view can tell which door the result belongs to.
     */
    public void openGuard(MyLocksNewBean.GuardListBean guardBean, String strMac) {
        mModel.openGuard(guardBean, strMac, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                // A network failure is reported as a failed open with the message "网络异常".
                getView().wifiOpenState(false, "网络异常", guardBean);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    // An unparseable response counts as a failure with an empty message.
                    getView().wifiOpenState(false, "", guardBean);
                    return;
                }
                // The server's state and message are passed through unchanged, whether the open
                // succeeded or not.
                getView().wifiOpenState(baseResult.isState(), baseResult.getMsg(), guardBean);
            }
        });
    }

    public void openSuperGuard(MyLocksNewBean.GuardListBean guardBean) {
        mModel.openSuperGuard(guardBean, new MyStringCallBack() {
            @Override
            public void onBefore(Request request, int id) {
                // State 0 is shown before the request is sent; `super.onBefore` is not called
                // here.
                getView().showOpenDoorProgressBar(0);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // The open-door progress view is hidden before the final state is shown below.
                getView().hideOpenDoorProgressBar(false);
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    getView().showOpenDoorProgressBar(2);
                    // A visitor key (`isUser` 2) reports the open as failed ("0") when the
                    // response cannot be parsed.
                    if (guardBean.getIsUser() == 2)
                        updateSuperScreenShareRecord(guardBean, "0");
                    return;
                }
                if (guardBean.getIsUser() == 2)
                    updateSuperScreenShareRecord(guardBean, baseResult.isState() ? "1" : "0");
                if (baseResult.isState()) {
                    getView().showOpenDoorProgressBar(1);
                } else {
                    // The failure state carries the server's message; the unparseable-response and
                    // network-error branches show state 2 without one.
                    getView().showOpenDoorProgressBar(2, baseResult.getMsg());
                }
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().showOpenDoorProgressBar(2);
                // A network error is also reported to the share record as "0" for visitor keys.
                if (guardBean.getIsUser() == 2)
                    updateSuperScreenShareRecord(guardBean, "0");

            }
        });
    }

    /**
     * Same flow as the overload above; the only difference is that the selected floor is also
     * passed to the model.
     */
    public void openSuperGuard(MyLocksNewBean.GuardListBean guardBean, MyLocksNewBean.UserFloorBean floorBean) {
        mModel.openSuperGuard(guardBean, floorBean, new MyStringCallBack() {
            @Override
            public void onBefore(Request request, int id) {
                getView().showOpenDoorProgressBar(0);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                getView().hideOpenDoorProgressBar(false);
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    getView().showOpenDoorProgressBar(2);
                    if (guardBean.getIsUser() == 2)
                        updateSuperScreenShareRecord(guardBean, "0");
                    return;
                }
                // For visitor keys the flag is "1" on success and "0" otherwise, as in the
                // single-argument overload.
                if (guardBean.getIsUser() == 2)
                    updateSuperScreenShareRecord(guardBean, baseResult.isState() ? "1" : "0");
                if (baseResult.isState()) {
                    getView().showOpenDoorProgressBar(1);
                } else {
                    getView().showOpenDoorProgressBar(2, baseResult.getMsg());
                }
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().showOpenDoorProgressBar(2);
                if (guardBean.getIsUser() == 2)
                    updateSuperScreenShareRecord(guardBean, "0");

            }
        });
    }

    /**
     * 更新超级访客记录
     */
    public void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardBean, String flag) {
        // The flag is passed straight to the model. The response body is not inspected; a
        // successful reply only hides the progress bar.
        mModel.updateSuperScreenShareRecord(guardBean, flag, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }


    /**
     * 添加通行记录
     */
    public void addPalyAndConsumptionByApp(String strSign, String imgPath) {

        // Neither callback here calls its super method; both only hide the progress bar, and the
        // response is ignored.
        mModel.addPalyAndConsumptionByApp(strSign, imgPath, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getView().hideProgressBar();
            }
        });
    }

    /**
     * 获取Mm数据
     */
    @Override
    public void getMm(String mac, String wtype, String time) {
        mModel.getMm(mac, wtype, time, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DataStringBean bean = BaseEntity.parseToT(response, DataStringBean.class);
                // `ObjectUtils.isEmpty` covers a null parse result, and in that case nothing is
                // shown.
                if (ObjectUtils.isEmpty(bean))
                    return;
                // `showMm` receives the data string on success and the server message on failure,
                // with the boolean telling the view which of the two it got.
                if (bean.isState()) {
                    getView().showMm(true, bean.getData());
                } else {
                    getView().showMm(false, bean.getMsg());
                }
            }
        });
    }
}
