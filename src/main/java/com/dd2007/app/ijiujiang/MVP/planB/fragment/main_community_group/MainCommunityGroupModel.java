/*
 * Posts the project id to the chat group endpoint and leaves the raw reply to
 * MainCommunityGroupPresenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_group;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Request of the user's chat groups in a project.
 */
public class MainCommunityGroupModel extends BaseModel implements MainCommunityGroupContract.Model {
    public MainCommunityGroupModel(String className) {
        super(className);
    }

    @Override
    public void userGroup(String projectId, BasePresenter.MyStringCallBack callBack) {
        // The fragment calls this only with a non-empty project id.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_chat.userGroup)
                .addParams("projectId", projectId)
                .build().execute(callBack);
    }
}
