/*
 * Holds one courier or delivery option as an id and a display name; only the name has a setter, so
 * the id keeps whatever value filled it.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 快递公司（配送方式）
 */
public class AllDeliveryBean implements Serializable {
    private String id;
    private String deliveryTypeName;

    public String getId() {
        return id;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public void setDeliveryTypeName(String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
    }
}
