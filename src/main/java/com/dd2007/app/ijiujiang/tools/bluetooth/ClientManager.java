/*
 * Creates one BluetoothKit client on first request and hands that same instance to every later
 * caller.
 */
package com.dd2007.app.ijiujiang.tools.bluetooth;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.inuker.bluetooth.library.BluetoothClient;

/**
 * The app's single BluetoothKit client (BLE scanning for door controllers).
 */
public class ClientManager {

    private static BluetoothClient mClient;

    private ClientManager() {
    }

    public static synchronized BluetoothClient getClient() {
        if (mClient == null) {
            // Built on the application context. The synchronized getClient keeps two threads from
            // creating two clients.
            mClient = new BluetoothClient(BaseApplication.getContext());
        }
        return mClient;
    }
}
