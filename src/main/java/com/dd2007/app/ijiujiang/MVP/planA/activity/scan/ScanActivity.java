/*
 * Runs a QR scanning screen. Once camera and storage permissions are held, an MLKit camera preview
 * decodes codes live, or one picked gallery image is decoded, and the first barcode's raw text
 * goes to the presenter's qrcodes request. The presenter answers through the view callbacks here.
 * The main one is qrcodes, which routes by a numeric type to charging, house verification, parking
 * payment, card binding or family-member screens, and parses the raw text in older formats when no
 * typed data comes back. The scan_type extra limits which kinds are accepted, and an empty value
 * accepts all of them. Scanning is halted while a result is handled and resumes one second later
 * on each path that goes through showErrorMsg, while successful routes open the next screen and
 * finish this one.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.affirm_member.AffirmMemberActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.TempPayNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device_info.RechargeDeviceInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYRechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYScanQrcodesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartChairResponseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeCardInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeSocketBean;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planA.dialog.GuidePermsDialog;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;
import com.kathline.barcode.MLKit;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功    能：扫一扫界面
 */
public class ScanActivity extends BaseActivity<ScanContact.View, ScanPresenter> implements ScanContact.View, EasyPermissions.PermissionCallbacks,
        GuidePermsDialog.Onclick {

    /**
     * Toggled by showBindingCardResult after a card-binding attempt: the update view is hidden and
     * the bottom bar shown on either outcome.
     */
    View ll_bottom, ll_update;
    /**
     * Handed to the MLKit helper in initListener together with the overlay below.
     */
    CameraSourcePreview preview_view;
    GraphicOverlay graphic_overlay;
    /**
     * Created once in initListener, and stopped then destroyed in both onPause and onDestroy; the
     * isNotEmpty guards skip those calls while it is still null.
     */
    private MLKit mlKit;
    /**
     * Null or empty accepts every kind of code; otherwise it is compared with "recharge", "chair",
     * "ykt" and "temp_pay" in qrcodes and oldScanQrcdes.
     */
    public String scanType = "";//扫描目的（recharge-充电；chair-按摩椅；ykt-一卡通；temp_pay-车辆临时缴费）
    /**
     * Filled only by setClubId from the presenter and forwarded as CLUB_ID to the charging home
     * screens, so it stays null unless setClubId ran first.
     */
    private String cardId;//业主卡号
    /**
     * Set only in showBindingCardResult and returned to the caller under "card_bind" by
     * onBackPressed.
     */
    private boolean bindCardStatus = false;//绑定业主卡是否成功
    /**
     * Holds the codeId of the latest scan that carried one; typed cases overwrite it only when the
     * map has entries, and the URL branch of oldScanQrcdes overwrites it on every parse.
     */
    private String codeId;
    /**
     * Kept so the one-off gallery listener in onActivityResult can put the live-camera listener
     * back after an image is decoded.
     */
    private MLKit.OnScanListener scanListener;
    /**
     * Starts at "1"; charging type 1 sets it from the map's "deviceType" entry or resets it to
     * "1", and the DDY socket callback forwards it to RechargeHomeNewActivity.
     */
    String deviceType = "1";//设备类型

    @Override
    protected void initEvents() {

    }

    /**
     * EasyPermissions calls this once the requested permissions are granted; startScan then finds
     * both held and only closes the guide dialog.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        startScan();
    }

    /**
     * Shows the guide dialog on every denial. When a permission is permanently denied, no system
     * prompt can appear, so the app-details settings page is opened under request 2000. Returning
     * from it with a result other than RESULT_OK reaches startScan through onActivityResult. The
     * toast is shown in every case.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        initGuidePermsDialog();
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            this.startActivityForResult(intent, 2000);
        }
        ToastUtils.showLong(getResources().getString(R.string.camera_permiss));
    }

    /**
     * Needs both CAMERA and WRITE_EXTERNAL_STORAGE. If either is missing, it requests both under
     * code 2000 and returns, and the answer comes back through onRequestPermissionsResult to the
     * granted or denied callback. With both held it only dismisses the guide dialog and does not
     * start the processor itself.
     */
    private void startScan() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.camera_permiss), 2000, Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }
        dismissPermisDialog();
    }

    /**
     * Builds the MLKit helper on the preview views with beep and vibration on a hit, then installs
     * the live listener; onCreate calls it right after setView.
     */
    public void initListener() {
        mlKit = new MLKit(this, preview_view, graphic_overlay);
        mlKit.setPlayBeepAndVibrate(true, true);
        //设置要扫描的条码类型
        BarcodeScannerOptions.Builder builder = new BarcodeScannerOptions.Builder();
        builder.setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC);
        builder.build();
        mlKit.setBarcodeFormats(null);

        // The listener is stored in scanListener at the same time it is installed, so it can be
        // restored later.
        mlKit.setOnScanListener(scanListener = new MLKit.OnScanListener() {
            @Override
            public void onSuccess(List<Barcode> data, @NonNull GraphicOverlay graphicOverlay, InputImage image) {
                // A frame with no barcodes is ignored and the processor keeps running.
                if (ObjectUtils.isNotEmpty(data)) {
                    // Processing halts before the presenter call, so live scanning resumes only
                    // when startProcessor is called, for example from showErrorMsg.
                    mlKit.stopProcessor();
                    // Only the first barcode is used when several are decoded from one frame.
                    String value = data.get(0).getRawValue();
                    LogUtils.i("二维码扫描结果： " + value);
                    if (ObjectUtils.isNotEmpty(value)) {
                        mPresenter.qrcodes(value);
                    } else {
                        ToastUtils.showShort("该图片未包含二维码");
                        startProcessor();
                    }
                }
            }

            @Override
            public void onFail(int code, Exception e) {
                // Each failure schedules a restart one second later instead of stopping scanning.
                startProcessor();
            }
        });
    }

    /**
     * The restart is posted to the UI thread after 1000 ms rather than run at once, so a toast or
     * error message can be seen before the next frame is read.
     */
    @Override
    public void startProcessor() {
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                mlKit.startProcessor();
            }
        }, 1000);
    }

    /**
     * Looks up the dialog by the tag "guide_prems", so repeated denials reuse one instance. It is
     * shown only if not already added, which avoids stacking copies, and it is non-cancelable, so
     * the user must choose next or cancel.
     */
    private void initGuidePermsDialog() {
        GuidePermsDialog fragment = (GuidePermsDialog) getSupportFragmentManager()
                .findFragmentByTag("guide_prems");
        if (fragment == null) {
            fragment = GuidePermsDialog.getInstance("perms_camera", "perms_store");
            fragment.setListener(this);
            fragment.setCancelable(false);
        }
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), "guide_prems");
        }
    }

    /**
     * Does nothing when no dialog with that tag exists.
     */
    private void dismissPermisDialog() {
        GuidePermsDialog fragment = (GuidePermsDialog) getSupportFragmentManager().
                findFragmentByTag("guide_prems");
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    /**
     * The dialog's next button requests both permissions again under the same code 2000.
     */
    @Override
    public void onCLickNext() {
        EasyPermissions.requestPermissions(this, getResources().getString(R.string.camera_permiss), 2000, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onCLickCancel() {
        // Cancel only closes the dialog, and the permissions stay missing.
        dismissPermisDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_scan);
        // Null when the extra is absent; the TextUtils.isEmpty checks treat null like empty, so
        // every kind of code is then accepted.
        scanType = getIntent().getStringExtra("scan_type");
        initListener();
    }

    @Override
    protected ScanPresenter createPresenter() {
        return new ScanPresenter(ClassName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears a progress bar that a gallery decode or a presenter request may still be showing.
        hideProgressBar();
        if (ObjectUtils.isNotEmpty(mlKit)) {
            // Stop comes before destroy, in the same order as onPause.
            mlKit.onStop();
            mlKit.onDestroy();
        }
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setStatusColor(R.color.black);
        setTopTitle("扫一扫");
        setTitleColor(R.color.white);
        setLeftButtonImage(R.mipmap.ic_back_white);
    }

    @Override
    protected void onRestart() {
        // Runs when the screen returns after being stopped, which always follows onPause stopping
        // and destroying the helper; scanning restarts one second later.
        super.onRestart();
        startProcessor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and destroys the helper on every pause, so live scanning comes back only through
        // onRestart's startProcessor.
        if (ObjectUtils.isNotEmpty(mlKit)) {
            mlKit.onStop();
            mlKit.onDestroy();
        }
    }

    public void onClick(View view) {
        // Continues only when DoubleClick.isFastClick returns true for this view id.
        if (!DoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_finish: {
                finish();
            }
            break;
            case R.id.ll_light: {
                if (ObjectUtils.isNotEmpty(mlKit)) {
                    mlKit.switchLight();
                }
            }
            break;
            case R.id.ll_photo_select:
                // Opens the gallery for images only, with no camera entry and single selection
                // that returns at once; the pick arrives in onActivityResult under request 188.
                PictureSelector.create(ScanActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(false)
                        .isShowCheckButton(false)
                        .selectionMode(1)
                        .isDirectReturnSingle(true)
                        .isShowBottomControls(false)
                        .forResult(188);
                break;
        }
    }

    @Override
    public void getScanResultFailed(String message) {
        hideProgressBar();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
        finish();
    }
    
    @Override
    public void getSmartChairSuccess(SmartChairResponseBean.DataBean data) {
        // Only hides the progress bar; no navigation happens here.
        hideProgressBar();
    }

    @Override
    public void setOperatorInfoNew(ChairClubCardBean.DataBean data, String operatorId, String houseId) {
        if (ObjectUtils.isNotEmpty(data)) {
            Intent intent = new Intent();
            intent.setClass(this, RechargeDeviceInfoActivity.class);
            intent.putExtra("id", operatorId);
            intent.putExtra("deviceName", houseId);
            intent.putExtra("cardNo", data.getUserAccount());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getScanResultSuccess(DDYRechargeSocketInfo.DataDTO dataBean) {
        DDYRechargeSocketInfo.DataDTO.DeviceSocketDataDTO socketInfo = dataBean.getDeviceSocketData();

        Bundle bundle = new Bundle();
        //先判断设备在/离线
        if (socketInfo.getDeviceState() == 1) {
            if (socketInfo.getSocketState() == 1) {
                showErrorMsg("该插座已被占用");
            } else if (socketInfo.getSocketState() == 0) {
                // The club id from setClubId and the deviceType chosen in qrcodes type 1 travel
                // with the socket data.
                bundle.putString(RechargeHomeNewActivity.CLUB_ID, cardId);
                bundle.putSerializable(RechargeHomeNewActivity.DATA_BEAN, dataBean);//socket信息
                bundle.putString("deviceType", deviceType);
                startActivity(RechargeHomeNewActivity.class, bundle, "bundle_data");
            }
        } else if (socketInfo.getDeviceState() == 2) {
            showMsg("设备离线，请更换设备使用");
        }

        finish();
    }


    @Override
    public void getScanResultSuccess(RechargeSocketInfo.DataBean dataBean) {
        RechargeCardInfoBean cardInfo = dataBean.getCardInfo();
        RechargeSocketBean socketInfo = dataBean.getSocket();

        Bundle bundle = new Bundle();
        //先判断充电卡状态，0表示可用，1表示使用中
        if (cardInfo.getCardState() == 0) {

            // A socket stateX of 2 counts as occupied, and any other value lets navigation go
            // ahead.
            if (socketInfo.getStateX() == 2) {
                showErrorMsg("该插座已被占用");
            } else {
                bundle.putString(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity.CLUB_ID, cardId);
                bundle.putString(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity.SOCKET_ID, dataBean.getSocketId());
                bundle.putString(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity.STAKE_ID, dataBean.getStakeId());
                bundle.putSerializable(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity.SOCKET_BEAN, socketInfo);//socket信息
                bundle.putSerializable(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity.CARDINFO_BEAN, cardInfo);//cardInfo信息
                startActivity(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity.class, bundle, "bundle_data");
            }
        } else if (cardInfo.getCardState() == 1) {
            showMsg("您已使用插座充电，请去充电界面结束充电后再使用扫码");
        }
        finish();
    }

    @Override
    public void setClubId(String clubId) {
        this.cardId = clubId;
    }

    @Override
    public void setOperatorInfo(String operatorId, String houseId) {
        DDSP.saveSmartOperatorId(operatorId);
        DDSP.saveSmartHouseId(houseId);
    }

    @Override
    public void showBindingCardResult(boolean isSuccess, String msg) {
        ToastUtils.showShort(msg);
        ll_update.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.VISIBLE);
        if (isSuccess) {
            bindCardStatus = true;
            onBackPressed();
        } else {
            bindCardStatus = false;
            startProcessor();
        }
    }

    @Override
    public void qrcodes(DDYScanQrcodesResponse.DataDTO data, String value) {
        if (ObjectUtils.isNotEmpty(data)) {
            hideProgressBar();
            Bundle bundle = new Bundle();
            int type = data.getType();
            switch (type) {
                case 1://充电二维码
                    // Mode check: an empty scanType passes, while for example a scanType of
                    // "chair" rejects a charging code with an error.
                    if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("recharge", scanType)) {
                        showErrorMsg("请选择充电二维码");
                        return;
                    }
                    // A missing entry resets deviceType to "1", so a value from an earlier scan is
                    // not carried over.
                    if (data.getMapData().containsKey("deviceType")) {
                        deviceType = data.getMapData().get("deviceType");
                    } else {
                        deviceType = "1";
                    }
                    // A non-empty socketNum leads to a house lookup with the whole map and raw
                    // value. An empty one leads to a card lookup by deviceNum and deviceName. A
                    // missing key is an error.
                    if (data.getMapData().containsKey("socketNum")) {
                        if (ObjectUtils.isNotEmpty(data.getMapData().get("socketNum"))) {
                            mPresenter.queryHouseIdByCodeId(data.getMapData(), value);
                        } else {
                            mPresenter.findCardById(data.getMapData().get("deviceNum"), data.getMapData().get("deviceName"));
                        }
                    } else {
                        showErrorMsg("请扫码正确二维码");
                    }
                    break;
                case 2://房屋核验二维码
                    //跳转到成员确认界面
                    bundle = new Bundle();
                    // The whole data object is serialized for the planB AffirmMemberActivity,
                    // while type 9005 passes only a string.
                    bundle.putSerializable("ewm_data", data);
                    startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.affirm_member.AffirmMemberActivity.class, bundle);
                    finish();
                    break;
                // Type 3 hands the map to the public overload, which navigates only when the map
                // has entries.
                case 3://停车缴费二维码
                    if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("temp_pay", scanType)) {
                        showErrorMsg("请选择停车二维码");
                        return;
                    }
                    //跳转到费用结算界面
                    startTempPayActivity(data.getMapData(), "prepay");
                    break;
                // Type 4 does not navigate directly; it asks the presenter to work out costs from
                // the code's URL with the mode "outpark".
                case 4://停车出场二维码
                    if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("temp_pay", scanType)) {
                        showErrorMsg("请选择停车二维码");
                        return;
                    }
                    //跳转到费用结算界面
                    mPresenter.getCostSentr(data.getUrl(), "outpark");
                    break;
                case 6://绑卡二维码
                    // codeId is stored only when the map has entries, while the binding call below
                    // reads the map directly.
                    if (ObjectUtils.isNotEmpty(data.getMapData())) {
                        codeId = data.getMapData().get("codeId");
                    }
                    mPresenter.ddyBindingCard(data.getMapData().get("codeId"));
                    break;
                case 9001://充电二维码
                    if (ObjectUtils.isNotEmpty(data.getMapData())) {
                        codeId = data.getMapData().get("codeId");
                    }
                    // Tests the field, not the map, so a codeId kept from an earlier scan also
                    // passes here.
                    if (!TextUtils.isEmpty(codeId)) {
                        mPresenter.queryHouseIdByCodeId(codeId);
                    } else {
                        showErrorMsg("请选择充电二维码");
                    }
                    break;
                case 9002://绑卡二维码
                    if (ObjectUtils.isNotEmpty(data.getMapData())) {
                        codeId = data.getMapData().get("codeId");
                    }
                    // Type 9002 uses bindingCard, the same call as the legacy "ykt" path, while
                    // type 6 uses ddyBindingCard.
                    mPresenter.bindingCard(data.getMapData().get("codeId"));
                    break;
                case 9003://prepay停车二维码
                    // Types 9003 and 9004 send codeId to the private overload, which opens the
                    // planA TempPayNewActivity with only the id and mode.
                    if (ObjectUtils.isNotEmpty(data.getMapData())) {
                        codeId = data.getMapData().get("codeId");
                    }
                    if (ObjectUtils.isNotEmpty(codeId)) {
                        //跳转到费用结算界面
                        startTempPayActivity(codeId, "prepay");
                    } else {
                        showErrorMsg("请扫描停车二维码");
                    }
                    break;
                case 9004://outpark停车二维码
                    if (ObjectUtils.isNotEmpty(data.getMapData())) {
                        codeId = data.getMapData().get("codeId");
                    }
                    if (ObjectUtils.isNotEmpty(codeId)) {
                        //跳转到费用结算界面
                        startTempPayActivity(codeId, "outpark");
                    } else {
                        showErrorMsg("请选择停车二维码");
                    }
                    break;
                case 9005://添加家庭成员二维码
                    // Drops the first 10 characters, which is the length of the "AddMember:"
                    // prefix checked in oldScanQrcdes. The rest is split on commas, and field 1 is
                    // read as the creation time in epoch milliseconds.
                    String data_scan = value.substring(10, value.length());
                    String[] split_time = data_scan.split(",");
                    long timestamp = Long.valueOf(split_time[1]);
                    //二维码生成时间（分钟）
                    long time = (System.currentTimeMillis() - timestamp) / 1000 / 60;
                    if (time > 30) {//判断二维码是否失效
                        showErrorMsg("二维码已失效");
                        return;
                    }
                    // The text after the prefix, timestamp included, is passed on under
                    // "ewm_data".
                    bundle.putString("ewm_data", data_scan);
                    startActivity(AffirmMemberActivity.class, bundle);
                    finish();
                    break;
                default:
                    // Unknown types show the error, and scanning resumes one second later.
                    showErrorMsg("请扫码正确二维码");
                    break;
            }
        } else {
            // No typed data came back, so the raw text is parsed in the legacy formats.
            oldScanQrcdes(value);
        }

    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        startProcessor();
    }

    /**
     * Accepts two legacy forms: an "AddMember:" prefix followed by comma-separated fields whose
     * second field is a timestamp, or a URL with codeId and type query parameters. An empty value
     * gives the no-code error.
     */
    public void oldScanQrcdes(String value) {
        //按旧版格式解析二维码数据
        if (!TextUtils.isEmpty(value)) {
            //添加家庭成员二维码
            if (value.startsWith("AddMember:")) {
                String data_scan = value.substring(10, value.length());
                String[] split_time = data_scan.split(",");
                long timestamp;
                try {
                    // A missing second field or a non-numeric timestamp is caught and shown as an
                    // error instead of crashing.
                    timestamp = Long.valueOf(split_time[1]);
                } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                    showErrorMsg("请选择正确的二维码");
                    return;
                }
                //二维码生成时间（分钟）
                long time = (System.currentTimeMillis() - timestamp) / 1000 / 60;
                if (time > 30) {//判断二维码是否失效
                    showErrorMsg("二维码已失效");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("ewm_data", data_scan);
                startActivity(AffirmMemberActivity.class, bundle);
                finish();
            } else {
                codeId = Uri.parse(value).getQueryParameter("codeId");
                //chair：按摩椅二维码 prepay/outpark:停车二维码 ykt:一卡通二维码 fee:物业费二维码
                String payType = Uri.parse(value).getQueryParameter("type");
                // payType is trimmed before each comparison; a non-empty type picks the branch
                // even when codeId is null. "fee" appends user data and opens the web page.
                if (!TextUtils.isEmpty(payType)) {
                    if ("chair".equals(payType.trim())) {
                        //判断当前扫码类型是否正确
                        if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("chair", scanType)) {
                            showErrorMsg("请选择按摩椅二维码");
                            return;
                        }
                        mPresenter.getSmartChairScanInfo(codeId);
                    } else if ("prepay".equals(payType.trim()) || "outpark".equals(payType.trim())) {
                        //判断当前扫码类型是否正确
                        if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("temp_pay", scanType)) {
                            showErrorMsg("请选择停车二维码");
                            return;
                        }
                        //跳转到费用结算界面
                        startTempPayActivity(codeId, payType.trim());
                    } else if ("ykt".equals(payType.trim())) {
                        //判断当前扫码类型是否正确
                        if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("ykt", scanType)) {
                            showErrorMsg("请选择一卡通二维码");
                            return;
                        }
                        mPresenter.bindingCard(codeId);
                    } else if ("fee".equals(payType.trim())) {
                        //跳转到物业相关界面
                        startWebFee(value);
                    }
                } else {
                    // With no type, a code without codeId opens in the web view when it starts
                    // with "http" and is rejected otherwise, while a code with codeId is treated
                    // as a charging code.
                    if (TextUtils.isEmpty(codeId)) {
                        if (value.startsWith("http")) {
                            Intent intent = new Intent(this, WebWYActivity.class);
                            intent.putExtra("wy_url", value);
                            startActivity(intent);
                            finish();
                        } else {
                            showErrorMsg("请选择正确的二维码");
                        }
                    } else {
                        //判断当前扫码类型是否正确
                        if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("recharge", scanType)) {
                            showErrorMsg("请选择充电二维码");
                            return;
                        }
                        // Same house lookup as type 9001, using the codeId read from the URL.
                        mPresenter.queryHouseIdByCodeId(codeId);
                    }
                }

            }
        } else {
            showErrorMsg("该图片未包含二维码");
        }
    }

    /**
     * 功    能：返回时带回绑卡结果
     */
    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK with the flag, which stays false unless binding succeeded, so
        // the caller must read "card_bind" rather than the result code.
        Intent intent = new Intent();
        intent.putExtra("card_bind", bindCardStatus);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * 功    能：跳转到停车界面
     * 参    数：pType:prepay-缴费，outpark-结算出场
     * 参    数：map，二维码中的停车场数据
     * 返 回 值：
     */
    @Override
    public void startTempPayActivity(Map<String, String> map, String pType) {
        // Navigates only when the map has entries. parkingId becomes codeId and parkingName
        // becomes codeName, and the full map is wrapped in a PayMapBean under "data" for the planB
        // TempPayNewActivity.
        if (ObjectUtils.isNotEmpty(map)) {
            Bundle bundle = new Bundle();
            bundle.putString("codeId", map.get("parkingId"));
            bundle.putString("payType", pType);
            bundle.putString("codeName", map.get("parkingName"));
            bundle.putString("codeName", map.get("parkingName"));
            PayMapBean payMapBean = new PayMapBean();
            payMapBean.setMap(map);
            bundle.putSerializable("data", payMapBean);
            startActivity(TempPayNewActivity.class, bundle, "bundle_data");
            finish();
        }
    }

    /**
     * 功    能：跳转到停车界面
     * 参    数：pType:prepay-缴费，outpark-结算出场
     * 参    数：codeId，二维码中的codeId参数
     * 返 回 值：
     */
    private void startTempPayActivity(String codeId, String pType) {
        // Opens the planA TempPayNewActivity with only the code id and the mode, then finishes.
        Bundle bundle = new Bundle();
        bundle.putString("codeId", codeId);
        bundle.putString("payType", pType);
        startActivity(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.tempPayNew.TempPayNewActivity.class, bundle, "bundle_data");
        finish();
    }

    /**
     * 功    能：跳转到物业相关界面
     */
    private void startWebFee(String value) {
        // Joins the parameters with "&". The only caller reaches here after reading a non-empty
        // type query parameter, so the URL already has a query string. It adds the app type,
        // version name, user id, mobile token and phone, and getUser_2 must return a user.
        UserBean userBean = BaseApplication.getUser_2();
        value = value + "&appType=ZXQ&appVersionName=" + AppUtils.getAppVersionName() +
                "&userId=" + userBean.getUserId() + "&token=" + userBean.getMobileToken() +
                "&phone=" + userBean.getPhone();
        Intent intent = new Intent(this, WebWYActivity.class);
        intent.putExtra("wy_url", value);
        // SINGLE_TOP reuses the web screen when it is already on top of the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 功    能：处理页面返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OK results are handled only for the gallery request. Request 2000 is acted on only when
        // the result is not RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // A cancelled or empty pick returns early.
                if (selectList == null || selectList.isEmpty()) {
                    return;
                }

                String imgPath = selectList.get(0).getPath();
                //检测图片
                showProgressBar();
                // The image decode uses the same MLKit helper. A temporary listener is swapped in,
                // and both of its outcomes restore scanListener so later live frames go back to
                // normal handling.
                mlKit.scanningImage(imgPath);
                mlKit.setOnScanListener(new MLKit.OnScanListener() {
                    @Override
                    public void onSuccess(List<Barcode> data, @NonNull GraphicOverlay graphicOverlay, InputImage image) {
                        hideProgressBar();
                        mlKit.setOnScanListener(scanListener);
                        if (ObjectUtils.isNotEmpty(data)) {
                            String value = data.get(0).getRawValue();
                            LogUtils.i("二维码扫描结果： " + value);
                            // Here the presenter is called before stopProcessor, the reverse of
                            // the order in the live listener.
                            mPresenter.qrcodes(value);
                            mlKit.stopProcessor();
                        } else {
                            ToastUtils.showShort("该图片未包含二维码");
                            startProcessor();
                        }
                    }

                    @Override
                    public void onFail(int code, Exception e) {
                        hideProgressBar();
                        mlKit.setOnScanListener(scanListener);
                        ToastUtils.showShort("该图片未包含二维码");
                        startProcessor();
                    }
                });
            }
        } else if (requestCode == 2000) {
            // Coming back from the settings page under request 2000, the permissions are checked
            // again and requested if still missing.
            startScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the answer to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
