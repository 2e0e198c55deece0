package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class ReviewerBean {

    /* Not a BaseResult: this reply's code is numeric and is compared as an int. */

    private boolean success;
    private int code;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int audit;

        public int getAudit() {
            return audit;
        }
    }
}
