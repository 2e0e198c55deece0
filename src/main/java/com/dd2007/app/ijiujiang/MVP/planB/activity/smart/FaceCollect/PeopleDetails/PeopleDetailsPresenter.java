/*
 * Sends requests to delete or save a collected face through PeopleDetailsModel, which is built
 * with the caller's class name, and turns each server reply into calls on the view. Each response
 * callback first lets MyStringCallBack handle the reply, then hides the progress bar and parses
 * the text into a BaseResult. If the reply cannot be parsed, the callback stops there and shows
 * nothing. On success it shows a message and calls the view's saveFaceIsTrue; on failure it shows
 * the server's message.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PeopleDetails;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;

import okhttp3.Call;

public class PeopleDetailsPresenter extends BasePresenter<PeopleDetailsContract.View> implements PeopleDetailsContract.Presenter {
    private PeopleDetailsContract.Model mModel;

    public PeopleDetailsPresenter(String className) {
        this.mModel = new PeopleDetailsModel(className);
    }

    @Override
    public void deleteFaceByApp(String id) {
        mModel.deleteFaceByApp(id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                // Deletion shows a fixed success text instead of the server's message, then
                // reports through the same saveFaceIsTrue callback that saving uses.
                if (baseResult.isSuccess()) {
                    getView().showMsg("删除成功");
                    getView().saveFaceIsTrue();
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }


    @Override
    public void saveFaceByApp(SaveFaceRequest request) {
        mModel.saveFaceByApp(request, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id1) {
                super.onError(call, e, id1);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                // Unlike deletion, both outcomes here show whatever message the server returned.
                if (baseResult.isSuccess()) {
                    getView().showMsg(baseResult.getMsg());
                    getView().saveFaceIsTrue();
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }
}
