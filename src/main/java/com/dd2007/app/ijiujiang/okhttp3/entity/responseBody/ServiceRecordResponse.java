/*
 * Holds one service record as String fields plus a list of Data entries, with a get/set pair for
 * every field and no other logic. It extends neither BaseResult nor BaseEntity but implements
 * Serializable, as does the nested Data, so a whole record can pass through Java serialization as
 * long as the List set into data is itself serializable. Every scalar field, including those
 * holding times, codes and ids, is a String. Nothing here parses, checks or converts their
 * contents, and each stays null until set.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import java.io.Serializable;
import java.util.List;

public class ServiceRecordResponse implements Serializable {

    /**
     * data : [{"contant":"订单超过3小时未审核，系统自动审核通过","id":null,"text":"订单超过3小时未审核，系统自动审核通过","time":"2023-04-09 10:16:40.0"},{"contant":"师傅已到达","id":null,"text":"师傅已到达","time":"2023-04-21 16:16:03.0"}]
     * content : [7天无理由]测试
     * contenttype : 1-1-1
     * createTime : 2023-04-09 10:14:02.0
     * hfState : 1
     * houname : null
     * jiedabumenName : 物业管理部
     * jumphone : null
     * jumptime : null
     * kehutype : 0
     * laiYuan : null
     * laiYuan_id : null
     * makedDate : 2023-04-09 10:14:02.0
     * phonetype : 手机
     * propertyidtype : null
     * readstate : 0
     * remark : [7天无理由]测试
     * remindDate : null
     * resourceSign : 报事/投诉
     * sort : null
     * state : done
     * step : null
     * yuyueDate : 2023-04-09 10:13:40.0
     */
    private List<Data> data;
    /**
     * Under the JavaBeans naming rule, getKHname and setKHname map to a property named KHname,
     * since a name whose first two letters are capitals is left as it is.
     */
    private String KHname;
    private String buildingId;
    private String content;
    private String contentno;
    /**
     * contenttype keeps the whole text as received, such as the hyphen-joined sample value in the
     * class comment; this class does not split it into parts.
     */
    private String contenttype;
    /**
     * createTime, makedDate, yuyueDate, remindDate and jumptime are Strings. The samples in the
     * class comment end with a fractional-second part, so any parsing needs a pattern that accepts
     * it.
     */
    private String createTime;
    private String customerPropertyId;
    private String floorId;
    private String fuwuquyu;
    /**
     * hfState, kehutype, readstate and state hold codes as text, so they are compared as strings,
     * e.g. "0".equals(getReadstate()); the sample's state is the word done rather than a number.
     */
    private String hfState;
    /**
     * houname and houseName are separate fields with separate accessors, and setting one leaves
     * the other unchanged; the same holds for houses beside housesId and houseId.
     */
    private String houname;
    private String houseContent;
    private String houseId;
    private String houseName;
    private String houses;
    private String housesId;
    /**
     * id belongs to the record itself and is separate from the id held by each Data entry in data.
     */
    private String id;
    private String jiedabumenId;
    private String jiedabumenName;
    private String jiedanren;
    private String jiedanrenId;
    private String jumphone;
    private String jumptime;
    private String kehutype;
    private String laiYuan;
    /**
     * laiYuan_id keeps its underscore in getLaiYuan_id and setLaiYuan_id, so its JavaBeans
     * property name is laiYuan_id.
     */
    private String laiYuan_id;
    private String makeId;
    private String makedDate;
    private String makeduser;
    private String phone;
    private String phonetype;
    private String property;
    private String propertyId;
    private String propertyidtype;
    private String readstate;
    private String remark;
    private String remindDate;
    private String resourceSign;
    private String sort;
    private String state;
    private String step;
    private String unitId;
    private String yuyueDate;

    /**
     * Returns the stored list itself, or null when setData was never called, so callers that
     * iterate it need a null check.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through
     * getData. Its implementation decides whether the record stays serializable.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getKHname() {
        return KHname;
    }

    public void setKHname(String KHname) {
        this.KHname = KHname;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentno() {
        return contentno;
    }

    public void setContentno(String contentno) {
        this.contentno = contentno;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustomerPropertyId() {
        return customerPropertyId;
    }

    public void setCustomerPropertyId(String customerPropertyId) {
        this.customerPropertyId = customerPropertyId;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFuwuquyu() {
        return fuwuquyu;
    }

    public void setFuwuquyu(String fuwuquyu) {
        this.fuwuquyu = fuwuquyu;
    }

    public String getHfState() {
        return hfState;
    }

    public void setHfState(String hfState) {
        this.hfState = hfState;
    }

    public String getHouname() {
        return houname;
    }

    public void setHouname(String houname) {
        this.houname = houname;
    }

    public String getHouseContent() {
        return houseContent;
    }

    public void setHouseContent(String houseContent) {
        this.houseContent = houseContent;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouses() {
        return houses;
    }

    public void setHouses(String houses) {
        this.houses = houses;
    }

    public String getHousesId() {
        return housesId;
    }

    public void setHousesId(String housesId) {
        this.housesId = housesId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJiedabumenId() {
        return jiedabumenId;
    }

    public void setJiedabumenId(String jiedabumenId) {
        this.jiedabumenId = jiedabumenId;
    }

    public String getJiedabumenName() {
        return jiedabumenName;
    }

    public void setJiedabumenName(String jiedabumenName) {
        this.jiedabumenName = jiedabumenName;
    }

    public String getJiedanren() {
        return jiedanren;
    }

    public void setJiedanren(String jiedanren) {
        this.jiedanren = jiedanren;
    }

    public String getJiedanrenId() {
        return jiedanrenId;
    }

    public void setJiedanrenId(String jiedanrenId) {
        this.jiedanrenId = jiedanrenId;
    }

    public String getJumphone() {
        return jumphone;
    }

    public void setJumphone(String jumphone) {
        this.jumphone = jumphone;
    }

    public String getJumptime() {
        return jumptime;
    }

    public void setJumptime(String jumptime) {
        this.jumptime = jumptime;
    }

    public String getKehutype() {
        return kehutype;
    }

    public void setKehutype(String kehutype) {
        this.kehutype = kehutype;
    }

    public String getLaiYuan() {
        return laiYuan;
    }

    public void setLaiYuan(String laiYuan) {
        this.laiYuan = laiYuan;
    }

    public String getLaiYuan_id() {
        return laiYuan_id;
    }

    public void setLaiYuan_id(String laiYuan_id) {
        this.laiYuan_id = laiYuan_id;
    }

    public String getMakeId() {
        return makeId;
    }

    public void setMakeId(String makeId) {
        this.makeId = makeId;
    }

    public String getMakedDate() {
        return makedDate;
    }

    public void setMakedDate(String makedDate) {
        this.makedDate = makedDate;
    }

    public String getMakeduser() {
        return makeduser;
    }

    public void setMakeduser(String makeduser) {
        this.makeduser = makeduser;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhonetype() {
        return phonetype;
    }

    public void setPhonetype(String phonetype) {
        this.phonetype = phonetype;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyidtype() {
        return propertyidtype;
    }

    public void setPropertyidtype(String propertyidtype) {
        this.propertyidtype = propertyidtype;
    }

    public String getReadstate() {
        return readstate;
    }

    public void setReadstate(String readstate) {
        this.readstate = readstate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

    public String getResourceSign() {
        return resourceSign;
    }

    public void setResourceSign(String resourceSign) {
        this.resourceSign = resourceSign;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getYuyueDate() {
        return yuyueDate;
    }

    public void setYuyueDate(String yuyueDate) {
        this.yuyueDate = yuyueDate;
    }





    /**
     * Static nested type, so entries are created without an enclosing ServiceRecordResponse; it is
     * Serializable so records holding a list of entries can be serialized whole.
     */
    public static class Data implements Serializable {
        /**
         * contant : 订单超过3小时未审核，系统自动审核通过
         * id : null
         * text : 订单超过3小时未审核，系统自动审核通过
         * time : 2023-04-09 10:16:40.0
         */

        private String contant;
        private String id;
        /**
         * The class comment's sample gives contant and text the same value, yet they are separate
         * fields: setting one does not change the other.
         */
        private String text;
        /**
         * time is kept as the text received, with no parsing.
         */
        private String time;

        /**
         * This is the only constructor, so there is no no-argument form and every entry must be
         * given all four values. The order is id, contant, text, time, unlike the field order: new
         * Data(null, "a", "b", "t") leaves id null and sets contant to "a".
         */
        public Data(String id, String contant, String text, String time) {
            this.id = id;
            this.contant = contant;
            this.text = text;
            this.time = time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContant() {
            return contant;
        }

        public void setContant(String contant) {
            this.contant = contant;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
