package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

/**
 * Posted when the payment password has been set; state is true on success.
 */
public class EventSetPassword {
    private boolean state;

    public EventSetPassword(boolean state) {
        this.state = state;
    }

    public boolean isState() {
        return state;
    }
}
