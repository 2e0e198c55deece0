/*
 * Lets the user pick a place on a Baidu map and hands back its reverse-geocoded address. Location
 * tracking starts when the screen opens. The first fix centres the map, records the user's
 * coordinates and city, and reverse-geocodes that point. Map taps, POI taps and a place chosen in
 * SearchAddressActivity also go through geoCoderByLatLng, whose success callback opens a bottom
 * popup showing the address and its distance from that first fix. The popup's save button either
 * returns the result to the caller with code 1005 or, when an "isSnapshot" extra is present, saves
 * a cropped, compressed map screenshot to the app cache.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.platform.comapi.basestruct.Point;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.store.certificationShop.CreateShopBasicActivity;
import com.dd2007.app.shengyijing.utils.T;

/**
 * 功能：选择地址
 ********************************************************************************/
public class ChooseAddressActivity extends BaseActivity {

    /**
     * App cache directory; SAVE_REAL_PATH adds the ddsyj subfolder, where the map screenshot is
     * written as mapjietu.jpg.
     */
    private static final String SAVE_PIC_PATH = PathUtils.getInternalAppCachePath();
    static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/ddsyj/";

    MapView mMapView;
    TextView tvSearch;
    ImageView ivSearch;
    ImageView mainIvLeft;
    ImageView iv_jietu;

    private BaiduMap mBaiduMap;

    //定位相关
    private final MyLocationListener myListener = new MyLocationListener();
    private LocationClient mLocClient;
    // 定位图标描述
    private final int mCurrentDirection = 0;
    /**
     * These stay 0.0 until the first location fix. The locate button tests mCurrentLat against 0.0
     * to skip recentring before then, and the popup measures its distance from these values.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Cleared by the first accepted fix, after which the listener ignores every later fix.
     */
    private boolean isFirstLoc = true;// 首次定位时移到中心

    private String currentCityName;
    /**
     * Any non-empty value turns the popup's save button into a screenshot save instead of
     * returning the address.
     */
    private String isSnapshot;

    private PopupWindow popupWindow;

