/*
 * Wraps one int flag, isnewlogin. An absent field leaves it at 0, which looks the same as an
 * explicit 0.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class CheckIsNewUserBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int isnewlogin;

        public int getIsnewlogin() {
            return isnewlogin;
        }
    }
}
