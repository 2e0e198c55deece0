/*
 * Holds one int type with getter and setter; the no-argument constructor leaves it at zero.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

public class EventHomesRefresh {
    private int type;

    public EventHomesRefresh(int type) {
        this.type = type;
    }

    public EventHomesRefresh() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
