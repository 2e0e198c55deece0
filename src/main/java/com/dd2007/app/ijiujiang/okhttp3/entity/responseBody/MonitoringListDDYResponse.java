package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * Camera list (DDY platform), paged.
 */
public class MonitoringListDDYResponse {

    public static class DataDTO {

        /**
         * monitorGeneral is the cover image URL.
         */
        public static class RecordsDTO {
            private String monitorGeneral;
            private String monitorName;

            public String getMonitorGeneral() {
                return monitorGeneral;
            }

            public String getMonitorName() {
                return monitorName;
            }
        }
    }
}
