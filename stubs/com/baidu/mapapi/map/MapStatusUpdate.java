/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): a requested camera change, holding the map status it moves to. */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
