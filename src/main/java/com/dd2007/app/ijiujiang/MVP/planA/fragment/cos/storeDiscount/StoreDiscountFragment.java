/*
 * Shows one shop's discounted goods as a paged list, with a header holding the shop's coupons and
 * a tap-to-expand "more coupons" label. onCreateView reads the shop id from the arguments, builds
 * both adapters, and asks the presenter for page 1 of the goods and for the coupon list. The view
 * methods below render what comes back. Tapping a good opens its detail screen. The cart button
 * first requests spec info, and showItemDetail then either adds the single SKU to the cart or
 * falls back to the detail screen. pageNum and selectShopItem carry state between these callbacks.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeDiscount;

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
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListStoreDiscountCommodityAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListStoreDiscountCouponAdapter;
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

public class StoreDiscountFragment extends BaseFragment<StoreDiscountContract.View, StoreDiscountPresenter> implements StoreDiscountContract.View {

    @BindView(R.id.frag_discount_bussiness_recy)
    RecyclerView fragDiscountBussinessRecy;
    Unbinder unbinder;

    private View parentView;
    /**
     * Read from the "type" argument set by newInstance and sent with every goods and coupon
     * request.
     */
    private String shopId;
    private ListStoreDiscountCommodityAdapter commodityAdapter;
    /**
     * The page to request next, starting at 1. showShopsItem advances it only when more pages
     * remain, so the first load and each load-more request both send it as it is.
     */
    private int pageNum = 1;
    private ListStoreDiscountCouponAdapter couponAdapter;

    /**
     * The coupon list inside the header view. addHeadView creates it rather than ButterKnife.
     */
    RecyclerView fragCouponRecy;
    private TextView tv_moreCoupon;

    // 购物车按钮
    ImageView imgShoppingCart;

    // 选中的商品
    ShopItem selectShopItem;

    public StoreDiscountFragment() {
    }

    /**
     * The single argument is stored under the key "type", and onCreateView reads it back as the
     * shop id, so callers pass the shop id here.
     */
    public static StoreDiscountFragment newInstance(String param1) {
        StoreDiscountFragment fragment = new StoreDiscountFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_store_discount, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        shopId = getArguments().getString("type");
        // initViews must run before initEvents, because initEvents attaches listeners to adapters
        // that initViews creates. This includes couponAdapter, which is made in addHeadView.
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
        // 头部：优惠券列表
        addHeadView();
        // The first page request uses page size 6 with pageNum still 1. The model drops empty
        // values, so an empty or null shopId is simply not sent.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "6");
        params.put("pageNum", pageNum + "");
        params.put("shopId", shopId);
        mPresenter.findItems(params);
        // 优惠券列表
        mPresenter.queryPreferentialByShop(shopId);
    }

    @Override
    protected void initEvents() {
        commodityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Handling continues only when DoubleClick.isFastClick returns true for this
                // position.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Kept in a field because showItemDetail, which runs after the spec request, needs
                // the same item.
                selectShopItem = (ShopItem) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.shopImage:
                    case R.id.ll_click_home: {
                        Bundle bundle = new Bundle();
                        bundle.putString("itemId", selectShopItem.getItemId());
                        // Activity type 4 opens the group-buying detail screen, and any other type
                        // opens the regular detail screen with the type passed along. A
                        // non-numeric type throws NumberFormatException here.
                        int type = Integer.parseInt(selectShopItem.getActivityType());
                        if (type == 4) {
                            startActivity(GroupBookingDetailsActivity.class, bundle);
                        } else {
                            bundle.putString("type", type + "");
                            startActivity(ShopDetailsActivity.class, bundle);
                        }
                    }
                    break;
                    case R.id.addCart: {
                        // The spec info decides, in showItemDetail, whether the item can go
                        // straight into the cart.
                        MultiClickUtil.clickButton(new MultiClickUtil.OnClickListener() {
                            @Override
                            public void onClick() {
                                LogUtils.e("购物车+店铺 首页 商品列表加入购物车");
                                mPresenter.findSpecInfoByItemId(selectShopItem.getItemId());
                            }
                        });
                    }
                    break;
                }
            }
        });
        commodityAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // This is the same request as the first load, but showShopsItem has already moved
                // pageNum to the next page.
                Map<String, String> params = new HashMap<>();
                params.put("pageSize", "6");
                params.put("pageNum", pageNum + "");
                params.put("shopId", shopId);
                mPresenter.findItems(params);
            }
        }, fragDiscountBussinessRecy);
        // 优惠券绑定事件
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PreferentialListBean listBean = (PreferentialListBean) adapter.getData().get(position);
                mPresenter.userReceiveCoupon(listBean.getId());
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
        unbinder.unbind();
    }

    @Override
    public void showShopsItem(ShopsBean bean) {
        // Page 1 replaces the list and later pages append. Example: with pageCount 3, loads
        // request pages 1, 2 and 3. After page 3, loadMoreEnd stops further requests and pageNum
        // stays at 3.
        if (pageNum == 1) {
            commodityAdapter.setNewData(bean.getData());
        } else {
            commodityAdapter.addData(bean.getData());
        }
        if (pageNum >= bean.getPageCount()) {
            commodityAdapter.loadMoreEnd();
        } else {
            pageNum++;
            commodityAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showItemDetail(ShopDetailsBean.DataBean bean) {
        // A single SKU is added to the cart with quantity 1, using its skuInfo as the item id. Any
        // other count sends the user to the detail screen to choose. Unlike the list tap, this
        // path does not put the type in the bundle.
        if (bean.getSpecSku().size() == 1) {
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum("1");
            addOrderItemsBean.setItemId(bean.getSpecSku().get(0).getSkuInfo());
            mPresenter.addToCart(addOrderItemsBean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("itemId", selectShopItem.getItemId());
            int type = Integer.parseInt(selectShopItem.getActivityType());
            if (type == 4) {
                startActivity(GroupBookingDetailsActivity.class, bundle);
            } else {
                startActivity(ShopDetailsActivity.class, bundle);
            }
        }
    }

    @Override
    public void showCouponList(List<PreferentialListBean> data) {
        // An empty list leaves the header unchanged, so the "more" label stays hidden.
        if (data.isEmpty()) return;
        // 优惠券最多显示3个，超过显示更多优惠券标签
        if (data.size() <= 3) {
            couponAdapter.setNewData(data);
            tv_moreCoupon.setVisibility(View.GONE);
        } else {
            // Example: with 5 coupons, the first 3 are shown along with the label. Tapping the
            // label shows all 5 and hides the label.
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
     * Adds two header views to the goods adapter in order: the coupon list first, then the "more
     * coupons" label under it. It must run before initEvents, which uses couponAdapter.
     */
    private void addHeadView() {
        View headView = getLayoutInflater().
                inflate(R.layout.activity_recyclerview, (ViewGroup) fragDiscountBussinessRecy.getParent(), false);
        fragCouponRecy = headView.findViewById(R.id.recyclerView);
        fragCouponRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        couponAdapter = new ListStoreDiscountCouponAdapter();
        fragCouponRecy.setAdapter(couponAdapter);
        commodityAdapter.addHeaderView(headView);
        // 优惠券列表脚步：更多优惠券
        tv_moreCoupon = new TextView(getContext());
        tv_moreCoupon.setGravity(Gravity.CENTER);
        // The trailing spaces leave room for the arrow. The span covers only the last character,
        // index - 1 to index, so the icon replaces that final space.
        SpannableString ss = new SpannableString("更多优惠券  ");
        int index = ss.length();
        Drawable imageDrawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_green_triangle_pull);
        if (imageDrawable != null) {
            // The span code reads the bounds for both drawing and width, so they are set to the
            // drawable's intrinsic size starting at 0,0.
            imageDrawable.setBounds(0, 0, imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());
        }
        ImageSpan imageSpan = new CustomImageSpan(imageDrawable, CustomImageSpan.ALIGN_CENTER);
        ss.setSpan(imageSpan, index - 1, index, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE); //替换空格字符
        tv_moreCoupon.setText(ss);
        // These values are raw pixels, not dp.
        tv_moreCoupon.setPadding(15, 15, 15, 15);
        commodityAdapter.addHeaderView(tv_moreCoupon);
        // The label stays hidden until showCouponList receives more than 3 coupons.
        tv_moreCoupon.setVisibility(View.GONE); //默认隐藏
    }

    /**
     * 自定义 ImageSpan，用于调节图片和类标的布局
     */
    static class CustomImageSpan extends ImageSpan {
        /**
         * verticalAlignment selects the branch in draw. With any value other than ALIGN_BASELINE
         * or ALIGN_CENTER, the icon's bottom stays on the line's bottom.
         */
        public CustomImageSpan(Drawable d, int verticalAlignment) {
            super(d, verticalAlignment);
        }
        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = getDrawable();
            // save and restore keep the translate from shifting whatever the TextView draws after
            // the icon.
            canvas.save();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // By default the icon's bottom sits on the line's bottom, and baseline mode lifts it
            // by the descent. Center mode puts the icon's midpoint at the text midpoint between
            // y+ascent and y+descent. Example: y 40, ascent -30, descent 8 and icon height 20 give
            // 58/2 - 10 = 19, so the icon spans 19 to 39 around the text centre at 29.
            int transY = bottom - b.getBounds().bottom;
            if (mVerticalAlignment == ALIGN_BASELINE) {           // 根据文本的基线位置调节图标位置
                transY -= fm.descent;
            } else if (mVerticalAlignment == ALIGN_CENTER) {      // 根据文本中间位置调节图标位置
                transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            }
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            // fm is null when only the width is wanted. Otherwise the line metrics are replaced so
            // the line height follows the icon. Example: icon height 20 and font height 40 give
            // bottom 10 - 10 = 0 and top -(10 + 10) = -20.
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                fm.bottom = drHeight / 2 - fontHeight / 4;
                fm.descent = fm.bottom;
                fm.top = -(drHeight / 2 + fontHeight / 4);
                fm.ascent = fm.top;
            }
            // The right bound is the span's width, which equals the intrinsic width because the
            // bounds start at 0.
            return rect.right;
        }
    }

}
