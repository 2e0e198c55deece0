/*
 * Response model for a list of recommended shops, where each shop entry carries its own list of
 * product entries. Each product can hold a CacheBean that groups account, company, house and user
 * values ending in ForH5, together with a product ID and a shop ID. All values are stored as
 * strings and returned exactly as stored, so parsing and formatting fall to callers. Several
 * values repeat across levels (shop name, shop ID, coupon flag and merchant ID appear on both the
 * shop and the product), and each copy is set on its own, with nothing keeping the copies in step.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * 猜你喜欢
 */

public class LikeInfoResponse extends  BaseResult{

    /**
     * Null until setData is called; callers have to tell a missing list apart from an empty one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One shop entry: shop identity, contact and display values, plus the products listed under
     * that shop.
     */
    public static class DataBean extends BaseEntity {

        /**
         * Kept as text rather than a boolean, so checks on it are string comparisons done by
         * callers.
         */
        private String isCoupon;
        private String shopName;
        private String shopId;
        private String merchantsId;
        /**
         * maxScale, shopDistance and shopAverage look numeric but are kept as strings and never
         * parsed here.
         */
        private String maxScale;
        private String shopDistance;
        private String shopAverage;
        /**
         * May be null when never set; the getter returns this same list, not a copy.
         */
        private List<ProductInfoBean> productInfo;
        private String shopFilePath;
        private String shopPhone;

        public String getShopPhone() {
            return shopPhone;
        }

        public void setShopPhone(String shopPhone) {
            this.shopPhone = shopPhone;
        }

        /**
         * Returns the stored path text as is; nothing here checks or resolves it.
         */
        public String getShopFilePath() {
            return shopFilePath;
        }

        public void setShopFilePath(String shopFilePath) {
            this.shopFilePath = shopFilePath;
        }

        public String getShopAverage() {
            return shopAverage;
        }

