/*
 * Mutable holder for an activity sign-up: applicant name and phone, activity id, owning property
 * id, spec price, spec id and count, resident name and ID card number, and totals for count and
 * money. Every field is a string behind a plain getter and setter, so the class does no arithmetic
 * or validation and leaves unset fields null.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.requestBody;

/**
 * 物业活动报名
 */
public class WYEventApplyRequest {
    /**
     * The field is spelled baoomingren_name while the phone field is baomingren_phone; each getter
     * and setter keeps its field's spelling, so the two names do not share a prefix.
     */
    private String baoomingren_name;//报名人姓名
    private String baomingren_phone;//报名人联系方式
    private String hdId;//活动id
    private String propertyId;//活动物业所属
    private String speciprice;//规格价格
    private String speciId;//规格Id
    private String specinum;//报名规格的份数
    private String customerName;//入住人姓名
    private String customerIDCardNo;//入住人身份证号码
    /**
     * totalspecinum and totalmoney are set separately and nothing here derives them from
     * speciprice and specinum. Callers must keep them consistent: price 50 and count 2 should give
     * totalmoney 100.
     */
    private String totalspecinum;//总数
    private String totalmoney;//总金额

    /**
     * Accessors for the two total fields come first, ahead of those for fields declared earlier;
     * the order has no effect.
     */
    public String getTotalspecinum() {
        return totalspecinum;
    }

    public void setTotalspecinum(String totalspecinum) {
        this.totalspecinum = totalspecinum;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getHdId() {
        return hdId;
    }

    public void setHdId(String hdId) {
        this.hdId = hdId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getBaoomingren_name() {
        return baoomingren_name;
    }

    public void setBaoomingren_name(String baoomingren_name) {
        this.baoomingren_name = baoomingren_name;
    }

    public String getBaomingren_phone() {
        return baomingren_phone;
    }

    public void setBaomingren_phone(String baomingren_phone) {
        this.baomingren_phone = baomingren_phone;
    }

    public String getSpeciprice() {
        return speciprice;
    }

    public void setSpeciprice(String speciprice) {
        this.speciprice = speciprice;
    }

    public String getSpeciId() {
        return speciId;
    }

    public void setSpeciId(String speciId) {
        this.speciId = speciId;
    }

    public String getSpecinum() {
        return specinum;
    }

    public void setSpecinum(String specinum) {
        this.specinum = specinum;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerIDCardNo() {
        return customerIDCardNo;
    }

    public void setCustomerIDCardNo(String customerIDCardNo) {
        this.customerIDCardNo = customerIDCardNo;
    }
}
