/*
 * Holds a home-page response that groups the user's bound spaces into five lists, all of the same
 * DataBean type, each with a plain getter and setter. DataBean is both an element of those lists
 * and a LiteOrm table row, through its @Table annotation and auto-increment key. A few getters
 * change what they return: getFullName strips '=' characters, getProjectId turns null into an
 * empty string and stores it back, and getUpdateTime and getApplyTime fall back to a fixed
 * timestamp literal when the value is missing. toString reads the fields directly, so it shows the
 * raw values.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;
import java.util.List;

public class UserHomeBean extends BaseResult {
    /**
     * These three lists are set and read independently of data and extend; nothing keeps them in
     * step, and any of them may be null.
     */
    private List<DataBean> iotPropertyList;
    private List<DataBean> iotParkList;
    private List<DataBean> dindoyunPropertyList;

    /**
     * Getters return the stored list reference itself, so a caller that changes the list changes
     * this object.
     */
    public List<DataBean> getIotPropertyList() {
        return iotPropertyList;
    }

    /**
     * Setters keep the caller's list as given, without copying or null checks.
     */
    public void setIotPropertyList(List<DataBean> iotPropertyList) {
        this.iotPropertyList = iotPropertyList;
    }

    public List<DataBean> getIotParkList() {
        return iotParkList;
    }

    public void setIotParkList(List<DataBean> iotParkList) {
        this.iotParkList = iotParkList;
    }

    public List<DataBean> getDindoyunPropertyList() {
        return dindoyunPropertyList;
    }

    public void setDindoyunPropertyList(List<DataBean> dindoyunPropertyList) {
        this.dindoyunPropertyList = dindoyunPropertyList;
    }

    /**
     * data and extend are declared after the accessors above; field order has no effect in Java.
     */
    private List<DataBean> data;
    private List<DataBean> extend;

    public List<DataBean> getExtend() {
        return extend;
    }

    public void setExtend(List<DataBean> extend) {
        this.extend = extend;
    }

    /**
     * Returns null if no list was ever set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Table("data")
    public static class DataBean extends BaseEntity implements Serializable {


        /**
         * LiteOrm assigns id_key on insert; it has no accessor and is separate from the string id
         * below, and nothing here makes id unique.
         */
        @PrimaryKey(AssignType.AUTO_INCREMENT)
        private int id_key;

        private String spaceType;//空间类型：ZZ(O_3,xxx)---租赁,SELLER(O_4,xxx)---商铺,PARK（车位）

        /**
         * These switches use 1 and -1; an int that was never set stays 0, which matches neither
         * value.
         */
        private int captureIdcardSet;//抓拍证件开关：1-开，-1-关
        private int idcardSet;//身份证核验开关：1-开，-1-关

        private int projectType;//0、业主,  1 租户， 2 商铺
        private String personType;
        private String personId;

        private String remark;
        private String id;
        private String propertyId;//小区Id
        private String propertyName;
        private String unintId;//单元Id
        private String houseId;//小区房号Id
        private String wyhouseId;//房屋(层)Id
        private String houseName;//层
        private String buildingId;//楼栋Id
        private String buildingName;//楼栋
        private String spaceLevel;//楼栋level
        private String branchCompanyId;//业主所在的物业公司ID
        private String customerId;//业主ID
        private String branchCompanyName;//业主所在的物业公司名称
        private String unitName;//单元
        private String fullName;//完整的房屋名称
        private String name;//业主名称
        private String mobile;//手机号
        private String sign;//1 代表业主 2 代表租户
        /**
         * active is an int here, while VisitorBean.DataBean keeps a field of the same name as a
         * String.
         */
        private int active;//1未认证 2 已认证 3 认证
        private String relationship;//伴侣  儿女
        private String contractNo;//合同
        private String changeState;//1 拥有共享房屋资格，查看全部共享
        private String projectId;
        private String projectName;
        private String wycompanyId;
        private String wycompanyName;
        private String wycompanyUrl;
        private int zhNum;//账号数量
        private String appType;//1.物业 2.业委会
        private String biaoshi;//0可以正常使用 1首页显示功能按钮 2图标显示
        private int state;//0审核中,1.审核成功,2.审核失败,3基础信息审核成功，重新校园认证，-1只绑定房屋
        private String channelId;//数据来源
        private String channelName;//数据来源
        private String machineCode;//设备号
        /**
         * auditState and state are separate ints with their own setters; nothing here derives one
         * from the other.
         */
        private int auditState;//0-审核中，1-审核通过，2-审核拒绝
        private String hardRoomNo;//十六进制房号

        private String customerSign;//租户的身份标识，1：社区租户，2：商铺租户
        private String memberType;//家庭成员类型（1、父母 2、配偶  3、儿子 4、女儿 5、其他）
        private int zySign;//0、可使用所有功能  1.只能单独使用人脸与爱家公告的功能

        private int chatOpen;//0、可以聊天 1、不可以聊天  2、只可以聊天
        private int cyNum;//家庭成员

        private String ppId;
        private String createTime;
        private String pcId;

        private String committeesString;//业委职务

        public String getCommitteesString() {
            return committeesString;
        }

        public void setCommitteesString(String committeesString) {
            this.committeesString = committeesString;
        }

        /**
         * Returns a non-empty string in every case. ObjectUtils.isNotEmpty rejects null and
         * zero-length text, and the check below also rejects the four-letter text "null"; both of
         * those fall back to the same fixed timestamp literal. Example: updateTime "" or "null"
         * yields the literal, and any other text is returned unchanged.
         */
        public String getUpdateTime() {
            if (ObjectUtils.isNotEmpty(updateTime)){
                // isNotEmpty lets the text "null" through, because it has four characters, so it
                // is caught separately.
                if ("null".equals(updateTime)){
                    return "2022-06-22 12:53:08";
                }
                return updateTime;
            }
            // Same literal as the branch above; the two fallbacks must be changed together to stay
            // identical.
            return "2022-06-22 12:53:08";
        }


        public int getChatOpen() {
            return chatOpen;
        }

        public void setChatOpen(int chatOpen) {
            this.chatOpen = chatOpen;
        }

        public String getSpaceType() {
            return spaceType;
        }

        public void setSpaceType(String spaceType) {
            this.spaceType = spaceType;
        }

        /**
         * Stores the raw value; normalising happens only on read, so the field itself may still
         * hold null or "null".
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getCaptureIdcardSet() {
            return captureIdcardSet;
        }

        public void setCaptureIdcardSet(int captureIdcardSet) {
            this.captureIdcardSet = captureIdcardSet;
        }

        public int getIdcardSet() {
            return idcardSet;
        }

        public void setIdcardSet(int idcardSet) {
            this.idcardSet = idcardSet;
        }

        public int getProjectType() {
            return projectType;
        }

        public void setProjectType(int projectType) {
            this.projectType = projectType;
        }

        /**
         * updateTime is normalised only by getUpdateTime, and toString leaves it out.
         */
        private String updateTime;
        private String tenantId;

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        /**
         * Plain storage declared after its accessors; toString leaves it out.
         */
        private String refuseReason;//拒绝原因
        private String applyTime;

        /**
         * Unlike getUpdateTime, this checks only for null or empty text. applyTime "null" is
         * returned as "null", while "" yields the fixed fallback literal.
         */
        public String getApplyTime() {
            if (ObjectUtils.isNotEmpty(applyTime)){
                return applyTime;
            }
            return "2022-06-22 12:53:08";
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getSpaceLevel() {
            return spaceLevel;
        }

        public void setSpaceLevel(String spaceLevel) {
            this.spaceLevel = spaceLevel;
        }

        public String getFullName() {
            if (ObjectUtils.isNotEmpty(fullName)){
                return fullName.replaceAll("=","");
            }
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        /**
         * Raw fullName with any '=' kept, for callers that need the stored text.
         */
        public String getFullNameOld() {
            return fullName;
        }


        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        /**
         * Turns a null or empty projectId into "" and writes it back to the field, so this getter
         * has a side effect. After one call the field is no longer null, which also changes
         * toString from projectId='null' to projectId=''.
         */
        public String getProjectId() {
            if (ObjectUtils.isEmpty(projectId)){
                projectId = "";
            }
            return projectId;
        }

        /**
         * Accepts null again; the next getProjectId call turns it back into "".
         */
        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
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

        /**
         * spaceId and houseId are separate fields with separate setters; any equality between them
         * depends on whoever fills the object.
         */
        public void setSpaceId(String spaceId) {
            this.spaceId = spaceId;
        }

        private String spaceName;//小区名称和楼栋名称拼接："小区名称"+"楼栋名称=@"+"单元名称"+"房屋名称"
        private String spaceId;//spaceId = houseId

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getPpId() {
            return ppId;
        }

        public void setPpId(String ppId) {
            this.ppId = ppId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPcId() {
            return pcId;
        }

        public void setPcId(String pcId) {
            this.pcId = pcId;
        }

        public int getAuditState() {
            return auditState;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        public int getCyNum() {
            return cyNum;
        }

        public void setCyNum(int cyNum) {
            this.cyNum = cyNum;
        }

        public int getZySign() {
            return zySign;
        }

        public void setZySign(int zySign) {
            this.zySign = zySign;
        }

        public String getCustomerSign() {
            return customerSign;
        }

        public void setCustomerSign(String customerSign) {
            this.customerSign = customerSign;
        }

        public String getMemberType() {
            return memberType;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        /**
         * Kept as text exactly as given; no hex parsing or validation happens here.
         */
        public String getHardRoomNo() {
            return hardRoomNo;
        }

        public void setHardRoomNo(String hardRoomNo) {
            this.hardRoomNo = hardRoomNo;
        }


        public String getWyhouseId() {
            return wyhouseId;
        }

        public void setWyhouseId(String wyhouseId) {
            this.wyhouseId = wyhouseId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getWycompanyName() {
            return wycompanyName;
        }

        public void setWycompanyName(String wycompanyName) {
            this.wycompanyName = wycompanyName;
        }

        public String getChangeState() {
            return changeState;
        }

        public void setChangeState(String changeState) {
            this.changeState = changeState;
        }


        public String getWycompanyUrl() {
            return wycompanyUrl;
        }

        public void setWycompanyUrl(String wycompanyUrl) {
            this.wycompanyUrl = wycompanyUrl;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBranchCompanyId() {
            return branchCompanyId;
        }

        public void setBranchCompanyId(String branchCompanyId) {
            this.branchCompanyId = branchCompanyId;
        }

        public String getWycompanyId() {
            return wycompanyId;
        }

        public void setWycompanyId(String wycompanyId) {
            this.wycompanyId = wycompanyId;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getUnintId() {
            return unintId;
        }

        public void setUnintId(String unintId) {
            this.unintId = unintId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getBranchCompanyName() {
            return branchCompanyName;
        }

        public void setBranchCompanyName(String branchCompanyName) {
            this.branchCompanyName = branchCompanyName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public int getZhNum() {
            return zhNum;
        }

        public void setZhNum(int zhNum) {
            this.zhNum = zhNum;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMachineCode() {
            return machineCode;
        }

        public void setMachineCode(String machineCode) {
            this.machineCode = machineCode;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        /**
         * A second accessor pair over the same wyhouseId field as getWyhouseId and setWyhouseId.
         * Both pairs read and write one value, so JavaBeans introspection sees two properties,
         * wyhouseId and wyHouseId, backed by it.
         */
        public String getWyHouseId() {
            return wyhouseId;
        }

        public void setWyHouseId(String wyhouseId) {
            this.wyhouseId = wyhouseId;
        }

        public String getBiaoshi() {
            return biaoshi;
        }

        public void setBiaoshi(String biaoshi) {
            this.biaoshi = biaoshi;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Reads fields directly rather than through getters, so fullName keeps its '=' characters
         * and projectId may print as null. id_key, spaceType, captureIdcardSet, idcardSet,
         * projectType, chatOpen, committeesString, updateTime, refuseReason and applyTime are left
         * out.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", propertyId='" + propertyId + '\'' +
                    ", propertyName='" + propertyName + '\'' +
                    ", unintId='" + unintId + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", buildingId='" + buildingId + '\'' +
                    ", buildingName='" + buildingName + '\'' +
                    ", wyhouseId='" + wyhouseId + '\'' +
                    ", houseId='" + houseId + '\'' +
                    ", houseName='" + houseName + '\'' +
                    ", fullName='" + fullName + '\'' +
                    ", personId='" + personId + '\'' +
                    ", personType='" + personType + '\'' +
                    ", projectId='" + projectId + '\'' +
                    ", relationship='" + relationship + '\'' +
                    ", spaceName='" + spaceName + '\'' +
                    ", spaceId='" + spaceId + '\'' +
                    ", projectName='" + projectName + '\'' +
                    ", name='" + name + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", sign='" + sign + '\'' +
                    ", changeState='" + changeState + '\'' +
                    ", wycompanyId='" + wycompanyId + '\'' +
                    ", wycompanyName='" + wycompanyName + '\'' +
                    ", wycompanyUrl='" + wycompanyUrl + '\'' +
                    ", biaoshi='" + biaoshi + '\'' +
                    ", auditState=" + auditState +
                    ", hardRoomNo='" + hardRoomNo + '\'' +
                    ", customerSign='" + customerSign + '\'' +
                    ", memberType='" + memberType + '\'' +
                    ", zySign=" + zySign +
                    ", cyNum=" + cyNum +
                    ", remark='" + remark + '\'' +
                    ", branchCompanyId='" + branchCompanyId + '\'' +
                    ", customerId='" + customerId + '\'' +
                    ", branchCompanyName='" + branchCompanyName + '\'' +
                    ", contractNo='" + contractNo + '\'' +
                    ", active=" + active +
                    ", zhNum=" + zhNum +
                    ", appType='" + appType + '\'' +
                    ", machineCode='" + machineCode + '\'' +
                    ", channelId='" + channelId + '\'' +
                    ", channelName='" + channelName + '\'' +
                    ", ppId='" + ppId + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", pcId='" + pcId + '\'' +
                    ", spaceLevel='" + spaceLevel + '\'' +
                    ", tenantId='" + tenantId + '\'' +
                    ", state=" + state +

                    '}';
        }
    }


}
