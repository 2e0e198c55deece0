/*
 * Extends BaseResult with a paged DataDTO: a pages count and a list of RecordsDTO. Each record is
 * a contact with a name, photo, phone and tel phone, an int serviceType, a WeChat id and QR code,
 * and work start and end times. Only the top-level data can be replaced, through setData.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class MessageClientPageBean extends BaseResult {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Reads 0 when absent, which looks the same as a result that reports no pages.
         */
        private int pages;
        private List<RecordsDTO> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public static class RecordsDTO {

            private String name;
            private String photo;
            private String phone;
            private String telPhone;
            private int serviceType;
            private String wechatNo;
            private String wechatQrCode;
            /**
             * Work times stay strings, so comparing them with the current time needs parsing.
             */
            private String workStartTime;
            private String workEndTime;

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPhone() {
                return phone;
            }

            public String getTelPhone() {
                return telPhone;
            }

            public int getServiceType() {
                return serviceType;
            }

            public String getWechatNo() {
                return wechatNo;
            }

            public String getWechatQrCode() {
                return wechatQrCode;
            }

            public String getWorkStartTime() {
                return workStartTime;
            }

            public String getWorkEndTime() {
                return workEndTime;
            }
        }
    }
}
