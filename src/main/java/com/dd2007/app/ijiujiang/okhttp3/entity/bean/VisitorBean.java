/*
 * Holds a visitor-record response whose data is a list of DataBean entries, each a flat set of
 * string fields with one getter and setter per field. Nothing here converts or validates values:
 * dates, times, codes and ids are kept as the text received, and any field never set stays null.
 * DataBean extends BaseEntity but, unlike UserHomeBean.DataBean, has no table annotation and does
 * not declare Serializable.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class VisitorBean extends BaseResult {


    /**
     * Null until set; the getter returns this same list reference, so a caller that changes the
     * list changes this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseEntity {

        /**
         * openDate and openTime are two independent strings; nothing here joins, parses or checks
         * them.
         */
        private String openDate;
        private String userType;
        private String shiCode;
        private String id;
        private String propertyId;
        private String projectId;
        private String homesId;
        private String shengCode;
        private String xianCode;
        private String mobile;
        /**
         * The field is upper-case and has getNAME and setNAME, so under JavaBeans naming its
         * property is "NAME", not "name"; anything that maps by property name has to use that
         * spelling.
         */
        private String NAME;
        /**
         * A String here, while UserHomeBean.DataBean keeps active as an int, so values from the
         * two classes compare as text against numbers.
         */
        private String active;
        private String companyNo;
        private String createPerson;
        private String openTime;
        private String guardId;
        private String unitId;


        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getXianCode() {
            return xianCode;
        }

        public void setXianCode(String xianCode) {
            this.xianCode = xianCode;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getShiCode() {
            return shiCode;
        }

        public void setShiCode(String shiCode) {
            this.shiCode = shiCode;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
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

        public String getHomesId() {
            return homesId;
        }

        public void setHomesId(String homesId) {
            this.homesId = homesId;
        }

        public String getShengCode() {
            return shengCode;
        }

        public void setShengCode(String shengCode) {
            this.shengCode = shengCode;
        }

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        public String getGuardId() {
            return guardId;
        }

        public void setGuardId(String guardId) {
            this.guardId = guardId;
        }

        public String getOpenDate() {
            return openDate;
        }

        public void setOpenDate(String openDate) {
            this.openDate = openDate;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
