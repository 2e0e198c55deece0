/*
 * Requests the project's neighbours through MainCommunityNeighborModel and ends every path with
 * exactly one backListNeighbour call. A successful result passes the parsed list, or null when
 * data is missing or malformed. A transport error, an unparsable reply or a failed result passes
 * null, and a failed result also shows its message. The fragment relies on this to end its refresh
 * in backListNeighbour alone.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_neighbor;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainCommunityNeighborBaen;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Call;

/**
 * Loads the neighbours of the project and hands the building list to the view.
 */
public class MainCommunityNeighborPresenter extends BasePresenter<MainCommunityNeighborContract.View> implements MainCommunityNeighborContract.Presenter {
    private MainCommunityNeighborContract.Model mModel;

    public MainCommunityNeighborPresenter(String className) {
        mModel = new MainCommunityNeighborModel(className);
    }

    @Override
    public void listNeighbour(String projectId) {
        mModel.listNeighbour(projectId, new BasePresenter<MainCommunityNeighborContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                // Passing null here ends the fragment's refresh and shows its empty view.
                getView().backListNeighbour(null);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (ObjectUtils.isEmpty(result)) {
                    getView().backListNeighbour(null);
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    getView().backListNeighbour(null);
                    return;
                }
                List<MainCommunityNeighborBaen.DataBean> list = null;
                try {
                    // optString gives the data member as JSON text, or null when it is absent.
                    String data = new JSONObject(response).optString("data", null);
                    if (data != null) {
                        // The TypeToken keeps the element type for Gson. A parse failure is caught
                        // below and leaves list null.
                        list = GsonUtils.getInstance().fromJson(data, new TypeToken<List<MainCommunityNeighborBaen.DataBean>>() {
                        }.getType());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on every successful result, so even malformed data ends the refresh.
                getView().backListNeighbour(list);
            }
        });
    }
}
