/*
 * Describes an available app update as a BaseResult: version, url, message and a force-update
 * value. forceUpdate is a string, not a boolean, so callers compare its text to decide whether the
 * update can be skipped.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class UpdateBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String version;
        private String url;
        private String msg;
        private String forceUpdate;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public String getMsg() {
            return msg;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }
    }
}
