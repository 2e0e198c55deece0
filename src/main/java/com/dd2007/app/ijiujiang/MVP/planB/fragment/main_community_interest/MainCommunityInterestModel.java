/*
 * Sends the interest tab's two form POST requests to the chat service and hands each raw reply to
 * the caller's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Requests of the interest tab to the chat service.
 */
public class MainCommunityInterestModel extends BaseModel implements MainCommunityInterestContract.Model {
    public MainCommunityInterestModel(String className) {
        super(className);
    }

    @Override
    public void listLabel(String projectId, BasePresenter.MyStringCallBack callBack) {
        // projectId may be the empty string when no home project is set; it is still sent.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_chat.listLabel)
                .addParams("projectId", projectId)
                .build().execute(callBack);
    }

    @Override
    public void createInterest(String projectId, String labelId, BasePresenter.MyStringCallBack callBack) {
        // Both the project id and the label id are sent; a successful reply carries the group the
        // presenter parses.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_chat.createInterest)
                .addParams("projectId", projectId)
                .addParams("labelId", labelId)
                .build().execute(callBack);
    }
}
