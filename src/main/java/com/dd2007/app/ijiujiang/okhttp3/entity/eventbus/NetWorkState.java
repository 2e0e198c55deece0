package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

/**
 * Posted when the network connectivity changes.
 */
public class NetWorkState {
    private boolean connected;

    public NetWorkState(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
