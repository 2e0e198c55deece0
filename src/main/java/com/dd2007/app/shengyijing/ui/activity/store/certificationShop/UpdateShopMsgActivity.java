/*
 * Lets the user edit an existing shop and save it back to the server. initData reads the shop
 * record from the intent extra "data" and copies it into the single StoreBean, dataBean, which
 * must already exist from initUiAndListener. The form and the dialogs edit dataBean, and so do the
 * child screens, whose results come back through onActivityResult under request codes 1003, 1005,
 * 1006 and the crop code. The next button checks the fields in order and sends dataBean with
 * shopId through updateShop. A new logo goes through the album, then a square crop, then an
 * optional delete of the old stored image before the upload.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.OSSUpLoadBean;
import com.dd2007.app.shengyijing.bean.ProvinceListBean;
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.bean.StoreBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.store.ChooseAddressActivity;
import com.dd2007.app.shengyijing.ui.activity.store.ChooseMailLocationActivity;
import com.dd2007.app.shengyijing.ui.activity.store.ChooseVisitTimeActivity;
import com.dd2007.app.shengyijing.ui.dialog.CreateShopDistributionTypeDialog;
import com.dd2007.app.shengyijing.ui.dialog.CreateShopMainTypeDialog;
import com.dd2007.app.shengyijing.utils.AlbumUtils;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.PermissionPageUtils;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class UpdateShopMsgActivity extends BaseActivity {
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.img_shop)
    ImageView imgShop;
    @BindView(R.id.tv_main_type_select)
    TextView tvMainTypeSelect;
    @BindView(R.id.tv_distribution_type_select)
    TextView tvDistributionTypeSelect;
    @BindView(R.id.tv_select_district)
    TextView tvSelectDistrict;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.fl_service_location)
    FrameLayout flServiceLocation;
    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;
    @BindView(R.id.fl_service_time)
    FrameLayout flServiceTime;
    @BindView(R.id.et_service_phone)
    EditText etServicePhone;
    @BindView(R.id.ll_select_express_distribution_district)
    LinearLayout llSelectExpressDistributionDistrict;
    @BindView(R.id.tv_select_express_distribution_district)
    TextView tvSelectExpressDistributionDistrict;
    @BindView(R.id.et_shangmen_location)
    EditText etShangmenLocation;
    @BindView(R.id.et_shop_about)
    EditText etShopAbout;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_main_type)
    TextView tvMainType;

    /**
     * Used by setEditText to raise the soft keyboard for the field that was tapped.
     */
    private InputMethodManager imm;
    /**
     * The one model of the shop. initData fills it, each picker and dialog changes it, and
     * updateShop sends it on submit.
     */
    private StoreBean dataBean;
    /**
     * Created again on each granted location request, stopped after the first fix and in
     * onDestroy.
     */
    private LocationClient mLocClient;
    private final MyLocationListener myListener = new MyLocationListener();
    /**
     * Held only so that onDestroy can destroy the geocoder that geoCoderByLatLng created.
     */
    private GeoCoder mGeoCoder;
    private String shopId;
    /**
     * The list last returned by the express-area screen. It is null until a pick is made and is
     * handed back to that screen when it opens again.
     */
    private ArrayList<ProvinceListBean.DataBean.AreaDataBean> expressArea1Data;
    /**
     * Either "0" for nationwide delivery or the JSON form of expressArea1Data. It stays null when
     * nothing nationwide was loaded and no pick was made.
     */
    private String expressArea;
    @BindView(R.id.img_identity_front)
    ImageView imgIdentityFront;
    @BindView(R.id.img_identity_verso)
    ImageView imgIdentityVerso;
    @BindView(R.id.igm_business_license)
    ImageView igmBusinessLicense;
    @BindView(R.id.img_speciaL_qualification_proof)
    ImageView imgSpeciaLqualificationProof;
    @BindView(R.id.img_special_industry_business_certificate)
    ImageView imgSpecialIndustryBusinessCertificate;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_special_qualification_proof)
    LinearLayout llSpeciaLqualificationProof;
    @BindView(R.id.ll_special_industry_business_certificate)
    LinearLayout llSpecialIndustryBusinessCertificate;

    @Override
    protected int initContentView() {
        return R.layout.activity_update_shop_msg_syj;
    }

    @Override
    protected void initUiAndListener() {
        // The views must be bound before initData writes to them.
        setTitle("修改店铺信息");
        ButterKnife.bind(this);
        dataBean = new StoreBean();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // getExtras() must not be null, so the caller has to put the shop in "data". A null record
        // skips only the shop fields, and the document images below still load.
        ShopBean.DataBean.ShopListBean data = (ShopBean.DataBean.ShopListBean) getIntent().getExtras().getSerializable("data");
        if (data != null) {
            shopId = data.getId();
            dataBean.ossId = data.getOssId();
            dataBean.type = data.getShopType();
            dataBean.shopLogo = data.getShopLogo();
            if (StringUtil.checkStr(data.getShopLogo())) {
                GlideLoader.loadWithoutPlaceHolder(data.getShopLogo(), this, imgShop);
            } else {
                imgShop.setImageResource(R.mipmap.ic_add);
            }
            // Subject type 1 shows as personal. Every other value, 0 included, shows as company.
            dataBean.CertificateType = data.getSubjectType();
            if (dataBean.CertificateType ==1){
                tvMainType.setText("个人认证");
            }else{
                tvMainType.setText("企业认证");
            }

            dataBean.shopName = data.getShopName();
            etShopName.setText(StringUtil.checkStr(dataBean.shopName) ? dataBean.shopName : "");

            dataBean.mainCategory = data.getMainCategory();
            dataBean.mainCategoryName = data.getMainCategoryName();
            tvDistributionTypeSelect.setText(StringUtil.checkStr(dataBean.mainCategoryName) ? dataBean.mainCategoryName.replace("/", "-") : "");

            // distributionType is a set of digit codes: 1 express, 2 in store, 3 home visit. A
            // null value becomes "" so that the contains checks below simply come out false.
            dataBean.distributionType = data.getDistributionType() == null ? "" : data.getDistributionType();
            dataBean.showMail = dataBean.distributionType.contains("1");
            dataBean.showStore = dataBean.distributionType.contains("2");
            dataBean.showShangMen = dataBean.distributionType.contains("3");
            shippingShow();

            // Builds the label from the codes in the fixed order 1, 2, 3. For example "1,3" gives
            // "快递 上门 ", and this replaces the category text set on this view a few lines above.
            String distributionType = "";
            if (dataBean.distributionType.contains("1")) {
                distributionType += "快递 ";
            }
            if (dataBean.distributionType.contains("2")) {
                distributionType += "到店 ";
            }
            if (dataBean.distributionType.contains("3")) {
                distributionType += "上门 ";
            }

            tvDistributionTypeSelect.setText(StringUtil.checkStr(distributionType) ? distributionType : "请选择");
            dataBean.shopAddress = data.getShopAddress();

            // longitude holds a "lon,lat" pair, so index 1 is the latitude and index 0 the
            // longitude. For example "120.5,31.3" becomes LatLng(31.3, 120.5). The value must
            // contain a comma and two numbers.
            dataBean.longitude = data.getLongitude();
            String[] split = dataBean.longitude.split(",");
            LatLng Latlng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
            // The reverse geocode answers later and may overwrite shopAddress and longitude with
            // the geocoder's own values.
            geoCoderByLatLng(Latlng);
            etDetailedAddress.setText(StringUtil.checkStr(dataBean.shopAddress) ? dataBean.shopAddress : "请选择");

            dataBean.serviceScope = data.getServiceScope();
            etShangmenLocation.setText(dataBean.serviceScope);

            // Personal shops show the category name, with "/" turned into "-". Company shops show
            // only a chosen marker.
            if (dataBean.CertificateType == 1){
                tvMainTypeSelect.setText(StringUtil.checkStr(dataBean.mainCategoryName) ? dataBean.mainCategoryName.replace("/", "-") : "");
            } else {
                tvMainTypeSelect.setText("已选择");
            }

            dataBean.businessWeek = data.getBusinessWeek();
            dataBean.businessHours = data.getBusinessHours();
            // The full comma list of all seven days collapses to one range label. Comma-separated
            // hour spans each go on their own line, so "08:00-12:00,14:00-18:00" shows as two
            // lines under the days.
            if (StringUtil.checkStr(dataBean.businessWeek) && StringUtil.checkStr(dataBean.businessHours)) {
                String businessWeek = dataBean.businessWeek;
                if ("周一,周二,周三,周四,周五,周六,周日".equals(businessWeek)) {
                    businessWeek = "周一—周日";
                }
                String businessHours = dataBean.businessHours;
                if (businessHours.contains(",")) {
                    businessHours = dataBean.businessHours.replace(",", "\n");
                }
                tvVisitTime.setText(businessWeek + "\n" + businessHours);
            } else {
                tvVisitTime.setText("请选择");
            }

            dataBean.serviceMobile = data.getServiceMobile();
            etServicePhone.setText(dataBean.serviceMobile);

            dataBean.shopIntroduce = data.getShopIntroduce();
            etShopAbout.setText(dataBean.shopIntroduce);

            // 0 means nationwide. Any other value keeps expressArea null, so saving leaves the
            // stored areas as they are unless a new area is picked.
            if (data.getWhetherNationalArea() == 0) {
                tvSelectExpressDistributionDistrict.setText("全国");
                expressArea = "0";

            } else {
                tvSelectExpressDistributionDistrict.setText("已选择");
            }

            // Runs after shippingShow, so for type 1 or 2 these settings win. Type 1 shows the
            // express area row, type 2 shows service location and time, and any other type keeps
            // what shippingShow set.
            if (dataBean.type == 1) {
                llSelectExpressDistributionDistrict.setVisibility(View.VISIBLE);
                flServiceLocation.setVisibility(View.GONE);
                flServiceTime.setVisibility(View.GONE);
            } else if (dataBean.type == 2) {
                llSelectExpressDistributionDistrict.setVisibility(View.GONE);
                flServiceLocation.setVisibility(View.VISIBLE);
                flServiceTime.setVisibility(View.VISIBLE);

            }
        }

        // The document images come from an app-wide holder and not from the intent. Each optional
        // row is shown only when its URL is non-empty.
        ShopBean.DataBean.ShopViceBean shopViceBean = App.getInstance().getShopViceBean();

        if (ObjectUtils.isNotEmpty(shopViceBean) && !StringUtils.isEmpty(shopViceBean.getCardFront())) {
            GlideLoader.loadWithoutPlaceHolder(shopViceBean.getCardFront(), this, imgIdentityFront);
        }
        if (ObjectUtils.isNotEmpty(shopViceBean) && !StringUtils.isEmpty(shopViceBean.getCardReverse())) {
            GlideLoader.loadWithoutPlaceHolder(shopViceBean.getCardReverse(), this, imgIdentityVerso);
        }

        if (ObjectUtils.isNotEmpty(shopViceBean) && !StringUtils.isEmpty(shopViceBean.getBusinessLicense())) {
            llCompany.setVisibility(View.VISIBLE);
            GlideLoader.loadWithoutPlaceHolder(shopViceBean.getBusinessLicense(), this, igmBusinessLicense);
        } else {
            llCompany.setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(shopViceBean) && !StringUtils.isEmpty(shopViceBean.getHealthPermit())) {
            llSpeciaLqualificationProof.setVisibility(View.VISIBLE);
            GlideLoader.loadWithoutPlaceHolder(shopViceBean.getHealthPermit(), this, imgSpeciaLqualificationProof);
        } else {
            llSpeciaLqualificationProof.setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(shopViceBean) && !StringUtils.isEmpty(shopViceBean.getOtherPermit())) {
            llSpecialIndustryBusinessCertificate.setVisibility(View.VISIBLE);
            GlideLoader.loadWithoutPlaceHolder(shopViceBean.getOtherPermit(), this, imgSpecialIndustryBusinessCertificate);
        } else {
            llSpecialIndustryBusinessCertificate.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for every clickable view, told apart by view id. Each branch either edits
     * dataBean right away or starts a dialog or screen whose result updates it later.
     */
    @OnClick({R.id.et_shop_name, R.id.img_shop, R.id.tv_main_type_select, R.id.tv_distribution_type_select, R.id.tv_select_district, R.id.et_shangmen_location, R.id.tv_visit_time, R.id.tv_select_express_distribution_district, R.id.tv_next})
    public void onViewClicked(View view) {
        if (R.id.et_shop_name == view.getId()) {
            setEditText(etShopName);
        } else if (R.id.img_shop == view.getId()) {
            // The picked image is cropped before upload. The crop result arrives in
            // onActivityResult under UCrop.REQUEST_CROP, not under 1001.
            AlbumUtils.imgSinglePick(UpdateShopMsgActivity.this, 1001)
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            if (result.size() <= 0) {
                                return;
                            }
                            String path = result.get(0).getPath();
                            if (StringUtil.checkStr(path)) {
                                // The crop output goes into a ddsyj folder in the app's internal
                                // cache, under the picked file's own name. The folder is created
                                // when it is absent.
                                String imgPath = PathUtils.getInternalAppCachePath() + "/ddsyj/";
                                File fileImgPath = new File(imgPath);
                                if (!fileImgPath.exists()) {
                                    fileImgPath.mkdirs();
                                }
                                File fileName = new File(path);
                                Uri destinationUri = Uri.fromFile(new File(fileImgPath, fileName.getName()));
                                UCrop.Options options = new UCrop.Options();
                                options.setHideBottomControls(true);//隐藏底部工具
                                options.setToolbarColor(ContextCompat.getColor(UpdateShopMsgActivity.this, R.color.main_color));
                                options.setStatusBarColor(ContextCompat.getColor(UpdateShopMsgActivity.this, R.color.main_color));
                                options.setToolbarTitle("图片裁剪");
                                // Crops to a 1:1 square of at most 400 by 400 pixels.
                                UCrop.of(Uri.fromFile(new File(path)), destinationUri)
                                        .withAspectRatio(1, 1)//固定宽高比
                                        .withMaxResultSize(400, 400)//图片大小
                                        .withOptions(options)
                                        .start(UpdateShopMsgActivity.this);
                            }
                        }
                    }).start();
        } else if (R.id.tv_main_type_select == view.getId()) {

            // A subject type of 0 means none is set. The category dialog needs it, so it is not
            // opened.
            if (dataBean.CertificateType == 0){
                T.showShort("请选择主体类型");
                return;
            }
            CreateShopMainTypeDialog.Builder builder = new CreateShopMainTypeDialog.Builder(UpdateShopMsgActivity.this, dataBean.type,dataBean.CertificateType);
            builder.setListener(new CreateShopMainTypeDialog.Builder.onSelectMainType() {
                @Override
                public void onSelectMainType(String name) {
                    // The dialog returns "id-name", which is split on "-". For example "12-Food"
                    // sets mainCategory "12" and mainCategoryName "Food". A name with no "-"
                    // leaves no index 1.
                    String[] split = name.split("-");
                    dataBean.mainCategory = split[0];
                    dataBean.mainCategoryName = split[1];
                    if (dataBean.CertificateType == 1){
                        tvMainTypeSelect.setText(split[1]);
                    }else{
                        tvMainTypeSelect.setText("已选择");
                    }

                }
            });
            builder.create().show();
        } else if (R.id.tv_distribution_type_select == view.getId()) {

            CreateShopDistributionTypeDialog.Builder builder = new CreateShopDistributionTypeDialog.Builder(UpdateShopMsgActivity.this, dataBean.type);
            builder.setListener(new CreateShopDistributionTypeDialog.Builder.onSelectDistributionType() {
                @Override
                public void onSelectMainType(String type, String typeShow) {
                    // Drops the final character of the returned code string, for example turning
                    // "1,3," into "1,3".
                    dataBean.distributionType = type.substring(0, type.length() - 1);

                    tvDistributionTypeSelect.setText(typeShow);
                }
            });
            builder.create().show();
        } else if (R.id.tv_select_district == view.getId()) {
            // Asks for location permission first. The address picker opens only once it is
            // granted.
            initLocClient();
        } else if (R.id.et_shangmen_location == view.getId()) {
            setEditText(etShangmenLocation);
        } else if (R.id.tv_visit_time == view.getId()) {
            Intent intent = new Intent();
            intent.setClass(UpdateShopMsgActivity.this, ChooseVisitTimeActivity.class);
            // Passes the whole dataBean so the time screen can start from the current week and
            // hours. It must answer with result code 1003.
            intent.putExtra("data", dataBean);
            startActivityForResult(intent, 1003);
        } else if (R.id.tv_select_express_distribution_district == view.getId()) {
            Intent intent = new Intent(UpdateShopMsgActivity.this, ChooseMailLocationActivity.class);
            // The current area list is sent back so the screen receives the previous picks. It is
            // null before the first pick.
            intent.putExtra("data", expressArea1Data);
            startActivityForResult(intent, 1006);
        } else if (R.id.tv_next == view.getId()) {
            if (dataBean == null) {
                T.showShort("请先补充信息");
                return;
            }
            // Checks run in a fixed order and stop at the first failure with a toast: name,
            // category, delivery type, address with coordinates, home-visit range and hours, then
            // phone. Only the fields that pass are written into dataBean.
            String trim = etShopName.getText().toString().trim();
            if (!StringUtil.checkStr(trim)) {
                T.showShort("请输入店铺名称");
                return;
            } else {
                dataBean.shopName = trim;
            }
            if (!(StringUtil.checkStr(dataBean.mainCategory) && StringUtil.checkStr(dataBean.mainCategoryName))) {
                T.showShort("请选择主营类目");
                return;
            }
            if (!StringUtil.checkStr(dataBean.distributionType)) {
                T.showShort("请选择配送方式");
                return;
            }
            if (!(StringUtil.checkStr(dataBean.shopAddress) && StringUtil.checkStr(dataBean.longitude))) {
                T.showShort("请选择地区");
                return;
            }
            // Service range and business hours are required only when home visit (code 3) is among
            // the delivery types.
            if (dataBean.distributionType.contains("3")) {
                String serviceScope = etShangmenLocation.getText().toString().trim();
                if (!StringUtil.checkStr(serviceScope)) {
                    T.showShort("请输入上门服务范围");
                    return;
                }
                // The service range is accepted only as an integer from 1 to 100. Text that is not
                // a whole number within the int range counts as 0.
                int range;
                try {
                    range = Integer.valueOf(serviceScope);
                } catch (NumberFormatException e) {
                    range = 0;
                }
                if (range <= 0) {
                    T.showShort("请输入大于0的正整数");
                    return;
                }
                // For example "100" is accepted, "150" is turned down as too large, and "abc" or
                // "0" is turned down as not a positive integer.
                if (range > 100) {
                    T.showShort("您服务的范围过大，请重新输入");
                    return;
                } else {
                    dataBean.serviceScope = serviceScope;
                }

                if (!(StringUtil.checkStr(dataBean.businessWeek) && StringUtil.checkStr(dataBean.businessHours))) {
                    T.showShort("请选择营业时间");
                    return;
                }
            }

            String servicePhone = etServicePhone.getText().toString().trim();
            if (!StringUtil.checkStr(servicePhone)) {
                T.showShort("请输入服务电话");
                return;
            } else {
                dataBean.serviceMobile = servicePhone;
            }

            // An expressArea of "0" means nationwide delivery. Any other value is the JSON list of
            // chosen areas, and it is sent as areaData with whetherNationalArea set to "1". With no
            // expressArea neither is sent, and the stored areas stay.
            if (StringUtil.checkStr(expressArea)) {
                if ("0".equals(expressArea)) {
                    dataBean.whetherNationalArea = "0";
                } else {
                    dataBean.whetherNationalArea = "1";
                    dataBean.areaData = expressArea;
                    Log.d("AAAAA", "" + expressArea);
                }
            }

            // An empty introduction keeps the loaded one instead of clearing it.
            String shopAbout = etShopAbout.getText().toString().trim();
            if (StringUtil.checkStr(shopAbout)) {
                dataBean.shopIntroduce = shopAbout;
            }
            loading.showWithStatus("加载中");
            // On success the "shopInfo" event tells other listeners to refresh, and the screen
            // closes. A false state shows the server's message and keeps the form open so it can
            // be retried.
            addSubscription(App.getmApi().updateShop(new Subscriber<HttpResult>() {
                @Override
                public void onCompleted() {
                    loading.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    loading.dismiss();
                    T.showShort("保存失败");
                }

                @Override
                public void onNext(HttpResult httpResult) {
                    if (httpResult == null) return;
                    if (httpResult.state) {
                        T.showShort("保存成功");
                        EventBus.getDefault().post("shopInfo");
                        finish();
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            },dataBean, shopId));
        }
    }

    /**
     * On each grant any earlier client is stopped and a new one started in bd09ll coordinates with
     * a 10 second scan. The address picker opens at once without waiting for a fix.
     */
    private void initLocClient() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        if (mLocClient != null) {
                            mLocClient.stop();
                        }
                        try {
                            mLocClient = new LocationClient(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mLocClient.registerLocationListener(myListener);
                        LocationClientOption option = new LocationClientOption();
                        option.setOpenGps(true);
                        option.setCoorType("bd09ll");
                        option.setScanSpan(10000);
                        option.setIsNeedAddress(true); // 打开地址信息
                        option.setIsNeedLocationDescribe(true);
                        mLocClient.setLocOption(option);
                        mLocClient.start();
                        startActivityForResult(new Intent(this, ChooseAddressActivity.class), 1005);
                    } else {
                        // On denial the dialog's confirm button sends the user to the app's
                        // permission settings.
                        AlertYesNoDialog alertYesNoDialog = new AlertYesNoDialog(this);
                        alertYesNoDialog.setYesListener(v -> {
                            alertYesNoDialog.getDialog().dismiss();
                            PermissionPageUtils.gotoPermission(this);
                        });
                        alertYesNoDialog.showConfimDialog("您需要到设置页面打开定位权限,否则无法使用此功能", "去打开", "取消");
                    }
                });
    }

    /**
     * Focuses the field and shows the keyboard. The watcher added here switches gravity and text
     * direction between the empty and non-empty states.
     */
    private void setEditText(EditText et) {
        et.requestFocus();
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        et.addTextChangedListener(
                new TextWatcher() {
                    @SuppressLint("NewApi")
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(s.toString())) { //内容为空，靠右显示
                            et.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            et.setTextDirection(View.TEXT_DIRECTION_RTL);
                        } else {
                            et.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                            et.setTextDirection(View.TEXT_DIRECTION_LTR);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no intent is ignored, whatever its codes. The checks for 1003, 1005 and
        // 1006 also need the result code to equal the request code.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == UCrop.REQUEST_CROP) {
                    //裁剪结果
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        try {
                            File imgFile = new File(new URI(resultUri.toString()));
                            loading.showWithStatus("图片上传中");
                            // When a logo is already stored, its old image is deleted first and
                            // the upload starts only if the delete succeeds. Otherwise the upload
                            // starts directly.
                            if (StringUtil.checkStr(dataBean.ossId)) {
                                addSubscription(App.getmApi().deleteOSSImgByPhotoId(new Subscriber<HttpResult>() {
                                    // Set once the upload has started, so that onCompleted leaves
                                    // the loading indicator to the upload, whose onFinished
                                    // dismisses it.
                                    private boolean uploadStarted;

                                    @Override
                                    public void onCompleted() {
                                        if (!uploadStarted) {
                                            loading.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        loading.dismiss();
                                        T.showShort("图片上传失败");
                                    }

                                    @Override
                                    public void onNext(HttpResult httpResult) {
                                        if (httpResult == null) return;
                                        if (httpResult.state) {
                                            uploadStarted = true;
                                            uploadPhoto(imgFile);
                                        } else {
                                            T.showShort(httpResult.msg);
                                        }
                                    }
                                }, dataBean.ossId));

                            } else {
                                uploadPhoto(imgFile);
                            }
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
                try {
                    // Rethrows the crop error only to print its stack trace. Nothing else changes.
                    throw cropError;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            if (requestCode == 1003 && resultCode == 1003) {//选择营业时间
                // The business times are taken only when both week and hours are non-empty, so a
                // partial result keeps the previous values.
                StoreBean dataBean = (StoreBean) data.getSerializableExtra("data");
                if (StringUtil.checkStr(dataBean.businessWeek) && StringUtil.checkStr(dataBean.businessHours)) {
                    this.dataBean.businessWeek = dataBean.businessWeek;
                    this.dataBean.businessHours = dataBean.businessHours;
                    initWeekMsg(new StringBuffer(dataBean.businessWeek), dataBean.businessHours);
                }

            }
            if (requestCode == 1005 && resultCode == 1005) {//选择定位地址
                ReverseGeoCodeResult resultData = data.getParcelableExtra("data");
                if (resultData != null && StringUtil.checkStr(resultData.getAddress())) {
                    // Same handling as the reverse geocode in geoCoderByLatLng. The address
                    // includes the semantic description, and the coordinates are stored as
                    // "lon,lat".
                    dataBean.shopAddress = resultData.getAddress() + resultData.getSematicDescription();
                    dataBean.longitude = resultData.getLocation().longitude + "," + resultData.getLocation().latitude;
                    String province = resultData.getAddressDetail().province;
                    String city = resultData.getAddressDetail().city;
                    String district = resultData.getAddressDetail().district;
                    dataBean.province = province;
                    // When province equals city, the district is stored as the city and county is
                    // left as it was. For example Shanghai-Shanghai-Pudong stores city "Pudong".
                    // The label still shows all three parts.
                    if (province.equals(city)) {//直辖市
                        dataBean.city = district;
                    } else {
                        dataBean.city = city;
                        dataBean.county = district;
                    }
                    tvSelectDistrict.setText(province + "-" + city + "-" + district);
                    etDetailedAddress.setText(this.dataBean.shopAddress);
                }
            }
            if (requestCode == 1006 && resultCode == 1006) {
                expressArea1Data = (ArrayList<ProvinceListBean.DataBean.AreaDataBean>) data.getSerializableExtra("data");
                // A first entry with area id "0" means nationwide, and any other list is
                // serialized to JSON. The list must hold at least one entry.
                if ("0".equals(expressArea1Data.get(0).getAreaId())) {
                    expressArea = "0";
                    tvSelectExpressDistributionDistrict.setText("全国");
                } else {
                    expressArea = GsonUtils.getInstance().toJson(expressArea1Data);
                    for (int i = 0; i < expressArea1Data.size(); i++) {
                        tvSelectExpressDistributionDistrict.setText("已选择");
                    }
                }
            }
        }
    }

    /**
     * The loading indicator is dismissed when the upload finishes, whether it succeeds or fails. A
     * non-null result replaces both the logo path and ossId, so the next logo change deletes this
     * image.
     */
    private void uploadPhoto(File imgFile) {
        addSubscription(App.getmApi().uploadOSSfile(new HttpSubscriber<OSSUpLoadBean>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(OSSUpLoadBean ossUpLoadBean) {
                if (ossUpLoadBean == null) return;
                dataBean.shopLogo = ossUpLoadBean.filepath;
                dataBean.ossId = ossUpLoadBean.id;
                GlideLoader.loadWithoutPlaceHolder(ossUpLoadBean.filepath, UpdateShopMsgActivity.this, imgShop);
            }
        }, App.getInstance().getToken(), imgFile, "avatar.jpg", 2, 0));
    }

    /**
     * 配送方式的增加处理
     */
    private void shippingShow() {
        // The last call decides flServiceLocation, so its visibility follows showMail.
        // flServiceTime follows showShangMen.
        flServiceLocation.setVisibility(dataBean.showShangMen ? View.VISIBLE : View.GONE);
        flServiceTime.setVisibility(dataBean.showShangMen ? View.VISIBLE : View.GONE);
        flServiceLocation.setVisibility(dataBean.showMail ? View.VISIBLE : View.GONE);
    }

    /**
     * businessWeek holds day digits 1 to 7. Length 7 is taken as every day and stored as the full
     * comma list, the form that initData collapses to a range. Any other length is mapped digit by
     * digit.
     */
    private void initWeekMsg(StringBuffer businessWeek, String businessHours) {
        if (businessWeek.length() == 7) {
            dataBean.businessWeek = "周一,周二,周三,周四,周五,周六,周日";
            StringBuilder sb = new StringBuilder();
            sb.append("周一—周日");
            if (!businessHours.contains(",")) {
                sb.append("\n");
                sb.append(businessHours);
            } else {
                String[] split = businessHours.split(",");
                for (String s : split) {
                    sb.append("\n");
                    sb.append(s);
                }
            }
            tvVisitTime.setText(sb.toString());
        } else {
            //处理周的状态
            StringBuilder businessweek = new StringBuilder();
            // A comma follows each day unless its digit equals the string's last character, and
            // Sunday never takes one. Characters other than 1 to 7 are skipped. For example "135"
            // gives "周一,周三,周五", and "1,3" gives "周一,周三".
            for (int i = 0; i < businessWeek.length(); i++) {
                char c = businessWeek.charAt(i);
                switch (c) {
                    case '1':
                        if (businessWeek.charAt(businessWeek.length() - 1) == '1') {//判断是否是最后一个字符，去掉最后一个逗号
                            businessweek.append("周一");
                        } else {
                            businessweek.append("周一,");
                        }
                        break;
                    case '2':
                        if (businessWeek.charAt(businessWeek.length() - 1) == '2') {
                            businessweek.append("周二");
                        } else {
                            businessweek.append("周二,");
                        }
                        break;
                    case '3':
                        if (businessWeek.charAt(businessWeek.length() - 1) == '3') {
                            businessweek.append("周三");
                        } else {
                            businessweek.append("周三,");
                        }
                        break;
                    case '4':
                        if (businessWeek.charAt(businessWeek.length() - 1) == '4') {
                            businessweek.append("周四");
                        } else {
                            businessweek.append("周四,");
                        }
                        break;
                    case '5':
                        if (businessWeek.charAt(businessWeek.length() - 1) == '5') {
                            businessweek.append("周五");
                        } else {
                            businessweek.append("周五,");
                        }
                        break;
                    case '6':
                        if (businessWeek.charAt(businessWeek.length() - 1) == '6') {
                            businessweek.append("周六");
                        } else {
                            businessweek.append("周六,");
                        }
                        break;
                    case '7':
                        businessweek.append("周日");
                        break;
                }
            }

            dataBean.businessWeek = businessweek.toString();
            // The hours go under the days, with each comma-separated span on its own line.
            StringBuilder sb = new StringBuilder(dataBean.businessWeek);
            if (!businessHours.contains(",")) {
                sb.append("\n");
                sb.append(businessHours);
            } else {
                String[] split = businessHours.split(",");
                for (String s : split) {
                    sb.append("\n");
                    sb.append(s);
                }
            }
            tvVisitTime.setText(sb.toString());
        }
    }

    /**
     * Turns the stored coordinates into a readable address and fills province, city and county in
     * dataBean. If the geocoder cannot be created, nothing happens and the loaded address stays.
     */
    private void geoCoderByLatLng(LatLng Location) {
        GeoCoder geoCoderLatLng = null;
        try {
            geoCoderLatLng = GeoCoder.newInstance();
            mGeoCoder = geoCoderLatLng;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        geoCoderLatLng.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    T.showShort("当前地区无描述");
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // On failure only a toast is shown, and the address and coordinates loaded from
                // the shop record stay in dataBean.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    T.showShort("当前地区无描述");
                } else {
                    StringBuilder sb = new StringBuilder();
                    dataBean.shopAddress = result.getAddress() + result.getSematicDescription();
                    dataBean.longitude = result.getLocation().longitude + "," + result.getLocation().latitude;
                    String province = result.getAddressDetail().province;
                    String city = result.getAddressDetail().city;
                    String district = result.getAddressDetail().district;
                    dataBean.province = province;
                    if (province.equals(city)) {//直辖市
                        dataBean.city = district;
                    } else {
                        dataBean.city = city;
                        dataBean.county = district;
                    }
                    sb.append(province).append("-").append(city).append("-").append(district);
                    tvSelectDistrict.setText(sb.toString());
                    etDetailedAddress.setText(dataBean.shopAddress);
                }
            }
        });
        // 反地理编码查询
        geoCoderLatLng.reverseGeoCode(new ReverseGeoCodeOption().location(Location));
    }

    /**
     * Releases the location client and the geocoder so that neither keeps calling back after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (mLocClient != null) {
            mLocClient.stop();
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        super.onDestroy();
    }

    /**
     * Stores the first non-null fix's longitude, latitude and city in shared preferences and then
     * stops the client. The 10 second scan therefore keeps going only while no fix has arrived.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            SharePreferenceUtil.saveCurrentLon(UpdateShopMsgActivity.this, location.getLongitude() + "");
            SharePreferenceUtil.saveCurrentLat(UpdateShopMsgActivity.this, location.getLatitude() + "");
            SharePreferenceUtil.saveCurrentCityName(UpdateShopMsgActivity.this, location.getCity());
            mLocClient.stop();
        }
    }
}
