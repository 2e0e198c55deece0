/*
 * Describes one goods item a coupon applies to, with its stock, info and price all held as
 * read-only strings.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 优惠券适用商品
 */
public class CouponGoodsBean implements Serializable {
    /**
     * Stock is a string rather than a number, so it must be parsed before any comparison.
     */
    private String itemStock;
    private String items_info;
    private String price;

    public String getItemStock() {
        return itemStock;
    }

    public String getItems_info() {
        return items_info;
    }

    public String getPrice() {
        return price;
    }
}
