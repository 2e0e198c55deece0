package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class RefundLogisticsListBean {

    public static class DataBean {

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
        }
    }
}
