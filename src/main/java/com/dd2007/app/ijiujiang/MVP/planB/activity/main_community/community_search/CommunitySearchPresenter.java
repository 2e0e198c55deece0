/*
 * Each of the three requests shows the progress bar, sends through the model and parses the reply
 * before touching the view. The registration check parses its reply as a GGBaseBean, and the
 * others as a BaseResult. A failed result shows the server's message. An empty parse or a missing
 * data member ends with no view callback. The view cannot count on receiving searchInfo or
 * createInterest after every call. The project id is read from the cached home detail bean when
 * each request is made. position and select pass through the callback unchanged, so the view knows
 * which entry the answer belongs to.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_search;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySearchInfoBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListinterestBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * Runs the community search of the current project, opens an interest's group and checks a
 * property staff member's chat registration.
 */
public class CommunitySearchPresenter extends BasePresenter<CommunitySearchContract.View> implements CommunitySearchContract.Presenter {
    private CommunitySearchContract.Model mModel;

    public CommunitySearchPresenter(String className) {
        mModel = new CommunitySearchModel(className);
    }

    /**
     * Falls back to an empty string when the bean or its project id is empty. The request is still
     * sent, with an empty projectId.
     */
    private static String projectId() {
        if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())) {
            return BaseApplication.getHomeDetailBean().getProjectId();
        }
        return "";
    }

    /**
     * The "data" member of a reply as JSON text, or null when there is none.
     */
    private static String dataOf(String response) {
        try {
            // An object or array member comes back as its JSON text, which Gson parses again
            // below. An absent member gives the null fallback.
            return new JSONObject(response).optString("data", null);
        } catch (Exception e) {
            // Reply text that is not a JSON object is only logged. Callers treat the null like a
            // missing data member.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void searchInfo(String condition) {
        getView().showProgressBar();
        mModel.searchInfo(projectId(), condition, new BasePresenter<CommunitySearchContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // A null or empty result ends here without any call on the view.
                if (ObjectUtils.isEmpty(result)) {
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                String data = dataOf(response);
                if (data == null) {
                    return;
                }
                CommunitySearchInfoBaen.DataBean bean = GsonUtils.getInstance().fromJson(data, CommunitySearchInfoBaen.DataBean.class);
                // Gson can return null for the data text. That case also ends silently instead of
                // reaching the view.
                if (bean == null) {
                    return;
                }
                getView().searchInfo(bean);
            }
        });
    }

    @Override
    public void createInterest(String labelId) {
        getView().showProgressBar();
        mModel.createInterest(projectId(), labelId, new BasePresenter<CommunitySearchContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (ObjectUtils.isEmpty(result)) {
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                String data = dataOf(response);
                if (data == null) {
                    return;
                }
                ListinterestBean.DataBean bean = GsonUtils.getInstance().fromJson(data, ListinterestBean.DataBean.class);
                // Unlike searchInfo, there is no null check here, so whatever Gson returns, null
                // included, is handed to the view.
                getView().createInterest(bean);
            }
        });
    }

    @Override
    public void checkUserRegister(String checkUserId, int position, int select) {
        getView().showProgressBar();
        mModel.checkUserRegister(checkUserId, new BasePresenter<CommunitySearchContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                GGBaseBean baseEntity = BaseEntity.parseToT(response, GGBaseBean.class);
                if (ObjectUtils.isNotEmpty(baseEntity)) {
                    if (baseEntity.getSuccess()) {
                        // getSuccess() is true inside this branch, so backCheckUserRegister is
                        // only ever called with isRegister true. A false reply shows the message
                        // instead.
                        getView().backCheckUserRegister(baseEntity.getSuccess(), position, select);
                    } else {
                        getView().showErrorMsg(baseEntity.getMsg());
                    }
                }
            }
        });
    }
}
