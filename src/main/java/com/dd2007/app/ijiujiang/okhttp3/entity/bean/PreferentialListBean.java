/*
 * Holds one preferential offer or coupon as a plain data holder that Gson fills from a server
 * reply and then hands out through getters and setters. Each field starts at null or 0 and keeps
 * that value if its key is absent from the JSON, so callers should check the Strings for null
 * before use. Money amounts and dates stay as the Strings that were sent. Nothing here parses,
 * validates or compares them.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.google.gson.annotations.SerializedName;

public class PreferentialListBean {

    /**
     * 优惠券ID
     */
    private String couponId;
    /**
     * 支付有效日期
     */
    private String startDate;
    /**
     * Paired with startDate as the other end of the period. Both are raw Strings, so putting them
     * in order needs parsing first.
     */
    private String endDate;

    /**
     * 优惠活动名称
     */
    private String preferentialName;
    /**
     * The JSON key is state, but the field and its accessors use stateX. Renaming the field keeps
     * the mapping only while this annotation stays.
     */
    @SerializedName("state")
    private int stateX;

    /**
     * 优惠类型
     */
    private int preferentialType;

    /**
     * 优惠金额
     */
    private String preferentialAmount;
    /**
     * Kept as a String like preferentialAmount, so a threshold check must parse both values first.
     * A missing key leaves it null, not zero.
     */
    private String minimumAmount;
    /**
     * 优惠活动内容
     */
    private String preferentialContent;
    private String shopName;
    /**
     * One String rather than a list, so any set of ids arrives in whatever format the server
     * writes it.
     */
    private String spuIds;
    private String id;
    private String shopId;
    private int publicDisplay;
    /**
     * Read from its own key and separate from stateX. The two ints are never synced here.
     */
    private int preferentialState;
    private int stock;
    private int limitPerPerson;
    /**
     * ceDateNum and couponEffective have no annotation, so under Gson's default naming they map to
     * keys spelled exactly like the fields.
     */
    private int ceDateNum;
    private String couponEffective;

    /**
     * The accessors for stateX keep the X suffix, so code working with the JSON state value must
     * call getStateX and setStateX.
     */
    public int getStateX() {
        return stateX;
    }

    public void setStateX(int stateX) {
        this.stateX = stateX;
    }

    public int getPreferentialState() {
        return preferentialState;
    }

    public void setPreferentialState(int preferentialState) {
        this.preferentialState = preferentialState;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getPublicDisplay() {
        return publicDisplay;
    }

    public void setPublicDisplay(int publicDisplay) {
        this.publicDisplay = publicDisplay;
    }

    public int getLimitPerPerson() {
        return limitPerPerson;
    }

    public void setLimitPerPerson(int limitPerPerson) {
        this.limitPerPerson = limitPerPerson;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPreferentialContent() {
        return preferentialContent;
    }

    public void setPreferentialContent(String preferentialContent) {
        this.preferentialContent = preferentialContent;
    }

    public int getPreferentialType() {
        return preferentialType;
    }

    public void setPreferentialType(int preferentialType) {
        this.preferentialType = preferentialType;
    }

    public String getPreferentialAmount() {
        return preferentialAmount;
    }

    public void setPreferentialAmount(String preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public String getPreferentialName() {
        return preferentialName;
    }

    public void setPreferentialName(String preferentialName) {
        this.preferentialName = preferentialName;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getSpuIds() {
        return spuIds;
    }

    public void setSpuIds(String spuIds) {
        this.spuIds = spuIds;
    }

    public int getCeDateNum() {
        return ceDateNum;
    }

    public void setCeDateNum(int ceDateNum) {
        this.ceDateNum = ceDateNum;
    }

    public String getCouponEffective() {
        return couponEffective;
    }

    public void setCouponEffective(String couponEffective) {
        this.couponEffective = couponEffective;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
