/*
 * Shows one product's details inside IM. initUiAndListener reads the itemId extra and wires an
 * image pager to a shared list. initData fetches the product, and setDetail fills either the
 * detail views or the unavailable notice. The loaded bean is kept so the spec dialog can be built
 * from it, and choosing a SKU rewrites the selected-spec text and the price.
 */
package com.dd2007.app.shengyijing.ui.activity.im;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.ShopImagesAdapter;
import com.dd2007.app.shengyijing.bean.ShopItemDetailsBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.dialog.ImShopItemSkuDialog;
import com.dd2007.app.shengyijing.widget.sku_view.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * IM 中商品的详情：轮播图、价格、销量、名称、图文详情，可打开规格弹窗选择规格。
 * 传入 "itemId"；查不到商品时显示下架提示。
 */
public class ShopItemInfoActivity extends BaseActivity {

    ViewPager shopImages;
    TextView imageIndex;
    TextView price;
    TextView originalPrice;
    TextView sealCount;
    TextView shopIntro;
    LinearLayout llShopOut;
    LinearLayout llShopDetail;
    TextView tvShopInfono;
    WebView shopWeb;
    TextView selectSku;

    private String itemId;
    private ShopItemDetailsBean detailBean;
    private ShopImagesAdapter imagesAdapter;
    /**
     * Owned by this activity and handed to the adapter once; setDetail refills it in place, so the
     * adapter and the page counter read the same list.
     */
    private final List<ShopItemDetailsBean.PathsBean> pathsBeans = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_shop_item_info_syj;
    }

    @Override
    protected void initUiAndListener() {
        ButterKnife.bind(this);
        itemId = getIntent().getStringExtra("itemId");
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again alongside the
        // strike-through.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        imagesAdapter = new ShopImagesAdapter(this, pathsBeans);
        shopImages.setAdapter(imagesAdapter);
        shopImages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so the first of 3 images shows '1/3'.
                imageIndex.setText((position + 1) + "/" + pathsBeans.size());
            }
        });
    }

    @Override
    protected void initData() {
        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().itemDetail(new HttpSubscriber<ShopItemDetailsBean>() {
            @Override
            public void onNext(ShopItemDetailsBean bean) {
                setDetail(bean);
            }

            @Override
            public void onFinished() {
                loading.dismiss();
            }
        }, itemId));
    }

    private void setDetail(ShopItemDetailsBean bean) {
        // Stored before the null check, so a null response also clears any earlier bean, and the
        // spec dialog will not open.
        detailBean = bean;
        if (bean == null) {
            llShopOut.setVisibility(View.VISIBLE);
            llShopDetail.setVisibility(View.GONE);
            return;
        }
        llShopOut.setVisibility(View.GONE);
        llShopDetail.setVisibility(View.VISIBLE);

        // Cleared first so that a reload does not append to the previous images; a null path list
        // leaves the pager empty and the counter blank.
        pathsBeans.clear();
        if (bean.getPaths() != null) {
            pathsBeans.addAll(bean.getPaths());
        }
        imagesAdapter.updateData(pathsBeans);
        imageIndex.setText(pathsBeans.isEmpty() ? "" : "1/" + pathsBeans.size());

        price.setText("¥" + bean.getPrice());
        // Each line falls back when its value is empty: a missing original price leaves that line
        // blank, and a missing sales count shows '已售0'.
        originalPrice.setText(TextUtils.isEmpty(bean.getOriginalPrice()) ? "" : "¥" + bean.getOriginalPrice());
        sealCount.setText("已售" + (TextUtils.isEmpty(bean.getSalesCount()) ? "0" : bean.getSalesCount()));
        shopIntro.setText(bean.getItemName());

        if (TextUtils.isEmpty(bean.getItemsDetails())) {
            tvShopInfono.setVisibility(View.VISIBLE);
            shopWeb.setVisibility(View.GONE);
        } else {
            tvShopInfono.setVisibility(View.GONE);
            shopWeb.setVisibility(View.VISIBLE);
            // The HTML is loaded from a string with no base URL, as UTF-8 text/html.
            shopWeb.loadDataWithBaseURL(null, bean.getItemsDetails(), "text/html", "utf-8", null);
        }
    }

    public void onViewClicked(View view) {
        if (R.id.main_iv_left == view.getId()) {
            finish();
        } else if (R.id.specificationsLayout == view.getId()) {
            // Ignored until a detail has loaded, since the dialog is built from it.
            if (detailBean == null) {
                return;
            }
            new ImShopItemSkuDialog.Builder(this)
                    .setDetailBean(detailBean)
                    .setListener(skuBean -> {
                        // 已选规格显示为各规格取值，如 "红色 XL"
                        StringBuilder text = new StringBuilder();
                        // Spec values are joined with spaces and the trailing space is trimmed, so
                        // values 'A' and 'B' give 'A B'; the price then switches to the chosen
                        // SKU's price.
                        for (SkuAttribute attribute : skuBean.getSpec()) {
                            text.append(attribute.getValue()).append(" ");
                        }
                        selectSku.setText(text.toString().trim());
                        price.setText("¥" + skuBean.getPrice());
                    })
                    .create()
                    .show();
        }
    }
}
