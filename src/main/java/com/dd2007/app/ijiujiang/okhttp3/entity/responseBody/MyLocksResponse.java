package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * Bluetooth door locks of the user.
 */
public class MyLocksResponse {

    public static class DataBean {
        private String macAddress;
        /** "4001" marks a lock that opens by address code and password */
        private String lockType;
        private String deviceAddress;
        private String devicePassword;

        public String getMacAddress() {
            return macAddress;
        }

        public String getLockType() {
            return lockType;
        }

        public String getDeviceAddress() {
            return deviceAddress;
        }

        public String getDevicePassword() {
            return devicePassword;
        }
    }
}
