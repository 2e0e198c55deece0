/* Stand-in for BluetoothKit (vendor SDK, not served here): a device search request. */
package com.inuker.bluetooth.library.search;

public class SearchRequest {

    private SearchRequest() {
    }

    public static class Builder {

        public Builder searchBluetoothLeDevice(int duration, int times) {
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest();
        }
    }
}
