/*
 * Carries an order's logistics view: the carrier name and express number, the shipped items, and a
 * status timeline in list. JD orders also fill jdOrderId, orderTrack and waybillCode. No list
 * field has a default, so any list missing from the data is null. The nested types hold item
 * details, timeline steps, JD track messages and waybill ids, and all of their fields are
 * read-only.
 */
package com.dd2007.app.shengyijing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 订单物流信息（京东订单带 jdOrderId / waybillCode / orderTrack）
 */
public class LogisticsListBean implements Serializable {
    private String deliveryTypeName;
    private String expressNo;
    /**
     * These are the shipped goods; check for null before iterating.
     */
    private List<ItemBean> item;
    private String jdOrderId;
    /**
     * This is the status timeline; each entry pairs a status with its time.
     */
    private List<ListBean> list;
    private List<OrderTrackBean> orderTrack;
    private List<WaybillCodeBean> waybillCode;

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public String getJdOrderId() {
        return jdOrderId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<OrderTrackBean> getOrderTrack() {
        return orderTrack;
    }

    public List<WaybillCodeBean> getWaybillCode() {
        return waybillCode;
    }

    /**
     * The item quantity and price are strings, so they must be parsed before any arithmetic.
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

    public static class ListBean implements Serializable {
        private String status;
        /**
         * Gson reads the incoming key "time" into timeX, so the Java field can be renamed without
         * changing parsing, but the annotation value must keep matching the data.
         */
        @SerializedName("time")
        private String timeX;
        /**
         * This field is public with no accessor and defaults to false; unlike the other fields,
         * code outside the class can write it directly.
         */
        public boolean isLatestData;

        public String getStatus() {
            return status;
        }

        public String getTimeX() {
            return timeX;
        }
    }

    /**
     * One JD track entry, holding the message text and its time as a string.
     */
    public static class OrderTrackBean implements Serializable {
        private String content;
        private String msgTime;

        public String getContent() {
            return content;
        }

        public String getMsgTime() {
            return msgTime;
        }
    }

    /**
     * Holds only the waybill's delivery order id, one entry per waybill in the JD data.
     */
    public static class WaybillCodeBean implements Serializable {
        private String deliveryOrderId;

        public String getDeliveryOrderId() {
            return deliveryOrderId;
        }
    }
}
