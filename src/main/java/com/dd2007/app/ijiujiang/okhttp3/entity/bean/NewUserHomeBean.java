/*
 * Wraps a single HomeBean in data, exposed read-only through getData.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class NewUserHomeBean {

    private HomeBean data;

    public HomeBean getData() {
        return data;
    }
}
