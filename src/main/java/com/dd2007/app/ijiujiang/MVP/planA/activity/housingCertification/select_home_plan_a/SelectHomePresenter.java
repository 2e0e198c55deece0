/*
 * Presenter of the planA four-column room picker. Every list level (building, unit, floor, room)
 * is the same child-space request of the shared room-certification model, sent with the parent
 * id of the level above; the answer goes to showBuildingList with the column index the request
 * was made for. The building's zySign travels as text and is sent as a number (0 leaves it out).
 * Confirmation, image upload and certification follow the same model calls as the other room
 * picker: a failed reply shows its message, a good one is passed on to the view; a confirmation
 * answer for a room since replaced by a later one is dropped.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home_plan_a;

import android.text.TextUtils;
import android.util.Log;

import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home.SelectHomeModel;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BuildingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ConfirmRoomResultBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SelectHomePresenter extends BasePresenter<SelectHomeContract.View> implements SelectHomeContract.Presenter {

    private SelectHomeModel model;
    /** The parameters of the last room sent for confirmation; only its answer reaches the view. */
    private Map<String, String> confirmingParams;

    public SelectHomePresenter(String className) {
        model = new SelectHomeModel(className);
    }

    @Override
    public void getBuildingList(String houseId, String parentId) {
        getSpaces(houseId, parentId, 0, 0);
    }

    @Override
    public void getUnitList(String houseId, String buildingId, String zySign) {
        getSpaces(houseId, buildingId, toZySign(zySign), 1);
    }

    @Override
    public void getFloorList(String houseId, String unitId, String zySign) {
        getSpaces(houseId, unitId, toZySign(zySign), 2);
    }

    @Override
    public void getRomeList(String houseId, String floorId, String zySign) {
        getSpaces(houseId, floorId, toZySign(zySign), 3);
    }

    /**
     * zySign comes as the text of the building's int value; text that is not a number counts as
     * 0, which the model leaves out of the request.
     */
    private int toZySign(String zySign) {
        if (TextUtils.isEmpty(zySign)) {
            return 0;
        }
        try {
            return Integer.parseInt(zySign);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void getSpaces(String houseId, String parentId, int zySign, final int position) {
        model.getSpacesList(houseId, parentId, zySign, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BuildingBean bean = BaseEntity.parseToT(response, BuildingBean.class);
                if (bean == null) {
                    return;
                }
                if (!bean.isSuccess()) {
                    getView().showMsg(bean.getMsg());
                    return;
                }
                getView().showBuildingList(bean.getData(), position);
            }
        });
    }

    @Override
    public void confirmRoom(Map<String, String> paramsMap, String zySign) {
        paramsMap.put("zySign", zySign);
        confirmingParams = paramsMap;
        model.confirmRoom(paramsMap, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                if (paramsMap != confirmingParams) {
                    return;
                }
                ConfirmRoomResultBean bean = BaseEntity.parseToT(response, ConfirmRoomResultBean.class);
                if (bean == null) {
                    return;
                }
                if (!bean.isState()) {
                    getView().showMsg(bean.getMsg());
                } else {
                    getView().confirmRoomResult(bean.getData(), bean.getExtend());
                }
            }
        });
    }

    @Override
    public void uploadImages(String baseUrl, List<String> images) {
        model.uploadImages(baseUrl, images, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DataStringBean bean = BaseEntity.parseToT(response, DataStringBean.class);
                if (bean == null) {
                    getView().hideProgressBar();
                    return;
                }
                if (!bean.isState()) {
                    getView().hideProgressBar();
                    getView().showMsg(bean.getMsg());
                } else {
                    getView().getUploadImageResult(bean.getData());
                }
            }
        });
    }

    @Override
    public void authentication(Map<String, String> paramsMap) {
        model.authentication(paramsMap, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DataStringBean bean = BaseEntity.parseToT(response, DataStringBean.class);
                if (bean == null) {
                    return;
                }
                if (!bean.isState()) {
                    getView().showMsg(bean.getMsg());
                } else {
                    getView().startResultActivity();
                }
            }
        });
    }

    @Override
    public void updateMarketIntegralSurvey() {
        model.updateMarketIntegralSurvey(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                Log.e("TAG", "积分任务完成更新积分概况任务状态返回：" + result);
            }
        });
    }
}
