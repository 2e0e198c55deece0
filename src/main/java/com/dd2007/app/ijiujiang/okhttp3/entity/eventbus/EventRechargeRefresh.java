package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

/**
 * Posted after a charging recharge; state true asks the card info to be fetched again.
 */
public class EventRechargeRefresh {
    private boolean state;

    public EventRechargeRefresh(boolean state) {
        this.state = state;
    }

    public boolean isState() {
        return state;
    }
}
