/*
 * Carries one read-only count of the goods a coupon applies to; it reads 0 when no value was set.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 优惠券适用商品数量
 */
public class ApplyGoodsBean implements Serializable {
    private int itemsSum;

    public int getItemsSum() {
        return itemsSum;
    }
}
