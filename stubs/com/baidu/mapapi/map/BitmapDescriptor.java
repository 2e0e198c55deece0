/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): a marker image reference; nothing is drawn from it. */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
