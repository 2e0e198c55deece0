/*
 * Reads the last located coordinates and place text from the application object, centres the map
 * on them with a location marker, and on send asks the map for a snapshot. The snapshot callback
 * writes the bitmap to a file and returns it with the coordinates as the activity result. The
 * MapView follows the activity's resume, pause and destroy.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.im.imMap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picks the current position for a chat location message. The map is centred on the last located
 * coordinates; "发送" takes a snapshot of the map, saves it as a PNG in the cache folder and returns
 * lat, lng, the place description as title and the snapshot's filePath to the chat screen.
 */
public class ImMapActivity extends BaseActivity {

    MapView mapView;
    TextView tvAddress;
    TextView tvSend;

    private BaiduMap mBaiduMap;
    private double lat;
    private double lng;
    /**
     * Replaced in initViews by the stored place text and sent back as the title extra.
     */
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_im_map);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("位置");
        setLeftButtonImage(R.mipmap.ic_back_black);
        mapView = findViewById(R.id.map_view);
        tvAddress = findViewById(R.id.tv_address);
        tvSend = findViewById(R.id.tv_send);

        String[] latAndLng = BaseApplication.getInstance().getLatAndLng();
        // Both parts must be present and non-empty; otherwise lat and lng stay 0.0 and the map is
        // centred at 0,0. A part that is not a number would make parseDouble throw
        // NumberFormatException.
        if (latAndLng != null && latAndLng.length == 2
                && !TextUtils.isEmpty(latAndLng[0]) && !TextUtils.isEmpty(latAndLng[1])) {
            lat = Double.parseDouble(latAndLng[0]);
            lng = Double.parseDouble(latAndLng[1]);
        }
        title = BaseApplication.getInstance().getLocationDescribe();
        tvAddress.setText(title);

        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // The location data draws the position marker while setMapStatus moves the camera; both
        // use the same lat and lng.
        mBaiduMap.setMyLocationData(new MyLocationData.Builder().latitude(lat).longitude(lng).build());
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 18f));
    }

    @Override
    protected void initEvents() {
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // snapshot returns at once; sendLocation runs later in the callback with the
                // rendered bitmap, so the result is set only then.
                mBaiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
                    @Override
                    public void onSnapshotReady(Bitmap bitmap) {
                        sendLocation(bitmap);
                    }
                });
            }
        });
    }

    private void sendLocation(Bitmap bitmap) {
        // The millisecond timestamp gives each send its own file name, so two sends only clash if
        // they fall in the same millisecond.
        File file = new File(getCacheDir(), "im_map_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream on both paths; PNG is lossless, so the quality
        // value of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showMsg("位置图片保存失败");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("title", title);
        // Only the path is returned, not the bitmap; the file stays in the cache folder for the
        // chat screen to read.
        intent.putExtra("filePath", file.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView has to receive the activity's resume, pause and destroy calls, which start,
        // stop and release its rendering.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
