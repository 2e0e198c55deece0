/*
 * Turns the interest tab's two server calls into view callbacks. Each reply is first parsed as a
 * BaseResult. An unparsable reply is dropped without a message, and a failed one shows its
 * message. Only a successful reply has its "data" member pulled out by dataOf and parsed with
 * Gson. The label list goes to listLabel and the group to createInterest. The project id is read
 * from the home detail bean at call time, not taken from the fragment.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListLabelBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListinterestBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Call;

/**
 * Loads the interest labels of the current project and creates or joins a label's group.
 */
public class MainCommunityInterestPresenter extends BasePresenter<MainCommunityInterestContract.View> implements MainCommunityInterestContract.Presenter {
    private MainCommunityInterestContract.Model mModel;

    public MainCommunityInterestPresenter(String className) {
        mModel = new MainCommunityInterestModel(className);
    }

    /**
     * Returns the current project's id, or "" when the home detail bean or its id is empty, so the
     * request is still sent, with an empty id.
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
            // optString returns the member as text, so an array or object arrives as its JSON
            // source; a body that is not JSON lands in the catch.
            return new JSONObject(response).optString("data", null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void listLabel() {
        mModel.listLabel(projectId(), new BasePresenter<MainCommunityInterestContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // This call never shows the progress bar, but both callbacks hide it anyway.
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
                // The TypeToken keeps the element type, which a plain List class would lose. A
                // missing data member passes null to the view, which shows it as empty.
                List<ListLabelBean.DataBean> list = data == null ? null
                        : GsonUtils.getInstance().fromJson(data, new TypeToken<List<ListLabelBean.DataBean>>() {
                }.getType());
                getView().listLabel(list);
            }
        });
    }

    @Override
    public void createInterest(String labelId) {
        // Shown before the request; both callbacks hide it first thing.
        getView().showProgressBar();
        mModel.createInterest(projectId(), labelId, new BasePresenter<MainCommunityInterestContract.View>.MyStringCallBack() {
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
                // With no data, nothing opens, and the progress bar is already hidden.
                if (data == null) {
                    return;
                }
                ListinterestBean.DataBean bean = GsonUtils.getInstance().fromJson(data, ListinterestBean.DataBean.class);
                getView().createInterest(bean);
            }
        });
    }
}
