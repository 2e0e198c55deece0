/*
 * Declares two nested types with the same single deviceName field; the outer class itself holds no
 * data.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class RechargeDeviceListBean {

    public static class AllOnLineDeviceList {

        private String deviceName;

        public String getDeviceName() {
            return deviceName;
        }
    }

    public static class CommonDeviceList {

        private String deviceName;

        public String getDeviceName() {
            return deviceName;
        }
    }
}
