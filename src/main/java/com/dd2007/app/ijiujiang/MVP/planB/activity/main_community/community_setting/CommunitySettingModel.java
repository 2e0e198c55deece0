/*
 * Sends the two community-setting requests to the chat service: a form post with the new nickname,
 * and a post with no parameters for the user info. Replies go unparsed to the presenter's
 * callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_setting;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class CommunitySettingModel extends BaseModel implements CommunitySettingContract.Model {

    public CommunitySettingModel(String className) {
        super(className);
    }

    /**
     * 修改社区昵称
     */
    @Override
    public void editNickname(String nickname, BasePresenter<CommunitySettingContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_chat.editNickname)
                .addParams("nickname", nickname)
                .build()
                .execute(callBack);
    }

    /**
     * 社区用户信息（当前昵称、可选的标签昵称）
     */
    @Override
    public void userInfo(BasePresenter<CommunitySettingContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_chat.userInfo)
                .build()
                .execute(callBack);
    }
}
