/*
 * Read-only wrapper around a nested DataBean holding one int flag, isAdd, which defaults to 0.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class FindWyRzParamsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int isAdd;

        public int getIsAdd() {
            return isAdd;
        }
    }
}