    /**
     * 此方法会压缩 图片质量
     *
     * @param bitmap
     * @param degress
     * @return
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degress) {
        // Crops the bitmap, rotates it by degress, then recompresses it at quality 30 and decodes
        // it back. A landscape image (w > h) gives a centred h-by-h square. A portrait image gives
        // a full-width strip of height w*88/220, pushed below the centre. For 1080x1920 the strip
        // is 1080*88/220 = 432 high and top = (1920-1080)/2 + (1080-432)/2 = 420 + 324 = 744. For
        // 1920x1080, top = 420 and the square is 1080 wide.
        Bitmap returnBitmap = null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int top = (w - w * 88 / 220) / 2;
        if (w > h) {
            top = (w - h) / 2;
        } else {
            top = (h - w) / 2 + (w - w * 88 / 220) / 2;
        }
        Matrix m = new Matrix();
        m.postRotate(degress);
        try {
            if (w > h) {
                returnBitmap = Bitmap.createBitmap(bitmap, top, 0, bitmap.getHeight(), bitmap.getHeight(), m, true);
            } else {
                returnBitmap = Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), bitmap.getWidth() * 88 / 220, m, true);
            }
        } catch (Exception e) {
        }
        // If createBitmap threw, returnBitmap is still null, so the uncropped input is used
        // instead.
        if (returnBitmap == null) {
            returnBitmap = bitmap;
        }
        // The source is recycled only when createBitmap produced a distinct bitmap, since it can
        // hand back the same instance.
        if (bitmap != returnBitmap) {
            bitmap.recycle();
        }
        // The compressed bytes are decoded into a fresh bitmap, so the lower quality carries into
        // what is saved.
        byte[] compressByQuality = ImageUtils.compressByQuality(returnBitmap, 30);
        return BitmapFactory.decodeByteArray(compressByQuality, 0, compressByQuality.length);
    }

    @Override
    protected int initContentView() {
        // The Baidu SDK has to be initialised before the layout holding the MapView is inflated,
        // so this runs before the layout id is returned.
        SDKInitializer.initialize(App.context);
        if (getIntent().hasExtra("isSnapshot")) {
            isSnapshot = getIntent().getStringExtra("isSnapshot");
        }
        BMapManager.init();
        return R.layout.activity_choose_address_syj;
    }

    @Override
    protected void initUiAndListener() {
        // Binding fills the view fields; getMap below needs mMapView to be set already.
        ButterKnife.bind(this);
        mBaiduMap = mMapView.getMap();
        initMap();
        initLocation();

        mMapView.setDrawingCacheEnabled(true);
        mMapView.buildDrawingCache();
        tvSearch.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("data", currentCityName);
            intent.setClass(ChooseAddressActivity.this, SearchAddressActivity.class);
            // SearchAddressActivity receives the current city, which is null before the first fix.
            // Its answer is handled in onActivityResult.
            startActivityForResult(intent, 1001);
        });
        ivSearch.setOnClickListener(view -> {
            // Before the first fix the coordinates are 0.0, so the button does nothing.
            if (mCurrentLat != 0.0) {
                LatLng ll = new LatLng(mCurrentLat, mCurrentLon);
                moveToLocation(ll);
            }
        });

        mainIvLeft.setOnClickListener(view -> finish());
    }

    private void initMap() {
        mMapView.showZoomControls(true);
    }

    private void initLocation() {
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 设置点击监听器
        mBaiduMap.setOnMapClickListener(onMapClickListener);
        // 定位初始化
        try {
            mLocClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a fix every 10000 ms; only the first is used because of isFirstLoc.
        option.setScanSpan(10000);
        // Address data is requested so that BDLocation.getCity() can return the city name passed
        // to the search screen.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * 逆地理编码：根据经纬度获取地址
     */
    private void geoCoderByLatLng(LatLng latLng) {
        GeoCoder geoCoder;
        try {
            // Each lookup creates its own GeoCoder. If creation throws, the lookup is silently
            // skipped.
            geoCoder = GeoCoder.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult result) {
                // The coder is destroyed as soon as its reverse result arrives, so each instance
                // serves exactly one query.
                geoCoder.destroy();
                // On failure a toast is shown and no popup is opened.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    T.showShort("当前地区无描述");
                    return;
                }

                showPopWindow(result);
            }

            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // Only a forward geocode would reach this; it shows a toast and nothing else.
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    T.showShort("当前地区无描述");
                }
            }
        };
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(latLng);
        geoCoder.reverseGeoCode(option);
    }

    private void insertMarker(LatLng mLocation) {
        // Only closes an open popup. The reverse lookup started alongside it opens a new popup
        // when its result arrives.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void showPopWindow(ReverseGeoCodeResult result) {
        // Recentres the map on the geocoded point when the result carries one.
        if (result.getLocation() != null) {
            LatLng latLng = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
            moveToLocation(latLng);
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_pop_choose_address_syj, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        TextView tvName = popView.findViewById(R.id.tv_name);
        TextView tvDistance = popView.findViewById(R.id.tv_distance);
        TextView tvSave = popView.findViewById(R.id.tv_save);
        TextView tvDescribe = popView.findViewById(R.id.tv_describe);
        tvName.setText(result.getAddress());
        tvDescribe.setText(result.getAddress() + result.getSematicDescription());

        //计算
        int distance = (int) getDistance(new LatLng(mCurrentLat, mCurrentLon), result.getLocation());
        String dis = "";
        if ((distance + "").length() < 4) {
            dis = distance + "米";
        } else {
            dis = distance / 1000 + "";
            int tenths = distance % 1000 / 100;
            dis = dis + (tenths == 0 ? "" : "." + tenths);
            dis = dis + "公里";
        }
        tvDistance.setText("距您" + dis);

        tvSave.setOnClickListener(v -> {
            // With no isSnapshot extra, the whole ReverseGeoCodeResult goes back as "data" with
            // result code 1005, and the activity closes.
            if (TextUtils.isEmpty(isSnapshot)) {
                Intent intent = new Intent(ChooseAddressActivity.this, CreateShopBasicActivity.class);
                intent.putExtra("data", result);
                setResult(1005, intent);
                finish();
            } else {
                // The snapshot arrives asynchronously. It is cropped and compressed by
                // rotateBitmapByDegree, then written as JPEG to SAVE_REAL_PATH, and the activity
                // stays open.
                mMapView.getMap().snapshot(new BaiduMap.SnapshotReadyCallback() {
                    @Override
                    public void onSnapshotReady(Bitmap bitmap) {
                        String path = SAVE_REAL_PATH + "mapjietu.jpg";
                        ImageUtils.save(rotateBitmapByDegree(bitmap, 0), path, Bitmap.CompressFormat.JPEG);
                    }
                });
            }
        });
    }

    private void moveToLocation(LatLng ll) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1001. The suggestion's point closes any popup, starts a reverse
        // lookup and pans the map there.
        if (requestCode == 1001 && resultCode == 1001) {
            SuggestionResult.SuggestionInfo result = data.getParcelableExtra("data");
            insertMarker(result.getPt());
            geoCoderByLatLng(result.getPt());
            moveToLocation(result.getPt());
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {

        /**
         * Called by the location client for each fix. It acts only on the first non-null fix, and
         * only while the map view exists.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null || !isFirstLoc)
                return;

            isFirstLoc = false;
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            currentCityName = location.getCity();
            // Feeds the fix to the my-location layer, using the accuracy radius and a fixed
            // direction of 0, then animates to zoom level 18 on that point.
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            // Reverse-geocoding the fix opens the popup for the user's own position straight away.
            geoCoderByLatLng(ll);
        }
    }

    @Override
    protected void initData() {
    }

    // 地图点击事件回调接口
    private final BaiduMap.OnMapClickListener onMapClickListener = new BaiduMap.OnMapClickListener() {

        // A tap on the blank map and a tap on a POI both reverse-geocode the point; the POI case
        // uses the POI's own position.
        @Override
        public void onMapClick(LatLng latLng) {
            geoCoderByLatLng(latLng);
            insertMarker(latLng);
        }


        @Override
        public void onMapPoiClick(MapPoi mapPoi) {
            geoCoderByLatLng(mapPoi.getPosition());
            insertMarker(mapPoi.getPosition());
        }
    };

    @Override
    protected void onResume() {
        // The MapView's lifecycle follows the activity's, so it is resumed and paused along with
        // it.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // Location updates and the my-location layer are stopped just above, before the map view
        // is destroyed. Any popup still showing is dismissed before the activity goes.
        mMapView.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 计算两点之间距离
     * 单位：米 -1代表传入错误
     *
     * @return 距离
     */
    public static double getDistance(LatLng start, LatLng end) {
        // Returns -1 when either point is null or cannot be projected. Otherwise it returns
        // CoordUtil's distance between the projected points, in metres.
        if (start == null || end == null) {
            return -1;
        }
        Point startPoint = CoordUtil.ll2point(start);
        Point endPoint = CoordUtil.ll2point(end);
        if (startPoint == null || endPoint == null) {
            return -1;
        }
        return CoordUtil.getDistance(startPoint, endPoint);
    }
}
