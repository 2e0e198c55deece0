/*
 * Plain data holder for a message made of a nested data payload plus sender device, receiver
 * device and message id strings. Every member is a private field behind a plain getter and setter,
 * with no validation, defaults or derived values, so each field stays null until it is set. The
 * nested DataBean holds the payload's from_id, to_id, serial number and type, plus three further
 * strings: mac, intercomName and sgUserId. Callers build or read an outer instance and reach the
 * payload through getData and setData.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.mqtt;

public class TalkBackMqttBean  {


    /**
     * data : {"from_id":"","serialNumber":"","to_id":"","type":""}
     * fromDevice :
     * mesaageId :
     * toDevice :
     */

    private DataBean data;
    private String fromDevice;
    /**
     * Spelled mesaageId; the field, getter and setter all share this spelling.
     */
    private String mesaageId;
    private String toDevice;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getFromDevice() {
        return fromDevice;
    }

    public void setFromDevice(String fromDevice) {
        this.fromDevice = fromDevice;
    }

    public String getMesaageId() {
        return mesaageId;
    }

    public void setMesaageId(String mesaageId) {
        this.mesaageId = mesaageId;
    }

    public String getToDevice() {
        return toDevice;
    }

    public void setToDevice(String toDevice) {
        this.toDevice = toDevice;
    }

    /**
     * Static, so it can be created without an outer instance; from_id and to_id use snake_case
     * while its other fields use camelCase.
     */
    public static class DataBean {
        /**
         * from_id :
         * serialNumber :
         * to_id :
         * type :
         */

        private String from_id;
        private String serialNumber;
        private String to_id;
        private String type;

        /**
         * These three fields are not in the shape sketched in the comment above, which lists only
         * the first four.
         */
        private String mac;
        private String intercomName;
        private String sgUserId;

        public String getSgUserId() {
            return sgUserId;
        }

        public void setSgUserId(String sgUserId) {
            this.sgUserId = sgUserId;
        }

        public String getFrom_id() {
            return from_id;
        }

        public void setFrom_id(String from_id) {
            this.from_id = from_id;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getTo_id() {
            return to_id;
        }

        public void setTo_id(String to_id) {
            this.to_id = to_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getIntercomName() {
            return intercomName;
        }

        public void setIntercomName(String intercomName) {
            this.intercomName = intercomName;
        }
    }
}
