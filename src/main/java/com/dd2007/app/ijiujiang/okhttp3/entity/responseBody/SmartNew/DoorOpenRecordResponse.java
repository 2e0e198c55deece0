/*
 * Holds a page of door opening records on top of BaseResult: data lists each opening with its
 * time, door name, open type and user type, while parms carries the page count.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Door opening records, paged; the page count sits in parms.
 */
public class DoorOpenRecordResponse extends BaseResult {
    private List<DataBean> data;
    private ParmsBean parms;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Returns null when no parms object was filled, so callers check it before reading pageCount.
     */
    public ParmsBean getParms() {
        return parms;
    }

    public static class DataBean {
        private String openGuardTime;
        private String guardName;
        /** 0 other, 1 WiFi, 2 Bluetooth, 3 password, 4 card */
        private int openType;
        /**
         * userType has no named values here and, like openType, reads 0 until set.
         */
        private int userType;

        public String getOpenGuardTime() {
            return openGuardTime;
        }

        public String getGuardName() {
            return guardName;
        }

        public int getOpenType() {
            return openType;
        }

        public int getUserType() {
            return userType;
        }
    }

    public static class ParmsBean {
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }
}
