/*
 * Carries one public connectivity flag, set at construction but still publicly writable.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

public class NetworkChangeEvent {
    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
