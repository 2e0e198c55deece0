/*
 * Shows a points-exchange product detail screen: it asks the presenter for the item, fills the
 * image pager, price, title, introduction HTML and service badges, then requests the user's
 * receiving addresses. Spec choices come back from IntegralSizeDialog through onSkuSelector. A
 * selectType of 0 sends the chosen SKU to the presenter for validation against the current area. A
 * selectType of 1 builds a one-item order and opens the confirm-order screen. The delivery area
 * comes from a chosen receiving address, else a picked area, else the application's address
 * string; choosing an address or an area clears the other.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralGoodsDetails;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders.ConfirmOrdersNewActicvity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ShopImagesAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListServiceExplainShopAdapter;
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
import com.dd2007.app.ijiujiang.view.planA.dialog.CosSelectAddressDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.CosServiceExplainDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.IntegralSizeDialog;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.CheckParameterPopup;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;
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
 * Acts as the MVP view for IntegralGoodsDetailsPresenter. It also receives spec selections from
 * IntegralSizeDialog and address or area selections from CosSelectAddressDialog.
 */
public class IntegralGoodsDetailsActivity extends BaseActivity<IntegralGoodsDetailsContract.View, IntegralGoodsDetailsPresenter> implements IntegralGoodsDetailsContract.View,IntegralSizeDialog.OnSkuSelectorListener, CosSelectAddressDialog.OnAddressSelectListener {

