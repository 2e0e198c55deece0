/*
 * Serializable model for one shop's block in an order or cart: shop identity, its item list,
 * offers, amounts and two selection flags. Money, freight and points are held as Strings and only
 * passed through, while whetherToOrder and orderState are integer codes that default to 0. Getters
 * and setters hand out and store list references directly, so changing a returned list changes
 * this bean.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;
import java.util.List;

public class CosOrderShopBean implements Serializable {
    /**
     * 留言
     */
    private String buyerMessage;

    /**
     * 兑换积分
     */
    private String exchangeIntegral;

    /**
     * 是否下单参与活动
     */
    private int whetherToOrder;

    /**
     * 商品主商品总额
     */
    private String mainItemsTotal;

    /**
     * 运费
     */
    private String freight;
    /**
     * 优惠金额
     */
    private String mianDiscountPrice;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 订单状态
     */
    private int orderState;


    /**
     * Offers available to this shop; null until set.
     */
    private List<PreferentialListBean> preferentialList;

    /**
     * Full-reduction id, kept apart from the coupon held in discountId.
     */
    private String marketDiscountId;
    /**
     * 优惠券id
     */
    private String discountId = "-1";

    /**
     * Offer text kept as one String beside the list; nothing here derives it from
     * preferentialList.
     */
    private String preferentialContent;

    /**
     * Items of this shop. The shop's checked state is stored separately and is not computed from
     * these items here.
     */
    private List<CosOrderShopItemsBean> items;

    private String shopName;

    private String shopId;

    /**
     * Normal selection state, read through isChecked and written through setChecked. Gson maps it
     * by the field name isChecked.
     */
    private boolean isChecked;

    /**
     * Independent of isChecked; no method in this class links the two flags.
     */
    private boolean isEditedChecked;


    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public String getExchangeIntegral() {
        return exchangeIntegral;
    }

    public void setExchangeIntegral(String exchangeIntegral) {
        this.exchangeIntegral = exchangeIntegral;
    }

    /**
     * Defaults to 0 when never set or when absent from the JSON.
     */
    public int getWhetherToOrder() {
        return whetherToOrder;
    }

    public void setWhetherToOrder(int whetherToOrder) {
        this.whetherToOrder = whetherToOrder;
    }

    public String getMainItemsTotal() {
        return mainItemsTotal;
    }

    public void setMainItemsTotal(String mainItemsTotal) {
        this.mainItemsTotal = mainItemsTotal;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getMianDiscountPrice() {
        return mianDiscountPrice;
    }

    public void setMianDiscountPrice(String mianDiscountPrice) {
        this.mianDiscountPrice = mianDiscountPrice;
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

    public List<PreferentialListBean> getPreferentialList() {
        return preferentialList;
    }

    public void setPreferentialList(List<PreferentialListBean> preferentialList) {
        this.preferentialList = preferentialList;
    }

    /**
     * Returns "-1" until setDiscountId is called, so an unset coupon reads as "-1" rather than
     * null.
     */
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

    public void setPreferentialContent(String preferentialContent) {
        this.preferentialContent = preferentialContent;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isEditedChecked() {
        return isEditedChecked;
    }

    public void setEditedChecked(boolean editedChecked) {
        isEditedChecked = editedChecked;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<CosOrderShopItemsBean> getItems() {
        return items;
    }

    public void setItems(List<CosOrderShopItemsBean> items) {
        this.items = items;
    }
}
