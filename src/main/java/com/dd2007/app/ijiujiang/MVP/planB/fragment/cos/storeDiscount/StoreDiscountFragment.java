/*
 * Shows a shop's discounted goods as a paged list, with the shop's coupon list and a "more
 * coupons" toggle placed as header views above it. onCreateView reads the shop id from the
 * arguments, builds both lists, and asks the presenter for the first page of items and for the
 * shop's coupons. The presenter answers through showShopsItem, showItemDetail and showCouponList.
 * The pageNum field is shared by the first request, the load-more requests and showShopsItem,
 * which advances it only while more pages remain. The last tapped item is kept in selectShopItem
 * so that the spec lookup result can route to the right screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeDiscount;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ListStoreDiscountCommodityAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ListStoreDiscountCouponAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.MultiClickUtil;
import com.dd2007.app.ijiujiang.view.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 店铺折扣 商品列表Fragment
 */

public class StoreDiscountFragment extends BaseFragment<StoreDiscountContract.View,StoreDiscountPresenter> implements StoreDiscountContract.View {

    /**
     * Stores the shop id under the "type" argument key, which onCreateView reads back into shopId.
     */
    public static StoreDiscountFragment newInstance(String name) {
        StoreDiscountFragment fragment = new StoreDiscountFragment();
        Bundle args = new Bundle();
        args.putString("type", name);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.frag_discount_bussiness_recy)
    RecyclerView fragDiscountBussinessRecy;
    @BindView(R.id.img_shopping_cart)
    ImageView imgShoppingCart;

