/*
 * A Serializable key/value pair for one specification: the key names the attribute and the value
 * is one of its options; the no-argument constructor leaves both null.
 */
package com.dd2007.app.shengyijing.widget.sku_view.bean;

import java.io.Serializable;

/**
 * 一个规格属性：key 为规格名（如"颜色"），value 为取值（如"红色"）
 */
public class SkuAttribute implements Serializable {
    private String key;
    private String value;

    public SkuAttribute() {
    }

    public SkuAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
