/*
 * Models a reply that describes one charging socket. BaseResult carries the shared reply fields,
 * and data holds a DataBean. The DataBean has the socket and stake ids, the limits, the unit
 * price, the indoor or outdoor type and a split ratio. All of these values are Strings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;

public class SocketInfoBean extends BaseResult {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private DataBean data;

    public static class DataBean extends BaseEntity {

        /**
         * 室内室外插座类型
         */
        private String stakeType;

        /**
         *
         * 业委会分账比例
         */
        private String yeDiscount;
        /**
         * The limits and the price are Strings, so any cost or time arithmetic must parse them
         * first. Each is null if its key is missing.
         */
        private String socketId;
        private String maxChargeTime;
        private String maxMoney;
        private String unitPrice;

        /**
         * Reads stakeType. The accessor pair is named StateType, so callers use getStateType and
         * setStateType for this field.
         */
        public String getStateType() {
            return stakeType;
        }

        public void setStateType(String stateType) {
            this.stakeType = stateType;
        }

        public String getYeDiscount() {
            return yeDiscount;
        }

        public void setYeDiscount(String yeDiscount) {
            this.yeDiscount = yeDiscount;
        }

        public String getSocketId() {
            return socketId;
        }

        public void setSocketId(String socketId) {
            this.socketId = socketId;
        }

        public String getMaxChargeTime() {
            return maxChargeTime;
        }

        public void setMaxChargeTime(String maxChargeTime) {
            this.maxChargeTime = maxChargeTime;
        }

        public String getMaxMoney() {
            return maxMoney;
        }

        public void setMaxMoney(String maxMoney) {
            this.maxMoney = maxMoney;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getStakeId() {
            return stakeId;
        }

        public void setStakeId(String stakeId) {
            this.stakeId = stakeId;
        }

        /**
         * Declared after the accessors but an ordinary field, kept apart from socketId.
         */
        private String stakeId;


    }
}
