/* Stand-in for BluetoothKit (vendor SDK, not served here): BLE scanning is not available, so a search reports, on the main thread, onSearchStarted and then onSearchStopped with no device found. Whether Bluetooth is on is read from the platform's BluetoothAdapter; no adapter state change is reported to listeners. */
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.response.SearchResponse;

public class BluetoothClient {

    public BluetoothClient(Context context) {
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
    }

    public void search(SearchRequest request, SearchResponse response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            response.onSearchStarted();
            response.onSearchStopped();
        });
    }

    public void stopSearch() {
    }
}
