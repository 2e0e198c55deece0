/*
 * Relays each screen action to a SelectHomeModel request and turns the raw response string into
 * view updates. Each call wraps the model request in an anonymous MyStringCallBack. Its onResponse
 * runs the base handling first, then hides the progress bar and parses the body with
 * BaseEntity.parseToT into a bean. On failure it shows the bean's message; otherwise it passes the
 * bean's data to the matching view method. A null parse result ends the callback without touching
 * the view further, and the model is created once in the constructor and reused for every call.
 * An answer to a room confirmation or certification check since replaced by a later one is dropped.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home;

import android.util.Log;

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

    private SelectHomeContract.Model model;
    /** The parameters of the last room sent for confirmation or check; only its answer reaches the view. */
    private Map<String, String> confirmingParams;

    public SelectHomePresenter(String className) {
        model = new SelectHomeModel(className);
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
                // The body is parsed into a BaseResult: a failed result shows its message, and only
                // a successful one moves on to the result screen.
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult bean = BaseEntity.parseToT(response, BaseResult.class);
                if (bean == null) {
                    return;
                }
                if (!bean.isState()) {
                    getView().showMsg(bean.getMsg());
                    return;
                }
                getView().startResultActivity();
            }
        });
    }

    @Override
    public void getSpacesList(String parentId, String houseid, int zySign,int position) {
        // Arguments are reordered to the model's signature (houseid first), so the caller's
        // houseid becomes the projectId form field and parentId stays parentId.
        model.getSpacesList(houseid, parentId, zySign,new MyStringCallBack() {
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
                // This bean reports failure through isSuccess, and the message it carries is shown
                // instead of updating any list.
                if (!bean.isSuccess()) {
                    getView().showMsg(bean.getMsg());
                    return;
                }
                // position is carried unchanged from the request into showBuildingList and tells
                // the view which column the list belongs to.
                getView().showBuildingList(bean.getData(),position);
            }
        });
    }

    @Override
    public void confirmRoom(Map<String, String> paramsMap) {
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
                // This bean reports its outcome through isState rather than isSuccess. On success,
                // both the data list and the extend string are handed to the view.
                if (!bean.isState()) {
                    getView().showMsg(bean.getMsg());
                } else {
                    getView().confirmRoomResult(bean.getData(), bean.getExtend());
                }
            }
        });
    }

    @Override
    public void userCertificationCheck(Map<String, String> paramsMap) {
        confirmingParams = paramsMap;
        model.userCertificationCheck(paramsMap, new MyStringCallBack() {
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
                BaseResult bean = BaseEntity.parseToT(response, BaseResult.class);
                if (bean == null) {
                    return;
                }
                // Success and failure both reach the view, which gets the flag and message
                // together; only an unparsable or replaced answer is dropped.
                getView().userCertificationCheck(bean.isSuccess(), bean.getMsg());
            }
        });
    }

    @Override
    public void uploadImages(String baseUrl, List<String> iamges) {
        model.uploadImages(baseUrl, iamges, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Here the progress bar is hidden only on a null or failed result. On success it
                // stays up while the view continues with the returned ids.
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
    public void updateMarketIntegralSurvey() {
        model.updateMarketIntegralSurvey(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The parsed result is only logged at error level; the view is not updated.
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                Log.e("TAG", "积分任务完成更新积分概况任务状态返回：" + result);
            }
        });
    }

}
