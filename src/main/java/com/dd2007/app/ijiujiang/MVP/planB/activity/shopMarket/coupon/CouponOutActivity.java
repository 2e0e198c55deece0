/*
 * Lists the coupons fetched with state "1" and reuses the layout of the unused-coupon screen. The
 * presenter feeds results into setCouponList. Row taps open the coupon's store or its goods page,
 * depending on the preferential type. The shared layout also contains the button that leads to
 * this screen from CouponActivity, so initViews hides it here.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.couponShop.CouponShopActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing.ListCouponOutAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

import java.util.List;

public class CouponOutActivity extends BaseActivity<CouponContract.View, CouponPresenter>
        implements CouponContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_usable_coupon)
    RecyclerView rvUsableCoupon;
    /**
     * Bound only so that initViews can hide it.
     */
    @BindView(R.id.tv_coupon_out)
    TextView tvCouponOut;
    /**
     * Set in initViews. setCouponList replaces its whole data set on each successful, non-empty
     * response.
     */
    private ListCouponOutAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_coupon);
    }
    @Override
    protected CouponPresenter createPresenter() {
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
        tvCouponOut.setVisibility(View.GONE);
        rvUsableCoupon.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListCouponOutAdapter();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data,null));
        adapter.setOnItemChildClickListener(this);
        rvUsableCoupon.setAdapter(adapter);
        // "1": used or expired coupons
        mPresenter.queryCoupon("1");
    }
    @Override
    public void setCouponList(List<PreferentialListBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PreferentialListBean coupon = (PreferentialListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // Only types 1 and 2 navigate from this list. There is no cart case, so type 3 and any
        // other value do nothing. For example, a type-1 coupon with shopId "s1" opens
        // StoreInfoActivity with shopId=s1.
        switch (coupon.getPreferentialType()){
            case 1:
                bundle.putString("shopId", coupon.getShopId());
                startActivity(StoreInfoActivity.class,bundle);
                break;
            case 2:
                bundle.putString("preferentialId", coupon.getId());
                startActivity(CouponShopActivity.class,bundle);
                break;
        }
    }
}
