/*
 * Fetches the vote list through VoteModel and splits the reply into the two lists that
 * VoteActivity shows.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteResponse;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class VotePresenter extends BasePresenter<VoteContract.View> implements
        VoteContract.Presenter, BasePresenter.DDStringCallBack {

    private VoteContract.Model mModel;

    public VotePresenter(String className) {
        // The model gets the same class-name tag that the activity passed in.
        mModel = new VoteModel(className);
    }

    public void getVoteList() {
        mModel.getVoteList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    // The reply must be a JSON array whose element 0 is an array of integer types
                    // and whose element 1 is an array of vote objects. For example,
                    // [[1,0],[{..},{..}]] gives types [1,0] for two votes.
                    JSONArray jsonArray = new JSONArray(response);
                    JSONArray jsonArray0 = (JSONArray) jsonArray.get(0);
                    JSONArray jsonArray1 = (JSONArray) jsonArray.get(1);

                    List<Integer> types = GsonUtils.getInstance().fromJson(jsonArray0.toString(), new TypeToken<List<Integer>>() {
                    }.getType());
                    List<VoteResponse> list = GsonUtils.getInstance().fromJson(jsonArray1.toString(), new TypeToken<List<VoteResponse>>() {
                    }.getType());

                    getView().setVoteList(list, types);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onError(String error, int id, int error_code) {
    }

    @Override
    public void onResponse(String response, int id) {

    }
}
