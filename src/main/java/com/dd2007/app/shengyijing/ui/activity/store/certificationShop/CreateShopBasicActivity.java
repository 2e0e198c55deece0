/*
 * Runs the first step of creating or editing a shop: a form whose widgets, dialogs and picker
 * results all write into one StoreBean, dataBean. The "type" extra picks the shop kind and the
 * "State" extra picks the mode. With "1" the current shop's id is set and its stored values may be
 * loaded. With "3" the shop is saved directly through addShop. Any other value hands dataBean to
 * CreateShopCertificationActivity. A picked image is cropped with UCrop, the previous upload is
 * deleted if there is one, and the new file is uploaded so shopLogo holds the remote path.
 * District, visit time and express areas come back through onActivityResult, and tv_next checks
 * the required fields in a fixed order before leaving.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.OSSUpLoadBean;
import com.dd2007.app.shengyijing.bean.ProvinceListBean;
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.bean.StoreBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.SYJMainActivity;
import com.dd2007.app.shengyijing.ui.activity.WebActivity;
import com.dd2007.app.shengyijing.ui.activity.store.ChooseAddressActivity;
import com.dd2007.app.shengyijing.ui.activity.store.ChooseMailLocationActivity;
import com.dd2007.app.shengyijing.ui.activity.store.ChooseVisitTimeActivity;
import com.dd2007.app.shengyijing.ui.dialog.CreateShopDistributionTypeDialog;
import com.dd2007.app.shengyijing.ui.dialog.CreateShopMainTypeDialog;
import com.dd2007.app.shengyijing.utils.AlbumUtils;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 创建店铺，基础信息填写
 */
public class CreateShopBasicActivity extends BaseActivity {

    /**
     * Shows the cropped local file right after cropping, then the uploaded file path once
     * uploadPhoto succeeds, or the stored logo when an existing shop is loaded.
     */
    @BindView(R.id.img_shop)
    ImageView imgShop;

    /**
     * Clicking this sets CertificateType to 2, and the person button sets 1. Either click clears
     * the chosen main category, because the category dialog is built from the certificate type and
     * an old pick may not belong to the new list.
     */
    @BindView(R.id.rb_company_certificate)
    RadioButton rbCompanyCertificate;

    @BindView(R.id.rb_person_certificate)
    RadioButton rbPersonCertificate;

    @BindView(R.id.et_shop_name)
    EditText etShopName;

    /**
     * Shows the category name for certificate type 1 and the fixed text "已选择" for any other type.
     */
    @BindView(R.id.tv_main_type_select)
    TextView tvMainTypeSelect;

    @BindView(R.id.tv_distribution_type_select)//选择配送方式
    TextView tvDistributionTypeSelect;

    @BindView(R.id.tv_select_district)//选择所在地区
    TextView tvSelectDistrict;

    @BindView(R.id.et_detailed_address)//具体的地址（手输）
    EditText etDetailedAddress;

    @BindView(R.id.et_servicePhone)
    EditText etServicePhone;

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    @BindView(R.id.et_shangmen_location)
    EditText etShangmenLocation;//上门服务范围

