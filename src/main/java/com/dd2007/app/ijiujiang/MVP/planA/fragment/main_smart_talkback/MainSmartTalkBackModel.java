/*
 * Builds the two form POST requests of the intercom screen and hands each reply, unparsed, to the
 * presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_talkback;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * Requests of the intercom platform: the intercom doors of a house and opening one door.
 */
public class MainSmartTalkBackModel extends BaseModel implements MainSmartTalkBackContract.Model {

    public MainSmartTalkBackModel(String className) {
        super(className);
    }

    @Override
    public void queryIntercomInfo(String houseId, BasePresenter.MyStringCallBack callBack) {
        // houseId is always sent; userId is added only when a user is logged in, so a request made
        // without a user goes out without it.
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.Smart.TalkBack.queryIntercomInfo)
                .addParams("houseId", houseId);
        UserBean user = BaseApplication.getUser_2();
        if (user != null) {
            builder.addParams("userId", user.getUserId());
        }
        builder.build().execute(callBack);
    }

    @Override
    public void openDoor(String id, BasePresenter.MyStringCallBack callBack) {
        // The door is named by the id the presenter passes in; userId follows the same rule as in
        // queryIntercomInfo.
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.Smart.TalkBack.open)
                .addParams("id", id);
        UserBean user = BaseApplication.getUser_2();
        if (user != null) {
            builder.addParams("userId", user.getUserId());
        }
        builder.build().execute(callBack);
    }
}
