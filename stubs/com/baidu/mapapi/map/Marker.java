/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): a marker on the map; since nothing is drawn, none is ever created or clicked. */
package com.baidu.mapapi.map;

import android.os.Bundle;

public final class Marker {

    private Bundle extraInfo;

    Marker() {
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
