/*
 * Posts the group id to the chat service's join endpoint; the raw reply goes to the given
 * callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest.activity;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Join request of an interest group (chat service).
 */
public class CommunityInterestModel extends BaseModel implements CommunityInterestContract.Model {
    public CommunityInterestModel(String className) {
        super(className);
    }

    @Override
    public void joinGroup(String groupId, BasePresenter.MyStringCallBack callBack) {
        // The group id is sent as a single form parameter, exactly as the presenter passes it.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_chat.joinGroup)
                .addParams("groupId", groupId)
                .build().execute(callBack);
    }
}
