package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class IntegralSignInBean {

    public static class DataBean {

        public static class DataListBean {

            private String date;
            private int state;

            public String getDate() {
                return date;
            }

            public int getState() {
                return state;
            }
        }
    }
}
