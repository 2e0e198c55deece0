/*
 * Shows one product's detail page: the item id comes from the launching intent, the presenter
 * loads the item, and showItemDetail fills the image pager, prices, activity badge, spec summary,
 * service notes, latest review and HTML introduction. After the details arrive, the screen asks
 * the presenter for the user's saved addresses and the shop's discounts. Once an address is known
 * and a SKU is selected, it asks the presenter to check whether the item can be bought, and the
 * answer enables or disables the buy buttons. The fields detailBean, defaultAddresses,
 * areaDataBean, type, newPeople and areaId carry state between click handlers, dialog callbacks
 * and presenter callbacks. Buying always goes through the SKU dialog, whose callback either
 * re-checks availability or adds the item to the cart or opens order confirmation.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat.ChatActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders.ConfirmOrdersNewActicvity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.evaluateList.EvaluateListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.AloneImgAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ShopImagesAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ShopListAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListServiceExplainShopAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AreaDataBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CustomMessageData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ReceiveCouponResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.ChatInfo;
import com.dd2007.app.ijiujiang.tools.CostomTwoOrThreeItemDecoration;
import com.dd2007.app.ijiujiang.tools.DateUtils;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.MultiClickUtil;
import com.dd2007.app.ijiujiang.tools.RoundBackgroundColorSpan;
import com.dd2007.app.ijiujiang.view.planA.dialog.CosGoodsShareDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.CosSelectAddressDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.CosSelectItemSpuDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.CosServiceExplainDialog;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.BasePopupWindow;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.CheckParameterPopup;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.CosSelectDiscountPopup;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 功能描述: 商品详情
 */
