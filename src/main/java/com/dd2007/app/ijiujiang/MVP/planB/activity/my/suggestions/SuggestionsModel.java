/*
 * Builds the two POST requests of the feedback and complaint screens on the base OkHttp builder.
 * feedback sends only the content, and reportUser also sends the target user; both hand the reply
 * to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my.suggestions;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Sends the user's feedback to the customer-operation service.
 */
public class SuggestionsModel extends BaseModel implements SuggestionsContract.Model {
    public SuggestionsModel(String className) {
        super(className);
    }

    @Override
    public void feedback(String content, BasePresenter<SuggestionsContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.DDY_QUESTION.feedback)
                .addParams("content", content)
                .build()
                .execute(callBack);
    }

    /**
     * Sends a complaint about a chat user.
     */
    @Override
    public void reportUser(String userId, String content, BasePresenter<SuggestionsContract.View>.MyStringCallBack callBack) {
        // userId goes out as relationUserId, and the complaint screen fills it from its chatId
        // extra.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_chat.reportUser)
                .addParams("relationUserId", userId)
                .addParams("content", content)
                .build()
                .execute(callBack);
    }
}
