/*
 * Lists door opening and call records under the shared BaseResult fields. Each DataBean says who
 * opened or called (user type), how (open, record and call state codes), where (device name and
 * the floors reached), when (record time), and refers to a snapshot photo. All of it is exposed
 * through getters only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Door opening and call records.
 */
public class SuperOpenRecordResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /** 0 other, 1 owner, 2 owner member, 3 tenant, 4 tenant member, 5 visitor */
        private int userType;
        /**
         * openType, recordType and callState are raw codes whose meanings are not fixed in this
         * class. Because they are ints, a missing value reads as 0, so a 0 cannot be told apart
         * from an absent field.
         */
        private int openType;
        private int recordType;
        /** comma-separated floors of an elevator ride */
        private String arriveFloor;
        private int callState;
        private String deviceName;
        private String recordTime;
        private String snapPhoto;

        public int getUserType() {
            return userType;
        }

        public int getOpenType() {
            return openType;
        }

        public int getRecordType() {
            return recordType;
        }

        /**
         * Split on commas to get the single floors, for example "3,5" gives 3 and 5. Handle a null
         * or empty value before splitting.
         */
        public String getArriveFloor() {
            return arriveFloor;
        }

        public int getCallState() {
            return callState;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public String getSnapPhoto() {
            return snapPhoto;
        }
    }
}
