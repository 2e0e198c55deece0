/*
 * Declares only the nested DataBean: five read-only strings for one usage row, namely a device
 * name, an open time, a charge amount, and a start and end time. Times and money stay as received
 * text, so any formatting or arithmetic is up to the caller.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * Card usage records: door, elevator and charging rows.
 */
public class CardRecordResponse {

    public static class DataBean {
        private String deviceName;
        private String openTime;
        private String chargeMoney;
        private String startTime;
        private String endTime;

        public String getDeviceName() {
            return deviceName;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getChargeMoney() {
            return chargeMoney;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
