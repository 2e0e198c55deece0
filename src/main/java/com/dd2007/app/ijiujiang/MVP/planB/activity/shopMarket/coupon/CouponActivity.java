/*
 * Shows the user's unused coupons in a vertical list and sends each tapped coupon to a store, a
 * coupon goods page or the shopping cart. initViews builds the list and asks CouponPresenter for
 * coupons with state "0". The presenter's callback delivers results through setCouponList, which
 * replaces the adapter data. Row taps read the coupon at the tapped position and choose the target
 * screen from its preferential type. The tv_coupon_out button opens CouponOutActivity.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.couponShop.CouponShopActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing.ListCouponAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class CouponActivity extends BaseActivity<CouponContract.View, CouponPresenter>
        implements CouponContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_usable_coupon)
    RecyclerView rvUsableCoupon;
    /**
     * Created in initViews, so setCouponList and onItemChildClick depend on initViews having run
     * first.
     */
    private ListCouponAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_coupon);
    }
    @Override
    protected CouponPresenter createPresenter() {
        // ClassName comes from BaseActivity and is passed on as the tag of the CouponModel behind
        // this presenter.
        return new CouponPresenter(ClassName);
    }

    @Override
    protected void initEvents() {}

    @Override
    protected void initViews() {
        //Status bar
        setStatusbar(this);
        setTopTitle("优惠券");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvUsableCoupon.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListCouponAdapter();
        // The adapter shows this view while its data is empty. That covers the time before the
        // first response, and also the case where the server returns no coupons, because the
        // presenter then never calls setCouponList.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data,null));
        // Clicks on child views inside each row are handled by onItemChildClick below.
        adapter.setOnItemChildClickListener(this);
        rvUsableCoupon.setAdapter(adapter);
        // "0": coupons not yet used
        mPresenter.queryCoupon("0");

        BaseApplication.getUser_2();
    }
    @Override
    public void setCouponList(List<PreferentialListBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PreferentialListBean coupon = (PreferentialListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // Type 1 opens the coupon's store by shopId. Type 2 opens the coupon's goods page, passing
        // its id as preferentialId. Type 3 opens the cart with an empty bundle. Any other type
        // does nothing. For example, a type-2 coupon with id "p1" starts CouponShopActivity with
        // preferentialId=p1.
        switch (coupon.getPreferentialType()){
            case 1:
                bundle.putString("shopId", coupon.getShopId());
                startActivity(StoreInfoActivity.class,bundle);
                break;
            case 2:
                bundle.putString("preferentialId", coupon.getId());
                startActivity(CouponShopActivity.class,bundle);
                break;
            case 3:
                startActivity(ShoppingCartActivity.class,bundle);
                break;
        }
    }

    @OnClick(R.id.tv_coupon_out)
    public void onViewClicked(View view) {
        // The click goes through only when isFastClick returns true for this view id; a false
        // result drops it.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        startActivity(CouponOutActivity.class);
    }
}
