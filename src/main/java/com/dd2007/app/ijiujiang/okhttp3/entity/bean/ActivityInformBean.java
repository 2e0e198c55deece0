/*
 * Holds one activity notice in the nested DataBean: its name, its details text and a sysOssUrl
 * string. The outer class declares nothing else.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class ActivityInformBean {

    public static class DataBean {

        private String activityName;
        private String details;
        private String sysOssUrl;

        public String getActivityName() {
            return activityName;
        }

        public String getDetails() {
            return details;
        }

        public String getSysOssUrl() {
            return sysOssUrl;
        }
    }
}