    private View parentView;
    Unbinder unbinder;
    private String shopId;
    /**
     * Next page to request, starting at 1; showShopsItem increments it after each page that is not
     * the last, so a load-more request always asks for the following page.
     */
    private int pageNum = 1;
    private ListStoreDiscountCommodityAdapter commodityAdapter;
    private ListStoreDiscountCouponAdapter couponAdapter;
    /**
     * Item most recently tapped in the goods list; showItemDetail reads it when the spec lookup
     * returns, so it must be set before findSpecInfoByItemId is called.
     */
    ShopItem selectShopItem;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_store_discount, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        // getArguments() is assumed to be non-null here, which holds when the fragment is built
        // through newInstance.
        shopId = getArguments().getString("type");
        // initViews must run before initEvents, because addHeadView (called from initViews)
        // creates couponAdapter, which initEvents then attaches a listener to.
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected void initViews() {
        fragDiscountBussinessRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        commodityAdapter = new ListStoreDiscountCommodityAdapter();
        commodityAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_shop, null));
        commodityAdapter.setLoadMoreView(new CustomLoadMoreView());
        fragDiscountBussinessRecy.setAdapter(commodityAdapter);
        addHeadView();

        Map<String,String> map = new HashMap<>();
        // The first request and the load-more requests both use a page size of 6.
        map.put("pageSize","6");
        map.put("pageNum",""+pageNum);
        map.put("shopId",shopId);
        // Both requests are sent together; their results come back separately through
        // showShopsItem and showCouponList.
        mPresenter.findItems(map);
        mPresenter.queryPreferentialByShop(shopId);//店铺优惠活动
    }

    @Override
    protected void initEvents() {

        commodityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that DoubleClick.isFastClick rejects for this position are ignored.
                if (!DoubleClick.isFastClick(position)) {return;}
                selectShopItem = (ShopItem) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.ll_click_home:case R.id.shopImage: //商品页
                        Bundle bundle = new Bundle();
                        bundle.putString("itemId",selectShopItem.getItemId());
                        // activityType must be a numeric string; 4 opens the group-buying detail
                        // screen, and any other value opens the normal detail screen with the type
                        // passed along.
                        int activityType = Integer.parseInt(selectShopItem.getActivityType());
                        if (activityType == 4){ //拼团详情
                            startActivity(GroupBookingDetailsActivity.class,bundle);
                        }else { //普通商品详情
                            bundle.putString("type",activityType+"");
                            startActivity(ShopDetailsActivity.class,bundle);
                        }
                        break;
                    case R.id.addCart: //加入购物车
                        MultiClickUtil.clickButton(new MultiClickUtil.OnClickListener() {
                            @Override
                            public void onClick() {
                                LogUtils.e(getContext(), "购物车 店铺 首页 商品列表加入购物车");
                                // Adding to the cart first fetches the item's specs;
                                // showItemDetail then decides whether to add the item directly or
                                // to open a detail screen.
                                mPresenter.findSpecInfoByItemId(selectShopItem.getItemId());//根据itemId获取商品详情
                            }
                        });
                        break;
                }
            }
        });

        commodityAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Map<String,String> map = new HashMap<>();
                map.put("pageSize","6");
                // pageNum already holds the next page here, because showShopsItem incremented it
                // after the previous page.
                map.put("pageNum",""+pageNum);
                map.put("shopId",shopId);
                mPresenter.findItems(map);
            }
        }, fragDiscountBussinessRecy);

        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PreferentialListBean bean = (PreferentialListBean) adapter.getData().get(position);
                // A tap on any child view of a coupon row requests that coupon by its id.
                mPresenter.userReceiveCoupon(bean.getId());
            }
        });

    }

    @Override
    protected StoreDiscountPresenter createPresenter() {
        return new StoreDiscountPresenter(ClassName);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound view fields that were set in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void showShopsItem(ShopsBean bean) {
        // Page 1 replaces the list and later pages are appended. With pageCount 3, pageNum becomes
        // 2 after page 1 and 3 after page 2; after page 3, 3 >= 3, so loadMoreEnd stops further
        // requests and pageNum stays at 3.
        if (pageNum == 1){
            commodityAdapter.setNewData(bean.getData());
        }else {
            commodityAdapter.addData(bean.getData());
        }
        if (pageNum >= bean.getPageCount()){
            commodityAdapter.loadMoreEnd();
        }else {
            pageNum++;
            commodityAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showItemDetail(ShopDetailsBean.DataBean bean) {
        // With exactly one spec SKU, one unit is added to the cart, using that SKU's skuInfo as
        // the item id; otherwise the user picks a spec on the detail screen chosen by the same
        // activityType rule as a tap.
        if (bean.getSpecSku().size() == 1){ //只有一个规格 直接添加到购物车
            AddOrderItemsBean bean1 = new AddOrderItemsBean();
            bean1.setItemNum("1");
            bean1.setItemId(bean.getSpecSku().get(0).getSkuInfo());
            mPresenter.addToCart(bean1);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("itemId",selectShopItem.getItemId());
            int activityType = Integer.parseInt(selectShopItem.getActivityType());
            if (activityType == 4){ //拼团详情
                startActivity(GroupBookingDetailsActivity.class,bundle);
            }else { //普通商品详情
                startActivity(ShopDetailsActivity.class,bundle);
            }
        }
    }

    @Override
    public void showCouponList(final List<PreferentialListBean> data) {
        // An empty list leaves the coupon list unchanged and keeps the toggle in the hidden state
        // set by addHeadView.
        if(data.isEmpty()){
            return;
        }else if(data.size() <=3){
            couponAdapter.setNewData(data);
            tv_moreCoupon.setVisibility(View.GONE);
        }else {
            tv_moreCoupon.setVisibility(View.VISIBLE);
            List<PreferentialListBean> list = new ArrayList<>();
            list.add(data.get(0));
            list.add(data.get(1));
            list.add(data.get(2));
            couponAdapter.setNewData(list);
            tv_moreCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    couponAdapter.setNewData(data);
                    tv_moreCoupon.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Inner coupon list, which lives inside the first header view of the goods list.
     */
    RecyclerView fragCouponRecy;
    private TextView tv_moreCoupon;
    /**
     * Must run after commodityAdapter is created, since both header views are added to it.
     */
    private void addHeadView(){
        View headerview = getLayoutInflater().inflate(R.layout.activity_recyclerview, (ViewGroup) fragDiscountBussinessRecy.getParent(), false);
        fragCouponRecy =headerview.findViewById(R.id.recyclerView);
        fragCouponRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        couponAdapter = new ListStoreDiscountCouponAdapter();
        fragCouponRecy.setAdapter(couponAdapter);
        commodityAdapter.addHeaderView(headerview);

        //更多优惠券
        tv_moreCoupon = new TextView(getContext());
        tv_moreCoupon.setGravity(Gravity.CENTER);
        // The two trailing spaces give the span a last character to replace, so the arrow icon
        // sits after the text with one space between them.
        SpannableString textSpan = new SpannableString("更多优惠劵  ");
        int textLength = textSpan.length();
        Drawable up_icon = ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_green_triangle_pull);
        // ImageSpan draws within the drawable's bounds, and CustomImageSpan reads bottom and right
        // from them, so the bounds are set to the intrinsic size first.
        if (up_icon != null) up_icon.setBounds(0, 0, up_icon.getIntrinsicWidth(), up_icon.getIntrinsicHeight());
        // 2: 居中对齐
        textSpan.setSpan(new CustomImageSpan(up_icon, 2), textLength -1, textLength, Gravity.CENTER);
        tv_moreCoupon.setText(textSpan);
        tv_moreCoupon.setPadding(15,15,15,15);
        // It is added after the coupon header, so the toggle appears directly below the coupons.
        commodityAdapter.addHeaderView(tv_moreCoupon);
        tv_moreCoupon.setVisibility(View.GONE);
    }
    /**
     * Image span that works out its own vertical offset when drawn: baseline, centred on the text
     * when alignment is 2, or bottom otherwise. It also reports line metrics sized to the image.
     */
    static class CustomImageSpan extends ImageSpan{
        public CustomImageSpan(Drawable d, int verticalAlignment) {
            super(d, verticalAlignment);
        }
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            // save and restore keep the translate from shifting any text drawn after the image.
            canvas.save();
            int transY ;
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // 获得将要显示的drawable的高度
            int drawableHeight = b.getBounds().bottom;
            // 获得中间位置
            int textCenterHeight = ((y + fm.descent) + (y + fm.ascent)) / 2;
            // For centring, the middle of the text is the midpoint of y+descent and y+ascent. With
            // y=40, ascent=-30 and descent=8, that is (48+10)/2=29, so a 20-pixel image gets
            // transY=19 and spans 19 to 39.
            if (this.mVerticalAlignment == ImageSpan.ALIGN_BASELINE) { // 基线对齐
                transY = bottom - b.getBounds().bottom - fm.descent;
            } else if (this.mVerticalAlignment == 2) { // 居中对齐
                // 文字中间位置减去图片中间位置
                transY = textCenterHeight - drawableHeight / 2;
            } else {
                // 底部对齐
                transY = bottom - b.getBounds().bottom;
            }
            canvas.translate(x, transY); // 绘制图片位置
            b.draw(canvas);
            canvas.restore();// 恢复画笔的状态
        }

        /**
         * When fm is given, it sets ascent and top to -(h/2 + t/4) and descent and bottom to h/2 -
         * t/4, where h is the image height and t the text height. The line is then exactly h tall,
         * shifted up by t/4; for h=40 and t=24, ascent is -26 and descent is 14.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable b = getDrawable();
            Rect bounds = b.getBounds();
            if(fm != null){
                // 获得字体系列
                Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
                // 获得字体的高度
                int textHeight = metricsInt.bottom - metricsInt.top;
                // 图片的中间位置减去字体的中间位置
                int transy = (bounds.bottom - bounds.top) / 2 - textHeight / 4;
                fm.top =  fm.ascent = -((bounds.bottom - bounds.top) / 2 + textHeight / 4);
                fm.bottom = transy;
                fm.descent = transy;
            }
            // The span's width is the right edge of the drawable's bounds, which is the intrinsic
            // width set in addHeadView.
            return b.getBounds().right;
        }
    }
}
