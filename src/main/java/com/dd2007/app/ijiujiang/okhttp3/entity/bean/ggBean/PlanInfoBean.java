/*
 * Response listing Data plan setups, with three nested types that work together. Data is fully
 * settable and holds a list of PlanMaterialList entries. PlanMaterialList describes one material
 * with a changeable choose mark and material id, and WlBigListBean.Data also uses it as its
 * element type. ProjectList has constructors and setters but no getters, so its values are only
 * written by shown code.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.io.Serializable;
import java.util.List;

public class PlanInfoBean extends GGBaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Every field has a setter, so a Data can be built or edited by callers rather than only
     * parsed. Data itself does not implement Serializable.
     */
    public static class Data {

        private String advertType;
        /**
         * advertCycle, number and unit are ints that default to 0 when unset, while advertQuota
         * and priceType are Strings.
         */
        private int advertCycle;
        private String advertQuota;
        private String beginTime;
        private int number;
        private String priceType;
        private int unit;
        /**
         * A null list, the default, differs from an empty one. Readers that loop over it need a
         * null check.
         */
        private List<PlanMaterialList> planMaterialList;

        public String getAdvertType() {
            return advertType;
        }

        public void setAdvertType(String advertType) {
            this.advertType = advertType;
        }

        public int getAdvertCycle() {
            return advertCycle;
        }

        public void setAdvertCycle(int advertCycle) {
            this.advertCycle = advertCycle;
        }

        public String getAdvertQuota() {
            return advertQuota;
        }

        public void setAdvertQuota(String advertQuota) {
            this.advertQuota = advertQuota;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getPriceType() {
            return priceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public List<PlanMaterialList> getPlanMaterialList() {
            return planMaterialList;
        }

        public void setPlanMaterialList(List<PlanMaterialList> planMaterialList) {
            this.planMaterialList = planMaterialList;
        }
    }

    /**
     * Serializable, with only String, int and boolean fields, so one material entry can be passed
     * on by itself even though Data is not serializable.
     */
    public static class PlanMaterialList implements Serializable {

        private String id;
        private String advertiserMaterialId;
        private String filePath;
        /**
         * An int type code defaulting to 0. WlBigListBean.Data, which holds these entries, keeps
         * its own materialType as a String.
         */
        private int materialType;
        private String voiceContent;
        /**
         * Starts false and changes only through setChoose. It is stored on the entry object, so
         * every list holding the same object sees the change.
         */
        private boolean choose;

        public String getId() {
            return id;
        }

        public String getAdvertiserMaterialId() {
            return advertiserMaterialId;
        }

        /**
         * advertiserMaterialId has a setter while id has none, so only the advertiser material
         * link can be reassigned.
         */
        public void setAdvertiserMaterialId(String advertiserMaterialId) {
            this.advertiserMaterialId = advertiserMaterialId;
        }

        public String getFilePath() {
            return filePath;
        }

        public int getMaterialType() {
            return materialType;
        }

        public String getVoiceContent() {
            return voiceContent;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }

    /**
     * Has setters and constructors but no getters. Its fields can only be read by reflection or
     * serialization-based tools, which makes it a value to fill and send on.
     */
    public static class ProjectList {

        private String planId;
        private String projectId;
        private String projectName;
        private String projectUrl;
        private String shengId;
        private String shengName;
        private String shiId;
        private String shiName;
        /**
         * Name kept as written; the setter uses the same spelling.
         */
        private int registeredUerNum;
        private int customerNum;
        private int dailyExposure;
        private int liquidNumber;
        private int coveragePopulation;

        /**
         * Leaves every field at its default: null for Strings and 0 for ints.
         */
        public ProjectList() {
        }

        /**
         * Sets only projectId; the rest stay null or 0 until a setter is called.
         */
        public ProjectList(String projectId) {
            this.projectId = projectId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectUrl(String projectUrl) {
            this.projectUrl = projectUrl;
        }

        public void setShengId(String shengId) {
            this.shengId = shengId;
        }

        public void setShengName(String shengName) {
            this.shengName = shengName;
        }

        public void setShiId(String shiId) {
            this.shiId = shiId;
        }

        public void setShiName(String shiName) {
            this.shiName = shiName;
        }

        public void setRegisteredUerNum(int registeredUerNum) {
            this.registeredUerNum = registeredUerNum;
        }

        public void setCustomerNum(int customerNum) {
            this.customerNum = customerNum;
        }

        public void setDailyExposure(int dailyExposure) {
            this.dailyExposure = dailyExposure;
        }

        public void setLiquidNumber(int liquidNumber) {
            this.liquidNumber = liquidNumber;
        }

        public void setCoveragePopulation(int coveragePopulation) {
            this.coveragePopulation = coveragePopulation;
        }
    }
}
