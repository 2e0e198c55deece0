/*
 * Describes one item line of a shop order: ids, text, image path, price, quantity, activity and
 * delivery details, refund data and two selection flags. Most fields have setters; the date range,
 * invalidState, the refund fields and msgX are read-only. The class does not implement
 * MultiItemEntity, so unlike CosOrderInfoBean.ItemsBean it chooses no row type of its own.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;

/**
 * Every field is a String, int or boolean, so the object serializes on its own. No
 * serialVersionUID is declared, so changing the set of fields changes the computed version, and
 * older serialized copies will not read back.
 */
public class CosOrderShopItemsBean implements Serializable {

    private String id;
    private String itemId;
    private String itemInfo;
    private String itemPath;
    /**
     * The price is a string, so parse it before multiplying by itemNum.
     */
    private String itemPrice;
    private int itemNum;
    private String itemType;
    /**
     * Settable here, while CosOrderInfoBean.ItemsBean has no setter for activityType.
     */
    private String activityType;
    private String delivery;
    private String source;
    private String startDate;
    private String endDate;
    private int invalidState;
    private String refundId;
    private int refundState;
    /**
     * The field and its getter are named msgX, not msg as in CosOrderInfoBean.ItemsBean, so code
     * that moves values between the two must map the name by hand.
     */
    private String msgX;
    private String orderNo;
    private int orderState;
    private int whetherToOrder;
    /**
     * Two independent selection flags; setting one never changes the other.
     */
    private boolean checked;
    private boolean editedChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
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

    public String getMsgX() {
        return msgX;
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
