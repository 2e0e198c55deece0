/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): the map projection is not available, so ll2point gives null; getDistance measures between two given projected points. */
package com.baidu.mapapi.model;

import com.baidu.platform.comapi.basestruct.Point;

public class CoordUtil {

    /**
     * The projection into map points belongs to the native map engine, which is not available.
     */
    public static Point ll2point(LatLng latLng) {
        return null;
    }

    public static double getDistance(Point start, Point end) {
        double dx = end.x - start.x;
        double dy = end.y - start.y;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
