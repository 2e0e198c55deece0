/*
 * Shows one product's detail page. The item id, an optional activity type and a service flag come
 * from the launching intent, and the presenter is asked for the item detail. showItemDetail
 * renders the returned bean into the carousel, price and activity blocks, spec summary, service
 * list, top review and HTML description, then requests the user's addresses and the claimable
 * coupons. The address callback and the address and SKU dialogs send the chosen SKU and location
 * to volidItems. setShopEnabled(BaseResult) applies a validation result to the buy buttons, and
 * setShopEnabled(int) continues to add-to-cart or order confirmation. The fields detailBean,
 * defaultAddresses, areaDataBean, areaId and newPeople carry the current item, delivery location
 * and new-user marker between these callbacks.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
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
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.confirmOrders.ConfirmOrdersNewActicvity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.evaluateList.EvaluateListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.AloneImgAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ShopImagesAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ShopListAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ListServiceExplainShopAdapter;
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
import com.dd2007.app.ijiujiang.view.planB.dialog.CosGoodsShareDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosSelectAddressDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosSelectItemSpuDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosServiceExplainDialog;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.BasePopupWindow;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.CheckParameterPopup;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.CosSelectDiscountPopup;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the MVP view for ShopDetailsPresenter and as the listener for the SKU dialog, the
 * address dialog and the coupon popup. Those report back through onSkuSelector, onAddressSelect or
 * onAreaDataSelect, and onSelectedDiscount.
 */
