package com.dd2007.app.ijiujiang.tengxunim.group.presenter;

import android.text.TextUtils;

import com.tencent.qcloud.tuicore.TUILogin;

/**
 * Group information logic shared by the group pages.
 */
public class GroupInfoPresenter {

    /**
     * Whether this IM user is the logged-in user.
     */
    public boolean isSelf(String userId) {
        return TextUtils.equals(userId, TUILogin.getLoginUser());
    }
}
