/*
 * Models a reply that carries a list of phone directory entries. BaseResult holds the shared reply
 * fields, and data holds one DataBean per entry. Each DataBean stores the number in both short and
 * full form, the place and unit it belongs to, the person listed, and counters for likes, reports
 * and calls. Every value is a String, including the counters and the sort key, so any counting,
 * ranking or comparison has to parse first and cope with null or empty values.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class ServePhoneContentBean extends BaseResult {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, so changes the caller makes show up in this bean. Returns
     * null if no data was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference as it is, without copying.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Extends BaseEntity, so it also carries whatever that base type declares, alongside the
     * fields here.
     */
    public static class DataBean extends BaseEntity {
        /**
         * 短号
         */
        private String phoneCode;

        /**
         * 类型
         */
        private String phoneType;

        /**
         * 所在村id
         */
        private String peopleId;

        /**
         * 位置
         */
        private String location;

        /**
         * 明文标识
         */
        private String phoneSign;

        /**
         * 村code
         */
        private String villageId;

        /**
         * 单位
         */
        private String employingUnit;

        /**
         * 等级
         */
        private String phoneName;

        /**
         * 短号标识
         */
        private String active;

        /**
         * 序号
         */
        private String vid;

        /**
         * 电话号码全称
         */
        private String telephone;

//--------------------------以下几个是需要用于点赞，举报，通话等计数字段---------------
        /**
         * 站点编码
         */
        private String viceCode;

        /**
         * 点赞次数
         */
        private String dianzan;

        /**
         * 真实姓名
         */
        private String people;

        /**
         * 举报次数
         */
        private String jubao;

        /**
         * 通话次数
         */
        private String useCount;

        /**
         * 排序字段
         */
        private String sort;

        /**
         * 举报频率
         */
        private String reportCount;


        /**
         * sort is a String, so ordering by it directly is textual. For example, "10" sorts before
         * "9" because '1' comes before '9'. Parse it to a number first for numeric order.
         */
        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * Like jubao and useCount, this counter is stored as text. To add one, parse the value,
         * add, and write it back with the setter, allowing for null or empty input.
         */
        public String getDianzan() {
            return dianzan;
        }

        public void setDianzan(String dianzan) {
            this.dianzan = dianzan;
        }

        /**
         * reportCount is kept apart from jubao. Nothing here derives one from the other.
         */
        public String getReportCount() {
            return reportCount;
        }

        public void setReportCount(String reportCount) {
            this.reportCount = reportCount;
        }

        /**
         * phoneCode holds the short number and telephone holds the full one. The two are set
         * independently and may differ or be null.
         */
        public String getPhoneCode() {
            return phoneCode;
        }

        public void setPhoneCode(String phoneCode) {
            this.phoneCode = phoneCode;
        }

        public String getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }

        public String getPeopleId() {
            return peopleId;
        }

        public void setPeopleId(String peopleId) {
            this.peopleId = peopleId;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getViceCode() {
            return viceCode;
        }

        public void setViceCode(String viceCode) {
            this.viceCode = viceCode;
        }

        public String getJubao() {
            return jubao;
        }

        public void setJubao(String jubao) {
            this.jubao = jubao;
        }

        public String getUseCount() {
            return useCount;
        }

        public void setUseCount(String useCount) {
            this.useCount = useCount;
        }

        public String getPeople() {
            return people;
        }

        public void setPeople(String people) {
            this.people = people;
        }

        public String getPhoneSign() {
            return phoneSign;
        }

        public void setPhoneSign(String phoneSign) {
            this.phoneSign = phoneSign;
        }

        public String getVillageId() {
            return villageId;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public String getEmployingUnit() {
            return employingUnit;
        }

        public void setEmployingUnit(String employingUnit) {
            this.employingUnit = employingUnit;
        }

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public void setPhoneName(String phoneName) {
            this.phoneName = phoneName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }
}
