package com.dd2007.app.ijiujiang.tengxunim.group;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.Map;

/**
 * The group module's service: gives its views the application context. It answers no service
 * calls of its own.
 */
public class TUIGroupService implements ITUIGroupService {

    private static final TUIGroupService instance = new TUIGroupService();

    public static TUIGroupService getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        return null;
    }
}