    @BindView(R.id.et_shop_about)
    EditText etShopAbout;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_main_category_details)
    TextView tvMainCategoryDetails;

    /**
     * Hidden together with ll_end when State is "3", the direct-save mode.
     */
    @BindView(R.id.tv_center)
    View tv_center;

    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;

    /**
     * Visible only for shop type 1 and hidden for type 2. Other type values leave the layout
     * default.
     */
    @BindView(R.id.ll_select_express_distribution_district)
    LinearLayout llSelectExpressDistributionDistrict;

    @BindView(R.id.tv_select_express_distribution_district)
    TextView tvSelectExpressDistributionDistrict;

    /**
     * Shown with flServiceTime only while the distribution codes contain "3". tv_next then also
     * requires a service range and business hours.
     */
    @BindView(R.id.fl_service_location)
    FrameLayout flServiceLocation;

    @BindView(R.id.fl_service_time)
    FrameLayout flServiceTime;

    @BindView(R.id.ll_end)
    View ll_end;

    /**
     * Collects every value of the form. It is created anew in initUiAndListener and filled by
     * watchers, dialogs and results. tv_next either sends it to addShop or passes it on as "data".
     */
    private StoreBean dataBean;

    /**
     * The cropped image file, set in onActivityResult and passed to uploadPhoto, possibly after
     * the old OSS image has been deleted.
     */
    private File imgShopFile;
    private InputMethodManager imm;

    /**
     * Either "0" for nationwide, the JSON of picked areas, or null when an edited shop already has
     * stored areas. tv_next maps it onto whetherNationalArea and areaData.
     */
    private String expressArea;
    /**
     * The last list returned by ChooseMailLocationActivity. It is sent back to that screen as
     * "data" so the previous pick can be shown, and it is null until the first pick.
     */
    private ArrayList<ProvinceListBean.DataBean.AreaDataBean> expressArea1Data;
    /**
     * The "State" extra: "1" edits the current shop, "3" saves on tv_next, and other values
     * continue to certification.
     */
    private String state;

    /**
     * 判断虚拟按键是否展示
     */
    public static boolean hasNavBar(Context context) {
        // Huawei devices compare the full display metrics with the metrics the app can use. Any
        // missing width or height means a navigation bar takes space. For example, a real height
        // of 2340 against a usable 2210 returns true.
        String deviceManufacturer = DeviceUtils.getManufacturer();
        if (TextUtils.equals(deviceManufacturer, "HUAWEI")) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display d = windowManager.getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            d.getRealMetrics(realDisplayMetrics);
            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getMetrics(displayMetrics);
            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;
            return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        }
        // On Xiaomi devices the result comes only from the keys: no hardware menu key and no
        // hardware back key is taken to mean on-screen keys.
        if (TextUtils.equals(deviceManufacturer, "Xiaomi")) {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !hasMenuKey && !hasBackKey;
        }
        // 根据显示高度来判断
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Only heights are compared here. For example, a real y of 1920 against a usable 1794
            // returns true, and a bar that takes only width gives false.
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            return realSize.y != size.y;
        }
        // Fallback below API 17, where getRealSize does not exist. It uses the same hardware-key
        // test as the Xiaomi branch.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    /**
     * 获取虚拟键盘高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Stays 0 when no navigation bar is detected or when the framework has no such dimension.
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            // Looks up the framework dimension by name. getIdentifier returns 0 when the name is
            // not found, so a positive id is required before reading its size.
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //获取NavigationBar的高度
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        LogUtils.e("虚拟键盘高度" + result);
        return result;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_create_shop_basic_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("创建店铺");
        // Views must be bound before any of them are touched below.
        ButterKnife.bind(this);
        dataBean = new StoreBean();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Defaults to shop type 1 when the caller passed no "type".
        dataBean.type = getIntent().getIntExtra("type", 1);
        state = getIntent().getStringExtra("State");
        //默认配送地区为全国
        expressArea = "0";
        tvSelectExpressDistributionDistrict.setText("全国");
        if ("1".equals(state)) {//编辑信息
            // Edit mode always carries the shop id. Stored values are loaded only when both the
            // requested type and the cached shop's type are 1. getShopData then also overwrites
            // dataBean.type from the cache.
            dataBean.shopId = App.getInstance().getShopListBean().getId();
            if (dataBean.type == 1 && App.getInstance().getShopListBean().getShopType() == 1) {
                getShopData();
            }
        } else if ("3".equals(state)) {
            tv_center.setVisibility(View.GONE);
            ll_end.setVisibility(View.GONE);
        }

        if (dataBean.type == 1) {
            llSelectExpressDistributionDistrict.setVisibility(View.VISIBLE);
        } else if (dataBean.type == 2) {
            llSelectExpressDistributionDistrict.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Each watcher copies the trimmed text into dataBean on every change. tv_next still reads
        // the shop name, phone and intro straight from their fields.
        etShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dataBean.shopName = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDetailedAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dataBean.shopAddress = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etShangmenLocation.addTextChangedListener(new TextWatcher() {
            private final String outStr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text changes nothing, so clearing the field leaves the last accepted
                // serviceScope in dataBean.
                String str = s.toString();
                if (TextUtils.isEmpty(str)) {
                } else {
                    // The pattern accepts 0 to 100 with no leading zero: "0", "7", "42" and "100"
                    // match, while "101", "07" and "1000" do not. For example, typing 1, 0, 1
                    // stores "1", then "10", then shows the toast for "101" and keeps "10".
                    Pattern p = Pattern.compile("^(100|[1-9]\\d|\\d)$");
                    Matcher m = p.matcher(str);
                    if (m.find() || "".equals(str)) {
                        dataBean.serviceScope = str;
                    } else {
                        T.showShort("您服务的范围过大，请重新输入");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that does not parse as an int returns without a message. "0" passes the
                // pattern above but is caught here, because num <= 0 shows the toast.
                if (TextUtils.isEmpty(s.toString())) {
                } else {
                    int num;
                    try {
                        num = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (num <= 0) {
                        T.showShort("您服务的范围过大，请重新输入");
                    }
                }
            }
        });

        etServicePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dataBean.serviceMobile = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etShopAbout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dataBean.shopIntroduce = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @OnClick({R.id.img_introduce, R.id.tv_introduce, R.id.rb_person_certificate,
            R.id.rb_company_certificate, R.id.tv_main_type_select, R.id.tv_distribution_type_select,
            R.id.tv_select_district, R.id.et_shangmen_location, R.id.img_shop, R.id.et_shop_name,
            R.id.tv_visit_time, R.id.tv_next, R.id.ll_select_express_distribution_district,
            R.id.tv_select_express_distribution_district, R.id.tv_main_category_details})
    public void onViewClicked(View view) {
        // The bundle is filled only by the category-details and next branches.
        Bundle bundle = new Bundle();
        if (R.id.img_introduce == view.getId()) {
            startActivity(TypeIntroduceActivity.class);
            return;
        } else if (R.id.tv_introduce == view.getId()) {
            startActivity(TypeIntroduceActivity.class);
            return;
        } else if (R.id.rb_person_certificate == view.getId()) {
            dataBean.CertificateType = 1;
            /*切换主体类型时，清空所属类目*/
            dataBean.mainCategory = "";
            dataBean.mainCategoryName = "";
            tvMainTypeSelect.setText("");
        } else if (R.id.rb_company_certificate == view.getId()) {
            dataBean.CertificateType = 2;
            /*切换主体类型时，清空所属类目*/
            dataBean.mainCategory = "";
            dataBean.mainCategoryName = "";
            tvMainTypeSelect.setText("");
        } else if (R.id.et_shop_name == view.getId()) { //点击editText自动获取焦点并弹出软键盘
            setEditText(etShopName);
        } else if (R.id.img_shop == view.getId()) {
            // Opens a single-image picker. The chosen file goes to UCrop, and its result arrives
            // in onActivityResult as UCrop.REQUEST_CROP.
            AlbumUtils.imgSinglePick(this, 1001)
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            // An empty selection does nothing.
                            if (result.size() <= 0) {
                                return;
                            }
                            String vendorPath = result.get(0).getPath();
                            if (StringUtil.checkStr(vendorPath)) {
                                // The crop output goes into a ddsyj folder in the app's internal
                                // cache and keeps the source file's name. The folder is created
                                // first if it does not exist.
                                File fileDestination = new File(PathUtils.getInternalAppCachePath() + "/ddsyj/");
                                if (!fileDestination.exists()) {
                                    fileDestination.mkdirs();//先创建路径
                                }
                                File f = new File(vendorPath);
                                Uri destinationUri = Uri.fromFile(new File(fileDestination, f.getName()));
                                // The crop is forced to a 1:1 ratio and capped at 400×400 pixels,
                                // with UCrop's bottom controls hidden.
                                UCrop.Options options = new UCrop.Options();
                                options.setHideBottomControls(true);
                                options.setToolbarColor(ContextCompat.getColor(CreateShopBasicActivity.this, R.color.main_color));
                                options.setStatusBarColor(ContextCompat.getColor(CreateShopBasicActivity.this, R.color.main_color));
                                options.setToolbarTitle("图片裁剪");
                                UCrop.of(Uri.fromFile(new File(vendorPath)), destinationUri)//被裁剪图片的Uri路径和希望得到的图片保存路径的Uri
                                        .withAspectRatio(1, 1)
                                        .withMaxResultSize(400, 400)
                                        .withOptions(options)
                                        .start(CreateShopBasicActivity.this);
                            }
                        }
                    }).start();
        } else if (R.id.tv_main_type_select == view.getId()) {
            // A CertificateType of 0 is treated as "no subject type chosen", and the dialog is not
            // opened.
            int certificateType = dataBean.CertificateType;
            if (certificateType == 0) {
                T.showShort("请选择主体类型");
                return;
            }
            CreateShopMainTypeDialog.Builder builder = new CreateShopMainTypeDialog.Builder(this, dataBean.type, certificateType);
            builder.setListener(new CreateShopMainTypeDialog.Builder.onSelectMainType() {
                @Override
                public void onSelectMainType(String name) {
                    // The dialog returns "code-name". For example, "A12-Food" stores mainCategory
                    // "A12" and mainCategoryName "Food". Any parts after a second "-" are dropped.
                    String[] s = name.split("-");
                    dataBean.mainCategory = s[0];
                    dataBean.mainCategoryName = s[1];
                    if (dataBean.CertificateType == 1) {
                        tvMainTypeSelect.setText(s[1]);
                    } else {
                        tvMainTypeSelect.setText("已选择");
                    }
                }
            });
            builder.create().show();
            return;
        } else if (R.id.tv_distribution_type_select == view.getId()) {
            CreateShopDistributionTypeDialog.Builder builder = new CreateShopDistributionTypeDialog.Builder(this, dataBean.type);
            builder.setListener(new CreateShopDistributionTypeDialog.Builder.onSelectDistributionType() {
                @Override
                public void onSelectMainType(String numberStr, String nameStr) {
                    // Code "3" is the one getShopData labels as door-to-door. When it is present
                    // the service range and time rows appear, and otherwise they are hidden.
                    if (numberStr.contains("3")) {
                        flServiceLocation.setVisibility(View.VISIBLE);
                        flServiceTime.setVisibility(View.VISIBLE);
                    } else {
                        flServiceLocation.setVisibility(View.GONE);
                        flServiceTime.setVisibility(View.GONE);
                    }
                    // Stores numberStr without its last character. For example, "1,3," becomes
                    // "1,3".
                    dataBean.distributionType = numberStr.substring(0, numberStr.length() - 1);
                    tvDistributionTypeSelect.setText(nameStr);
                }
            });
            builder.create().show();
        } else if (R.id.tv_select_district == view.getId()) {
            // Request 1005. onActivityResult fills the address, coordinates and region fields from
            // the returned ReverseGeoCodeResult.
            startActivityForResult(new Intent(this, ChooseAddressActivity.class), 1005);
        } else if (R.id.et_shangmen_location == view.getId()) {
            setEditText(etShangmenLocation);
        } else if (R.id.tv_visit_time == view.getId()) {
            // Passes the whole dataBean so the time screen can start from the current picks. Only
            // result code 1003 is accepted back.
            Intent i = new Intent();
            i.setClass(this, ChooseVisitTimeActivity.class);
            i.putExtra("data", dataBean);
            startActivityForResult(i, 1003);
        } else if (R.id.tv_select_express_distribution_district == view.getId()) {
            //选择快递配送地区
            Intent intent = new Intent(this, ChooseMailLocationActivity.class);
            intent.putExtra("data", expressArea1Data);
            startActivityForResult(intent, 1006);
        } else if (R.id.tv_main_category_details == view.getId()) {
            bundle.putString("path", "https://cos.example/commenPage/goodsCategory.html");
            startActivity(WebActivity.class, bundle);
        } else if (R.id.tv_next == view.getId()) {
            // Checks run in this order: logo, name, main category, distribution type, address with
            // coordinates, then range and hours for door-to-door, phone, areas and intro. The
            // first failing check shows a toast and returns.
            if (dataBean == null) {
                T.showShort("请先补充信息");
                return;
            }
            // shopLogo is set only after an upload succeeds or from the stored shop. A cropped
            // image whose upload is still running or has failed does not pass this check.
            if (!StringUtil.checkStr(dataBean.shopLogo)) {
                T.showShort("请选择店铺图片");
                return;
            }
            String shopName = etShopName.getText().toString().trim();
            if (!StringUtil.checkStr(shopName)) {
                T.showShort("请输入店铺名称");
                return;
            }
            dataBean.shopName = shopName;
            if (StringUtil.checkStr(dataBean.mainCategory)
                    && StringUtil.checkStr(dataBean.mainCategoryName)) {
            } else {
                T.showShort("请选择主营类目");
                return;
            }
            if (!StringUtil.checkStr(dataBean.distributionType)) {
                T.showShort("请选择配送方式");
                return;
            }
            // longitude holds a "lng,lat" string set by the district picker or by reverse
            // geocoding. A typed address alone is not enough.
            if (!StringUtil.checkStr(dataBean.shopAddress)
                    || !StringUtil.checkStr(dataBean.longitude)) {
                T.showShort("请选择地区");
                return;
            }
            if (dataBean.distributionType.contains("3")) {
                String shangmenService = etShangmenLocation.getText().toString().trim();
                if (!StringUtil.checkStr(shangmenService)) {
                    T.showShort("请输入上门服务范围");
                    return;
                } else {
                    // Text that is not a whole number within the int range counts as 0. The range
                    // from 1 to 100 is enforced here, not in the watcher.
                    int range;
                    try {
                        range = Integer.valueOf(shangmenService);
                    } catch (NumberFormatException e) {
                        range = 0;
                    }
                    if (range <= 0) {
                        T.showShort("请输入大于0的正整数");
                        return;
                    }
                    if (range > 100) {
                        T.showShort("您服务的范围过大，请重新输入");
                        return;
                    }
                    dataBean.serviceScope = shangmenService;
                }
                if (!StringUtil.checkStr(dataBean.businessWeek)
                        || !StringUtil.checkStr(dataBean.businessHours)) {
                    T.showShort("请选择营业时间");
                    return;
                }
            }
            String servicePhone = etServicePhone.getText().toString().trim();
            if (!StringUtil.checkStr(servicePhone)) {
                T.showShort("请输入服务电话");
                return;
            }
            dataBean.serviceMobile = servicePhone;
            // Only an 11-character value starting with '1' is accepted. A 10-character value, or
            // one starting with '0', gets the toast.
            if (servicePhone.length() == 11 && servicePhone.charAt(0) == '1') {
            } else {
                T.showShort("请输入正确的服务电话");
                return;
            }
            // "0" means nationwide. An empty expressArea (stored areas not picked again) sends
            // neither whetherNationalArea nor areaData, so the stored areas stay.
            if (StringUtil.checkStr(expressArea)) {
                if ("0".equals(expressArea)) {
                    dataBean.whetherNationalArea = "0";
                } else {
                    dataBean.whetherNationalArea = "1";
                    dataBean.areaData = expressArea;
                    Log.d("AAAAA", expressArea + "");
                }
            }
            // Only a non-empty intro is copied, so an empty field leaves whatever value dataBean
            // already holds.
            String shopAbout = etShopAbout.getText().toString().trim();
            if (StringUtil.checkStr(shopAbout)) {
                dataBean.shopIntroduce = shopAbout;
            }
            // State "3" saves right away, and every other state passes dataBean as "data" to the
            // certification step.
            if ("3".equals(state)) {
                addShop(dataBean);
            } else {
                bundle.putSerializable("data", dataBean);
                startActivity(CreateShopCertificationActivity.class, bundle);
            }
        }
    }

    private void addShop(StoreBean info) {
        // Sends the bean to the shop-creation call. A network or parse error shows a retry toast
        // and keeps the user on this screen.
        addSubscription(App.getmApi().addShop(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("保存失败，请重试");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                // On success, "shopInfo" is posted on EventBus and the main screen is opened with
                // type "1". A failed response shows nothing.
                if (httpResult != null && httpResult.state) {
                    EventBus.getDefault().post("shopInfo");
                    T.showShort("保存成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    startActivity(SYJMainActivity.class, bundle);
                    finish();
                }
            }
        }, info));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below reads data, so a picker closed without a result changes nothing.
        if (data == null) {
            return;
        }
        // Only the crop result uses RESULT_OK. The custom pickers answer with result codes 1003,
        // 1005 and 1006, so they skip this block and are handled further down.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                Uri uri = UCrop.getOutput(data);
                if (uri != null) {
                    try {
                        // UCrop's output URI is turned into a File through java.net.URI. If the
                        // URI string is malformed, the trace is printed, nothing is uploaded and
                        // no loading indicator appears.
                        imgShopFile = new File(new URI(uri.toString()));
                        GlideLoader.loadWithoutPlaceHolder(imgShopFile.getAbsolutePath(), this, imgShop);
                        loading.showWithStatus("图片上传中");
                        // If an earlier upload left an ossId, that image is deleted first and the
                        // new one is uploaded only after the delete succeeds. Otherwise the upload
                        // starts at once.
                        if (StringUtil.checkStr(dataBean.ossId)) {
                            addSubscription(App.getmApi().deleteOSSImgByPhotoId(new Subscriber<HttpResult>() {
                                // Set only in onNext after a successful delete, so that
                                // onCompleted knows whether the indicator is now owned by the
                                // upload.
                                private boolean uploadStarted;

                                @Override
                                public void onCompleted() {
                                    // Once the upload has started, uploadPhoto's onFinished
                                    // dismisses the loading indicator.
                                    if (!uploadStarted) {
                                        loading.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    loading.dismiss();
                                    T.showShort("图片上传失败，请重试");
                                }

                                @Override
                                public void onNext(HttpResult result) {
                                    if (result != null) {
                                        if (result.state) {
                                            uploadStarted = true;
                                            uploadPhoto(imgShopFile);
                                        } else {
                                            // A failed delete shows the server message and skips
                                            // the upload. onCompleted then dismisses the
                                            // indicator.
                                            T.showShort(result.msg);
                                        }
                                    }

                                }
                            }, dataBean.ossId));
                        } else {
                            uploadPhoto(imgShopFile);
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The crop error is rethrown into its own catch only to print its stack trace. The
            // user sees no message.
            final Throwable cropError = UCrop.getError(data);
            try {
                throw cropError;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        // The time picker's week and hours are copied only when both are non-empty. initWeekMsg
        // then turns the week into day names and fills tvVisitTime.
        if (requestCode == 1003 && resultCode == 1003) {
            StoreBean tempdata = (StoreBean) data.getSerializableExtra("data");
            if (StringUtil.checkStr(tempdata.businessWeek)
                    && StringUtil.checkStr(tempdata.businessHours)) {
                dataBean.businessWeek = tempdata.businessWeek;
                dataBean.businessHours = tempdata.businessHours;
                initWeekMsg(new StringBuffer(tempdata.businessWeek), tempdata.businessHours);
            }
        }

        //选择所在地区
        if (requestCode == 1005 && resultCode == 1005) {
            ReverseGeoCodeResult result = data.getParcelableExtra("data");
            if (result != null && StringUtil.checkStr(result.getAddress())) {
                // The address is the geocoder's address followed by its semantic description, and
                // the location is stored as "longitude,latitude".
                dataBean.shopAddress = result.getAddress() + result.getSematicDescription();
                dataBean.longitude = result.getLocation().longitude + "," + result.getLocation().latitude;
                String province = result.getAddressDetail().province;
                String city = result.getAddressDetail().city;
                String district = result.getAddressDetail().district;
                dataBean.province = province;
                // When province and city are the same, the district is stored as the city and
                // county is not set. Otherwise city and county are both filled.
                if (province.equals(city)) {
                    dataBean.city = district;
                } else {
                    dataBean.city = city;
                    dataBean.county = district;
                }
                tvSelectDistrict.setText(province + "-" + city + "-" + district);
                etDetailedAddress.setText(dataBean.shopAddress);
            }
        }
        //选择快递配送地区
        if (requestCode == 1006 && resultCode == 1006) {
            expressArea1Data = (ArrayList<ProvinceListBean.DataBean.AreaDataBean>) data.getSerializableExtra("data");
            // A first entry with areaId "0" means nationwide. Any other pick is stored as the JSON
            // of the whole list, which tv_next sends as areaData.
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

    private void uploadPhoto(File imgShopFile) {
        // Uploads the cropped file under the name "avatar.jpg". onFinished dismisses the loading
        // indicator shown in onActivityResult.
        addSubscription(App.getmApi().uploadOSSfile(new HttpSubscriber<OSSUpLoadBean>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(OSSUpLoadBean ossUpLoadBean) {
                if (ossUpLoadBean != null) {
                    // filepath becomes the shopLogo that tv_next requires. id becomes the ossId
                    // that a later crop deletes before uploading again.
                    dataBean.shopLogo = ossUpLoadBean.filepath;
                    dataBean.ossId = ossUpLoadBean.id;
                    GlideLoader.loadWithoutPlaceHolder(ossUpLoadBean.filepath,
                            CreateShopBasicActivity.this, imgShop);
                }
            }
        }, App.getInstance().getToken(), imgShopFile,
                "avatar.jpg", 2, 0));
    }

    //EditText获焦弹出软键盘
    private void setEditText(EditText et) {
        et.requestFocus();
        // 1 is the value of InputMethodManager.SHOW_IMPLICIT.
        imm.showSoftInput(et, 1);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("NewApi")
            @Override
            public void afterTextChanged(Editable s) {
                // Alignment follows the content: an empty field uses start gravity with RTL
                // direction, and a field with text uses end gravity with LTR direction.
                if (TextUtils.isEmpty(s.toString())) {
                    et.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    et.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    et.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    et.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });
    }

    private void initWeekMsg(StringBuffer businessWeek, String businessHours) {
        StringBuilder showTime = null;
        // businessWeek holds one digit per chosen day, '1' to '7'. Length 7 is taken as every day,
        // so the full name list is stored and the label becomes a single Monday-to-Sunday range.
        if (businessWeek.length() == 7) {
            dataBean.businessWeek = "周一,周二,周三,周四,周五,周六,周日";
            showTime = new StringBuilder("周一—周日");
            // Hours are comma-separated spans, and each span goes on its own line under the week
            // label. For example, "08:00-12:00,14:00-18:00" gives two lines.
            if (businessHours.contains(",")) {
                String[] split = businessHours.split(",");
                for (String time : split) {
                    showTime.append("\n");
                    showTime.append(time);
                }
            } else {
                showTime.append("\n");
                showTime.append(businessHours);
            }
            tvVisitTime.setText(showTime.toString());
            return;
        } else {
            StringBuilder week = new StringBuilder();
            // Each digit maps to a day name. A comma follows every day except the one matching the
            // last character, so "135" becomes "周一,周三,周五". '7' never gets a comma, so it fits only
            // as the last digit, and characters outside 1 to 7 are skipped.
            for (int i = 0; i < businessWeek.length(); i++) {
                switch (businessWeek.charAt(i)) {
                    case '1':
                        if (businessWeek.charAt(businessWeek.length() - 1) == '1') {
                            week.append("周一");
                        } else {
                            week.append("周一,");
                        }
                        break;
                    case '2':
                        if (businessWeek.charAt(businessWeek.length() - 1) == '2') {
                            week.append("周二");
                        } else {
                            week.append("周二,");
                        }
                        break;
                    case '3':
                        if (businessWeek.charAt(businessWeek.length() - 1) == '3') {
                            week.append("周三");
                        } else {
                            week.append("周三,");
                        }
                        break;
                    case '4':
                        if (businessWeek.charAt(businessWeek.length() - 1) == '4') {
                            week.append("周四");
                        } else {
                            week.append("周四,");
                        }
                        break;
                    case '5':
                        if (businessWeek.charAt(businessWeek.length() - 1) == '5') {
                            week.append("周五");
                        } else {
                            week.append("周五,");
                        }
                        break;
                    case '6':
                        if (businessWeek.charAt(businessWeek.length() - 1) == '6') {
                            week.append("周六");
                        } else {
                            week.append("周六,");
                        }
                        break;
                    case '7':
                        week.append("周日");
                        break;
                }
            }
            // Replaces the digit form in dataBean with the day names. The name list is what is
            // sent and what the time picker receives on its next open.
            dataBean.businessWeek = week.toString();
            showTime = new StringBuilder(dataBean.businessWeek);
            if (businessHours.contains(",")) {
                String[] split = businessHours.split(",");
                for (String time : split) {
                    showTime.append("\n");
                    showTime.append(time);
                }
            } else {
                showTime.append("\n");
                showTime.append(businessHours);
            }
            tvVisitTime.setText(showTime.toString());

        }
    }

    public void getShopData() {
        // Fills dataBean and the views from the shop cached in App. Along the way dataBean.type is
        // overwritten with the stored shop type.
        ShopBean.DataBean.ShopListBean dataBean1 = App.getInstance().getShopListBean();

        dataBean.ossId = dataBean1.getOssId();
        dataBean.type = dataBean1.getShopType();
        dataBean.shopLogo = dataBean1.getShopLogo();
        if (StringUtil.checkStr(dataBean1.getShopLogo())) {
            GlideLoader.loadWithoutPlaceHolder(dataBean1.getShopLogo(),
                    this, imgShop);
        } else {
            imgShop.setImageResource(R.mipmap.ic_add);
        }

        dataBean.CertificateType = dataBean1.getSubjectType();
        // setChecked does not fire onViewClicked, so the main category loaded just below is not
        // cleared. Subject type 1 checks the person button, and any other value checks the company
        // button.
        if (dataBean.CertificateType == 1) {
            rbPersonCertificate.setChecked(true);
        } else {
            rbCompanyCertificate.setChecked(true);
        }
        dataBean.shopName = dataBean1.getShopName();
        etShopName.setText(StringUtil.checkStr(dataBean.shopName) ? dataBean.shopName : "");

        dataBean.mainCategory = dataBean1.getMainCategory();
        dataBean.mainCategoryName = dataBean1.getMainCategoryName();


        tvDistributionTypeSelect.setText(StringUtil.checkStr(dataBean.mainCategoryName) ? dataBean.mainCategoryName.replace("/", "-") : "");

        // A null distribution type becomes "" so the contains checks below cannot fail. Codes 1, 2
        // and 3 map to the express, in-store and door-to-door labels, and code 3 also shows the
        // service rows.
        dataBean.distributionType = dataBean1.getDistributionType() == null ? "" : dataBean1.getDistributionType();
        dataBean.showMail = dataBean.distributionType.contains("1");
        dataBean.showStore = dataBean.distributionType.contains("2");
        dataBean.showShangMen = dataBean.distributionType.contains("3");
        tvDistributionTypeSelect.setText((dataBean.showMail ? "快递 " : "")
                + (dataBean.showStore ? "到店 " : "") + (dataBean.showShangMen ? "上门 " : ""));
        flServiceLocation.setVisibility(dataBean.showShangMen ? View.VISIBLE : View.GONE);
        flServiceTime.setVisibility(dataBean.showShangMen ? View.VISIBLE : View.GONE);

        dataBean.shopAddress = dataBean1.getShopAddress();
        dataBean.longitude = dataBean1.getLongitude();

        //根据经纬度解析地址
        String[] split = dataBean.longitude.split(",");
        // The stored "lng,lat" string is split and swapped into LatLng(latitude, longitude). For
        // example, "120.5,31.2" becomes LatLng(31.2, 120.5). The lookup runs asynchronously, and
        // its callback later overwrites the address, coordinates and district text set here.
        geoCoderByLatLng(new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0])));

        etDetailedAddress.setText(StringUtil.checkStr(dataBean.shopAddress) ? dataBean.shopAddress : "请选择");

        dataBean.serviceScope = dataBean1.getServiceScope();
        etShangmenLocation.setText(dataBean.serviceScope);

        // Same display rule as the category dialog: the name, with "/" replaced by "-", for
        // certificate type 1, and "已选择" otherwise.
        if (dataBean.CertificateType == 1) {
            tvMainTypeSelect.setText(StringUtil.checkStr(dataBean.mainCategoryName) ? dataBean.mainCategoryName.replace("/", "-") : "");
        } else {
            tvMainTypeSelect.setText("已选择");
        }


        dataBean.serviceMobile = dataBean1.getServiceMobile();
        etServicePhone.setText(dataBean.serviceMobile);

        dataBean.shopIntroduce = dataBean1.getShopIntroduce();
        etShopAbout.setText(dataBean.shopIntroduce);


        // The saved area list is not sent with the shop, so chosen areas clear expressArea and
        // are kept as stored unless new ones are picked.
        if (dataBean1.getWhetherNationalArea() == 0) {
            tvSelectExpressDistributionDistrict.setText("全国");
            expressArea = "0";
        } else {
            tvSelectExpressDistributionDistrict.setText("已选择");
            expressArea = null;
        }
    }

    /**
     * 经纬度转地址
     */
    private void geoCoderByLatLng(LatLng latLng) {
        // Any exception from GeoCoder.newInstance is printed and the lookup is skipped, which
        // leaves the stored address and coordinates as they are.
        GeoCoder mSearch = null;
        try {
            mSearch = GeoCoder.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // A final copy lets the listener destroy the coder once the reverse result has arrived.
        final GeoCoder geoCoder = mSearch;
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // Only a reverse lookup is started below, so this forward-geocode callback only
                // shows a message on error.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    T.showShort("当前地区无描述");
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // The coder is destroyed before the error check, so it is released on both paths.
                geoCoder.destroy();
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    T.showShort("当前地区无描述");
                    return;
                }
                StringBuilder sb = new StringBuilder();
                // Parsed the same way as the 1005 result in onActivityResult. The geocoder's
                // address and coordinates replace the stored ones.
                dataBean.shopAddress = result.getAddress() + result.getSematicDescription();
                dataBean.longitude = result.getLocation().longitude + "," + result.getLocation().latitude;
                String province = result.getAddressDetail().province;
                String city = result.getAddressDetail().city;
                String district = result.getAddressDetail().district;
                dataBean.province = province;
                if (province.equals(city)) {
                    dataBean.city = district;
                } else {
                    dataBean.city = city;
                    dataBean.county = district;
                }
                tvSelectDistrict.setText(sb.append(province).append("-").append(city).append("-").append(district).toString());
                etDetailedAddress.setText(dataBean.shopAddress);

            }
        });
        // The request is issued only after the listener is set, so the result cannot arrive with
        // no listener in place.
        ReverseGeoCodeOption addressOption = new ReverseGeoCodeOption().location(latLng);
        mSearch.reverseGeoCode(addressOption);
    }
}
