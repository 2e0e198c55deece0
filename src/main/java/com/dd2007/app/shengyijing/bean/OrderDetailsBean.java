/*
 * Wraps one order's detail response. Its data splits into itemInfoMap, for goods and money totals,
 * and kehuInfoMap, for the buyer, payment and order identifiers, alongside top-level state codes
 * and a refund flag. The line items reuse OrderShowBean.ItemsBean, so detail and list read items
 * in the same shape. Every field is read through getters only, and amounts and times are strings.
 * A missing nested object reads as null, so callers must check data and each map before use.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Payload of the detail response. Its int and boolean fields default to 0 and false when
     * absent, which cannot be told apart from a sent zero or false.
     */
    public static class DataBean implements Serializable {
        private String distributionType;
        private ItemInfoMapBean itemInfoMap;
        private KehuInfoMapBean kehuInfoMap;
        private int orderState;
        private int whetherToOrder;
        private boolean isRefund;

        public String getDistributionType() {
            return distributionType;
        }

        public ItemInfoMapBean getItemInfoMap() {
            return itemInfoMap;
        }

        public KehuInfoMapBean getKehuInfoMap() {
            return kehuInfoMap;
        }

        public int getOrderState() {
            return orderState;
        }

        public int getWhetherToOrder() {
            return whetherToOrder;
        }

        /**
         * The getter is named isIsRefund because the field itself is isRefund; renaming either one
         * changes the accessor that callers use.
         */
        public boolean isIsRefund() {
            return isRefund;
        }

        public static class ItemInfoMapBean implements Serializable {
            private String discountPrice;
            private String freightPrice;
            /**
             * Typed as OrderShowBean.ItemsBean, so changing that nested class also changes what
             * this list holds. The list may be null or empty.
             */
            private List<OrderShowBean.ItemsBean> itemInfoList;
            private String itemTotal;
            private String orderRemark;
            /**
             * Prices here are strings, so any arithmetic needs parsing first, and a malformed or
             * empty value fails at that point rather than here.
             */
            private String payPrice;
            private String remark;

            public String getDiscountPrice() {
                return discountPrice;
            }

            public String getFreightPrice() {
                return freightPrice;
            }

            public List<OrderShowBean.ItemsBean> getItemInfoList() {
                return itemInfoList;
            }

            public String getItemTotal() {
                return itemTotal;
            }

            public String getOrderRemark() {
                return orderRemark;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * Buyer and transaction side of the order: contact and address, timestamps, order, system
         * and trade numbers, source, and the payment method as an int code that defaults to 0 when
         * absent.
         */
        public static class KehuInfoMapBean implements Serializable {
            private String address;
            private String dealTime;
            private String mobile;
            private String orderCreateTime;
            private String orderNo;
            private int payMethod;
            private String receivedName;
            private String source;
            private String systemNo;
            private String tradeNo;
            private String userName;

            public String getAddress() {
                return address;
            }

            public String getDealTime() {
                return dealTime;
            }

            public String getMobile() {
                return mobile;
            }

            public String getOrderCreateTime() {
                return orderCreateTime;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getPayMethod() {
                return payMethod;
            }

            public String getReceivedName() {
                return receivedName;
            }

            public String getSource() {
                return source;
            }

            public String getSystemNo() {
                return systemNo;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
