/*
 * Holds a list of DataBean entries, each with an id, originator name, avatar URL, an int
 * badSeveralPeople and an end time string. Everything is read-only through getters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class InGroupBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String originatorName;
        private String headImgUrl;
        /**
         * An int, so it reads 0 both when the value is absent and when it is an explicit zero.
         */
        private int badSeveralPeople;
        private String endTime;

        public String getId() {
            return id;
        }

        public String getOriginatorName() {
            return originatorName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getBadSeveralPeople() {
            return badSeveralPeople;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
