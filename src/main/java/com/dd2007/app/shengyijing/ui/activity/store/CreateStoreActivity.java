/*
 * Collects the fields for a new store and submits them to the server. Tapping a row either focuses
 * its text field or opens a picker screen with a request code. onActivityResult copies each
 * picker's result into the shared StoreBean dataBean and updates that row's label. Saving checks
 * dataBean and the text fields in a fixed order, then calls insertShop. The logo path picks one
 * image, crops it with UCrop, deletes any logo uploaded earlier, then uploads the new one and
 * keeps its path and id.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.PathUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.OSSUpLoadBean;
import com.dd2007.app.shengyijing.bean.ProvinceListBean;
import com.dd2007.app.shengyijing.bean.StoreBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.AlbumUtils;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;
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

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 创建店铺
 */
public class CreateStoreActivity extends BaseActivity {
    @BindView(R.id.iv_store_img)
    ImageView   ivStoreImg;
    @BindView(R.id.tv_store_img)
    TextView    tvStoreImg;
    @BindView(R.id.et_store_name)
    EditText    etStoreName;
    @BindView(R.id.tv_store_type)
    TextView    tvStoreType;
    @BindView(R.id.tv_pei_song_way)
    TextView    tvPeiSongWay;
    @BindView(R.id.tv_address)
    TextView    tvAddress;
    @BindView(R.id.et_shang_men_location)
    EditText    etShangMenLocation;
    @BindView(R.id.fl_service_location)
    FrameLayout flServiceLocation;
    @BindView(R.id.tv_visit_time)
    TextView    tvVisitTime;
    @BindView(R.id.fl_service_time)
    FrameLayout flServiceTime;
    @BindView(R.id.tv_mail_location)
    TextView    tvMailLocation;
    @BindView(R.id.et_phone_number)
    EditText    etPhoneNumber;
    @BindView(R.id.et_short_intro)
    EditText    etShortIntro;
    @BindView(R.id.fl_mail_location)
    FrameLayout flMailLocation;

    /**
     * Single StoreBean that every picker result writes into and that the save button sends to
     * insertShop. It is also passed to the delivery and business-time screens so they open with
     * the current choices.
     */
    private StoreBean                             dataBean;
    private InputMethodManager                    imm;
    /**
     * Area list last returned by ChooseMailLocationActivity, sent back to that screen when it is
     * reopened. It stays null until the first return.
     */
    private ArrayList<ProvinceListBean.DataBean.AreaDataBean> expressArea1Data;
    //获取地区 传给服务器
    private String                                expressArea;
    /**
     * Spacer shown only when door-to-door or mail delivery is chosen; shippingShow toggles it.
     */
    @BindView(R.id.view_width)
    View viewWidth;

    @Override
    protected int initContentView() {
        return R.layout.activity_create_store_syj;
    }

    @Override
    protected void initUiAndListener() {
        // ButterKnife.bind must run before any bound field is used, such as etPhoneNumber below,
        // because @BindView fields stay null until then. The service phone starts as the mobile
        // number stored in preferences.
        setTitle("创建店铺");
        ButterKnife.bind(this);
        dataBean = new StoreBean();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        etPhoneNumber.setText(SharePreferenceUtil.getMobile(this));
    }

    @Override
    protected void initData() {
    }

