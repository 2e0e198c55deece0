/*
 * Nests RecordsDTO inside DataDTO. Each record gives the install area as text, an open time, a
 * charging time, the money consumed and a time range. DataDTO declares nothing except this nested
 * type, and every record value is a read-only string.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * Card usage records (DDY platform), paged.
 */
public class DDYCardRecordResponse {

    public static class DataDTO {

        public static class RecordsDTO {
            private String installAreaString;
            private String openTime;
            private String chargingTime;
            private String consumeSumMoney;
            private String rangeTime;

            public String getInstallAreaString() {
                return installAreaString;
            }

            public String getOpenTime() {
                return openTime;
            }

            public String getChargingTime() {
                return chargingTime;
            }

            public String getConsumeSumMoney() {
                return consumeSumMoney;
            }

            public String getRangeTime() {
                return rangeTime;
            }
        }
    }
}
