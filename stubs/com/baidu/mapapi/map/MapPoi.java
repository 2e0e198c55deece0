/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): a point of interest tapped on the map; since nothing is drawn, none is ever tapped. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {

    private LatLng position;

    MapPoi() {
    }

    public LatLng getPosition() {
        return position;
    }
}
