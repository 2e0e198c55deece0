/*
 * Holds logistics entries for a refund: each entry has a delivery type name, an express number,
 * the goods in it (ItemBean) and its tracking steps (ListBean). Unlike most replies here it does
 * not extend BaseResult, so only the data list is read from it. Every item field, counts and
 * prices included, is kept as a string, so callers must parse them before doing sums.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class RefundLogisticsListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String deliveryTypeName;
        private String expressNo;
        private List<ItemBean> item;
        /**
         * Tracking steps, kept apart from the goods list in item.
         */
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

        public static class ItemBean {

            private String itemInfo;
            private String itemPath;
            private String itemType;
            private String itemNum;
            private String itemPrice;
            private String itemSubtotal;

            public String getItemInfo() {
                return itemInfo;
            }

            public String getItemPath() {
                return itemPath;
            }

            public String getItemType() {
                return itemType;
            }

            public String getItemNum() {
                return itemNum;
            }

            public String getItemPrice() {
                return itemPrice;
            }

            public String getItemSubtotal() {
                return itemSubtotal;
            }
        }

        public static class ListBean {

            private String status;
            private String time;
            /**
             * The one field with a setter, so the app can mark a step as the newest one itself
             * rather than relying only on what was read.
             */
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