public class ShopDetailsActivity extends BaseActivity<ShopDetailsContract.View, ShopDetailsPresenter> implements ShopDetailsContract.View, CosSelectItemSpuDialog.OnSkuSelectorListener, CosSelectAddressDialog.OnAddressSelectListener, CosSelectDiscountPopup.SelectDiscountListener {
    /**
     * Pager position label in the form "current/total", rewritten on every page change and reset
     * to "1/N" each time details load.
     */
    @BindView(R.id.image_index)
    TextView imageIndex;
    /**
     * Shows the message from a failed availability check; setShopEnabled(BaseResult) shows or
     * hides it.
     */
    @BindView(R.id.tv_shopHint)
    TextView tvShopHint;
    /**
     * Normal price block; a running flash sale hides it and shows the Conduct block instead.
     */
    @BindView(R.id.flShopPrice)
    FrameLayout flShopPrice;
    /**
     * Activity badge; new-user items show a fixed label here, other non-zero activity types show
     * the server's type name.
     */
    @BindView(R.id.tvActivityType)
    TextView tvActivityType;
    @BindView(R.id.shopImages)
    ViewPager shopImages;
    /**
     * Title bar drawn over the images; the scroll listener swaps it with unTransparentTitleLayout
     * at 300 px of scroll.
     */
    @BindView(R.id.transparent_title_layout)
    FrameLayout transparentTitleLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.transparent_back)
    ImageView transparentBack;
    @BindView(R.id.transparent_collection)
    ImageView transparentCollection;
    @BindView(R.id.transparent_share)
    ImageView transparentShare;
    @BindView(R.id.un_transparent_title_layout)
    FrameLayout unTransparentTitleLayout;
    @BindView(R.id.shopIntro)
    TextView shopIntro;
    @BindView(R.id.originalPrice)
    TextView originalPrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.sealCount)
    TextView sealCount;
    /**
     * Its scroll offset decides which of the two title bars is visible.
     */
    @BindView(R.id.svTitle)
    NestedScrollView scrollView;

    @BindView(R.id.cartLayout)
    LinearLayout cartLayout;
    /**
     * Cart count badge, capped at "99+" and hidden for zero or an empty response.
     */
    @BindView(R.id.tvCartNum)
    TextView tvCartNum;
    @BindView(R.id.shopLayout)
    LinearLayout shopLayout;
    @BindView(R.id.addCart)
    TextView addCart;
    @BindView(R.id.nowBuy)
    TextView nowBuy;
    @BindView(R.id.sameShops)
    RecyclerView sameShops;
    @BindView(R.id.storePic)
    ImageView storePic;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.storeIntro)
    TextView storeIntro;
    @BindView(R.id.storeLayout)
    LinearLayout storeLayout;
    @BindView(R.id.destinationLayout)
    LinearLayout destinationLayout;
    @BindView(R.id.tvGoodsEvaluateCount)
    TextView tvGoodsEvaluateCount;
    @BindView(R.id.tvInfoTitle)
    TextView tvInfoTitle;
    @BindView(R.id.specificationsLayout)
    LinearLayout specificationsLayout;
    @BindView(R.id.parameterLayout)
    LinearLayout parameterLayout;
    @BindView(R.id.freightLayout)
    LinearLayout freightLayout;
    /**
     * Shows the item's HTML introduction; initWebView configures it once and showItemDetail loads
     * the markup.
     */
    @BindView(R.id.shopWeb)
    WebView shopWeb;
    @BindView(R.id.ll_serviceExplain)
    LinearLayout llServiceExplain;
    /**
     * Running flash-sale block with the activity price, struck original price and the countdown
     * fields below.
     */
    @BindView(R.id.Conduct)
    RelativeLayout Conduct;
    @BindView(R.id.StertPrice)
    TextView StertPrice;
    @BindView(R.id.StertTime)
    TextView StertTime;
    @BindView(R.id.StertRemind)
    TextView StertRemind;
    /**
     * Flash-sale block shown before the sale starts, with the start time and the remind toggle.
     */
    @BindView(R.id.vieBuyingLayoutStert)
    RelativeLayout vieBuyingLayoutStert;
    @BindView(R.id.ConductPrice)
    TextView ConductPrice;
    @BindView(R.id.ConductOriginalPrice)
    TextView ConductOriginalPrice;
    /**
     * Hours, minutes and seconds of the countdown, in that order; the handler rewrites all three
     * every second.
     */
    @BindView(R.id.EndTime)
    TextView EndTime;
    @BindView(R.id.EndMinute)
    TextView EndMinute;
    @BindView(R.id.EndSecond)
    TextView EndSecond;
    @BindView(R.id.rvServiceExplain)
    RecyclerView rvServiceExplain;
    /**
     * Parameter section, visible only for a non-empty source other than "02".
     */
    @BindView(R.id.ll_llCanshuHome)
    LinearLayout llCanshuHome;
    /**
     * Discount and Discount2 show the first two discount texts; the rest are only in the discount
     * popup.
     */
    @BindView(R.id.Discount)
    TextView Discount;
    @BindView(R.id.Discount2)
    TextView Discount2;
    @BindView(R.id.discountLayout)
    LinearLayout discountLayout;

    @BindView(R.id.iv_PriceExplain)
    ImageView PriceExplain;
    /**
     * Single bottom button used in place of buttonBottom when the item is a new-user exclusive
     * (activity type 2).
     */
    @BindView(R.id.button_bottom_exclusive)
    TextView buttonBottomExclusive;
    @BindView(R.id.button_bottom)
    LinearLayout buttonBottom;
    @BindView(R.id.ll_goodsEvaluate)
    LinearLayout llGoodsEvaluate;
    @BindView(R.id.ivUserIcon)
    ImageView ivUserIcon;
    @BindView(R.id.tvUserTitle)
    TextView tvUserTitle;
    @BindView(R.id.niceRatingBarEvaluate)
    NiceRatingBar niceRatingBarEvaluate;

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvEvaluateText)
    TextView tvEvaluateText;
    @BindView(R.id.recyclerViewEvaluateImg)
    RecyclerView recyclerViewEvaluateImg;
    @BindView(R.id.tv_examineMore)
    TextView tvExamineMore;
    @BindView(R.id.tvShopInfono)
    TextView tvShopInfono;
    @BindView(R.id.ll_shopDetail)
    LinearLayout llShopDetail;
    @BindView(R.id.ll_shopOut)
    LinearLayout llShopOut;
    /**
     * Summary of the chosen spec values and quantity, or a prompt to choose when the item has
     * several SKUs.
     */
    @BindView(R.id.selectSku)
    TextView selectSku;
    /**
     * Delivery location text: the saved address's area name, the picked area's full name or the
     * app's location string.
     */
    @BindView(R.id.addressView)
    TextView addressView;
    @BindView(R.id.serviceLayout)
    LinearLayout serviceLayout;
    /**
     * Image pager adapter; it starts with one empty path entry, and showItemDetail replaces that
     * list.
     */
    private ShopImagesAdapter adapter;
    /**
     * Set only by showItemDetail; the page-change listener reads its size for the position label.
     */
    private List<ShopDetailsBean.DataBean.PathsBean> imagePaths;


    /**
     * 当前选中的收货地址
     */
    private UserAddressResponse.DataBean defaultAddresses;
    /**
     * Area picked in the address dialog instead of a saved address; onAddressSelect and
     * onAreaDataSelect keep it and defaultAddresses mutually exclusive by clearing the other.
     */
    private AreaDataBean areaDataBean;

    /**
     * Saved address list; assigned only when the presenter returns a non-empty list, and passed to
     * the address dialog.
     */
    private List<UserAddressResponse.DataBean> addresses;
    /**
     * Loaded product; null until showItemDetail runs, and onViewClicked ignores every click while
     * it is null.
     */
    private ShopDetailsBean.DataBean detailBean;
    private String startDate;
    /**
     * Flash-sale end time; the countdown handler reads it again on each tick.
     */
    private String endDate;
    /**
     * Starts as the intent's "type" extra, then showItemDetail overwrites it with the server's
     * activity type; the spec dialog mode is chosen from it.
     */
    private int type;
    private DiscountBaen discount;
    /**
     * Forwarded unchanged to every itemDetail request; stays "0" unless an intent carries an
     * "isServer" extra.
     */
    private String isServer = "0";
    /**
     * Quantity preselected in the SKU dialog; starts at 1 and takes the last quantity confirmed in
     * onSkuSelector.
     */
    private int shopBuyCount = 1;
    private String itemId;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reformats the remaining time to endDate and splits it on ":"; the code needs at
            // least three parts. A span of "05:07:09" puts 05, 07 and 09 into the hour, minute and
            // second boxes.
            if (msg.what == 10011) {
                String time = DateUtils.getFitTimeSpanByNow(endDate);
                String[] split = time.split(":");
                EndTime.setText(split[0]);
                EndMinute.setText(split[1]);
                EndSecond.setText(split[2]);
                // Re-posts the same message one second later, so the countdown keeps ticking for
                // as long as the activity's looper runs it.
                mHandler.sendEmptyMessageDelayed(10011, 1000);
            }
        }
    };
    /**
     * "2" when the screen was opened as a new-user item, otherwise empty; it is sent with every
     * availability check and to the exclusive purchase dialog.
     */
    private String newPeople = "";
    /**
     * Value passed to order confirmation as "addresses_areaId". Only the buy-now branch sets it:
     * from the picked area, or to a fixed location marker when there is no address. A saved
     * address leaves it unchanged.
     */
    private String areaId = "";

    /**
     * 获取虚拟键盘高度
     *
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the resource is missing, so the dimension is read only
            // for a positive id.
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        LogUtils.e("虚拟键盘高度" + result);
        return result;
    }

    /**
     * 检查是否存在虚拟按键栏
     *
     * @param context
     * @return
     */
    public static boolean hasNavBar(Context context) {
        String manufacturer = DeviceUtils.getManufacturer();
        // Compares the full display metrics with the metrics available to apps. Any gap in width
        // or height counts as a bar: a real height of 2340 against a usable 2208 returns true.
        if (TextUtils.equals(manufacturer, "HUAWEI")) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            display.getRealMetrics(realDisplayMetrics);

            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);

            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;

            return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        } else if (TextUtils.equals(manufacturer, "Xiaomi")) {
            // In this branch the bar counts as present only when the device has neither a
            // permanent menu key nor a hardware back key.
            boolean smartBarEnable = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hideNavBar = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !smartBarEnable && !hideNavBar;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { // 新型号后可以用此方法判断
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            /**
             * size.y < realSize.y 底部虚拟按键:realSize.y-size.y
             */
            return realSize.y != size.y;
        } else {
            //判断老式底部虚拟按键栏机否开启
            boolean menu = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !menu && !back;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemId = getIntent().getStringExtra("itemId");
        setBackNet(false);
        setView(R.layout.activity_shop_details);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected ShopDetailsPresenter createPresenter() {
        return new ShopDetailsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        rvHeader.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent.hasExtra("isServer")) {
            isServer = intent.getStringExtra("isServer");
        }
        //商品图片展示
        List<ShopDetailsBean.DataBean.PathsBean> pathsBeans = new ArrayList<>();
        // One empty path entry gives the pager a page to show until the details replace the list.
        pathsBeans.add(new ShopDetailsBean.DataBean.PathsBean());
        adapter = new ShopImagesAdapter(this, pathsBeans);
        shopImages.setAdapter(adapter);
        shopImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int i) {
                // Positions are zero-based, so page 0 of four images reads "1/4"; imagePaths must
                // already have been set by showItemDetail.
                imageIndex.setText((i + 1) + "/" + imagePaths.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        adapter.setOnImageClickListener(new ShopImagesAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(List<ShopDetailsBean.DataBean.PathsBean> paths, int position) {
                Bundle bundle = new Bundle();
                // Passes the adapter's list and the tapped index to ImageShowActivity;
                // "image_list" marks the bundle as a list of images.
                bundle.putSerializable("images", (Serializable) paths);
                bundle.putInt("position", position);
                bundle.putString("image_list", "image");
                startActivity(ImageShowActivity.class, bundle);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below 300 px of scroll the overlay title stays over the images; from 300 px on,
                // the opaque title bar replaces it.
                if (scrollY < 300) {
                    transparentTitleLayout.setVisibility(View.VISIBLE);
                    unTransparentTitleLayout.setVisibility(View.GONE);
                } else {
                    transparentTitleLayout.setVisibility(View.GONE);
                    unTransparentTitleLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Three-column grid with spacing set by the decoration; three empty ShopItem entries fill
        // it, and nothing in this class replaces them.
        sameShops.setLayoutManager(new GridLayoutManager(this, 3));
        CostomTwoOrThreeItemDecoration decoration = new CostomTwoOrThreeItemDecoration(20, 30, 3);
        sameShops.addItemDecoration(decoration);
        BaseQuickAdapter<ShopItem, BaseViewHolder> adapter1 = new ShopListAdapter(this);
        sameShops.setAdapter(adapter1);
        List<ShopItem> shopItemList = new ArrayList<>();
        shopItemList.add(new ShopItem());
        shopItemList.add(new ShopItem());
        shopItemList.add(new ShopItem());
        adapter1.setNewData(shopItemList);

        // An empty listener still makes the opaque title bar clickable, so taps on it are consumed
        // instead of reaching the content below.
        unTransparentTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        initWebView();
    }

    @Override
    public void onBackPressed() {
        // System back always finishes, even before details load; the on-screen back buttons need
        // detailBean.
        finish();
    }

    @Override
    protected void initEvents() {
        try {
            if (getIntent().hasExtra("type")) {
                String type = getIntent().getStringExtra("type");
                this.type = Integer.parseInt(type);
                if (this.type == 2) {
                    newPeople = type;
                    mPresenter.itemDetail(itemId, type, isServer);
                } else {
                    newPeople = "";
                    mPresenter.itemDetail(itemId, "", isServer);
                }
            } else {
                mPresenter.itemDetail(itemId, "", isServer);
            }
        } catch (Exception e) {
            showErrorMsg(e.toString());
        }
        // The cart badge is queried even when the detail request failed to start.
        mPresenter.queryCartNum();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            itemId = intent.getStringExtra("itemId");
            if (intent.hasExtra("isServer")) {
                isServer = intent.getStringExtra("isServer");
            }
            if (intent.hasExtra("type")) {
                String type = intent.getStringExtra("type");
                this.type = Integer.parseInt(type);
                if (this.type == 2) {
                    newPeople = type;
                    mPresenter.itemDetail(itemId, type, isServer);
                } else {
                    newPeople = "";
                    mPresenter.itemDetail(itemId, "", isServer);
                }
            } else {
                mPresenter.itemDetail(itemId, "", isServer);
            }
        } catch (Exception e) {
            showErrorMsg(e.toString());
        }
    }


    /**
     * Scripts are on; the wide viewport with overview mode and single-column layout fit the HTML
     * introduction to the screen width.
     */
    public void initWebView() {
        WebSettings webSettings = shopWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setSupportZoom(true); //support zoom
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);                                    //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局
        webSettings.setLoadWithOverviewMode(true);                              //缩放至屏幕的大小
    }

    @OnClick({R.id.back, R.id.transparent_back, R.id.transparent_collection, R.id.transparent_share, R.id.share, R.id.cartLayout, R.id.shopLayout, R.id.addCart, R.id.nowBuy, R.id.destinationLayout, R.id.specificationsLayout, R.id.serviceLayout, R.id.parameterLayout, R.id.ll_serviceExplain, R.id.discountLayout, R.id.button_bottom_exclusive, R.id.tv_examineMore})
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) return;
        if (detailBean == null) return;
        String detialAddress = "";
        String userAreaId = "";
        // Popup cases only build the window here; the shared block after the switch shows it.
        BasePopupWindow basePopupWindow = null;
        switch (view.getId()) {
            case R.id.back:
            case R.id.transparent_back:
                finish();
                break;
            case R.id.share:
            case R.id.transparent_share:
                new CosGoodsShareDialog.Builder(getContext(), detailBean)
                        .create().show();
                break;
            case R.id.transparent_collection:
                showMsg("该功能暂未开放");
                break;
            case R.id.destinationLayout:
                // The dialog opens on the picked area if there is one, and otherwise on the saved
                // default address.
                if (areaDataBean != null) {
                    new CosSelectAddressDialog.Builder(this).setAddresses(addresses).setAreaDataBean(areaDataBean).setListener(this).create().show();
                } else {
                    new CosSelectAddressDialog.Builder(this).setAddresses(addresses).setCurrentAddress(defaultAddresses).setListener(this).create().show();
                }
                break;
            case R.id.cartLayout:
                startActivity(ShoppingCartActivity.class);
                break;
            case R.id.shopLayout:
                // The store page opens only for a non-empty shop id.
                if (detailBean.getShopId().isEmpty())
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("shopId", detailBean.getShopId());
                startActivity(StoreInfoActivity.class, bundle);
                break;
            case R.id.serviceLayout:
                // Asks for the shop's chat account; the answer arrives in setImAccountResponse,
                // which opens the chat.
                mPresenter.queryUserRelation(detailBean.getShopId());
                break;
            case R.id.addCart:
                // Add-to-cart opens the SKU dialog in mode 1. The address comes from the saved
                // address first, then the picked area, then the app's location string.
                MultiClickUtil.clickButton(new MultiClickUtil.OnClickListener() {
                    @Override
                    public void onClick() {
                        Log.e("购物车", "商品详情加入购物车");
                        if (detailBean == null) return;
                        if (detailBean.getSpecList() == null || detailBean.getSpecList().isEmpty()) {
                            showMsg("商品不可售");
                            return;
                        }
                        // These locals shadow the fields, so this path never changes the areaId
                        // that order confirmation receives.
                        String detialAddress = "";
                        String areaId = "";
                        if (defaultAddresses != null) {
                            areaId = defaultAddresses.getAreaId();
                            detialAddress = defaultAddresses.getDetialAddress().replaceAll("-", "");
                        } else if (areaDataBean != null) {
                            areaId = areaDataBean.getId();
                            detialAddress = areaDataBean.getFullName().replaceAll("-", "");
                        } else {
                            // Without any address, the location string with dashes removed serves
                            // as the area id and the detail address stays empty.
                            areaId = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
                        }
                        showSelectItemSpuDialog(detialAddress, detailBean, shopBuyCount, 1, areaId, "");
                    }
                });
                break;

            // Buy-now opens the SKU dialog in mode 2; unlike add-to-cart it also writes the areaId
            // field that setShopEnabled(2) forwards to order confirmation.
            case R.id.nowBuy:
                if (detailBean == null) return;
                if (detailBean.getSpecList() == null || detailBean.getSpecList().isEmpty()) {
                    showMsg("商品不可售");
                    return;
                }
                if (defaultAddresses != null) {
                    userAreaId = defaultAddresses.getAreaId();
                    detialAddress = defaultAddresses.getDetialAddress().replaceAll("-", "");
                } else if (areaDataBean != null) {
                    userAreaId = areaDataBean.getId();
                    detialAddress = areaDataBean.getFullName().replaceAll("-", "");
                    areaId = areaDataBean.getAreaId();
                } else {
                    userAreaId = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
                    areaId = "定位";
                }
                showSelectItemSpuDialog(detialAddress, detailBean, shopBuyCount, 2, userAreaId, "");
                break;
            case R.id.specificationsLayout:
                if (detailBean == null) return;
                if (detailBean.getSpecList() == null || detailBean.getSpecList().isEmpty()) {
                    showMsg("商品不可售");
                    return;
                }
                if (defaultAddresses != null) {
                    userAreaId = defaultAddresses.getAreaId();
                    detialAddress = defaultAddresses.getDetialAddress().replaceAll("-", "");
                } else if (areaDataBean != null) {
                    userAreaId = areaDataBean.getId();
                    detialAddress = areaDataBean.getFullName().replaceAll("-", "");
                } else {
                    userAreaId = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
                }
                // Mode 0 is used for activity types 0 and 3. Every other type uses mode 4, and "2"
                // is passed as newPeople unless newPeople is empty and the type is not 2. For
                // example, type 1 with empty newPeople opens mode 4 without it, while type 2 opens
                // mode 4 with "2".
                if (type == 0 || type == 3) {
                    showSelectItemSpuDialog(detialAddress, detailBean, shopBuyCount, 0, userAreaId, "");
                } else {
                    if (TextUtils.isEmpty(newPeople) && type != 2) {
                        showSelectItemSpuDialog(detialAddress, detailBean, shopBuyCount, 4, userAreaId, "");
                    } else {
                        showSelectItemSpuDialog(detialAddress, detailBean, shopBuyCount, 4, userAreaId, "2");
                    }

                }
                break;
            case R.id.parameterLayout:
                // The parameter popup is shown by the block after the switch.
                basePopupWindow = new CheckParameterPopup(this, detailBean.getParam());
                break;
            case R.id.ll_serviceExplain:
                List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplainBeanList = detailBean.getServiceExplain();
                if (serviceExplainBeanList == null) return;
                new CosServiceExplainDialog.Builder(this)
                        .setExplainBeanList(serviceExplainBeanList)
                        .create()
                        .show();
                break;
            case R.id.discountLayout:
                // The discount popup opens only after setSelectDiscount has stored a non-empty
                // list; choosing an entry calls back onSelectedDiscount.
                if (discount == null) return;
                if (discount.getData().size() == 0) return;
                List<PreferentialListBean> data = discount.getData();
                CosSelectDiscountPopup discountPopup = new CosSelectDiscountPopup(this, data, true);
                discountPopup.setListener(this);
                basePopupWindow = discountPopup;
                break;
            case R.id.button_bottom_exclusive:
                if (detailBean == null) return;
                if (detailBean.getSpecList() == null || detailBean.getSpecList().isEmpty()) {
                    showMsg("商品不可售");
                    return;
                }
                if (defaultAddresses != null) {
                    userAreaId = defaultAddresses.getAreaId();
                    detialAddress = defaultAddresses.getDetialAddress().replaceAll("-", "");
                } else if (areaDataBean != null) {
                    userAreaId = areaDataBean.getId();
                    detialAddress = areaDataBean.getFullName().replaceAll("-", "");
                } else {
                    userAreaId = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
                }
                // The exclusive button buys in mode 2 and passes newPeople, so a new-user item
                // opens the dialog with "2".
                showSelectItemSpuDialog(detialAddress, detailBean, shopBuyCount, 2, userAreaId, newPeople);
                break;
            case R.id.tv_examineMore:
                if (detailBean == null) return;
                Bundle bundle1 = new Bundle();
                // Reviews are listed by spu id, not by the item id.
                bundle1.putString("spuId", detailBean.getSpuId());
                startActivity(EvaluateListActivity.class, bundle1);
                break;
            default:
                break;
        }
        // Popups are anchored to the bottom of the decor view and raised by the navigation bar
        // height. With clipping off, the window can be placed outside the screen bounds.
        if (basePopupWindow != null) {
            basePopupWindow.setClippingEnabled(false);
            basePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, getNavigationBarHeight(this));
        }
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void showItemDetail(ShopDetailsBean.DataBean dataBean) {
        showProgressBar();
        detailBean = dataBean;
        llShopDetail.setVisibility(View.VISIBLE);
        llShopOut.setVisibility(View.GONE);
        // A null item, or one with an empty name, only shows a toast and hides the progress bar;
        // the layout swap and assignment above have already happened.
        if (dataBean == null || TextUtils.isEmpty(dataBean.getItemName())) {
            ToastUtils.showShort("获取详情失败！");
            hideProgressBar();
            return;
        }
        UserBean user = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        // Builds a view event with the user id, the item id, the house id as projectId when the
        // home data is present, and the current time. It serialises the map to JSON and sends it
        // under "param" through MobclickAgent.
        Map map = new HashMap();
        map.put("userId", user.getUserId());
        map.put("goodId", dataBean.getItemId());
        if (ObjectUtils.isNotEmpty(homeDetailBean))
            map.put("projectId", homeDetailBean.getHouseId());
        map.put("dateTime", TimeUtils.getNowString());
        String json = GsonUtils.getInstance().toJson(map);
        Map<String, Object> mapParty = new HashMap<>();
        mapParty.put("param", json);
        MobclickAgent.onEventObject(getContext(), "1edzuseh900r102hn4n6312wuuap", mapParty);

        String typeName = dataBean.getActivityTypeName();
        Log.d("AAAAA", this.type + "：类型判断是限时抢购还是新人专享，0未参加活动1:优惠券活动;2:新人专享;3:限时抢购;4:拼团;5:自定义活动;" + typeName);
        // From here on, the server's activity type replaces the type taken from the intent; the
        // spec dialog mode later depends on this value.
        this.type = dataBean.getActivityType();
        if (this.type == 3) {
            buttonBottomExclusive.setVisibility(View.GONE);
            buttonBottom.setVisibility(View.VISIBLE);
            int isStart = dataBean.getIsStart();//是否开始抢购（0: 未开始,1:已开始）
            // Before the sale starts, the start-time block replaces the original price; after it
            // starts, the Conduct block with the countdown replaces the normal price block.
            if (isStart == 0) {//未开始
                originalPrice.setVisibility(View.GONE);
                flShopPrice.setVisibility(View.VISIBLE);
                vieBuyingLayoutStert.setVisibility(View.VISIBLE);
                Conduct.setVisibility(View.GONE);
                StertPrice.setText("抢购价￥" + dataBean.getActivityPrice());
                sealCount.setText("月销" + dataBean.getMonthSales());
                price.setText("￥" + dataBean.getPrice());
                originalPrice.setText("￥" + dataBean.getOriPrice());
                originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                startDate = dataBean.getStartDate();
                // Expects a "yyyy-MM-dd HH:mm:ss" start date. Splitting on "-" gives year, month
                // and "dd HH:mm:ss"; splitting the last piece on ":" and then its first part on a
                // space yields the day and hour. The minutes are the second ":" piece, and the
                // label becomes month, day, hour and minute.
                String[] split = startDate.split("-");
                String[] split2 = split[2].split(":");
                String[] split1 = split2[0].split(" ");
                String StartTime = split[1] + "月" + split1[0] + "日 " + split1[1] + ":" + split2[1];
                StertTime.setText(StartTime + "开抢");
                int isRemind = dataBean.getIsRemind(); //（0:不提醒;1:提醒）
                if (isRemind == 0) {
                    StertRemind.setText("提醒我");
                } else if (isRemind == 1) {
                    StertRemind.setText("取消提醒");
                }
                // Sends the remind flag as loaded with this item; on success setVieBuyingRemind
                // reloads the details, which redraws the toggle text.
                StertRemind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int remindId = dataBean.getIsRemind();
                        String spuId = dataBean.getSpuId();
                        mPresenter.getVieBuyingRemind(spuId, "" + remindId);
                    }
                });
            } else if (isStart == 1) {//已开始
                flShopPrice.setVisibility(View.GONE);
                Conduct.setVisibility(View.VISIBLE);
                vieBuyingLayoutStert.setVisibility(View.GONE);
                ConductPrice.setText("￥" + dataBean.getActivityPrice());
                // The original price string is parsed as a double; 0 hides the struck-through
                // original price.
                double activityPrice = Double.valueOf(dataBean.getOriPrice());
                if (activityPrice == 0) {
                    ConductOriginalPrice.setVisibility(View.GONE);
                } else {
                    ConductOriginalPrice.setVisibility(View.VISIBLE);
                    ConductOriginalPrice.setText("￥" + dataBean.getOriPrice());
                    ConductOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }
                endDate = dataBean.getEndDate();
                // Paints the remaining time once right away, so the boxes are filled before the
                // first handler tick a second later.
                String time = DateUtils.getFitTimeSpanByNow(endDate);
                String[] split = time.split(":");
                EndTime.setText(split[0]);
                EndMinute.setText(split[1]);
                EndSecond.setText(split[2]);
                mHandler.sendEmptyMessageDelayed(10011, 1000);
            }
        } else if (this.type == 2) {
            // New-user items swap the two bottom buttons so only the exclusive purchase button
            // shows.
            flShopPrice.setVisibility(View.VISIBLE);
            buttonBottom.setVisibility(View.GONE);
            buttonBottomExclusive.setVisibility(View.VISIBLE);
            tvActivityType.setVisibility(View.VISIBLE);
            tvActivityType.setText("新人专享");
        } else {
            buttonBottomExclusive.setVisibility(View.GONE);
            buttonBottom.setVisibility(View.VISIBLE);
        }

        // A non-empty activity type name shows the badge unless the activity type is 0.
        if (!typeName.isEmpty()) {
            if (dataBean.getActivityType() == 0) {
                tvActivityType.setVisibility(View.GONE);
            } else {
                tvActivityType.setVisibility(View.VISIBLE);
                tvActivityType.setText(typeName);
            }
        }

        Glide.with(BaseApplication.getContext()).load(dataBean.getPriceExplain()).into(PriceExplain);

        price.setText("¥" + dataBean.getPrice());
        // An original price of 0 hides the struck-through price; any other value shows it with
        // strike-through and anti-aliasing.
        double originalPrice1 = Double.valueOf(dataBean.getOriPrice());
        if (originalPrice1 == 0) { //原价为0 先隐藏
            originalPrice.setVisibility(View.GONE);
        } else {
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText("￥" + dataBean.getOriPrice());
            originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        int isStart = dataBean.getIsStart();//是否开始抢购（0: 未开始,1:已开始）
        // The generic price block above may have shown the original price again, so a flash sale
        // that has not started hides it here.
        if (this.type == 3 && (isStart == 0)) {//未开始

            originalPrice.setVisibility(View.GONE);
        }
        sealCount.setText("月销" + dataBean.getMonthSales());

        String source = dataBean.getSource();
        // The parameter section is shown only when the source is non-empty and is not "02".
        if (!TextUtils.isEmpty(source) && !"02".equals(source)) {
            llCanshuHome.setVisibility(View.VISIBLE);
        } else {
            llCanshuHome.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(source)) {
            if (!TextUtils.isEmpty(source)) {
                // Sources "01" and "03" get a fixed prefix label with a rounded theme-red
                // background and a 30 px text size; other non-"02" sources get an empty prefix, so
                // the spans cover nothing. Source "02" shows the plain name, and an empty source
                // leaves the title as it was.
                if (!"02".equals(source)) {
                    String sourceText = "";
                    if ("01".equals(source)) {
                        sourceText = "京东优选";
                    } else if ("03".equals(source)) {
                        sourceText = "淘宝优选";
                    }
                    SpannableString spanText = new SpannableString(sourceText + dataBean.getItemName());
                    RoundBackgroundColorSpan backgroundColorSpan = new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed), BaseApplication.getContext().getResources().getColor(R.color.white));
                    // The spans cover only the prefix: a four-character label gets spans over
                    // characters 0 to 4, and the item name keeps its normal style.
                    spanText.setSpan(backgroundColorSpan, 0, sourceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    AbsoluteSizeSpan size = new AbsoluteSizeSpan(30); //输入的参数值为整数时，系统默认单位为px
                    spanText.setSpan(size, 0, sourceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    shopIntro.setText(spanText);
                } else {
                    shopIntro.setText(dataBean.getItemName());
                }
            }
        }
        imagePaths = dataBean.getPaths();
        adapter.updateData(imagePaths);
        imageIndex.setText("1/" + imagePaths.size());

        // An empty introduction shows the fallback text view; otherwise the HTML loads with a null
        // base URL.
        String nappintroduction = dataBean.getNappintroduction();
        if (TextUtils.isEmpty(nappintroduction)) {
            tvShopInfono.setVisibility(View.VISIBLE);
            shopWeb.setVisibility(View.GONE);
        } else {
            tvShopInfono.setVisibility(View.GONE);
            shopWeb.setVisibility(View.VISIBLE);
            shopWeb.loadDataWithBaseURL(null, nappintroduction, "text/html", "utf-8", null);
        }
        if (dataBean.getSpecList() != null && !dataBean.getSpecList().isEmpty()) {
            List<ShopDetailsBean.DataBean.SpecSkuBean> specSku = dataBean.getSpecSku();
            // With exactly one SKU it is chosen at once with quantity 1, and the summary joins its
            // spec values with commas, so ["Red","L"] gives "Red,L,1件". That preset SKU lets
            // showReceivingAddresses check availability without opening the dialog.
            if (specSku.size() == 1) {
                ShopDetailsBean.DataBean.SpecSkuBean specSkuBean = specSku.get(0);
                List<String> spec = specSkuBean.getSpec();
                selectSku.setText("");
                for (String specI : spec) {
                    selectSku.append(specI);
                    selectSku.append(",");
                }
                selectSku.append("1件");
                specSkuBean.setItemNum(1);
                dataBean.setSelectSku(specSkuBean);
            } else {
                selectSku.setText("请选择规格");
            }
        }

        List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplain = dataBean.getServiceExplain();
        if (serviceExplain != null && !serviceExplain.isEmpty()) {
            llServiceExplain.setVisibility(View.VISIBLE);
            List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplainBeans = new ArrayList<>();
            // Only the first six service entries go into the three-column grid, so it never shows
            // more than two rows; the dialog opened from ll_serviceExplain lists them all.
            for (int i = 0; i < serviceExplain.size(); i++) {
                ShopDetailsBean.DataBean.ServiceExplainBean serviceExplainBean = serviceExplain.get(i);
                if (i < 6) {
                    serviceExplainBeans.add(serviceExplainBean);
                }
            }
            BaseQuickAdapter<ShopDetailsBean.DataBean.ServiceExplainBean, BaseViewHolder> adapter = new ListServiceExplainShopAdapter();
            rvServiceExplain.setLayoutManager(new GridLayoutManager(this, 3));
            rvServiceExplain.setAdapter(adapter);
            adapter.setNewData(serviceExplainBeans);
        } else {
            llServiceExplain.setVisibility(View.GONE);
        }
        ShopDetailsBean.DataBean.EvaluatesBean evaluates = dataBean.getEvaluates();
        // The review block is hidden when there is no review data or the count is 0.
        if (evaluates == null || evaluates.getEvaluateNum() == 0) {
            llGoodsEvaluate.setVisibility(View.GONE);
        } else {
            llGoodsEvaluate.setVisibility(View.VISIBLE);
            tvGoodsEvaluateCount.setText("商品评价(" + evaluates.getEvaluateNum() + ")");
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.site);
            options.error(R.mipmap.site);
            try {
                // The avatar loads as a bitmap and is wrapped in a circular drawable, with the
                // same placeholder and error image; load exceptions are swallowed so the rest of
                // the review still fills.
                Glide.with(this).asBitmap().apply(options).centerCrop().load(evaluates.getHeadImgUrl())
                        .into(new BitmapImageViewTarget(ivUserIcon) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                ivUserIcon.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } catch (Exception e) {
            }
            AloneImgAdapter aloneImgAdapter = new AloneImgAdapter("1");
            recyclerViewEvaluateImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerViewEvaluateImg.setAdapter(aloneImgAdapter);
            aloneImgAdapter.setNewData(evaluates.getUrls());
            aloneImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The fast-click guard here is keyed by the image position, and a tap opens
                    // the viewer with only that image's URL.
                    if (!DoubleClick.isFastClick(position))
                        return;

                    Intent intent = new Intent(getContext(), ImageShowActivity.class);
                    intent.putExtra("imageUrl", aloneImgAdapter.getData().get(position));
                    startActivity(intent);
                }
            });
            tvUserTitle.setText(evaluates.getName());
            niceRatingBarEvaluate.setRating(evaluates.getScore());
            tvTime.setText(evaluates.getCreateTime());
            tvEvaluateText.setText(evaluates.getContent());
        }

        // 获取收货地址
        mPresenter.getReveivingAddress();

        mPresenter.getSelectDiscount(dataBean.getShopId(), dataBean.getSpuId());
        hideProgressBar();
    }

    @Override
    public void showItemOut() {
        rvHeader.setVisibility(View.VISIBLE);
        setTopTitle("商品详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        llShopDetail.setVisibility(View.GONE);
        llShopOut.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReceivingAddresses(List<UserAddressResponse.DataBean> addresses) {
        if (addresses == null || addresses.size() <= 0) {
            addressView.setText(BaseApplication.getInstance().getAddrStr());
        } else {
            boolean isDefult = false;
            for (UserAddressResponse.DataBean item : addresses) {
                if (item.getDefaultAddress() == 1) { //isDefault 0-非默认 1-默认
                    defaultAddresses = item;
                    isDefult = true;
                    break;
                }
            }
            if (!isDefult) {
                defaultAddresses = addresses.get(0);
            }
            this.addresses = addresses;
            if (defaultAddresses != null) {
                addressView.setText(defaultAddresses.getAreaName());
            }
        }

        if (detailBean.getSelectSku() != null) {
            AddOrderItemsBean orderItemsBean = new AddOrderItemsBean();
            orderItemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");// 商品数量
            orderItemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
            String distributionType = detailBean.getDistributionType();
            // Only the first entry of the comma-separated delivery types is sent: "1,2" sends "1".
            String[] split = distributionType.split(",");
            orderItemsBean.setDistributionType(split[0]);
            List<AddOrderItemsBean> itemsBeans = new ArrayList<>();
            itemsBeans.add(orderItemsBean);
            if (addresses != null && addresses.size() > 0) {
                if (defaultAddresses != null && detailBean.getSelectSku() != null) {
                    mPresenter.volidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(itemsBeans), newPeople, defaultAddresses.getDetialAddress().replaceAll("-", ""));
                    return;
                }
            } else {
                // With no saved addresses, the check uses the location string unless it equals the
                // fixed "location unavailable" text; in that case no check runs and the buttons
                // keep their state.
                if (!TextUtils.equals("无法获取定位", BaseApplication.getInstance().getAddrStr())) {
                    mPresenter.volidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-", ""), GsonUtils.getInstance().toJson(itemsBeans), newPeople);
                    return;
                }
            }
        } else {
            addCart.setEnabled(true);
            nowBuy.setEnabled(true);
            tvShopHint.setVisibility(View.GONE);
        }
    }

    /**
     * 是否能购买，提示信息
     *
     * @param baseResult
     */
    @Override
    public void setShopEnabled(BaseResult baseResult) {
        // A failed check shows the server message in the hint and as a toast. All three purchase
        // buttons follow the result state, so one failure disables cart, buy-now and exclusive
        // purchase together.
        if (!baseResult.isState()) {
            tvShopHint.setText(baseResult.getMsg());
            tvShopHint.setVisibility(View.VISIBLE);
            showMsg(baseResult.getMsg());
        } else {
            tvShopHint.setVisibility(View.GONE);
        }
        addCart.setEnabled(baseResult.isState());
        nowBuy.setEnabled(baseResult.isState());
        buttonBottomExclusive.setEnabled(baseResult.isState());
    }

    /**
     * 加入购物车或进入确认订单
     *
     * @param order_type 1 添加到购物车
     *                   2 立即购买创建订单
     */
    public void setShopEnabled(int order_type) {
        tvShopHint.setVisibility(View.GONE);
        switch (order_type) {
            case 1:
                AddOrderItemsBean orderItemsBean = new AddOrderItemsBean();
                orderItemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");// 商品数量
                orderItemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
                orderItemsBean.setDistributionType(detailBean.getSelectSku().getSelectDistribution());
                mPresenter.addToCart(orderItemsBean);
                break;
            case 2:
                List<CosOrderShopBean> list = new ArrayList<>();
                CosOrderShopBean shopBean = new CosOrderShopBean();
                shopBean.setShopName(detailBean.getShopName());
                shopBean.setShopId(detailBean.getShopId());
                List<CosOrderShopItemsBean> orderShopItemsBeans = new ArrayList<>();
                CosOrderShopItemsBean itemsBean = new CosOrderShopItemsBean();
                ShopDetailsBean.DataBean.SpecSkuBean skuBean = detailBean.getSelectSku();
                itemsBean.setItemId(skuBean.getSkuInfo());
                itemsBean.setItemPrice(skuBean.getPrice());
                itemsBean.setItemPath(skuBean.getImagePath());
                itemsBean.setItemNum(skuBean.getItemNum());
                itemsBean.setActivityType(detailBean.getActivityType() + "");
                itemsBean.setDelivery(skuBean.getSelectDistribution());
                itemsBean.setSource(detailBean.getSource());
                //规格
                String params = "";
                List<SkuAttribute> attributes = skuBean.getAttributes();
                // Attributes are joined as "key:value," and the final comma is removed: color red
                // and size L give "color:red,size:L". With no attributes the item type is empty.
                for (SkuAttribute skuAttribute : attributes) {
                    params += skuAttribute.getKey() + ":" + skuAttribute.getValue() + ",";
                }
                if (TextUtils.isEmpty(params)) {
                    itemsBean.setItemType(params);
                } else
                    itemsBean.setItemType(params.substring(0, params.length() - 1));
                itemsBean.setItemInfo(detailBean.getItemName());
                orderShopItemsBeans.add(itemsBean);
                shopBean.setItems(orderShopItemsBeans);
                list.add(shopBean);
                Bundle bundle = new Bundle();
                // The saved address travels only when one is selected; areaId is always sent, even
                // if it was never set and is still empty.
                if (defaultAddresses != null) {
                    bundle.putSerializable("defaultAddresses", defaultAddresses);
                }
                bundle.putSerializable("shopList", (Serializable) list);
                bundle.putString("addresses_areaId", areaId);
                startActivity(ConfirmOrdersNewActicvity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 赋值优惠
     *
     * @param discount
     */
    @Override
    public void setSelectDiscount(DiscountBaen discount) {
        this.discount = discount;
        if (discount.getData() == null || discount.getData().isEmpty()) {
            discountLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);
            Discount.setVisibility(View.VISIBLE);
            Discount.setText(discount.getData().get(0).getPreferentialContent());
            if (discount.getData().size() >= 2) {
                Discount2.setVisibility(View.VISIBLE);
                Discount2.setText(discount.getData().get(1).getPreferentialContent());
            } else {
                Discount2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 领取优惠券
     *
     * @param discount
     */
    @Override
    public void setGetDiscount(ReceiveCouponResponse discount) {
        // Result of claiming the coupon chosen in the discount popup; only the server remark is
        // shown.
        showShortToast(discount.getData().getRemark());
    }

    /**
     * 提醒我
     *
     * @param vieBuyingRemindBean
     */
    @Override
    public void setVieBuyingRemind(VieBuyingRemindBean vieBuyingRemindBean) {
        hideProgressBar();
        // On success the details are reloaded, which redraws the remind label; the reload always
        // sends an empty activity type. A failure shows the server message as a long toast.
        if (vieBuyingRemindBean.isState() == true) {
            mPresenter.itemDetail(itemId, "", isServer);
        } else {
            Toast toast = Toast.makeText(this, vieBuyingRemindBean.getMsg(), Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * 得到客服信息
     */
    @Override
    public void setImAccountResponse(ImAccountResponse imAccountResponse) {
        // Opens a one-to-one chat with the shop's service account and attaches a product card
        // built from the loaded item, with message type 1. The shop id is added as an extra, and
        // the NEW_TASK flag is set on the intent.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(imAccountResponse.getData().getImAccount());
        chatInfo.setChatName("客服");
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("shopId", detailBean.getShopId());
        CustomMessageData messageData = new CustomMessageData();
        messageData.messgeType = 1;
        messageData.itemId = detailBean.getItemId();
        messageData.itemName = detailBean.getItemName();
        messageData.imagePath = detailBean.getImagePath();
        messageData.price = detailBean.getPrice();
        intent.putExtra("OrderInfo", messageData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 得到购物车商品数量
     *
     * @param data
     */
    @Override
    public void setQueryCartNum(String data) {
        // "150" shows "99+", "7" shows "7", and "0" or an empty string hides the badge; the string
        // must otherwise be numeric.
        if (!data.isEmpty()) {
            int number = Integer.parseInt(data);
            if (number > 99) {
                tvCartNum.setText("99+");
                tvCartNum.setVisibility(View.VISIBLE);
            } else {
                tvCartNum.setText(String.valueOf(number));
                tvCartNum.setVisibility(View.VISIBLE);
                if (number == 0) {
                    tvCartNum.setVisibility(View.GONE);
                }
            }
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
    }


    @Override
    public void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean skuBean, int buyCount, int order_type) {
        skuBean.setItemNum(buyCount);
        detailBean.setSelectSku(skuBean);
        List<String> spec = skuBean.getSpec();
        StringBuilder specString = new StringBuilder();
        for (String s : spec) {
            specString.append(s);
            specString.append("，");
        }
        specString.append(buyCount + "件");
        this.shopBuyCount = buyCount;
        selectSku.setText(specString.toString());
        if (detailBean.getSelectSku() == null) return;
        // 开始请求数据
        if (order_type == -1) {//仅刷新规格
            AddOrderItemsBean orderItemsBean = new AddOrderItemsBean();
            orderItemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");// 商品数量
            orderItemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
            String distributionType = detailBean.getDistributionType();
            String[] split = distributionType.split(",");
            orderItemsBean.setDistributionType(split[0]);
            List<AddOrderItemsBean> itemsBeans = new ArrayList<>();
            itemsBeans.add(orderItemsBean);
            // Address priority matches the click handlers: the saved address, then the picked
            // area, then the location string unless it is the fixed "location unavailable" text.
            if (defaultAddresses != null) {
                mPresenter.volidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(itemsBeans), newPeople, defaultAddresses.getDetialAddress().replaceAll("-", ""));
                return;
            } else if (areaDataBean != null) {
                mPresenter.volidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(itemsBeans), newPeople, areaDataBean.getFullName().replaceAll("-", ""));
            } else {
                if (!TextUtils.equals("无法获取定位", BaseApplication.getInstance().getAddrStr())) {
                    mPresenter.volidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-", ""), GsonUtils.getInstance().toJson(itemsBeans), newPeople);
                    return;
                }
            }
        } else {
            //请求加入购物车 , 或进入确认订单
            setShopEnabled(order_type);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAddressSelect(UserAddressResponse.DataBean dataBean) {
        defaultAddresses = dataBean;
        areaDataBean = null;
        addressView.setText(defaultAddresses.getAreaName());
        if (detailBean.getSelectSku() == null) return;

        AddOrderItemsBean itemsBean = new AddOrderItemsBean();
        itemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");// 商品数量
        itemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
        String distributionType = detailBean.getDistributionType();
        String[] split = distributionType.split(",");
        itemsBean.setDistributionType(split[0]);
        List<AddOrderItemsBean> itemsBeans = new ArrayList<>();
        itemsBeans.add(itemsBean);
        mPresenter.volidItems(dataBean.getAreaId(), GsonUtils.getInstance().toJson(itemsBeans), newPeople, defaultAddresses.getDetialAddress().replaceAll("-", ""));
    }

    @Override
    public void onAreaDataSelect(AreaDataBean dataBean) {
        areaDataBean = dataBean;
        defaultAddresses = null;
        addressView.setText(dataBean.getFullName());
        if (detailBean.getSelectSku() == null) return;

        AddOrderItemsBean itemsBean = new AddOrderItemsBean();
        itemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");// 商品数量
        itemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
        String distributionType = detailBean.getDistributionType();
        String[] split = distributionType.split(",");
        itemsBean.setDistributionType(split[0]);
        List<AddOrderItemsBean> itemsBeans = new ArrayList<>();
        itemsBeans.add(itemsBean);
        mPresenter.volidItems(dataBean.getId(), GsonUtils.getInstance().toJson(itemsBeans), newPeople, areaDataBean.getFullName().replaceAll("-", ""));
    }

    @Override
    public void onSelectedDiscount(PreferentialListBean item) {
        mPresenter.getGetDiscount(item.getId());
    }

    /**
     * 根据状态显示对应弹出层
     */
    private void showSelectItemSpuDialog(String detialAddress, ShopDetailsBean.DataBean dataBean, int shopBuyCount, int itemType, String areaId, String newPeople) {
        CosSelectItemSpuDialog.Builder builder = new CosSelectItemSpuDialog.Builder(this, itemType);
        builder.setAddress(detialAddress)
                .setCount(shopBuyCount)
                .setDetailBean(dataBean)
                .setUserAreaId(areaId)
                .setListener(this);
        if (!TextUtils.isEmpty(newPeople)) {
            builder.setNewPeople(newPeople);
        }
        builder.create().show();
    }
}
