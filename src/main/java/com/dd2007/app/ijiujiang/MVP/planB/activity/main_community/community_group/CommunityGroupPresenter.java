/*
 * Asks the model for a project's chat groups and turns the reply into a list for the view. The
 * reply is read twice. First it is parsed as a BaseResult for the success flag and message. Then
 * it is read as raw JSON to pull out its "data" member, which Gson reads as a list of group beans.
 * Each path through both callbacks hides the progress bar and then calls backListGroup once, with
 * null when anything fails. The view can therefore settle its state after every request.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_group;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunityGriupBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Call;

/**
 * Loads the project's chat groups and hands them to the view; any failure hands over null.
 */
public class CommunityGroupPresenter extends BasePresenter<CommunityGroupContract.View> implements CommunityGroupContract.Presenter {
    private CommunityGroupContract.Model mModel;

    public CommunityGroupPresenter(String className) {
        mModel = new CommunityGroupModel(className);
    }

    @Override
    public void listGroup(String projectId) {
        mModel.listGroup(projectId, new BasePresenter<CommunityGroupContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().backListGroup(null);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (ObjectUtils.isEmpty(result)) {
                    getView().backListGroup(null);
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    getView().backListGroup(null);
                    return;
                }
                List<CommunityGriupBean> list = null;
                try {
                    // An absent member yields the null fallback, and the list stays null. An array
                    // member comes back as its JSON text, which Gson then parses.
                    String data = new JSONObject(response).optString("data", null);
                    if (data != null) {
                        list = GsonUtils.getInstance().fromJson(data, new TypeToken<List<CommunityGriupBean>>() {
                        }.getType());
                    }
                } catch (Exception e) {
                    // Malformed JSON or a Gson failure is only logged, and the view gets null just
                    // as for a missing data member.
                    e.printStackTrace();
                }
                getView().backListGroup(list);
            }
        });
    }
}
