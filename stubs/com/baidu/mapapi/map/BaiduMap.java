/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): no map is rendered, so overlays and camera moves are accepted and not shown, no map or marker click ever happens, and a snapshot never becomes ready. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    BaiduMap() {
    }

    public void addOverlay(OverlayOptions options) {
    }

    public void clear() {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public void setMapStatus(MapStatusUpdate update) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    /**
     * Nothing is drawn, so there is never a picture to hand to the callback.
     */
    public void snapshot(SnapshotReadyCallback callback) {
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }
}
