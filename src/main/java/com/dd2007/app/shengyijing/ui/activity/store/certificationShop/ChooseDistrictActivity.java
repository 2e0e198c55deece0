/*
 * Lets the user pick a location on a Baidu map during shop certification and hands the chosen
 * reverse-geocode result back to the calling screen. On start it turns on the location layer and a
 * location client, and only the first usable fix is applied: it centres the map, records
 * coordinates and city, and reverse-geocodes the point. Map taps, POI taps and picks from the
 * suggestion list all place a single marker and reverse-geocode the point, and a successful lookup
 * opens a bottom popup with a save action. Typing in the search box requests city-limited
 * suggestions, which are listed in a second popup that reuses the same popupWindow field.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.ChooseDistrictPopAdapter;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺认证_选择地址的地区
 */
public class ChooseDistrictActivity extends BaseActivity {


    /**
     * 保存的文件夹
     */
    private final static String SAVE_PIC_PATH = PathUtils.getInternalAppCachePath();
    //截图保存目录
    final static String SAVE_REAL_PATH = SAVE_PIC_PATH + "/ddsyj/";

    /**
     * These view fields are assigned by ButterKnife.bind in initUiAndListener, so they must not be
     * used before that call.
     */
    @BindView(R.id.main_iv_left)
    ImageView mainIvLeft;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.img_city)
    ImageView imgCity;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_jietu)
    ImageView ivJietu;


    private BaiduMap mBaiduMap;//地图控件
    private LocationClient mLocClient;//定位服务支持，常用于调用方实现与地图SDK结合使用的方式
    private final MyLocationListener myListener = new MyLocationListener(); //注册LocationListener监听函数

    /**
     * Direction passed to MyLocationData; it is a final 0, so the location arrow always points the
     * same way.
     */
    private final int mCurrentDirection = 0;
    /**
     * Both stay 0.0 until the first fix arrives, and the search icon handler treats a latitude of
     * 0 as "no fix yet".
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Set from the first fix and used as the city limit of every suggestion request.
     */
    private String currentCityName;
    /**
     * Cleared after the first usable fix, so the later updates that arrive every 10 seconds are
     * ignored.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    private SuggestionSearch suggestionSearch;//建议搜索
    /**
     * Holds whichever popup was created last, either the address popup or the suggestion list, so
     * dismissing it only affects the newest one.
     */
    private PopupWindow popupWindow;
    /**
     * Kept so the previous GeoCoder can be destroyed when a new lookup starts, and the last one
     * can be destroyed in onDestroy.
     */
    private GeoCoder mGeoCoder;//最近一次的逆地理编码对象


    @Override
    protected int initContentView() {
        return R.layout.activity_choose_district_syj;
    }

    @Override
    protected void initUiAndListener() {
        this.setTitle("选择地区");
        // Binding must come before initMap and initLocation because both read mMapView.
        ButterKnife.bind(this);

        //1.设置状态栏颜色
        BarUtils.setStatusBarColor(this, Color.parseColor("#FF6F24"));
        layoutHeader.setBackgroundColor(Color.parseColor("#FF6F24"));

        //2.初始化地图 -- 就ui方面都拉了出来
        mBaiduMap = mMapView.getMap();//获取百度地图mMapView控件
        initMap();

        //3.初始化定位获取信息
        try {
            // A failure while setting up location is printed and swallowed, so the screen still
            // opens with a plain map and no fix.
            initLocation();//地图定位
        } catch (Exception e) {
            e.printStackTrace();
        }

        //4.地图截图
        mMapView.setDrawingCacheEnabled(true);  //启用绘制
        mMapView.buildDrawingCache();//生成 bitmap

        //5.建议搜索并且有回调
        suggestionSearch = SuggestionSearch.newInstance();//创建 suggestionSearch 对象，是一个建议搜索对象
        // The listener field is a field initializer, so it is already set when this method runs.
        suggestionSearch.setOnGetSuggestionResultListener(listener);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new request, including the one that clears the box, and
                // results arrive asynchronously in listener.
                SuggestionSearchOption searchOption = new SuggestionSearchOption().city(currentCityName).keyword(s.toString()).citylimit(true);
                suggestionSearch.requestSuggestion(searchOption);
            }
        });

        //6.事件
        //6.1
        ivSearch.setOnClickListener(v -> {
            // Recentres on the first-fix position and does nothing until a fix has been received.
            if (mCurrentLat != 0) {
                moveToLocation(new LatLng(mCurrentLat, mCurrentLon));
            }
        });
        //6.2
        mainIvLeft.setOnClickListener(v -> {
            // Closes without calling setResult, so the caller gets no "data" extra.
            finish();
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化地图mMapView
     */
    private void initMap() {
        mMapView.showZoomControls(true);//设置是否显示缩放控件，默认显示
    }


    /**
     * 初始化定位逻辑
     */
    private void initLocation() throws Exception {
        //1.地图初始化 -- 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);//开启定位图层
        // Taps on empty map and on POI icons both go to onMapClickListener, which places a marker
        // and starts reverse geocoding.
        mBaiduMap.setOnMapClickListener(onMapClickListener);//设置地图单击事件监听者, 点击地图

        //2.定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener); //注册定位监听函数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // bd09ll matches the coordinate system of the LatLng values the map and GeoCoder use, so
        // fixes can be used without conversion.
        option.setCoorType("bd09ll"); // 设置坐标类型为 bd09ll，即百度自己定义的一个类型，只有百度地图可以识别
        option.setScanSpan(10000); // 设置发起定位请求的间隔时间为10000ms
        option.setIsNeedAddress(true); // 返回的定位结果包含地址信息
        option.setIsNeedLocationDescribe(true); // 返回的定位结果包含位置描述
        mLocClient.setLocOption(option);
        // Fixes are delivered to myListener; only the first usable one is handled.
        mLocClient.start();
    }


    /**
     * 经纬度转换成具体文字描述 GeoCoder
     */
    private void geoCoderByLatLng(LatLng latLng) {
        // Each lookup gets a fresh GeoCoder, and the previous one is destroyed before the new
        // request is sent.
        GeoCoder mSearch = null;
        try {
            mSearch = GeoCoder.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            // If creation fails, no lookup happens and mGeoCoder keeps the previous instance.
            return;
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        mGeoCoder = mSearch;
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // Only reverse geocoding is requested here, so this forward-geocode callback only
                // reports a failed result.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {//如果没找到结果
                    T.showShort("当前地区无描述");
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // On a failed lookup the user gets a toast and no address popup opens.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {//如果没找到结果
                    T.showShort("当前地区无描述");
                    return;
                }
                showPopWindow(result);
            }
        });
        // 根据经纬度获取描述信息
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    /**
     * 往地图上添加一个marker , 定位和自己点击的定位共用的
     */
    private void insertMarker(LatLng point) {
        // An open popup belongs to the previous point, so it is closed before the map moves to the
        // new marker.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Clearing the overlays first keeps at most one marker on the map.
        mBaiduMap.clear();
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka);
        /**
         * 构建MarkerOption，用于在地图上添加Marker
         */
        OverlayOptions options = new MarkerOptions().icon(bitmap).position(point);
        /**
         * 在地图上添加Marker，并显示
         */
        mBaiduMap.addOverlay(options);
    }

    /**
     * 查看 marker 点击详细的pop
     */
    private void showPopWindow(ReverseGeoCodeResult result) {
        // Recentres the map on the geocoded point, which may differ slightly from the tapped
        // point.
        if (result.getLocation() != null) {
            moveToLocation(new LatLng(result.getLocation().latitude, result.getLocation().longitude));
        }

        //1.layout
        View view = LayoutInflater.from(this).inflate(R.layout.layout_pop_choose_address_syj, null);

        //2.pop
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//创建PopupWindow实例
        popupWindow.setFocusable(true);//可以接收用户的点击事件
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置可以点击popupWindow以外的部位取消PopupWindow
        popupWindow.setTouchable(true);

        //3.动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        //4.pop弹出
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);//在最下面显示

        //5.设置内容
        TextView tvName = (TextView) view.findViewById(R.id.tv_name); // 名字
        TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);//距离
        TextView tvSave = (TextView) view.findViewById(R.id.tv_save);//保存
        TextView tvDescribe = (TextView) view.findViewById(R.id.tv_describe);//描述
        // The title shows the formatted address, and the description shows that address followed
        // by the semantic description.
        tvName.setText(result.getAddress());
        tvDescribe.setText(result.getAddress() + result.getSematicDescription());
        //距离判断按照零位
        String distanceStr = "";
        int distance = 0;
        distanceStr += distance;
        String temp = "";
        if (distanceStr.length() < 4) {
            distanceStr += "米";
        } else {
            distanceStr = distance / 1000 + (distance % 1000 / 100 == 0 ? temp : ("." + distance % 1000 / 100)) + "公里";
        }
        tvDistance.setText("距您" + distanceStr);

        //6.点击保存返回到上个页面
        tvSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty("")) {//目前这个页面暂时不需要截图先
                // The whole ReverseGeoCodeResult is returned under the key "data" with result code
                // 1005, so the caller must read that key and code.
                Intent intent = new Intent(this, CreateShopBasicActivity.class);
                intent.putExtra("data", result);
                setResult(1005, intent);
                finish();
            } else {
                mMapView.getMap().snapshot(new BaiduMap.SnapshotReadyCallback() {
                    @Override
                    public void onSnapshotReady(Bitmap bitmap) {
                        String file = SAVE_REAL_PATH + "mapjietu.jpg";
                        Bitmap bitmap1 = rotateBitmapByDegree(bitmap, 0);
                        ImageUtils.save(bitmap1, file, Bitmap.CompressFormat.JPEG);
                    }
                });
            }
        });
    }


    /**
     * 获取距离--就是圆公式返回的单位也是米
     */
    public static double getDistance(double long1, double lat1, double long2, double lat2) {
        // Radius in metres, so the haversine result below is also in metres. Note that the
        // parameters take longitude before latitude.
        final int EARTH_RADIUS = 6378137;
        long1 = rad(long1);
        lat1 = rad(lat1);
        long2 = rad(long2);
        lat2 = rad(lat2);
        double difference_latitude = lat1 - lat2;
        double difference_longitude = long1 - long2;
        double distance = 2 * Math
                .asin(Math.sqrt(Math.pow(Math.sin(difference_latitude / 2), 2) + Math.cos(lat1) * Math.cos(lat2)
                        * Math.pow(Math.sin(difference_longitude / 2), 2)));
        distance = distance * EARTH_RADIUS;
        // Rounds to four decimal places. For example, 1234.567891 becomes 12345678.91, then rounds
        // to 12345679, then becomes 1234.5679.
        distance = (double) Math.round(distance * 10000) / 10000;
        return distance;
    }

    private static double rad(double d) {
        // Degrees to radians. For example, 180 becomes π and 90 becomes π/2.
        return (d * Math.PI) / 180.0;
    }


    /**
     * 地图点击监听
     */
    private final BaiduMap.OnMapClickListener onMapClickListener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {//单击地图
            // The lookup is started before the marker is placed. insertMarker then dismisses the
            // old popup, and the new address popup only opens when the asynchronous result
            // arrives.
            geoCoderByLatLng(latLng);
            insertMarker(latLng);
        }

        @Override
        public void onMapPoiClick(MapPoi mapPoi) {//点击地图中的poi图标
            // POI taps use the POI's own position rather than the exact touch point.
            geoCoderByLatLng(mapPoi.getPosition());
            insertMarker(mapPoi.getPosition());
        }
    };

    /**
     * 功能描述:
     * 实现实位回调监听
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null || !isFirstLoc) {
                return;
            }
            // The flag is cleared before anything else, so any later update returns early even if
            // the code below throws.
            isFirstLoc = false;
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();

            currentCityName = location.getCity();//当前的城市

            // Accuracy comes from the fix radius in metres and drives the size of the accuracy
            // circle.
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius()) // 设置定位数据的精度信息，单位：米
                    .direction(mCurrentDirection).latitude(location.getLatitude()) // 此处设置开发者获取到的方向信息，顺时针0-360
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);// 设置定位数据

            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            // The first fix zooms in to level 18. Later moves through moveToLocation only set the
            // target.
            builder.target(ll).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            // Opens the address popup for the current position without placing a marker.
            geoCoderByLatLng(ll);
        }
    }


    /**
     * 建议搜索浮层
     */
    private void showPopWindow2(List<SuggestionResult.SuggestionInfo> list) {

        //1.layout+pop+动画属性
        View view = LayoutInflater.from(this).inflate(R.layout.layout_pop_choose_district_syj, null);
        // This replaces the field that the address popup also uses. Any earlier popup object is no
        // longer referenced from here, so a shown one is dismissed first.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);//可以接收用户的点击事件
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置可以点击popupWindow以外的部位取消PopupWindow
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //2.pop弹出
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);//在最下面显示

        //3.数据的填充
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);//控件
        TextView tvNext = view.findViewById(R.id.tv_next);//下一步
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseDistrictPopAdapter chooseDistrictPopAdapter = new ChooseDistrictPopAdapter();
        recyclerView.setAdapter(chooseDistrictPopAdapter);
        // The list holds only suggestions that have coordinates, because each pick needs a point
        // for the marker and the lookup.
        chooseDistrictPopAdapter.setNewData(list);
        chooseDistrictPopAdapter.setOnItemClickListener((adapter, view1, position) -> {
            //获取点击对象,赋值
            SuggestionResult.SuggestionInfo dictionary = chooseDistrictPopAdapter.getData().get(position);
            // A pick follows the same steps as a map tap, then recentres and closes the list.
            insertMarker(dictionary.getPt());
            geoCoderByLatLng(dictionary.getPt());
            moveToLocation(dictionary.getPt());
            popupWindow.dismiss();
        });
    }

    /**
     * 建议搜索回调 -- 就和一个pop数据填充有关
     */
    private final OnGetSuggestionResultListener listener = result -> {
        // A null or empty result leaves any open popup as it is.
        List<SuggestionResult.SuggestionInfo> allSuggestions = result.getAllSuggestions();
        if (allSuggestions == null || allSuggestions.isEmpty()) {
            return;
        } else {
            List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
            for (int a = 0; a < allSuggestions.size(); a++) {
                SuggestionResult.SuggestionInfo dictionary = allSuggestions.get(a);
                // For example, 5 suggestions with 2 lacking a point give a list of 3. If every
                // suggestion lacks a point, an empty list popup still opens.
                if (dictionary.getPt() != null) {
                    list.add(dictionary);
                }
            }
            showPopWindow2(list);
        }
    };


    /**
     * 移动位置到当前地址定位
     */
    private void moveToLocation(LatLng center) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(center);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    /**
     * 位图旋转
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        // Crops first and then applies the rotation. For a landscape 1920×1080 image, xd is 420,
        // which gives a centred 1080×1080 square. For a portrait 1080×1920 image, nw is 432 and xd
        // is 420+324=744, which gives a full-width 1080×432 strip starting at y=744.
        int width = bm.getWidth();
        int height = bm.getHeight();
        int xd = 0;
        if (width > height) {
            xd = (width - height) / 2;
        } else {
            int nw = width * 88 / 220;
            xd = (height - width) / 2 + (width - nw) / 2;
        }
        Bitmap returnBm = null;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            if (width > height) {
                returnBm = Bitmap.createBitmap(bm, xd, 0, bm.getHeight(), bm.getHeight(), matrix, true);
            } else {
                int nw = width * 88 / 220;
                returnBm = Bitmap.createBitmap(bm, 0, xd, bm.getWidth(), nw, matrix, true);
            }
        } catch (Exception e) {
        }
        // If cropping throws, the uncropped input is used instead.
        if (returnBm == null) {
            returnBm = bm;
        }
        // The input is recycled only when a separate bitmap was produced, so callers must not use
        // bm afterwards in that case.
        if (bm != returnBm) {
            bm.recycle();
        }

        // The result is re-encoded as JPEG at quality 30 and decoded again, so the returned bitmap
        // is a new, lossy copy.
        byte[] bytes = ImageUtils.compressByQuality(returnBm, 30);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    @Override
    protected void onResume() {
        // MapView must receive the activity lifecycle calls, so each is forwarded before the
        // superclass call.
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
        if (mLocClient != null) {
            // Location updates are stopped before the map is destroyed, so no fix is handled
            // against a destroyed map.
            mLocClient.stop();
        }
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Search objects hold native resources and are released together with the map and any open
        // popup.
        suggestionSearch.destroy();//建议搜索
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

}
