/* Stand-in for Huawei AppGallery Connect config (vendor SDK, not served here): there is no agconnect-services configuration here, so every key reads as null. */
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {

    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String key) {
        return null;
    }
}
