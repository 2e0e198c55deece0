/*
 * Shows the detail screen for a goods item bought with points, and starts its exchange. The item
 * id comes from the intent, the presenter fetches the item detail with activity type "6", and
 * showItemDetail fills the image pager, price, HTML introduction and service tags, then asks for
 * the user's receiving addresses. The delivery location is held in one of two fields:
 * defaultAddresses for a saved address, or areaDataBean for a picked area. Picking one clears the
 * other, and whichever is set supplies the area id used for validation. The spec row and the
 * convert button open IntegralSizeDialog with type 0 or 1. Its onSkuSelector callback stores the
 * chosen SKU on dataBean, then either validates the item for the location (type 0) or builds a
 * one-item order and opens the confirm-order screen (type 1).
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralGoodsDetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.confirmOrders.ConfirmOrdersNewActicvity;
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
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosSelectAddressDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosServiceExplainDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.IntegralSizeDialog;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.CheckParameterPopup;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * class note：兑换积分商品详情页面(含立即购买)
 */
public class IntegralGoodsDetailsActivity extends BaseActivity<IntegralGoodsDetailsContract.View, IntegralGoodsDetailsPresenter> implements IntegralGoodsDetailsContract.View, IntegralSizeDialog.OnSkuSelectorListener, CosSelectAddressDialog.OnAddressSelectListener {

    /**
     * Shown only when the item has no HTML introduction; shopWeb takes its place otherwise.
     */
    TextView tvShopInfono;
    RecyclerView rvServiceExplain;
    /**
     * Visible only when the item has at least one service explanation.
     */
    LinearLayout llServiceExplain;
    LinearLayout specificationsLayout,parameterLayout;
    LinearLayout destinationLayout;
    /**
     * Hidden when the item source is empty or "02", shown for any other source.
     */
    LinearLayout llCanshuHome;
    ViewPager shopImages;
    TextView price;
    TextView shopIntro;
    TextView address;
    TextView selectSku;
    /**
     * Shows the pager position as "current/total", counting from 1.
     */
    TextView imageIndex;
    WebView shopWeb;
    LinearLayout freightLayout;

    /**
     * Every receiving address the presenter returned, passed to the address dialog. It stays null
     * until a non-empty list arrives.
     */
    private List<UserAddressResponse.DataBean> addresses;
    /**
     * Saved address chosen as the delivery location; nulled when an area is picked instead, so at
     * most one of this and areaDataBean is set after a user choice.
     */
    private UserAddressResponse.DataBean defaultAddresses;
    private ShopImagesAdapter adapter;
    /**
     * Image list of the loaded item, read by the page listener for the total count.
     */
    private List<ShopDetailsBean.DataBean.PathsBean> imagePaths;
    /**
     * Item detail from the presenter; the chosen SKU and its count are stored on it, and
     * onViewClicked ignores every click while it is null.
     */
    private ShopDetailsBean.DataBean dataBean;
    /**
     * Area picked in the address dialog; nulled when a saved address is chosen.
     */
    private AreaDataBean areaDataBean;
    TextView tvConvert;

    /**
     * Item id from the intent; null when the screen was opened with an IntegralData bean only.
     */
    private String itemId;



