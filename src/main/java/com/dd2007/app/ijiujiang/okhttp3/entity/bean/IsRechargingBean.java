/*
 * Holds a BaseResult carrying two payloads, a list of DataBean records and a single ParmsBean,
 * both nested static types that extend BaseEntity and can be built without an outer instance.
 * Every field is private and is reached only through a getter and setter pair that stores or
 * returns the given reference with no copy, check or conversion. All values in the nested types
 * are Strings, so times, prices, balances and counts must be parsed by the caller, and nothing
 * here checks their format.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class IsRechargingBean extends BaseResult {

    /**
     * Stays null until setData is called or it is filled from outside, so callers must handle both
     * null and an empty list; the setter keeps the caller's list, so later changes to that list
     * show through getData.
     */
    private List<DataBean> data;

    public ParmsBean getParms() {
        return parms;
    }

    public void setParms(ParmsBean parms) {
        this.parms = parms;
    }

    /**
     * Single ParmsBean that is null until set; it is declared below its accessors, which has no
     * effect on how they behave.
     */
    private ParmsBean parms;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Two String values stored exactly as given; the accessor names follow the field name accout
     * as it is spelled, so renaming the field means renaming getAccout and setAccout with it.
     */
    public static class ParmsBean extends BaseEntity {
        private String time;
        private String accout;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAccout() {
            return accout;
        }

        public void setAccout(String accout) {
            this.accout = accout;
        }
    }

    /**
     * Nineteen String fields, each with one getter and one setter that only read or write it, with
     * no defaults beyond null.
     */
    public static class DataBean extends BaseEntity {

        /**
         * Values that look numeric, such as unitPrice, spend, balance, minMoney and power, are
         * text, so compare or add them only after parsing: as Strings "10" sorts before "9", and
         * parsing null or an empty String throws.
         */
        private String createTime;
        private String chargeTime;
        private String cdid;
        private String chargerecordId;
        private String chargeStakeId;
        private String unitPrice;
        private String code;
        private String socketNumber;
        private String endTime;
        private String spend;
        private String startTime;
        private String balance;
        private String minMoney;
        private String fieldNumber;
        private String yeDiscount;
        private String stakeType;
        private String power;
        private String fieldName;
        private String payStyle;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getChargeTime() {
            return chargeTime;
        }

        public void setChargeTime(String chargeTime) {
            this.chargeTime = chargeTime;
        }

        public String getCdid() {
            return cdid;
        }

        public void setCdid(String cdid) {
            this.cdid = cdid;
        }

        public String getChargerecordId() {
            return chargerecordId;
        }

        public void setChargerecordId(String chargerecordId) {
            this.chargerecordId = chargerecordId;
        }

        public String getChargeStakeId() {
            return chargeStakeId;
        }

        public void setChargeStakeId(String chargeStakeId) {
            this.chargeStakeId = chargeStakeId;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getSocketNumber() {
            return socketNumber;
        }

        public void setSocketNumber(String socketNumber) {
            this.socketNumber = socketNumber;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSpend() {
            return spend;
        }

        public void setSpend(String spend) {
            this.spend = spend;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(String minMoney) {
            this.minMoney = minMoney;
        }

        public String getFieldNumber() {
            return fieldNumber;
        }

        public void setFieldNumber(String fieldNumber) {
            this.fieldNumber = fieldNumber;
        }

        public String getYeDiscount() {
            return yeDiscount;
        }

        public void setYeDiscount(String yeDiscount) {
            this.yeDiscount = yeDiscount;
        }

        public String getStakeType() {
            return stakeType;
        }

        public void setStakeType(String stakeType) {
            this.stakeType = stakeType;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getPayStyle() {
            return payStyle;
        }

        public void setPayStyle(String payStyle) {
            this.payStyle = payStyle;
        }
    }
}
