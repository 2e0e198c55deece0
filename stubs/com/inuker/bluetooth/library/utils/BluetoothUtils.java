/* Stand-in for BluetoothKit (vendor SDK, not served here): device lookup through the platform's BluetoothAdapter. */
package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

public class BluetoothUtils {

    /** Null without a MAC or without an adapter. */
    public static BluetoothDevice getRemoteDevice(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return null;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null ? adapter.getRemoteDevice(mac) : null;
    }
}
