/*
 * Shows the shops of one category as a list or as markers on a Baidu map, sorted by distance or
 * sales and filtered by search text and delivery area. The intent's "type" picks one of two
 * adapters and sets which header controls are visible. initViews sends the first query and
 * initEvents wires up paging and search. Every query goes through the presenter and comes back in
 * setQueryShopLocalLifeData, which fills the active adapter, advances pageNum and redraws the map
 * markers. pageNum, distance, sales and userAreaId are shared by all query paths, and each new
 * search, sort or address resets pageNum to 1.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLive_HousekeepingTypeList;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address.ReceivingAddressActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.HousekeepingAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.LocalLiveAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class LocalLiveTypeListActivity extends BaseActivity<LocalLiveTypeListContract.View, LocalLiveTypeListPresenter> implements LocalLiveTypeListContract.View {


    /**
     * View fields are assigned from their layout ids by LocalLiveTypeListActivity_ViewBinding and
     * set back to null by its unbind.
     */
    ImageView imgBack;
    TextView tvTitle;
    EditText etSearch;
    RecyclerView recyclerViewShop;
    ImageView imgImgae;
    ImageView imgDistance;
    LinearLayout llDistance;
    ImageView imgSales;
    LinearLayout llSales;
    ImageView imgLocation;
    TextView tvLocation;
    ImageView img_location_convert;
    TextView tvNearbyShop;
    View ll_list_shop;
    /**
     * Map view that starts visible; img_location_convert swaps it with ll_list_shop.
     */
    MapView mv_shop;
    /**
     * Holds a HousekeepingAdapter and is used only when type is "1".
     */
    private HousekeepingAdapter localLiveAdapter;
    /**
     * Page to request next: reset to 1 for a fresh query and raised in setQueryShopLocalLifeData
     * while more pages remain.
     */
    private int pageNum = 1;
    /**
     * Distance and sales orders are "asc", "desc" or "" when unused; onViewClicked keeps at most
     * one of them non-empty, and distance starts as "asc".
     */
    private String distance = "asc"; //排序
    private String sales = "";
    private String categoryId;
    /**
     * Area id sent with each query: empty until an address is chosen, null when the address picker
     * returns no address list, and a fixed text once the user declines to enable location.
     */
    private String userAreaId = "";
    /**
     * Holds a LocalLiveAdapter and is used only when type is "0".
     */
    private LocalLiveAdapter housekeepingAdapter;
    /**
     * Intent extra choosing the mode, "0" or "1"; any other value creates no adapter, so paging
     * and item clicks are never wired and results only update the map.
     */
    private String type;

    /**
     * On KitKat and later, location counts as on when LOCATION_MODE is anything but off, and a
     * missing setting is logged and yields false; older versions count it as on when the
     * allowed-provider list is non-empty.
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boolean isOpen = false;
            try {
                isOpen = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return isOpen;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_local_live_type_list);
        setBackNet(false);
        // The map starts visible and the list hidden; only type "1" shows the toggle that swaps
        // them.
        mv_shop.setVisibility(View.VISIBLE);
        ll_list_shop.setVisibility(View.GONE);
    }

    @Override
    protected LocalLiveTypeListPresenter createPresenter() {
        return new LocalLiveTypeListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        top_bar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        String categoryName = getIntent().getStringExtra("categoryName");
        categoryId = getIntent().getStringExtra("categoryId");
        type = getIntent().getStringExtra("type");
        // Type "0" shows the address row and hides the banner, nearby label and map toggle; type
        // "1" does the reverse and enlarges the toggle's touch area.
        if ("0".equals(type)) {
            tvLocation.setVisibility(View.VISIBLE);
            imgLocation.setVisibility(View.VISIBLE);
            tvTitle.setText(categoryName);
            imgImgae.setVisibility(View.GONE);
            tvNearbyShop.setVisibility(View.GONE);
            img_location_convert.setVisibility(View.GONE);
            recyclerViewShop.setLayoutManager(new LinearLayoutManager(this));
            housekeepingAdapter = new LocalLiveAdapter(this, true);
            housekeepingAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
            recyclerViewShop.setAdapter(housekeepingAdapter);
        } else if ("1".equals(type)) {
            tvLocation.setVisibility(View.GONE);
            imgLocation.setVisibility(View.GONE);
            img_location_convert.setVisibility(View.VISIBLE);
            ClickUtils.expandClickArea(img_location_convert, 20);
            tvTitle.setText(categoryName);
            imgImgae.setVisibility(View.VISIBLE);
            tvNearbyShop.setVisibility(View.VISIBLE);
            Glide.with(this).load("https://static.example/staticImg/banners/setshop.png").into(imgImgae);
            recyclerViewShop.setLayoutManager(new LinearLayoutManager(this));
            localLiveAdapter = new HousekeepingAdapter(this);
            localLiveAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
            recyclerViewShop.setAdapter(localLiveAdapter);
        }

        // With location off, the dialog decides what happens next, so no query is sent here;
        // otherwise page 1 is requested with no area id and no search text.
        if (!isLocationEnabled(this)) {//定位未开启
            toOpenGPS(this);
        } else {
            userAreaId = "";
            mPresenter.getQueryShopLocalLifeData(userAreaId, "", categoryId, distance, sales, "" + pageNum);
        }
        String locationDescribe = BaseApplication.getInstance().getLocationDescribe();
        tvLocation.setText(locationDescribe);
        //地图
        mBaiduMap = mv_shop.getMap();
        // Each marker carries its shop bean under "dataBean", put there by huozhibiaodian, which
        // is read back here to open that shop's page.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                QueryShopListBean.DataBean bean = (QueryShopListBean.DataBean) marker.getExtraInfo().get("dataBean");
                Bundle bundle = new Bundle();
                bundle.putString("shopId", bean.getId());
                startActivity(StoreInfoActivity.class, bundle);
                return false;
            }
        });

        //以当前定位的经纬度为地图中心
        String[] latAndLng = BaseApplication.getInstance().getLatAndLng();
        // Index 0 is parsed as latitude and index 1 as longitude; with no coordinates, point stays
        // null, so no centering or circle is ever drawn.
        if (ObjectUtils.isNotEmpty(latAndLng)) {
            double latitude = Double.parseDouble(latAndLng[0]);
            double lng = Double.parseDouble(latAndLng[1]);
            point = new LatLng(latitude, lng);
            addressLocation();
        }

    }

    /**
     * Current location set in initViews; stays null when the application has no coordinates.
     */
    private LatLng point;
    private BaiduMap mBaiduMap;

    // 添加定位图层
    private void addressLocation() {
        if (ObjectUtils.isNotEmpty(point)) {
            // 设置中心点和缩放比
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(point, 15.0f);
            mBaiduMap.setMapStatus(msu);

            CircleOptions ooCircle = new CircleOptions().center(point)
                    .radius(1500).fillColor(getResources().getColor(R.color.themeGreen30));
            mBaiduMap.addOverlay(ooCircle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mv_shop.onResume();  // activity 恢复时同时恢复地图控件
    }


    @Override
    public void onPause() {
        super.onPause();
        mv_shop.onPause();  // activity 暂停时同时暂停地图控件
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mv_shop.onDestroy();  // activity 销毁时同时销毁地图控件
    }

    @Override
    protected void initEvents() {
        // Listeners go only on the adapter that initViews created for this type, so this depends
        // on initViews having run first.
        if ("0".equals(type)) {
            housekeepingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Load-more reuses the current pageNum. It has already been raised past the
                    // last page received, and the current search text is sent again.
                    mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, "" + pageNum);
                }
            }, recyclerViewShop);
            housekeepingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // When DoubleClick.isFastClick reports false for this position, the tap is
                    // ignored.
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    QueryShopListBean.DataBean bean = housekeepingAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", bean.getId());
                    startActivity(StoreInfoActivity.class, bundle);
                }
            });
        } else if ("1".equals(type)) {
            localLiveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, "" + pageNum);
                }
            }, recyclerViewShop);
            localLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    QueryShopListBean.DataBean bean = localLiveAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", bean.getId());
                    startActivity(StoreInfoActivity.class, bundle);
                }
            });
        }

        // The search key resets to page 1 and replaces the list with results for the typed text,
        // then hides the keyboard using the focused view's window token; returning false leaves
        // the action unconsumed.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    String search = etSearch.getText().toString();
                    mPresenter.getQueryShopLocalLifeData(userAreaId, search, categoryId, distance, sales, "" + pageNum);
                    //隐藏键盘
                    InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                return false;
            }
        });
    }

    /**
     * Click handler for the five views bound in LocalLiveTypeListActivity_ViewBinding; a click is
     * dropped when DoubleClick.isFastClick reports false for that view id.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Choosing distance clears the sales order and icon, then cycles distance: "" or
            // "desc" becomes "asc", and "asc" becomes "desc". Because distance starts as "asc",
            // the first tap gives "desc"; each change reloads page 1 with the current search text.
            case R.id.ll_distance:
                imgSales.setImageResource(R.mipmap.ic_price_sort);
                sales=  "";
                if (distance.equals("") || distance.equals("desc")) {
                    imgDistance.setImageResource(R.mipmap.ic_price_sort_asc);
                    distance = "asc";
                } else if (distance.equals("asc")) {
                    imgDistance.setImageResource(R.mipmap.ic_price_sort_des);
                    distance = "desc";
                }
                pageNum = 1;
                mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, "" + pageNum);
                break;
            // Mirrors the distance case: sales starts as "", so the first tap gives "asc" and the
            // next gives "desc", while distance is cleared.
            case R.id.ll_sales:
                imgDistance.setImageResource(R.mipmap.ic_price_sort);
                distance =  "";
                if (sales.equals("") || sales.equals("desc")) {
                    imgSales.setImageResource(R.mipmap.ic_price_sort_asc);
                    sales = "asc";
                } else if (sales.equals("asc")) {
                    imgSales.setImageResource(R.mipmap.ic_price_sort_des);
                    sales = "desc";
                }
                pageNum = 1;
                mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, "" + pageNum);
                break;
            // The picked address comes back through onActivityResult.
            case R.id.tv_location:
                Intent locationIntent = new Intent(this, ReceivingAddressActivity.class);
                startActivityForResult(locationIntent, 10001);
                break;
            // Shows whichever of the map and the list is hidden and hides the other.
            case R.id.img_location_convert:
                if (mv_shop.getVisibility() == View.VISIBLE) {
                    ll_list_shop.setVisibility(View.VISIBLE);
                    mv_shop.setVisibility(View.GONE);
                } else {
                    ll_list_shop.setVisibility(View.GONE);
                    mv_shop.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results that carry no data, are ignored.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }

        // A single chosen address goes through setUserAddress and reloads the shops; an address
        // list that is null or empty sets userAreaId to null without reloading.
        if (data.hasExtra("userAddress")) {
            UserAddressResponse.DataBean bean = (UserAddressResponse.DataBean) data.getSerializableExtra("userAddress");
            setUserAddress(bean);
        } else if (data.hasExtra("addresses")) {
            List<UserAddressResponse.DataBean> beans = (List<UserAddressResponse.DataBean>) data.getSerializableExtra("addresses");
            if (null == beans) {
                userAreaId = null;
                return;
            }

            if (beans.isEmpty()) {
                userAreaId = null;
                return;
            }

        }
    }


    /**
     * Uses the address id as the area filter and shows the last "-"-separated part of the detail
     * address, so "A-B-C" shows "C"; it then reloads page 1 with empty search text. With a null
     * item, the query is resent with the current area id and page.
     */
    @Override
    public void setUserAddress(UserAddressResponse.DataBean item) {
        if (item != null) {
            userAreaId = item.getId();
            String[] split = item.getDetialAddress().split("-");
            tvLocation.setText(split[split.length - 1]);
            pageNum = 1;
            mPresenter.getQueryShopLocalLifeData(userAreaId, "", categoryId, distance, sales, "" + pageNum);
        } else {
            mPresenter.getQueryShopLocalLifeData(userAreaId, "", categoryId, distance, sales, "" + pageNum);
        }
    }

    @Override
    public void setTvLocation() {
        tvLocation.setText("暂无收货地址，请点击添加");
    }

    @Override
    public void setQueryShopLocalLifeData(QueryShopListBean shopList) {
        if ("0".equals(type)) {
            if (pageNum == 1) {
                housekeepingAdapter.setNewData(shopList.getData());
                housekeepingAdapter.loadMoreComplete();
            } else {
                housekeepingAdapter.loadMoreComplete();
                housekeepingAdapter.addData(shopList.getData());
            }
            if (pageNum >= shopList.getPageCount()) {
                //加载全部
                housekeepingAdapter.loadMoreEnd();
            } else {
                //页码+1
                pageNum++;
            }
        } else if ("1".equals(type)) {
            if (pageNum == 1) {
                localLiveAdapter.setNewData(shopList.getData());
                localLiveAdapter.loadMoreComplete();
            } else {
                localLiveAdapter.loadMoreComplete();
                localLiveAdapter.addData(shopList.getData());
            }
            if (pageNum >= shopList.getPageCount()) {
                //加载全部
                localLiveAdapter.loadMoreEnd();
            } else {
                //页码+1
                pageNum++;
            }
        }
        // The map is cleared and redrawn with the location circle plus markers for this response
        // only, so after a load-more it shows the newest page's shops rather than the whole list.
        mBaiduMap.clear();
        //添加定位图层
        addressLocation();
        for (int i = 0; i < shopList.getData().size(); i++) {
            huozhibiaodian(shopList.getData().get(i));
        }
    }


    /**
     * Asks the user to enable location. Cancel sets userAreaId to a fixed text and asks the
     * presenter for the user's address. The other button finishes this activity and opens the
     * system location settings.
     */
    public void toOpenGPS(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示").setMessage("请打开定位以获取周围店铺信息！")
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                userAreaId = "未开启定位" + "-" + "且没有收货地址";
                                mPresenter.getUserAddress();
                            }
                        }
                )
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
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
     * Adds one marker for a shop. getLongitude holds two comma-separated numbers; the second is
     * passed as latitude and the first as longitude, so "116.4,39.9" places the marker at latitude
     * 39.9, longitude 116.4. The marker shows the shop name as its title and stores the bean under
     * "dataBean" for onMarkerClick.
     */
    private void huozhibiaodian(QueryShopListBean.DataBean bean) {
        String[] split = bean.getLongitude().split(",");
        double lat = Double.parseDouble(split[0]);
        double lng = Double.parseDouble(split[1]);
        LatLng llA = new LatLng(lng, lat);//经纬度
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_marka);//定位图标

        TitleOptions titleOptions = new TitleOptions();
        titleOptions.text(bean.getShopName());
        titleOptions.titleBgColor(getResources().getColor(R.color.colorPrimary));
        titleOptions.titleFontColor(getResources().getColor(R.color.white));
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBean", bean);
        MarkerOptions ooB = new MarkerOptions().position(llA)
                .animateType(MarkerOptions.MarkerAnimateType.none).
                        perspective(true)
                .titleOptions(titleOptions)
                .title(bean.getShopName())
                .extraInfo(bundle)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(ooB);
    }

}
