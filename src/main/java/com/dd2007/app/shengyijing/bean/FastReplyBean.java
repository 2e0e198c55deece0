/*
 * Holds one quick-reply phrase for instant messages; the numeric id is read-only, while the text
 * can be changed through its setter.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * IM 快捷回复
 */
public class FastReplyBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
