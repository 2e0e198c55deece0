/*
 * Holds the values for committing an order or payment as one mutable object of text fields. It is
 * filled either through one of two long constructors or field by field through setters. Every
 * amount, id and flag is a String, so nothing here parses, adds or checks them, and any arithmetic
 * or format rule lives with the caller. The constructors fill different subsets and take their
 * arguments in an order unlike the field order. Since every parameter is a String, a misplaced
 * argument compiles and silently lands in the wrong field, and fields no constructor or setter
 * touches stay null.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseEntity;

public class OrderCommitH5Bean extends BaseEntity {
    private String type;
    /**
     * payMoney, couponMoney, cashMoney, allMoney, noCouponMoney and realPayMoney are plain text
     * and independent of each other. Nothing here keeps realPayMoney equal to payMoney minus
     * couponMoney, so a caller changing one amount must update the others itself.
     */
    private String payMoney;
    private String body;
    private String couponId;
    private String title;
    private String couponMoney;
    private String couponType;
    private String cashBackId;
    private String cashMoney;
    private String orderId;
    private String shopId;
    private String moneyType;
    private String businessId;
    private String businessName;
    private String businessUserId;
    private String productId;
    private String jiaofeiOrDingdan;
    private String operatorId;
    /**
     * userId, userName and userPhone are set by neither constructor, so they stay null unless
     * their setters are called after construction.
     */
    private String userId;
    private String userName;
    /**
     * payType, payMethod and moneyType are three separate text fields with no link enforced
     * between them, and payMethod is filled only by the longer constructor or its setter.
     */
    private String payType;
    private String userPhone;
    /**
     * Text here, while OrderIndentBean keeps the order number as a long, so copying across needs a
     * conversion; for example String.valueOf(1234L) gives "1234".
     */
    private String indentNo;
    private String houseId;

    /**
     * Fields from shopName down to maidan are filled only by the longer constructor or their
     * setters; the shorter constructor leaves every one of them null.
     */
    private String shopName;
    private String shopPhone;
    private String shopPicture;
    private String allMoney;
    private String noCouponMoney;
    private String realPayMoney;
    private String fCompanyId;
    private String qCompanyId;
    private String propertyId;
    private String contractNo;
    private String payMethod;
    private String identity;
    private String maidan;

    /**
     * Leaves all 37 fields null, for callers that fill the object entirely through setters.
     */
    public OrderCommitH5Bean() {
    }

    /**
     * Fills 34 of the 37 fields, all but userId, userName and userPhone. Arguments follow their
     * own order: after the shop and money fields come indentNo, the company and property ids and
     * houseId, and payType comes last. Shifting one argument by a place, for example passing
     * payType 33rd, would store it in maidan.
     */
    public OrderCommitH5Bean(String type, String payMoney, String body, String couponId, String title, String couponMoney, String couponType, String cashBackId, String cashMoney, String orderId, String shopId, String moneyType, String businessId, String businessName, String businessUserId, String productId, String jiaofeiOrDingdan, String operatorId, String shopName, String shopPhone, String shopPicture, String allMoney, String noCouponMoney, String realPayMoney, String indentNo, String fCompanyId, String qCompanyId, String propertyId, String houseId, String contractNo, String payMethod, String identity, String maidan, String payType) {
        this.type = type;
        this.payMoney = payMoney;
        this.body = body;
        this.couponId = couponId;
        this.title = title;
        this.couponMoney = couponMoney;
        this.couponType = couponType;
        this.cashBackId = cashBackId;
        this.cashMoney = cashMoney;
        this.orderId = orderId;
        this.shopId = shopId;
        this.moneyType = moneyType;
        this.businessId = businessId;
        this.businessName = businessName;
        this.businessUserId = businessUserId;
        this.productId = productId;
        this.jiaofeiOrDingdan = jiaofeiOrDingdan;
        this.operatorId = operatorId;
        this.shopName = shopName;
        this.shopPhone = shopPhone;
        this.shopPicture = shopPicture;
        this.allMoney = allMoney;
        this.noCouponMoney = noCouponMoney;
        this.realPayMoney = realPayMoney;
        this.indentNo = indentNo;
        this.fCompanyId = fCompanyId;
        this.qCompanyId = qCompanyId;
        this.propertyId = propertyId;
        this.houseId = houseId;
        this.contractNo = contractNo;
        this.payMethod = payMethod;
        this.identity = identity;
        this.maidan = maidan;
        this.payType = payType;
    }

    /**
     * Fills 21 fields and leaves the other 16 null, among them shopName, realPayMoney, payMethod
     * and maidan. Here indentNo and houseId are the second and third arguments rather than near
     * the end as in the longer constructor, so a call moved from one constructor to the other must
     * be reordered, not just trimmed.
     */
    public OrderCommitH5Bean(String type, String indentNo, String houseId, String payMoney, String body, String couponId, String title, String couponMoney, String couponType, String cashBackId, String cashMoney, String orderId, String shopId, String moneyType, String businessId, String businessName, String businessUserId, String productId, String jiaofeiOrDingdan, String operatorId, String payType) {
        this.type = type;
        this.indentNo = indentNo;
        this.houseId = houseId;
        this.payMoney = payMoney;
        this.body = body;
        this.couponId = couponId;
        this.title = title;
        this.couponMoney = couponMoney;
        this.couponType = couponType;
        this.cashBackId = cashBackId;
        this.cashMoney = cashMoney;
        this.orderId = orderId;
        this.shopId = shopId;
        this.moneyType = moneyType;
        this.businessId = businessId;
        this.businessName = businessName;
        this.businessUserId = businessUserId;
        this.productId = productId;
        this.jiaofeiOrDingdan = jiaofeiOrDingdan;
        this.operatorId = operatorId;
        this.payType = payType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getMaidan() {
        return maidan;
    }

    public void setMaidan(String maidan) {
        this.maidan = maidan;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getShopPicture() {
        return shopPicture;
    }

    public void setShopPicture(String shopPicture) {
        this.shopPicture = shopPicture;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getNoCouponMoney() {
        return noCouponMoney;
    }

    public void setNoCouponMoney(String noCouponMoney) {
        this.noCouponMoney = noCouponMoney;
    }

    public String getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    /**
     * The accessor keeps a lowercase f after get, unlike getFCompanyId in OrderIndentBean, so code
     * copying between the two classes must use each spelling as it stands.
     */
    public String getfCompanyId() {
        return fCompanyId;
    }

    public void setfCompanyId(String fCompanyId) {
        this.fCompanyId = fCompanyId;
    }

    /**
     * Same lowercase spelling as getfCompanyId, against getQCompanyId in OrderIndentBean.
     */
    public String getqCompanyId() {
        return qCompanyId;
    }

    public void setqCompanyId(String qCompanyId) {
        this.qCompanyId = qCompanyId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIndentNo() {
        return indentNo;
    }

    public void setIndentNo(String indentNo) {
        this.indentNo = indentNo;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    /**
     * No parsing happens on store, so an empty or malformed amount is kept exactly as given, and
     * any check on the amount must happen outside this object.
     */
    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCashBackId() {
        return cashBackId;
    }

    public void setCashBackId(String cashBackId) {
        this.cashBackId = cashBackId;
    }

    public String getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(String cashMoney) {
        this.cashMoney = cashMoney;
    }

    /**
     * orderId and indentNo are separate fields; both constructors fill both, and nothing here
     * keeps them consistent.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessUserId() {
        return businessUserId;
    }

    public void setBusinessUserId(String businessUserId) {
        this.businessUserId = businessUserId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Stored and returned unchanged; nothing in this class reads jiaofeiOrDingdan to choose a
     * path, so its allowed values are set by callers.
     */
    public String getJiaofeiOrDingdan() {
        return jiaofeiOrDingdan;
    }

    public void setJiaofeiOrDingdan(String jiaofeiOrDingdan) {
        this.jiaofeiOrDingdan = jiaofeiOrDingdan;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
