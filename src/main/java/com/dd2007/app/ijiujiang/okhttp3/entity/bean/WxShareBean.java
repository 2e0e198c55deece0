/*
 * Wraps one success flag that is fixed by the constructor; nothing shown reads or changes it
 * afterwards.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class WxShareBean {

    private boolean success;

    public WxShareBean(boolean success) {
        this.success = success;
    }
}