        public void setShopAverage(String shopAverage) {
            this.shopAverage = shopAverage;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        /**
         * Returns the raw text; no conversion to a boolean happens here.
         */
        public String getIsCoupon() {
            return isCoupon;
        }

        public void setIsCoupon(String isCoupon) {
            this.isCoupon = isCoupon;
        }

        public String getMerchantsId() {
            return merchantsId;
        }

        public void setMerchantsId(String merchantsId) {
            this.merchantsId = merchantsId;
        }

        /**
         * Returned unparsed, so a caller that needs a number must parse it and deal with bad text.
         */
        public String getMaxScale() {
            return maxScale;
        }

        public void setMaxScale(String maxScale) {
            this.maxScale = maxScale;
        }

        /**
         * Returned exactly as stored; any unit or rounding is the caller's concern.
         */
        public String getShopDistance() {
            return shopDistance;
        }

        public void setShopDistance(String shopDistance) {
            this.shopDistance = shopDistance;
        }

        /**
         * The caller gets the live list reference, so adding or removing items changes this bean's
         * products.
         */
        public List<ProductInfoBean> getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(List<ProductInfoBean> productInfo) {
            this.productInfo = productInfo;
        }

        /**
         * One product in a shop's list, which can carry a CacheBean of ForH5 values.
         */
        public static class ProductInfoBean extends BaseEntity {

            private String productNum;
            private String productName;
            private String filePath;
            private String productId;
            /**
             * Separate from productId; the two are stored and returned on their own.
             */
            private String proId;
            /**
             * Shop values repeated on each product; they can differ from the parent DataBean's
             * values, because no code links them.
             */
            private String shopName;
            private String shopId;
            private String isCoupon;
            private String merchantsId;
            private String style;
            private String productMoney;
            private String specifications;
            /**
             * Its accessors drop the m prefix and are named getCacheBean and setCacheBean.
             */
            private CacheBean mCacheBean;

            public CacheBean getCacheBean() {
                return mCacheBean;
            }

            /**
             * Stores the given reference, so later changes to that CacheBean also show through
             * this product.
             */
            public void setCacheBean(CacheBean mCacheBean) {
                this.mCacheBean = mCacheBean;
            }

            public String getProId() {
                return proId;
            }

            public void setProId(String proId) {
                this.proId = proId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getIsCoupon() {
                return isCoupon;
            }

            public void setIsCoupon(String isCoupon) {
                this.isCoupon = isCoupon;
            }

            public String getMerchantsId() {
                return merchantsId;
            }

            public void setMerchantsId(String merchantsId) {
                this.merchantsId = merchantsId;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getProductNum() {
                return productNum;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }

            /**
             * Price kept as text; nothing here parses or rounds it.
             */
            public String getProductMoney() {
                return productMoney;
            }

            public void setProductMoney(String productMoney) {
                this.productMoney = productMoney;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            /**
             * Distinct from getProId; the two can hold different values.
             */
            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            /**
             * Groups the ForH5 values together with a product ID and a shop ID for a single
             * product.
             */
            public static class CacheBean extends BaseEntity {
                private String companyNoForH5;
                private String userNameForH5;
                private String companyIdForH5;
                private String addressForH5;
                private String houseIdForH5;
                private String accountForH5;
                private String operatorIdForH5;
                /**
                 * fcompanyIdForH5 and qcompanyIdForH5 start as empty strings, while every other
                 * field here starts as null.
                 */
                private String fcompanyIdForH5 = "";
                private String qcompanyIdForH5 = "";
                private String userIdForH5;
                private String signForH5;
                private String sexForH5;
                private String merchantsIdForH5;
                /**
                 * Named productID with a capital D, a separate value from
                 * ProductInfoBean.productId and proId.
                 */
                private String productID;
                /**
                 * Separate from the shopId fields on ProductInfoBean and DataBean.
                 */
                private String shopId;

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public String getProductID() {
                    return productID;
                }

                public void setProductID(String productID) {
                    this.productID = productID;
                }

                public String getMerchantsIdForH5() {
                    return merchantsIdForH5;
                }

                public void setMerchantsIdForH5(String merchantsIdForH5) {
                    this.merchantsIdForH5 = merchantsIdForH5;
                }

                public String getUserIdForH5() {
                    return userIdForH5;
                }

                public void setUserIdForH5(String userIdForH5) {
                    this.userIdForH5 = userIdForH5;
                }

                public String getHouseIdForH5() {
                    return houseIdForH5;
                }

                public void setHouseIdForH5(String houseIdForH5) {
                    this.houseIdForH5 = houseIdForH5;
                }

                public String getCompanyIdForH5() {
                    return companyIdForH5;
                }

                public void setCompanyIdForH5(String companyIdForH5) {
                    this.companyIdForH5 = companyIdForH5;
                }

                public String getCompanyNoForH5() {
                    return companyNoForH5;
                }

                public void setCompanyNoForH5(String companyNoForH5) {
                    this.companyNoForH5 = companyNoForH5;
                }

                public String getSignForH5() {
                    return signForH5;
                }

                public void setSignForH5(String signForH5) {
                    this.signForH5 = signForH5;
                }

                /**
                 * Returns "" until a setter runs; passing null to the setter makes this return
                 * null.
                 */
                public String getFcompanyIdForH5() {
                    return fcompanyIdForH5;
                }

                public void setFcompanyIdForH5(String fcompanyIdForH5) {
                    this.fcompanyIdForH5 = fcompanyIdForH5;
                }

                /**
                 * Starts as "", like fcompanyIdForH5; passing null to the setter replaces that
                 * default.
                 */
                public String getQcompanyIdForH5() {
                    return qcompanyIdForH5;
                }

                public void setQcompanyIdForH5(String qcompanyIdForH5) {
                    this.qcompanyIdForH5 = qcompanyIdForH5;
                }

                public String getUserNameForH5() {
                    return userNameForH5;
                }

                public void setUserNameForH5(String userNameForH5) {
                    this.userNameForH5 = userNameForH5;
                }

                public String getAccountForH5() {
                    return accountForH5;
                }

                public void setAccountForH5(String accountForH5) {
                    this.accountForH5 = accountForH5;
                }

                /**
                 * Returned as stored, null if never set.
                 */
                public String getOperatorIdForH5() {
                    return operatorIdForH5;
                }

                public void setOperatorIdForH5(String operatorIdForH5) {
                    this.operatorIdForH5 = operatorIdForH5;
                }

                public String getSexForH5() {
                    return sexForH5;
                }

                public void setSexForH5(String sexForH5) {
                    this.sexForH5 = sexForH5;
                }

                public String getAddressForH5() {
                    return addressForH5;
                }

                /**
                 * Overwrites any earlier address; no check is made on the text.
                 */
                public void setAddressForH5(String addressForH5) {
                    this.addressForH5 = addressForH5;
                }
            }

        }
    }
}
