/*
 * Map screen that shows points of interest around the user's stored location, filtered by a
 * two-level category picker. The first level 公共服务 runs a Baidu nearby keyword search, while the
 * two other levels, 生活服务 and 吃喝玩乐, are filled later from two icon-list requests and query the
 * presenter by category id. Every result set clears the map, redraws the location circle and adds
 * one marker per place, each carrying its data bean. Tapping a marker opens the store page for
 * shops that have an id, or else offers the installed map apps for navigation. The category lists,
 * the id lists, the map controller and the current point are shared by the pickers, the search
 * callback and the marker listener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLiveYiKeBianMin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TitleOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopIconListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class LocalLiveTypeListBianMinActivity extends BaseActivity<LocalLiveTypeListBianMinContract.View, LocalLiveTypeListBianMinPresenter> implements LocalLiveTypeListBianMinContract.View {

    /**
     * Its lifecycle is forwarded in onResume, onPause and onDestroy.
     */
    @BindView(R.id.mv_shop)
    MapView mv_shop;
    @BindView(R.id.txt_search)
    TextView txt_search;//搜索词条
    @BindView(R.id.txt_search_secondary)
    TextView txt_search_secondary;//二级搜索词条

    /**
     * Taken from mv_shop in initViews; the search and presenter callbacks draw onto it.
     */
    private BaiduMap mBaiduMap;
    private PoiSearch mPoiSearch;//地址检索

    /**
     * Stays null when no stored location exists; addressLocation and searchNearby then do nothing.
     */
    private LatLng point;//当前位置经纬度

    /**
     * Keyed by first-level name. 公共服务 is added in initViews; the other two keys are added when
     * their icon lists arrive, so their order in search follows the order of the replies.
     */
    Map<String, List<String>> searchSecondary = new HashMap<>();//二级筛选
    List<String> search = new ArrayList<>();//一级筛选
    //跳转地图
    List<String> mapSearch = new ArrayList<>();
    /**
     * Index-aligned with the 吃喝玩乐 names in searchSecondary, so a picker position selects the
     * matching category id.
     */
    List<QueryShopIconListBean.DataBean.IconCollBean> searchListId1 = new ArrayList<>();//ICon分类id
    List<QueryShopIconListBean.DataBean.IconCollBean> searchListId0 = new ArrayList<>();//ICon分类id

    /**
     * On KitKat and later it reads LOCATION_MODE, and a missing setting counts as disabled. Older
     * versions count location as enabled when the allowed-providers string is not empty.
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * 地址检索实现类
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        // Clears every overlay, including the circle, so addressLocation redraws it before the new
        // markers are added.
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            mBaiduMap.clear();
            addressLocation();
            //poiResult获取POI检索结果
            if (ObjectUtils.isEmpty(poiResult.getAllPoi())) {
                // The map has already been cleared, so markers from the previous search are gone
                // even when nothing is found.
                LogUtils.d("未搜索到关键内容--" + txt_search_secondary.getText().toString().trim());
                return;
            }
            for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                PoiInfo poiInfo = poiResult.getAllPoi().get(i);
                // POI beans get no id, so tapping their markers leads to the navigation branch
                // rather than the store page.
                QueryShopListBean.DataBean dataBean = new QueryShopListBean.DataBean();
                dataBean.setShopName(poiInfo.name);
                dataBean.setShopAddress(poiInfo.address);
                // Packs the coordinates as "longitude,latitude", the format huozhibiaodian and
                // openMapApp split; longitude 120.1 and latitude 30.2 give "120.1,30.2".
                dataBean.setLongitude(poiInfo.location.longitude + "," + poiInfo.location.latitude);
                huozhibiaodian(dataBean);
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            poiDetailResult.getAddress();
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            for (int i = 0; i < poiDetailSearchResult.getPoiDetailInfoList().size(); i++) {
            }
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            for (int i = 0; i < poiIndoorResult.getArrayPoiInfo().size(); i++) {

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before mv_shop is touched, because the view belongs to that layout.
        setView(R.layout.activity_local_live_type_list_bian_min);
        this.setBackNet(false);
        mv_shop.setVisibility(View.VISIBLE);
    }

    @Override
    protected LocalLiveTypeListBianMinPresenter createPresenter() {
        return new LocalLiveTypeListBianMinPresenter(this.ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);//沉浸式状态栏
        this.setTopTitle("一刻便民");
        this.setLeftButtonImage(R.mipmap.ic_back_black);
        // With location off, a dialog is shown whose buttons both finish this screen.
        if (!(isLocationEnabled(this))) {
            toOpenGPS(this);
        }
        if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            mapSearch.add("百度地图");
        }
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            mapSearch.add("高德地图");
        }
        if (AppUtils.isAppInstalled("com.tencent.map")) {
            mapSearch.add("腾讯地图");
        }
        //获取ICon列表1
        mPresenter.setQueryShopIconList("1");
        //获取ICon列表2
        mPresenter.setQueryShopIconList("0");
        //初始化地址检索
        mPoiSearch = PoiSearch.newInstance();
        // The listener is attached before the first searchNearby at the end of initViews, so the
        // first result is not missed.
        mPoiSearch.setOnGetPoiSearchResultListener(listener);//地址检索实现类
        search.add("公共服务");
        List<String> strings = new ArrayList<>();
        strings.add("幼儿园");
        strings.add("老年服务站");
        strings.add("社区卫生站");
        strings.add("派出所");
        strings.add("社区居委会");
        strings.add("政务服务中心");
        strings.add("房屋中介");
        strings.add("法律咨询");
        strings.add("工商财税");
        strings.add("银行网点");
        strings.add("汽车充电站");
        // The starting texts are index 0 of each level, 公共服务 and 幼儿园, and 幼儿园 is the keyword of
        // the first nearby search.
        searchSecondary.put(search.get(0), strings);
        txt_search.setText(search.get(0));
        txt_search_secondary.setText(searchSecondary.get(search.get(0)).get(0));
        //获取地图控制器
        mBaiduMap = mv_shop.getMap();
        // The marker click handler relies on the bundle that huozhibiaodian attaches to every
        // marker.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * @param marker 被点击的 marker
             * @return 是否消费了该事件。true：该事件后续不再传递。false：后续将继续传递该事件
             */
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Read under the same "dataBean" key that huozhibiaodian stores.
                final QueryShopListBean.DataBean dataBean = (QueryShopListBean.DataBean) marker.getExtraInfo().get("dataBean");
                // Shops from the presenter carry an id and open the store page; POI results have
                // none.
                if (ObjectUtils.isNotEmpty(dataBean.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", dataBean.getId());
                    startActivity(StoreInfoActivity.class, bundle);
                } else {
                    LogUtils.d("当前标点由地图提供地址: " + dataBean.getShopAddress());
                    showMsg("当前标点由地图提供地址: " + dataBean.getShopAddress());
                    // Two or more installed map apps give a picker, exactly one is used directly,
                    // and with none only the message is shown.
                    if (mapSearch.size() > 1) {
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(LocalLiveTypeListBianMinActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                openMapApp(options1, dataBean);//地图检索
                            }
                        }).build();
                        pvOptions.setPicker(mapSearch, null, null);
                        pvOptions.show();
                    } else if (mapSearch.size() > 0) {
                        openMapApp(0, dataBean);//地图检索
                    }
                }
                // Returning false lets the click event keep propagating.
                return false;
            }
        });
        //获取经纬度
        String[] latAndLng = BaseApplication.getInstance().getLatAndLng();
        if (ObjectUtils.isNotEmpty(latAndLng)) {
            // Index 0 is read as latitude and index 1 as longitude; ["30.2","120.1"] gives
            // LatLng(30.2, 120.1).
            double latitude = Double.parseDouble(latAndLng[0]);
            double longitude = Double.parseDouble(latAndLng[1]);
            point = new LatLng(latitude, longitude);
            addressLocation();
        }
        //周边搜索
        searchNearby(txt_search_secondary.getText().toString().trim(), 0);
    }

    /**
     * Turns the picked app label into the key passed to appGoMap. appName stays empty only for a
     * label outside the three added in initViews, and mapSearch never holds one. The stored
     * "lng,lat" string is split and passed latitude first, taken from index 1, then longitude from
     * index 0.
     */
    private void openMapApp(int position, final QueryShopListBean.DataBean dataBean) {
        String appName = "";
        switch (mapSearch.get(position)) {
            case "百度地图":
                appName = "baidumap";
                break;
            case "高德地图":
                appName = "gaodemap";
                break;
            case "腾讯地图":
                appName = "tengxunmap";
                break;
        }
        String[] locationNav = dataBean.getLongitude().split(",");
        com.dd2007.app.shengyijing.utils.AppUtils.appGoMap(this,
                Double.parseDouble(locationNav[1]),
                Double.parseDouble(locationNav[0]),
                dataBean.getShopAddress(),
                appName,
                false);
    }

    /**
     * 地址定位
     */
    private void addressLocation() {
        // Centres the map at zoom 15 and draws a 1500 m circle, the same radius that searchNearby
        // uses. It is called after each clear, because clear also removes the circle.
        if (ObjectUtils.isNotEmpty(point)) {
            float mZoomValue = 15f;//放大比列
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(point, mZoomValue);
            mBaiduMap.setMapStatus(mapStatusUpdate);
            CircleOptions circlrOption = new CircleOptions().center(point).radius(1500).fillColor(getResources().getColor(R.color.themeGreen30));
            mBaiduMap.addOverlay(circlrOption);
        }
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.txt_search, R.id.txt_search_secondary})
    public void onViewClicked(View view) {
        // Returns early when DoubleClick.isFastClick reports false for this view id.
        if (!DoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.txt_search://搜索
                shaixuan(search, 1);
                break;
            case R.id.txt_search_secondary://搜索
                // The second-level list is looked up by the current first-level text.
                shaixuan(searchSecondary.get(txt_search.getText().toString().trim()), 2);
                break;
        }
    }

    /**
     * Type 1 is the first-level picker and type 2 the second-level one. After a choice, the branch
     * below is chosen by the first-level text, not by type.
     */
    private void shaixuan(final List<String> title, final int type) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (type == 1) {
                    txt_search.setText(title.get(options1));
                    // Changing the first level resets the second level to the first entry of the
                    // new category.
                    txt_search_secondary.setText(searchSecondary.get(txt_search.getText()).get(0));
                } else if (type == 2) {
                    txt_search_secondary.setText(title.get(options1));
                }
                if ("公共服务".equals(txt_search.getText().toString().trim())) {
                    // For 公共服务, the second-level text is used as the keyword of a Baidu nearby
                    // search.
                    searchNearby(txt_search_secondary.getText().toString().trim(), 0);
                } else if ("生活服务".equals(txt_search.getText().toString().trim())) {
                    String category_id = "";
                    // After a first-level change the category is entry 0; otherwise options1
                    // indexes the id list that is aligned with the displayed names.
                    if (type == 1) {//默认选择第一条
                        category_id = searchListId0.get(0).getCategory_id();
                    } else {
                        category_id = searchListId0.get(options1).getCategory_id();
                    }
                    mPresenter.setQueryShopLocalLifeData("", category_id, "", "0", "1", "20");
                } else if ("吃喝玩乐".equals(txt_search.getText().toString().trim())) {
                    String category_id = "";
                    if (type == 1) {//默认选择第一条
                        category_id = searchListId1.get(0).getCategory_id();
                    } else {
                        category_id = searchListId1.get(options1).getCategory_id();
                    }
                    mPresenter.getQueryShopLocalLifeData("", "", category_id, "asc", "asc", "1");
                }
            }
        }).build();
        // The picker shows only the given list, with no linked second or third column.
        pvOptions.setPicker(title, null, null);
        pvOptions.show();
    }

    /**
     * 地址检索
     *
     * @param city 搜索关键字
     * @param page 搜索页值
     */
    private void searchNearby(String city, int page) {
        // Without a stored location no search is sent. The city parameter is used as the search
        // keyword, and results arrive in listener.onGetPoiResult.
        if (point == null) {
            return;
        }
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(point)//中心位置
                .radius(1500)//半径
                .keyword(city)//关键字
                .pageNum(page));//页数
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the Activity lifecycle forwarded to it.
        mv_shop.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mv_shop.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed first, and then the PoiSearch created in initViews is
        // released.
        mv_shop.onDestroy();
        //释放搜索对象
        mPoiSearch.destroy();
    }

    @Override
    public void setQueryShopIconList(String type, QueryShopIconListBean baseEntity) {
        // Type "1" fills 吃喝玩乐 and "0" fills 生活服务. Each call appends the first-level name again, so
        // a repeated reply for the same type adds a duplicate entry to search.
        if ("1".equals(type)) {//吃喝玩乐
            List<String> strings = new ArrayList<>();
            searchListId1 = baseEntity.getData().getIconColl();
            for (int i = 0; i < baseEntity.getData().getIconColl().size(); i++) {
                strings.add(searchListId1.get(i).getCategory_name());
            }
            search.add("吃喝玩乐");
            searchSecondary.put("吃喝玩乐", strings);
        } else if ("0".equals(type)) {//生活服务
            List<String> strings = new ArrayList<>();
            searchListId0 = baseEntity.getData().getIconColl();
            for (int i = 0; i < baseEntity.getData().getIconColl().size(); i++) {
                strings.add(searchListId0.get(i).getCategory_name());
            }
            search.add("生活服务");
            searchSecondary.put("生活服务", strings);
        }
    }

    @Override
    public void setQueryShopLocalLifeData(QueryShopListBean baseEntity) {
        // Clears old markers and the circle, redraws the circle, then adds one marker per returned
        // shop.
        mBaiduMap.clear();
        addressLocation();
        for (int i = 0; i < baseEntity.getData().size(); i++) {
            huozhibiaodian(baseEntity.getData().get(i));
        }
    }

    @Override
    public void getQueryShopLocalLifeData(QueryShopListBean baseEntity) {
        // Same drawing steps as setQueryShopLocalLifeData, applied to the reply of the other
        // presenter request.
        mBaiduMap.clear();
        addressLocation();
        for (int i = 0; i < baseEntity.getData().size(); i++) {
            huozhibiaodian(baseEntity.getData().get(i));
        }
    }

    /**
     * 断开 GPS 时弹出提示框
     *
     * @param activity
     */
    public void toOpenGPS(final Activity activity) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage("请打开定位以获取周围店铺信息！")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setPositiveButton("去开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(intent);
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 获取标点
     *
     * @param dataBean 标点数据
     */
    private void huozhibiaodian(QueryShopListBean.DataBean dataBean) {
        // Expects "longitude,latitude"; "120.1,30.2" becomes LatLng(30.2, 120.1).
        String[] locationNav = dataBean.getLongitude().split(",");
        double doubleLng = Double.parseDouble(locationNav[0]);
        double doubleLat = Double.parseDouble(locationNav[1]);
        /**
         * 定义Maker坐标点
         */
        LatLng llMarker = new LatLng(doubleLat, doubleLng);
        /**
         * 构建Marker图标
         */
        BitmapDescriptor bdMarker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka);
        TitleOptions op = new TitleOptions();
        op.text(dataBean.getShopName());
        op.titleBgColor(getResources().getColor(R.color.colorPrimary));
        op.titleFontColor(getResources().getColor(R.color.white));
        // The bean travels in the marker's extra info so the click listener can recover it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBean", dataBean);
        MarkerOptions options = new MarkerOptions().position(llMarker)
                .animateType(MarkerOptions.MarkerAnimateType.none)
                .perspective(true)
                .titleOptions(op)
                .title(dataBean.getShopName())
                .extraInfo(bundle)
                .icon(bdMarker);
        mBaiduMap.addOverlay(options);
    }
}
