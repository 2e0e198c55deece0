/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): the map engine cannot be started here, so these calls do nothing. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void setCoordType(CoordType type) {
    }
}
