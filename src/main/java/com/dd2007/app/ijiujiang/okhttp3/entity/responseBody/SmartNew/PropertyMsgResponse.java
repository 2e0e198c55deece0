/*
 * Holds a response whose payload is a list of DataBean records, on top of BaseResult. Each record
 * is a flat set of thirty-four String fields and one int. Getter/setter pairs store and return the
 * values unchanged, with no parsing, defaulting or cross-field checks. Identifiers and display
 * names for the same entity are kept in separate fields.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * 物业公告 物业信息
 */
public class PropertyMsgResponse extends BaseResult {

    /**
     * Null until set. getData returns the stored reference, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * buildingId and buildingName are set independently, and nothing here keeps a name
         * matching its id. The same holds for the house, unit, property, friend and wycompany
         * pairs.
         */
        private String buildingId;
        private String buildingName;
        private String changeState;
        private String contractNo;
        private String createPerson;
        /**
         * createTime and updateTime are raw strings in whatever format the source supplies, so
         * comparing or sorting them needs parsing elsewhere.
         */
        private String createTime;
        private String customerId;
        private String customerSign;
        private String friendId;
        private String friendName;
        private String hardRoomNo;
        private String houseId;
        private String houseName;
        private String id;
        private String ladderPower;
        /**
         * memberType and changeState are Strings rather than ints, so comparisons against them
         * need equals, not ==.
         */
        private String memberType;
        /**
         * mobile and turnMobile are separate strings; setting one leaves the other untouched.
         */
        private String mobile;
        private String name;
        /**
         * openPassword is held as a plain String, and getOpenPassword returns it as stored.
         */
        private String openPassword;
        private String parentId;
        private String pcId;
        private String propertyId;
        private String propertyName;
        private String remark;
        private String shengCode;
        private String sign;
        private String turnMobile;
        /**
         * The field and its accessors are spelled unintId, next to unitName, so any name-based
         * mapping of this field uses that spelling.
         */
        private String unintId;
        private String unitName;
        private String updatePerson;
        private String updateTime;
        /**
         * wycompanyId, wycompanyName and wycompanyUrl are independent strings; wycompanyUrl is not
         * validated or parsed here.
         */
        private String wycompanyId;
        private String wycompanyName;
        private String wycompanyUrl;
        /**
         * active is the only primitive field: it reads 0 when never set, while every String field
         * reads null.
         */
        private int active;

        /**
         * The accessors follow no fixed order relative to the fields; each pair touches only its
         * own field, so reordering them has no effect.
         */
        public String getFriendName() {
            return friendName;
        }

        public void setFriendName(String friendName) {
            this.friendName = friendName;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getWycompanyName() {
            return wycompanyName;
        }

        public void setWycompanyName(String wycompanyName) {
            this.wycompanyName = wycompanyName;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTurnMobile() {
            return turnMobile;
        }

        public void setTurnMobile(String turnMobile) {
            this.turnMobile = turnMobile;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getCustomerSign() {
            return customerSign;
        }

        public void setCustomerSign(String customerSign) {
            this.customerSign = customerSign;
        }

        public String getUnintId() {
            return unintId;
        }

        public void setUnintId(String unintId) {
            this.unintId = unintId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getWycompanyId() {
            return wycompanyId;
        }

        public void setWycompanyId(String wycompanyId) {
            this.wycompanyId = wycompanyId;
        }

        public String getPcId() {
            return pcId;
        }

        public void setPcId(String pcId) {
            this.pcId = pcId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        /**
         * Returns the stored password string as is, with no masking or decoding.
         */
        public String getOpenPassword() {
            return openPassword;
        }

        public void setOpenPassword(String openPassword) {
            this.openPassword = openPassword;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        /**
         * Returns a primitive int, never null, so a caller cannot tell an unset value from 0.
         */
        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getWycompanyUrl() {
            return wycompanyUrl;
        }

        public void setWycompanyUrl(String wycompanyUrl) {
            this.wycompanyUrl = wycompanyUrl;
        }

        /**
         * hardRoomNo is kept apart from houseName and houseId; this class does not derive one from
         * the others.
         */
        public String getHardRoomNo() {
            return hardRoomNo;
        }

        public void setHardRoomNo(String hardRoomNo) {
            this.hardRoomNo = hardRoomNo;
        }

        public String getFriendId() {
            return friendId;
        }

        public void setFriendId(String friendId) {
            this.friendId = friendId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getShengCode() {
            return shengCode;
        }

        /**
         * Any string is accepted, including null or empty.
         */
        public void setShengCode(String shengCode) {
            this.shengCode = shengCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChangeState() {
            return changeState;
        }

        public void setChangeState(String changeState) {
            this.changeState = changeState;
        }

        /**
         * ladderPower is typed String, so any numeric use of it needs parsing by the caller.
         */
        public String getLadderPower() {
            return ladderPower;
        }

        public void setLadderPower(String ladderPower) {
            this.ladderPower = ladderPower;
        }

        public String getMemberType() {
            return memberType;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        /**
         * Like every other setter here, it stores the argument as given, so passing null clears
         * the field.
         */
        public String getUpdatePerson() {
            return updatePerson;
        }

        public void setUpdatePerson(String updatePerson) {
            this.updatePerson = updatePerson;
        }
    }
}
