package com.dd2007.app.ijiujiang.MVP.planA.activity.myhouse;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DDYUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FindWyRzParamsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

import java.util.Map;

import okhttp3.Call;

/**
 * Drives MyHouseContract.View from model results. The add-member / add-tenant QR codes come back
 * through the shared DDStringCallBack with request id 0.
 */
public class MyHousePresenter extends BasePresenter<MyHouseContract.View> implements MyHouseContract.Presenter, BasePresenter.DDStringCallBack {

    private MyHouseContract.Model mModel;

    public MyHousePresenter(String TAG) {
        mModel = new MyHouseModel(TAG);
    }

    /**
     * The user's houses for the room grid; type is the optional kind filter.
     */
    public void queryRoomList(String type) {
        setDialogShow(false);
        mModel.queryRoomList(type, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().showNoNetwork();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DDYUserHomeBean userHomeBean = BaseEntity.parseToT(response, DDYUserHomeBean.class);
                if (userHomeBean == null) {
                    return;
                }
                if (userHomeBean.isSuccess()) {
                    // The data is turned back into JSON and read as UserHomeBean, the shape the
                    // room grid uses.
                    UserHomeBean userHomeBeans = BaseEntity.parseToT(GsonUtils.getInstance().toJson(userHomeBean.getData()), UserHomeBean.class);
                    getView().hideProgressBar();
                    getView().showRoomList(userHomeBeans);
                }
            }
        });
    }

    public void updateProperty(Map<String, String> maps) {
        mModel.updateProperty(maps, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
            }
        });
    }

    /**
     * The selected house's details; every outcome shows one screen state and errors show the
     * no-network view.
     */
    public void queryPropetyList(String propetyid, int zySign) {
        setDialogShow(false);
        mModel.queryPropetyList(propetyid, zySign, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().showNoNetwork();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                NewUserHomeBean newUserHomeBean = BaseEntity.parseToT(response, NewUserHomeBean.class);
                if (newUserHomeBean == null || newUserHomeBean.getData() == null) {
                    getView().showNoHouseView();
                    return;
                }
                // 0 is in review, 1 shows the house, 2 is rejected; anything else shows the
                // no-house view.
                switch (newUserHomeBean.getData().getState()) {
                    case 0:
                        getView().showExaminingView();
                        break;
                    case 1:
                        getView().showHouseMessage(newUserHomeBean);
                        break;
                    case 2:
                        getView().showExaminedFailedView(newUserHomeBean);
                        break;
                    default:
                        getView().showNoHouseView();
                        break;
                }
            }
        });
    }

    /**
     * The tenements of the current house, for adding a tenant.
     */
    public void getTenements(Map<String, String> map) {
        mModel.getTenements(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                HomeListBean homeListBean = BaseEntity.parseToT(response, HomeListBean.class);
                if (homeListBean == null) {
                    return;
                }
                getView().showTenements(homeListBean.getData());
            }
        });
    }

    public void getFindWyRzParams(String wyCompanyId) {
        mModel.getFindWyRzParams(wyCompanyId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                FindWyRzParamsBean findWyRzParamsBean = BaseEntity.parseToT(response, FindWyRzParamsBean.class);
                if (findWyRzParamsBean == null) {
                    return;
                }
                getView().findWyRzParams(findWyRzParamsBean);
            }
        });
    }

    /**
     * QR code for adding a family member to the house.
     */
    public void getAddFamilyEWM(UserHomeBean.DataBean dataBean) {
        mModel.getAddFamilyEWM(dataBean, new MyStringCallBack(), 0);
    }

    /**
     * QR code for adding a tenant to the house.
     */
    public void getAddTenantEWM(UserHomeBean.DataBean dataBean) {
        mModel.getAddTenantEWM(dataBean, new MyStringCallBack(), 0);
    }

    /**
     * Id 0 is a QR code answer; replies carrying "isAudit" are not codes and are left alone.
     */
    @Override
    public void onResponse(String response, int id) {
        if (id == 0) {
            if (!response.contains("isAudit")) {
                DataStringBean bean = BaseEntity.parseToT(response, DataStringBean.class);
                if (bean == null) {
                    return;
                }
                if (!bean.isState()) {
                    getView().showErrorMsg(TextUtils.isEmpty(bean.getMsg()) ? "暂无数据" : bean.getMsg() + "");
                    return;
                }
                if (bean.getData() == null) {
                    return;
                }
                getView().showAddMemberEWM(bean);
            }
        }
    }

    @Override
    public void onError(String message, int id, int error_code) {

    }
}
