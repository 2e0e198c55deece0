/*
 * Response holding a list of history records on top of BaseResult, each made of six strings. One
 * field gets its JSON name from a Gson annotation; the rest map by their own names.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeHistoryResponse extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * totalmoney and the three time fields are unparsed strings, so any sum or date comparison
         * must parse them first.
         */
        private String totalmoney;
        private String endTime;
        /**
         * Gson reads and writes this field under the JSON key "time". Renaming the Java field
         * keeps that key, but dropping the annotation would make Gson use "timeX".
         */
        @SerializedName("time")
        private String timeX;
        private String fieldname;
        private String deviceName;
        private String startTime;

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getFieldname() {
            return fieldname;
        }

        public void setFieldname(String fieldname) {
            this.fieldname = fieldname;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
