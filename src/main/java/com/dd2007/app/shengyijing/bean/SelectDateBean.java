/*
 * Holds one date string that can be set only through the constructor; it is stored exactly as
 * given, including null.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 活动期次日期
 */
public class SelectDateBean implements Serializable {
    private String date;

    public SelectDateBean(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
