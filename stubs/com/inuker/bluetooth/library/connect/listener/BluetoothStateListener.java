/* Stand-in for BluetoothKit (vendor SDK, not served here): adapter on/off callback. */
package com.inuker.bluetooth.library.connect.listener;

public interface BluetoothStateListener {

    void onBluetoothStateChanged(boolean openOrClosed);
}
