/*
 * Holds one goods item id, which can only be set, not read.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class ShopDetailBean {

    private String itemId;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
