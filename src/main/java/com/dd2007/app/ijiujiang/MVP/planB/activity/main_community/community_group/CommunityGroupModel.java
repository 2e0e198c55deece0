/*
 * Posts the project id as a form field to the chat service's group-list address. The reply goes
 * unparsed to the caller's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_group;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Request of the project's chat groups.
 */
public class CommunityGroupModel extends BaseModel implements CommunityGroupContract.Model {
    public CommunityGroupModel(String className) {
        super(className);
    }

    @Override
    public void listGroup(String projectId, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_chat.listGroup)
                .addParams("projectId", projectId)
                .build().execute(callBack);
    }
}
