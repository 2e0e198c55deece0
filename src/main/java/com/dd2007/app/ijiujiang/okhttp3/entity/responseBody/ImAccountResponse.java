package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * IM account of a shop or user to chat with.
 */
public class ImAccountResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imAccount;

        public String getImAccount() {
            return imAccount;
        }
    }
}
