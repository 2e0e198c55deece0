/*
 * Holds a BaseResult carrying a list of DataDTO entries, each with a meter number, device
 * information, balance and space name, plus a devices list whose DevicesDTO items repeat the first
 * three of those fields. The accessors only read and write private fields, with no copying or
 * checks, so any list passed to a setter stays shared with the caller.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class MeterListBean extends BaseResult  {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String meterNo;
        private String deviceInformation;
        /**
         * The balance is text and must be parsed before any arithmetic or ordering: as Strings
         * "12.5" sorts before "9".
         */
        private String balanceMoney;
        private String spaceName;
        /**
         * Nests one level down: a DataDTO carries its own meterNo and balanceMoney and also lists
         * DevicesDTO items with theirs; nothing here links, checks or sums the two levels.
         */
        private List<DevicesDTO> devices;

        public String getSpaceName() {
            return spaceName;
        }

        public void setSpaceName(String spaceName) {
            this.spaceName = spaceName;
        }

        public String getDeviceInformation() {
            return deviceInformation;
        }

        public void setDeviceInformation(String deviceInformation) {
            this.deviceInformation = deviceInformation;
        }

        public String getMeterNo() {
            return meterNo;
        }

        public void setMeterNo(String meterNo) {
            this.meterNo = meterNo;
        }

        public String getBalanceMoney() {
            return balanceMoney;
        }

        public void setBalanceMoney(String balanceMoney) {
            this.balanceMoney = balanceMoney;
        }

        public List<DevicesDTO> getDevices() {
            return devices;
        }

        public void setDevices(List<DevicesDTO> devices) {
            this.devices = devices;
        }

        public static class DevicesDTO {
            private String deviceInformation;
            private String meterNo;
            private String balanceMoney;

            public String getDeviceInformation() {
                return deviceInformation;
            }

            public void setDeviceInformation(String deviceInformation) {
                this.deviceInformation = deviceInformation;
            }

            public String getMeterNo() {
                return meterNo;
            }

            public void setMeterNo(String meterNo) {
                this.meterNo = meterNo;
            }

            public String getBalanceMoney() {
                return balanceMoney;
            }

            public void setBalanceMoney(String balanceMoney) {
                this.balanceMoney = balanceMoney;
            }
        }
    }
}
