/*
 * Nests a DataBean whose dataList holds DataListBean entries, each a date string with an int
 * state. Nothing here extends BaseResult, and nothing can be set from the shown code.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class IntegralSignInBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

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
