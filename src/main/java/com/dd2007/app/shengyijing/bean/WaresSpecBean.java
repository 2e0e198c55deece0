/*
 * One specification attribute of a product: an id, a name and a value, plus a click flag that
 * starts false. The id is read-only, while name, value and click can be changed after creation.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 商品规格属性
 */
public class WaresSpecBean implements Serializable {
    private String spec_id;
    private String spec_name;
    private String spec_value;
    private boolean click;

    public String getSpec_id() {
        return spec_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getSpec_value() {
        return spec_value;
    }

    public void setSpec_value(String spec_value) {
        this.spec_value = spec_value;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
