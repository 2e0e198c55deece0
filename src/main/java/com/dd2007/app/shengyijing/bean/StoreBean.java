/*
 * Holds a shop's profile as public mutable fields with no accessors or checks: name, logo,
 * introduction, address and region, opening days and hours, service and delivery settings,
 * category, and several fields named for certificate files. The showStore, showShangMen and
 * showMail flags sit alongside the data fields, and toString prints every field. Serializable lets
 * an instance be written whole with Java serialization.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

public class StoreBean implements Serializable{

    /**
     * type :0
     * CertificateType : 0
     * shopLogo :
     * ossId :
     * shopName :
     * shopIntroduce :
     * shopAddress :
     * longitude :
     * businessWeek :
     * businessHours :
     * serviceScope :
     * deliveryArea :
     * distributionType :
     * frontFile :103OSSSHENYIJING323272017121517202576541
     * backFile :
     * business_licenseFile :
     * special_ProofFile :
     * special_Manage_ProofFile :
     */

    public boolean showStore;
    /**
     * Like showStore above and showMail below, a flag not among the sample keys; it defaults to
     * false and changes only by direct field assignment.
     */
    public boolean showShangMen;
    public boolean showMail;
    public int type;
    public String shopLogo;
    public String ossId;
    public String shopName;
    public String shopIntroduce;
    public String shopAddress;
    /**
     * Text rather than a number, so a coordinate keeps the form it was sent in and needs
     * Double.parseDouble before any arithmetic.
     */
    public String longitude;
    public String businessWeek;
    public String businessHours;
    public String serviceScope;
    public String deliveryArea;
    public String distributionType;
    public String frontFile;
    public String backFile;
    public String business_licenseFile;
    public String special_ProofFile;
    public String special_Manage_ProofFile;
    public String mainCategory;
    public String mainCategoryName;
    public String whetherNationalArea;
    public String areaData;
    /**
     * The explicit 0 matches the int default, so an instance built without this key reports 0
     * either way.
     */
    public int CertificateType = 0;
    public String shopId;
    public String province;
    public String city;
    public String county;
    public String serviceMobile;

    /**
     * Lists all fields in an order that differs from the declarations; unset Strings print as
     * 'null' in quotes, which looks the same as the literal text null.
     */
    @Override
    public String toString() {
        return "StoreBean{" +
                "showStore=" + showStore +
                ", showShangMen=" + showShangMen +
                ", showMail=" + showMail +
                ", shopLogo='" + shopLogo + '\'' +
                ", ossId='" + ossId + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopId='" + shopId + '\'' +
                ", shopIntroduce='" + shopIntroduce + '\'' +
                ", shopAddress='" + shopAddress + '\'' +
                ", longitude='" + longitude + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", businessWeek='" + businessWeek + '\'' +
                ", businessHours='" + businessHours + '\'' +
                ", serviceScope='" + serviceScope + '\'' +
                ", serviceMobile='" + serviceMobile + '\'' +
                ", deliveryArea='" + deliveryArea + '\'' +
                ", distributionType='" + distributionType + '\'' +
                ", mainCategory='" + mainCategory + '\'' +
                ", mainCategoryName='" + mainCategoryName + '\'' +
                ", whetherNationalArea='" + whetherNationalArea + '\'' +
                ", areaData='" + areaData + '\'' +
                ", type=" + type +
                ", CertificateType=" + CertificateType +
                ", frontFile='" + frontFile + '\'' +
                ", backFile='" + backFile + '\'' +
                ", business_licenseFile='" + business_licenseFile + '\'' +
                ", special_ProofFile='" + special_ProofFile + '\'' +
                ", special_Manage_ProofFile='" + special_Manage_ProofFile + '\'' +
                '}';
    }
}
