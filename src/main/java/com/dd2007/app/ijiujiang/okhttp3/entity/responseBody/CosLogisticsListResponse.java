/*
 * Models an order's deliveries: data holds one DataBean per parcel. Each DataBean carries JD
 * fields (jdOrderId, waybill codes, orderTrack steps), express fields (deliveryTypeName,
 * expressNo, list steps), and the items shipped. DataBean and every type nested in it are
 * Serializable, so a single parcel with all its lists can be serialized on its own; the outer
 * class is not Serializable.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Deliveries of an order: express tracks, or JD tracks when jdOrderId is set.
 */
public class CosLogisticsListResponse {

    /**
     * One entry per parcel of the order.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every type this class keeps in a list also implements Serializable, and Java serialization
     * needs that. Writing a list whose elements are not serializable throws
     * NotSerializableException, so any new nested type added here must implement Serializable too.
     */
    public static class DataBean implements Serializable {
        private String jdOrderId;
        private List<WaybillCodeBean> waybillCode;
        private List<OrderTrackBean> orderTrack;
        private String deliveryTypeName;
        private String expressNo;
        private List<ListBean> list;
        private List<ItemBean> item;

        public String getJdOrderId() {
            return jdOrderId;
        }

        public List<WaybillCodeBean> getWaybillCode() {
            return waybillCode;
        }

        public List<OrderTrackBean> getOrderTrack() {
            return orderTrack;
        }

        public String getDeliveryTypeName() {
            return deliveryTypeName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public static class WaybillCodeBean implements Serializable {
            private String deliveryOrderId;

            public String getDeliveryOrderId() {
                return deliveryOrderId;
            }
        }

        /**
         * One JD track step.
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
         * One express track step.
         */
        public static class ListBean implements Serializable {
            private String status;
            /**
             * The JSON key is time, and Gson stores it in timeX through this annotation, so the
             * field can be renamed without changing the key.
             */
            @SerializedName("time")
            private String timeX;

            public String getStatus() {
                return status;
            }

            public String getTimeX() {
                return timeX;
            }
        }

        /**
         * One shipped goods line: info, number, path, price and type, all kept as strings exactly
         * as received.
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
    }
}
