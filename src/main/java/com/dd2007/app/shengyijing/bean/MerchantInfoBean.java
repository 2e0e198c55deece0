/*
 * Read-only holder for merchant details: name, address lines, a longitude string and the admin
 * account's identity fields. Every field has only a getter, so callers cannot change an instance
 * through this class, and unset fields read as null.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 商家信息（店铺信息页）
 */
public class MerchantInfoBean implements Serializable {
    private String merchantName;
    private String merchantAddress;
    private String detailedAddress;
    private String longitude;
    private String adminAccount;
    private String adminName;
    private String adminIdNumber;

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAdminAccount() {
        return adminAccount;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getAdminIdNumber() {
        return adminIdNumber;
    }
}
