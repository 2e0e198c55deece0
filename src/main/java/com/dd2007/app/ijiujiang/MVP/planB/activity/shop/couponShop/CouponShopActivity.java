/*
 * Shows the goods one coupon applies to and opens a goods details screen when a row is tapped.
 * initViews builds the list and hands the coupon id to the presenter, which calls showShopsItem
 * back with the parsed reply. The click listener is set in initEvents on the adapter made in
 * initViews, so initViews has to run first.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.couponShop;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ListCouponShopAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

/**
 * 优惠券适用商品: the goods of the coupon given as extra "preferentialId"; a tap opens the goods
 * details by itemId.
 */
public class CouponShopActivity extends BaseActivity<CouponShopContract.View, CouponShopPresenter> implements CouponShopContract.View {

    private RecyclerView rvCouponShop;
    private ListCouponShopAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_coupon_shop);
    }

    @Override
    protected CouponShopPresenter createPresenter() {
        // ClassName comes from BaseActivity and is passed on to the model's BaseModel constructor.
        return new CouponShopPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("适用商品");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvCouponShop = findViewById(R.id.rv_coupon_shop);
        rvCouponShop.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListCouponShopAdapter();
        rvCouponShop.setAdapter(adapter);
        // The extra is read without a check, so a missing one passes null to the presenter.
        mPresenter.preferentialOfItemSpu(getIntent().getStringExtra("preferentialId"));
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that DoubleClick.isFastClick rejects for this position are ignored.
                if (!DoubleClick.isFastClick(position)) return;
                // Rows come from showShopsItem, so each element is taken to be a ShopItem.
                ShopItem item = (ShopItem) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("itemId", item.getItemId());
                startActivity(ShopDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void showShopsItem(ShopsBean shopsBean) {
        // The whole list arrives in one reply, so each result replaces the rows rather than
        // appending.
        adapter.setNewData(shopsBean.getData());
    }
}
