/*
 * Describes a page of DDY door opening records: DataDTO holds the records list and a size, and
 * each RecordsDTO gives the device name, open time, open type name, person type and a snapshot
 * photo, all read-only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import java.util.List;

/**
 * Door opening records (DDY platform), paged.
 */
public class DDYSuperOpenRecordResponse {

    public static class DataDTO {
        private List<RecordsDTO> records;
        /**
         * size reads 0 until set; it is stored apart from records and is not taken from the list
         * length here.
         */
        private int size;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public static class RecordsDTO {
            private String deviceName;
            private String openTime;
            private String openTypeName;
            /** "owner", "tenant", ... */
            private String personType;
            private String snapPhoto;

            public String getDeviceName() {
                return deviceName;
            }

            public String getOpenTime() {
                return openTime;
            }

            public String getOpenTypeName() {
                return openTypeName;
            }

            public String getPersonType() {
                return personType;
            }

            public String getSnapPhoto() {
                return snapPhoto;
            }
        }
    }
}
