/*
 * Shows one group-buy product and drives three ways to buy it: alone, opening a new group, or
 * joining a group already in progress. The item id from the intent starts the detail request, and
 * the detail callback fills the page and fires the follow-up requests for open groups, saved
 * addresses, coupons and sellability. State shared across callbacks is detailBean with its
 * selected SKU, the chosen delivery target (a saved address or an area, never both after a user
 * pick), the first open group and its end time, and the buy count. The buy buttons open the SKU
 * dialog with a mode code, and onSkuSelector either re-checks sellability or hands that code to
 * setGroupBookingShopEnabled, which builds a one-shop, one-item order and opens the confirm-order
 * screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails;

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
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InGroupBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.JudgeGroupFinishBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ReceiveCouponResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.ChatInfo;
import com.dd2007.app.ijiujiang.tools.DateUtils;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.RoundBackgroundColorSpan;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosGoodsShareDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosSelectAddressDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosSelectItemSpuDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosServiceExplainDialog;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.BasePopupWindow;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.CosSelectAllGroupPopup;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.CosSelectDiscountPopup;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * 拼团专区
 */
public class GroupBookingDetailsActivity extends BaseActivity<GroupBookingDetailsContract.View, GroupBookingDetailsPresenter>
        implements GroupBookingDetailsContract.View,
        CosSelectAddressDialog.OnAddressSelectListener,
        CosSelectItemSpuDialog.OnSkuSelectorListener,
        CosSelectDiscountPopup.SelectDiscountListener,
        CosSelectAllGroupPopup.attendGroup {

    @BindView(R.id.GroupBookingDetails_shopImages)
    ViewPager shopImages;
    @BindView(R.id.GroupBookingDetails_imageIndex)
    TextView imageIndex;
    @BindView(R.id.GroupBookingDetails_transparent_back)
    ImageView transparent_back;
    @BindView(R.id.GroupBookingDetails_transparent_collection)
    ImageView transparent_collection;
    @BindView(R.id.GroupBookingDetails_transparent_share)
    ImageView transparent_share;
    @BindView(R.id.GroupBookingDetails_transparentTitleLayout)
    FrameLayout transparentTitleLayout;
    @BindView(R.id.GroupBookingDetails_price)
    TextView price;
    @BindView(R.id.GroupBookingDetails_activityType)
    TextView activityType;
    @BindView(R.id.GroupBookingDetails_originalPrice)
    TextView originalPrice;
    @BindView(R.id.GroupBookingDetails_sealCount)
    TextView sealCount;
    @BindView(R.id.GroupBookingDetails_shopIntro)
    TextView shopIntro;
    @BindView(R.id.GroupBookingDetails_Discount)
    TextView Discount;
    @BindView(R.id.GroupBookingDetails_discountLayout)
    LinearLayout discountLayout;
    @BindView(R.id.GroupBookingDetails_Discount2)
    TextView Discount2;
    @BindView(R.id.GroupBookingDetails_destinationLayout)
    LinearLayout destinationLayout;
    @BindView(R.id.GroupBookingDetails_addressView)
    TextView addressView;
    @BindView(R.id.GroupBookingDetails_freightLayout)
    LinearLayout freightLayout;
    @BindView(R.id.GroupBookingDetails_specificationsLayout)
    LinearLayout specificationsLayout;
    @BindView(R.id.GroupBookingDetails_selectSku)
    TextView selectSku;
    @BindView(R.id.GroupBookingDetails_serviceLayout)
    LinearLayout serviceLayout;
    @BindView(R.id.tv_info_title)
    TextView tv_info_title;
    @BindView(R.id.GroupBookingDetails_shopWeb)
    WebView shopWeb;
    @BindView(R.id.GroupBookingDetails_tvCartNum)
    TextView tvCartNum;
    @BindView(R.id.GroupBookingDetails_cartLayout)
    RelativeLayout cartLayout;
    @BindView(R.id.GroupBookingDetails_aloneBuyPrice)
    TextView aloneBuyPrice;
    @BindView(R.id.GroupBookingDetails_aloneBuy)
    LinearLayout aloneBuy;
    @BindView(R.id.GroupBookingDetails_startAlonePrice)
    TextView startAlonePrice;
    @BindView(R.id.GroupBookingDetails_startAlone)
    LinearLayout startAlone;
    @BindView(R.id.tv_shop_infono)
    TextView tv_shop_infono;
    @BindView(R.id.tv_shop_hint)
    TextView tv_shop_hint;

    NestedScrollView scrollView;
    @BindView(R.id.GroupBookingDetails_shopLayout)
    LinearLayout shopLayout;
    @BindView(R.id.ll_serviceExplain)
    LinearLayout llServiceExplain;
    @BindView(R.id.rv_serviceExplain)
    RecyclerView rvServiceExplain;
    @BindView(R.id.GroupBookingDetails_group_item)
    LinearLayout group_item;
    @BindView(R.id.GroupBookingDetails_checkAll)
    TextView checkAll;


    //倒计时
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        // Runs the countdown for the group card: message 1001 redraws the time left until endTime,
        // then posts itself again one second later, so a single posted message keeps the redraw
        // going once per second.
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int i = msg.what;
            if (i == 1001) {
                // endTime is written by setQueryInGroup before the first 1001 message is posted,
                // so every tick measures against the group shown in the card.
                String groupExpire = DateUtils.getFitTimeSpanByNow(endTime);
                iv_user_Timewait.setText("剩余" + groupExpire);
                mHandler.sendEmptyMessageDelayed(1001, 1000);
            }
        }
    };
    @BindView(R.id.GroupBookingDetails_iv_user_icon)
    CircleImageView iv_user_icon;
    @BindView(R.id.GroupBookingDetails_iv_user_Name)
    TextView iv_user_Name;
    @BindView(R.id.GroupBookingDetails_iv_user_Count)
    TextView iv_user_Count;
    @BindView(R.id.GroupBookingDetails_iv_user_Timewait)
    TextView iv_user_Timewait;
    @BindView(R.id.GroupBookingDetails_attend)
    TextView attend;
    @BindView(R.id.ll_goodsEvaluate)
    LinearLayout llGoodsEvaluate;
    @BindView(R.id.tv_goodsEvaluateCount)
    TextView tvGoodsEvaluateCount;
    @BindView(R.id.tv_examineMore)
    TextView tvExamineMore;
    @BindView(R.id.iv_userIcon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_userTitle)
    TextView tvUserTitle;
    @BindView(R.id.NiceRatingBar_evaluate)
    NiceRatingBar niceRatingBarEvaluate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_evaluateText)
    TextView tvEvaluateText;
    @BindView(R.id.recyclerView_evaluateImg)
    RecyclerView recyclerViewEvaluateImg;

    @BindView(R.id.GroupBookingDetails_PriceExplain)
    ImageView PriceExplain;


    //商品
    private String itemId;
    //商品对象
    private ShopDetailsBean.DataBean detailBean;
    //优惠券
    private DiscountBaen discount;
    /**
     * Image list from the last detail response; the page listener reads its size to draw the
     * "current/total" counter.
     */
    private List<ShopDetailsBean.DataBean.PathsBean> imagePaths;
    /**
     * Quantity carried into the SKU dialog and the sellability query; it starts at 1 and only
     * onSkuSelector changes it.
     */
    private int shopBuyCount = 1;
    private ShopImagesAdapter adapter;
    /**
     * Saved delivery address in use; onAddressSelect sets it and clears areaDataBean,
     * onAreaDataSelect does the reverse, so later fallbacks check this first, then the area, then
     * the located address string.
     */
    private UserAddressResponse.DataBean defaultAddresses;
    /**
     * Full saved-address list, kept only to feed the address picker dialog.
     */
    private List<UserAddressResponse.DataBean> addresses;
    /**
     * Region picked in the address dialog instead of a saved address; it stays null until
     * onAreaDataSelect runs.
     */
    private AreaDataBean areaDataBean;

    //判断拼团是否还有得
    private InGroupBean inGroup;

    //拼团结束时间
    private String endTime;

    //参团的拼团ID
    private String AttendGroupId;


    /**
     * Returns the pixel height of the system navigation bar, or 0 when hasNavBar says there is
     * none or the platform dimension is not found; bottom popups use it as their y offset so they
     * sit above the bar.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 when no such resource exists, so a result of 0 means the
            // height stays 0.
            if (resourceId > 0) {
                //获取NavigationBar的高度
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        LogUtils.e("虚拟键盘高度" + result);
        return result;
    }

    /**
     * Decides whether an on-screen navigation bar is present, using a different test for each of
     * the two manufacturer names checked and a generic test for all other devices.
     */
    public static boolean hasNavBar(Context context) {
        String manufacturer = DeviceUtils.getManufacturer();
        //华为设备
        if (TextUtils.equals(manufacturer, "HUAWEI")) {
            Display display = ((WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            display.getRealMetrics(realDisplayMetrics);
            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;
            // Any gap between the full screen size and the app's usable size counts as a bar; for
            // example a real height of 2340 against a usable height of 2210 returns true, and so
            // does a width gap in landscape.
            return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        } else if (TextUtils.equals(manufacturer, "Xiaomi")) {
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            boolean hasPermanentMenuKey = viewConfiguration.hasPermanentMenuKey();
            boolean deviceHasKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            // No permanent menu key and no hardware back key means navigation must happen through
            // on-screen keys, so a bar is assumed.
            return !hasPermanentMenuKey && !deviceHasKey;
        } else {
            // Display.getRealSize needs API 17, so older devices fall back to the hardware-key
            // test.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
                boolean hasPermanentMenuKey = viewConfiguration.hasPermanentMenuKey();
                boolean deviceHasKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
                return !hasPermanentMenuKey && !deviceHasKey;
            }
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            Point realSize = new Point();
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            wm.getDefaultDisplay().getRealSize(realSize);
            // Only the height is compared here, so a bar on the side in landscape, where heights
            // match, gives false.
            boolean result = realSize.y != size.y;
            return result;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initEvents reads itemId to start loading, so it is taken from the intent before the
        // layout is set.
        itemId = getIntent().getStringExtra("itemId");
        setBackNet(false);
        setView(R.layout.activity_group_booking_details);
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
    protected GroupBookingDetailsPresenter createPresenter() {
        return new GroupBookingDetailsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        rvHeader.setVisibility(View.GONE);
        // The pager starts with one empty image entry so it has a page before the detail arrives;
        // setGroupBookingitemDetail later replaces the list through updateData.
        List<ShopDetailsBean.DataBean.PathsBean> pathsBeanList = new ArrayList<>();
        pathsBeanList.add(new ShopDetailsBean.DataBean.PathsBean());
        adapter = new ShopImagesAdapter(this, pathsBeanList);
        shopImages.setAdapter(adapter);
        shopImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based against imagePaths, so index 2 of a 5-image list shows
                // "3/5".
                imageIndex.setText((position + 1) + "/" + imagePaths.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        adapter.setOnImageClickListener(new ShopImagesAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(List<ShopDetailsBean.DataBean.PathsBean> images, int position) {
                // The image viewer receives the whole list plus the tapped index so it can open on
                // that image and swipe through the rest.
                Bundle bundle = new Bundle();
                bundle.putSerializable("images", (Serializable) images);
                bundle.putInt("position", position);
                bundle.putString("image_list", "image");
                startActivity(ImageShowActivity.class, bundle);
            }
        });
        initWebView();
    }

    @Override
    protected void initEvents() {
        // With an empty item id nothing is requested and the page stays on its empty placeholders.
        if (itemId.isEmpty()) {
            return;
        }
        // The detail response is what starts the remaining requests; the cart badge count is
        // fetched on its own next to it.
        mPresenter.getGroupBookingitemDetail(itemId);
        mPresenter.queryCartNum();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        WebSettings settings = shopWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setGroupBookingitemDetail(ShopDetailsBean.DataBean bean) {
        // A missing bean or item name is treated as a failed load: the method toasts and returns
        // before any view or follow-up request is touched.
        if (bean == null || TextUtils.isEmpty(bean.getItemName())) {
            ToastUtils.showShort("获取详情失败！");
            return;
        }
        //漏斗数据上传
        UserBean user = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        Map<String, String> goodsHashMap = new HashMap<>();
        goodsHashMap.put("userId", user.getDianduyunUserId());
        goodsHashMap.put("goodId", bean.getItemId());
        if (ObjectUtils.isNotEmpty(homeDetailBean)) {
            goodsHashMap.put("projectId", homeDetailBean.getProjectId());
        }
        goodsHashMap.put("dateTime", TimeUtils.getNowString());
        String goodsJson = GsonUtils.getInstance().toJson(goodsHashMap);
        Map<String, Object> goodsMap = new HashMap<>();
        goodsMap.put("param", goodsJson);
        MobclickAgent.onEventObject(getContext(), "1edzuseh900r102hn4n123llspxx", goodsMap);

        showProgressBar();
        this.detailBean = bean;
        // Source "02" shows the plain name, "01" and "03" add a highlighted label before it, and
        // any other non-empty code gives an empty label, so both spans cover zero characters.
        String source = bean.getSource();
        if (!TextUtils.isEmpty(source)) {
            if (!TextUtils.isEmpty(source)) {
                if ("02".equals(source)) {
                    shopIntro.setText(bean.getItemName());
                } else {
                    String sourceStr = "";
                    if ("01".equals(source)) {
                        sourceStr = "京东优选";
                    } else if ("03".equals(source)) {
                        sourceStr = "淘宝优选";
                    }
                    SpannableString spannableString = new SpannableString(sourceStr + bean.getItemName());
                    // Both spans cover only the label range [0, label length), so the rounded
                    // background and the 30-pixel size never reach the item name that follows.
                    spannableString.setSpan(new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed), BaseApplication.getContext().getResources().getColor(R.color.white)), 0, sourceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(30), 0, sourceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    shopIntro.setText(spannableString);
                }
            }
        }
        price.setText("¥" + bean.getPrice());
        activityType.setText(bean.getGroupNumber() + "人团");
        // The original price is parsed as a number, so "0" or "0.00" hides it, while "59.9" is
        // shown with a strike-through as the crossed-out price.
        if (Double.valueOf(bean.getOriPrice()) == 0) {
            originalPrice.setVisibility(View.GONE);
        } else {
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText("¥" + bean.getOriPrice());
            originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        sealCount.setText("月销" + bean.getMonthSales());
        imagePaths = bean.getPaths();
        adapter.updateData(imagePaths);
        //设置图片页码数
        imageIndex.setText("1" + "/" + imagePaths.size());
        //拼团详情

        String info_str = bean.getNappintroduction();
        // The open-group button shows the activity price and the buy-alone button shows the single
        // price, both as plain numbers with no currency sign.
        startAlonePrice.setText(bean.getActivityPrice() + "");
        aloneBuyPrice.setText(bean.getSinglePrice() + "");
        // With no HTML intro the placeholder text is shown and the WebView is hidden; otherwise
        // the intro is rendered as UTF-8 HTML with no base URL.
        if (TextUtils.isEmpty(info_str)) {
            tv_shop_infono.setVisibility(View.VISIBLE);
            shopWeb.setVisibility(View.GONE);

        } else {
            tv_shop_infono.setVisibility(View.GONE);
            shopWeb.setVisibility(View.VISIBLE);
            shopWeb.loadDataWithBaseURL(null, info_str, "text/html", "utf-8", null);
        }

        //拼团列表
        String spuId = bean.getSpuId();
        // Requests the in-progress groups for this SPU; the answer lands in setQueryInGroup.
        mPresenter.getQueryInGroup(spuId);


        //只有一个规格时默认选中
        if (bean.getSpecList() != null && !bean.getSpecList().isEmpty()) {
            if (bean.getSpecSku().size() == 1) {
                ShopDetailsBean.DataBean.SpecSkuBean skuBean = bean.getSpecSku().get(0);
                List<String> specs = skuBean.getSpec();
                selectSku.setText("");
                for (String spec : specs) {
                    selectSku.append(spec);
                    selectSku.append(",");
                }
                selectSku.append(1 + "件");
                skuBean.setItemNum(1);
                this.detailBean.setSelectSku(skuBean);
            } else {
                selectSku.setText("请选择规格");
            }
        }

        List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplain = bean.getServiceExplain();
        if (serviceExplain == null || serviceExplain.isEmpty()) {
            llServiceExplain.setVisibility(View.GONE);
        } else {
            llServiceExplain.setVisibility(View.VISIBLE);
            List<ShopDetailsBean.DataBean.ServiceExplainBean> explainBeanList = new ArrayList<>();
            // Only the first six service notes go into the three-column grid, so at most two rows
            // show here; tapping the section opens the full list in CosServiceExplainDialog.
            for (int j = 0; j < serviceExplain.size(); j++) {
                if (j < 6) {
                    explainBeanList.add(serviceExplain.get(j));
                }
            }
            BaseQuickAdapter<ShopDetailsBean.DataBean.ServiceExplainBean, BaseViewHolder> adapterServiceExplain = new ListServiceExplainShopAdapter();
            rvServiceExplain.setLayoutManager(new GridLayoutManager(this, 3));
            rvServiceExplain.setAdapter(adapterServiceExplain);
            adapterServiceExplain.setNewData(explainBeanList);
        }
        // Loads the price-explanation image from the URL the detail provides.
        Glide.with(this).load(bean.getPriceExplain()).into(PriceExplain);
        //商品评价
        ShopDetailsBean.DataBean.EvaluatesBean evaluates = bean.getEvaluates();
        // The review block is hidden when there is no review summary or its count is 0; otherwise
        // one review is shown with its author, rating, date, text and images.
        if (evaluates == null || evaluates.getEvaluateNum() == 0) {
            llGoodsEvaluate.setVisibility(View.GONE);
        } else {
            tvGoodsEvaluateCount.setText("商品评价" + "(" + evaluates.getEvaluateNum() + ")");

            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.site);
            options.error(R.mipmap.site);
            try {
                // The avatar is center-cropped as a bitmap and then drawn as a circular drawable;
                // any exception raised while setting up the load is swallowed so the rest of the
                // review block still fills.
                Glide.with(this)
                        .asBitmap()
                        .apply(options)
                        .centerCrop()
                        .load(evaluates.getHeadImgUrl())
                        .into(new BitmapImageViewTarget(ivUserIcon) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                ivUserIcon.setImageDrawable(circularBitmapDrawable);
                            }
                        });

            } catch (Exception ignored) {

            }

            BaseQuickAdapter<String, BaseViewHolder> mEvaluateImgAdapter = new AloneImgAdapter("1");
            recyclerViewEvaluateImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerViewEvaluateImg.setAdapter(mEvaluateImgAdapter);
            mEvaluateImgAdapter.setNewData(evaluates.getUrls());
            tvUserTitle.setText(evaluates.getName());
            niceRatingBarEvaluate.setRating(evaluates.getScore());
            tvTime.setText(evaluates.getCreateTime());
            tvEvaluateText.setText(evaluates.getContent());
        }

        // Starts the follow-up requests: saved addresses go to setGroupBookingReceivingAddresses
        // and coupons to setSelectDiscount, and a sellability check runs now with whatever
        // delivery target is already set.
        mPresenter.getGroupBookingReveivingAddress();
        mPresenter.getSelectDiscount(bean.getShopId(), bean.getSpuId());
        queryCommodityPutable();
        // The progress indicator is shown and hidden inside this one call, since all work here is
        // either synchronous view setup or a request whose answer arrives in another callback.
        hideProgressBar();

    }

    @Override
    public void setGroupBookingReceivingAddresses(List<UserAddressResponse.DataBean> data) {
        // Picks the first address flagged defaultAddress == 1, otherwise the first in the list;
        // for [A(0), B(1), C(1)] that gives B, and for [A(0), B(0)] it gives A.
        if (data != null && data.size() > 0) {
            //是否找到默认地址
            boolean isSelected = false;
            for (ListIterator<UserAddressResponse.DataBean> it = data.listIterator(); it.hasNext(); ) {
                UserAddressResponse.DataBean dataBean = it.next();
                if (dataBean.getDefaultAddress() == 1) {
                    isSelected = true;
                    this.defaultAddresses = dataBean;
                    break;
                }
            }
            if (!isSelected) {
                this.defaultAddresses = data.get(0);
            }
            this.addresses = data;
            if (this.defaultAddresses != null) {
                addressView.setText(this.defaultAddresses.getAreaName());
            }
        } else { //定位地址
            // With no saved addresses the located address string is shown, and both
            // defaultAddresses and addresses keep their earlier values.
            addressView.setText(BaseApplication.getInstance().getAddrStr());
        }
        //查询可售性
        if (detailBean.getSelectSku() != null) {
            //商品可售性查询
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");
            addOrderItemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
            // Only the first comma-separated distribution type is sent, so "2,1" becomes "2".
            addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> orderItemsBeans = new ArrayList<>();
            orderItemsBeans.add(addOrderItemsBean);
            if (data != null && data.size() > 0) {
                if (this.defaultAddresses != null && detailBean.getSelectSku() != null) {
                    // The saved-address form sends the area id, the item JSON and the detail
                    // address with hyphens removed.
                    mPresenter.getGroupBookingvolidItems(this.defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(orderItemsBeans), this.defaultAddresses.getDetialAddress().replaceAll("-", ""));
                }
            } else {
                // With no saved address the located string itself, hyphens removed, goes in the
                // area argument, and the call is skipped when that string is the "cannot get
                // location" marker.
                if (!TextUtils.equals("无法获取定位", BaseApplication.getInstance().getAddrStr())) {
                    mPresenter.getGroupBookingvolidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-", ""), GsonUtils.getInstance().toJson(orderItemsBeans));
                }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void setGroupBookingShopEnabled(BaseResult result) {

    }

    /**
     * Acts on the mode code chosen through the SKU dialog: 3 buys alone, 6 opens a new group, 7
     * joins the group picked earlier; every other code only hides the shop hint.
     */
    public void setGroupBookingShopEnabled(int isEnabled) {
        tv_shop_hint.setVisibility(View.GONE);
        switch (isEnabled) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                //拼团单独购买
                ArrayList<CosOrderShopBean> shopOrders = new ArrayList<>();
                CosOrderShopBean shopOrder = new CosOrderShopBean();
                shopOrder.setShopName(detailBean.getShopName());
                shopOrder.setShopId(detailBean.getShopId());
                List<CosOrderShopItemsBean> orderItem = new ArrayList<>();
                CosOrderShopItemsBean itemsBean = new CosOrderShopItemsBean();
                // Builds a single-item order from the selected SKU at its single price, with
                // activity type "0" marking a plain purchase instead of a group order.
                ShopDetailsBean.DataBean.SpecSkuBean bean = detailBean.getSelectSku();
                itemsBean.setItemId(bean.getSkuInfo());
                //单买价
                itemsBean.setItemPrice(bean.getSinglePrice());
                itemsBean.setItemPath(bean.getImagePath());
                itemsBean.setItemNum(bean.getItemNum());
                itemsBean.setActivityType("0");
                itemsBean.setDelivery(bean.getSelectDistribution());
                itemsBean.setSource(detailBean.getSource());
                //选择规格
                StringBuilder itemType = new StringBuilder();
                // Each attribute adds "key:value,", and the trailing comma is cut off, so
                // Color:Red and Size:L give "Color:Red,Size:L"; with no attributes the type stays
                // "".
                for (SkuAttribute attribute : bean.getAttributes()) {
                    itemType.append(attribute.getKey()).append(":").append(attribute.getValue()).append(",");
                }
                if (TextUtils.isEmpty(itemType)) {
                    itemsBean.setItemType(itemType.toString());
                } else {
                    itemsBean.setItemType(itemType.toString().substring(0, itemType.length() - 1));
                }
                itemsBean.setItemInfo(detailBean.getItemName());
                orderItem.add(itemsBean);
                shopOrder.setItems(orderItem);
                shopOrders.add(shopOrder);
                Bundle bundle = new Bundle();
                // Only a saved address is handed to the confirm screen; a picked area is not
                // passed on.
                if (defaultAddresses != null) {
                    bundle.putSerializable("defaultAddresses", defaultAddresses);
                }
                bundle.putSerializable("shopList", shopOrders);
                startActivity(ConfirmOrdersNewActicvity.class, bundle);
                break;
            case 4:

                break;
            case 5:
                break;
            case 6:
                //商品开团
                ArrayList<CosOrderShopBean> shopOrders1 = new ArrayList<>();
                CosOrderShopBean shopOrder1 = new CosOrderShopBean();
                shopOrder1.setShopName(detailBean.getShopName());
                shopOrder1.setShopId(detailBean.getShopId());
                List<CosOrderShopItemsBean> orderItem1 = new ArrayList<>();
                CosOrderShopItemsBean itemsBean1 = new CosOrderShopItemsBean();
                // Same order shape as mode 3, but priced at the SKU's group price and tagged with
                // the detail's activity type so the order opens a new group.
                ShopDetailsBean.DataBean.SpecSkuBean bean1 = detailBean.getSelectSku();
                itemsBean1.setItemId(bean1.getSkuInfo());
                //拼团价
                itemsBean1.setItemPrice(bean1.getPrice());
                itemsBean1.setItemPath(bean1.getImagePath());
                itemsBean1.setItemNum(bean1.getItemNum());
                itemsBean1.setActivityType(detailBean.getActivityType() + "");
                itemsBean1.setDelivery(bean1.getSelectDistribution());
                itemsBean1.setSource(detailBean.getSource());
                //选择规格
                StringBuilder itemType1 = new StringBuilder();
                for (SkuAttribute attribute : bean1.getAttributes()) {
                    itemType1.append(attribute.getKey()).append(":").append(attribute.getValue()).append(",");
                }
                if (TextUtils.isEmpty(itemType1)) {
                    itemsBean1.setItemType(itemType1.toString());
                } else {
                    itemsBean1.setItemType(itemType1.toString().substring(0, itemType1.length() - 1));
                }
                itemsBean1.setItemInfo(detailBean.getItemName());
                orderItem1.add(itemsBean1);
                shopOrder1.setItems(orderItem1);
                shopOrders1.add(shopOrder1);
                Bundle bundle1 = new Bundle();
                if (defaultAddresses != null) {
                    bundle1.putSerializable("defaultAddresses", defaultAddresses);
                }
                bundle1.putSerializable("shopList", shopOrders1);
                startActivity(ConfirmOrdersNewActicvity.class, bundle1);
                break;
            case 7:
                Group();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the join-group order at the group price and adds the id of the group being joined,
     * which onAttendGroup stored in AttendGroupId before the SKU dialog opened.
     */
    private void Group() {
        ArrayList<CosOrderShopBean> shopOrders = new ArrayList<>();
        CosOrderShopBean shopOrder = new CosOrderShopBean();
        shopOrder.setShopName(detailBean.getShopName());
        shopOrder.setShopId(detailBean.getShopId());
        List<CosOrderShopItemsBean> orderItem = new ArrayList<>();
        CosOrderShopItemsBean itemsBean = new CosOrderShopItemsBean();
        ShopDetailsBean.DataBean.SpecSkuBean bean = detailBean.getSelectSku();
        itemsBean.setItemId(bean.getSkuInfo());
        //拼团价
        itemsBean.setItemPrice(bean.getPrice());
        itemsBean.setItemPath(bean.getImagePath());
        itemsBean.setItemNum(bean.getItemNum());
        itemsBean.setActivityType(detailBean.getActivityType() + "");
        itemsBean.setDelivery(bean.getSelectDistribution());
        itemsBean.setSource(detailBean.getSource());
        //选择规格
        StringBuilder itemType = new StringBuilder();
        for (SkuAttribute attribute : bean.getAttributes()) {
            itemType.append(attribute.getKey()).append(":").append(attribute.getValue()).append(",");
        }
        if (TextUtils.isEmpty(itemType)) {
            itemsBean.setItemType(itemType.toString());
        } else {
            itemsBean.setItemType(itemType.toString().substring(0, itemType.length() - 1));
        }
        itemsBean.setItemInfo(detailBean.getItemName());
        orderItem.add(itemsBean);
        shopOrder.setItems(orderItem);
        shopOrders.add(shopOrder);
        Bundle bundle = new Bundle();
        if (defaultAddresses != null) {
            bundle.putSerializable("defaultAddresses", defaultAddresses);
        }
        bundle.putSerializable("shopList", shopOrders);
        // Adds activity type "4" and the joined group's id to the bundle so the confirm screen
        // attaches the order to that existing group.
        bundle.putString("activityType ", "4");
        bundle.putString("JoinAssembleId", AttendGroupId);

        startActivity(ConfirmOrdersNewActicvity.class, bundle);
    }

    /**
     * 优惠券查询
     */
    @Override
    public void setSelectDiscount(DiscountBaen data) {
        // The coupon response is kept because the coupon popup later reads its list; the page
        // itself shows at most the first two coupon texts.
        discount = data;
        if (data.getData() == null || data.getData().isEmpty()) {
            discountLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);
            Discount.setVisibility(View.VISIBLE);
            Discount.setText(data.getData().get(0).getPreferentialContent());
            if (data.getData().size() >= 2) {
                Discount2.setVisibility(View.VISIBLE);
                Discount2.setText(data.getData().get(1).getPreferentialContent());
            } else {
                Discount2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 优惠券领取
     */
    @Override
    public void setGetDiscount(ReceiveCouponResponse data) {
        // Shows the server's remark after a coupon claim, whether the claim worked or not.
        if (data != null) {
            showShortToast(data.getData().getRemark());
        }
    }

    /**
     * 拼团列表
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setQueryInGroup(InGroupBean data) {
        //加个判断如果没有数据的话隐藏团队
        if (data == null || data.getData().isEmpty()) {
            group_item.setVisibility(View.GONE);
        } else {
            group_item.setVisibility(View.VISIBLE);
            List<InGroupBean.DataBean> MassCommodities = data.getData();
            if (MassCommodities.size() != 0) {
                inGroup = data;
                String headImgUrl = MassCommodities.get(0).getHeadImgUrl();
                String originatorName = MassCommodities.get(0).getOriginatorName();
                int badSeveralPeople = MassCommodities.get(0).getBadSeveralPeople();
                endTime = MassCommodities.get(0).getEndTime();
                //拼团人头像
                if (headImgUrl != null) {
                    Glide.with(this).load(headImgUrl).into(iv_user_icon);
                }
                //拼团人名字
                char c = originatorName.charAt(0);
                iv_user_Name.setText(c + "**");
                //拼团的人数
                iv_user_Count.setText("还差" + badSeveralPeople + "人成团");
                //拼团剩余时间
                String fitTimeSpanByNow = DateUtils.getFitTimeSpanByNow(endTime);
                iv_user_Timewait.setText("剩余" + fitTimeSpanByNow);
                mHandler.sendEmptyMessageDelayed(1001, 1000);
            } else {
                group_item.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 判断是否拼团成功
     */
    @Override
    public void setJudgeGroupFinish(JudgeGroupFinishBean data) {
        //同意团队下单
        if (data.getData().isState()) {
            List<InGroupBean.DataBean> MassCommodities = inGroup.getData();
            if (MassCommodities.size() != 0) {
                InGroupBean.DataBean massCommoditiesBean = MassCommodities.get(0);
                if (massCommoditiesBean != null) {
                    onAttendGroup(massCommoditiesBean);
                }
            }
        } else {
            showMsg(data.getMsg());
        }

    }

    /**
     * 客服聊天
     */
    @Override
    public void setImAccountResponse(ImAccountResponse data) {
        // Opens a chat of type 1 with the shop's service account and attaches a product card
        // (message type 1 with id, name, image and price) that the chat screen can send.
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(data.getData().getImAccount());
        info.setChatName("客服");

        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        intent.putExtra("shopId", detailBean.getShopId());
        CustomMessageData msgData = new CustomMessageData();
        msgData.messgeType = 1;
        msgData.itemId = detailBean.getItemId();
        msgData.itemName = detailBean.getItemName();
        msgData.imagePath = detailBean.getImagePath();
        msgData.price = detailBean.getPrice();
        intent.putExtra("OrderInfo", msgData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void setQueryCartNum(String num) {
        // The badge caps at "99+" and is hidden for 0 or an empty string, so "150" shows "99+",
        // "7" shows "7" and "0" hides it.
        if (!num.isEmpty() ) {
            int i = Integer.parseInt(num);
            if(i>99){
                tvCartNum.setText("99+");
                tvCartNum.setVisibility(View.VISIBLE);
            }else {
                tvCartNum.setText(String.valueOf(i));
                tvCartNum.setVisibility(View.VISIBLE);
                if(i==0){
                    tvCartNum.setVisibility(View.GONE);
                }
            }

        } else {
            tvCartNum.setVisibility(View.GONE);
        }
    }

    @OnClick({
            R.id.GroupBookingDetails_transparent_back,
            R.id.GroupBookingDetails_transparent_collection,
            R.id.GroupBookingDetails_transparent_share,
            R.id.GroupBookingDetails_destinationLayout,
            R.id.GroupBookingDetails_specificationsLayout,
            R.id.GroupBookingDetails_serviceLayout,
            R.id.GroupBookingDetails_freightLayout,
            R.id.GroupBookingDetails_discountLayout,
            R.id.GroupBookingDetails_shopLayout,
            R.id.GroupBookingDetails_cartLayout,
            R.id.GroupBookingDetails_aloneBuy,
            R.id.GroupBookingDetails_startAlone,
            R.id.GroupBookingDetails_attend,
            R.id.tv_examineMore,
            R.id.GroupBookingDetails_checkAll,
            R.id.ll_serviceExplain})
    public void onViewClicked(View view) {
        // A click goes on only when DoubleClick.isFastClick returns true for this view id, and
        // nothing reacts until detailBean has loaded.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        if (detailBean == null) {
            return;
        }
        // Popup cases only build their popup and store it here; it is shown once after the switch
        // so every popup gets the same bottom placement.
        BasePopupWindow basePopupWindow = null;
        String defaultAddressId;
        String areaDetail = "";
        switch (view.getId()) {
            case R.id.GroupBookingDetails_transparent_back:
                finish();
                break;
            case R.id.GroupBookingDetails_transparent_collection:
                showMsg("该功能暂未开放");
                break;
            case R.id.GroupBookingDetails_transparent_share:
                //拼团分享
                new CosGoodsShareDialog.Builder(getContext(), detailBean).create().show();
                break;
            case R.id.GroupBookingDetails_destinationLayout://配送地址
                CosSelectAddressDialog.Builder builder;
                // A previously picked area is preselected in the dialog; otherwise the current
                // saved address is.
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
                break;
            case R.id.GroupBookingDetails_specificationsLayout:  //规格
                if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()) {
                    // Delivery target fallback: a saved address gives its area id and detail, then
                    // a picked area gives its id and full name, and otherwise the located string
                    // goes in as the id while the detail stays empty. Mode 5 opens the dialog for
                    // choosing a spec only.
                    if (defaultAddresses != null) {
                        defaultAddressId = defaultAddresses.getAreaId();
                        areaDetail = defaultAddresses.getDetialAddress().replaceAll("-", "");
                    } else if (areaDataBean != null) {
                        defaultAddressId = areaDataBean.getId();
                        areaDetail = areaDataBean.getFullName().replaceAll("-", "");
                    } else {
                        defaultAddressId = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
                    }
                    showSelectItemSpuDialog(areaDetail, detailBean, shopBuyCount, 5, defaultAddressId);
                }
                break;
            case R.id.GroupBookingDetails_serviceLayout:  //客服聊天
                // Looks up the shop's service account; the answer opens the chat in
                // setImAccountResponse.
                mPresenter.queryUserRelation(detailBean.getShopId());
                break;
            case R.id.GroupBookingDetails_freightLayout:  //运费
                showMsg("该功能暂未开放");
                break;
            case R.id.GroupBookingDetails_discountLayout:  //优惠券
                // Uses the coupon list cached by setSelectDiscount; choosing one calls
                // onSelectedDiscount.
                List<PreferentialListBean> data = discount.getData();
                CosSelectDiscountPopup popup = new CosSelectDiscountPopup(this, data);
                basePopupWindow = popup;
                popup.setListener(this);
                break;
            case R.id.GroupBookingDetails_shopLayout: //门店
                Bundle bundle = new Bundle();
                bundle.putString("shopId", detailBean.getShopId());
                startActivity(StoreInfoActivity.class, bundle);
                break;
            case R.id.GroupBookingDetails_cartLayout:   //购物车
                startActivity(ShoppingCartActivity.class);
                break;
            case R.id.GroupBookingDetails_aloneBuy: //单独购买
                if (detailBean == null) {
                    return;
                }
                // Buy-alone opens the SKU dialog in mode 3 and open-group below uses mode 6; both
                // need the product to have specs, otherwise they show the not-for-sale message.
                if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()) {
                    if (defaultAddresses != null) {
                        defaultAddressId = defaultAddresses.getAreaId();
                        areaDetail = defaultAddresses.getDetialAddress().replaceAll("-", "");
                    } else if (areaDataBean != null) {
                        defaultAddressId = areaDataBean.getId();
                        areaDetail = areaDataBean.getFullName().replaceAll("-", "");
                    } else {
                        defaultAddressId = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
                    }
                    showSelectItemSpuDialog(areaDetail, detailBean, shopBuyCount, 3, defaultAddressId);
                } else {
                    showMsg("商品不可售");
                }
                break;
            case R.id.GroupBookingDetails_startAlone: //去开团
                if (detailBean == null) {
                    return;
                }
                if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()) {
                    if (defaultAddresses != null) {
                        defaultAddressId = defaultAddresses.getAreaId();
                        areaDetail = defaultAddresses.getDetialAddress().replaceAll("-", "");
                    } else if (areaDataBean != null) {
                        defaultAddressId = areaDataBean.getId();
                        areaDetail = areaDataBean.getFullName().replaceAll("-", "");
                    } else {
                        defaultAddressId = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
                    }
                    showSelectItemSpuDialog(areaDetail, detailBean, shopBuyCount, 6, defaultAddressId);
                } else {
                    showMsg("商品不可售");
                }
                break;
            case R.id.GroupBookingDetails_attend://去参团
                if (inGroup != null) {
                    // Joining first asks the server whether the first open group can still take
                    // members; the answer goes to setJudgeGroupFinish.
                    String joinAssembleOrderId = inGroup.getData().get(0).getId();
                    mPresenter.getJudgeGroupFinish(joinAssembleOrderId, "");
                }
                break;
            case R.id.GroupBookingDetails_checkAll:  //查看全部
                if (inGroup != null) {
                    List<InGroupBean.DataBean> massCommoditiesBeans = inGroup.getData();
                    if (massCommoditiesBeans.size() != 0) {
                        // Lists every open group; picking one in the popup calls onAttendGroup
                        // directly, without the finish check the join button runs first.
                        CosSelectAllGroupPopup allGroupPopup = new CosSelectAllGroupPopup(this, massCommoditiesBeans);
                        basePopupWindow = allGroupPopup;
                        allGroupPopup.setListener(this);
                    }
                }
                break;
            case R.id.ll_serviceExplain: //服务说明
                List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplain = detailBean.getServiceExplain();
                if (serviceExplain != null) {
                    new CosServiceExplainDialog.Builder(this)
                            .setExplainBeanList(serviceExplain)
                            .create()
                            .show();
                }
                break;
            // Opens the full review list for this SPU.
            case R.id.tv_examineMore:  //查看更多评价
                if (detailBean == null) {
                    return;
                }
                Bundle b = new Bundle();
                b.putString("spuId", detailBean.getSpuId());
                startActivity(EvaluateListActivity.class, b);
                break;
            default:
                // Any id not handled above throws, so every id added to the @OnClick list also
                // needs a case here.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
        if (basePopupWindow != null) {
            // Clipping is turned off so the popup can be laid out past the window edge, and it is
            // lifted by the navigation bar height so it is not drawn under the bar.
            basePopupWindow.setClippingEnabled(false);
            basePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, getNavigationBarHeight(this));
        }
    }

    /**
     * Opens the SKU dialog with the delivery target, current quantity and detail; the isAll code
     * (3, 5, 6 or 7) tells the dialog which flow started it.
     */
    private void showSelectItemSpuDialog(String areaDetail, ShopDetailsBean.DataBean detailBean, int shopBuyCount, int isAll, String defaultAddressId) {
        CosSelectItemSpuDialog.Builder builder = new CosSelectItemSpuDialog
                .Builder(this, isAll);
        builder.setAddress(areaDetail)
                .setCount(shopBuyCount)
                .setDetailBean(detailBean)
                .setUserAreaId(defaultAddressId)
                .setListener(this);
        builder.create().show();
    }

    @Override
    public void onAddressSelect(UserAddressResponse.DataBean dataBean) {
        // Choosing a saved address clears any picked area, so every later fallback uses this
        // address, and then sellability is checked again for the selected SKU.
        this.defaultAddresses = dataBean;
        this.areaDataBean = null;
        addressView.setText(this.defaultAddresses.getAreaName());
        if (detailBean.getSelectSku() != null) {
            //从新查询可售性
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");
            addOrderItemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
            addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> orderItemsBeans = new ArrayList<>();
            orderItemsBeans.add(addOrderItemsBean);
            mPresenter.getGroupBookingvolidItems(this.defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(orderItemsBeans), this.defaultAddresses.getDetialAddress().replaceAll("-", ""));
        }
    }

    @Override
    public void onAreaDataSelect(AreaDataBean data) {
        // Choosing an area clears the saved address, and the area's id and full name, hyphens
        // removed, drive the repeated sellability check.
        this.areaDataBean = data;
        this.defaultAddresses = null;
        this.addressView.setText(data.getFullName());
        if (detailBean.getSelectSku() != null) {
            //从新查询可售性
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");
            addOrderItemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
            addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> orderItemsBeans = new ArrayList<>();
            orderItemsBeans.add(addOrderItemsBean);
            mPresenter.getGroupBookingvolidItems(data.getId(), GsonUtils.getInstance().toJson(orderItemsBeans), data.getFullName().replaceAll("-", ""));
        }
    }

    @Override
    public void onSelectedDiscount(PreferentialListBean data) {
        // Claims the chosen coupon by id; the result is shown in setGetDiscount.
        mPresenter.getGetDiscount(data.getId());
    }

    /**
     * Checks sellability using the page's buy count and the detail's item id, with the same
     * fallback order as the other checks: saved address, then picked area, then the located string
     * unless it is the "cannot get location" marker.
     */
    private void queryCommodityPutable() {
        //查询可售性
        if (detailBean.getSelectSku() != null) {
            //拼团详情可售性查询
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum(shopBuyCount + "");
            addOrderItemsBean.setItemId(detailBean.getItemId());
            addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> orderItemsBeans = new ArrayList<>();
            orderItemsBeans.add(addOrderItemsBean);
            if (defaultAddresses != null) {
                mPresenter.getGroupBookingvolidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(orderItemsBeans), defaultAddresses.getDetialAddress().replaceAll("-", ""));
            } else if (areaDataBean != null) {
                mPresenter.getGroupBookingvolidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(orderItemsBeans), areaDataBean.getFullName().replaceAll("-", ""));
            } else {
                if (!TextUtils.equals("无法获取定位", BaseApplication.getInstance().getAddrStr())) {
                    mPresenter.getGroupBookingvolidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-", ""), GsonUtils.getInstance().toJson(orderItemsBeans));
                }
            }
            Log.d("AAAAA", GsonUtils.getInstance().toJson(orderItemsBeans) + ":查询可售性001");
        }
    }

    @Override
    public void onAttendGroup(InGroupBean.DataBean data) {
        // Stores the group id before the dialog opens because Group() reads it once the SKU choice
        // returns with mode 7.
        this.AttendGroupId = data.getId();
        hideProgressBar();
        if (detailBean == null) {
            return;
        }
        // The join flow opens the SKU dialog in mode 7 with the same delivery-target fallback used
        // by the click handler, and only when the product has specs.
        if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()) {
            String defaultAddressId = "";
            String areaDetail = "";
            if (defaultAddresses != null) {
                defaultAddressId = defaultAddresses.getAreaId();
                areaDetail = defaultAddresses.getDetialAddress().replaceAll("-", "");
            } else if (areaDataBean != null) {
                defaultAddressId = areaDataBean.getId();
                areaDetail = areaDataBean.getFullName().replaceAll("-", "");
            } else {
                defaultAddressId = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
            }
            showSelectItemSpuDialog(areaDetail, detailBean, shopBuyCount, 7, defaultAddressId);
        }


    }


    @Override
    public void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean bean, int buyCount, int isGroup) {
        //保存选择
        bean.setItemNum(buyCount);
        detailBean.setSelectSku(bean);
        List<String> specs = bean.getSpec();
        StringBuilder selectSkuText = new StringBuilder();
        // The label joins specs with a full-width comma and ends with the count, so ["Red","L"]
        // with 2 gives "Red，L，2件".
        for (String text : specs) {
            selectSkuText.append(text).append("，");
        }
        selectSkuText.append(buyCount).append("件");
        this.shopBuyCount = buyCount;
        selectSku.setText(selectSkuText.toString());
        if (detailBean.getSelectSku() != null) {
            // A code of -1 means the user only changed the selection, so sellability is checked
            // again; any other code is the buy mode passed to setGroupBookingShopEnabled, which
            // goes straight on to the order.
            if (isGroup == -1) {
                //从新查询可售性
                AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
                addOrderItemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");
                addOrderItemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
                addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
                List<AddOrderItemsBean> orderItemsBeans = new ArrayList<>();
                orderItemsBeans.add(addOrderItemsBean);
                if (defaultAddresses != null) {
                    mPresenter.getGroupBookingvolidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(orderItemsBeans), defaultAddresses.getDetialAddress().replaceAll("-", ""));
                } else if (areaDataBean != null) {
                    mPresenter.getGroupBookingvolidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(orderItemsBeans), areaDataBean.getFullName().replaceAll("-", ""));
                } else {
                    if (!TextUtils.equals("无法获取定位", BaseApplication.getInstance().getAddrStr())) {
                        mPresenter.getGroupBookingvolidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-", ""), GsonUtils.getInstance().toJson(orderItemsBeans));
                    }

                }
            } else {
                setGroupBookingShopEnabled(isGroup);
            }
        }
    }
}
