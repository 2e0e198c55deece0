/*
 * Carries the details of a payment request started from an H5 page. Two constructors cover the two
 * payment ways; the longer one calls the shorter first, so the fourteen shared fields are set in
 * one place, and ids, appId and signature stay null for the shorter one. Fields are fixed at
 * construction, since there are no setters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class WYFeePayH5Bean {

    private String houseId;
    private String wyUrl;
    /**
     * payMoney is a string, passed on as received; it is not parsed or checked here.
     */
    private String payMoney;
    private String payType;
    private String orderId;
    private String userPhone;
    private String propertyId;
    private String title;
    private String companyPayRecordId;
    private String kemuMsg;
    private String kemuNames;
    private String cheweiNo;
    private String kemuType;
    private String kemuCodes;
    private String ids;
    private String appId;
    private String signature;

    /**
     * Alipay variant: the H5 page sends no coupon ids, app id or signature.
     */
    public WYFeePayH5Bean(String houseId, String wyUrl, String payMoney, String payType, String orderId,
                          String userPhone, String propertyId, String title, String companyPayRecordId,
                          String kemuMsg, String kemuNames, String cheweiNo, String kemuType, String kemuCodes) {
        // Values are stored as given, with no null or format checks, so an empty orderId or wyUrl
        // passes through unchanged.
        this.houseId = houseId;
        this.wyUrl = wyUrl;
        this.payMoney = payMoney;
        this.payType = payType;
        this.orderId = orderId;
        this.userPhone = userPhone;
        this.propertyId = propertyId;
        this.title = title;
        this.companyPayRecordId = companyPayRecordId;
        this.kemuMsg = kemuMsg;
        this.kemuNames = kemuNames;
        this.cheweiNo = cheweiNo;
        this.kemuType = kemuType;
        this.kemuCodes = kemuCodes;
    }

    /**
     * WeChat variant: as the Alipay one, plus the coupon ids, the WeChat app id and the signature.
     */
    public WYFeePayH5Bean(String houseId, String wyUrl, String payMoney, String payType, String orderId,
                          String userPhone, String propertyId, String title, String companyPayRecordId,
                          String kemuMsg, String kemuNames, String cheweiNo, String kemuType, String kemuCodes,
                          String ids, String appId, String signature) {
        // Delegating first means any change to the shared fields is made once, in the shorter
        // constructor, and both variants pick it up.
        this(houseId, wyUrl, payMoney, payType, orderId, userPhone, propertyId, title, companyPayRecordId,
                kemuMsg, kemuNames, cheweiNo, kemuType, kemuCodes);
        this.ids = ids;
        this.appId = appId;
        this.signature = signature;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getWyUrl() {
        return wyUrl;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getCompanyPayRecordId() {
        return companyPayRecordId;
    }

    public String getKemuMsg() {
        return kemuMsg;
    }

    public String getKemuNames() {
        return kemuNames;
    }

    /**
     * Returns null when the shorter, Alipay constructor was used, since only the WeChat one sets
     * ids; callers should test for null.
     */
    public String getIds() {
        return ids;
    }

    /**
     * Likewise null for the Alipay variant.
     */
    public String getAppId() {
        return appId;
    }
}
