/*
 * One option in a store pick list. The id and display text are read-only; click is the only
 * mutable field, tracks whether the option is chosen, and defaults to false.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 有权限的门店下拉项
 */
public class MulStoresSelectBean implements Serializable {
    private String id;
    private String text;
    private boolean click;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
