/*
 * One selectable option with an id, display text and an int type, all read-only through getters.
 */
package com.dd2007.app.shengyijing.bean.advertisement;

import java.io.Serializable;

/**
 * 支付方式 / 商品分组下拉项
 */
public class PayTypeItemBean implements Serializable {
    private String id;
    private String text;
    private int type;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