public class ShopDetailsActivity extends BaseActivity<ShopDetailsContract.View, ShopDetailsPresenter>
        implements ShopDetailsContract.View, CosSelectItemSpuDialog.OnSkuSelectorListener, CosSelectAddressDialog.OnAddressSelectListener, CosSelectDiscountPopup.SelectDiscountListener {
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.transparent_back)
    ImageView transparentBack;
    @BindView(R.id.transparent_collection)
    ImageView transparentCollection;
    @BindView(R.id.transparent_share)
    ImageView transparentShare;
    @BindView(R.id.imageIndex)
    TextView imageIndex;
    @BindView(R.id.shopIntro)
    TextView shopIntro;
    @BindView(R.id.flShopPrice)
    FrameLayout flShopPrice;

    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.originalPrice)
    TextView originalPrice;
    @BindView(R.id.sealCount)
    TextView sealCount;
    @BindView(R.id.specificationsLayout)
    LinearLayout specificationsLayout;
    @BindView(R.id.parameterLayout)
    LinearLayout parameterLayout;
    @BindView(R.id.selectSku)
    TextView selectSku;
    @BindView(R.id.destinationLayout)
    LinearLayout destinationLayout;
    @BindView(R.id.llGoodsEvaluate)
    LinearLayout llGoodsEvaluate;
    @BindView(R.id.serviceLayout)
    LinearLayout serviceLayout;
    @BindView(R.id.storeLayout)
    LinearLayout storeLayout;
    @BindView(R.id.storePic)
    ImageView storePic;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.storeIntro)
    TextView storeIntro;
    @BindView(R.id.sameShops)
    RecyclerView sameShops;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.shopImages)
    ViewPager shopImages;
    @BindView(R.id.unTransparent_titleLayout)
    FrameLayout unTransparentTitleLayout;
    @BindView(R.id.transparent_titleLayout)
    FrameLayout transparentTitleLayout;
    @BindView(R.id.shopLayout)
    LinearLayout shopLayout;
    @BindView(R.id.addressView)
    TextView addressView;
    @BindView(R.id.cartLayout)
    LinearLayout cartLayout;
    @BindView(R.id.tvCartNum)
    TextView tvCartNum;
    @BindView(R.id.addCart)
    TextView addCart;
    @BindView(R.id.nowBuy)
    TextView nowBuy;
    @BindView(R.id.ll_shopDetail)
    LinearLayout llShopDetail;
    @BindView(R.id.tvShopInfono)
    TextView tvShopInfono;
    @BindView(R.id.ll_shopOut)
    LinearLayout llShopOut;
    @BindView(R.id.tvShopHint)
    TextView tvShopHint;
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.llCanshuHome)
    LinearLayout llCanshuHome;
    @BindView(R.id.discountLayout)
    LinearLayout discountLayout;
    @BindView(R.id.Discount)
    TextView Discount;

    @BindView(R.id.ll_serviceExplain)
    LinearLayout llServiceExplain;
    @BindView(R.id.rv_serviceExplain)
    RecyclerView rvServiceExplain;

    @BindView(R.id.button_bottom)
    LinearLayout buttonBottom;
    @BindView(R.id.button_bottom_exclusive)
    TextView buttonBottomExclusive;
    @BindView(R.id.vieBuyingLayoutStert)
    RelativeLayout vieBuyingLayoutStert;
    @BindView(R.id.StertPrice)
    TextView StertPrice;
    @BindView(R.id.StertTime)
    TextView StertTime;
    @BindView(R.id.StertRemind)
    TextView StertRemind;

    @BindView(R.id.tv_examineMore)
    TextView tvExamineMore;
    @BindView(R.id.tv_activityType)
    TextView tvActivityType;
    @BindView(R.id.Conduct)
    RelativeLayout Conduct;
    @BindView(R.id.EndTime)
    TextView EndTime;
    @BindView(R.id.EndMinute)
    TextView EndMinute;
    @BindView(R.id.EndSecond)
    TextView EndSecond;

    @BindView(R.id.PriceExplain)
    ImageView PriceExplain;
    @BindView(R.id.ConductPrice)
    TextView ConductPrice;
    @BindView(R.id.ConductOriginalPrice)
    TextView ConductOriginalPrice;

    @BindView(R.id.Discount2)
    TextView Discount2;

    LinearLayout freightLayout;
    TextView tvInfoTitle;

    /**
     * Filled only when showReceivingAddresses gets a non-empty list, and handed to the address
     * dialog as is, so it may still be null when the dialog opens.
     */
    private List<UserAddressResponse.DataBean> addresses;// 地址列表
    /**
     * Assigned on every showItemDetail call, even a null one. onViewClicked ignores every click
     * while it is null. The chosen SKU is stored back into it with setSelectSku, and the cart, buy
     * and validation paths read it from there.
     */
    private ShopDetailsBean.DataBean detailBean;// 商品详情
    private ShopImagesAdapter adapter;// 轮播图适配器
    /**
     * The current saved delivery address, which cannot be set together with areaDataBean: each
     * select callback clears the other. Every buy path checks this first, then areaDataBean, then
     * the app's located address string.
     */
    private UserAddressResponse.DataBean defaultAddresses;// 默认收货地址
    /**
     * Replaced by the detail's path list. The page counter divides by its size, so it must be set
     * before the user can swipe.
     */
    private List<ShopDetailsBean.DataBean.PathsBean> imagePaths;// 滚动图片集合
    private String itemId;// 商品id
    /**
     * Passed unchanged to every itemDetail call. It stays "0" unless an intent carries the extra,
     * and onNewIntent keeps the previous value when the new intent omits it.
     */
    private String isServer = "0";// 判断是否是服务分类
    /**
     * Quantity preselected in the SKU dialog. It starts at 1 and is overwritten with the count
     * returned to onSkuSelector, so reopening the dialog shows the last quantity chosen.
     */
    private int shopBuyCount = 1;// 购买件数
    /**
     * End time of a running flash sale. The countdown handler reads it again on every tick.
     */
    private String endDate;
    private String startDate;

    @BindView(R.id.tv_goodsEvaluateCount)
    TextView tvGoodsEvaluateCount;
    @BindView(R.id.tv_userTitle)
    TextView tvUserTitle;
    @BindView(R.id.niceRatingBar_evaluate)
    NiceRatingBar niceRatingBarEvaluate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_evaluateText)
    TextView tvEvaluateText;
    @BindView(R.id.recyclerView_evaluateImg)
    RecyclerView recyclerViewEvaluateImg;
    @BindView(R.id.shopWeb)
    WebView shopWeb;
    /**
     * Last coupon response, kept so that tapping the discount row can open the full list.
     */
    private DiscountBaen discount;

    @BindView(R.id.iv_userIcon)
    ImageView ivUserIcon;


    // 限时抢购倒计时
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Each tick recomputes the remaining time from endDate instead of decrementing a
                // counter, so a late message shows the correct value. The DateUtils text is split
                // on ':' and its first three parts fill hours, minutes and seconds, for example
                // "02:15:09" gives 02, 15 and 09.
                case 10011:
                    String endMaxD = DateUtils.getFitTimeSpanByNow(endDate);
                    final String[] result = endMaxD.split(":");
                    EndTime.setText(result[0]);
                    EndMinute.setText(result[1]);
                    EndSecond.setText(result[2]);
                    // Re-posting the same message makes the loop keep itself going: the one post
                    // from showItemDetail keeps the countdown refreshing about once per second.
                    mHandler.sendEmptyMessageDelayed(10011, 1000);
                    break;
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Starts from the intent's "type" extra, then showItemDetail overwrites it with the server's
     * activity type. Clicks made after loading therefore follow the server value, not the
     * launcher's.
     */
    private int type;// 0未参加活动;1优惠卷活动;2新人专享;3限时抢购;4拼团;5自定义活动

    /**
     * Set to the string "2" only when the launching intent asked for type 2, and empty otherwise.
     * It is forwarded as the activity marker to volidItems and the exclusive-buy SKU dialog.
     */
    private String newPeople = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item id comes only from the intent. onNewIntent replaces it when this activity is
        // brought back with another item.
        itemId = getIntent().getStringExtra("itemId");
        setBackNet(false);
        setView(R.layout.activity_shop_details);
    }

    @Override
    protected ShopDetailsPresenter createPresenter() {
        return new ShopDetailsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);

        // The base header bar is hidden because this page has its own transparent and opaque title
        // bars. showItemOut turns the header back on for the sold-out state.
        rvHeader.setVisibility(View.GONE);
        if (getIntent().hasExtra("isServer")) {
            isServer = getIntent().getStringExtra("isServer");
        }

        // The pager starts with one empty path bean so the adapter has a page to show before the
        // detail arrives. showItemDetail swaps in the real list through updateData.
        List<ShopDetailsBean.DataBean.PathsBean> pathsBeanList = new ArrayList<>();
        pathsBeanList.add(new ShopDetailsBean.DataBean.PathsBean());

        adapter = new ShopImagesAdapter(this, pathsBeanList);
        shopImages.setAdapter(adapter);
        shopImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so with five images the third page, position 2, shows
                // "3/5".
                imageIndex.setText(position + 1 + "/" + imagePaths.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        // 查看大图并滚动
        adapter.setOnImageClickListener(new ShopImagesAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(List<ShopDetailsBean.DataBean.PathsBean> imagePaths, int p) {
                Bundle bundle = new Bundle();
                // The list is cast to Serializable so it fits in the bundle, and the tapped index
                // p is passed as the start position for ImageShowActivity.
                bundle.putSerializable("images", (Serializable) imagePaths);
                bundle.putInt("position", p);
                bundle.putString("image_list", "image");
                startActivity(ImageShowActivity.class, bundle);
            }
        });

        // 滚动监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Threshold in pixels of vertical scroll: at scrollY 299 the transparent bar over
                // the carousel stays, and from 300 on the opaque bar replaces it.
                if (scrollY < 300) {
                    transparentTitleLayout.setVisibility(View.VISIBLE);
                    unTransparentTitleLayout.setVisibility(View.GONE);
                } else {
                    transparentTitleLayout.setVisibility(View.GONE);
                    unTransparentTitleLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // 相似推荐初始化
        sameShops.setLayoutManager(new GridLayoutManager(this, 3));
        CostomTwoOrThreeItemDecoration costomTwoOrThreeItemDecoration = new CostomTwoOrThreeItemDecoration(20, 30, 3);
        sameShops.addItemDecoration(costomTwoOrThreeItemDecoration);
        // This local adapter hides the field of the same name only inside this method, so the
        // field still refers to the ShopImagesAdapter. The grid is given three blank ShopItem
        // entries.
        BaseQuickAdapter adapter = new ShopListAdapter(this);
        sameShops.setAdapter(adapter);
        List<ShopItem> shopItems = new ArrayList<>();
        shopItems.add(new ShopItem());
        shopItems.add(new ShopItem());
        shopItems.add(new ShopItem());
        adapter.setNewData(shopItems);

        // 禁止 穿透
        unTransparentTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        initWebView();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        if (hasNavBar(context)) {
            int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                navigationBarHeight = rs.getDimensionPixelSize(id);
            }
        }

        LogUtils.e("虚拟键盘高度" + navigationBarHeight);

        return navigationBarHeight;

    }

    /**
     * Decides whether an on-screen navigation bar exists. Two manufacturers get their own test,
     * matched exactly and case-sensitively on the manufacturer string, and all other devices use
     * the generic test by API level.
     */
    public static boolean hasNavBar(Context context) {
        String brand = DeviceUtils.getManufacturer();
        if (TextUtils.equals(brand, "HUAWEI")) {
            //华为手机的特殊处理
            WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
            Display defaultDisplay = windowManager.getDefaultDisplay();

            // Real metrics cover the whole panel, while getMetrics reports the area left for the
            // app. Any surplus in either direction counts as a bar: a real height of 2340 against
            // a usable 2208 gives 132 > 0, so the result is true.
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getRealMetrics(metrics);
            int heightPixels = metrics.heightPixels;
            int widthPixels = metrics.widthPixels;

            DisplayMetrics metrics1 = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics1);
            int mRealSizeHeight = metrics1.heightPixels;
            int mRealSizeWidth = metrics1.widthPixels;

            if (widthPixels - mRealSizeWidth > 0 || heightPixels - mRealSizeHeight > 0) {
                return true;
            }
            return false;
        }
        if (TextUtils.equals(brand, "Xiaomi")) {
            boolean mHasNavigationBar;
            //判断有无虚拟键
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            mHasNavigationBar = !hasMenuKey && !hasBackKey;
            if (mHasNavigationBar) {
                return true;
            }
            return false;
        }

        // On API 17 and later only the heights are compared: a real y of 1920 against a usable
        // 1794 returns true, and equal heights return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point realSize = new Point();
            Point size = new Point();
            defaultDisplay.getSize(size);
            defaultDisplay.getRealSize(realSize);
            return realSize.y != size.y;
        } else {
            // Before API 17 the same key test as the second manufacturer branch is used.
            boolean menu = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if (!menu && !back) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void onBackPressed() {
        // Finishes directly, so the system back key always closes the page, even before the detail
        // has loaded.
        finish();
    }

    @Override
    protected void initEvents() {
        // The type extra is a string. If Integer.parseInt throws on non-numeric text, the catch
        // shows the error and no detail request is sent at all.
        try {
            if (getIntent().hasExtra("type")) {
                String type = getIntent().getStringExtra("type");
                this.type = Integer.parseInt(type);
                //新人专享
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
        // The cart badge count is requested whether or not the detail request was sent.
        mPresenter.queryCartNum();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Follows the same type decision as initEvents for the new item. The cart count is not
            // queried again here.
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

    // 初始化webview来显示h5
    public void initWebView() {
        // JavaScript is enabled for the description HTML. The wide viewport with overview mode
        // fits the page to the view's width, and SINGLE_COLUMN lays the text out in one column.
        // Zoom is supported, but the built-in zoom controls stay off.
        WebSettings mWebSettings = shopWeb.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//支持js
        //　支持缩放，默认为true。是下面那个的前提。
        mWebSettings.setSupportZoom(true);
        // 设置出现缩放工具 是否使用内置的缩放机制
        mWebSettings.setBuiltInZoomControls(false);
        // 扩大比例的缩放
        mWebSettings.setUseWideViewPort(true);
        // 自适应屏幕
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);
    }

    /**
     * One handler for every bound button. Buy-related branches find a delivery location in a fixed
     * order and open the SKU dialog with an operation code. Popup branches only assign
     * popupWindow, which is shown at the bottom after the switch.
     */
    @OnClick({R.id.back, R.id.specificationsLayout, R.id.addressView, R.id.serviceLayout, R.id.storeLayout, R.id.addCart, R.id.nowBuy, R.id.cartLayout, R.id.destinationLayout, R.id.shopLayout, R.id.share, R.id.transparent_back, R.id.transparent_collection, R.id.transparent_share, R.id.tv_examineMore, R.id.ll_serviceExplain, R.id.parameterLayout, R.id.discountLayout, R.id.button_bottom_exclusive})
    public void onViewClicked(View view) {
        // Goes on only when DoubleClick.isFastClick returns true for this view id; otherwise the
        // click is dropped.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        BasePopupWindow popupWindow = null;

        // Every branch needs the loaded detail, including the two back buttons: until the detail
        // arrives they do nothing here, while the system back key still closes the page through
        // onBackPressed.
        if (detailBean == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
            case R.id.transparent_share:// 分享
                new CosGoodsShareDialog.Builder(getContext(), detailBean).create().show();
                break;
            case R.id.transparent_back:// 返回
                finish();
                break;
            case R.id.transparent_collection:// 收藏
                showMsg("该功能暂未开放");
                break;
            case R.id.specificationsLayout:// 选择规格
                if (detailBean == null) {
                    return;
                }
                // A non-empty spec list is taken to mean the item can be sold. A null or empty
                // list only shows the not-for-sale message.
                if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()) {
                    String areaId;
                    String adress = "";

                    // Location priority is the saved address, then the picked area, then the app's
                    // located address string. With none of these the user sees an error and the
                    // address dialog, and no SKU dialog opens.
                    if (defaultAddresses != null) {
                        adress = defaultAddresses.getDetialAddress().replaceAll("-", "");
                        areaId = defaultAddresses.getAreaId();
                    } else if (areaDataBean != null) {
                        adress = areaDataBean.getFullName().replaceAll("-", "");
                        areaId = areaDataBean.getId();
                    } else {
                        areaId = BaseApplication.getInstance().getAddrStr();
                        // isNotEmpty is false for both null and an empty string, so either one
                        // ends this path at the address dialog.
                        if (!ObjectUtils.isNotEmpty(areaId)) {
                            showErrorMsg("请添加配送地址");
                            destinationLayoutDialog();
                            return;
                        }
                        // Dashes are removed from the located string, so "A-B-C" becomes "ABC".
                        // this.areaId is the field, separate from the local areaId above, and it
                        // gets the "定位" marker that buy-now later passes to the order page.
                        areaId = areaId.replaceAll("-", "");
                        this.areaId = "定位";
                    }
                    // Types 0 and 3 open the dialog with operation 0. Any other type uses
                    // operation 4, with activity "2" only when newPeople is set or the type is 2.
                    // For example, type 1 with empty newPeople gives operation 4 and no activity,
                    // and type 2 gives operation 4 with "2".
                    if (this.type == 0 || this.type == 3) {
                        showSelectItemSpuDialog(adress, detailBean, shopBuyCount, 0, areaId, "");
                        break;
                    } else if (TextUtils.isEmpty(newPeople) && this.type != 2) {
                        showSelectItemSpuDialog(adress, detailBean, shopBuyCount, 4, areaId, "");
                        break;
                    } else {
                        showSelectItemSpuDialog(adress, detailBean, shopBuyCount, 4, areaId, "2");
                        break;
                    }
                } else {
                    showMsg("商品不可售");
                }
                break;
            case R.id.parameterLayout:// 产品参数
                // Only builds the parameter popup. The shared code after the switch shows it above
                // the navigation bar.
                popupWindow = new CheckParameterPopup(this, detailBean.getParam());
                break;
            case R.id.discountLayout:
                // The coupon popup is built only when coupons exist, and this activity receives
                // the chosen coupon in onSelectedDiscount.
                if (discount != null && discount.getData() != null && !discount.getData().isEmpty()) {
                    List<PreferentialListBean> list = discount.getData();
                    popupWindow = new CosSelectDiscountPopup(this, list, true);
                    ((CosSelectDiscountPopup) popupWindow).setListener(this);
                }
                break;
            case R.id.destinationLayout:// 收货地址
                destinationLayoutDialog();
                break;
            case R.id.serviceLayout:// 客服
                // Asks for the shop's chat account. The answer arrives in setImAccountResponse,
                // which opens the chat.
                mPresenter.queryUserRelation(detailBean.getShopId());
                break;
            case R.id.shopLayout:// 店铺
                // With an empty shop id the handler ends without opening the store page.
                if (detailBean.getShopId().isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("shopId", detailBean.getShopId());
                startActivity(StoreInfoActivity.class, bundle);
                break;
            case R.id.addCart:// 加入购物车
                // Add-to-cart runs inside MultiClickUtil. It uses the same location priority as
                // the spec branch but leaves this.areaId unchanged, and opens the dialog with
                // operation 1, which the callback sends back to setShopEnabled(1).
                MultiClickUtil.clickButton(new MultiClickUtil.OnClickListener() {
                    @Override
                    public void onClick() {
                        LogUtils.e("购物车---商品详情加入购物车");
                        if (detailBean == null) {
                            return;
                        }
                        if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()) {
                            String addressId = "";
                            String address = "";
                            if (defaultAddresses != null) {
                                addressId = defaultAddresses.getAreaId();
                                address = defaultAddresses.getDetialAddress().replaceAll("-", "");
                            } else if (areaDataBean != null) {
                                addressId = areaDataBean.getId();
                                address = areaDataBean.getFullName().replaceAll("-", "");
                            } else {
                                addressId = BaseApplication.getInstance().getAddrStr();
                                if (!ObjectUtils.isNotEmpty(addressId)) {
                                    showErrorMsg("请添加配送地址");
                                    destinationLayoutDialog();
                                    return;
                                }
                                addressId = addressId.replaceAll("-", "");
                            }
                            showSelectItemSpuDialog(address, detailBean, shopBuyCount, 1, addressId, "");
                        } else {
                            showMsg("商品不可售");
                        }
                    }
                });
                break;
            // Buy-now uses operation 2. Unlike add-to-cart, it records this.areaId: the picked
            // area's getAreaId (while the dialog gets getId), or the "定位" marker for the located
            // string. setShopEnabled(2) later forwards that value to order confirmation.
            case R.id.nowBuy:// 立即购买
                if (detailBean == null) {
                    return;
                }
                if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()) {
                    String addressId = "";
                    String address = "";
                    if (defaultAddresses != null) {
                        addressId = defaultAddresses.getAreaId();
                        address = defaultAddresses.getDetialAddress().replaceAll("-", "");
                    } else if (areaDataBean != null) {
                        addressId = areaDataBean.getId();
                        address = areaDataBean.getFullName().replaceAll("-", "");
                        this.areaId = areaDataBean.getAreaId();
                    } else {
                        addressId = BaseApplication.getInstance().getAddrStr();
                        if (!ObjectUtils.isNotEmpty(addressId)) {
                            showErrorMsg("请添加配送地址");
                            destinationLayoutDialog();
                            return;
                        }
                        addressId = addressId.replaceAll("-", "");
                        this.areaId = "定位";
                    }
                    showSelectItemSpuDialog(address, detailBean, shopBuyCount, 2, addressId, "");
                } else {
                    showMsg("商品不可售");
                }
                break;
            case R.id.cartLayout:// 购物车
                startActivity(ShoppingCartActivity.class);
                break;
            // New-user purchase follows buy-now, also with operation 2. Here the picked-area path
            // leaves this.areaId unchanged, and newPeople is passed as the activity so the dialog
            // gets the new-user marker.
            case R.id.button_bottom_exclusive:// 新人专享
                if (detailBean == null) {
                    return;
                }
                if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()) {
                    String addressId = "";
                    String address = "";
                    if (defaultAddresses != null) {
                        addressId = defaultAddresses.getAreaId();
                        address = defaultAddresses.getDetialAddress().replaceAll("-", "");
                    } else if (areaDataBean != null) {
                        addressId = areaDataBean.getId();
                        address = areaDataBean.getFullName().replaceAll("-", "");
                    } else {
                        addressId = BaseApplication.getInstance().getAddrStr();
                        if (!ObjectUtils.isNotEmpty(addressId)) {
                            showErrorMsg("请添加配送地址");
                            destinationLayoutDialog();
                            return;
                        }
                        addressId = addressId.replaceAll("-", "");
                        this.areaId = "定位";
                    }
                    showSelectItemSpuDialog(address, detailBean, shopBuyCount, 2, addressId, newPeople);
                } else {
                    showMsg("商品不可售");
                }
                break;
            case R.id.tv_examineMore://查看更多评价
                if (detailBean == null) {
                    return;
                }
                Bundle bundle123 = new Bundle();
                bundle123.putString("spuId", detailBean.getSpuId());
                startActivity(EvaluateListActivity.class, bundle123);
                break;
            // 服务说明
            case R.id.ll_serviceExplain:
                // The dialog lists every service entry, while the page itself shows at most six.
                List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplain = detailBean.getServiceExplain();
                if (serviceExplain != null) {
                    CosServiceExplainDialog.Builder builder = new CosServiceExplainDialog.Builder(this);
                    builder.setExplainBeanList(serviceExplain).create().show();
                }
                break;
        }

        // 解决底部虚拟悬窗
        if (popupWindow != null) {
            // Clipping is turned off so the popup may extend past the window edges, and it is
            // raised by the navigation bar height so the on-screen keys do not cover its bottom.
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, getNavigationBarHeight(this));
        }

    }

    /**
     * Opens the address picker with the address list and whichever location is current: the picked
     * area if set, otherwise the saved address. The choice comes back through onAddressSelect or
     * onAreaDataSelect.
     */
    private void destinationLayoutDialog() {
        CosSelectAddressDialog.Builder builder;
        if (areaDataBean != null) {
            builder = new CosSelectAddressDialog.Builder(this)
                    .setAddresses(addresses)
                    .setAreaDataBean(areaDataBean);
        } else {
            builder = new CosSelectAddressDialog.Builder(this)
                    .setAddresses(addresses)
                    .setCurrentAddress(defaultAddresses);
        }
        builder.setListener(this)
                .create()
                .show();
    }

    // 展示商品详情
    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void showItemDetail(ShopDetailsBean.DataBean detailBean) {
        // Stores the bean first, even a null one, and switches from the sold-out layout to the
        // detail layout before checking it. A null bean or a blank item name only shows a toast,
        // hides the progress bar and returns, so none of the later requests are sent.
        showProgressBar();
        this.detailBean = detailBean;//赋值
        llShopDetail.setVisibility(View.VISIBLE);
        llShopOut.setVisibility(View.GONE);

        if (detailBean == null || TextUtils.isEmpty(detailBean.getItemName())) {
            ToastUtils.showShort("获取详情失败！");
            hideProgressBar();
            return;
        }

        // Builds an analytics payload: a JSON string with the user id, item id, the project id
        // only when the home bean exists, and the current time, sent through MobclickAgent under a
        // fixed event id.
        UserBean user = BaseApplication.getUser_2();
        UserHomeBean.DataBean bean = BaseApplication.getHomeDetailBean();
        Map<String, String> maps = new HashMap<>();
        maps.put("userId", user.getDianduyunUserId());
        maps.put("goodId", detailBean.getItemId());
        if (ObjectUtils.isNotEmpty(bean)) {
            maps.put("projectId", bean.getProjectId());
        }
        maps.put("dateTime", TimeUtils.getNowString());
        String json = GsonUtils.getInstance().toJson(maps);
        Map<String, Object> params = new HashMap<>();
        params.put("param", json);
        MobclickAgent.onEventObject(getContext(), "1edzuseh900r102hn4n123llspxx", params);

        String activityTypeName = detailBean.getActivityTypeName();
        Log.d("AAAAA", type + "：类型判断是限时抢购还是新人专享，0未参加活动1:优惠券活动;2:新人专享;3:限时抢购;4:拼团;5:自定义活动;" + activityTypeName);
        // The server's activity type replaces the intent's value from here on, both for the
        // branches below and for later clicks.
        this.type = detailBean.getActivityType();
        // Flash sale: isStart 0 shows the upcoming banner with the sale price and start time, and
        // isStart 1 shows the live price block with a countdown. Any other isStart value changes
        // neither block.
        if (type == 3) {
            buttonBottomExclusive.setVisibility(View.GONE);
            buttonBottom.setVisibility(View.VISIBLE);
            int isStart = detailBean.getIsStart();
            if (isStart == 0) {// 0未开始
                originalPrice.setVisibility(View.GONE);
                flShopPrice.setVisibility(View.VISIBLE);
                vieBuyingLayoutStert.setVisibility(View.VISIBLE);
                Conduct.setVisibility(View.GONE);

                StertPrice.setText("抢购价￥" + detailBean.getActivityPrice());
                sealCount.setText("月销" + detailBean.getMonthSales());

                price.setText("￥" + detailBean.getPrice());
                originalPrice.setText("￥" + detailBean.getOriPrice());
                originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                // 获取开始时间
                startDate = detailBean.getStartDate();
                // The start time is split by position. Splitting on '-' gives year, month and a
                // "day hour:min:sec" part. Splitting that part on ':' and then on ' ' isolates day
                // and hour, so the label reads month月day日 hour:minute followed by 开抢.
                String s = "";
                String[] split = startDate.split("-");
                String[] split2 = split[2].split(":");
                String[] split3 = split2[0].split(" ");
                String s1 = split[1];
                s = s1 + "月" + split3[0] + "日 " + split3[1] + ":" + split2[1];
                StertTime.setText(s + "开抢");

                // 是否提醒我
                int isRemind = detailBean.getIsRemind();
                // isRemind 0 offers a reminder and 1 offers to cancel it. The click sends the
                // current flag to getVieBuyingRemind, and setVieBuyingRemind reloads the detail so
                // the label reflects the new state.
                if (isRemind == 0) {
                    StertRemind.setText("提醒我");
                } else if (isRemind == 1) {
                    StertRemind.setText("取消提醒");
                }

                StertRemind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int isRemind = detailBean.getIsRemind();
                        String spuId = detailBean.getSpuId();
                        mPresenter.getVieBuyingRemind(spuId, "" + isRemind);
                    }
                });
            } else if (isStart == 1) {// 正在进行中
                flShopPrice.setVisibility(View.GONE);
                Conduct.setVisibility(View.VISIBLE);
                vieBuyingLayoutStert.setVisibility(View.GONE);
                ConductPrice.setText("￥" + detailBean.getActivityPrice());

                // An original price equal to zero, for example "0.00", hides the struck-through
                // price. Otherwise the price is shown with a strike-through line.
                if (Double.valueOf(detailBean.getOriPrice()) == 0) {
                    ConductOriginalPrice.setVisibility(View.GONE);
                } else {
                    ConductOriginalPrice.setVisibility(View.VISIBLE);
                    ConductOriginalPrice.setText("￥" + detailBean.getOriPrice());
                    ConductOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }

                // 获取结束时间
                endDate = detailBean.getEndDate();
                // The first countdown frame is drawn at once, and the handler takes over one
                // second later.
                String endMaxD = DateUtils.getFitTimeSpanByNow(endDate);
                final String[] result = endMaxD.split(":");
                EndTime.setText(result[0]);
                EndMinute.setText(result[1]);
                EndSecond.setText(result[2]);
                mHandler.sendEmptyMessageDelayed(10011, 1000);

            }
        } else if (type == 2) {
            // New-user items replace the normal bottom buttons with the exclusive button and show
            // the fixed activity label.
            flShopPrice.setVisibility(View.VISIBLE);
            buttonBottom.setVisibility(View.GONE);
            buttonBottomExclusive.setVisibility(View.VISIBLE);
            tvActivityType.setVisibility(View.VISIBLE);
            tvActivityType.setText("新人专享");
        } else {
            buttonBottomExclusive.setVisibility(View.GONE);
            buttonBottom.setVisibility(View.VISIBLE);
        }

        // A non-empty activity name sets the tag text, or hides the tag when the type is 0.
        // Because this runs after the type-2 branch, the server's name replaces the fixed label.
        if (!activityTypeName.isEmpty()) {
            if (detailBean.getActivityType() == 0) {
                tvActivityType.setVisibility(View.GONE);
            } else {
                tvActivityType.setVisibility(View.VISIBLE);
                tvActivityType.setText(activityTypeName);
            }
        }

        //价格栏讲解icon
        Glide.with(BaseApplication.getContext()).load(detailBean.getPriceExplain()).into(PriceExplain);

        // 现售价
        price.setText("¥" + detailBean.getPrice());
        // 厂家指导价
        if (Double.valueOf(detailBean.getOriPrice()) == 0) {
            // This general price block checks the original price again for every type, so a zero
            // value hides it here as well.
            originalPrice.setVisibility(View.GONE);
        } else {
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText("￥" + detailBean.getOriPrice());
            originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        // An upcoming flash sale hides the original price again, because the general block above
        // may have just shown it.
        int isStart = detailBean.getIsStart();
        if (type == 3 && isStart == 0) {
            originalPrice.setVisibility(View.GONE);
        }

        // 月销量
        sealCount.setText("月销" + detailBean.getMonthSales());
        // 来源，是否显示查看参数
        String source = detailBean.getSource();
        // The parameter entry appears only for a non-empty source other than "02". An empty source
        // or "02" hides it.
        if (TextUtils.isEmpty(source)) {
            llCanshuHome.setVisibility(View.GONE);
        } else {
            if (!"02".equals(source)) {
                llCanshuHome.setVisibility(View.VISIBLE);
            } else {
                llCanshuHome.setVisibility(View.GONE);
            }
        }

        // 商品标题
        if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(source)) {
            // Sources other than "02" get a rounded badge prefix before the name, with text chosen
            // by "01" or "03". Any other source, for example "05", gives an empty badge, so the
            // spans cover zero characters and only the name shows. With no source the title is not
            // set at all.
            if (!"02".equals(source)) {
                String str = "";
                if ("01".equals(source)) {
                    str = "京东优选";
                } else if ("03".equals(source)) {
                    str = "淘宝优选";
                }
                // The badge text range gets the themeRed/white rounded background and
                // AbsoluteSizeSpan(30), which is 30 pixels; the name after it keeps the view's own
                // style.
                SpannableString spannableString = new SpannableString(str + detailBean.getItemName());
                spannableString.setSpan(
                        new RoundBackgroundColorSpan(
                                BaseApplication.getContext()
                                        .getResources()
                                        .getColor(R.color.themeRed)
                                , BaseApplication.getContext()
                                .getResources()
                                .getColor(R.color.white)),
                        0,
                        str.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置字体大小
                spannableString.setSpan(
                        new AbsoluteSizeSpan(30), 0,
                        str.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                shopIntro.setText(spannableString);
            } else {
                shopIntro.setText(detailBean.getItemName());
            }
        }
        // 轮播图
        imagePaths = detailBean.getPaths();
        // The carousel receives the real list and the counter restarts at "1/N".
        adapter.updateData(imagePaths);
        imageIndex.setText("1/" + imagePaths.size());
        // 商品详情-图文详情
        String nappintroduction = detailBean.getNappintroduction();//商品详情
        // An empty description shows the no-details text instead of the WebView. Otherwise the
        // HTML is loaded as UTF-8 text with no base URL.
        if (TextUtils.isEmpty(nappintroduction)) {//无图文详情
            tvShopInfono.setVisibility(View.VISIBLE);
            shopWeb.setVisibility(View.GONE);
        } else {//有图文详情
            tvShopInfono.setVisibility(View.GONE);
            shopWeb.setVisibility(View.VISIBLE);
            shopWeb.loadDataWithBaseURL(null, nappintroduction, "text/html", "utf-8", null);
        }

        // 规格
        if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()) {
            // With exactly one SKU it is preselected. Its spec values are joined with ASCII commas
            // and followed by "1件", so specs Red and L give "Red,L,1件". detailBean's selected SKU
            // is set with quantity 1, so validation and buying work without opening the dialog.
            if (detailBean.getSpecSku().size() == 1) {
                ShopDetailsBean.DataBean.SpecSkuBean specSkuBean = detailBean.getSpecSku().get(0);
                List<String> spec = specSkuBean.getSpec();
                selectSku.setText("");
                for (String value : spec) {
                    selectSku.append(value);
                    selectSku.append(",");
                }
                selectSku.append("1件");
                specSkuBean.setItemNum(1);
                detailBean.setSelectSku(specSkuBean);
            } else {
                selectSku.setText("请选择规格");
            }
        }

        // 服务说明
        List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplain = detailBean.getServiceExplain();
        if (serviceExplain == null || serviceExplain.isEmpty()) {
            llServiceExplain.setVisibility(View.GONE);
        } else {
            llServiceExplain.setVisibility(View.VISIBLE);
            List<ShopDetailsBean.DataBean.ServiceExplainBean> list = new ArrayList<>();
            // Only the first six entries go into the three-column grid; the service dialog shows
            // the rest.
            for (int i = 0; i < serviceExplain.size(); i++) {
                if (i < 6) {
                    list.add(serviceExplain.get(i));
                }
            }

            BaseQuickAdapter<ShopDetailsBean.DataBean.ServiceExplainBean, BaseViewHolder> adapter = new ListServiceExplainShopAdapter();
            rvServiceExplain.setLayoutManager(new GridLayoutManager(this, 3));
            rvServiceExplain.setAdapter(adapter);
            adapter.setNewData(list);
        }

        // 商品评价
        ShopDetailsBean.DataBean.EvaluatesBean evaluates = detailBean.getEvaluates();
        // The review block is filled only when the review count is nonzero. The avatar loads as a
        // center-cropped bitmap, is wrapped in a circular RoundedBitmapDrawable, and uses site as
        // both placeholder and error image.
        if (evaluates != null && evaluates.getEvaluateNum() != 0) {
            llGoodsEvaluate.setVisibility(View.VISIBLE);
            tvGoodsEvaluateCount.setText("商品评价(" + evaluates.getEvaluateNum() + ")");
            // 用户头像
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.site);// 占位符,图片加载出来前，显示的图片

            options.error(R.mipmap.site);// 错误占位符,一般设置跟占位符是同一张图
            // Exceptions from starting the avatar load are caught and ignored, so the rest of the
            // review block still renders.
            try {
                Glide.with(this)
                        .asBitmap()
                        .apply(options)
                        .centerCrop()
                        .load(evaluates.getHeadImgUrl())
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
            // 上传图片
            AloneImgAdapter aloneImgAdapter = new AloneImgAdapter("1");
            // Review images use a three-column grid. A tap opens ImageShowActivity with only that
            // URL under "imageUrl", while the carousel passes its whole list.
            recyclerViewEvaluateImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerViewEvaluateImg.setAdapter(aloneImgAdapter);
            aloneImgAdapter.setNewData(evaluates.getUrls());
            aloneImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The fast-click key here is the item position, not a view id.
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), ImageShowActivity.class);
                    intent.putExtra("imageUrl", aloneImgAdapter.getData().get(position));
                    startActivity(intent);
                }
            });
            // 评价用户
            tvUserTitle.setText(evaluates.getName());
            // 评分
            niceRatingBarEvaluate.setRating(evaluates.getScore());
            // 时间
            tvTime.setText(evaluates.getCreateTime());
            // 评论内容
            tvEvaluateText.setText(evaluates.getContent());
        } else {
            // With no reviews, or a zero count, the whole review section is hidden.
            llGoodsEvaluate.setVisibility(View.GONE);
        }

        //---------------------------获取可用地址和优惠卷

        // 获取可用地址
        mPresenter.getReveivingAddress();
        // 获取可领卷
        mPresenter.getSelectDiscount(detailBean.getShopId(), detailBean.getSpuId());

        // The address and coupon requests are sent only after detailBean is stored, because
        // showReceivingAddresses reads detailBean.getSelectSku.
        hideProgressBar();
    }

    // 新加商品已下架、请重新选择
    @Override
    public void showItemOut() {
        // Sold-out state: shows the base header with title and back icon and swaps the detail
        // layout for the sold-out layout. showItemDetail swaps them back.
        rvHeader.setVisibility(View.VISIBLE);
        setTopTitle("商品详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        llShopDetail.setVisibility(View.GONE);
        llShopOut.setVisibility(View.VISIBLE);
    }

    // 展示收货地址
    private String areaId = "";// 定位还是地址

    /**
     * Chooses the delivery address: the first entry with defaultAddress 1, otherwise the first
     * entry. With no addresses it shows the located address string and leaves defaultAddresses
     * unchanged. If a SKU is already selected, that SKU is then checked at the resulting location
     * with volidItems.
     */
    @Override
    public void showReceivingAddresses(List<UserAddressResponse.DataBean> addresses) {
        if (addresses == null || addresses.size() <= 0) {
            // 若为无默认地址，则显示定位地址
            addressView.setText(BaseApplication.getInstance().getAddrStr());
        } else {
            // 判断是否找到默认地址
            boolean addressState = false;
            // 若拥有默认地址，加载默认地址
            for (ListIterator<UserAddressResponse.DataBean> i = addresses.listIterator(); i.hasNext(); ) {
                // Stops at the first flagged entry, so if several are flagged the earliest one in
                // the list wins.
                UserAddressResponse.DataBean defaultAddress = i.next();
                if (defaultAddress.getDefaultAddress() == 1) {
                    defaultAddresses = defaultAddress;
                    addressState = true;
                    break;
                }
            }
            // 若未能获取默认地址，则将集合中第一个地址赋值为默认地址
            if (!addressState) {
                // With no flagged entry the first address becomes current, so a non-empty list
                // always sets defaultAddresses.
                defaultAddresses = addresses.get(0);
            }
            // Kept for the address dialog. This happens only in the non-empty branch, so an empty
            // response leaves the earlier list in place.
            this.addresses = addresses;
            if (defaultAddresses != null) {
                addressView.setText(defaultAddresses.getAreaName());
            }
        }

        //判断规格是否下架
        if (detailBean.getSelectSku() != null) {
            AddOrderItemsBean entity = new AddOrderItemsBean();
            entity.setItemNum(detailBean.getSelectSku().getItemNum() + "");
            entity.setItemId(detailBean.getSelectSku().getSkuInfo());
            // The check sends one AddOrderItemsBean as a JSON list. The distribution type is the
            // first comma-separated value, so "1,2" sends "1".
            entity.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> list = new ArrayList<>();
            list.add(entity);
            if (addresses == null || addresses.size() <= 0) {
                // Without saved addresses the located string is used with dashes removed. It is
                // sent only when it differs from the could-not-locate text, and this overload gets
                // no address-detail argument.
                String addrStr = BaseApplication.getInstance().getAddrStr();
                if (!TextUtils.equals("无法获取定位", addrStr)) {
                    mPresenter.volidItems(addrStr.replaceAll("-", ""), GsonUtils.getInstance().toJson(list), newPeople);
                }
            } else {
                if (defaultAddresses != null && detailBean.getSelectSku() != null) {
                    mPresenter.volidItems(
                            defaultAddresses.getAreaId(),
                            GsonUtils.getInstance().toJson(list),
                            newPeople,
                            defaultAddresses.getDetialAddress().replaceAll("-", ""));
                }
            }
        } else {
            // With no SKU selected yet the buttons are enabled and the hint hidden, and checking
            // waits until a SKU is chosen.
            addCart.setEnabled(true);
            nowBuy.setEnabled(true);
            tvShopHint.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a check result. State false shows the message inline and as a toast and disables
     * add-to-cart, buy-now and the exclusive button. State true hides the hint and enables all
     * three.
     */
    @Override
    public void setShopEnabled(BaseResult baseResult) {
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
     * Region picked in the address dialog instead of a saved address. onAddressSelect clears it,
     * and onAreaDataSelect clears defaultAddresses.
     */
    private AreaDataBean areaDataBean;

    // 跳转下单
    public void setShopEnabled(int i) {
        // Continues after the SKU dialog. 0 does nothing, and 1 sends the selected SKU to the cart
        // with its selected distribution. 2 builds a one-shop, one-item order list and opens order
        // confirmation, and any other code, for example 4, does nothing. It relies on
        // onSkuSelector having stored the SKU in detailBean just before.
        tvShopHint.setVisibility(View.GONE);
        switch (i) {
            case 0:
                break;
            case 1:// 加入购物车
                AddOrderItemsBean entity = new AddOrderItemsBean();
                entity.setItemNum(detailBean.getSelectSku().getItemNum() + "");
                entity.setItemId(detailBean.getSelectSku().getSkuInfo());
                entity.setDistributionType(detailBean.getSelectSku().getSelectDistribution());
                mPresenter.addToCart(entity);
                break;
            case 2:// 立即购买
                // The order list holds one shop with one item, built from the selected SKU's id,
                // price, image, quantity and chosen delivery, plus the item's activity type,
                // source and name.
                List<CosOrderShopBean> shopList = new ArrayList<>();
                CosOrderShopBean shopBean = new CosOrderShopBean();
                shopBean.setShopName(detailBean.getShopName());
                shopBean.setShopId(detailBean.getShopId());
                List<CosOrderShopItemsBean> items = new ArrayList<>();
                CosOrderShopItemsBean itemsBean = new CosOrderShopItemsBean();
                ShopDetailsBean.DataBean.SpecSkuBean skuBean = detailBean.getSelectSku();
                itemsBean.setItemId(skuBean.getSkuInfo());
                itemsBean.setItemPrice(skuBean.getPrice());
                itemsBean.setItemPath(skuBean.getImagePath());
                itemsBean.setItemNum(skuBean.getItemNum());
                itemsBean.setActivityType(detailBean.getActivityType() + "");
                itemsBean.setDelivery(skuBean.getSelectDistribution());
                itemsBean.setSource(detailBean.getSource());
                String str = "";
                // Attributes become "key:value," pairs and the last comma is cut, so
                // "color:red,size:L," becomes "color:red,size:L". With no attributes the item type
                // is an empty string.
                for (SkuAttribute attribute : skuBean.getAttributes()) {
                    str += attribute.getKey() + ":" + attribute.getValue() + ",";
                }
                if (TextUtils.isEmpty(str)) {
                    itemsBean.setItemType(str);
                } else {
                    itemsBean.setItemType(str.substring(0, str.length() - 1));
                }
                itemsBean.setItemInfo(detailBean.getItemName());
                items.add(itemsBean);
                shopBean.setItems(items);
                shopList.add(shopBean);

                Bundle bundle = new Bundle();
                // defaultAddresses is added only when set. addresses_areaId carries whatever the
                // last buy click left in areaId: an area's getAreaId, the "定位" marker, or the
                // initial empty string.
                if (defaultAddresses != null) {
                    bundle.putSerializable("defaultAddresses", defaultAddresses);
                }
                bundle.putSerializable("shopList", (Serializable) shopList);
                bundle.putString("addresses_areaId", areaId);
                startActivity(ConfirmOrdersNewActicvity.class, bundle);

                break;
            default:
        }
    }

    /**
     * 获取可领优惠卷
     * 0：没有优惠卷情况下，隐藏优惠卷
     * 1：优惠卷只有1条的情况下，只显示第一条优惠卷
     * 2：优惠卷有2条及以上显示前两条
     *
     * @param discount 获取可领优惠卷
     */
    @Override
    public void setSelectDiscount(DiscountBaen discount) {
        // Stored so the discount row can later open the full coupon list.
        this.discount = discount;
        if (discount.getData() == null || discount.getData().isEmpty()) {
            discountLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);
            Discount.setVisibility(View.VISIBLE);
            Discount.setText(discount.getData().get(0).getPreferentialContent());
            // A second label appears only with two or more coupons. Later coupons can be reached
            // only through the popup.
            if (discount.getData().size() >= 2) {
                Discount2.setVisibility(View.VISIBLE);
                Discount2.setText(discount.getData().get(1).getPreferentialContent());
            } else {
                Discount2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 领取优惠卷
     *
     * @param response 获卷结果
     */
    @Override
    public void setGetDiscount(ReceiveCouponResponse response) {
        // Shows the server's remark from the coupon claim as a short toast.
        showShortToast(response.getData().getRemark());
    }

    /**
     * On success the whole detail is reloaded with an empty activity type, which refreshes
     * isRemind and so the reminder label. On failure the server message is shown as a long toast.
     */
    @Override
    public void setVieBuyingRemind(VieBuyingRemindBean receiveCouponResponse) {
        hideProgressBar();
        if (receiveCouponResponse.isState()) {
            mPresenter.itemDetail(itemId, "", isServer);
        } else {
            Toast.makeText(this, receiveCouponResponse.getMsg(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setImAccountResponse(ImAccountResponse response) {
        // Opens a one-to-one chat (type 1) with the shop's IM account. The shop id and a product
        // card with message type 1 and the item's id, name, image and price from detailBean are
        // attached.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(response.getData().getImAccount());
        chatInfo.setChatName("客服");
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("shopId", detailBean.getShopId());
        CustomMessageData customMessageData = new CustomMessageData();
        customMessageData.messgeType = 1;
        customMessageData.itemId = detailBean.getItemId();
        customMessageData.itemName = detailBean.getItemName();
        customMessageData.imagePath = detailBean.getImagePath();
        customMessageData.price = detailBean.getPrice();
        intent.putExtra("OrderInfo", customMessageData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void setQueryCartNum(String cartNum) {
        // Badge rules: more than 99 shows "99+", zero or an empty string hides it, and other
        // counts show as is. For example "150" gives 99+ and "7" gives 7.
        if (!cartNum.isEmpty()) {
            int num = Integer.parseInt(cartNum);
            if (num > 99) {
                tvCartNum.setText("99+");
                tvCartNum.setVisibility(View.VISIBLE);
            } else {
                tvCartNum.setText(String.valueOf(num));
                tvCartNum.setVisibility(View.VISIBLE);
                if (num == 0) {
                    tvCartNum.setVisibility(View.GONE);
                }
            }
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean skuBean, int shopCount, int shopType) {
        // Stores the SKU with its quantity in detailBean and repeats the choice in the summary
        // line. Full-width commas are used here, while the single-SKU preset uses ASCII commas.
        // The quantity is kept for the next time the dialog opens.
        skuBean.setItemNum(shopCount);
        detailBean.setSelectSku(skuBean);
        List<String> specs = skuBean.getSpec();
        StringBuilder builder = new StringBuilder();
        for (String spec : specs) {
            builder.append(spec);
            builder.append("，");
        }
        builder.append(shopCount + "件");
        shopBuyCount = shopCount;
        selectSku.setText(builder.toString());
        if (detailBean.getSelectSku() != null) {
            // shopType -1 checks the SKU again at the current location, using the same priority as
            // the buy buttons. For the located string, this only happens when it is not the
            // could-not-locate text. Any other shopType continues to setShopEnabled(int).
            if (shopType == -1) {
                AddOrderItemsBean entity = new AddOrderItemsBean();
                entity.setItemNum(detailBean.getSelectSku().getItemNum() + "");
                entity.setItemId(detailBean.getSelectSku().getSkuInfo());
                entity.setDistributionType(detailBean.getDistributionType().split(",")[0]);
                List<AddOrderItemsBean> list = new ArrayList<>();
                list.add(entity);
                if (defaultAddresses != null) {
                    mPresenter.volidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(list), newPeople, defaultAddresses.getDetialAddress().replaceAll("-", ""));
                } else if (areaDataBean != null) {
                    mPresenter.volidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(list), newPeople, areaDataBean.getFullName().replaceAll("-", ""));
                } else {
                    String addrStr = BaseApplication.getInstance().getAddrStr();
                    if (!TextUtils.equals("无法获取定位", addrStr)) {
                        mPresenter.volidItems(addrStr.replaceAll("-", ""), GsonUtils.getInstance().toJson(list), newPeople);
                    }
                }
            } else {
                setShopEnabled(shopType);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAddressSelect(UserAddressResponse.DataBean bean) {
        // A saved address becomes current and clears the picked area. The label shows its area
        // name, and a selected SKU is checked again there with the address detail, dashes removed.
        defaultAddresses = bean;
        areaDataBean = null;
        addressView.setText(defaultAddresses.getAreaName());
        if (detailBean.getSelectSku() != null) {
            AddOrderItemsBean entity = new AddOrderItemsBean();
            entity.setItemNum(detailBean.getSelectSku().getItemNum() + "");
            entity.setItemId(detailBean.getSelectSku().getSkuInfo());
            entity.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> list = new ArrayList<>();
            list.add(entity);
            mPresenter.volidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(list), newPeople, defaultAddresses.getDetialAddress().replaceAll("-", ""));
        }
    }


    @Override
    public void onAreaDataSelect(AreaDataBean bean) {
        // A picked region becomes current and clears the saved address. The label shows its full
        // name, and a selected SKU is checked again with the region id and the dashless full name.
        areaDataBean = bean;
        defaultAddresses = null;
        addressView.setText(areaDataBean.getFullName());
        if (detailBean.getSelectSku() != null) {
            AddOrderItemsBean entity = new AddOrderItemsBean();
            entity.setItemNum(detailBean.getSelectSku().getItemNum() + "");
            entity.setItemId(detailBean.getSelectSku().getSkuInfo());
            entity.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> list = new ArrayList<>();
            list.add(entity);
            mPresenter.volidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(list), newPeople, areaDataBean.getFullName().replaceAll("-", ""));
        }
    }

    @Override
    public void onSelectedDiscount(PreferentialListBean bean) {
        // Claims the chosen coupon by its id, and the result comes back in setGetDiscount.
        mPresenter.getGetDiscount(bean.getId());
    }

    /**
     * Builds the SKU dialog with the location label, quantity, item bean and area id. The
     * operation code tells the dialog which action it serves, and its answer returns through
     * onSkuSelector. setNewPeople is called only for a non-empty activityType, so an empty string
     * leaves the dialog's own default.
     */
    private void showSelectItemSpuDialog(String addressMsg,
                                         ShopDetailsBean.DataBean basicData,
                                         int buyCount,
                                         int operation,
                                         String userAreaId,
                                         String activityType) {
        //0、4:点击规格选框;1:加入购物车;2:立即购买;
        CosSelectItemSpuDialog.Builder builder = new CosSelectItemSpuDialog.Builder(this, operation);
        builder.setAddress(addressMsg)
                .setCount(buyCount)
                .setDetailBean(basicData)
                .setUserAreaId(userAreaId)
                .setListener(this);
        if (!TextUtils.isEmpty(activityType)) {
            builder.setNewPeople(activityType);
        }
        builder.create()
                .show();
    }

}
