/*
 * Models one shop order as a Serializable object graph: order-level fields, a list of ItemsBean
 * lines, a list of PreferentialListBean entries and a list of UserHead avatar URLs. Most fields
 * are read-only. Setters exist only for the order state, activity type, source, selected
 * distribution type, the two discount ids and the two selection flags, so those are the values
 * that can change after the object is built. Each ItemsBean also implements MultiItemEntity and
 * chooses its row type from its own activityType.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.callback.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every field, so every element type in the three lists must also be
 * Serializable for writeObject to succeed; ItemsBean and UserHead are. No serialVersionUID is
 * declared, so adding or removing a field changes the computed version, and copies serialized
 * before the change will not read back.
 */
public class CosOrderInfoBean implements Serializable {

    private String shopId;
    private String shopName;
    private String orderNo;
    /**
     * Stored apart from each item's own orderState; setOrderState here changes the order only,
     * never its items.
     */
    private int orderState;
    private int orderType;
    private String activityType;
    private String source;
    private String groupNumber;
    private String endTime;
    private String consumerCode;
    private String remark;
    private int whetherToOrder;
    private int evaluateState;
    private int applyRefundState;
    /**
     * distributionType is read-only, while selectDistributionType has a setter, so the received
     * value stays unchanged when a selection is written to the other field.
     */
    private String distributionType;
    private String selectDistributionType;
    /**
     * discountId and marketDiscountId are separate settable ids; setting one leaves the other
     * untouched, and nothing here checks that either matches an entry in preferentialList.
     */
    private String discountId;
    private String marketDiscountId;
    private String preferentialContent;
    private List<PreferentialListBean> preferentialList;
    private List<ItemsBean> items;
    private List<UserHead> userHead;
    /**
     * checked and editedChecked are independent of each other and of the items' own flags, so
     * setting one here changes no item's flag.
     */
    private boolean checked;
    private boolean editedChecked;

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getConsumerCode() {
        return consumerCode;
    }

    public String getRemark() {
        return remark;
    }

    public int getWhetherToOrder() {
        return whetherToOrder;
    }

    public int getEvaluateState() {
        return evaluateState;
    }

    public int getApplyRefundState() {
        return applyRefundState;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public String getSelectDistributionType() {
        return selectDistributionType;
    }

    public void setSelectDistributionType(String selectDistributionType) {
        this.selectDistributionType = selectDistributionType;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public String getMarketDiscountId() {
        return marketDiscountId;
    }

    public void setMarketDiscountId(String marketDiscountId) {
        this.marketDiscountId = marketDiscountId;
    }

    public String getPreferentialContent() {
        return preferentialContent;
    }

    public List<PreferentialListBean> getPreferentialList() {
        return preferentialList;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<UserHead> getUserHead() {
        return userHead;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEditedChecked() {
        return editedChecked;
    }

    public void setEditedChecked(boolean editedChecked) {
        this.editedChecked = editedChecked;
    }

    public static class ItemsBean implements Serializable, MultiItemEntity {

        private String id;
        private String itemId;
        private String itemInfo;
        private String itemPath;
        /**
         * The price is a string, so a total such as price times itemNum needs parsing first. For
         * example, "12.50" with itemNum 2 gives 25.00 only after conversion to a number.
         */
        private String itemPrice;
        /**
         * An int count, unlike the string itemNum in CosOrderCouponOrderListBean.OrderListBean; it
         * stays 0 if never set.
         */
        private int itemNum;
        private String itemType;
        private String itemDiscount;
        private String orderNo;
        private int orderState;
        private int whetherToOrder;
        /**
         * getItemTypes reads this field, so it decides the row layout. The item has no setter for
         * it, unlike the order-level activityType.
         */
        private String activityType;
        private String activityTypeName;
        private String startDate;
        private String endDate;
        private String exchangeIntegral;
        /**
         * invalidState and refundState are ints that stay 0 when absent, so 0 cannot be told apart
         * from a missing value.
         */
        private int invalidState;
        private String refundId;
        private int refundState;
        private String msg;
        private String source;
        /**
         * Item-level selection flags, kept apart from the order's flags and from each other.
         */
        private boolean checked;
        private boolean editedChecked;

        /**
         * Row layout for the shopping-cart list: 3 for a flash-sale (activity type "3") item, 0 for
         * every other item.
         */
        @Override
        public int getItemTypes() {
            // Calling equals on the literal is null-safe, so a null activityType returns 0 instead
            // of throwing. Matching is exact: "3" gives 3, while "03" or " 3" gives 0.
            return "3".equals(activityType) ? 3 : 0;
        }

        public String getId() {
            return id;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemInfo() {
            return itemInfo;
        }

        public void setItemInfo(String itemInfo) {
            this.itemInfo = itemInfo;
        }

        public String getItemPath() {
            return itemPath;
        }

        public void setItemPath(String itemPath) {
            this.itemPath = itemPath;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public int getItemNum() {
            return itemNum;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setItemDiscount(String itemDiscount) {
            this.itemDiscount = itemDiscount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setWhetherToOrder(int whetherToOrder) {
            this.whetherToOrder = whetherToOrder;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getActivityTypeName() {
            return activityTypeName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getExchangeIntegral() {
            return exchangeIntegral;
        }

        public int getInvalidState() {
            return invalidState;
        }

        public String getRefundId() {
            return refundId;
        }

        public int getRefundState() {
            return refundState;
        }

        public String getMsg() {
            return msg;
        }

        public String getSource() {
            return source;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isEditedChecked() {
            return editedChecked;
        }

        public void setEditedChecked(boolean editedChecked) {
            this.editedChecked = editedChecked;
        }
    }

    /**
     * Holds just one URL string, so it serializes along with the order without further
     * requirements.
     */
    public static class UserHead implements Serializable {

        private String headImgUrl;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }
    }
}
