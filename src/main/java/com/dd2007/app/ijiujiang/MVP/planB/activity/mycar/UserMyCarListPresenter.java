/*
 * Owns one UserMyCarListModel and turns its raw answers into view calls. A failed request only
 * ends the refresh, while an answer first hides the progress bar and ends the refresh, then checks
 * the success flag through BaseResult before reading the car list from the data field.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.mycar;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryMineCarListBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Call;

/**
 * Loads the user's cars; the refresh of the list ends in both the error and the answer case.
 */
public class UserMyCarListPresenter extends BasePresenter<UserMyCarListContract.View> implements UserMyCarListContract.Presenter {
    private UserMyCarListContract.Model mModel;

    public UserMyCarListPresenter(String className) {
        mModel = new UserMyCarListModel(className);
    }

    @Override
    public void queryMineCarList() {
        mModel.queryMineCarList(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().onRefreshError();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Called before any parsing so the spinner stops even when the answer is empty or
                // refused.
                getView().onRefreshError();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // An answer that parses to nothing stops here with no message and no list update.
                if (ObjectUtils.isEmpty(result)) {
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                List<QueryMineCarListBean.DataDTO> list = null;
                try {
                    // The list is parsed again from the raw text's data field as a typed List of
                    // DataDTO; optString gives an empty string when data is absent.
                    String data = new JSONObject(response).optString("data");
                    list = GsonUtils.getInstance().fromJson(data, new TypeToken<List<QueryMineCarListBean.DataDTO>>() {
                    }.getType());
                } catch (Exception e) {
                    // A parse failure leaves list null, and that null is still passed on to the
                    // view.
                    e.printStackTrace();
                }
                getView().queryMineCarList(list);
            }
        });
    }
}
