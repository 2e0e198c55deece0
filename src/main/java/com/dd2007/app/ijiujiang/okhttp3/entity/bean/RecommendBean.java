/*
 * Wraps one userId and type pair under data, read-only; data is null when absent, so check it
 * before reading either field.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class RecommendBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String userId;
        private String type;

        public String getUserId() {
            return userId;
        }

        public String getType() {
            return type;
        }
    }
}