    /**
     * Dispatches on the clicked view id. Picker rows start screens whose request codes
     * onActivityResult matches: 1001 delivery, 1003 business time, 1004 category, 1005 location
     * and 1006 mail area. Text rows only focus their field.
     */
    @OnClick({R.id.fl_store_img, R.id.fl_store_name, R.id.fl_store_type,
            R.id.fl_store_shipping, R.id.fl_store_location, R.id.fl_service_location,
            R.id.fl_service_time, R.id.fl_mail_location, R.id.fl_store_number, R.id.ll_store_short_intro, R.id.tv_save})
    public void onViewClicked(View view) {
        if (R.id.fl_store_img == view.getId()) {//店铺图片
            // Single-image album pick; the callback does nothing on an empty result and crops only
            // the first file.
            AlbumUtils.imgSinglePick(this, 1002)
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            if (result.size() <= 0) return;
                            String path = result.get(0).getPath();
                            if (StringUtil.checkStr(path)) {
                                // The crop always writes to the same avatar.jpg in this cache
                                // folder, so each crop overwrites the last one; mkdirs creates the
                                // folder on first use.
                                File subFile = new File(PathUtils.getInternalAppCachePath() + "/ddsyj/");
                                if (!subFile.exists()) {
                                    subFile.mkdirs();
                                }
                                File file = new File(subFile, "avatar.jpg");
                                Uri destination = Uri.fromFile(file);
                                UCrop.Options options = new UCrop.Options();
                                options.setHideBottomControls(true);
                                options.setToolbarColor(ContextCompat.getColor(CreateStoreActivity.this, R.color.main_color));
                                options.setStatusBarColor(ContextCompat.getColor(CreateStoreActivity.this, R.color.main_color));
                                options.setToolbarTitle("图片裁剪");
                                // Square crop of at most 400x400 pixels. UCrop starts for result,
                                // and its output comes back under UCrop.REQUEST_CROP in
                                // onActivityResult.
                                UCrop.of(Uri.fromFile(new File(path)), destination)
                                        .withAspectRatio(1, 1)
                                        .withMaxResultSize(400, 400)
                                        .withOptions(options)
                                        .start(CreateStoreActivity.this);
                            }
                        }
                    }).start();

        } else if (R.id.fl_store_name == view.getId()) {
            setEditText(etStoreName);
        } else if (R.id.fl_store_name == view.getId()) {//店铺名称
            setEditText(etStoreName);
        } else if (R.id.fl_store_type == view.getId()) {//选择分类
            // The category screen returns a string of the form id/name, which is split under
            // request code 1004.
            startActivityForResult(new Intent(this, ChooseStoreTypeActivity.class), 1004);
        } else if (R.id.fl_store_shipping == view.getId()) {//选择配送方式
            Intent mIntent = new Intent();
            mIntent.setClass(this, ServiceWayActivity.class);
            // Passes the current bean so the delivery screen shows the flags already chosen.
            mIntent.putExtra("data", dataBean);
            startActivityForResult(mIntent, 1001);
        } else if (R.id.fl_store_location == view.getId()) {
            // The location screen returns a ReverseGeoCodeResult under request code 1005.
            startActivityForResult(new Intent(this, ChooseAddressActivity.class), 1005);
        } else if (R.id.fl_service_location == view.getId()) {
            setEditText(etShangMenLocation);
        } else if (R.id.fl_service_time == view.getId()) {//营业日&营业时间
            Intent mIntent = new Intent();
            mIntent.setClass(this, ChooseVisitTimeActivity.class);
            mIntent.putExtra("data", dataBean);
            startActivityForResult(mIntent, 1003);
        } else if (R.id.fl_mail_location == view.getId()) {
            Intent mIntent = new Intent(this, ChooseMailLocationActivity.class);
            // Previous area selection; it is null until the mail-area screen has returned once.
            mIntent.putExtra("data", expressArea1Data);
            startActivityForResult(mIntent, 1006);
        } else if (R.id.fl_store_number == view.getId()) {
            setEditText(etPhoneNumber);
        } else if (R.id.ll_store_short_intro == view.getId()) {
            // The intro field is focused directly and gets no alignment watcher, unlike the fields
            // handled by setEditText.
            etShortIntro.requestFocus();
            imm.showSoftInput(etShortIntro, InputMethodManager.SHOW_IMPLICIT);
        } else if (R.id.tv_save == view.getId()) {
            // Checks run in a fixed order and stop at the first failure with a toast: name,
            // category id and name, delivery type, address and coordinates, then, for door-to-door
            // only, range and business time, then phone.
            if (dataBean == null) {
                T.showShort("请先补充信息");
                return;
            }
            String storeName = etStoreName.getText().toString().trim();
            if (StringUtil.checkStr(storeName)) {
                dataBean.shopName = storeName;
            } else {
                T.showShort("请输入店铺名称");
                return;
            }
            if (!StringUtil.checkStr(dataBean.mainCategory)
                    || !StringUtil.checkStr(dataBean.mainCategoryName)) {
                T.showShort("请选择主营类目");
                return;
            }
            if (!StringUtil.checkStr(dataBean.distributionType)) {
                T.showShort("请选择配送方式");
                return;
            }
            if (!StringUtil.checkStr(dataBean.shopAddress)
                    || !StringUtil.checkStr(dataBean.longitude)) {
                T.showShort("请选择店铺地址");
                return;
            }
            // distributionType is the comma-joined digit list built in onActivityResult, so
            // containing "3" means door-to-door is one of the chosen ways. Only then are the
            // service range and business days and hours required.
            if (dataBean.distributionType.contains("3")) {
                String serviceRange = etShangMenLocation.getText().toString().trim();
                if (!StringUtil.checkStr(serviceRange)) {
                    T.showShort("请输入上门服务范围");
                    return;
                } else {
                    // Text that is not a whole number within the int range, and any value that is
                    // not above 0, is rejected.
                    int intValue;
                    try {
                        intValue = Integer.valueOf(serviceRange);
                    } catch (NumberFormatException e) {
                        intValue = 0;
                    }
                    if (intValue <= 0) {
                        T.showShort("请输入大于0的正整数");
                        return;
                    } else {
                        // The trimmed text is stored, not the parsed number; for example "05"
                        // passes as 5 but is sent as "05".
                        dataBean.serviceScope = serviceRange;
                    }
                }
                if (!StringUtil.checkStr(dataBean.businessWeek)
                        || !StringUtil.checkStr(dataBean.businessHours)) {
                    T.showShort("请选择营业时间");
                    return;
                }
            }
            String serviceNumber = etPhoneNumber.getText().toString().trim();
            if (StringUtil.checkStr(serviceNumber)) {
                dataBean.serviceMobile = serviceNumber;
            } else {
                T.showShort("请输入服务电话");
                return;
            }
            // expressArea is "0" for nationwide or JSON of the chosen areas. When no area was
            // chosen, the store is sent as nationwide, and areaData is set only for the regional
            // case.
            if (StringUtil.checkStr(expressArea)) {//选择了快递
                if ("0".equals(expressArea)) {//全国为0
                    dataBean.whetherNationalArea = "0";
                } else {
                    dataBean.whetherNationalArea = "1";
                    dataBean.areaData = expressArea;
                    Log.d("AAAAA", "" + expressArea);
                }
            } else {//未选择快递
                dataBean.whetherNationalArea = "0";
            }
            String shortIntro = etShortIntro.getText().toString().trim();
            // The intro is optional; when it is blank, shopIntroduce keeps whatever the bean
            // already held.
            if (StringUtil.checkStr(shortIntro)) {
                dataBean.shopIntroduce = shortIntro;
            }
            // The dialog is dismissed in onCompleted or onError of the subscriber below.
            loading.showWithStatus("加载中");
            addSubscription(App.getmApi().insertShop(new Subscriber<HttpResult>() {
                @Override
                public void onCompleted() {
                    loading.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    loading.dismiss();
                    T.showShort("创建店铺失败，请稍后重试");
                }

                @Override
                public void onNext(HttpResult httpResult) {
                    // On success, posts the "shopInfo" event, marks the cached login bean's
                    // personalState as "3" and closes the screen. A server refusal shows its
                    // message and leaves the form open for another try; a null result does
                    // nothing.
                    if (httpResult != null) {
                        if (httpResult.state) {
                            EventBus.getDefault().post("shopInfo");
                            App.getInstance().getLoginBean().personalState = "3";
                            T.showShort("创建店铺成功");
                            finish();
                        } else {
                            T.showShort(httpResult.msg);
                        }
                    }
                }
            }, dataBean));
        }
    }

    /**
     * Focuses the field and raises the keyboard, then adds a watcher that aligns its text. Each
     * call adds a further watcher to the same field; all of them set the same gravity and
     * direction from the same text.
     */
    private void setEditText(EditText editText) {
        editText.requestFocus();
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("NewApi")
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text goes to the start edge with RTL direction; any text goes to the end
                // edge with LTR direction.
                if (TextUtils.isEmpty(s.toString())) {
                    editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    editText.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    editText.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });
    }

    /**
     * A null intent returns at once, so a picker or crop that finishes without data changes
     * nothing. The custom pickers return a result code equal to their request code, which the
     * checks below rely on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Copies the three delivery flags, refreshes the dependent rows, then builds the label and
        // distributionType. Digits are appended in the order 1, 2, 3. For example, mail plus
        // door-to-door gives "13", length 2, and inserting a comma at index 1 gives "1,3". All
        // three give "123", then "1,23", then "1,2,3". Choosing none clears distributionType and
        // resets the label.
        if (requestCode == 1001 && resultCode == 1001) {//选择服务方式
            StoreBean bean = (StoreBean) data.getSerializableExtra("data");
            dataBean.showStore = bean.showStore;
            dataBean.showShangMen = bean.showShangMen;
            dataBean.showMail = bean.showMail;
            shippingShow();
            StringBuffer strShownShow = new StringBuffer();
            StringBuffer strType = new StringBuffer();
            if (dataBean.showMail) {
                strType.append("快递 ");
                strShownShow.append("1");
            }
            if (dataBean.showStore) {
                strType.append("到店 ");
                strShownShow.append("2");
            }
            if (dataBean.showShangMen) {
                strType.append("上门 ");
                strShownShow.append("3");
            }
            if (!StringUtil.checkStr(strShownShow.toString())) {
                dataBean.distributionType = null;
                tvPeiSongWay.setText("请选择");
            } else {
                switch (strShownShow.length()) {
                    case 1://只选了一种配送方式
                        dataBean.distributionType = strShownShow.toString().trim();
                        break;
                    case 2://选择了两种类型
                        dataBean.distributionType = strShownShow.insert(1, ',').toString();
                        break;
                    case 3://选择了三种类型
                        strShownShow.insert(1, ',');
                        strShownShow.insert(3, ',');
                        dataBean.distributionType = strShownShow.toString();
                        break;
                }
                tvPeiSongWay.setText(strType);
            }
        }
        // This switch runs for every request. RESULT_OK is acted on only for the crop request, and
        // RESULT_ERROR only logs UCrop's error.
        switch (resultCode) {
            case RESULT_OK://成功
                if (requestCode == UCrop.REQUEST_CROP) {
                    final Uri resultUri = UCrop.getOutput(data);
                    if (null != resultUri) {
                        tvStoreImg.setVisibility(View.GONE);
                        ivStoreImg.setVisibility(View.VISIBLE);
                        try {
                            File file = new File(new URI(resultUri.toString()));
                            loading.showWithStatus("图片上传中");
                            // When a logo was uploaded earlier, its stored image is deleted first,
                            // and the new upload starts only after the delete succeeds. Otherwise
                            // the upload starts at once.
                            if (StringUtil.checkStr(dataBean.ossId)) {
                                addSubscription(App.getmApi().deleteOSSImgByPhotoId(new Subscriber<HttpResult>() {
                                    // Records that uploadPhoto has taken over the loading dialog,
                                    // whose onFinished then dismisses it. onCompleted therefore
                                    // dismisses the dialog only when the delete did not lead to an
                                    // upload.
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
                                        if (httpResult != null) {
                                            if (httpResult.state) {
                                                uploadStarted = true;
                                                uploadPhoto(file);
                                            } else {
                                                T.showShort(httpResult.msg);
                                            }
                                        }
                                    }
                                }, dataBean.ossId));
                            } else {
                                uploadPhoto(file);
                            }
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case UCrop.RESULT_ERROR://失败
                // The error is thrown and caught only so that its stack trace is printed.
                final Throwable cropError = UCrop.getError(data);
                try {
                    throw cropError;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

        // The times are kept only when both days and hours came back non-empty; initWeekMsg then
        // turns the day digits into names and fills the label.
        if (requestCode == 1003 && resultCode == 1003) {//选择营业时间
            StoreBean storeBean = (StoreBean) data.getSerializableExtra("data");
            if (StringUtil.checkStr(storeBean.businessWeek)
                    && StringUtil.checkStr(storeBean.businessHours)) {
                dataBean.businessWeek = storeBean.businessWeek;
                dataBean.businessHours = storeBean.businessHours;
                initWeekMsg(new StringBuffer(storeBean.businessWeek), storeBean.businessHours);
            }
        }
        if (requestCode == 1004 && resultCode == 1004) {//选择店铺分类
            // Expects at least one '/'. For example, "12/A-B" shows "A-B" on the label, stores
            // "12" as mainCategory and stores "A/B" as mainCategoryName.
            String category = (String) data.getSerializableExtra("data");
            if (StringUtil.checkStr(category)) {
                //mainCategory 当前店铺的分类id
                String storeType = category.split("/")[1];
                tvStoreType.setText(storeType);
                dataBean.mainCategory = category.split("/")[0];
                dataBean.mainCategoryName = storeType.replace("-", "/");
            }
        }
        if (requestCode == 1005 && resultCode == 1005) {//获取到地址信息
            ReverseGeoCodeResult result = data.getParcelableExtra("data");
            if (result != null && StringUtil.checkStr(result.getAddress())) {
                // The stored address is the geocoded address followed by its semantic description.
                // The longitude field holds the pair "longitude,latitude".
                dataBean.shopAddress = result.getAddress() + result.getSematicDescription();
                dataBean.longitude = result.getLocation().longitude + "," + result.getLocation().latitude;
                //获取省数据
                String province = result.getAddressDetail().province;
                //获取市数据
                String city = result.getAddressDetail().city;
                //获取区/县数据
                String county = result.getAddressDetail().district;
                dataBean.province = province;
                // When province and city are equal, the district is stored as city and county is
                // left unset; otherwise city and district are stored separately.
                if (province.equals(city)) {//直辖市
                    dataBean.city = county;
                } else {//省市
                    dataBean.city = city;
                    dataBean.county = county;
                }
                tvAddress.setText(dataBean.shopAddress);
            }
        }
        if (requestCode == 1006 && resultCode == 1006) {//快递区域返回回来的
            expressArea1Data = (ArrayList<ProvinceListBean.DataBean.AreaDataBean>) data.getSerializableExtra("data");
            // A first entry with area id "0" means nationwide, and the list is read as non-empty.
            // Any other selection is serialized to JSON for sending on save.
            if ("0".equals(expressArea1Data.get(0).getAreaId())) {
                expressArea = "0";
                tvMailLocation.setText("全国");
            } else {
                expressArea = GsonUtils.getInstance().toJson(expressArea1Data);
                for (int i = 0; i < expressArea1Data.size(); i++) {
                    tvMailLocation.setText("已选择");
                }
            }
        }
    }

    /**
     * Uploads the cropped file under the name avatar.jpg with the user token and the fixed
     * arguments 2 and 0; onFinished always dismisses the dialog. The returned id becomes ossId,
     * which the next logo replacement uses to delete this image first. The returned path becomes
     * shopLogo and is shown in the image view.
     */
    private void uploadPhoto(File file) {
        addSubscription(App.getmApi().uploadOSSfile(
                new HttpSubscriber<OSSUpLoadBean>() {
                    @Override
                    public void onFinished() {
                        loading.dismiss();
                    }

                    @Override
                    public void onNext(OSSUpLoadBean result) {
                        if (result != null) {
                            dataBean.shopLogo = result.filepath;
                            dataBean.ossId = result.id;
                            GlideLoader.loadWithoutPlaceHolder(result.filepath,
                                    CreateStoreActivity.this, ivStoreImg);
                        }
                    }
                }, App.getInstance().getToken(), file, "avatar.jpg", 2, 0));
    }

    private void shippingShow() {
        // The range and time rows apply only to door-to-door and the area row only to mail; the
        // spacer shows when either of those is chosen.
        viewWidth.setVisibility(dataBean.showShangMen || dataBean.showMail ? View.VISIBLE : View.GONE);
        flServiceLocation.setVisibility(dataBean.showShangMen ? View.VISIBLE : View.GONE);
        flServiceTime.setVisibility(dataBean.showShangMen ? View.VISIBLE : View.GONE);
        flMailLocation.setVisibility(dataBean.showMail ? View.VISIBLE : View.GONE);
    }

    //处理显示时间和日
    private void initWeekMsg(StringBuffer stringBuffer, String businessHours) {
        // Seven digits are taken as every day: businessWeek becomes the full list of names and the
        // label shows the whole range. Each comma-separated hour slot goes on its own line; for
        // example "09:00-12:00,14:00-18:00" adds two lines under the day range.
        if (stringBuffer.length() == 7) {
            dataBean.businessWeek = "周一,周二,周三,周四,周五,周六,周日";
            String strAll = "周一—周日";
            if (!businessHours.contains(",")) {
                strAll = strAll + "\n" + businessHours;
            } else {
                String[] split = businessHours.split(",");
                for (String timeSlot : split) {
                    strAll = strAll + "\n" + timeSlot;
                }
            }
            tvVisitTime.setText(strAll);
        } else {
            StringBuffer strBuffer = new StringBuffer();
            // Each digit from 1 to 7 maps to a day name, followed by a comma unless that digit
            // equals the last character; other characters are skipped. For example, "135" gives
            // "周一,周三,周五". '7' never gets a comma.
            for (int i = 0; i < stringBuffer.length(); i++) {
                char c = stringBuffer.charAt(i);
                switch (c) {
                    case '1':
                        if (stringBuffer.charAt(stringBuffer.length() - 1) == '1') {
                            strBuffer.append("周一");
                        } else {
                            strBuffer.append("周一,");
                        }
                        break;
                    case '2':
                        if (stringBuffer.charAt(stringBuffer.length() - 1) == '2') {
                            strBuffer.append("周二");
                        } else {
                            strBuffer.append("周二,");
                        }
                        break;
                    case '3':
                        if (stringBuffer.charAt(stringBuffer.length() - 1) == '3') {
                            strBuffer.append("周三");
                        } else {
                            strBuffer.append("周三,");
                        }
                        break;
                    case '4':
                        if (stringBuffer.charAt(stringBuffer.length() - 1) == '4') {
                            strBuffer.append("周四");
                        } else {
                            strBuffer.append("周四,");
                        }
                        break;
                    case '5':
                        if (stringBuffer.charAt(stringBuffer.length() - 1) == '5') {
                            strBuffer.append("周五");
                        } else {
                            strBuffer.append("周五,");
                        }
                        break;
                    case '6':
                        if (stringBuffer.charAt(stringBuffer.length() - 1) == '6') {
                            strBuffer.append("周六");
                        } else {
                            strBuffer.append("周六,");
                        }
                        break;
                    case '7':
                        strBuffer.append("周日");
                        break;
                }
            }
            // Replaces the digit string stored from the picker with the day names, which is the
            // form sent on save.
            dataBean.businessWeek = strBuffer.toString();
            String str = dataBean.businessWeek;
            // Hours are laid out as in the all-week case, with one line per comma-separated slot
            // below the day names.
            if (!businessHours.contains(",")) {
                str = str + "\n" + businessHours;
            } else {
                String[] split = businessHours.split(",");
                for (String timeSlot : split) {
                    str = str + "\n" + timeSlot;
                }
            }
            tvVisitTime.setText(str);
        }
    }
}
