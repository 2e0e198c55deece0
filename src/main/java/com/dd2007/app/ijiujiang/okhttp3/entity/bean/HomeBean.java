/*
 * Carries one house or space record together with the people tied to it, and also serves as the
 * type of those people: ownerMember, tenantMember, extendVO and owner hold further HomeBean
 * instances, so a single object can nest owners and tenants under a house. Alongside house fields
 * such as houseId, buildingId and unitName, it has space and project fields (spaceId, projectId,
 * spaceLevel), person fields (personId, fullName, idcard), and Tenant and Owner objects. Which of
 * these groups is filled depends on whoever populates the bean. Each accessor reads or writes
 * exactly one field, and toString is the only method that walks the whole object graph.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HomeBean extends BaseEntity implements Serializable {
    private String houseId;
    //合同编号
    private String contractNo;
    //标识符（1：审核未通过，2：待审核，3：已审核）
    private String sign;
    //物业公司
    private String wycompanyName;
    //认证失败原因
    private String refuseReason;
    //备注
    private String remark;
    //  认证状态 0：未通过；1：待审核；2：已通过
    private int auditState;
    //房屋名称
    private String houseName;
    //认证状态变更详情
    private String customerSign;
    //业主
    private List<HomeBean> ownerMember;
    //租户
    private List<HomeBean> tenantMember;
    private String roomNum;
    private String unintId;
    private String customerId;
    private String wycompanyId;
    private String id;
    private String propertyId;
    private String channelId;
    private String unitName;
    private String facePhotoUrl;
    private String mobile;
    /**
     * Primitive int reading 0 until set, so an unset value cannot be told from an explicit 0.
     */
    private int active;
    private String buildingId;
    private String buildingName;
    private String wycompanyUrl;
    private String hardRoomNo;
    private String propertyName;
    private String name;
    private String changeState;
    private String channelName;
    private String memberType;
    private String houseAddress;
    private String sex;
    /**
     * A separate field from idcard further down; getIdCard and getIdcard reach different values,
     * so filling one leaves the other null, and toString prints both.
     */
    private String idCard;
    private String roomInTime;
    private String spaceType;
    /**
     * Primitive int with no codes given here; it reads 0 when never set.
     */
    private int zySign;
    /**
     * A nested list of HomeBean, so each element can carry its own ownerMember, tenantMember and
     * extendVO lists in turn.
     */
    private List<HomeBean> extendVO;
    /**
     * Holds Tenant objects, unlike tenantMember, which holds HomeBean; the two lists are filled
     * and read independently.
     */
    private List<Tenant> member;
    /**
     * Typed HomeBean, while own further down is typed Owner; getOwner and getOwn therefore return
     * different types and never share data.
     */
    private HomeBean owner;
    private String tenantName;
    private String tenantId;
    private String spaceName;
    private String spaceId;
    private String projectName;
    private String projectId;
    private String spaceLevel;
    private String projectAddress;
    /**
     * Primitive int that defaults to 0, like the other int flags in this class.
     */
    private int relationship;
    private String personType;
    private String personId;
    private String avatar;
    private String fullName;
    private String idcard;
    /**
     * Another primitive int that reads 0 until it is set.
     */
    private int idcardSet;
    /**
     * Declared as Object, so any type can be stored here; readers must check the type before
     * casting it.
     */
    private Object value;
    /**
     * A single Tenant, separate from the member list of Tenant objects.
     */
    private Tenant tenant;
    private Owner own;
    /**
     * Primitive int; an unset bean reports 0.
     */
    private int state;

    /**
     * refuseReason is the only field toString leaves out, so a logged dump shows no refusal reason
     * even when one is set.
     */
    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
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

    /**
     * sign is a String, so its codes 1/2/3 are compared as text, e.g. "2".equals(getSign()) for
     * pending.
     */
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

    /**
     * auditState counts from 0 (0 not passed, 1 pending, 2 passed), while sign counts from 1 (1
     * not passed, 2 pending, 3 audited), so the same stage carries different numbers in the two
     * fields. An unset auditState reads 0, which its own scale treats as not passed.
     */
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

    public String getCustomerSign() {
        return customerSign;
    }

    public void setCustomerSign(String customerSign) {
        this.customerSign = customerSign;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * bean; it stays null until set.
     */
    public List<HomeBean> getOwnerMember() {
        return ownerMember;
    }

    public void setOwnerMember(List<HomeBean> ownerMember) {
        this.ownerMember = ownerMember;
    }

    /**
     * Same shared-reference behaviour as ownerMember; each element is a full HomeBean and can nest
     * further members.
     */
    public List<HomeBean> getTenantMember() {
        return tenantMember;
    }

    public void setTenantMember(List<HomeBean> tenantMember) {
        this.tenantMember = tenantMember;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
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

    public String getFacePhotoUrl() {
        return facePhotoUrl;
    }

    public void setFacePhotoUrl(String facePhotoUrl) {
        this.facePhotoUrl = facePhotoUrl;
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

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Reads idCard (capital C); getIdcard reads a different field.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRoomInTime() {
        return roomInTime;
    }

    public void setRoomInTime(String roomInTime) {
        this.roomInTime = roomInTime;
    }

    public String getSpaceType() {
        return spaceType;
    }

    public void setSpaceType(String spaceType) {
        this.spaceType = spaceType;
    }

    public int getZySign() {
        return zySign;
    }

    public void setZySign(int zySign) {
        this.zySign = zySign;
    }

    public List<HomeBean> getExtendVO() {
        return extendVO;
    }

    public void setExtendVO(List<HomeBean> extendVO) {
        this.extendVO = extendVO;
    }

    public List<Tenant> getMember() {
        return member;
    }

    public void setMember(List<Tenant> member) {
        this.member = member;
    }

    public HomeBean getOwner() {
        return owner;
    }

    /**
     * Stores the reference as given; passing this bean itself, or one that leads back to it,
     * creates a cycle that toString cannot finish.
     */
    public void setOwner(HomeBean owner) {
        this.owner = owner;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSpaceLevel() {
        return spaceLevel;
    }

    public void setSpaceLevel(String spaceLevel) {
        this.spaceLevel = spaceLevel;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Reads idcard (lower-case c), a field separate from idCard.
     */
    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getIdcardSet() {
        return idcardSet;
    }

    public void setIdcardSet(int idcardSet) {
        this.idcardSet = idcardSet;
    }

    /**
     * Returns Object, so the caller must check and cast the result; a wrong cast throws
     * ClassCastException at the caller, not here.
     */
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    public Owner getOwn() {
        return own;
    }

    public void setOwn(Owner own) {
        this.own = own;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Builds a one-line dump of every field listed above except refuseReason. String fields are
     * wrapped in single quotes, so a null shows as 'null', while ints, lists and objects print
     * bare. Lists and owner print through their own toString, so nested HomeBean instances expand
     * in place: a house with two ownerMember entries prints both full dumps inside
     * ownerMember=[...]. The nesting must come to an end, because a bean reachable from itself
     * through owner, ownerMember, tenantMember or extendVO recurses until StackOverflowError.
     */
    @Override
    public String toString() {
        return "HomeBean{" +
                "houseId='" + houseId + '\'' +
                ", contractNo='" + contractNo + '\'' +
                ", sign='" + sign + '\'' +
                ", wycompanyName='" + wycompanyName + '\'' +
                ", remark='" + remark + '\'' +
                ", auditState=" + auditState +
                ", houseName='" + houseName + '\'' +
                ", customerSign='" + customerSign + '\'' +
                ", ownerMember=" + ownerMember +
                ", tenantMember=" + tenantMember +
                ", roomNum='" + roomNum + '\'' +
                ", unintId='" + unintId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", wycompanyId='" + wycompanyId + '\'' +
                ", id='" + id + '\'' +
                ", propertyId='" + propertyId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", unitName='" + unitName + '\'' +
                ", facePhotoUrl='" + facePhotoUrl + '\'' +
                ", mobile='" + mobile + '\'' +
                ", active=" + active +
                ", buildingId='" + buildingId + '\'' +
                ", buildingName='" + buildingName + '\'' +
                ", wycompanyUrl='" + wycompanyUrl + '\'' +
                ", hardRoomNo='" + hardRoomNo + '\'' +
                ", propertyName='" + propertyName + '\'' +
                ", name='" + name + '\'' +
                ", changeState='" + changeState + '\'' +
                ", channelName='" + channelName + '\'' +
                ", memberType='" + memberType + '\'' +
                ", houseAddress='" + houseAddress + '\'' +
                ", sex='" + sex + '\'' +
                ", idCard='" + idCard + '\'' +
                ", roomInTime='" + roomInTime + '\'' +
                ", spaceType='" + spaceType + '\'' +
                ", zySign=" + zySign +
                ", extendVO=" + extendVO +
                ", member=" + member +
                ", owner=" + owner +
                ", tenantName='" + tenantName + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", spaceName='" + spaceName + '\'' +
                ", spaceId='" + spaceId + '\'' +
                ", projectName='" + projectName + '\'' +
                ", projectId='" + projectId + '\'' +
                ", spaceLevel='" + spaceLevel + '\'' +
                ", projectAddress='" + projectAddress + '\'' +
                ", relationship=" + relationship +
                ", personType='" + personType + '\'' +
                ", personId='" + personId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", fullName='" + fullName + '\'' +
                ", idcard='" + idcard + '\'' +
                ", idcardSet=" + idcardSet +
                ", value=" + value +
                ", tenant=" + tenant +
                ", own=" + own +
                ", state=" + state +
                '}';
    }
}
