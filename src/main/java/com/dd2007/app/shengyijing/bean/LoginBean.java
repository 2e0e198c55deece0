/*
 * Public-field holder for login results, with token, identity, merchant and permit fields and no
 * methods, so callers read and write the fields directly.
 */
package com.dd2007.app.shengyijing.bean;

public class LoginBean {
    public String token;
    public String userId;
    public String heardImage;
    public String mobile;
    public String name;
    public String role;
    public String adminMobile;
    public String registerId;
    public String registerOperatorId;
    public int expire;
    public String createTime;
    public String sex;
    public String unitId;
    public String isMerchantRegisterUser;
    public int merchantState;
    public String unitName;
    public String address;
    public String businessName;
    public String healthPermit;
    public String otherPermit;
    public String businessLicense;
    public String isAdmin;
    public String refuseRemark;
    public String isPlatMerchantRegistrant;
    public String idCardFront;
    public String idCardHand;
    public String idCardReverse;
    public String personalState;
    /**
     * isPlatMerchant is a primitive boolean and reads false when unset, while String flags such as
     * isAdmin read null.
     */
    public boolean isPlatMerchant;
    public String nickName;
    public int cardNoState;
    //添加超管，code
    public int code;
}
