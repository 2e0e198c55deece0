/*
 * One entry in the order list: order-level identifiers, buyer, time, total, int state and type
 * codes, plus the list of items bought. Every field has only a getter, so an instance is read as
 * delivered. Int codes default to 0 when absent, and strings and the item list default to null.
 * ItemsBean is also the item type used by OrderDetailsBean's item list.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表项
 */
public class OrderShowBean implements Serializable {
    private String exchangeIntegral;
    /**
     * May be null or empty, and nothing here substitutes an empty list, so callers that iterate it
     * should guard both cases.
     */
    private List<ItemsBean> items;
    private String mainDistributionType;
    private String mainItemTotal;
    private String mainSource;
    private String mobile;
    /**
     * operationState, orderState, orderType and whetherToOrder are separate int codes. This class
     * assigns no meaning to their values and does not check them against each other.
     */
    private int operationState;
    private String orderNo;
    private int orderState;
    private String orderTime;
    private int orderType;
    private String remark;
    private String userId;
    private String userName;
    private int whetherToOrder;

    public String getExchangeIntegral() {
        return exchangeIntegral;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getMainDistributionType() {
        return mainDistributionType;
    }

    public String getMainItemTotal() {
        return mainItemTotal;
    }

    public String getMainSource() {
        return mainSource;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOperationState() {
        return operationState;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getWhetherToOrder() {
        return whetherToOrder;
    }

    /**
     * Shared item shape. Every field, including the number and price, is a string, so counts and
     * prices must be parsed before any arithmetic.
     */
    public static class ItemsBean implements Serializable {
        private String distributionType;
        private String itemId;
        private String itemInfo;
        private String itemNum;
        private String itemPath;
        private String itemPrice;
        private String itemType;
        private String source;

        public String getDistributionType() {
            return distributionType;
        }

        public String getItemId() {
            return itemId;
        }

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

        public String getSource() {
            return source;
        }
    }
}
