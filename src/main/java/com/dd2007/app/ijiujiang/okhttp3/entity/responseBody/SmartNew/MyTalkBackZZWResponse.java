/*
 * Holds one house's name together with the intercom devices under it. Each DataBean gives a
 * device's id, display name and intercom type. Only getters are declared, so readers can look at
 * the loaded values but cannot change them.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import java.util.List;

/**
 * Intercom devices of one house.
 */
public class MyTalkBackZZWResponse {
    private String houseName;
    private List<DataBean> data;

    public String getHouseName() {
        return houseName;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String deviceName;
        /** "intercomType9" marks a door unit that can be shared */
        private String intercomType;

        public String getId() {
            return id;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getIntercomType() {
            return intercomType;
        }
    }
}
