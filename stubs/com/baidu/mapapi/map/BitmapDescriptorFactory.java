/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): makes marker image references. */
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
