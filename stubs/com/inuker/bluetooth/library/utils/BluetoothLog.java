/* Stand-in for BluetoothKit (vendor SDK, not served here): library logging, written to android.util.Log. */
package com.inuker.bluetooth.library.utils;

import android.util.Log;

public class BluetoothLog {

    private static final String TAG = "BluetoothKit";

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
