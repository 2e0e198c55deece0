/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): base type of the overlay descriptions passed to BaiduMap.addOverlay. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
