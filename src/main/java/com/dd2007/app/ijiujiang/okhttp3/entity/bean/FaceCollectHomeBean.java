/*
 * Holds one member-to-house record for face collection: references to the house, building, unit
 * and company, the member's identity and contact details, and the face photo with its audit
 * result. All state lives in private fields that are reached only through matching get/set pairs.
 * No method reads another field, checks a value or converts a type, so whatever a caller or mapper
 * puts in comes back unchanged. The class is Serializable and defines no equals or hashCode, so
 * two instances with the same id still count as different objects in sets and as map keys.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field changes it, and copies serialized before the change fail to
 * read back.
 */
public class FaceCollectHomeBean implements Serializable {

    private String houseId;
    private String contractNo;
    private String sign;
    private String wycompanyName;
    private String remark;
    /**
     * Primitive int, so a bean whose auditState was never set reads 0; no codes for it are given
     * in this class, unlike photoAuditState.
     */
    private int auditState;
    private String houseName;
    private String unintId;
    private String customerId;
    private String wycompanyId;
    private String id;
    private String propertyId;
    private String channelId;
    private String unitName;
    /**
     * Kept as a String, so the 1/2/3 codes must be compared as text, e.g.
     * "1".equals(getMemberType()), not numerically; null means nothing was ever set.
     */
    private String memberType;//成员类型: 1-产权人,2-租约人,3-同住成员
    private String mobile;
    /**
     * Primitive int defaulting to 0 when unset, so an absent value and an explicit 0 cannot be
     * told apart.
     */
    private int active;
    private String buildingId;
    private String wyhouseId;
    private String buildingName;
    private String wycompanyUrl;
    private String hardRoomNo;
    private String propertyName;
    private String name;
    private String changeState;
    private String channelName;
    private String branchCompanyName;//法人名称(个人不必填写,有值就代表法人)
    private String branchCompanyId;//法人（个人不必填写，有值就代表法人）
    private String biaoshi;
    /**
     * Also a primitive int, so it reads 0 until set, with no way to tell unset from zero.
     */
    private int isrelation;
    /**
     * photoId and filepath are independent Strings; setting one does not fill or clear the other.
     */
    private String photoId;
    //人脸图片
    private String filepath;
    /**
     * Stored as raw text and never parsed here, so its format is whatever the filler supplied.
     */
    private String photoAuditTime;//审核时间
    private String customerSign;
    /**
     * A bean whose state was never set reads 0, which matches none of the three listed values, so
     * code branching on this field needs a separate case for 0.
     */
    private int photoAuditState;//审核状态:1-待审核,2-审核通过,3-审核未通过
    private String machineCode;//采集设备ID
    private String photoAuditOpinion;//审核意见

    public String getPhotoAuditTime() {
        return photoAuditTime;
    }

    public void setPhotoAuditTime(String photoAuditTime) {
        this.photoAuditTime = photoAuditTime;
    }

    public String getCustomerSign() {
        return customerSign;
    }

    public void setCustomerSign(String customerSign) {
        this.customerSign = customerSign;
    }

    public int getPhotoAuditState() {
        return photoAuditState;
    }

    /**
     * Stores any int as given; nothing here limits it to 1, 2 or 3.
     */
    public void setPhotoAuditState(int photoAuditState) {
        this.photoAuditState = photoAuditState;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getPhotoAuditOpinion() {
        return photoAuditOpinion;
    }

    public void setPhotoAuditOpinion(String photoAuditOpinion) {
        this.photoAuditOpinion = photoAuditOpinion;
    }

    public String getMemberType() {
        return memberType;
    }

    /**
     * Stores the value unchecked, so an unlisted code or null is kept as is.
     */
    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getBiaoshi() {
        return biaoshi;
    }

    public void setBiaoshi(String biaoshi) {
        this.biaoshi = biaoshi;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getWycompanyName() {
        return wycompanyName;
    }

    public void setWycompanyName(String wycompanyName) {
        this.wycompanyName = wycompanyName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getFilepath() {
        return filepath;
    }

    /**
     * Keeps the path string as passed, with no check that it is non-empty.
     */
    public void setFilepath(String filepath) {
        this.filepath = filepath;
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

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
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

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getWyhouseId() {
        return wyhouseId;
    }

    public void setWyhouseId(String wyhouseId) {
        this.wyhouseId = wyhouseId;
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

    public String getHardRoomNo() {
        return hardRoomNo;
    }

    public void setHardRoomNo(String hardRoomNo) {
        this.hardRoomNo = hardRoomNo;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getBranchCompanyId() {
        return branchCompanyId;
    }

    public void setBranchCompanyId(String branchCompanyId) {
        this.branchCompanyId = branchCompanyId;
    }

    public int getIsrelation() {
        return isrelation;
    }

    public void setIsrelation(int isrelation) {
        this.isrelation = isrelation;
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

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Per the field note a value here marks a legal entity, so a test for an individual must treat
     * both null and an empty string as "no value".
     */
    public String getBranchCompanyName() {
        return branchCompanyName;
    }

    public void setBranchCompanyName(String branchCompanyName) {
        this.branchCompanyName = branchCompanyName;
    }
}
