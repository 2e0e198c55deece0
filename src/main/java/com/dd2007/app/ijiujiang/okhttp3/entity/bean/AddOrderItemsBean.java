/*
 * Serializable holder for one line of an order submission, grouping cart, item, quantity,
 * delivery, coupon, discount, group-buy and message values under a shop. Every field is a String
 * with a plain getter and setter, so ids and quantities travel as text and any unset field stays
 * null.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;

public class AddOrderItemsBean implements Serializable {

    /**
     * 购物车id
     */
    private String cartId;
    /**
     * Activity type as text; this class defines no fixed set of values for it.
     */
    private String activityType;
    /**
     * 配送方式
     */
    private String distributionType;
    /**
     * 优惠券id
     */
    private String discountId;
    /**
     * 数量
     */
    private String itemNum;
    /**
     * 产品句柄
     */
    private String itemId;

    /**
     * 优惠信息
     */
    private String preferentialType;
    /**
     * Shop that the line belongs to; also set by the two-argument constructor.
     */
    private String shopId;

    /**
     * 满减id
     */
    private String marketDiscountId;
    /**
     * 参与的拼团活动id
     */
    private String joinAssembleId;
    /**
     * 留言
     */
    private String leaveMessage;
    /**
     * Leaves every field null; values are filled through the setters.
     */
    public AddOrderItemsBean(){}
    /**
     * Sets only shopId and leaveMessage; every other field stays null until its setter is called.
     */
    public AddOrderItemsBean(String shopId, String leaveMessage) {
        this.shopId = shopId;
        this.leaveMessage = leaveMessage;
    }

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public String getPreferentialType() {
        return preferentialType;
    }

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMarketDiscountId() {
        return marketDiscountId;
    }

    public void setMarketDiscountId(String marketDiscountId) {
        this.marketDiscountId = marketDiscountId;
    }

    public String getJoinAssembleId() {
        return joinAssembleId;
    }

    public void setJoinAssembleId(String joinAssembleId) {
        this.joinAssembleId = joinAssembleId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    /**
     * The quantity is kept as text, for example "2", so a caller must parse it before doing
     * arithmetic on it.
     */
    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

}
