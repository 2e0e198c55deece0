/*
 * Runs the house screen's requests through MyHouseModel and turns each parsed reply into a call on
 * the view. queryPropetyList maps the reply's state code to one of the view's house displays.
 * queryRoomList and getFindWyRzParams pass their parsed data on. Network errors in the two query
 * calls show the no-network view. The class-level onResponse handles replies routed with id 0 and
 * may call showAddMemberEWM.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.myhouse;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DDYUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FindWyRzParamsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

import java.util.Map;

import okhttp3.Call;

/**
 * Drives MyHouseContract.View from model results; it is also a DDStringCallBack for responses
 * routed by request id.
 */
public class MyHousePresenter extends BasePresenter<MyHouseContract.View> implements MyHouseContract.Presenter, BasePresenter.DDStringCallBack {

    /**
     * Created in the constructor and never replaced.
     */
    private MyHouseContract.Model mModel;

    public MyHousePresenter(String TAG) {
        mModel = new MyHouseModel(TAG);
    }


    public void queryRoomList(String type) {
        setDialogShow(false);
        mModel.queryRoomList(type, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Unlike the error path of queryPropetyList, this one does not hide the progress
                // bar and only shows the no-network view.
                getView().showNoNetwork();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                // The reply is parsed in two steps: first the outer envelope, then its data is
                // turned back into JSON and parsed as UserHomeBean.
                DDYUserHomeBean userHomeBean = BaseEntity.parseToT(response, DDYUserHomeBean.class);
                // An unparsable reply returns quietly once the progress bar is hidden.
                if (userHomeBean == null) {
                    return;
                }

                // A reply that parses but reports failure shows nothing beyond the hidden progress
                // bar.
                if (userHomeBean.isSuccess()) {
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
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }

    public void queryPropetyList(String spaceId, String projectId, int zySign) {
        setDialogShow(false);
        mModel.queryPropetyList(spaceId, projectId, zySign, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().showNoNetwork();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();

                NewHomeBean newHomeBean = BaseEntity.parseToT(response, NewHomeBean.class);
                // An unparsable reply falls back to the no-house view.
                if (newHomeBean == null) {
                    getView().showNoHouseView();
                    return;
                }

                // A failed reply shows its message and then the no-house view.
                if (!newHomeBean.getSuccess()) {
                    getView().showMsg(newHomeBean.getMsg());
                    getView().showNoHouseView();
                    return;
                }

                // State -1, state 3 and any unlisted value show the no-house view, 0 shows
                // showExaminingView, 1 shows the house details, and 2 passes the whole reply to
                // showExaminedFailedView; for example, state 5 takes the default branch.
                switch (newHomeBean.getData().getState()) {
                    case -1:
                        getView().showNoHouseView();
                        break;
                    case 0:
                        getView().showExaminingView();
                        break;
                    case 1:
                        getView().showHouseMessage(newHomeBean);
                        break;
                    case 2:
                        getView().showExaminedFailedView(newHomeBean);
                        break;
                    case 3:
                        getView().showNoHouseView();
                        break;
                    default:
                        getView().showNoHouseView();
                        break;
                }
            }
        });
    }

    public void getFindWyRzParams(String wyCompanyId) {
        mModel.getFindWyRzParams(wyCompanyId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Base handling runs first; an unparsable reply then makes no view call.
                super.onResponse(response, id);
                FindWyRzParamsBean findWyRzParamsBean = BaseEntity.parseToT(response, FindWyRzParamsBean.class);
                if (findWyRzParamsBean == null) {
                    return;
                }
                getView().findWyRzParams(findWyRzParamsBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors get only the base handling, and the view is not told.
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void onResponse(String response, int id) {
        // Only id 0 is handled, and replies routed with any other id are ignored.
        if (id == 0) {
            // A reply whose text contains isAudit anywhere is skipped entirely, whatever else it
            // holds.
            if (!response.contains("isAudit")) {
                DataStringBean bean = BaseEntity.parseToT(response, DataStringBean.class);
                if (bean == null) {
                    return;
                }
                if (!bean.isState()) {
                    // On failure the view shows the server message, or 暂无数据 when that message is
                    // null or empty.
                    getView().showErrorMsg(TextUtils.isEmpty(bean.getMsg()) ? "暂无数据" : bean.getMsg() + "");
                    return;
                }
                // A successful reply with no data shows nothing.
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