    //商品图
    @BindView(R.id.shopImages)
    ViewPager shopImages;
    @BindView(R.id.imageIndex)
    TextView imageIndex;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.shopIntro)
    TextView shopIntro;
    @BindView(R.id.shopWeb)
    WebView shopWeb;
    @BindView(R.id.rv_serviceExplain)
    RecyclerView rvServiceExplain;
    @BindView(R.id.ll_serviceExplain)
    LinearLayout llServiceExplain;
    //底部布局
    @BindView(R.id.ll_canshu_home)
    LinearLayout llCanshuHome;
    @BindView(R.id.tv_shopInfono)  //暂无商品介绍
            TextView tvShopInfono;

    //规格布局
    @BindView(R.id.specificationsLayout)
    LinearLayout specificationsLayout;
    @BindView(R.id.selectSku)
    TextView selectSku;
    //参数布局
    @BindView(R.id.parameterLayout)
    LinearLayout parameterLayout;
    //目的地
    @BindView(R.id.destinationLayout)
    LinearLayout destinationLayout;
    @BindView(R.id.address)
    TextView address;
    //运费
    @BindView(R.id.freightLayout)
    LinearLayout freightLayout;

    @BindView(R.id.tv_convert)
    TextView tvConvert;

    /**
     * Item last delivered to showItemDetail. It also carries the SKU that onSkuSelector stores;
     * the validation and order-building code reads that SKU back.
     */
    private ShopDetailsBean.DataBean dataBean;
    //商品图片
    private List<ShopDetailsBean.DataBean.PathsBean> imagePaths;
    private ShopImagesAdapter adapter;
    //地址
    private List<UserAddressResponse.DataBean> addresses;
    //默认地址
    private UserAddressResponse.DataBean defaultAddresses;
    /**
     * Area picked in the address dialog. It is never kept together with defaultAddresses, because
     * each selection callback nulls the other.
     */
    private AreaDataBean areaDataBean;

    /**
     * Set from the launching intent. It is used only when the intent actually has an "itemId"
     * extra.
     */
    private String itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the extra is absent; initEvents then falls back to the IntegralData
        // extra.
        itemId = getIntent().getStringExtra("itemId");
        setView(R.layout.activity_integral_details);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * For one manufacturer string, the real display metrics are compared with the app-usable
     * metrics, and a bar is reported when width or height differs. For a second one, a bar is
     * assumed when neither a permanent menu key nor a back key exists. Other devices use the size
     * comparison on API 17 and up, and the key check below that.
     */
    public static boolean hasNavBar(Context context) {
        String brand = DeviceUtils.getManufacturer();
        if (TextUtils.equals(brand,"HUAWEI")){
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            int displayHeight = metrics.heightPixels;
            int displayWidth = metrics.widthPixels;
            metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            int realHeight = metrics.heightPixels;
            int realWidth = metrics.widthPixels;
            // Real metrics include system decorations. For example, real 1080x2340 against usable
            // 1080x2214 gives a height difference of 126, so this returns true.
            return displayWidth - realWidth > 0 || displayHeight - realHeight > 0;
        } else if (TextUtils.equals(brand,"Xiaomi")) {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !hasMenuKey && !hasBackKey;
        }
        // JELLY_BEAN_MR1 is API 17, the level where Display.getRealSize is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point appUsableSize = new Point();
            Point realScreenSize = new Point();
            display.getSize(appUsableSize);
            display.getRealSize(realScreenSize);
            // Only the vertical size is compared in this branch, so a bar that takes width alone
            // is not counted here.
            if (realScreenSize.y != appUsableSize.y) {
                return true;
            }
            return false;
        } else {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !hasMenuKey && !hasBackKey;
        }
    }

    /**
     * Returns 0 when hasNavBar is false or the platform has no such dimension; otherwise it
     * returns the system navigation bar height in pixels. onViewClicked uses the result as the
     * bottom offset for popups.
     */
    public static int getNavigationBarHeight(Context context) {
        int height = 0;
        if (hasNavBar(context)) {

            Resources resources = context.getResources();
            // getIdentifier returns 0 when the resource does not exist, which is why the id is
            // checked for > 0 before it is read.
            int navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (navigationBarHeightId > 0) {
                height = resources.getDimensionPixelSize(navigationBarHeightId);
            }
        }
        LogUtils.e("虚拟键盘高度"+height);
        return height;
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
        //商品图
        List<ShopDetailsBean.DataBean.PathsBean> shopList = new ArrayList<>();
        shopList.add(new ShopDetailsBean.DataBean.PathsBean());
        adapter = new ShopImagesAdapter(this, shopList);
        shopImages.setAdapter(adapter);
        shopImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int i) {
                // Pager positions are zero-based, so the first page reads "1/n". The n comes from
                // imagePaths, which showItemDetail assigns.
                imageIndex.setText((i + 1) + "/" + imagePaths.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tapping an image opens ImageShowActivity with the whole path list and the tapped index,
        // so the viewer can start on that picture.
        adapter.setOnImageClickListener(new ShopImagesAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(List<ShopDetailsBean.DataBean.PathsBean> pathsBeans, int position) {
                Bundle bundle = new Bundle();
                // The list is cast to Serializable so it can travel in the Bundle.
                bundle.putSerializable("images", (Serializable) pathsBeans);
                bundle.putInt("position", position);
                bundle.putString("image_list", "image");
                startActivity(ImageShowActivity.class, bundle);
            }
        });

    }

    @Override
    protected void initEvents() {
        // The itemId extra takes precedence over IntegralData. Both routes request the detail with
        // "6", the same literal later passed to volidItems and to the order screen. With neither
        // extra no request is made, dataBean stays null, and every click is ignored.
        IntegralAueryItemsPreferentialBean.DataBean integralData = (IntegralAueryItemsPreferentialBean.DataBean) getIntent().getSerializableExtra("IntegralData");
        if (getIntent().hasExtra("itemId")) {
            mPresenter.itemDetail(itemId,"6");
        }else if (getIntent().hasExtra("IntegralData")) {
            mPresenter.itemDetail(integralData.getItemId(),"6");
        }
    }

    @OnClick({R.id.specificationsLayout,
            R.id.parameterLayout,
            R.id.destinationLayout,
            R.id.freightLayout, R.id.tv_convert, R.id.ll_serviceExplain})
    public void onViewClicked(View view) {
        // Handling proceeds only when DoubleClick.isFastClick returns true for this view id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        // Nothing can be shown until showItemDetail has stored a loaded item.
        if (dataBean == null) {
            return;
        }
        // Only the parameter case assigns a popup; the other cases open dialogs that show
        // themselves.
        PopupWindow popupWindow = null;
        switch (view.getId()) {
            case R.id.specificationsLayout:
                if (dataBean == null) {
                    return;
                } else if (dataBean.getSpecList() != null && !dataBean.getSpecList().isEmpty()) {
                    // The area id is taken from the chosen address, then the picked area, then the
                    // application address string with dashes removed. In that last case addrName
                    // stays empty.
                    String areaId;
                    String addrName ="";
                    if (defaultAddresses != null) {
                        areaId = defaultAddresses.getAreaId();
                        addrName = defaultAddresses.getDetialAddress().replaceAll("-","");
                    } else if (areaDataBean != null) {
                        areaId = areaDataBean.getId();
                        addrName = areaDataBean.getFullName().replaceAll("-","");
                    } else {
                        areaId = BaseApplication.getInstance().getAddrStr().replaceAll("-","");
                    }
                    // Mode 0 is passed from the spec row and mode 1 from the exchange button; in
                    // both cases the dialog reports back through onSkuSelector.
                    IntegralSizeDialog.Builder builder = new IntegralSizeDialog.Builder(this,dataBean, 0,areaId,addrName);
                    builder.setOnSkuSelectorLinstener(this);
                    builder.create().show();
                } else {
                    // An item without a spec list cannot be chosen, so the spec row and the
                    // exchange button both only show the unavailable message.
                    showMsg("商品不可售");
                }
                break;
            case R.id.parameterLayout:            //参数
                popupWindow = new CheckParameterPopup(this,dataBean.getParam());
                break;
            case R.id.destinationLayout:
                //目的地
                CosSelectAddressDialog.Builder addressBuilder;
                // When an area was picked, the dialog is configured with that area instead of the
                // current address.
                if (areaDataBean != null) {
                    addressBuilder = new CosSelectAddressDialog.Builder(this).setAddresses(addresses).setAreaDataBean(areaDataBean);
                } else {
                    addressBuilder = new CosSelectAddressDialog.Builder(this).setAddresses(addresses).setCurrentAddress(defaultAddresses);
                }
                addressBuilder.setListener(this).create().show();
                break;
            // Uses the same area priority as the spec row but opens the dialog in mode 1, which
            // leads to the order screen.
            case R.id.tv_convert:           //兑换
                if (dataBean == null) {
                    return;
                } else if (dataBean.getSpecList() != null && !dataBean.getSpecList().isEmpty()) {
                    String areaId;
                    String addrName = "";
                    if (defaultAddresses != null) {
                        areaId = defaultAddresses.getAreaId();
                        addrName = defaultAddresses.getDetialAddress().replaceAll("-","");
                    } else if (areaDataBean != null) {
                        areaId = areaDataBean.getId();
                        addrName = areaDataBean.getFullName().replaceAll("-","");
                    } else {
                        areaId = BaseApplication.getInstance().getAddrStr().replaceAll("-","");
                    }
                    IntegralSizeDialog.Builder builder = new IntegralSizeDialog.Builder(this,dataBean, 1,areaId,addrName);
                    builder.setOnSkuSelectorLinstener(this);
                    builder.create().show();
                } else {
                    showMsg("商品不可售");
                }
                break;

            case R.id.ll_serviceExplain :           //服务说明
                // This dialog receives the full explanation list, while the on-screen grid shows
                // at most six entries.
                List<ShopDetailsBean.DataBean.ServiceExplainBean> explainBeans = dataBean.getServiceExplain();
                if (explainBeans != null){
                    new CosServiceExplainDialog.Builder(this).setExplainBeanList(explainBeans).create().show();
                }
                break;
        }

        // The popup is anchored to the bottom of the decor view and raised by the navigation bar
        // height. Clipping is disabled so it may draw outside the window bounds.
        if (popupWindow != null) {
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, getNavigationBarHeight(this));
        }
    }

    /**
     * Stores the count on the SKU and keeps it as the selection. It shows a label such as
     * ["Red","L"] with count 2 giving "Red，L，2件". With selectType 0 the SKU is validated for the
     * current area; any other type goes to setShopEnabled.
     */
    @Override
    public void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean bean,int selectCount,int selectType) {
        bean.setItemNum(selectCount);
        dataBean.setSelectSku(bean);
        List<String> skuAttributes = bean.getSpec();
        StringBuilder stringBuilder = new StringBuilder();
        for (String skuAttribute:skuAttributes){
            stringBuilder.append(skuAttribute).append("，");
        }
        stringBuilder.append(selectCount).append("件");
        selectSku.setText(stringBuilder.toString());
        if(dataBean.getSelectSku() != null){
            if (selectType == 0) {
                //校验所选规格
                AddOrderItemsBean addOrderItemsBeans = new AddOrderItemsBean();
                addOrderItemsBeans.setItemNum(dataBean.getSelectSku().getItemNum() + "");
                addOrderItemsBeans.setItemId(dataBean.getSelectSku().getSkuInfo());
                // Only the first entry of the comma-separated distribution types is sent; for
                // example, "1,2" sends "1".
                addOrderItemsBeans.setDistributionType(dataBean.getDistributionType().split(",")[0]);
                List<AddOrderItemsBean> addOrderItemsBeanList = new ArrayList<>();
                addOrderItemsBeanList.add(addOrderItemsBeans);
                // The area follows the same priority as the dialogs. When only the application
                // string is available and it equals the no-location text, no validation request is
                // sent.
                if (defaultAddresses != null){
                    mPresenter.volidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(addOrderItemsBeanList),"6");
                }else if (areaDataBean != null){
                    mPresenter.volidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(addOrderItemsBeanList),"6");
                }else {
                    if (!TextUtils.equals("无法获取定位",BaseApplication.getInstance().getAddrStr())){
                        mPresenter.volidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-",""), GsonUtils.getInstance().toJson(addOrderItemsBeanList),"6");
                    }
                }
            }else {  //立即兑换
                // setShopEnabled(int) acts only for type 1.
                setShopEnabled(selectType);
            }
        }
    }

    //商品详情
    @SuppressLint("SetTextI18n")
    @Override
    public void showItemDetail(ShopDetailsBean.DataBean dataBean) {
        // The item is stored before the check, so a failed load leaves dataBean null and later
        // clicks stay ignored.
        this.dataBean = dataBean;
        if (dataBean == null || TextUtils.isEmpty(dataBean.getItemName())) {
            ToastUtils.showShort("获取详情失败！");
            return;
        }
        //友盟事件统计：商品浏览
        UserBean userBean = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        Map<String, String> baseMap = new HashMap<>();
        baseMap.put("userId", userBean.getUserId());
        baseMap.put("goodId", dataBean.getItemId());
        if (ObjectUtils.isNotEmpty(homeDetailBean)) {
            baseMap.put("projectId", homeDetailBean.getHouseId());
        }
        baseMap.put("dateTime", TimeUtils.getNowString());
        String eventContent = GsonUtils.getInstance().toJson(baseMap);
        Map<String, Object> map = new HashMap<>();
        map.put("param", eventContent);
        MobclickAgent.onEventObject(getContext(), "1edzuseh900r102hn4n6312wuuap", map);
        //商品图
        imagePaths = dataBean.getPaths();
        adapter.updateData(imagePaths);
        imageIndex.setText("1/" + imagePaths.size());
        // The price combines points, the configured integral name and cash. For example, 100
        // points and 9.9 cash read "100" + name + " + 9.9元".
        price.setText(this.dataBean.getExchangeIntegral() +  DDSP.getIntegralName() + " + " + this.dataBean.getPrice() + "元");
        shopIntro.setText(this.dataBean.getItemName());

        //商品规格
        selectSku.setText("");

        //判断参数是否显示
        String shopSource = dataBean.getSource();
        // The parameter block is hidden when the source is empty or equals "02", and shown for any
        // other source.
        if (TextUtils.isEmpty(shopSource) || "02".equals(shopSource)) {
            llCanshuHome.setVisibility(View.GONE);
        } else {
            llCanshuHome.setVisibility(View.VISIBLE);
        }

        //H5保存数据
        String nap = dataBean.getNappintroduction();
        // An empty introduction shows the placeholder text instead of the WebView. Otherwise the
        // HTML is loaded as UTF-8 with no base URL.
        if (TextUtils.isEmpty(nap)) {
            tvShopInfono.setVisibility(View.VISIBLE);
            shopWeb.setVisibility(View.GONE);
        } else {
            tvShopInfono.setVisibility(View.GONE);
            shopWeb.setVisibility(View.VISIBLE);
            shopWeb.loadDataWithBaseURL(null, nap, "text/html", "utf-8", null);
        }

        List<ShopDetailsBean.DataBean.ServiceExplainBean> explainBeans = dataBean.getServiceExplain();
        if (explainBeans == null || explainBeans.isEmpty()) {
            llServiceExplain.setVisibility(View.GONE);
        } else {
            llServiceExplain.setVisibility(View.VISIBLE);
            List<ShopDetailsBean.DataBean.ServiceExplainBean> explainBeans3 = new ArrayList<>();
            // Keeps only the first six entries. For example, eight explanations become six cells:
            // two rows in the three-column grid.
            for (int i = 0; i < explainBeans.size(); i++) {                 //默认6个
                if (i < 6) {
                    explainBeans3.add(explainBeans.get(i));
                }
            }
            BaseQuickAdapter<ShopDetailsBean.DataBean.ServiceExplainBean, BaseViewHolder> cosServiceExplainAdapter = new ListServiceExplainShopAdapter();
            // GridLayoutManager extends LinearLayoutManager, so the broader declared type accepts
            // it.
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
            rvServiceExplain.setLayoutManager(linearLayoutManager);
            rvServiceExplain.setAdapter(cosServiceExplainAdapter);
            cosServiceExplainAdapter.setNewData(explainBeans3);
        }
        //请求地址
        mPresenter.getReveivingAddress();
    }

    @Override
    public void showItemOut() {
        // Reveals the header and switches the title to the generic product-detail text.
        rvHeader.setVisibility(View.VISIBLE);
        setTopTitle("商品详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    public void showReceivingAddresses(List<UserAddressResponse.DataBean> listData) {
        //获取收获地址
        if (listData != null && listData.size() > 0) {
            // The first entry whose defaultAddress equals 1 wins. When none is marked, the first
            // entry of the list is used instead.
            boolean isDefault = false;   //判断是否拥默认地址
            for (UserAddressResponse.DataBean addressBean : listData) {
                if (addressBean.getDefaultAddress() == 1) {
                    defaultAddresses = addressBean;
                    isDefault = true;
                    break;
                }
            }
            if (!isDefault) {
                defaultAddresses = listData.get(0);
            }
            addresses = listData;
            if (defaultAddresses != null) {
                // The detailed address is the text that remains shown, because it is set last.
                address.setText(defaultAddresses.getAreaName());
                address.setText(defaultAddresses.getDetialAddress());
            }
        } else {
            // With no addresses returned, the application's address string is shown and
            // defaultAddresses keeps any earlier value.
            address.setText(BaseApplication.getInstance().getAddrStr());
        }

        // When a SKU was already chosen before the addresses arrived, it is validated again
        // against the area that is now known.
        if(dataBean.getSelectSku() != null){
            AddOrderItemsBean addOrderItemsBeans = new AddOrderItemsBean();
            addOrderItemsBeans.setItemNum(dataBean.getSelectSku().getItemNum() + "");
            addOrderItemsBeans.setItemId(dataBean.getSelectSku().getSkuInfo());
            addOrderItemsBeans.setDistributionType(dataBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> addOrderItemsBeanList = new ArrayList<>();
            addOrderItemsBeanList.add(addOrderItemsBeans);
            // With addresses, validation uses the chosen address area. Without them, it falls back
            // to the application string unless that string is the no-location text.
            if (listData != null && listData.size() > 0){
                if (defaultAddresses != null && dataBean.getSelectSku() != null) {
                    mPresenter.volidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(addOrderItemsBeanList),"6");
                }
            }else {
                if (!TextUtils.equals("无法获取定位",BaseApplication.getInstance().getAddrStr())){
                    mPresenter.volidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-",""), GsonUtils.getInstance().toJson(addOrderItemsBeanList),"6");
                }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void setShopEnabled(BaseResult entity) {
    }

    /**
     * Type 1 builds one shop holding one item from the selected SKU and opens
     * ConfirmOrdersNewActicvity with shopList, activityType "6" and, when present,
     * defaultAddresses. Type 0 does nothing.
     */
    public void setShopEnabled(int type) {
        if (type == 0) {
        } else if(type == 1){
            ArrayList<CosOrderShopBean> shopBeans = new ArrayList<>();
            CosOrderShopBean cosOrderShopBean = new CosOrderShopBean();
            cosOrderShopBean.setShopName(dataBean.getShopName());
            cosOrderShopBean.setShopId(dataBean.getShopId());
            cosOrderShopBean.setExchangeIntegral(dataBean.getExchangeIntegral());
            List<CosOrderShopItemsBean> itemsBeans = new ArrayList<>();
            CosOrderShopItemsBean cosOrderShopItemsBean = new CosOrderShopItemsBean();
            ShopDetailsBean.DataBean.SpecSkuBean skuBean = dataBean.getSelectSku();
            cosOrderShopItemsBean.setItemId(skuBean.getSkuInfo());
            cosOrderShopItemsBean.setItemPrice(skuBean.getPrice());
            cosOrderShopItemsBean.setItemPath(skuBean.getImagePath());
            cosOrderShopItemsBean.setItemNum(skuBean.getItemNum());
            cosOrderShopItemsBean.setActivityType(dataBean.getActivityType() + "");
            cosOrderShopItemsBean.setSource(dataBean.getSource());

            cosOrderShopItemsBean.setDelivery(skuBean.getSelectDistribution());
            List<SkuAttribute> attributes = skuBean.getAttributes();
            String type_str = "";
            // Attributes are joined as "key:value,". For example, color:Red and size:L produce
            // "color:Red,size:L," before the trailing comma is removed.
            for (SkuAttribute attribute : attributes) {
                type_str += attribute.getKey() + ":" + attribute.getValue() + ",";
            }
            // An empty string is passed unchanged, because substring with an end of -1 would throw
            // on it.
            if (TextUtils.isEmpty(type_str)) {
                cosOrderShopItemsBean.setItemType(type_str);
            } else {
                cosOrderShopItemsBean.setItemType(type_str.substring(0, type_str.length() - 1));
            }
            cosOrderShopItemsBean.setItemInfo(dataBean.getItemName());
            itemsBeans.add(cosOrderShopItemsBean);
            cosOrderShopBean.setItems(itemsBeans);
            shopBeans.add(cosOrderShopBean);

            Bundle bundle = new Bundle();
            // Only a chosen receiving address is forwarded; a picked area alone is not included in
            // the bundle.
            if (defaultAddresses != null) {
                bundle.putSerializable("defaultAddresses", defaultAddresses);
            }
            bundle.putSerializable("shopList", shopBeans);
            bundle.putSerializable("activityType","6");
            startActivity(ConfirmOrdersNewActicvity.class, bundle);
        }

    }

    @Override
    public void onAddressSelect(UserAddressResponse.DataBean defaultAddresses) {
        this.defaultAddresses = defaultAddresses;
        areaDataBean = null;
        address.setText(this.defaultAddresses.getAreaName());
        if(dataBean.getSelectSku() != null){
            AddOrderItemsBean addOrderItemsBeans = new AddOrderItemsBean();
            addOrderItemsBeans.setItemNum(dataBean.getSelectSku().getItemNum() + "");
            addOrderItemsBeans.setItemId(dataBean.getSelectSku().getSkuInfo());
            addOrderItemsBeans.setDistributionType(dataBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> addOrderItemsBeanList = new ArrayList<>();
            addOrderItemsBeanList.add(addOrderItemsBeans);
            mPresenter.volidItems(this.defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(addOrderItemsBeanList),"6");
        }
    }

    @Override
    public void onAreaDataSelect(AreaDataBean areaDataBean) {
        this.areaDataBean = areaDataBean;
        defaultAddresses = null;
        address.setText(this.areaDataBean.getFullName());
        if(dataBean.getSelectSku() != null){
            AddOrderItemsBean addOrderItemsBeans = new AddOrderItemsBean();
            addOrderItemsBeans.setItemNum(dataBean.getSelectSku().getItemNum() + "");
            addOrderItemsBeans.setItemId(dataBean.getSelectSku().getSkuInfo());
            addOrderItemsBeans.setDistributionType(dataBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> addOrderItemsBeanList = new ArrayList<>();
            addOrderItemsBeanList.add(addOrderItemsBeans);
            mPresenter.volidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(addOrderItemsBeanList),"6");
        }
    }
}
