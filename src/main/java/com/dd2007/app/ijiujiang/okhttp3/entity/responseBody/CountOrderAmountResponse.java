/*
 * Models a price-calculation reply for an order: data holds a DataBean with the pay, discount,
 * item and freight totals as strings, points fields, the shops and goods in shopList, and platform
 * discount fields with their list of PreferentialListBean options. The class only stores values;
 * every total is taken as sent, and none is recomputed from shopList or the discount list.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

import java.util.List;

public class CountOrderAmountResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * All four money fields are strings, so a missing key yields null and any sum must be
         * parsed first.
         */
        private String recordDiscountPrice;
        private String recordPayPrice;
        private String recordItemTotal;
        private String recordFreight;

        private String validItemsTotal;
        private String integralMessage;
        //商品兑换积分（此字段有值sId为当前商品所属的服务商id）
        private String exchangeIntegral;

        private String integralType;

        /**
         * shopList uses CosOrderShopBean, the same element type as the cart list response, so cart
         * entries and priced entries share one shape.
         */
        private List<CosOrderShopBean> shopList;
        //平台折扣id
        private String ptDiscountId="-1";
        //平台折扣能用商品id
        private String ptMarketDiscountId;
        //平台 优惠能用服务商id
        private String ptShopId;
        /**
         * 平台折扣类型 1.满减,2.折扣(满减满折)  ptpreferentialType
         */
        private String ptpreferentialType;
        //平台折扣信息（包含平台折扣id，名称，规则）
        private List<PreferentialListBean> ptPreferentialList;
        //服务商折扣类型
        private String ptPreferentialType;

        /**
         * getPtPreferentialType and getPtpreferentialType differ only in the case of one letter
         * and read two separate fields: the first holds the service-provider type and the second
         * the platform type, as the field comments state. Picking the wrong one returns the other
         * value, and the two JSON keys likewise differ only by case.
         */
        public String getPtPreferentialType() {
            return ptPreferentialType;
        }

        public void setPtPreferentialType(String ptPreferentialType) {
            this.ptPreferentialType = ptPreferentialType;
        }

        public String getPtShopId() {
            return ptShopId;
        }

        public void setPtShopId(String ptShopId) {
            this.ptShopId = ptShopId;
        }

        public String getPtMarketDiscountId() {
            return ptMarketDiscountId;
        }

        public void setPtMarketDiscountId(String ptMarketDiscountId) {
            this.ptMarketDiscountId = ptMarketDiscountId;
        }

        /**
         * ptDiscountId is the only field with a starting value. A DataBean made by its no-arg
         * constructor holds "-1" here rather than null, and keeps it until setPtDiscountId or a
         * mapper writes a new value, so a null check never fires on a fresh bean.
         */
        public String getPtDiscountId() {
            return ptDiscountId;
        }

        public void setPtDiscountId(String ptDiscountId) {
            this.ptDiscountId = ptDiscountId;
        }

        public String getPtpreferentialType() {
            return ptpreferentialType;
        }

        public void setPtpreferentialType(String ptpreferentialType) {
            this.ptpreferentialType = ptpreferentialType;
        }

        /**
         * Null until set. The list is stored by reference, so edits made through the getter change
         * this bean.
         */
        public List<PreferentialListBean> getPtPreferentialList() {
            return ptPreferentialList;
        }

        public void setPtPreferentialList(List<PreferentialListBean> ptPreferentialList) {
            this.ptPreferentialList = ptPreferentialList;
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

        public String getIntegralMessage() {
            return integralMessage;
        }

        public void setIntegralMessage(String integralMessage) {
            this.integralMessage = integralMessage;
        }

        public String getExchangeIntegral() {
            return exchangeIntegral;
        }

        public void setExchangeIntegral(String exchangeIntegral) {
            this.exchangeIntegral = exchangeIntegral;
        }

        public String getRecordItemTotal() {
            return recordItemTotal;
        }

        public void setRecordItemTotal(String recordItemTotal) {
            this.recordItemTotal = recordItemTotal;
        }

        public String getRecordFreight() {
            return recordFreight;
        }

        public void setRecordFreight(String recordFreight) {
            this.recordFreight = recordFreight;
        }

        public String getValidItemsTotal() {
            return validItemsTotal;
        }

        public void setValidItemsTotal(String validItemsTotal) {
            this.validItemsTotal = validItemsTotal;
        }

        public String getIntegralType() {
            return integralType;
        }

        public void setIntegralType(String integralType) {
            this.integralType = integralType;
        }

        public List<CosOrderShopBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<CosOrderShopBean> shopList) {
            this.shopList = shopList;
        }
    }
}
