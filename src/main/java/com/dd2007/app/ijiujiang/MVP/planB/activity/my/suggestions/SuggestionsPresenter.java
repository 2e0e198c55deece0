/*
 * Drives both the feedback and the complaint request. Each call shows the progress bar, passes the
 * content to the model, and gets a callback from sent(). That callback hides the progress bar on
 * any reply or error, and it calls feedbackSuccess only when the parsed result reports success.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my.suggestions;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;

import okhttp3.Call;

/**
 * Sends the feedback (or a complaint) and tells the view when it was accepted.
 */
public class SuggestionsPresenter extends BasePresenter<SuggestionsContract.View> implements SuggestionsContract.Presenter {
    private SuggestionsContract.Model mModel;

    public SuggestionsPresenter(String className) {
        mModel = new SuggestionsModel(className);
    }

    @Override
    public void feedback(String content) {
        getView().showProgressBar();
        mModel.feedback(content, sent());
    }

    @Override
    public void reportUser(String userId, String content) {
        getView().showProgressBar();
        mModel.reportUser(userId, content, sent());
    }

    /**
     * A new callback is made for each request, and both public calls use it, so feedback and
     * complaints end the same way.
     */
    private MyStringCallBack sent() {
        return new MyStringCallBack() {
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
                // An empty or unparsable reply ends here without a message, with the progress bar
                // already hidden.
                if (ObjectUtils.isEmpty(result)) {
                    return;
                }
                if (!result.isSuccess()) {
                    // A refused request shows the server's message and leaves the screen open, so
                    // the user can edit the text and send it again.
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                getView().feedbackSuccess();
            }
        };
    }
}
