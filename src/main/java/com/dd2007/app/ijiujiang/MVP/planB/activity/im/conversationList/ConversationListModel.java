/*
 * Builds the three message-centre requests on the base model's OkHttp builders. The page and
 * unread-count requests go through postJson as POST bodies, while mark-read is a GET with the ids
 * as a query parameter. Each request runs with the presenter's callback, which receives the raw
 * reply text.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.HashMap;

import okhttp3.MediaType;

/**
 * Requests of the message centre to the message service. The page and unread requests send the
 * caller's map as a JSON body.
 */
public class ConversationListModel extends BaseModel implements ConversationListContract.Model {

    public ConversationListModel(String className) {
        super(className);
    }

    /**
     * Serialises the whole map with GsonUtils, so every key of the caller's map, including the
     * base fields, becomes a member of the JSON object.
     */
    private void postJson(String url, HashMap map, BasePresenter<ConversationListContract.View>.MyStringCallBack callBack) {
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST();
        postStringBuilder.url(url);
        // The media type marks the body as UTF-8 JSON.
        postStringBuilder.content(GsonUtils.getInstance().toJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.build().execute(callBack);
    }

    @Override
    public void getDdlifeMessagePage(HashMap map, BasePresenter<ConversationListContract.View>.MyStringCallBack callBack) {
        postJson(UrlStore.DDY.dindo_message.getDdlifeMessagePage, map, callBack);
    }

    @Override
    public void getDdlifeNoReadNum(HashMap map, BasePresenter<ConversationListContract.View>.MyStringCallBack callBack) {
        postJson(UrlStore.DDY.dindo_message.getDdlifeNoReadNum, map, callBack);
    }

    /**
     * Same request as the home page's mark-read (NewMainHomeModel.setIsRead).
     */
    @Override
    public void editMsgReadState(String ids, BasePresenter<ConversationListContract.View>.MyStringCallBack callBack) {
        // ids goes out as one string parameter, so several ids must already be joined by the
        // caller in the form the server accepts.
        initBaseOkHttpGET()
                .url(UrlStore.DDY.dindo_message.editMsgReadState)
                .addParams("ids", ids)
                .build()
                .execute(callBack);
    }
}
