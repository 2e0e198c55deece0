/*
 * Shows a group-buy item and drives three purchase paths: buying alone, starting a new group, and
 * joining an open group. onCreate keeps the item id, initEvents requests the detail and cart
 * count, and setGroupBookingitemDetail fills the views and then fires follow-up presenter requests
 * for open groups, addresses, coupons and sellability, whose answers return through the other View
 * callbacks. Shared state includes detailBean, the current location (either defaultAddresses or
 * areaDataBean), inGroup, shopBuyCount and AttendGroupId. Purchase buttons open the SKU dialog
 * with a button code, and onSkuSelector either re-checks sellability or builds an order bundle for
 * the confirm screen. A handler refreshes the group countdown every second.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat.ChatActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders.ConfirmOrdersNewActicvity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.evaluateList.EvaluateListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.AloneImgAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ShopImagesAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListServiceExplainShopAdapter;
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
import com.dd2007.app.ijiujiang.view.planA.dialog.CosGoodsShareDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.CosSelectAddressDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.CosSelectItemSpuDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.CosServiceExplainDialog;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.BasePopupWindow;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.CosSelectAllGroupPopup;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.CosSelectDiscountPopup;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拼团详情
 */
public class GroupBookingDetailsActivity extends BaseActivity<GroupBookingDetailsContract.View, GroupBookingDetailsPresenter>
        implements GroupBookingDetailsContract.View, CosSelectAddressDialog.OnAddressSelectListener, CosSelectItemSpuDialog.OnSkuSelectorListener, CosSelectDiscountPopup.SelectDiscountListener,  CosSelectAllGroupPopup.attendGroup {

    /**
     * Title-bar buttons; their clicks are dispatched in onViewClicked by the
     * GroupBookingDetails_transparent_* ids (back finishes, share opens the share dialog,
     * collection only shows a message).
     */
    ImageView transparent_back;
    ImageView transparent_share;
    ImageView transparent_collection;
    FrameLayout transparentTitleLayout;
    /**
     * Image pager backed by adapter; imageIndex shows the current page as "n/total".
     */
    ViewPager shopImages;
    TextView imageIndex;
    /**
     * Price, group size, struck-through original price, monthly sales and item name are all
     * written once per detail response in setGroupBookingitemDetail.
     */
    TextView price;
    TextView activityType;
    TextView originalPrice;
    TextView sealCount;
    TextView shopIntro;
    /**
     * Renders the HTML intro; tv_shop_infono is shown in its place when the intro is empty.
     */
    WebView shopWeb;
    TextView tv_shop_infono;
    TextView tv_info_title;
    /**
     * startAlone opens the SKU dialog with code 6 (start a group) and startAlonePrice shows the
     * activity price; aloneBuy uses code 3 with the single price in aloneBuyPrice.
     */
    LinearLayout startAlone;
    TextView startAlonePrice;
    TextView aloneBuyPrice;
    LinearLayout aloneBuy;
    //地址
    LinearLayout destinationLayout;
    /**
     * Shows the saved address's area name, the picked area's full name, or the app's location
     * string, depending on which source is current.
     */
    TextView addressView;
    //进店
    LinearLayout shopLayout;
    //客服
    LinearLayout serviceLayout;

    //购物车数量
    RelativeLayout cartLayout;
    /**
     * Cart badge: hidden for an empty or zero count, capped at "99+" above 99.
     */
    TextView tvCartNum;
    //拼团发起人头像
    CircleImageView iv_user_icon;
    //拼单人昵称
    TextView iv_user_Name;
    //拼单还差几人
    TextView iv_user_Count;
    //倒计时
    TextView iv_user_Timewait;
    //检查所有组团拼单
    TextView checkAll;
    //参与拼单
    TextView attend;

    /**
     * Shows at most the first two coupon texts, in Discount and Discount2; a tap opens the full
     * coupon popup.
     */
    LinearLayout discountLayout;
    TextView Discount;
    TextView Discount2;
    /**
     * Opens the SKU dialog with code 5; selectSku holds the chosen spec and quantity summary.
     */
    LinearLayout specificationsLayout;
    TextView selectSku;
    /**
     * Only shows a "not open yet" message when tapped.
     */
    LinearLayout freightLayout;

    /**
     * Container for the first open group; hidden when the server returns no groups.
     */
    LinearLayout group_item;

    //商品评价
    TextView tv_shop_hint;
    /**
     * Review section filled from the single EvaluatesBean on the detail; hidden when there are no
     * reviews.
     */
    LinearLayout llGoodsEvaluate;
    TextView tvGoodsEvaluateCount;
    TextView tvExamineMore;
    ImageView ivUserIcon;
    TextView tvUserTitle;
    RecyclerView recyclerViewEvaluateImg;
    NiceRatingBar niceRatingBarEvaluate;
    TextView tvTime;
    TextView tvEvaluateText;
    /**
     * Service-explain strip showing up to six entries; a tap opens the full list in a dialog.
     */
    LinearLayout llServiceExplain;
    RecyclerView rvServiceExplain;
    NestedScrollView scrollView;
    /**
     * Image loaded from the detail's price-explain URL.
     */
    ImageView PriceExplain;

    /**
     * Pager adapter; it starts with one empty placeholder entry and is refilled once the detail
     * arrives.
     */
    private ShopImagesAdapter adapter;
    /**
     * Null until a detail with a non-empty name arrives; onViewClicked returns early while it is
     * null, and the other callbacks read it on the assumption that the detail has already been
     * stored.
     */
    private ShopDetailsBean.DataBean detailBean;
    /**
     * Saved user address currently used for sellability checks and orders; onAreaDataSelect clears
     * it, so at most one of this and areaDataBean is set after a dialog choice.
     */
    private UserAddressResponse.DataBean defaultAddresses;
    /**
     * Region picked in the address dialog instead of a saved address; onAddressSelect clears it
     * again.
     */
    private AreaDataBean areaDataBean;
    /**
     * Saved addresses passed to the address dialog; set only when the address response contains at
     * least one entry.
     */
    private List<UserAddressResponse.DataBean> addresses;
    /**
     * Real image list from the detail; the page listener reads its size for the "n/total" label.
     */
    private List<ShopDetailsBean.DataBean.PathsBean> imagePaths;
    /**
     * Purchase quantity, starting at 1; onSkuSelector replaces it with the chosen count, and it
     * seeds the dialog's initial count and the quantity in queryCommodityPutable.
     */
    private int shopBuyCount = 1;
    /**
     * Item id from the "itemId" intent extra; every detail request depends on it.
     */
    private String itemId;

    /**
     * Id of the group being joined; set in onAttendGroup before the code-7 dialog opens and sent
     * by Group() as "JoinAssembleId".
     */
    private String AttendGroupId;
    //优惠券
    private DiscountBaen discount;
    //拼团集合
    private InGroupBean inGroup;
    /**
     * End time of the first open group; mHandler re-reads it on every tick to redraw the remaining
     * time.
     */
    private String endTime;

    /**
     * Returns the system "navigation_bar_height" dimension in pixels when hasNavBar reports a bar
     * and the resource exists, otherwise 0. onViewClicked uses it as the vertical offset for
     * bottom popups so they sit above the bar.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        LogUtils.e("虚拟键盘高度" + result);
        return result;
    }

    /**
     * Decides whether an on-screen navigation bar takes space, using a different test per
     * manufacturer string and per API level; only the first matching branch runs.
     */
    public static boolean hasNavBar(Context context) {
        String manufacturer = DeviceUtils.getManufacturer();//获取厂商
        // For this manufacturer, the full display size is compared with the size available to the
        // app. Any gap in width or height means a bar is present, e.g. a real height of 2340
        // against an app height of 2244 returns true.
        if (TextUtils.equals(manufacturer, "HUAWEI")){
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            defaultDisplay.getRealMetrics(outMetrics);
            int heightPixels = outMetrics.heightPixels;
            int widthPixels = outMetrics.widthPixels;
            DisplayMetrics appMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(appMetrics);
            // 这个是  应用程序的
            int appHeightPixels = appMetrics.heightPixels;
            int appWidthPixels = appMetrics.widthPixels;
            return widthPixels - appWidthPixels > 0 || heightPixels - appHeightPixels >0 ;
        }else if (TextUtils.equals(manufacturer, "Xiaomi")){
            // For this manufacturer, a bar is assumed only when the device has neither a permanent
            // menu key nor a hardware back key.
            boolean hasNavigationBar = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !hasNavigationBar && !hasKey;
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            return realSize.y != size.y;
        } else {
            // Fallback for older APIs: the same key-based test as the second manufacturer branch.
            boolean menu = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !menu && !back;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setView so that initEvents can use it; a missing extra leaves it null.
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

    /**
     * Hides the base header, installs the image pager with a one-item placeholder, and wires page
     * and image-click listeners. The page listener reads imagePaths, so it relies on the detail
     * having been applied before the first page change.
     */
    @Override
    protected void initViews() {
        setStatusbar(this);
        rvHeader.setVisibility(View.GONE);
        List<ShopDetailsBean.DataBean.PathsBean> pathsBeans = new ArrayList<>();
        // The single empty PathsBean gives the pager one page before the detail response replaces
        // the list in updateData.
        pathsBeans.add(new ShopDetailsBean.DataBean.PathsBean());
        adapter = new ShopImagesAdapter(this, pathsBeans);
        shopImages.setAdapter(adapter);
        shopImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // Zero-based position to one-based label, e.g. position 2 of 5 images gives "3/5".
                imageIndex.setText(position + 1 + "/" + imagePaths.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        adapter.setOnImageClickListener(new ShopImagesAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(List<ShopDetailsBean.DataBean.PathsBean> images, int position) {
                Bundle bundle = new Bundle();
                // The whole list and the tapped position are handed to ImageShowActivity, so the
                // viewer opens on the tapped image and can page through the rest.
                bundle.putSerializable("images", (Serializable) images);
                bundle.putInt("position", position);
                bundle.putString("image_list", "image");
                startActivity(ImageShowActivity.class, bundle);
            }
        });
        // WebView settings are applied here, before any HTML is loaded into shopWeb.
        initWebView();
    }

    @Override
    protected void initEvents() {
        // With an empty item id nothing is requested and the page keeps its placeholders.
        if (itemId.isEmpty()) {
            return;
        }
        // The detail response drives every other request; the cart count request runs
        // independently.
        mPresenter.getGroupBookingitemDetail(itemId);
        mPresenter.queryCartNum();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        com.tencent.smtt.sdk.WebSettings settings = shopWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);

        settings.setBuiltInZoomControls(false);

        settings.setUseWideViewPort(true);//设定支持viewport
        settings.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setLoadWithOverviewMode(true);   //自适应屏幕
    }

     //拼单详情
    @Override
    @SuppressLint("SetTextI18n")
    public void setGroupBookingitemDetail(ShopDetailsBean.DataBean itemDetail) {
        // A null detail or an empty item name only shows a failure toast; no state is changed and
        // no follow-up request is made.
        if (itemDetail != null && !TextUtils.isEmpty(itemDetail.getItemName())) {
            //用户行为
            UserBean user = BaseApplication.getUser_2();
            UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();
            Map<String, String> map = new HashMap<>();
            map.put("userId", user.getUserId());
            map.put("goodId", itemDetail.getItemId());
            if (ObjectUtils.isNotEmpty(dataBean)) {
                map.put("projectId", dataBean.getHouseId());
            }
            map.put("dateTime", TimeUtils.getNowString());
            String event = GsonUtils.getInstance().toJson(map);
            Map<String, Object> baseMap = new HashMap<>();
            baseMap.put("param", event);
            MobclickAgent.onEventObject(getContext(), "1edzuseh900r102hn4n6312wuuap", baseMap);

            // detailBean is stored before the follow-up requests below are sent, because their
            // callbacks read it.
            showProgressBar();
            detailBean = itemDetail;
            String source = itemDetail.getSource();
            if (!TextUtils.isEmpty(source)) {
                if (!TextUtils.isEmpty(source)) {
                    String sourceStr = "";
                    // Source "02" shows the plain name. For "01" and "03" a label is prefixed and
                    // styled as a rounded red badge at 30px over exactly the label's characters.
                    // Any other source gets an empty label, so both spans cover zero characters.
                    if ("02".equals(source)) {
                        shopIntro.setText(itemDetail.getItemName());
                    } else {
                        if ("01".equals(source)) {
                            sourceStr = "京东优选";
                        } else if ("03".equals(source)) {
                            sourceStr = "淘宝优选";
                        }
                        SpannableString sourceStrling = new SpannableString(sourceStr + itemDetail.getItemName());
                        sourceStrling.setSpan(new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed), BaseApplication.getContext().getResources().getColor(R.color.white)), 0, sourceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sourceStrling.setSpan(new AbsoluteSizeSpan(30), 0, sourceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        shopIntro.setText(sourceStrling);
                    }
                }
            }

            // Group size is shown with a suffix, e.g. a group number of 3 gives "3人团".
            price.setText("¥" + itemDetail.getPrice());
            activityType.setText(itemDetail.getGroupNumber() + "人团");
            // An original price of zero hides the struck-through price; otherwise it is shown with
            // the currency sign.
            if (Double.valueOf(itemDetail.getOriPrice()) == 0) {
                originalPrice.setVisibility(View.GONE);
            } else {
                originalPrice.setVisibility(View.VISIBLE);
                originalPrice.setText("¥" + itemDetail.getOriPrice());
                //设置文本删除线
                originalPrice.setPaintFlags(17);
            }
            sealCount.setText("月销" + itemDetail.getMonthSales());
            // Replaces the placeholder page with the real images and resets the counter to the
            // first page, e.g. "1/4".
            imagePaths = itemDetail.getPaths();
            adapter.updateData(imagePaths);
            imageIndex.setText("1/" + imagePaths.size());
            //加载详情内容
            String intro = itemDetail.getNappintroduction();
            // Concatenating with "" turns the numeric prices into text.
            startAlonePrice.setText(""+itemDetail.getActivityPrice());
            aloneBuyPrice.setText(""+itemDetail.getSinglePrice());
            // An empty intro shows the "no info" text instead of the WebView.
            if (TextUtils.isEmpty(intro)) {
                tv_shop_infono.setVisibility(View.VISIBLE);
                shopWeb.setVisibility(View.GONE);
            } else {
                tv_shop_infono.setVisibility(View.GONE);
                shopWeb.setVisibility(View.VISIBLE);
                // The intro is loaded as UTF-8 HTML with no base URL.
                shopWeb.loadDataWithBaseURL(null, intro, "text/html", "utf-8", null);
            }

            String spuId = itemDetail.getSpuId();

            //查询组团
            mPresenter.getQueryInGroup(spuId);
            
            // With a non-empty spec list and exactly one SKU, that SKU is preselected with
            // quantity 1 and summarised with ASCII commas, e.g. specs ["Red","L"] give "Red,L,1件".
            // With several SKUs the user is prompted. Without a spec list no SKU is selected, and
            // the purchase buttons later report the item as not sellable.
            if (itemDetail.getSpecList() != null && !itemDetail.getSpecList().isEmpty()) {
                if (itemDetail.getSpecSku().size() == 1) {
                    ShopDetailsBean.DataBean.SpecSkuBean specSkuBean = itemDetail.getSpecSku().get(0);
                    List<String> spec = specSkuBean.getSpec();
                    selectSku.setText("");
                    for (String s : spec) {
                        selectSku.append(s);
                        selectSku.append(",");
                    }
                    selectSku.append("1件");
                    specSkuBean.setItemNum(1);
                    itemDetail.setSelectSku(specSkuBean);
                } else {
                    selectSku.setText("请选择规格");
                }
            }
            List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplain = itemDetail.getServiceExplain();
            // Only the first six entries are shown, in a 3-column grid; e.g. 8 entries give two
            // full rows of three, and the dialog opened from ll_serviceExplain lists all of them.
            if (serviceExplain!= null && !serviceExplain.isEmpty()) {
                llServiceExplain.setVisibility(View.VISIBLE);
                List<ShopDetailsBean.DataBean.ServiceExplainBean> newData = new ArrayList<>();
                for (int i = 0; i < serviceExplain.size(); i++) {
                    if (i < 6) {
                        newData.add(serviceExplain.get(i));
                    }
                }
                BaseQuickAdapter adapter = new ListServiceExplainShopAdapter();
                rvServiceExplain.setLayoutManager(new GridLayoutManager(this,3));
                rvServiceExplain.setAdapter(adapter);
                adapter.setNewData(newData);
            } else {
                llServiceExplain.setVisibility(View.GONE);
            }
            //查询评价
            Glide.with(this).load(itemDetail.getPriceExplain()).into(PriceExplain);
            ShopDetailsBean.DataBean.EvaluatesBean evaluates = itemDetail.getEvaluates();
            // The review section needs both a review object and a non-zero review count; otherwise
            // it is hidden. It shows the count, the reviewer avatar, up to the grid's images, the
            // name, the score, the time and the text.
            if (evaluates!= null && evaluates.getEvaluateNum()!= 0) {
                tvGoodsEvaluateCount.setText("商品评价" + "(" + evaluates.getEvaluateNum() + ")");
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.site);
                options.error(R.mipmap.site);
                try {
                    // The avatar is loaded as a center-cropped bitmap and wrapped in a circular
                    // RoundedBitmapDrawable, with the same placeholder and error image. Exceptions
                    // thrown while starting the load are swallowed so the rest of the section
                    // still fills.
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
                } catch (Exception e) {

                }
                BaseQuickAdapter adapter = new AloneImgAdapter("1");
                recyclerViewEvaluateImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
                recyclerViewEvaluateImg.setAdapter(adapter);
                adapter.setNewData(evaluates.getUrls());
                tvUserTitle.setText(evaluates.getName());
                niceRatingBarEvaluate.setRating(evaluates.getScore());
                tvTime.setText(evaluates.getCreateTime());
                tvEvaluateText.setText(evaluates.getContent());

            } else {
                llGoodsEvaluate.setVisibility(View.GONE);
            }
            // Follow-up requests: addresses answer in setGroupBookingReceivingAddresses and
            // coupons in setSelectDiscount. queryCommodityPutable runs with the location state
            // held at this moment, and the address callback repeats the check once addresses
            // arrive.
            mPresenter.getGroupBookingReveivingAddress();
            //获取优惠券
            mPresenter.getSelectDiscount(itemDetail.getShopId(), itemDetail.getSpuId());
            //查询商品是否可售
            queryCommodityPutable();
            // The progress bar is hidden as soon as the requests are issued, not when their
            // answers arrive.
            hideProgressBar();
        } else {
            ToastUtils.showShort("获取详情失败！");
        }
    }
    //获取用户地址
    @Override
    public void setGroupBookingReceivingAddresses(List<UserAddressResponse.DataBean> addresses) {
        if (addresses != null && addresses.size() > 0) {
            boolean isDefault = false;
            for (UserAddressResponse.DataBean address : addresses) {
                if (address.getDefaultAddress() == 1) {
                    defaultAddresses = address;
                    isDefault = true;
                    break;
                }
            }
            if (!isDefault) {
                defaultAddresses = addresses.get(0);
            }
            this.addresses = addresses;
            if (defaultAddresses != null) {
                addressView.setText(defaultAddresses.getAreaName());
            }
        } else {
            //用户未设置地址时取定位地址
            addressView.setText(BaseApplication.getInstance().getAddrStr());
        }
        //查询商品是否可售
        if (detailBean.getSelectSku()!= null) {
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum("" + detailBean.getSelectSku().getItemNum());
            addOrderItemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
            // Only the first of the comma-separated distribution types is sent, e.g. "2,1" sends
            // "2".
            addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> orderItemsBeans = new ArrayList<>();
            orderItemsBeans.add(addOrderItemsBean);
            // This tests the parameter list, not the field. With saved addresses, the
            // three-argument check uses area id and hyphen-free detail address. Otherwise the
            // two-argument variant uses the app location string, unless it equals the "cannot
            // locate" text.
            if (addresses != null && addresses.size() > 0) {
                if (defaultAddresses!= null && detailBean.getSelectSku()!= null) {
                    mPresenter.getGroupBookingvolidItems(defaultAddresses.getAreaId(),
                            GsonUtils.getInstance().toJson(orderItemsBeans), defaultAddresses.getDetialAddress().replaceAll("-", ""));
                }
            } else {
                if (!TextUtils.equals("无法获取定位", BaseApplication.getInstance().getAddrStr())) {
                    mPresenter.getGroupBookingvolidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-", ""),
                            GsonUtils.getInstance().toJson(orderItemsBeans));
                }
            }
        }
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void setGroupBookingShopEnabled(BaseResult result) {

    }

    /**
     * Continues a purchase after SKU selection, using the dialog's button code: 3 buys alone, 6
     * starts a group, and 7 joins the group in AttendGroupId. Any other code, such as 5 from the
     * specifications row, only hides the hint. All paths require the SKU that onSkuSelector has
     * just stored.
     */
    public void setGroupBookingShopEnabled(int type) {
        tv_shop_hint.setVisibility(View.GONE);
        switch (type) {
            case 3: // 单购
                // Builds a one-shop, one-item order list for the confirm screen. Buying alone uses
                // the SKU's single price and activity type "0".
                ArrayList<CosOrderShopBean> shopList = new ArrayList<>();
                CosOrderShopBean cosOrderShopBean = new CosOrderShopBean();
                cosOrderShopBean.setShopName(detailBean.getShopName());
                cosOrderShopBean.setShopId(detailBean.getShopId());
                List<CosOrderShopItemsBean> items = new ArrayList<>();
                CosOrderShopItemsBean cosOrderShopItemsBean = new CosOrderShopItemsBean();
                ShopDetailsBean.DataBean.SpecSkuBean selectSku = detailBean.getSelectSku();
                cosOrderShopItemsBean.setItemId(selectSku.getSkuInfo());
                cosOrderShopItemsBean.setItemPrice(selectSku.getSinglePrice());
                cosOrderShopItemsBean.setItemPath(selectSku.getImagePath());
                cosOrderShopItemsBean.setItemNum(selectSku.getItemNum());
                cosOrderShopItemsBean.setActivityType("0");
                cosOrderShopItemsBean.setDelivery(selectSku.getSelectDistribution());
                cosOrderShopItemsBean.setSource(detailBean.getSource());
                String guige3 = "";
                // Spec attributes become "key:value" pairs separated by commas, e.g. color Red and
                // size L give "color:Red,size:L,", and the trailing comma is then cut. No
                // attributes leave an empty string.
                for (SkuAttribute attribute : selectSku.getAttributes()) {
                    guige3 += attribute.getKey() + ":" + attribute.getValue() + ",";
                }
                if (!TextUtils.isEmpty(guige3)) {
                    guige3 = guige3.substring(0, guige3.length() - 1);
                }
                cosOrderShopItemsBean.setItemType(guige3);
                cosOrderShopItemsBean.setItemInfo(detailBean.getItemName());
                items.add(cosOrderShopItemsBean);
                cosOrderShopBean.setItems(items);
                shopList.add(cosOrderShopBean);
                Bundle bundle2 = new Bundle();
                // The saved address is passed only when one is current; a picked area is never
                // forwarded.
                if (defaultAddresses != null) {
                    bundle2.putSerializable("defaultAddresses", defaultAddresses);
                }
                bundle2.putSerializable("shopList", shopList);
                startActivity(ConfirmOrdersNewActicvity.class, bundle2);
                break;
            // Same order bundle as buying alone, but with the SKU's group price and the detail's
            // activity type.
            case 6: // 开团
                ArrayList<CosOrderShopBean> shopList5 = new ArrayList<>();
                CosOrderShopBean cosOrderShopBean5 = new CosOrderShopBean();
                cosOrderShopBean5.setShopName(detailBean.getShopName());
                cosOrderShopBean5.setShopId(detailBean.getShopId());
                List<CosOrderShopItemsBean> items5 = new ArrayList<>();
                CosOrderShopItemsBean cosOrderShopItemsBean5 = new CosOrderShopItemsBean();
                ShopDetailsBean.DataBean.SpecSkuBean selectSku5 = detailBean.getSelectSku();
                cosOrderShopItemsBean5.setItemId(selectSku5.getSkuInfo());
                cosOrderShopItemsBean5.setItemPrice(selectSku5.getPrice());
                cosOrderShopItemsBean5.setItemPath(selectSku5.getImagePath());
                cosOrderShopItemsBean5.setItemNum(selectSku5.getItemNum());
                cosOrderShopItemsBean5.setActivityType(detailBean.getActivityType() + "");
                cosOrderShopItemsBean5.setDelivery(selectSku5.getSelectDistribution());
                cosOrderShopItemsBean5.setSource(detailBean.getSource());
                String guige5 = "";
                for (SkuAttribute attribute : selectSku5.getAttributes()) {
                    guige5 += attribute.getKey() + ":" + attribute.getValue() + ",";
                }
                if (!TextUtils.isEmpty(guige5)) {
                    guige5 = guige5.substring(0, guige5.length() - 1);
                }
                cosOrderShopItemsBean5.setItemType(guige5);
                cosOrderShopItemsBean5.setItemInfo(detailBean.getItemName());
                items5.add(cosOrderShopItemsBean5);
                cosOrderShopBean5.setItems(items5);
                shopList5.add(cosOrderShopBean5);
                Bundle bundle5 = new Bundle();
                if (defaultAddresses != null) {
                    bundle5.putSerializable("defaultAddresses", defaultAddresses);
                }
                bundle5.putSerializable("shopList", shopList5);

                startActivity(ConfirmOrdersNewActicvity.class, bundle5);
                break;
            case 7://参与拼团
                Group();
                break;
        }
    }

    /**
     * Builds the join-group order like the start-group case and adds an activity type string of
     * "4" and the joined group id. AttendGroupId must have been set by onAttendGroup, which always
     * runs before the code-7 dialog that leads here.
     */
    private void Group() {
        ArrayList<CosOrderShopBean> shopList = new ArrayList<>();
        CosOrderShopBean cosOrderShopBean = new CosOrderShopBean();
        cosOrderShopBean.setShopName(detailBean.getShopName());
        cosOrderShopBean.setShopId(detailBean.getShopId());
        List<CosOrderShopItemsBean> items = new ArrayList<>();
        CosOrderShopItemsBean cosOrderShopItemsBean = new CosOrderShopItemsBean();
        ShopDetailsBean.DataBean.SpecSkuBean selectSku = detailBean.getSelectSku();
        cosOrderShopItemsBean.setItemId(selectSku.getSkuInfo());
        cosOrderShopItemsBean.setItemPrice(selectSku.getPrice());
        cosOrderShopItemsBean.setItemPath(selectSku.getImagePath());
        cosOrderShopItemsBean.setItemNum(selectSku.getItemNum());
        cosOrderShopItemsBean.setActivityType(detailBean.getActivityType() + "");
        cosOrderShopItemsBean.setDelivery(selectSku.getSelectDistribution());
        cosOrderShopItemsBean.setSource(detailBean.getSource());
        String guige = "";
        for (SkuAttribute attribute : selectSku.getAttributes()) {
            guige += attribute.getKey() + ":" + attribute.getValue() + ",";
        }
        if (!TextUtils.isEmpty(guige)) {
            guige = guige.substring(0, guige.length() - 1);
        }
        cosOrderShopItemsBean.setItemType(guige);
        cosOrderShopItemsBean.setItemInfo(detailBean.getItemName());
        items.add(cosOrderShopItemsBean);
        cosOrderShopBean.setItems(items);
        shopList.add(cosOrderShopBean);
        Bundle bundle = new Bundle();
        if (defaultAddresses != null) {
            bundle.putSerializable("defaultAddresses", defaultAddresses);
        }
        bundle.putSerializable("shopList", shopList);
        bundle.putString("activityType ","4");
        bundle.putString("JoinAssembleId",AttendGroupId);
        startActivity(ConfirmOrdersNewActicvity.class, bundle);
    }


    /**
     * 获取商品优惠券
     * @param discount
     */
    @Override
    public void setSelectDiscount(DiscountBaen discount) {
        // Stored for the discount popup in onViewClicked. A null or empty coupon list hides the
        // row; otherwise the first coupon and, when present, the second are shown, e.g. three
        // coupons show two texts.
        this.discount = discount;
        if (discount.getData() == null || discount.getData().isEmpty()) {
            discountLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);
            Discount.setVisibility(View.VISIBLE);
            Discount.setText((discount.getData().get(0).getPreferentialContent()));
            if (discount.getData().size() >= 2) {
                Discount2.setVisibility(View.VISIBLE);
                Discount2.setText((discount.getData().get(1).getPreferentialContent()));

            } else {
                Discount2.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 领取优惠券
     * @param getDiscount
     */
    @Override
    public void setGetDiscount(ReceiveCouponResponse getDiscount) {
        // Toasts the remark from the claim response; a null response is ignored.
        if (getDiscount != null) {
            showShortToast(getDiscount.getData().getRemark());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setQueryInGroup(InGroupBean inGroup) {
            // No groups hides the section. Otherwise the response is stored only when its list is
            // non-empty, so the attend and check-all taps always find an entry at index 0. Only
            // the first group is displayed.
            if (inGroup == null || inGroup.getData().isEmpty()) {
                group_item.setVisibility(View.GONE);
            } else {
                group_item.setVisibility(View.VISIBLE);
                List<InGroupBean.DataBean> data = inGroup.getData();
                if (data.size() != 0) {
                    this.inGroup = inGroup;
                    //用户头像
                    String headImgUrl = data.get(0).getHeadImgUrl();
                    //用户昵称
                    String originatorName = data.get(0).getOriginatorName();
                    //拼团还差人数
                    int badSeveralPeople = data.get(0).getBadSeveralPeople();
                    //拼团截至时间
                    endTime = data.get(0).getEndTime();
                    if (headImgUrl!= null) {
                        Glide.with(this).load(headImgUrl).into(iv_user_icon);
                    }
                    // The originator name must be non-empty; only its first character is kept and
                    // the rest is masked, e.g. "Alice" gives "A**".
                    char firstLetter = originatorName.charAt(0);
                    iv_user_Name.setText(firstLetter +"**");
                    iv_user_Count.setText("还差"+ badSeveralPeople +"人成团");
                    String fitTimeSpanByNow = DateUtils.getFitTimeSpanByNow(endTime);
                    iv_user_Timewait.setText("剩余" + fitTimeSpanByNow);
                    // Starts the countdown: the handler redraws the remaining time after one
                    // second and then keeps rescheduling itself.
                    mHandler.sendEmptyMessageDelayed(1001, 1000);
                } else {
                    group_item.setVisibility(View.GONE);
                }
            }
    }

    /**判断拼团是否过期
     * @param judgeGroupFinishBean
     */
    @Override
    public void setJudgeGroupFinish(JudgeGroupFinishBean judgeGroupFinishBean) {
        // A true state means the first group can still be joined, so it proceeds exactly as a pick
        // from the group list would; otherwise the server's message is shown. The attend tap only
        // asks about the group at index 0, so this callback joins that same group.
        if (judgeGroupFinishBean.getData().isState()){
            List<InGroupBean.DataBean> grouplist = inGroup.getData();
            if(grouplist.size() != 0) {
                InGroupBean.DataBean inGroupData = grouplist.get(0);
                if(inGroupData != null) {
                    //拼单商品
                    onAttendGroup(inGroupData);
                }
            }
        }else {
            showMsg(judgeGroupFinishBean.getMsg());
        }
    }

    /**
     * 获取客服腾讯账号
     *
     * @param imAccountResponse
     */
    @Override
    public void setImAccountResponse(ImAccountResponse imAccountResponse) {
        // Opens a chat of type 1 with the returned IM account, titled 客服. It also passes the shop
        // id and a type-1 custom message carrying the item's id, name, image and price, so the
        // chat can show the product being asked about.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(imAccountResponse.getData().getImAccount());
        chatInfo.setChatName("客服");
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("shopId", detailBean.getShopId());
        CustomMessageData data = new CustomMessageData();
        data.messgeType = 1;
        data.itemId = detailBean.getItemId();
        data.itemName = detailBean.getItemName();
        data.imagePath = detailBean.getImagePath();
        data.price = detailBean.getPrice();
        intent.putExtra("OrderInfo", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void setQueryCartNum(String queryCartNum) {
        // The count must be a numeric string, since parseInt throws otherwise. An empty string or
        // 0 hides the badge, and e.g. "120" shows "99+" while "7" shows "7".
        if (!queryCartNum.isEmpty()) {
            int num = Integer.parseInt(queryCartNum);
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

    /**
     * Single click handler for every view on the page. Taps are ignored until the detail has
     * loaded. A case may create a popup, which is shown once after the switch at the bottom of the
     * window, offset by the navigation bar height. An unknown view id throws
     * IllegalStateException.
     */
    public void onViewClicked(View view) {
        // The click continues only when DoubleClick.isFastClick returns true for this view id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        BasePopupWindow popupWindow = null;
        if (detailBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.GroupBookingDetails_transparent_back:
                finish();
                break;
            case R.id.GroupBookingDetails_transparent_collection:
                showMsg("该功能暂未开放");
                break;
            case R.id.GroupBookingDetails_transparent_share:
                new CosGoodsShareDialog.Builder(getContext(), detailBean).create().show();
                break;
            case R.id.GroupBookingDetails_destinationLayout:
                CosSelectAddressDialog.Builder addressBuilder;
                // The dialog is seeded with the picked area when there is one, otherwise with the
                // current saved address; its choice comes back through onAddressSelect or
                // onAreaDataSelect.
                if (areaDataBean != null) {
                    addressBuilder = new CosSelectAddressDialog.Builder(this).setAddresses(addresses).setAreaDataBean(areaDataBean);
                } else {
                    addressBuilder = new CosSelectAddressDialog.Builder(this).setAddresses(addresses).setCurrentAddress(defaultAddresses);
                }
                addressBuilder.setListener(this).create().show();
                break;
            case R.id.GroupBookingDetails_shopLayout:
                Bundle bundle = new Bundle();
                bundle.putString("shopId", detailBean.getShopId());
                startActivity(StoreInfoActivity.class, bundle);
                break;
            case R.id.GroupBookingDetails_serviceLayout:
                // Asks for the shop's IM account; the chat opens in setImAccountResponse.
                mPresenter.queryUserRelation(detailBean.getShopId());
                break;
            case R.id.GroupBookingDetails_freightLayout:
                showMsg("该功能暂未开放");
                break;
            case R.id.GroupBookingDetails_specificationsLayout:
                // Location priority for the SKU dialog: saved address (area id plus detail
                // address), then picked area (id plus full name), then the app location string as
                // region id with an empty address. Hyphens are stripped, e.g. "A-B-C" becomes
                // "ABC". Code 5 lets the dialog change the selection without ordering.
                if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()){
                    String address = "";
                    String regionId = "";
                    if (defaultAddresses!= null) {
                        regionId = defaultAddresses.getAreaId();
                        address = defaultAddresses.getDetialAddress().replaceAll("-","");
                    } else {
                        if (areaDataBean!= null) {
                            regionId = areaDataBean.getId();
                            address = areaDataBean.getFullName().replaceAll("-","");
                        } else {
                            regionId = BaseApplication.getInstance().getAddrStr().replaceAll("-","");
                        }
                    }
                    showSelectItemSpuDialog(address, detailBean, shopBuyCount, 5, regionId);
                }
                break;
            case R.id.tv_examineMore:
                if (detailBean == null) {
                    return;
                }
                // Opens the full review list for this item's spu id.
                Bundle bundle2 = new Bundle();
                bundle2.putString("spuId", detailBean.getSpuId());
                startActivity(EvaluateListActivity.class, bundle2);
                break;
            case R.id.ll_serviceExplain:
                //查看服务详情
                List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplainList = detailBean.getServiceExplain();
                if (serviceExplainList != null) {
                    new CosServiceExplainDialog.Builder(this).setExplainBeanList(serviceExplainList).create().show();
                }
                break;
            case R.id.GroupBookingDetails_startAlone:
                //开团
                if (detailBean == null) {
                    return;
                }
                // Start-group flow: same location resolution, then the SKU dialog with code 6. An
                // item without specs shows "商品不可售" instead.
                if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()) {
                    String address = "";
                    String regionId = "";
                    if (defaultAddresses!= null) {
                        regionId = defaultAddresses.getAreaId();
                        address = defaultAddresses.getDetialAddress().replaceAll("-","");
                    } else {
                        if (areaDataBean!= null) {
                            regionId = areaDataBean.getId();
                            address = areaDataBean.getFullName().replaceAll("-","");
                        } else {
                            regionId = BaseApplication.getInstance().getAddrStr().replaceAll("-","");
                        }
                    }
                    showSelectItemSpuDialog(address, detailBean, shopBuyCount, 6, regionId);
                }else{
                    showMsg("商品不可售");
                }
                break;
            case R.id.GroupBookingDetails_aloneBuy:
                //单独购买
                if (detailBean == null) {
                    return;
                }
                // Buy-alone flow: same location resolution, then the SKU dialog with code 3.
                if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()) {
                    String address = "";
                    String regionId = "";
                    if (defaultAddresses!= null) {
                        regionId = defaultAddresses.getAreaId();
                        address = defaultAddresses.getDetialAddress().replaceAll("-","");
                    } else {
                        if (areaDataBean!= null) {
                            regionId = areaDataBean.getId();
                            address = areaDataBean.getFullName().replaceAll("-","");
                        } else {
                            regionId = BaseApplication.getInstance().getAddrStr().replaceAll("-","");
                        }
                    }
                    showSelectItemSpuDialog(address, detailBean, shopBuyCount, 3, regionId);
                }else{
                    showMsg("商品不可售");
                }
                break;
            case R.id.GroupBookingDetails_cartLayout:
                startActivity(ShoppingCartActivity.class);
                break;
            case R.id.GroupBookingDetails_discountLayout:
                // Shows every coupon in a popup; a pick is claimed in onSelectedDiscount. This
                // needs setSelectDiscount to have stored the coupon response.
                List<PreferentialListBean> data = discount.getData();
                popupWindow = new CosSelectDiscountPopup(this, data);
                ((CosSelectDiscountPopup) popupWindow).setListener(this);
                break;
            case R.id.GroupBookingDetails_checkAll:
                //查看所有拼团
                if (inGroup!= null) {
                    // Lists every open group; this activity is the popup's listener, so a pick
                    // arrives in onAttendGroup.
                    List<InGroupBean.DataBean> grouplist = inGroup.getData();
                    if (grouplist.size() != 0 ) {
                        popupWindow = new CosSelectAllGroupPopup(this, grouplist);
                        ((CosSelectAllGroupPopup) popupWindow).setListener(this);
                    }
                }
                break;
            case R.id.GroupBookingDetails_attend:
                //参与拼单
                if (inGroup!= null) {
                    List<InGroupBean.DataBean> grouplist = inGroup.getData();
                    // inGroup is only stored with a non-empty list, so index 0 exists here. The
                    // server check answers in setJudgeGroupFinish.
                    InGroupBean.DataBean inGroupData = grouplist.get(0);
                    String attendAssembleId = inGroupData.getId();
                    mPresenter.getJudgeGroupFinish(attendAssembleId,"");
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
        // Clipping is disabled so the popup can be placed over the navigation-bar area, then it is
        // lifted by that bar's height.
        if (popupWindow != null) {
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, getNavigationBarHeight(this));
        }
    }

    @Override
    public void onAddressSelect(UserAddressResponse.DataBean address) {
        defaultAddresses = address;
        areaDataBean = null;
        addressView.setText(defaultAddresses.getAreaName());
        if (detailBean.getSelectSku()!= null) {
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum("" + detailBean.getSelectSku().getItemNum());
            addOrderItemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
            addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> orderItemsBeans = new ArrayList<>();
            orderItemsBeans.add(addOrderItemsBean);
            mPresenter.getGroupBookingvolidItems(address.getAreaId(), GsonUtils.getInstance().toJson(orderItemsBeans), address.getDetialAddress().replaceAll("-",""));
        }
    }

    @Override
    public void onAreaDataSelect(AreaDataBean areaDataBean) {
        this.areaDataBean = areaDataBean;
        defaultAddresses = null;
        addressView.setText(areaDataBean.getFullName());
        if (detailBean.getSelectSku()!= null) {
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum("" + detailBean.getSelectSku().getItemNum());
            addOrderItemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
            addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> orderItemsBeans = new ArrayList<>();
            orderItemsBeans.add(addOrderItemsBean);
            mPresenter.getGroupBookingvolidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(orderItemsBeans),areaDataBean.getFullName().replaceAll("-",""));
        }
    }

    /**
     * 选中领取优惠
     */
    @Override
    public void onSelectedDiscount(PreferentialListBean itemBean) {
        // Claims the chosen coupon by id; the result is toasted in setGetDiscount.
        mPresenter.getGetDiscount(itemBean.getId());
    }

    /**
     * 获取商品可售性
     */
    private void queryCommodityPutable() {
        if (detailBean.getSelectSku()!= null) {
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum("" + shopBuyCount);
            addOrderItemsBean.setItemId(detailBean.getItemId());
            addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> orderItemsBeans = new ArrayList<>();
            orderItemsBeans.add(addOrderItemsBean);
            if (defaultAddresses != null) {
                mPresenter.getGroupBookingvolidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(orderItemsBeans), defaultAddresses.getDetialAddress().replaceAll("-",""));
            } else {
                if (areaDataBean!= null) {
                    mPresenter.getGroupBookingvolidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(orderItemsBeans), areaDataBean.getFullName().replaceAll("-",""));
                } else {
                    if (!TextUtils.equals("无法获取定位", BaseApplication.getInstance().getAddrStr())) {
                        mPresenter.getGroupBookingvolidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-",""), GsonUtils.getInstance().toJson(orderItemsBeans));
                    }
                }
            }
            // Logs the request JSON for debugging.
            Log.d("AAAAA", GsonUtils.getInstance().toJson(orderItemsBeans) + ":查询可售性001");
        }
    }

    /**
     * 参与拼单
     */
    @Override
    public void onAttendGroup(InGroupBean.DataBean itemBean) {
        AttendGroupId = itemBean.getId();
        hideProgressBar();
        if (detailBean == null) {
            return;
        }
        if (detailBean.getSpecList() != null && !detailBean.getSpecList().isEmpty()) {
            String address = "";
            String regionId = "";
            if (defaultAddresses!= null) {
                regionId = defaultAddresses.getAreaId();
                address = defaultAddresses.getDetialAddress().replaceAll("-","");
            } else {
                if (areaDataBean!= null) {
                    regionId = areaDataBean.getId();
                    address = areaDataBean.getFullName().replaceAll("-","");
                } else {
                    regionId = BaseApplication.getInstance().getAddrStr().replaceAll("-","");
                }
            }
            showSelectItemSpuDialog(address, detailBean, shopBuyCount, 7, regionId);
        }
    }

    @Override
    public void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean selectSku, int selectNum, int shopGuizge) {
        selectSku.setItemNum(selectNum);
        detailBean.setSelectSku(selectSku);
        List<String> spec = selectSku.getSpec();
        StringBuilder builder = new StringBuilder();
        for (String s : spec) {
            builder.append(s);
            builder.append("，");
        }
        builder.append(selectNum);
        builder.append("件");
        // Keeps the quantity so reopening the dialog starts from the last chosen count.
        this.shopBuyCount = selectNum;
        this.selectSku.setText(builder.toString());

        if (detailBean.getSelectSku()!= null) {
            if (shopGuizge == -1) {
                AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
                addOrderItemsBean.setItemNum("" + detailBean.getSelectSku().getItemNum());
                addOrderItemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
                addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
                List<AddOrderItemsBean> orderItemsBeans = new ArrayList<>();
                orderItemsBeans.add(addOrderItemsBean);
                if (defaultAddresses != null) {
                    mPresenter.getGroupBookingvolidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(orderItemsBeans), defaultAddresses.getDetialAddress().replaceAll("-",""));
                } else {
                    if (areaDataBean!= null) {
                        mPresenter.getGroupBookingvolidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(orderItemsBeans), areaDataBean.getFullName().replaceAll("-",""));
                    }else {
                        if (!TextUtils.equals("无法获取定位", BaseApplication.getInstance().getAddrStr())) {
                            mPresenter.getGroupBookingvolidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-",""), GsonUtils.getInstance().toJson(orderItemsBeans));
                        }
                    }
                }
            } else {
                setGroupBookingShopEnabled(shopGuizge);
            }
        }
    }

    /**
     * Opens the SKU dialog with the button code that onSkuSelector later returns. It also passes
     * the display address, initial count, detail and region id, and this activity is the listener.
     */
    private void showSelectItemSpuDialog(String address, ShopDetailsBean.DataBean detailBean, int count, int buttonCount, String regionId) {
        CosSelectItemSpuDialog.Builder builder = new CosSelectItemSpuDialog.Builder(this, buttonCount);
        builder.setAddress(address).setCount(count).setDetailBean(detailBean).setUserAreaId(regionId).setListener(this);
        builder.create().show();
    }

    /**
     * Created while the activity is constructed, so it runs on the constructing thread's looper.
     * Each 1001 message recomputes the remaining time from endTime and posts the next one a second
     * later, so the countdown keeps repeating for as long as the handler processes messages.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                String fitTimeSpanByNow = DateUtils.getFitTimeSpanByNow(endTime);
                iv_user_Timewait.setText("剩余"+ fitTimeSpanByNow);
                mHandler.sendEmptyMessageDelayed(1001, 1000);
            }
        }
    };
}
