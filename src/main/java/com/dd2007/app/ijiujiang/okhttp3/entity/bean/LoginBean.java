/*
 * Extends BaseResult with a DataDTO login record. It holds user ids and name, mobile, mobile,
 * access and refresh tokens with their expiry times, a header client value, a balance id, three
 * dianduyun user fields and an int state. Every field is read through a getter, and none can be
 * set from the shown code.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class LoginBean extends BaseResult {

    /**
     * Null until populated, so check it before calling any DataDTO getter.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String uid;
        private String userId;
        private String userName;
        private String mobile;
        private String mobileToken;
        /**
         * Token values are plain strings held in memory; anything that stores this object also
         * stores them.
         */
        private String accessToken;
        private String refreshToken;
        /**
         * Expiry times arrive as strings, so comparing them with the clock needs parsing first.
         */
        private String expiresTime;
        private String refreshExpiresTime;
        private String headerClient;
        private String balanceId;
        private String dianduyunUserId;
        private String dianduyunUserName;
        private String dianduyunUserExt;
        /**
         * Reads 0 when absent.
         */
        private int state;

        public String getUid() {
            return uid;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobileToken() {
            return mobileToken;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getExpiresTime() {
            return expiresTime;
        }

        public String getRefreshExpiresTime() {
            return refreshExpiresTime;
        }

        public String getHeaderClient() {
            return headerClient;
        }

        public String getBalanceId() {
            return balanceId;
        }

        public String getDianduyunUserId() {
            return dianduyunUserId;
        }

        public String getDianduyunUserName() {
            return dianduyunUserName;
        }

        public String getDianduyunUserExt() {
            return dianduyunUserExt;
        }

        public int getState() {
            return state;
        }
    }
}
