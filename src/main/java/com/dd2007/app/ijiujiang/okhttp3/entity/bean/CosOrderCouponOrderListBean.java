/*
 * Wraps one result that holds a boolean state, mainIds and orderNos strings, a money string and a
 * list of orders, each with a shop name, an item count and a price.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class CosOrderCouponOrderListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Defaults to false when never assigned, so a missing value reads the same as an explicit
         * false.
         */
        private boolean state;
        private String mainIds;
        private String orderNos;
        private String money;
        private List<OrderListBean> orderList;

        public boolean isState() {
            return state;
        }

        public String getMainIds() {
            return mainIds;
        }

        public String getOrderNos() {
            return orderNos;
        }

        public String getMoney() {
            return money;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public static class OrderListBean {

            private String shopName;
            /**
             * A string here, unlike the int itemNum of CosOrderInfoBean.ItemsBean, so arithmetic
             * needs parsing first.
             */
            private String itemNum;
            private String price;

            public String getShopName() {
                return shopName;
            }

            public String getItemNum() {
                return itemNum;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
