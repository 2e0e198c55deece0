/*
 * Builds the housekeeping landing screen. initViews wires a four-column category grid and a shop
 * list, then fires three requests through HousekeepingPresenter: the categories, the user's
 * address and the nearby shops. Each answer comes back through one of the View callbacks below,
 * which only replace adapter data or the location text, so the answers may arrive in any order.
 * Item clicks, set up in initEvents, open either the category's shop list or a shop's page.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.housekeeping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLive_HousekeepingTypeList.LocalLiveTypeListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.HousekeepingAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopIconListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

/**
 * Housekeeping (家政) landing page: the "生活服务" categories as a grid, each opening the
 * category's shop list (LocalLiveTypeListActivity with type "1"), and below them the shops near
 * the current position. The user's default delivery address is shown at the top.
 */
public class HousekeepingActivity extends BaseActivity<HousekeepingContract.View, HousekeepingPresenter> implements HousekeepingContract.View {

    /**
     * Shows the address line. It is filled either by setUserAddress or, when there is no delivery
     * address, by setTvDistance.
     */
    TextView tvLocation;
    RecyclerView typeRecyclerview;
    RecyclerView recyclerView;

    /**
     * Grid of category names; it is created with no data and filled by getQueryShopIconList.
     */
    private BaseQuickAdapter<QueryShopIconListBean.DataBean.IconCollBean, BaseViewHolder> typeAdapter;
    private HousekeepingAdapter housekeepingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_housekeeping);
    }

    @Override
    protected HousekeepingPresenter createPresenter() {
        return new HousekeepingPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("家政服务");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvLocation = findViewById(R.id.tv_location);
        typeRecyclerview = findViewById(R.id.type_recyclerview);
        recyclerView = findViewById(R.id.recyclerView);

        typeRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        typeAdapter = new BaseQuickAdapter<QueryShopIconListBean.DataBean.IconCollBean, BaseViewHolder>(R.layout.single_txt_center_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QueryShopIconListBean.DataBean.IconCollBean item) {
                helper.setText(R.id.tv_content, item.getCategory_name());
            }
        };
        typeRecyclerview.setAdapter(typeAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        housekeepingAdapter = new HousekeepingAdapter(this);
        // The empty layout is shown while the shop list has no rows, including before the first
        // answer arrives.
        housekeepingAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(housekeepingAdapter);

        // The adapters are attached before these requests so that every callback finds its adapter
        // ready.
        mPresenter.setQueryShopIconList();
        mPresenter.getUserAddress();
        queryShops();
    }

    @Override
    protected void initEvents() {
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is handled only when DoubleClick.isFastClick(position) returns true.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                QueryShopIconListBean.DataBean.IconCollBean bean = typeAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The grid item's name and id are passed as "categoryName" and "categoryId",
                // together with the list type.
                bundle.putString("categoryName", bean.getCategory_name());
                bundle.putString("categoryId", bean.getCategory_id());
                // "1" makes the list screen use the housekeeping shop rows.
                bundle.putString("type", "1");
                startActivity(LocalLiveTypeListActivity.class, bundle);
            }
        });
        housekeepingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                QueryShopListBean.DataBean bean = housekeepingAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Only the shop id is passed, under the key "shopId".
                bundle.putString("shopId", bean.getId());
                startActivity(StoreInfoActivity.class, bundle);
            }
        });
    }

    /**
     * Shops around the located position: province, city and district come from the located
     * address ("省-市-区"), longitude and latitude from the stored coordinates (latitude first).
     */
    private void queryShops() {
        // All five query values default to empty strings, and they are sent as they are when
        // location data is missing.
        String province = "";
        String city = "";
        String area = "";
        String addrStr = BaseApplication.getInstance().getAddrStr();
        if (!TextUtils.isEmpty(addrStr)) {
            String[] parts = addrStr.split("-");
            // Only a split into exactly three parts is used: "P-C-D" gives province P, city C and
            // district D, while "P-C", or a name containing another dash, leaves all three empty.
            if (parts.length == 3) {
                province = parts[0];
                city = parts[1];
                area = parts[2];
            }
        }
        String latitude = "";
        String longitude = "";
        String[] latAndLng = BaseApplication.getInstance().getLatAndLng();
        // A null pair, or one whose length is not two, leaves both coordinates empty.
        if (latAndLng != null && latAndLng.length == 2) {
            latitude = latAndLng[0];
            longitude = latAndLng[1];
        }
        // Longitude comes before latitude in this call, the reverse of the stored pair.
        mPresenter.getQueryShopHomeBusinessData(province, city, area, longitude, latitude);
    }

    @Override
    public void getQueryShopIconList(QueryShopIconListBean bean) {
        // With no data the grid keeps what it had; otherwise its items are replaced as a whole.
        if (bean.getData() == null) {
            return;
        }
        typeAdapter.setNewData(bean.getData().getIconColl());
    }

    @Override
    public void getQueryShopHomeBusinessData(QueryShopListBean bean) {
        // Replaces every row with this answer's list.
        housekeepingAdapter.setNewData(bean.getData());
    }

    @Override
    public void setUserAddress(UserAddressResponse.DataBean dataBean) {
        // The area name and the detail address are joined with no separator between them.
        tvLocation.setText(dataBean.getAreaName() + dataBean.getDetialAddress());
    }

    @Override
    public void setTvDistance() {
        // No delivery address: show where the device was located instead.
        tvLocation.setText(BaseApplication.getInstance().getLocationDescribe());
    }
}
