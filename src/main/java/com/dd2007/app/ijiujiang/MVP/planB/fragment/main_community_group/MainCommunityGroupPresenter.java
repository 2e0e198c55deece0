/*
 * Requests the user's chat groups for a project and answers the view with backUserGroup on every
 * path. It passes null on a transport error, an unparsable reply or a failed result, so the
 * fragment can end its refresh and show the empty view. The list itself is read from the reply's
 * data field, separately from the BaseResult check.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_group;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainCommunityGroupBaen;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Call;

/**
 * Loads the user's chat groups and hands them to the view.
 */
public class MainCommunityGroupPresenter extends BasePresenter<MainCommunityGroupContract.View> implements MainCommunityGroupContract.Presenter {
    private MainCommunityGroupContract.Model mModel;

    public MainCommunityGroupPresenter(String className) {
        mModel = new MainCommunityGroupModel(className);
    }

    @Override
    public void userGroup(String projectId) {
        mModel.userGroup(projectId, new BasePresenter<MainCommunityGroupContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The progress bar is hidden on both the error and the response path before the
                // list is delivered.
                getView().hideProgressBar();
                getView().backUserGroup(null);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (ObjectUtils.isEmpty(result)) {
                    getView().backUserGroup(null);
                    return;
                }
                // This check uses isSuccess; a false result shows the server's message and then
                // clears the list.
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    getView().backUserGroup(null);
                    return;
                }
                List<MainCommunityGroupBaen> list = null;
                try {
                    // The data field is taken as raw JSON text; when the field is missing, list
                    // stays null.
                    String data = new JSONObject(response).optString("data", null);
                    if (data != null) {
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds MainCommunityGroupBaen objects instead of maps.
                        list = GsonUtils.getInstance().fromJson(data, new TypeToken<List<MainCommunityGroupBaen>>() {
                        }.getType());
                    }
                } catch (Exception e) {
                    // A malformed body or data field is only logged; the view then receives null
                    // and shows the empty state.
                    e.printStackTrace();
                }
                getView().backUserGroup(list);
            }
        });
    }
}
