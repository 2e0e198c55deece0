/*
 * Sends the three POST requests of the interests screen and hands each raw reply to the
 * presenter's callback: loading all tags, creating one custom tag, and saving the tags the user
 * picked. Nothing is parsed here; UserHobbyPresenter reads the state flag and the data.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.userHobby;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Requests of the interests screen; the user is known from the session headers of the builder.
 */
public class UserHobbyModel extends BaseModel implements UserHobbyContract.Model {

    public UserHobbyModel(String className) {
        super(className);
    }

    @Override
    public void queryHobbyList(BasePresenter<UserHobbyContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.queryHobbyList)
                .build()
                .execute(callBack);
    }

    @Override
    public void addHobby(String hobbyName, BasePresenter<UserHobbyContract.View>.MyStringCallBack callBack) {
        // The name is sent exactly as passed in, with no trimming or empty check at this level.
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.addHobby)
                .addParams("hobbyName", hobbyName)
                .build()
                .execute(callBack);
    }

    @Override
    public void addUserhobby(String hobbyNames, BasePresenter<UserHobbyContract.View>.MyStringCallBack callBack) {
        // hobbyNames is one comma-joined string built by UserHobbyActivity, for example "读书,旅游"
        // for two picks; when nothing is selected the join gives an empty string, and that is
        // sent.
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.addUserhobby)
                .addParams("hobbyNames", hobbyNames)
                .build()
                .execute(callBack);
    }
}
