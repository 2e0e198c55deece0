/*
 * Holds the order-placement response for an ad recharge, with fields for each payment route: an
 * Alipay result string, the WeChat app-pay parameters, and a payment URL. All fields are read-only
 * through getters, and unset fields read as null.
 */
package com.dd2007.app.shengyijing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 广告充值下单结果（支付宝 / 微信 / H5 支付参数）
 */
public class PayResultBean implements Serializable {
    private String aliPayResult;
    private String appid;
    private String noncestr;
    private String orderId;
    /**
     * Because the field name is upper-case, the getter is getPAYURL, and Gson, with no annotation,
     * matches the JSON key by this exact field name.
     */
    private String PAYURL;
    /**
     * Maps the JSON key package onto packageX, because package is a reserved word in Java and
     * cannot be a field name.
     */
    @SerializedName("package")
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String tableDate;
    private String timestamp;

    public String getAliPayResult() {
        return aliPayResult;
    }

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPAYURL() {
        return PAYURL;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTableDate() {
        return tableDate;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
