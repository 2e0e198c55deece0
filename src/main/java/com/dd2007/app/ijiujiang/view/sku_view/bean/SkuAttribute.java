/*
 * A spec name paired with one of its values; both are plain mutable strings, unchecked, so either
 * may be null.
 */
package com.dd2007.app.ijiujiang.view.sku_view.bean;

import java.io.Serializable;

/**
 * One attribute of a SKU, e.g. key "颜色", value "红色".
 */
public class SkuAttribute implements Serializable {

    private String key;
    private String value;

    /**
     * Leaves key and value null until the setters run.
     */
    public SkuAttribute() {
    }

    public SkuAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
