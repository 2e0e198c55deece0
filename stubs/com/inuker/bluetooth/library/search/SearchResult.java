/* Stand-in for BluetoothKit (vendor SDK, not served here): a device found by a search (none is ever found here). */
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {

    public BluetoothDevice device;
    public byte[] scanRecord;

    public String getAddress() {
        return device != null ? device.getAddress() : "";
    }

    public String getName() {
        return device != null ? device.getName() : "";
    }
}
