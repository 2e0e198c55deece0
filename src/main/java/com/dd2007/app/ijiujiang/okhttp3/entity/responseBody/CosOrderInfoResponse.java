/*
 * Models one order's detail reply: data holds a DataBean with order numbers, times, address and
 * contact fields, money amounts as strings, int status codes and the order's shopList of
 * CosOrderInfoBean. It carries the same core order fields as CosOrderListResponse.DataBean,
 * without that class's extra state and group-order fields, so code moving values between the two
 * can copy them field by field. Nothing here computes or checks values; the getters return exactly
 * what was set or mapped.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CosOrderInfoResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean implements Serializable while the outer response does not, so the order data can be
     * handed on by itself without the wrapper.
     */
    public static class DataBean implements Serializable {
        private String address;
        private String recordId;
        private String recordOrderNo;
        private String orderTime;
        private String dealTime;
        private String recordOrderId;
        private String createTime;
        private String recordFreight;
        /**
         * Amounts such as recordFreight, recordItemTotal and validItemsTotal are strings, so a
         * missing key gives null and any arithmetic needs parsing first, for example new
         * BigDecimal("12.50").
         */
        private String recordItemTotal;
        private String validItemsTotal;
        /**
         * payMethod and recordOrderState are ints, so an absent key reads as 0 and cannot be told
         * apart from an explicit 0.
         */
        private int payMethod;
        /**
         * Gson maps the JSON key state onto stateX, so the Java field and its getStateX/setStateX
         * accessors can be renamed freely while the wire key stays state. Removing the annotation
         * would make Gson look for a key named stateX instead.
         */
        @SerializedName("state")
        private int stateX;
        private String payId;
        private String mainId;
        private int recordOrderState;
        private String exchangeIntegral;//兑换积分
        private String recordPayPrice; //实收金额
        private String recordDiscountPrice; //优惠金额

        public String getExchangeIntegral() {
            return exchangeIntegral;
        }

        public void setExchangeIntegral(String exchangeIntegral) {
            this.exchangeIntegral = exchangeIntegral;
        }

        public String getValidItemsTotal() {
            return validItemsTotal;
        }

        public void setValidItemsTotal(String validItemsTotal) {
            this.validItemsTotal = validItemsTotal;
        }

        public String getRecordPayPrice() {
            return recordPayPrice;
        }

        public void setRecordPayPrice(String recordPayPrice) {
            this.recordPayPrice = recordPayPrice;
        }

        public String getRecordDiscountPrice() {
            return recordDiscountPrice;
        }

        public void setRecordDiscountPrice(String recordDiscountPrice) {
            this.recordDiscountPrice = recordDiscountPrice;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRecordItemTotal() {
            return recordItemTotal;
        }

        public void setRecordItemTotal(String recordItemTotal) {
            this.recordItemTotal = recordItemTotal;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * mobile, userName and userId are declared after their accessors; field order does not
         * matter in Java, and they map like the fields above.
         */
        private String mobile;
        private String userName;
        private String userId;

        /**
         * addressId has its own accessors and no link to address in this class, so setting one
         * leaves the other unchanged.
         */
        private String addressId;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }


        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getRecordOrderNo() {
            return recordOrderNo;
        }

        public void setRecordOrderNo(String recordOrderNo) {
            this.recordOrderNo = recordOrderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getRecordOrderId() {
            return recordOrderId;
        }

        public void setRecordOrderId(String recordOrderId) {
            this.recordOrderId = recordOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRecordFreight() {
            return recordFreight;
        }

        public void setRecordFreight(String recordFreight) {
            this.recordFreight = recordFreight;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public int getStateX() {
            return stateX;
        }

        public void setStateX(int stateX) {
            this.stateX = stateX;
        }

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public String getMainId() {
            return mainId;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public int getRecordOrderState() {
            return recordOrderState;
        }

        public void setRecordOrderState(int recordOrderState) {
            this.recordOrderState = recordOrderState;
        }

        /**
         * Declared last but mapped like any other field. It holds CosOrderInfoBean entries, the
         * same element type as the list response's shopList, and is null when unset.
         */
        private List<CosOrderInfoBean> shopList;

        public List<CosOrderInfoBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<CosOrderInfoBean> shopList) {
            this.shopList = shopList;
        }
    }
}
