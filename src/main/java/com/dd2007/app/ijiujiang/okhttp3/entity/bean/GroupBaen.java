/*
 * Extends BaseResult with a nested DataBean holding a project name, an emberNum string and an int
 * isShow flag, all exposed only through getters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class GroupBaen extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String projectName;
        private String emberNum;
        /**
         * Reads 0 when never set.
         */
        private int isShow;

        public String getProjectName() {
            return projectName;
        }

        public String getEmberNum() {
            return emberNum;
        }

        public int getIsShow() {
            return isShow;
        }
    }
}
