/*
 * Reads the project id from the current house details and the phone from the user, using empty
 * strings when either is missing, and asks the model for the list. The reply is parsed twice:
 * first as BaseResult to check success, then with org.json to walk data.listFacePersons. Each
 * element yields a Gson-parsed person and its id field, added to two lists in step. Every failure
 * path ends in onRefreshError so the view can stop refreshing.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.FaceCollectHomeNew;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYFaceCollectResponse;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Loads the people of the current house with their faces. The reply's data carries the people
 * under listFacePersons; each person's id is read next to the parsed person.
 */
public class FaceCollectHomeNewPresenter extends BasePresenter<FaceCollectHomeNewContract.View> implements FaceCollectHomeNewContract.Presenter {
    private FaceCollectHomeNewContract.Model mModel;

    public FaceCollectHomeNewPresenter(String className) {
        mModel = new FaceCollectHomeNewModel(className);
    }

    @Override
    public void queryFaceList() {
        String projectId = ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())
                ? BaseApplication.getHomeDetailBean().getProjectId() : "";
        String mobile = BaseApplication.getUser_2() != null ? BaseApplication.getUser_2().getPhone() : "";
        mModel.queryFaceList(projectId, mobile, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A reply that does not parse, or that reports no success, stops the refresh
                // without touching the current list.
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    getView().onRefreshError();
                    return;
                }
                if (!result.isSuccess()) {
                    getView().onRefreshError();
                    getView().showMsg(result.getMsg());
                    return;
                }
                List<DDYFaceCollectResponse.DataDTO.ListFacePersonsDTO> persons = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                // An error stops the loop but keeps what was read. With three elements where the
                // third is not an object, getJSONObject throws, and two people with two ids are
                // delivered.
                try {
                    // A reply without data or without listFacePersons still reaches backFaceList
                    // with two empty lists, which clears the screen's rows.
                    JSONObject data = new JSONObject(response).optJSONObject("data");
                    JSONArray list = data == null ? null : data.optJSONArray("listFacePersons");
                    if (list != null) {
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject person = list.getJSONObject(i);
                            persons.add(GsonUtils.getInstance().fromJson(person.toString(), DDYFaceCollectResponse.DataDTO.ListFacePersonsDTO.class));
                            // optString gives an empty string when a person has no id, so ids
                            // keeps the same length as persons.
                            ids.add(person.optString("id"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().backFaceList(persons, ids);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a failed request the view gets only onRefreshError, and its rows stay as they
                // were.
                super.onError(call, e, id);
                getView().onRefreshError();
            }
        });
    }
}
