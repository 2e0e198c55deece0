/*
 * Extends BaseResult with a list of DataBean items. Each item holds an item id and name, image
 * path, price, original price, single price and group number, all as read-only strings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class NewExclusiveBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String itemId;
        private String itemName;
        private String imagePath;
        /**
         * Prices stay strings, so showing a saving such as oriPrice minus price needs both parsed
         * first.
         */
        private String price;
        private String oriPrice;
        private String singlePrice;
        /**
         * The group number is text too, not an int.
         */
        private String groupNumber;

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getPrice() {
            return price;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public String getSinglePrice() {
            return singlePrice;
        }

        public String getGroupNumber() {
            return groupNumber;
        }
    }
}
