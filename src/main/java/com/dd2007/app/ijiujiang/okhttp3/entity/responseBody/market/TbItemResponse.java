/*
 * Describes rows of a discounted goods list. The outer class declares no members, so callers use
 * DataBean, which gives a title, a coupon flag and amount, final and original prices, and a large
 * image address.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.market;

/**
 * Discounted (淘宝) goods list.
 */
public class TbItemResponse {

    public static class DataBean {
        private String itemTitle;
        /** 1 = a coupon applies */
        private int couponState;
        /**
         * couponMoney only matters when couponState is 1. itemFinalPrice comes as its own string
         * and is not computed here; for example, itemPrice "30" with couponMoney "5" may come with
         * itemFinalPrice "25", but nothing checks this.
         */
        private String couponMoney;
        private String itemFinalPrice;
        private String itemPrice;
        private String itemLargeImgUrl;

        public String getItemTitle() {
            return itemTitle;
        }

        public int getCouponState() {
            return couponState;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getItemFinalPrice() {
            return itemFinalPrice;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public String getItemLargeImgUrl() {
            return itemLargeImgUrl;
        }
    }
}
