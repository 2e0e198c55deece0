/*
 * Edits an existing shop's profile using one StoreBean, dataBean, that holds the edited values.
 * initData copies the shop passed in the intent into dataBean and fills the form. Each row tap
 * either focuses a text field or opens a picker screen with a fixed request code, and
 * onActivityResult writes that picker's answer back into dataBean and the row's label. A logo
 * change runs through the album picker, a square crop, removal of the old OSS image and an upload
 * that records the new path and id. Saving checks the required fields in a fixed order, copies the
 * text fields into dataBean and sends it with shopId; on success it posts an EventBus event and
 * closes.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.bean.StoreBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.AlbumUtils;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 编辑店铺信息
 */

public class UpdateStoreMsgActivity extends BaseActivity {
    @BindView(R.id.tv_store_img)
    TextView tvStoreImg;
    @BindView(R.id.iv_store_img)
    ImageView ivStoreImg;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.tv_store_type)
    TextView tvStoreType;
    @BindView(R.id.tv_pei_song_way)
    TextView tvPeiSongWay;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Spacer row that shippingShow shows whenever home visit or express delivery is selected.
     */
    @BindView(R.id.view_width)
    View viewWidth;
    @BindView(R.id.et_shang_men_location)
    EditText etShangMenLocation;
    @BindView(R.id.fl_service_location)
    FrameLayout flServiceLocation;
    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;
    @BindView(R.id.fl_service_time)
    FrameLayout flServiceTime;
    @BindView(R.id.tv_mail_location)
    TextView tvMailLocation;
    @BindView(R.id.fl_mail_location)
    FrameLayout flMailLocation;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_store_short_intro)
    EditText etShortIntro;

    /**
     * Used by setEditText and the intro row to raise the soft keyboard on the field that was
     * tapped.
     */
    private InputMethodManager imm;


    /**
     * The values being edited. Pickers read it through the "data" extra, and updateShop sends it
     * when the user saves.
     */
    private StoreBean dataBean;
    /**
     * Express area choice as sent on save: "0" for nationwide, otherwise the JSON of the selected
     * areas. It stays null when the shop is not nationwide and no new selection has been made.
     */
    private String expressArea;
    /**
     * Id of the shop being edited, taken from the intent and sent with updateShop.
     */
    private String shopId;
    /**
     * The last area list returned by ChooseMailLocationActivity. It is handed back to that screen
     * so the earlier choice can be shown again, and it is null until a choice comes back.
     */
    private ArrayList<ProvinceListBean.DataBean.AreaDataBean> expressArea1Data;


    @Override
    protected int initContentView() {
        return R.layout.activity_create_store_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("店铺信息");
        ButterKnife.bind(this);
        // initData writes into dataBean, so it has to exist before initData runs.
        dataBean = new StoreBean();
        imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // The shop to edit is read from the "data" extra. When it is null, nothing is filled in
        // and dataBean stays empty, so saving stops at the first required-field check.
        ShopBean.DataBean.ShopListBean shopData = (ShopBean.DataBean.ShopListBean) bundle.getSerializable("data");
        if (shopData != null) {
            shopId = shopData.getId();
            dataBean.ossId = shopData.getOssId();
            dataBean.shopLogo = shopData.getShopLogo();
            // A logo URL shows the image view and hides the text placeholder. Without one, the
            // placeholder is shown instead.
            if (StringUtil.checkStr(shopData.getShopLogo())) {
                tvStoreImg.setVisibility(View.GONE);
                ivStoreImg.setVisibility(View.VISIBLE);
                GlideLoader.loadWithoutPlaceHolder(shopData.getShopLogo(), this, ivStoreImg);
            } else {
                tvStoreImg.setVisibility(View.VISIBLE);
                ivStoreImg.setVisibility(View.GONE);
            }
            dataBean.shopName = shopData.getShopName();
            etStoreName.setText(StringUtil.checkStr(dataBean.shopName) ? dataBean.shopName : "");
            dataBean.mainCategory = shopData.getMainCategory();
            dataBean.mainCategoryName = shopData.getMainCategoryName();
            // Category names are stored with "/" but shown with "-". The 1004 result branch turns
            // "-" back into "/" before storing the name.
            tvStoreType.setText(StringUtil.checkStr(dataBean.mainCategoryName) ? dataBean.mainCategoryName.replace("/", "-") : "");
            dataBean.distributionType = shopData.getDistributionType() == null ? "" : shopData.getDistributionType();
            // Shipping types come as digits in one string: 1 is express, 2 is at the store, 3 is
            // home visit. A missing distributionType is taken as empty.
            dataBean.showMail = dataBean.distributionType.contains("1");
            dataBean.showStore = dataBean.distributionType.contains("2");
            dataBean.showShangMen = dataBean.distributionType.contains("3");
            shippingShow();
            // The label lists every type found in the string. For example, "1,3" gives "快递 上门 ".
            // An empty string falls back to "请选择".
            String way = "";
            if (dataBean.distributionType.contains("1")) {
                way += "快递 ";
            }
            if (dataBean.distributionType.contains("2")) {
                way += "到店 ";
            }
            if (dataBean.distributionType.contains("3")) {
                way += "上门 ";
            }
            tvPeiSongWay.setText(StringUtil.checkStr(way) ? way : "请选择");
            dataBean.shopAddress = shopData.getShopAddress();
            // Despite its name, this field holds "longitude,latitude" as one string (see the 1005
            // branch), and saving requires it to be non-empty.
            dataBean.longitude = shopData.getLongitude();
            tvAddress.setText(StringUtil.checkStr(dataBean.shopAddress) ? dataBean.shopAddress : "请选择");

            dataBean.serviceScope = shopData.getServiceScope();
            etShangMenLocation.setText(dataBean.serviceScope);
            dataBean.businessWeek = shopData.getBusinessWeek();
            dataBean.businessHours = shopData.getBusinessHours();
            // A full seven-day list is shown as one range. Comma-separated hours go one per line,
            // so a week "周一,周三" with two hour ranges takes three lines.
            if (StringUtil.checkStr(dataBean.businessWeek) && StringUtil.checkStr(dataBean.businessHours)) {
                String week = dataBean.businessWeek;
                if ("周一,周二,周三,周四,周五,周六,周日".equals(week)) {
                    week = "周一—周日";
                }
                String time = dataBean.businessHours.contains(",") ? dataBean.businessHours.replace(",", "\n") : dataBean.businessHours;
                tvVisitTime.setText(week + "\n" + time);
            } else {
                tvVisitTime.setText("请选择");
            }
            dataBean.serviceMobile = shopData.getServiceMobile();
            etPhoneNumber.setText(dataBean.serviceMobile);
            dataBean.shopIntroduce = shopData.getShopIntroduce();
            etShortIntro.setText(dataBean.shopIntroduce);
            // 0 means nationwide, and expressArea is set to "0" so saving keeps that flag. Any
            // other value only changes the label; expressArea stays null until a new area list is
            // picked.
            if (shopData.getWhetherNationalArea() == 0) {
                tvMailLocation.setText("全国");
                expressArea = "0";
            } else {
                tvMailLocation.setText("已选择");
            }
        }
    }

    @OnClick({R.id.fl_store_img, R.id.fl_store_name, R.id.fl_store_type, R.id.fl_store_shipping, R.id.fl_store_location, R.id.fl_service_location, R.id.fl_service_time, R.id.fl_mail_location, R.id.fl_store_number, R.id.ll_store_short_intro, R.id.tv_save})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        if (R.id.fl_store_img == view.getId()) {
            // The picked image is cropped, not uploaded directly. An empty result or an empty path
            // does nothing.
            AlbumUtils.imgSinglePick(this, 1002).onResult(result -> {
                if (result.size() <= 0) {
                    return;
                }
                String path = result.get(0).getPath();
                if (StringUtil.checkStr(path)) {
                    // The crop output lives in the app's internal cache under ddsyj. The directory
                    // is created when missing so UCrop can write its result there.
                    File dirFile = new File(PathUtils.getInternalAppCachePath() + "/ddsyj/");
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                    }
                    // The fixed name means each crop overwrites the previous crop file.
                    Uri uri = Uri.fromFile(new File(dirFile, "avatar.jpg"));
                    UCrop.Options options = new UCrop.Options();
                    options.setHideBottomControls(true);
                    options.setToolbarColor(ContextCompat.getColor(this, R.color.main_color));
                    options.setStatusBarColor(ContextCompat.getColor(this, R.color.main_color));
                    options.setToolbarTitle("图片裁剪");
                    // The crop is square and at most 400×400. Its result comes back to
                    // onActivityResult under UCrop.REQUEST_CROP.
                    UCrop.of(Uri.fromFile(new File(path)), uri)
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(400, 400)
                            .withOptions(options)
                            .start(UpdateStoreMsgActivity.this);
                }
            }).start();
        } else if (R.id.fl_store_name == view.getId()) {
            //店铺名称
            setEditText(etStoreName);
        } else if (R.id.fl_store_type == view.getId()) {
            //店铺类型
            intent.setClass(this, ChooseStoreTypeActivity.class);
            // Each picker uses its own request code, and onActivityResult only accepts a reply
            // whose result code equals that request code.
            startActivityForResult(intent, 1004);
        } else if (R.id.fl_store_shipping == view.getId()) {
            //配送方式
            intent.setClass(this, ServiceWayActivity.class);
            // The current show flags go along so ServiceWayActivity can start from the existing
            // selection.
            intent.putExtra("data", dataBean);
            startActivityForResult(intent, 1001);
        } else if (R.id.fl_store_location == view.getId()) {
            //店铺地址
            intent.setClass(this, ChooseAddressActivity.class);
            startActivityForResult(intent, 1005);
        } else if (R.id.fl_service_location == view.getId()) {
            //上门服务范围
            setEditText(etShangMenLocation);
        } else if (R.id.fl_service_time == view.getId()) {
            //营业时间
            intent.setClass(this, ChooseVisitTimeActivity.class);
            intent.putExtra("data", dataBean);
            startActivityForResult(intent, 1003);
        } else if (R.id.fl_mail_location == view.getId()) {
            //快递服务范围
            intent.setClass(this, ChooseMailLocationActivity.class);
            // This is null until an area list has been picked in this session.
            intent.putExtra("data", expressArea1Data);
            startActivityForResult(intent, 1006);
        } else if (R.id.fl_store_number == view.getId()) {
            //服务电话
            setEditText(etPhoneNumber);
        } else if (R.id.ll_store_short_intro == view.getId()) {
            //店铺介绍
            etShortIntro.requestFocus();
            //显示键盘
            imm.showSoftInput(etShortIntro, 1);
        } else if (R.id.tv_save == view.getId()) {
            if (dataBean == null) {
                T.showShort("请先补充信息");
                return;
            }
            // Checks run in a fixed order and stop at the first missing field with a toast. The
            // store name is copied into dataBean before the later checks, so the bean can be
            // partly updated on a failed save.
            String storeName = etStoreName.getText().toString().trim();
            if (!StringUtil.checkStr(storeName)) {
                T.showShort("请输入店铺名称");
                return;
            }
            dataBean.shopName = storeName;
            // Both the category id and its display name are needed, because the 1004 branch sets
            // them together.
            if (!StringUtil.checkStr(dataBean.mainCategory) || !StringUtil.checkStr(dataBean.mainCategoryName)) {
                T.showShort("请选择主营类目");
                return;
            }
            if (!StringUtil.checkStr(dataBean.distributionType)) {
                T.showShort("请选择配送方式");
                return;
            }
            // The address text and the combined coordinates string must both be present. The 1005
            // branch sets them together.
            if (!StringUtil.checkStr(dataBean.shopAddress) || !StringUtil.checkStr(dataBean.longitude)) {
                T.showShort("请选择店铺地址");
                return;
            }
            // The service scope and business week/hours are required only when home visit ("3") is
            // one of the shipping types.
            if (dataBean.distributionType.contains("3")) {
                String location = etShangMenLocation.getText().toString().trim();
                if (!StringUtil.checkStr(location)) {
                    T.showShort("请输入上门服务范围");
                    return;
                }
                dataBean.serviceScope = location;

                if (!StringUtil.checkStr(dataBean.businessWeek) || !StringUtil.checkStr(dataBean.businessHours)) {
                    T.showShort("请选择营业时间");
                    return;
                }
            }
            String phone = etPhoneNumber.getText().toString().trim();
            if (!StringUtil.checkStr(phone)) {
                T.showShort("请输入服务电话");
                return;
            }
            dataBean.serviceMobile = phone;
            // "0" sends nationwide. Any other non-empty value sends not-nationwide plus the area
            // JSON. When expressArea is null, whetherNationalArea and areaData are left as they
            // are.
            if (StringUtil.checkStr(expressArea)) {
                if ("0".equals(expressArea)) {
                    dataBean.whetherNationalArea = "0";
                } else {
                    dataBean.whetherNationalArea = "1";
                    dataBean.areaData = expressArea;
                }
            }

            // The intro is optional. An empty field keeps the intro that was loaded, rather than
            // clearing it.
            String shortIntro = etShortIntro.getText().toString().trim();
            if (StringUtil.checkStr(shortIntro)) {
                dataBean.shopIntroduce = shortIntro;
            }
            loading.showWithStatus("加载中");
            // The loading dialog is dismissed on completion or error. On a network error the user
            // gets a message, and the form stays open.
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
                    if (httpResult != null) {
                        if (httpResult.state) {
                            T.showShort("保存成功");
                            // "shopInfo" is posted on the default EventBus before finishing, so
                            // subscribers elsewhere can react to the updated shop.
                            EventBus.getDefault().post("shopInfo");
                            finish();
                        } else {
                            T.showShort(httpResult.msg);
                        }
                    }
                }
            }, dataBean, shopId));
        }
    }

    /**
     * Focuses the field and raises the keyboard with flag 1 (SHOW_IMPLICIT). Each call registers
     * another TextWatcher on that field.
     */
    private void setEditText(EditText et) {
        et.requestFocus();
        //显示键盘
        imm.showSoftInput(et, 1);
        et.addTextChangedListener(new TextWatcher() {
            @SuppressLint("NewApi")
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is laid out at the start with RTL direction, and a field with
                // text is pushed to the end with LTR direction, so typed text sits at the right
                // edge of the row.
                if (TextUtils.isEmpty(s.toString())) {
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
        // A reply without an Intent is ignored entirely, including crop results. The request-code
        // blocks below are separate ifs, so each checks its own codes.
        if (null != data) {
            if (requestCode == 1001 && resultCode == 1001) {
                // The reply carries a StoreBean, and only its three show flags are copied.
                // distributionType is rebuilt from those flags below.
                StoreBean shipping = (StoreBean) data.getSerializableExtra("data");
                dataBean.showStore = shipping.showStore;
                dataBean.showShangMen = shipping.showShangMen;
                dataBean.showMail = shipping.showMail;
                shippingShow();
                StringBuffer shipTypes = new StringBuffer();
                StringBuffer shipNames = new StringBuffer();
                if (dataBean.showMail) {
                    shipNames.append("快递 ");
                    shipTypes.append("1");
                }
                if (dataBean.showStore) {
                    shipNames.append("到店 ");
                    shipTypes.append("2");
                }
                if (dataBean.showShangMen) {
                    shipNames.append("上门 ");
                    shipTypes.append("3");
                }
                // The digits are joined with commas in the order 1, 2, 3. For example, "13"
                // (length 2) becomes "1,3", and "123" becomes "1,23" after the first insert and
                // "1,2,3" after the second. No selection clears distributionType and shows "请选择".
                if (StringUtil.checkStr(shipTypes.toString())) {
                    switch (shipTypes.length()) {
                        case 1:
                            dataBean.distributionType = shipTypes.toString().trim();
                            break;
                        case 2:
                            dataBean.distributionType = shipTypes.insert(1, ',').toString();
                            break;
                        case 3:
                            shipTypes.insert(1, ',');
                            shipTypes.insert(3, ',');
                            dataBean.distributionType = shipTypes.toString();
                            break;
                    }
                    tvPeiSongWay.setText(shipNames);
                } else {
                    dataBean.distributionType = null;
                    tvPeiSongWay.setText("请选择");
                }
            }

            // Crop results use RESULT_OK with UCrop.REQUEST_CROP. A crop error is only logged, and
            // the form stays as it was.
            if (resultCode == RESULT_OK) {
                if (requestCode == UCrop.REQUEST_CROP) {
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri == null) {
                        return;
                    }
                    // The image view is switched on before the upload, but it only gets the new
                    // picture once uploadPhoto's onNext loads the returned URL.
                    tvStoreImg.setVisibility(View.GONE);
                    ivStoreImg.setVisibility(View.VISIBLE);
                    File avatar;
                    try {
                        // The crop output is a file Uri, so it is turned into a File through
                        // java.net.URI. A malformed Uri is only logged, and nothing is uploaded.
                        avatar = new File(new URI(resultUri.toString()));
                        loading.showWithStatus("图片上传中");
                        // The old logo is removed from OSS before the new one is uploaded. If that
                        // removal fails or errors, nothing is uploaded and the loading dialog is
                        // dismissed.
                        if (StringUtil.checkStr(dataBean.ossId)) {
                            addSubscription(App.getmApi().deleteOSSImgByPhotoId(new Subscriber<HttpResult>() {
                                @Override
                                public void onCompleted() {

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
                                            // The upload starts only after the server confirms the
                                            // old image was deleted. A failed state shows the
                                            // server message and ends the loading dialog.
                                            uploadPhoto(avatar);
                                        } else {
                                            loading.dismiss();
                                            T.showShort(httpResult.msg);
                                        }
                                    }
                                }
                            }, dataBean.ossId));
                        } else {
                            uploadPhoto(avatar);
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
                try {
                    throw cropError;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            // The reply holds the week as day digits and the hours string. Both must be non-empty,
            // otherwise the earlier values are kept.
            if (requestCode == 1003 && resultCode == 1003) {
                StoreBean visitData = (StoreBean) data.getSerializableExtra("data");
                if (StringUtil.checkStr(visitData.businessWeek) && StringUtil.checkStr(visitData.businessHours)) {
                    dataBean.businessWeek = visitData.businessWeek;
                    dataBean.businessHours = visitData.businessHours;
                    // initWeekMsg replaces the digit week just stored with day names, so
                    // dataBean.businessWeek ends up in the same form initData reads.
                    initWeekMsg(new StringBuffer(visitData.businessWeek), visitData.businessHours);
                }
            }
            if (requestCode == 1004 && resultCode == 1004) {
                String type = (String) data.getSerializableExtra("data");
                if (StringUtil.checkStr(type)) {
                    // The reply has the form "id/name". The id becomes mainCategory, and the name
                    // part is shown with "-" but stored with "/".
                    String[] ss = type.split("/");
                    String desc = ss[1];
                    tvStoreType.setText(desc);
                    dataBean.mainCategory = type.split("/")[0];
                    dataBean.mainCategoryName = desc.replace("-", "/");
                }
            }
            if (requestCode == 1005 && resultCode == 1005) {
                ReverseGeoCodeResult address = data.getParcelableExtra("data");
                if (null != address) {
                    if (StringUtil.checkStr(address.getAddress())) {
                        // The stored address is the geocoded address followed directly by its
                        // semantic description, and the coordinates are stored as
                        // "longitude,latitude".
                        dataBean.shopAddress = address.getAddress() + address.getSematicDescription();
                        dataBean.longitude = address.getLocation().longitude + "," + address.getLocation().latitude;
                        tvAddress.setText(dataBean.shopAddress);
                    }
                }
            }
            if (requestCode == 1006 && resultCode == 1006) {
                expressArea1Data = (ArrayList<ProvinceListBean.DataBean.AreaDataBean>) data.getSerializableExtra("data");
                // A first entry whose areaId is "0" means nationwide. Otherwise the whole list is
                // serialized with Gson into expressArea, which saving sends as areaData.
                if ("0".equals(expressArea1Data.get(0).getAreaId())) {
                    expressArea = "0";
                    tvMailLocation.setText("全国");
                } else {
                    expressArea = GsonUtils.getInstance().toJson(expressArea1Data);
                    tvMailLocation.setText("已选择");
                }
            }

        }
    }

    /**
     * Uploads the cropped file. On success the returned path and id replace shopLogo and ossId, so
     * the next crop deletes this image first. The loading dialog is dismissed through onFinished.
     */
    private void uploadPhoto(File avatar) {
        HttpSubscriber<OSSUpLoadBean> s = new HttpSubscriber<OSSUpLoadBean>() {
            @Override
            public void onNext(OSSUpLoadBean httpResult) {
                if (httpResult != null) {
                    dataBean.shopLogo = httpResult.filepath;
                    dataBean.ossId = httpResult.id;
                    String url = httpResult.filepath;
                    GlideLoader.loadWithoutPlaceHolder(url, UpdateStoreMsgActivity.this, ivStoreImg);
                }
            }

            @Override
            public void onFinished() {
                loading.dismiss();
            }
        };
        // The file is always sent under the name "avatar.jpg" together with the app's token.
        addSubscription(App.getmApi().uploadOSSfile(s, App.getInstance().getToken(), avatar, "avatar.jpg", 2, 0));
    }

    /**
     * Shows the rows that depend on shipping: service scope and hours only for home visit, the
     * express area only for express, and the spacer for either one.
     */
    private void shippingShow() {
        viewWidth.setVisibility(dataBean.showShangMen || dataBean.showMail ? View.VISIBLE : View.GONE);
        flServiceLocation.setVisibility(dataBean.showShangMen ? View.VISIBLE : View.GONE);
        flServiceTime.setVisibility(dataBean.showShangMen ? View.VISIBLE : View.GONE);
        flMailLocation.setVisibility(dataBean.showMail ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns day digits into the week text stored in dataBean, then shows it followed by each
     * comma-separated hours entry on its own line.
     */
    private void initWeekMsg(StringBuffer buffer, String businessHours) {
        StringBuffer sb;
        // Seven characters are taken as all seven days. The week is stored as the full comma list
        // and shown as the "周一—周日" range.
        if (7 == buffer.length()) {
            dataBean.businessWeek = "周一,周二,周三,周四,周五,周六,周日";
            sb = new StringBuffer("周一—周日");
            if (!businessHours.contains(",")) {
                sb.append("\n").append(businessHours);
            } else {
                String[] s = businessHours.split(",");
                for (String value : s) {
                    sb.append("\n").append(value);
                }
            }
        } else {
            sb = new StringBuffer();
            // Each digit 1 to 6 appends its day name, followed by a comma unless that digit is
            // also the last character of the input. For example, "135" gives "周一,周三,周五". Digit 7
            // appends "周日" with no comma.
            for (int i = 0; i < buffer.length(); i++) {
                switch (buffer.charAt(i)) {
                    case '7':
                        sb.append("周日");
                        break;
                    case '1':
                        if (buffer.charAt(buffer.length() - 1) == '1') {
                            sb.append("周一");
                        } else {
                            sb.append("周一,");
                        }
                        break;
                    case '2':
                        if (buffer.charAt(buffer.length() - 1) == '2') {
                            sb.append("周二");
                        } else {
                            sb.append("周二,");
                        }
                        break;
                    case '3':
                        if (buffer.charAt(buffer.length() - 1) == '3') {
                            sb.append("周三");
                        } else {
                            sb.append("周三,");
                        }
                        break;
                    case '4':
                        if (buffer.charAt(buffer.length() - 1) == '4') {
                            sb.append("周四");
                        } else {
                            sb.append("周四,");
                        }
                        break;
                    case '5':
                        if (buffer.charAt(buffer.length() - 1) == '5') {
                            sb.append("周五");
                        } else {
                            sb.append("周五,");
                        }
                        break;
                    case '6':
                        if (buffer.charAt(buffer.length() - 1) == '6') {
                            sb.append("周六");
                        } else {
                            sb.append("周六,");
                        }
                        break;
                }
            }
            // The names replace the digits in dataBean. sb is rebuilt from them so the hours lines
            // are added after the week text.
            dataBean.businessWeek = sb.toString();
            sb = new StringBuffer(dataBean.businessWeek);
            if (!businessHours.contains(",")) {
                sb.append("\n").append(businessHours);
            } else {
                String[] s = businessHours.split(",");
                for (String value : s) {
                    sb.append("\n").append(value);
                }
            }
        }

        tvVisitTime.setText(sb.toString());
    }
}
