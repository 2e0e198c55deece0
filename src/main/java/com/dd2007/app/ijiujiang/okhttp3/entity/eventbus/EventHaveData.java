/*
 * Wraps one public, mutable type string, set by its only constructor.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

public class EventHaveData {
    /**
     * 类型
     */
    public String type;

    public EventHaveData(String type) {
        this.type = type;
    }
}
