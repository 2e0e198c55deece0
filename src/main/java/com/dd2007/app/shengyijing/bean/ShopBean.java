/*
 * Shop detail response. ShopListBean holds the shop's own settings, ShopViceBean holds its
 * document fields, and MerchantBean declares no fields. Every field has only a getter, so the
 * object is read as loaded; ints default to 0 and strings to null when absent. Callers should
 * check state and then null-check data and each of its three sections, since nothing here supplies
 * defaults.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 门店详情（门店、副账号、商家主体）
 */
public class ShopBean implements Serializable {
    private DataBean data;
    /**
     * Success flag of the response. data may still be null, so it has to be checked separately.
     */
    private boolean state;

    public DataBean getData() {
        return data;
    }

    public boolean isState() {
        return state;
    }

    public static class DataBean implements Serializable {
        private MerchantBean merchant;
        private ShopListBean shop;
        private ShopViceBean shopVice;

        public MerchantBean getMerchant() {
            return merchant;
        }

        public ShopListBean getShop() {
            return shop;
        }

        public ShopViceBean getShopVice() {
            return shopVice;
        }

        /**
         * Declares no fields or methods, so an instance carries no data of its own, and a caller
         * can only test getMerchant for null.
         */
        public static class MerchantBean implements Serializable {

        }

        /**
         * Core shop settings. Strings cover name, logo, introduction, address, longitude, contact
         * number, hours, week days, category, service scope, storage id and distribution type. Int
         * codes cover audit state, shop type, subject type, platform distribution and national
         * area.
         */
        public static class ShopListBean implements Serializable {
            /**
             * auditState, distPlatCommon, shopType, subjectType and whetherNationalArea are int
             * codes that this class neither names nor checks. Each reads 0 when absent, which is
             * the same as a sent 0.
             */
            private int auditState;
            /**
             * businessHours and businessWeek are stored as single strings with no parsing here, so
             * any split into times or days must be done by the reader.
             */
            private String businessHours;
            private String businessWeek;
            private int distPlatCommon;
            private String distributionType;
            private String id;
            /**
             * Held as a string and not converted here; no other coordinate field exists in this
             * class.
             */
            private String longitude;
            private String mainCategory;
            private String mainCategoryName;
            private String ossId;
            private String serviceMobile;
            private String serviceScope;
            private String shopAddress;
            private String shopIntroduce;
            private String shopLogo;
            private String shopName;
            private int shopType;
            private int subjectType;
            private int whetherNationalArea;

            public int getAuditState() {
                return auditState;
            }

            public String getBusinessHours() {
                return businessHours;
            }

            public String getBusinessWeek() {
                return businessWeek;
            }

            public int getDistPlatCommon() {
                return distPlatCommon;
            }

            public String getDistributionType() {
                return distributionType;
            }

            public String getId() {
                return id;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getMainCategory() {
                return mainCategory;
            }

            public String getMainCategoryName() {
                return mainCategoryName;
            }

            public String getOssId() {
                return ossId;
            }

            public String getServiceMobile() {
                return serviceMobile;
            }

            public String getServiceScope() {
                return serviceScope;
            }

            public String getShopAddress() {
                return shopAddress;
            }

            public String getShopIntroduce() {
                return shopIntroduce;
            }

            public String getShopLogo() {
                return shopLogo;
            }

            public String getShopName() {
                return shopName;
            }

            public int getShopType() {
                return shopType;
            }

            public int getSubjectType() {
                return subjectType;
            }

            public int getWhetherNationalArea() {
                return whetherNationalArea;
            }
        }

        /**
         * Document fields of the shop as strings: business license, both sides of an ID card, a
         * health permit and an other-permit slot. Each is null when not sent, and none has a
         * setter.
         */
        public static class ShopViceBean implements Serializable {
            private String businessLicense;
            private String cardFront;
            private String cardReverse;
            private String healthPermit;
            private String otherPermit;

            public String getBusinessLicense() {
                return businessLicense;
            }

            public String getCardFront() {
                return cardFront;
            }

            public String getCardReverse() {
                return cardReverse;
            }

            public String getHealthPermit() {
                return healthPermit;
            }

            public String getOtherPermit() {
                return otherPermit;
            }
        }
    }
}
