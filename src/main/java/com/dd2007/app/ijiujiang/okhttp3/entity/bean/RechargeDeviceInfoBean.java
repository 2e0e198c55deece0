/*
 * Describes one device: project id, factory, classification, the user account under userData, and
 * a DeviceSocketData with the device state and a list of SocketDataList sockets. SocketDataList is
 * declared directly in the outer class, not inside DeviceSocketData. Only a socket's select flag
 * can be changed, which lets callers mark sockets without touching the rest.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;

import java.util.List;

public class RechargeDeviceInfoBean extends GGBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String projectId;
        private String deviceFactory;
        private String deviceClassification;
        private UserData userData;
        private DeviceSocketData deviceSocketData;

        public String getProjectId() {
            return projectId;
        }

        public String getDeviceFactory() {
            return deviceFactory;
        }

        public String getDeviceClassification() {
            return deviceClassification;
        }

        public UserData getUserData() {
            return userData;
        }

        public DeviceSocketData getDeviceSocketData() {
            return deviceSocketData;
        }

        public static class UserData {

            private String userAccount;

            public String getUserAccount() {
                return userAccount;
            }
        }

        public static class DeviceSocketData {

            /**
             * deviceState is a primitive int, so an absent value reads as 0.
             */
            private int deviceState;
            private List<SocketDataList> socketDataList;

            public int getDeviceState() {
                return deviceState;
            }

            public List<SocketDataList> getSocketDataList() {
                return socketDataList;
            }
        }
    }

    public static class SocketDataList {

        private String socketNum;
        /**
         * socketState is a nullable Integer, so comparing it with == to an int unboxes and throws
         * on null; a null check first avoids that.
         */
        private Integer socketState;
        /**
         * select is false until setSelect is called; nothing here keeps only one socket selected.
         */
        private boolean select;

        public String getSocketNum() {
            return socketNum;
        }

        public Integer getSocketState() {
            return socketState;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
