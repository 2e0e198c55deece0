/*
 * Carries the parameters of one payment submission as seventeen string fields, each readable
 * through a getter and none assigned by code in this class.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class OrderCommitTwoPayH5Bean {

    private String orderId;
    private String indentNo;
    /**
     * payMoney and couponMoney are kept as strings, so any arithmetic on them needs parsing by the
     * caller, and a null or non-numeric value surfaces there rather than here.
     */
    private String payMoney;
    private String payType;
    private String moneyType;
    private String shopId;
    private String businessId;
    private String businessName;
    private String businessUserId;
    private String productId;
    private String operatorId;
    private String couponId;
    private String couponMoney;
    private String couponType;
    private String title;
    private String viceId;
    /**
     * jiaofeiOrDingdan is a plain string like the rest; nothing here restricts it to a fixed set
     * of values.
     */
    private String jiaofeiOrDingdan;

    public String getOrderId() {
        return orderId;
    }

    public String getIndentNo() {
        return indentNo;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getShopId() {
        return shopId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessUserId() {
        return businessUserId;
    }

    public String getProductId() {
        return productId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getTitle() {
        return title;
    }

    public String getViceId() {
        return viceId;
    }

    public String getJiaofeiOrDingdan() {
        return jiaofeiOrDingdan;
    }
}
