/*
 * Models a shop list: data holds one DataBean per shop with its name, logo, address, longitude,
 * distance, operate type and a sales figure, plus MaxItemsBean entries for listed goods and
 * MaxPreferentialBean entries for offers. Every nested type implements Serializable so a shop can
 * be passed whole. Name, address and longitude can be overwritten through setters; the rest is
 * read-only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class QueryShopListBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String shopName;
        private String shopLogo;
        private String shopAddress;
        /**
         * Only longitude is stored, with no latitude field here, and it is text, so any map or
         * distance code must parse it.
         */
        private String longitude;
        /**
         * distance is text, not a number; sorting shops by it as strings puts "10" before "9", so
         * it needs parsing first.
         */
        private String distance;
        private String operateType;
        /**
         * itemVentes is also text, so the same parsing applies before comparing counts.
         */
        private String itemVentes;
        private List<MaxItemsBean> maxItems;
        private List<MaxPreferentialBean> maxPreferential;

        public String getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getDistance() {
            return distance;
        }

        public String getOperateType() {
            return operateType;
        }

        public String getItemVentes() {
            return itemVentes;
        }

        public List<MaxItemsBean> getMaxItems() {
            return maxItems;
        }

        public List<MaxPreferentialBean> getMaxPreferential() {
            return maxPreferential;
        }

        public static class MaxItemsBean implements Serializable {

            private String id;
            private String name;
            private String sku_name;
            private String imagePath;
            /**
             * price is text; totals built from it need parsing, and null or non-numeric text fails
             * there.
             */
            private String price;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSku_name() {
                return sku_name;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class MaxPreferentialBean implements Serializable {

            private String name;
            private String yhType;
            private String colorType;

            public String getName() {
                return name;
            }

            public String getYhType() {
                return yhType;
            }

            public String getColorType() {
                return colorType;
            }
        }
    }
}
