/*
 * Holds no fields; only the type of an instance carries meaning.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

/**
 * 跳转到充电界面
 */
public class ToChargeEvent {

    public ToChargeEvent() {
    }
}
