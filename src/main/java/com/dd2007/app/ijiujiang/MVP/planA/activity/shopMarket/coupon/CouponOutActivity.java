/*
 * Shows a second coupon list, requested with state "1", reusing the activity_coupon layout and
 * CouponPresenter but with a ListCouponOutAdapter. The presenter fills the list through
 * setCouponList. Tapping a row's child view opens a store page or a coupon shop page, depending on
 * the coupon type. The tv_coupon_out view from the shared layout is hidden here, and its binding
 * attaches no click handler to it.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.couponShop.CouponShopActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing.ListCouponOutAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

import java.util.List;

public class CouponOutActivity extends BaseActivity<CouponContract.View, CouponPresenter> implements CouponContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both fields are assigned and cleared by CouponOutActivity_ViewBinding.
     */
    RecyclerView rvUsableCoupon;
    TextView tvCouponOut;

    private ListCouponOutAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as CouponActivity, which is why the tv_coupon_out view exists here and has
        // to be hidden in initViews.
        setView(R.layout.activity_coupon);
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("优惠券");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // In CouponActivity this view opens this screen. Here it has no handler, so hiding it
        // keeps a dead control off the page.
        tvCouponOut.setVisibility(View.GONE);
        rvUsableCoupon.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListCouponOutAdapter();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data,null));
        adapter.setOnItemChildClickListener(this);
        rvUsableCoupon.setAdapter(adapter);

        // Differs from CouponActivity's request only in passing "1" instead of "0".
        mPresenter.queryCoupon("1");
    }

    @Override
    public void setCouponList(List<PreferentialListBean> entityList) {
        adapter.setNewData(entityList);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PreferentialListBean entity = (PreferentialListBean) adapter.getData().get(position);

        Bundle bundle = new Bundle();
        // Only types 1 and 2 navigate. Type 3, which CouponActivity sends to the cart, and any
        // other value do nothing here.
        switch (entity.getPreferentialType()) {
            case 1:
                bundle.putString("shopId",entity.getShopId());
                startActivity(StoreInfoActivity.class,bundle);
                break;
            case 2:
                bundle.putString("preferentialId",entity.getId());
                startActivity(CouponShopActivity.class,bundle);
                break;
        }
    }


}
