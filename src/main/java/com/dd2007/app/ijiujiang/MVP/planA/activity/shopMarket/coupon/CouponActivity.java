/*
 * Shows the user's coupon list fetched with state "0". Setup wires a RecyclerView to a
 * ListCouponAdapter and asks CouponPresenter for coupons, and the presenter later pushes results
 * back through setCouponList. Tapping a child view inside a row opens a store page, a coupon shop
 * page or the shopping cart, depending on the coupon's type. A separately bound tv_coupon_out view
 * opens CouponOutActivity. The rvUsableCoupon field is assigned by CouponActivity_ViewBinding, not
 * by this class.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.couponShop.CouponShopActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing.ListCouponAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class CouponActivity extends BaseActivity<CouponContract.View, CouponPresenter> implements CouponContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Assigned and cleared by CouponActivity_ViewBinding, and null until that binding has run.
     */
    RecyclerView rvUsableCoupon;

    private ListCouponAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_coupon);
    }

    @Override
    protected CouponPresenter createPresenter() {
        // ClassName is inherited from BaseActivity and becomes the tag that CouponPresenter hands
        // on to CouponModel.
        return new CouponPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("优惠券");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvUsableCoupon.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListCouponAdapter();
        // The empty view shows while the adapter has no rows. The presenter skips empty results,
        // so an empty response leaves this view, or any earlier rows, in place.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data,null));
        adapter.setOnItemChildClickListener(this);
        rvUsableCoupon.setAdapter(adapter);

        // State "0" selects this screen's list, while CouponOutActivity makes the same presenter
        // call with "1".
        mPresenter.queryCoupon("0");
        BaseApplication.getUser_2();
    }

    @Override
    public void setCouponList(List<PreferentialListBean> entityList) {
        // setNewData replaces the whole list instead of appending, so each response redraws it
        // from scratch.
        adapter.setNewData(entityList);
    }

    @Override
    protected void initEvents() {

    }

    //优惠券的  类别  ----返回的参数
    //（1,商铺领取;2,平台领取;3,购物车）
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes the adapter's current data, and the cast relies on that list holding
        // only PreferentialListBean items, as set in setCouponList.
        PreferentialListBean entity = (PreferentialListBean) adapter.getData().get(position);

        Bundle bundle = new Bundle();
        // A type other than 1, 2 or 3 matches no case, so the tap does nothing. The cart case
        // starts with an empty bundle.
        switch (entity.getPreferentialType()) {
            case 1:
                bundle.putString("shopId",entity.getShopId());
                startActivity(StoreInfoActivity.class,bundle);
                break;
            case 2:
                bundle.putString("preferentialId",entity.getId());
                startActivity(CouponShopActivity.class,bundle);
                break;
            case 3:
                startActivity(ShoppingCartActivity.class,bundle);
                break;
        }
    }



    /**
     * Bound to tv_coupon_out by the generated binding. Navigation runs only when
     * DoubleClick.isFastClick returns true for this view's id.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        startActivity(CouponOutActivity.class);
    }
}
