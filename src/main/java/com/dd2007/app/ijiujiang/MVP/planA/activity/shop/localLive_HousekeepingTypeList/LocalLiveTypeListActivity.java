/*
 * Shows a paged, sortable, searchable list of shops for one category, in one of two layouts chosen
 * by the "type" intent extra. Every list request goes through
 * LocalLiveTypeListPresenter.getQueryShopLocalLifeData with the shared fields userAreaId,
 * categoryId, distance, sales and pageNum. Pages come back through setQueryShopLocalLifeData,
 * which fills the adapter and moves pageNum forward. The search box, the two sort toggles and a
 * chosen address each restart from page 1, while the adapter's load-more callback asks for
 * whatever pageNum now holds. When location is off at start, a dialog replaces the first request.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.localLive_HousekeepingTypeList;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLive_HousekeepingTypeList.LocalLiveTypeListContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLive_HousekeepingTypeList.LocalLiveTypeListPresenter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address.ReceivingAddressActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.HousekeepingAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.LocalLiveAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class LocalLiveTypeListActivity extends BaseActivity<LocalLiveTypeListContract.View, LocalLiveTypeListPresenter> implements LocalLiveTypeListContract.View {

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
    TextView tvNearbyShop;

    private String distance = "asc";    //距离排序，默认是升序
    private String sales = "";//销量排序，默认不生效

    /**
     * Empty at start, the chosen address id after setUserAddress, a fixed marker text after the
     * location dialog is cancelled, and null when an address screen returns an empty or missing
     * list.
     */
    private String userAreaId = "";

    /**
     * Next page to request: set to 1 for any new query, raised by setQueryShopLocalLifeData only
     * while more pages remain, and read by load-more to fetch the following page.
     */
    private int pageNum = 1;

    /**
     * Holds the "type" extra; "0" and "1" pick the layout and adapter, and any other value sets up
     * neither adapter, so initEvents attaches no list listeners and arriving pages are ignored.
     */
    private String type;
    private String categoryId;

    /**
     * Only the adapter matching type is created in initViews; the other stays null, which is why
     * every use of them sits behind the same type check.
     */
    private LocalLiveAdapter housekeepingAdapter;
    private HousekeepingAdapter localLiveAdapter;

    /**
     * From KitKat on, reads the system location mode and treats any mode other than off as
     * enabled, returning false if the setting cannot be found; on older releases any non-empty
     * list of allowed providers counts as enabled.
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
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

        // Type "0" shows the location row and hides the banner image and nearby-shop label; type
        // "1" does the reverse and loads the banner through Glide.
        if ("0".equals(type)) {
            tvLocation.setVisibility(View.VISIBLE);
            imgLocation.setVisibility(View.VISIBLE);
            tvTitle.setText(categoryName);
            imgImgae.setVisibility(View.GONE);
            tvNearbyShop.setVisibility(View.GONE);

            recyclerViewShop.setLayoutManager(new LinearLayoutManager(this));
            housekeepingAdapter = new LocalLiveAdapter(this,true);
            // The inflated empty_data layout is what the list shows when a page replaces the data
            // with nothing.
            housekeepingAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
            recyclerViewShop.setAdapter(housekeepingAdapter);
        } else if ("1".equals(type)) {
            tvLocation.setVisibility(View.GONE);
            imgLocation.setVisibility(View.GONE);
            tvTitle.setText(categoryName);
            imgImgae.setVisibility(View.VISIBLE);
            tvNearbyShop.setVisibility(View.VISIBLE);
            Glide.with(this).load("https://images.example/staticImg/banners/setshop.png").into(imgImgae);

            recyclerViewShop.setLayoutManager(new LinearLayoutManager(this));
            localLiveAdapter = new HousekeepingAdapter(this);
            localLiveAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
            recyclerViewShop.setAdapter(localLiveAdapter);
        }
        // With location off, no list request is made here and the dialog decides what happens
        // next; with it on, page 1 is requested with an empty area id and no keyword.
        if (!isLocationEnabled(this)) {
            toOpenGPS(this);
        } else {
            userAreaId = "";
            mPresenter.getQueryShopLocalLifeData(userAreaId, "", categoryId, distance, sales, pageNum + "");
        }

        // The cached location description is written whichever branch ran above, though type "1"
        // keeps the label hidden.
        String address = BaseApplication.getInstance().getLocationDescribe();
        tvLocation.setText(address);

    }

    @Override
    protected void initEvents() {

        if ("0".equals(type)) {
            housekeepingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Uses pageNum as already advanced by the previous page's reply, plus the
                    // current search text, so scrolling keeps the same query.
                    mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, pageNum + "");
                }
            }, recyclerViewShop);

            housekeepingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps that DoubleClick.isFastClick rejects are dropped before the shop id is
                    // read and the store page opened.
                    if (!DoubleClick.isFastClick(position)) return;
                    QueryShopListBean.DataBean dataBean = housekeepingAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", dataBean.getId());
                    startActivity(StoreInfoActivity.class, bundle);
                }
            });
        } else if ("1".equals(type)) {
            localLiveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, pageNum + "");
                }
            }, recyclerViewShop);

            localLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!DoubleClick.isFastClick(position)) return;
                    QueryShopListBean.DataBean dataBean = localLiveAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", dataBean.getId());
                    startActivity(StoreInfoActivity.class, bundle);
                }
            });
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a request, and returning false leaves the editor
                // to its default handling as well. The flag 2 passed when hiding the keyboard is
                // InputMethodManager.HIDE_NOT_ALWAYS.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    String keyword = etSearch.getText().toString();
                    mPresenter.getQueryShopLocalLifeData(userAreaId, keyword, categoryId, distance, sales, pageNum + "");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit sends its own page-1 request, so typing three characters sends three
                // requests, and pressing search afterwards sends a fourth with the same text.
                pageNum = 1;
                String keyword = etSearch.getText().toString();
                mPresenter.getQueryShopLocalLifeData(userAreaId, keyword, categoryId, distance, sales, pageNum + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Click target wired by LocalLiveTypeListActivity_ViewBinding for the back button, both sort
     * toggles and the location label. The two sort keys never apply together, since choosing one
     * clears the other and resets its icon.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_distance:
                imgSales.setImageResource(R.mipmap.ic_price_sort);
                sales = "";
                // Distance cycles asc, desc, asc and treats an empty value as unsorted, so with
                // the default "asc" the first tap gives "desc", while after sales was chosen it
                // gives "asc".
                if ("".equals(distance) || "desc".equals(distance)) {
                    imgDistance.setImageResource(R.mipmap.ic_price_sort_asc);
                    distance = "asc";
                } else if ("asc".equals(distance)) {
                    imgDistance.setImageResource(R.mipmap.ic_price_sort_des);
                    distance = "desc";
                }
                // The search text is kept and pageNum is reset, so a sort change asks for the
                // first page of the same search.
                pageNum = 1;
                mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, pageNum + "");
                break;
            case R.id.ll_sales:
                imgDistance.setImageResource(R.mipmap.ic_price_sort);
                distance = "";
                // Sales follows the same cycle from its empty default: the first tap gives "asc",
                // the second "desc".
                if ("".equals(sales) || "desc".equals(sales)) {
                    imgSales.setImageResource(R.mipmap.ic_price_sort_asc);
                    sales = "asc";
                } else if ("asc".equals(sales)) {
                    imgSales.setImageResource(R.mipmap.ic_price_sort_des);
                    sales = "desc";
                }
                pageNum = 1;
                mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, pageNum + "");
                break;
            case R.id.tv_location:
                Intent intent = new Intent(this, ReceivingAddressActivity.class);
                // onActivityResult checks only the result code and extras, not this request code.
                startActivityForResult(intent, 10001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or empty result changes nothing. An "addresses" extra that is null or empty
        // only sets userAreaId to null, and no new list request is sent from here.
        if (data == null || resultCode != RESULT_OK) return;
        if (data.hasExtra("userAddress")) {
            UserAddressResponse.DataBean userAddress = (UserAddressResponse.DataBean) data.getSerializableExtra("userAddress");
            setUserAddress(userAddress);
        } else if (data.hasExtra("addresses")) {
            List<UserAddressResponse.DataBean> addresses = (List<UserAddressResponse.DataBean>) data.getSerializableExtra("addresses");
            if (addresses == null) {
                userAreaId = null;
            } else if (addresses.isEmpty()) {
                userAreaId = null;
            }
        }
    }

    @Override
    public void setUserAddress(UserAddressResponse.DataBean userAddress) {
        // The label shows the last dash-separated part of the detail address, so "A-B-C" shows "C"
        // and a value without dashes shows in full. The request then restarts at page 1 with an
        // empty keyword, whatever the search box holds.
        if (userAddress != null) {
            userAreaId = userAddress.getId();
            String[] detialAddress = userAddress.getDetialAddress().split("-");
            tvLocation.setText(detialAddress[detialAddress.length - 1]);
            pageNum = 1;
            mPresenter.getQueryShopLocalLifeData(userAreaId, "", categoryId, distance, sales, pageNum + "");
        } else {
            // With no address, the list is requested with the current area id and the current
            // pageNum rather than page 1.
            mPresenter.getQueryShopLocalLifeData(userAreaId, "", categoryId, distance, sales, pageNum + "");
        }
    }

    @Override
    public void setTvLocation() {
        tvLocation.setText("暂无收货地址，请点击添加");
    }

    @Override
    public void setQueryShopLocalLifeData(QueryShopListBean data) {
        // Page 1 replaces the list and later pages are appended; then pageNum moves forward only
        // while it is below pageCount. With pageCount 3, replies for pages 1 and 2 raise it to 2
        // and 3, and the reply for page 3 ends load-more and leaves it at 3; a pageCount of 0 ends
        // load-more on the first page.
        if ("0".equals(type)) {
            if (pageNum == 1) { //刷新的时候
                housekeepingAdapter.setNewData(data.getData());
                housekeepingAdapter.loadMoreComplete();
            } else {
                housekeepingAdapter.loadMoreComplete();
                housekeepingAdapter.addData(data.getData());
            }

            if (pageNum >= data.getPageCount()) {
                housekeepingAdapter.loadMoreEnd();
            } else {
                pageNum++;
            }
        } else if ("1".equals(type)) {
            if (pageNum == 1) { //刷新的时候
                localLiveAdapter.setNewData(data.getData());
                localLiveAdapter.loadMoreComplete();
            } else {
                localLiveAdapter.loadMoreComplete();
                localLiveAdapter.addData(data.getData());
            }

            if (pageNum >= data.getPageCount()) {
                localLiveAdapter.loadMoreEnd();
            } else {
                pageNum++;
            }
        }
    }

    //定位未开启，弹出提示框
    public void toOpenGPS(final Activity activity) {
        // Shown when location is off at start. Cancelling stores a marker text as userAreaId and
        // asks the presenter for the user's addresses instead of a shop list, while the positive
        // button sends the user to the system location settings.
        AlertDialog.Builder builer = new AlertDialog.Builder(activity);
        builer.setTitle("提示");
        builer.setMessage("请打开定位以获取周围店铺信息！");
        builer.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                userAreaId = "未开启定位-且没有收货地址";
                mPresenter.getUserAddress();
            }
        });
        builer.setPositiveButton("去开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The activity is finished before the settings screen is opened, so returning from
                // settings does not come back to this list.
                finish();

                //提示打开定位，跳转到系统设置页面
                Intent intent =new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(intent);
                dialog.dismiss();
            }
        });
        builer.show();
    }

}
