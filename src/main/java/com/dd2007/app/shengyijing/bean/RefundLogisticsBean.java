/*
 * Return-shipment tracking data. The data list holds one entry per shipment, each with a delivery
 * type name, an express number, the goods sent and a list of tracking steps. Everything is
 * read-only except a step's newest flag, which callers can set. Lists may be null when absent, so
 * callers should check before iterating.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 退货物流信息
 */
public class RefundLogisticsBean implements Serializable {
    /**
     * A list, so one refund can span several shipments, each with its own express number and item
     * list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String deliveryTypeName;
        private String expressNo;
        private List<ItemBean> item;
        private List<ListBean> list;

        public String getDeliveryTypeName() {
            return deliveryTypeName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Item fields, including price and count, are strings, so they are parsed by the reader if
         * needed.
         */
        public static class ItemBean implements Serializable {
            private String itemInfo;
            private String itemNum;
            private String itemPath;
            private String itemPrice;
            private String itemType;

            public String getItemInfo() {
                return itemInfo;
            }

            public String getItemNum() {
                return itemNum;
            }

            public String getItemPath() {
                return itemPath;
            }

            public String getItemPrice() {
                return itemPrice;
            }

            public String getItemType() {
                return itemType;
            }
        }

        /**
         * One tracking step with a status text and a time. newest has a setter while status and
         * time do not, so it is the one value callers can change after loading; it defaults to
         * false.
         */
        public static class ListBean implements Serializable {
            private String status;
            private String time;
            private boolean newest;

            public String getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }

            public boolean isNewest() {
                return newest;
            }

            public void setNewest(boolean newest) {
                this.newest = newest;
            }
        }
    }
}
