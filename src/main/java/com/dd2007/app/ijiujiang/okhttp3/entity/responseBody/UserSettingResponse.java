/*
 * Wraps the shared BaseResult fields around one DataBean holding setmembersound, an integer
 * setting read through its getter. The meaning of its values is not fixed in this class.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * Notification settings of the user.
 */
public class UserSettingResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int setmembersound;

        public int getSetmembersound() {
            return setmembersound;
        }
    }
}
