/*
 * Requests a house's information rows through the model and turns the answer into a list for the
 * view. It reads the state and message first and the data second.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.house_message;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExtendVO;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Loads the information rows of a house. The answer's data is a list of name / value pairs; a
 * failed state shows the server message.
 */
public class HouseMessagePresenter extends BasePresenter<HouseMessageContract.View> implements HouseMessageContract.Presenter {

    private HouseMessageContract.Model mModel;

    public HouseMessagePresenter(String className) {
        mModel = new HouseMessageModel(className);
    }

    @Override
    public void getMoreHouseInfo(String projectId, String spaceId) {
        mModel.getMoreHouseInfo(projectId, spaceId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Closed before any check, so the progress bar is gone whatever the answer turns
                // out to be.
                getView().hideProgressBar();
                // Parsed only for its state and message; the data is read from the raw answer
                // below.
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                // A false state shows the server message and leaves the view's list unchanged.
                if (!result.isState()) {
                    getView().showMsg(result.getMsg());
                    return;
                }
                List<ExtendVO> messages = null;
                try {
                    // The data is read from the raw text because here it is a list of name / value
                    // rows.
                    JsonObject object = JsonParser.parseString(response).getAsJsonObject();
                    JsonElement data = object.get("data");
                    // Missing data, or data that is not an array, gives a null list rather than an
                    // error.
                    if (data != null && data.isJsonArray()) {
                        messages = GsonUtils.getInstance().fromJson(data, new TypeToken<List<ExtendVO>>() {
                        }.getType());
                    }
                } catch (RuntimeException e) {
                    messages = null;
                }
                // The view gets null whenever no usable list was found.
                getView().setHouseMessage(messages);
            }
        });
    }
}
