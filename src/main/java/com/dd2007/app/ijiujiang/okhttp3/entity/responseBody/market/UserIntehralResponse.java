/*
 * Response model for a user's points summary: a BaseResult subclass that holds a DataBean, which
 * wraps one SurveyEntBean with the actual values. The classes only store data through plain
 * getters and setters and compute, parse or validate nothing. Callers go from getData() to
 * getSurveyEnt() and then to the individual fields, and must check each step for null.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.market;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;

public class UserIntehralResponse extends BaseResult {


    /**
     * Null until setData is called, and getData returns it as is, so a caller must null-check it
     * before reaching surveyEnt.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through it show up in this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, including null; nothing here copies or checks it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so it can be written with standard Java serialization; every field it reaches,
     * down to SurveyEntBean, is a String or int and so can be serialized too.
     */
    public static class DataBean implements Serializable{

        /**
         * May be null even when data is set, because it is only ever assigned through
         * setSurveyEnt.
         */
        private SurveyEntBean surveyEnt;

        public SurveyEntBean getSurveyEnt() {
            return surveyEnt;
        }

        public void setSurveyEnt(SurveyEntBean surveyEnt) {
            this.surveyEnt = surveyEnt;
        }

        /**
         * Flat holder for the points record. String fields stay null when unset, and int fields
         * default to 0, so an absent value cannot be told apart from a real zero.
         */
        public static class SurveyEntBean implements Serializable{

            /**
             * Record identity and audit strings; the time values are kept as raw text and this
             * class never parses them.
             */
            private String id;
            private String createTime;
            private String createPerson;
            private String updateTime;
            private String updatePerson;
            private String remark;
            /**
             * Plain int with no range check or named constants here, so any meaning for specific
             * values lies with the callers.
             */
            private int active;
            /**
             * Strings linking the record to a person and app type, stored and returned unchanged.
             */
            private String relevanceId;
            private String relevancePhoneNo;
            private String relevanceName;
            private String appType;
            /**
             * Point counters as ints; nothing here keeps them consistent with one another, so for
             * example total is not checked against usable plus consumed.
             */
            private int integralTotal;
            private int integralUsable;
            private int integralConsume;
            /**
             * Counters for individual actions, stored as given with no bounds; negative values are
             * accepted.
             */
            private int dataComplete;
            private int faceIdCollect;
            private int authenRoom;
            private int inviteNewSum;
            private int payCostSum;
            private int shoppingSum;
            private int signInSum;

            /**
             * Exchange, expiring and overdue counters, each set on its own with no relation
             * enforced between the total and sum pairs.
             */
            private int exchangeItemTotal;
            private int exchangeItemSum;
            private int exchangeCouponTotal;
            private int exchangeCouponSum;
            private int willExpireSum;
            private int overdueSum;

            /**
             * Kept as an unparsed string, like the other date fields; callers must parse it
             * themselves.
             */
            private String registDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreatePerson() {
                return createPerson;
            }

            public void setCreatePerson(String createPerson) {
                this.createPerson = createPerson;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUpdatePerson() {
                return updatePerson;
            }

            public void setUpdatePerson(String updatePerson) {
                this.updatePerson = updatePerson;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getActive() {
                return active;
            }

            public void setActive(int active) {
                this.active = active;
            }

            public String getRelevanceId() {
                return relevanceId;
            }

            public void setRelevanceId(String relevanceId) {
                this.relevanceId = relevanceId;
            }

            public String getRelevancePhoneNo() {
                return relevancePhoneNo;
            }

            public void setRelevancePhoneNo(String relevancePhoneNo) {
                this.relevancePhoneNo = relevancePhoneNo;
            }

            public String getRelevanceName() {
                return relevanceName;
            }

            public void setRelevanceName(String relevanceName) {
                this.relevanceName = relevanceName;
            }

            public String getAppType() {
                return appType;
            }

            public void setAppType(String appType) {
                this.appType = appType;
            }

            public int getIntegralTotal() {
                return integralTotal;
            }

            public void setIntegralTotal(int integralTotal) {
                this.integralTotal = integralTotal;
            }

            public int getIntegralUsable() {
                return integralUsable;
            }

            public void setIntegralUsable(int integralUsable) {
                this.integralUsable = integralUsable;
            }

            public int getIntegralConsume() {
                return integralConsume;
            }

            public void setIntegralConsume(int integralConsume) {
                this.integralConsume = integralConsume;
            }

            public int getDataComplete() {
                return dataComplete;
            }

            public void setDataComplete(int dataComplete) {
                this.dataComplete = dataComplete;
            }

            public int getFaceIdCollect() {
                return faceIdCollect;
            }

            public void setFaceIdCollect(int faceIdCollect) {
                this.faceIdCollect = faceIdCollect;
            }

            public int getAuthenRoom() {
                return authenRoom;
            }

            public void setAuthenRoom(int authenRoom) {
                this.authenRoom = authenRoom;
            }

            public int getInviteNewSum() {
                return inviteNewSum;
            }

            public void setInviteNewSum(int inviteNewSum) {
                this.inviteNewSum = inviteNewSum;
            }

            public int getPayCostSum() {
                return payCostSum;
            }

            public void setPayCostSum(int payCostSum) {
                this.payCostSum = payCostSum;
            }

            public int getShoppingSum() {
                return shoppingSum;
            }

            public void setShoppingSum(int shoppingSum) {
                this.shoppingSum = shoppingSum;
            }

            public int getSignInSum() {
                return signInSum;
            }

            public void setSignInSum(int signInSum) {
                this.signInSum = signInSum;
            }

            public int getExchangeItemTotal() {
                return exchangeItemTotal;
            }

            public void setExchangeItemTotal(int exchangeItemTotal) {
                this.exchangeItemTotal = exchangeItemTotal;
            }

            public int getExchangeItemSum() {
                return exchangeItemSum;
            }

            public void setExchangeItemSum(int exchangeItemSum) {
                this.exchangeItemSum = exchangeItemSum;
            }

            public int getExchangeCouponTotal() {
                return exchangeCouponTotal;
            }

            public void setExchangeCouponTotal(int exchangeCouponTotal) {
                this.exchangeCouponTotal = exchangeCouponTotal;
            }

            public int getExchangeCouponSum() {
                return exchangeCouponSum;
            }

            public void setExchangeCouponSum(int exchangeCouponSum) {
                this.exchangeCouponSum = exchangeCouponSum;
            }

            public int getWillExpireSum() {
                return willExpireSum;
            }

            public void setWillExpireSum(int willExpireSum) {
                this.willExpireSum = willExpireSum;
            }

            public int getOverdueSum() {
                return overdueSum;
            }

            public void setOverdueSum(int overdueSum) {
                this.overdueSum = overdueSum;
            }

            public String getRegistDate() {
                return registDate;
            }

            public void setRegistDate(String registDate) {
                this.registDate = registDate;
            }
        }
    }

}