    /**
     * Returns the height of the system bar in pixels, or 0 when hasNavBar reports no bar. It is
     * used as the bottom offset of the parameter popup so the popup sits above the bar.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            // getIdentifier returns 0 when the system dimen does not exist, which leaves result at
            // 0.
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //获取NavigationBar的高度
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        LogUtils.e("虚拟键盘高度"+result);
        return result;
    }

    /**
     * 检查是否存在NavigationBar
     */
    public static boolean hasNavBar(Context context) {
        // Picks one of three detection strategies by the manufacturer string; TextUtils.equals is
        // exact and case-sensitive, so other spellings fall through to the generic branch.
        String manufacturer = DeviceUtils.getManufacturer();
        //判断是否为小米或华为，如果为小米或华为,则调用方法1，否则调用方法2
        if (TextUtils.equals(manufacturer, "HUAWEI")) {
            // Compares the full display size with the size the app is given; any extra width or
            // height is taken as space used by the bar, e.g. real height 2340 against shown 2210
            // gives true.
            Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            //获取真实屏幕的尺寸
            defaultDisplay.getRealMetrics(displayMetrics);
            int realHeight = displayMetrics.heightPixels;
            int realWidth = displayMetrics.widthPixels;
            DisplayMetrics displayMetrics2 = new DisplayMetrics();
            //这个方法获取可能不是真实屏幕的高度
            defaultDisplay.getMetrics(displayMetrics2);
            int showHeight = displayMetrics2.heightPixels;
            int showWidth = displayMetrics2.widthPixels;
            if (realWidth - showWidth > 0 || realHeight - showHeight > 0) {
                return true;
            } else {
                return false;
            }
        }else if(TextUtils.equals(manufacturer, "Xiaomi")){
            // A bar is assumed only when the device has neither a permanent menu key nor a
            // hardware back key.
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if (!hasMenuKey && !hasBackKey) {
                return true;
            }
            return false;
        }
        else {
            // On API 17 and later, compares only the heights from getSize and getRealSize, e.g.
            // 1794 against 1920 gives true. A difference in width alone gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                Point size = new Point();
                Point realSize = new Point();
                //获取当前尺寸
                display.getSize(size);
                //获取真实尺寸
                display.getRealSize(realSize);
                //判断高度
                if (realSize.y != size.y) {
                    return true;
                } else {
                    return false;
                }
            } else {
                // Below API 17, falls back to the same hardware-key test as the branch above.
                boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
                boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
                if (!hasMenuKey && !hasBackKey) {
                    return true;
                }
                return false;
            }
        }

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setView; when the extra is absent, initEvents loads the item from the
        // IntegralData bean instead.
        itemId = getIntent().getStringExtra("itemId");
        setView(R.layout.activity_integral_details);
        }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected IntegralGoodsDetailsPresenter createPresenter() {
        return new IntegralGoodsDetailsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("兑换");
        setLeftButtonImage(R.mipmap.ic_back_black);

        // The pager starts with one empty path so it has a page before the detail arrives;
        // showItemDetail replaces it via updateData.
        List<ShopDetailsBean.DataBean.PathsBean> list = new ArrayList<>();
        list.add(new ShopDetailsBean.DataBean.PathsBean());
        adapter = new ShopImagesAdapter(this, list);
        shopImages.setAdapter(adapter);
        shopImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // ViewPager positions start at 0, so position 2 of five images shows "3/5".
                imageIndex.setText((position+1)+"/"+imagePaths.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter.setOnImageClickListener(new ShopImagesAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(List<ShopDetailsBean.DataBean.PathsBean> paths, int position) {
                Bundle bundle = new Bundle();
                // The tapped image's list and index go to ImageShowActivity together with the
                // "image" marker.
                bundle.putSerializable("images", (Serializable) paths);
                bundle.putInt("position", position);
                bundle.putString("image_list", "image");
                startActivity(ImageShowActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initEvents() {
        // Null when the intent has no IntegralData extra; it is only dereferenced in the branch
        // that checked for that extra.
        IntegralAueryItemsPreferentialBean.DataBean IntegralData = (IntegralAueryItemsPreferentialBean.DataBean) getIntent().getSerializableExtra("IntegralData");
        // The itemId extra takes precedence; "6" is the activity type also sent with item
        // validation and the order bundle.
        if (getIntent().hasExtra("itemId")) {
            mPresenter.itemDetail(itemId,"6");
        }else if (getIntent().hasExtra("IntegralData")){
            mPresenter.itemDetail(IntegralData.getItemId(),"6");
        }
    }

    public void onViewClicked(View view) {
        // The click is handled only when isFastClick returns true for this view id; otherwise it
        // is dropped.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        // Every branch below reads dataBean, so clicks before the detail loads do nothing.
        if (dataBean == null) return;

        // Only the parameter branch sets this; the popup is shown after the switch.
        PopupWindow popupWindow = null;
        String areaId = "";
        String detialAddress = "";

        switch (view.getId()) {

            case R.id.specificationsLayout:   // 商品规格
                if (dataBean == null) return;
                if (dataBean.getSpecList() == null || dataBean.getSpecList().isEmpty()) {
                    showMsg("商品不可售");
                    return;
                }
                // Location priority is the saved address, then the picked area, then the app's
                // location string with dashes removed. In the last case that string is passed as
                // the area id and the detail text stays empty.
                String areaId1 = "";
                String detialAddress1 = "";
                if (defaultAddresses != null) {
                    areaId1 = defaultAddresses.getAreaId();
                    detialAddress1 =  defaultAddresses.getDetialAddress().replaceAll("-", "");
                } else if (areaDataBean != null) {
                    areaId1 = areaDataBean.getId();
                    detialAddress1 = areaDataBean.getFullName().replaceAll("-", "");
                } else {
                    areaId1 = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
                }
                // Type 0 only picks a spec; the dialog reports back through onSkuSelector with the
                // same type.
                IntegralSizeDialog.Builder builder = new IntegralSizeDialog.Builder(this, dataBean, 0,areaId1,detialAddress1);
                builder.setOnSkuSelectorLinstener(this);
                builder.create().show();
                break;
            case R.id.destinationLayout:    // 目的地
                CosSelectAddressDialog.Builder builder1;
                // The dialog opens on the picked area if there is one, otherwise on the current
                // saved address.
                if (areaDataBean != null) {
                    builder1 = new CosSelectAddressDialog.Builder(this).setAddresses(addresses).setAreaDataBean(areaDataBean);
                } else {
                    builder1 = new CosSelectAddressDialog.Builder(this).setAddresses(addresses).setCurrentAddress(defaultAddresses);
                }
                builder1.setListener(this).create().show();
                break;
            case R.id.parameterLayout:       // 参数
                popupWindow = new CheckParameterPopup(this, dataBean.getParam());
                break;
            case R.id.tv_convert:// 兑  换
                if (dataBean == null) return;
                if (dataBean.getSpecList() == null || dataBean.getSpecList().isEmpty()) {
                    showMsg("商品不可售");
                    return;
                }
                if (defaultAddresses != null) {
                    areaId = defaultAddresses.getAreaId();
                    detialAddress =  defaultAddresses.getDetialAddress().replaceAll("-", "");
                } else if (areaDataBean != null) {
                    areaId = areaDataBean.getId();
                    detialAddress = areaDataBean.getFullName().replaceAll("-", "");
                } else {
                    areaId = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
                }
                // Type 1 makes onSkuSelector go on to the confirm-order screen after the SKU is
                // chosen.
                IntegralSizeDialog.Builder builder11 = new IntegralSizeDialog.Builder(this, dataBean, 1,areaId,detialAddress);
                builder11.setOnSkuSelectorLinstener(this);
                builder11.create().show();
                break;
            case R.id.ll_serviceExplain:   //服务说明
                // Opens the full list in a dialog; the inline grid shows at most six entries.
                List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplain = dataBean.getServiceExplain();
                if (serviceExplain != null) {
                    new CosServiceExplainDialog.Builder(this).setExplainBeanList(serviceExplain).create().show();
                }
                break;
        }
        if (popupWindow != null) {
            // Clipping is turned off so the popup is not limited to the screen bounds, and it is
            // raised by the bar height so it sits above the system bar.
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, getNavigationBarHeight(this));
        }
    }

    @Override
    public void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean selectSku, int itemNum,int type) {
        // The count is stored on the SKU before the SKU is put on dataBean, so later validations
        // and the order read it from there.
        selectSku.setItemNum(itemNum);
        this.dataBean.setSelectSku(selectSku);
        List<String> spec = selectSku.getSpec();
        // Builds the label from the spec values, each followed by a full-width comma, then the
        // count; e.g. ["Red","XL"] with 2 gives "Red，XL，2件".
        StringBuilder builder = new StringBuilder();
        for (String s : spec) {
            builder.append(s);
            builder.append("，");
        }
        builder.append(itemNum).append("件");
        this.selectSku.setText(builder.toString());
        if (dataBean.getSelectSku() != null) {
            if (type == 0){
                AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
                addOrderItemsBean.setItemNum(dataBean.getSelectSku().getItemNum()+"");
                addOrderItemsBean.setItemId(dataBean.getSelectSku().getSkuInfo());
                // Only the first of the comma-separated distribution types is sent, e.g. "1,2"
                // sends "1".
                addOrderItemsBean.setDistributionType(dataBean.getDistributionType().split(",")[0]);
                List<AddOrderItemsBean> addOrderItemsList = new ArrayList<>();
                addOrderItemsList.add(addOrderItemsBean);
                // Uses the same location priority as the dialog: saved address, picked area, then
                // the app location string.
                if (defaultAddresses != null&&dataBean.getSelectSku()!=null) {
                    mPresenter.volidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(addOrderItemsList),"6");
                }else if (areaDataBean != null&&dataBean.getSelectSku()!=null) {
                    mPresenter.volidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(addOrderItemsList),"6");
                } else {
                    // No validation is requested when the app location string equals the failure
                    // text "无法获取定位".
                    if (!TextUtils.equals("无法获取定位",BaseApplication.getInstance().getAddrStr())){
                        mPresenter.volidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-",""), GsonUtils.getInstance().toJson(addOrderItemsList),"6");
                    }
                }
            }else{
                // Any type other than 0 goes to setShopEnabled(int), which acts only on 1.
                setShopEnabled(type);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showItemDetail(ShopDetailsBean.DataBean dataBean) {
        // Stored even when null or without a name, so later clicks and callbacks see the failed
        // state.
        this.dataBean = dataBean;
        // A detail without an item name is treated as a failed load.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getItemName())) {
            // Sends a MobclickAgent event whose single "param" value is JSON of user, goods id,
            // time and, when home data exists, project id.
            UserBean userBean = BaseApplication.getUser_2();
            UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
            Map<String, Object> mapDate = new HashMap<>();
            mapDate.put("userId", userBean.getDianduyunUserId());
            mapDate.put("goodId", dataBean.getItemId());
            if (ObjectUtils.isNotEmpty(homeDetailBean)) {
                mapDate.put("projectId", homeDetailBean.getProjectId());
            }
            mapDate.put("dateTime", TimeUtils.getNowString());
            String jsonObj = GsonUtils.getInstance().toJson(mapDate);
            HashMap<String, Object> map = new HashMap<>();
            map.put("param", jsonObj);
            MobclickAgent.onEventObject(getContext(), "1edzuseh900r102hn4n123llspxx", map);

            imagePaths = dataBean.getPaths();
            adapter.updateData(imagePaths);
            // Resets the counter to the first image of the new list.
            imageIndex.setText("1/"+imagePaths.size());

            // Price text is the points amount, the points name, " + ", then the cash price and
            // "元".
            price.setText(this.dataBean.getExchangeIntegral() + DDSP.getIntegralName() +" + "+ this.dataBean.getPrice() + "元");
            shopIntro.setText(this.dataBean.getItemName());
            // Clears any previous spec label, since the SKU must be picked again for this detail.
            selectSku.setText("");
            String source = dataBean.getSource();
            if (TextUtils.isEmpty(source)||"02".equals(source))llCanshuHome.setVisibility(View.GONE);
            else llCanshuHome.setVisibility(View.VISIBLE);


            String nappintroduction = dataBean.getNappintroduction();
            if (TextUtils.isEmpty(nappintroduction)) {
                tvShopInfono.setVisibility(View.VISIBLE);
                shopWeb.setVisibility(View.GONE);
            } else {
                tvShopInfono.setVisibility(View.GONE);
                shopWeb.setVisibility(View.VISIBLE);
                // The HTML introduction is loaded with no base URL.
                shopWeb.loadDataWithBaseURL(null, nappintroduction, "text/html", "utf-8", null);
            }


            List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplain = dataBean.getServiceExplain();
            if (serviceExplain != null && !serviceExplain.isEmpty()) {
                llServiceExplain.setVisibility(View.VISIBLE);
                List<ShopDetailsBean.DataBean.ServiceExplainBean> list = new ArrayList<>();
                // Keeps only the first six explanations; the three-column grid therefore shows at
                // most two rows.
                for (int i = 0;i<serviceExplain.size();i++){
                    if (i<6) {
                        list.add(serviceExplain.get(i));
                    }
                }
                BaseQuickAdapter baseQuickAdapter = new ListServiceExplainShopAdapter();
                rvServiceExplain.setLayoutManager(new GridLayoutManager(this, 3));
                rvServiceExplain.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setNewData(list);
            } else {
                llServiceExplain.setVisibility(View.GONE);
            }
            // Addresses are requested only after a valid detail, so showReceivingAddresses can
            // read dataBean.
            mPresenter.getReveivingAddress();
        } else {
            ToastUtils.showShort("获取详情失败！");
        }
    }

    @Override
    public void showItemOut() {
        // rvHeader is made visible and the screen is retitled as a plain goods detail.
        rvHeader.setVisibility(View.VISIBLE);
        setTopTitle("商品详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    public void showReceivingAddresses(List<UserAddressResponse.DataBean> data) {
        if (data != null && data.size() > 0) {
            boolean hasDefault = false;
            // Takes the first address flagged defaultAddress == 1; if none is flagged, the first
            // entry is used.
            for (ListIterator<UserAddressResponse.DataBean> iter = data.listIterator(); iter.hasNext(); ) {
                UserAddressResponse.DataBean next = iter.next();
                if (next.getDefaultAddress() == 1) {
                    hasDefault = true;
                    defaultAddresses = next;
                    break;
                }
            }
            if (!hasDefault) defaultAddresses = data.get(0);
            addresses = data;
            if (defaultAddresses != null) {
                // The label ends up showing the detailed address, set by the second call.
                address.setText(defaultAddresses.getAreaName());
                address.setText(defaultAddresses.getDetialAddress());
            }
        } else {
            // With no saved addresses, the label shows the app location string and addresses keeps
            // its previous value.
            address.setText(BaseApplication.getInstance().getAddrStr());
        }
        // Revalidates only when a SKU has already been chosen.
        if (dataBean.getSelectSku() != null) {
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum(dataBean.getSelectSku().getItemNum()+"");
            addOrderItemsBean.setItemId(dataBean.getSelectSku().getSkuInfo());
            addOrderItemsBean.setDistributionType(dataBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> addOrderItemsList = new ArrayList<>();
            addOrderItemsList.add(addOrderItemsBean);
            // With saved addresses the default one's area id is used; without any, the app
            // location string is used unless it is the failure text.
            if (addresses != null && addresses.size() > 0) {
                if (defaultAddresses != null &&dataBean.getSelectSku()!=null) {
                    mPresenter.volidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(addOrderItemsList),"6");
                }
            } else {
                if (!TextUtils.equals("无法获取定位",BaseApplication.getInstance().getAddrStr())){
                    mPresenter.volidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-",""), GsonUtils.getInstance().toJson(addOrderItemsList),"6");
                    }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void setShopEnabled(BaseResult result) {
    }

    /**
     * Builds an order of one shop holding one item from the selected SKU, then opens
     * ConfirmOrdersNewActicvity with it, activity type "6" and the saved address if any.
     */
    public void setShopEnabled(int type) {   //类型为 1 时跳转确认订单
        if (type == 1 ) {
            ArrayList<CosOrderShopBean> shopList = new ArrayList<>();
            CosOrderShopBean cosOrderShopBean;
            cosOrderShopBean = new CosOrderShopBean();
            cosOrderShopBean.setShopName(dataBean.getShopName());
            cosOrderShopBean.setShopId(dataBean.getShopId());
            cosOrderShopBean.setExchangeIntegral(dataBean.getExchangeIntegral());
            List<CosOrderShopItemsBean> shopItemsBeanList = new ArrayList<>();
            CosOrderShopItemsBean shopItem = new CosOrderShopItemsBean();
            ShopDetailsBean.DataBean.SpecSkuBean skuBean = dataBean.getSelectSku();
            shopItem.setItemId(skuBean.getSkuInfo());
            shopItem.setItemPrice(skuBean.getPrice());
            shopItem.setItemPath(skuBean.getImagePath());
            shopItem.setItemNum(skuBean.getItemNum());
            shopItem.setActivityType(dataBean.getActivityType()+"");
            shopItem.setSource(dataBean.getSource());
            shopItem.setDelivery(skuBean.getSelectDistribution());
            List<SkuAttribute> attributes = skuBean.getAttributes();
            String itemType = "";
            // Joins the attributes as "key:value," and then drops the final comma, e.g. Color=Red,
            // Size=XL gives "Color:Red,Size:XL".
            for (SkuAttribute skuAttribute : attributes) {
                itemType = itemType + skuAttribute.getKey() + ":" + skuAttribute.getValue() + ",";
            }
            if (TextUtils.isEmpty(itemType)) {
                shopItem.setItemType(itemType);
            } else {
                shopItem.setItemType(itemType.substring(0, itemType.length() - 1));
            }
            shopItem.setItemInfo(dataBean.getItemName());
            shopItemsBeanList.add(shopItem);
            cosOrderShopBean.setItems(shopItemsBeanList);
            shopList.add(cosOrderShopBean);
            Bundle bundle = new Bundle();
            // When only an area was picked, no address is put in the bundle.
            if (defaultAddresses != null) {
                bundle.putSerializable("defaultAddresses",defaultAddresses);
            }
            bundle.putSerializable("shopList", shopList);
            bundle.putSerializable("activityType", "6");
            startActivity(ConfirmOrdersNewActicvity.class, bundle);
        }
    }

    @Override
    public void onAddressSelect(UserAddressResponse.DataBean address) {
        // Clearing areaDataBean makes the saved address win in every location lookup that follows.
        this.defaultAddresses = address;
        this.areaDataBean = null;
        // The label shows the area name of the chosen address.
        this.address.setText(defaultAddresses.getAreaName());
        if (dataBean.getSelectSku() != null) {
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum(dataBean.getSelectSku().getItemNum()+"");
            addOrderItemsBean.setItemId(dataBean.getSelectSku().getSkuInfo());
            addOrderItemsBean.setDistributionType(dataBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> addOrderItemsList = new ArrayList<>();
            addOrderItemsList.add(addOrderItemsBean);
            // Revalidates the chosen SKU against the new address's area id.
            mPresenter.volidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(addOrderItemsList),"6");
        }
    }

    @Override
    public void onAreaDataSelect(AreaDataBean areaDataBean) {
        // Clearing defaultAddresses makes the picked area win in every location lookup that
        // follows.
        this.areaDataBean = areaDataBean;
        this.defaultAddresses = null;
        this.address.setText(areaDataBean.getFullName());
        if (dataBean.getSelectSku() != null) {
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum(dataBean.getSelectSku().getItemNum()+"");
            addOrderItemsBean.setItemId(dataBean.getSelectSku().getSkuInfo());
            addOrderItemsBean.setDistributionType(dataBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> addOrderItemsList = new ArrayList<>();
            addOrderItemsList.add(addOrderItemsBean);
            // Revalidates the chosen SKU against the picked area's id.
            mPresenter.volidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(addOrderItemsList),"6");
        }
    }

}
