/*
 * Extends BaseResult with a list of DataBean entries describing items: id, SPU name, image path,
 * preferential name, an int activityType, and price and exchangeIntegrals values. DataBean
 * implements Serializable, so single entries can go through Java serialization, while the outer
 * wrapper cannot.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class IntegralAueryItemsPreferentialBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String itemId;
        private String itemSpuName;
        private String imagePath;
        private String preferentialName;
        private int activityType;
        /**
         * Prices and integrals stay strings, so any arithmetic on them needs the caller to parse
         * them first.
         */
        private String activityPrices;
        private String exchangeIntegrals;

        public String getItemId() {
            return itemId;
        }

        public String getItemSpuName() {
            return itemSpuName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getPreferentialName() {
            return preferentialName;
        }

        public int getActivityType() {
            return activityType;
        }

        public String getActivityPrices() {
            return activityPrices;
        }

        public String getExchangeIntegrals() {
            return exchangeIntegrals;
        }
    }
}
