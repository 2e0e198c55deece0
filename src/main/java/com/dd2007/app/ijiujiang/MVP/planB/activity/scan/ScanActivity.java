/*
 * Scans QR codes from the live camera through an MLKit wrapper, or from one gallery image, and
 * sends the raw text to the presenter; the presenter's callbacks then open a charging, parking,
 * membership, card-binding or web page, and this screen usually closes. When the camera finds a
 * code, the processor stops and the text goes to mPresenter.qrcodes. The answer comes back through
 * qrcodes(response, scanContent), or through oldScanQrcdes when there is no response. Scanning
 * always resumes through startProcessor, which posts a delayed message to the handler. Because
 * showErrorMsg is overridden, every error shown here also schedules a restart. The cardId, codeId
 * and deviceType fields carry values from one presenter callback to the next.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.scan;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.base.loginNew.LoginNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.affirm_member.AffirmMemberActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.tempPayNew.TempPayNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketCoupons.ParkingTicketCouponsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.TempPayNewActivity2;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.TempPayNewActivity3;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device_info.RechargeDeviceInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYRechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYScanQrcodesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartChairResponseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeCardInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeSocketBean;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.GuidePermsDialog;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;
import com.kathline.barcode.MLKit;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view, as the EasyPermissions callback target, and as the click
 * listener for the permission guide dialog.
 */
public class ScanActivity extends BaseActivity<ScanContact.View, ScanPresenter> implements ScanContact.View, EasyPermissions.PermissionCallbacks, GuidePermsDialog.Onclick
{

    CameraSourcePreview preview_view;
    /**
     * ll_update and ll_bottom are only toggled in showBindingCardResult, which hides the first and
     * shows the second after a card binding finishes.
     */
    View ll_update;
    View ll_bottom;
    GraphicOverlay graphic_overlay;

    /**
     * Built once in initListener during onCreate; onDestroy and onPause both check that it is
     * present before stopping and destroying it.
     */
    private MLKit mlKit;
    /**
     * Kept in a field so the one-shot gallery listener in onActivityResult can put the live camera
     * listener back after it has run.
     */
    private MLKit.OnScanListener scanListener;
    /**
     * Filled by setClubId and passed as the club ID when a charging home page is opened.
     */
    private String cardId;//会所ID
    /**
     * Holds the code ID from the latest scan, taken either from the response map data or from the
     * "codeId" query parameter of the raw text.
     */
    private String codeId;//二维码ID

    /**
     * When null or empty, every kind of code is accepted; otherwise a code of another kind shows
     * an error and scanning resumes. For example, with "temp_pay", a charging code (type 1) gets
     * "请选择充电二维码".
     */
    public String scanType = "";// 扫码类型 temp_pay 临时停车支付 chair 智能按摩椅 recharge 充电
    /**
     * Returned to the caller as the "card_bind" extra in onBackPressed, and set only in
     * showBindingCardResult.
     */
    private boolean bindCardStatus = false;

    /**
     * Restarts the scanner on the thread that created the activity; any message resumes it, but
     * only message 1 is ever posted, by startProcessor.
     */
    public Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            mlKit.startProcessor();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_scan);
        // 获取扫码类型
        scanType = getIntent().getStringExtra("scan_type");
        // Builds the scanner and the live listener, once per creation of the activity.
        initListener();
    }

    @Override
    protected ScanPresenter createPresenter() {
        return new ScanPresenter(ClassName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending restart messages are removed so no delayed message can reach mlKit after it
        // is destroyed below.
        hideProgressBar();
        handler.removeCallbacksAndMessages(null);
        if (ObjectUtils.isNotEmpty(mlKit)){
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
    protected void initEvents() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another activity schedules a scanner restart 1.5 s later instead of
        // starting right away.
        startProcessor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops and releases the scanner, the same teardown onDestroy does.
        if (ObjectUtils.isNotEmpty(mlKit)){
            mlKit.onStop();
            mlKit.onDestroy();
        }
    }

    public void onClick(View v) {
        // A click is handled only when DoubleClick.isFastClick returns true for that view ID;
        // otherwise it is dropped.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_finish://关闭
                finish();
                break;
            case R.id.ll_light://闪光灯
                if (ObjectUtils.isNotEmpty(mlKit)) {
                    mlKit.switchLight();
                }
                break;
            case R.id.ll_photo_select://相册
                // Opens the gallery for one image, with no camera entry, returning at once on
                // selection; the image is decoded in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(false)
                        .isShowCheckButton(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .isDirectReturnSingle(true)
                        .isShowBottomControls(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }


    @Override
    public void getScanResultFailed(String message) {
        // Hides the spinner, shows the message only when it is non-empty, and closes the screen
        // either way.
        hideProgressBar();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
        finish();
    }

    @Override
    public void getSmartChairSuccess(SmartChairResponseBean.DataBean dataBean) {
        // Only the spinner is cleared here; no page is opened for a chair result.
        hideProgressBar();
    }

    @Override
    public void getScanResultSuccess(DDYRechargeSocketInfo.DataDTO dataDTO) {
        // Routes a charging-port lookup by device state. State 1 (online) with socket state 1
        // gives "change port" and no navigation, and socket state 0 opens the planB
        // RechargeHomeNewActivity. State 2 shows "offline". Any other value shows nothing. The
        // screen closes in every case.
        DDYRechargeSocketInfo.DataDTO.DeviceSocketDataDTO deviceSocketData = dataDTO.getDeviceSocketData();
        Bundle bundle = new Bundle();
        if (deviceSocketData.getDeviceState() == 1) {
            if (deviceSocketData.getSocketState() == 1) {
                showErrorMsg("请更换充电端口");
            } else if (deviceSocketData.getSocketState() == 0) {
                bundle.putString(RechargeHomeNewActivity.CLUB_ID, cardId);
                bundle.putSerializable(RechargeHomeNewActivity.DATA_BEAN, dataDTO);
                // deviceType was set in qrcodes case 1 from the map data, or defaults to "1".
                bundle.putString("deviceType", deviceType);
                startActivity(RechargeHomeNewActivity.class, bundle, "bundle_data");
            }
        } else if (deviceSocketData.getDeviceState() == 2) {
            showMsg("设备不在线");
        }
        finish();
    }

    /**
     * Defaults to "1" and is overwritten only in qrcodes case 1, when the map data carries a
     * "deviceType" key.
     */
    String deviceType = "1";

    @Override
    public void getScanResultSuccess(RechargeSocketInfo.DataBean dataBean) {
        // Older charging result for the planA RechargeHomeNewActivity. Card state 0 with socket
        // state 2 asks for another port; any other socket state opens the page with club, socket
        // and stake IDs and both beans. Card state 1 shows "offline". The screen closes afterwards
        // in every case.
        RechargeCardInfoBean cardInfo = dataBean.getCardInfo();
        RechargeSocketBean socket = dataBean.getSocket();
        Bundle bundle = new Bundle();
        if (cardInfo.getCardState() == 0) {
            if (socket.getStateX() == 2) {
                showErrorMsg("请更换充电端口");
            } else {
                bundle.putString(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity.CLUB_ID, cardId);
                bundle.putString(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity.SOCKET_ID, dataBean.getSocketId());
                bundle.putString(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity.STAKE_ID, dataBean.getStakeId());
                bundle.putSerializable(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity.SOCKET_BEAN, socket);
                bundle.putSerializable(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity.CARDINFO_BEAN, cardInfo);
                startActivity(com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home.RechargeHomeNewActivity.class, bundle, "bundle_data");
            }
        } else if (cardInfo.getCardState() == 1) {
            showMsg("设备不在线");
        }
        finish();
    }

    @Override
    public void setClubId(String clubId) {
        // The club ID is stored in cardId, which both getScanResultSuccess overloads later pass
        // on.
        this.cardId = clubId;
    }

    @Override
    public void setOperatorInfo(String operatorId, String houseId) {
        // Persists the operator and house IDs through DDSP so later pages can read them.
        DDSP.saveSmartOperatorId(operatorId);
        DDSP.saveSmartHouseId(houseId);
    }

    @Override
    public void showBindingCardResult(boolean b, String msg) {
        ToastUtils.showShort(msg);
        ll_update.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.VISIBLE);
        if (b) {
            bindCardStatus = true;
            onBackPressed();
        } else {
            bindCardStatus = false;
            startProcessor();
        }
    }

    @Override
    public void qrcodes(DDYScanQrcodesResponse.DataDTO response, String scanContent) {
        // A scan result is only acted on for a user whose getDianduyunUserId is set; anyone else
        // is sent to the login page, and this screen stays open with the scanner stopped.
        if (ObjectUtils.isEmpty(BaseApplication.getUser_2()) || ObjectUtils.isEmpty(BaseApplication.getUser_2().getDianduyunUserId())){
            startActivity(LoginNewActivity.class);
            return;
        }
        // A null or empty response means the server did not recognise the code, so the raw text is
        // parsed locally by oldScanQrcdes.
        if (ObjectUtils.isNotEmpty(response)) {
            hideProgressBar();
            Bundle bundle = new Bundle();
            switch (response.getType()) {
                case 1://1、充电扫码
                    if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("recharge", scanType)) {
                        showErrorMsg("请选择充电二维码");
                        return;
                    }
                    // Remembers the device type for the getScanResultSuccess call that may follow;
                    // missing keys fall back to "1".
                    if (response.getMapData().containsKey("deviceType")) {
                        deviceType = response.getMapData().get("deviceType");
                    } else {
                        deviceType = "1";
                    }
                    // 如果包含端口数量，则统一到智慧运营接口
                    if (response.getMapData().containsKey("socketNum")) {
                        // 端口数量有值，则表示第三方设备
                        if (ObjectUtils.isNotEmpty(response.getMapData().get("socketNum"))) {
                            mPresenter.queryHouseIdByCodeId(response.getMapData(), scanContent);
                        } else {
                            // 否则是自有设备，跳转进设备信息页面
                            Intent intent = new Intent();
                            intent.setClass(this, RechargeDeviceInfoActivity.class);
                            intent.putExtra("id", response.getMapData().get("deviceNum"));
                            intent.putExtra("deviceName", response.getMapData().get("deviceName"));
                            intent.putExtra("cardNo", DDSP.getChargeAccount());
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        showErrorMsg("请扫码正确二维码");
                    }
                    break;
                case 2://2、房屋二维码
                    // The whole response object is passed on under "ewm_data" for the member
                    // confirmation page.
                    bundle.putSerializable("ewm_data", response);
                    startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.affirm_member.AffirmMemberActivity.class, bundle);
                    finish();
                    break;
                case 3://3、临时停车二维码
                    if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("temp_pay", scanType)) {
                        showErrorMsg("请选择停车二维码");
                        return;
                    }
                    // Map-based prepay path: parkingId and parkingName come from the map, and
                    // TempPayNewActivity2 is opened.
                    startTempPayActivity(response.getMapData(), "prepay");
                    break;
                case 4://4、出场停车二维码
                    if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("temp_pay", scanType)) {
                        showErrorMsg("请选择停车二维码");
                        return;
                    }
                    // Exit codes hand their URL to the presenter with pay type "outpark" instead
                    // of opening a page directly.
                    mPresenter.getCostSentr(response.getUrl(), "outpark");
                    break;
                case 6://6、智能IC卡二维码
                    // Card-binding code: only codes with map data call ddyBindingCard; an empty
                    // map does nothing.
                    if (ObjectUtils.isNotEmpty(response.getMapData())) {
                        codeId = response.getMapData().get("codeId");
                        mPresenter.ddyBindingCard(codeId);
                    }
                    break;
                case 23://23、出场停车券二维码
                    if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("temp_pay", scanType)) {
                        showErrorMsg("请选择停车二维码");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(this, ParkingTicketCouponsActivity.class);
                    intent.putExtra("discountQrId", response.getMapData().get("discountQrId"));
                    startActivity(intent);
                    finish();
                    break;
                case 9001:
                    if (ObjectUtils.isNotEmpty(response.getMapData())) {
                        codeId = response.getMapData().get("codeId");
                    }
                    if (!TextUtils.isEmpty(codeId)) {
                        // The house lookup goes by code ID alone, the same call oldScanQrcdes
                        // makes for bare charging codes.
                        mPresenter.queryHouseIdByCodeId(codeId);
                    } else {
                        showErrorMsg("请选择充电二维码");
                    }
                    break;
                case 9002:
                    if (ObjectUtils.isNotEmpty(response.getMapData())){
                        codeId = response.getMapData().get("codeId");
                        mPresenter.bindingCard(codeId);
                    }
                    break;
                case 9003://9003、停车预缴费二维码
                    if (ObjectUtils.isNotEmpty(response.getMapData())) {
                        codeId = response.getMapData().get("codeId");
                        // 9003 and 9004 both open TempPayNewActivity with the map's codeId; they
                        // differ only in pay type, "prepay" or "outpark".
                        startTempPayActivity(codeId,"prepay");
                    }else {
                        showErrorMsg("请扫描停车二维码");
                    }
                    break;
                case 9004://9004、停车出场二维码
                    if (ObjectUtils.isNotEmpty(response.getMapData())) {
                        codeId = response.getMapData().get("codeId");
                        startTempPayActivity(codeId,"outpark");
                    }else {
                        showErrorMsg("请选择停车二维码");
                    }
                    break;
                case 9005://9005、添加成员二维码
                    // 跳转添加成员
                    String ewmData = scanContent.substring("AddMember:".length(), scanContent.length());
                    String[] split = ewmData.split(",");
                    long creaTime_LONG = Long.valueOf(split[1]);
                    long nowTime_LONG = System.currentTimeMillis();
                    // Whole minutes since creation; integer division truncates. For example, 30
                    // min 59 s (1,859,000 ms) gives 30 and is accepted, while 31 min gives 31 and
                    // is rejected.
                    int minute = (int) ((nowTime_LONG - creaTime_LONG) / 1000 / 60);
                    if (minute > 30) {
                        showErrorMsg("二维码已失效");
                        return;
                    }
                    bundle.putString("ewm_data", ewmData);
                    startActivity(AffirmMemberActivity.class, bundle);
                    finish();
                    break;
                case 92://92、扫描机器人子账号二维码
                    if (ObjectUtils.isNotEmpty(response.getMapData())) {
                        // Robot sub-account code: the token and device ID go to the presenter with
                        // the project and space IDs of the current home, or with empty strings
                        // when there is no home detail.
                        String apiAccessToken = response.getMapData().get("apiAccessToken");
                        String deviceId = response.getMapData().get("deviceId");
                        UserHomeBean.DataBean detailBean = BaseApplication.getHomeDetailBean();
                        if (ObjectUtils.isNotEmpty(detailBean)) {
                            mPresenter.dueros(apiAccessToken, deviceId, detailBean.getProjectId(), detailBean.getSpaceId());
                        }else {
                            mPresenter.dueros(apiAccessToken, deviceId,"","");
                        }
                    }
                    break;
                default://其他
                    // Any type not listed, including 5 and 7, is rejected, and scanning resumes.
                    showErrorMsg("请扫码正确二维码");
                    break;
            }
        } else {
            oldScanQrcdes(scanContent);
        }
    }


    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        startProcessor();
    }

    /**
     * Local fallback parser. The checks run in this order: the "AddMember:" prefix, then the
     * "type" query parameter, then a lone "codeId" (charging), then an "http" prefix (property web
     * page), and otherwise an error.
     */
    public void oldScanQrcdes(String scanContent) {
        if (TextUtils.isEmpty(scanContent)) {
            showErrorMsg("该图片未包含二维码");
            return;
        }
        // 开始跳转页面
        if (scanContent.startsWith("AddMember:")) {
            String ewmData = scanContent.substring("AddMember:".length(), scanContent.length());
            String[] split = ewmData.split(",");
            long creaTime_LONG;
            try {
                // A missing second field or a non-numeric time is treated as a wrong code rather
                // than an exception.
                creaTime_LONG = Long.valueOf(split[1]);
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                showErrorMsg("请选择正确的二维码");
                return;
            }
            long nowTime_LONG = System.currentTimeMillis();
            int minute = (int) ((nowTime_LONG - creaTime_LONG) / 1000 / 60);
            if (minute > 30) {
                showErrorMsg("二维码已失效");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("ewm_data", ewmData);
            startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.affirm_member.AffirmMemberActivity.class, bundle);
            finish();
        } else {
            // Both values are query parameters of the raw text parsed as a URI; codeId is stored
            // in the field even when the branch below does not use it.
            codeId = Uri.parse(scanContent).getQueryParameter("codeId");
            String action = Uri.parse(scanContent).getQueryParameter("type");
            if (!TextUtils.isEmpty(action)) {
                // Surrounding whitespace is removed before the action names are compared.
                action = action.trim();
                if ("chair".equals(action)) {//按摩椅
                    if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("chair", scanType)) {
                        showErrorMsg("请选择按摩椅二维码");
                        return;
                    }
                    mPresenter.getSmartChairScanInfo(codeId);
                } else if ("prepay".equals(action)) {//停车
                    if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("temp_pay", scanType)) {
                        showErrorMsg("请选择停车二维码");
                        return;
                    }
                    startTempPayActivity(codeId, action);
                }else if ("outpark".equals(action)) {//停车
                    if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("temp_pay", scanType)) {
                        showErrorMsg("请选择停车二维码");
                        return;
                    }
                    startTempPayActivity(codeId, action);
                } else if ("ykt".equals(action)) {//一卡通
                    if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("ykt", scanType)) {
                        showErrorMsg("请选择一卡通二维码");
                        return;
                    }
                    mPresenter.bindingCard(codeId);
                } else if ("fee".equals(action)) {//缴费二维码
                    // Fee codes open the web page without any scanType check.
                    startWebFee(scanContent);
                }
            } else {
                // A code ID without a type is treated as a charging code.
                if (!TextUtils.isEmpty(codeId)) {
                    if (!TextUtils.isEmpty(scanType) && !TextUtils.equals("recharge", scanType)) {
                        showErrorMsg("请选择充电二维码");
                        return;
                    }
                    mPresenter.queryHouseIdByCodeId(codeId);
                } else {
                    // The "http" prefix also matches "https" addresses, which open in the property
                    // web page as they are.
                    if (scanContent.startsWith("http")) {//物业收费H5
                        Intent intent = new Intent(this, WebWYActivity.class);
                        intent.putExtra("wy_url", scanContent);
                        startActivity(intent);
                        finish();
                    } else {
                        showErrorMsg("请选择正确的二维码");
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press returns RESULT_OK with the binding flag; it stays false unless a
        // binding succeeded.
        Intent intent = new Intent();
        intent.putExtra("card_bind", bindCardStatus);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Map-based parking page: parkingId becomes "codeId", the full map is wrapped in a PayMapBean,
     * and type 1 marks this path. A null or empty map opens nothing.
     */
    public void startTempPayActivity(Map<String, String> response, String payType) {
        if (ObjectUtils.isNotEmpty(response)){
            Bundle bundle = new Bundle();
            bundle.putString("codeId",response.get("parkingId"));
            bundle.putString("payType",payType);
            bundle.putString("codeName",response.get("parkingName"));
            bundle.putInt("type", 1);
            PayMapBean payMapBean = new PayMapBean();
            payMapBean.setMap(response);
            bundle.putSerializable("data",payMapBean);
            startActivity(TempPayNewActivity2.class,bundle,"bundle_data");
            finish();
        }
    }

    @Override
    public void startTempPayActivity(Map<String, String> payApiUrlBean, String response, String payType) {
        if (ObjectUtils.isNotEmpty(payApiUrlBean)){
            Bundle bundle = new Bundle();
            bundle.putString("codeId",payApiUrlBean.get("parkingId"));
            bundle.putString("payType",payType);
            bundle.putString("json",response);
            bundle.putInt("type", 2);
            bundle.putString("codeName",payApiUrlBean.get("parkingName"));
            PayMapBean payMapBean = new PayMapBean();
            payMapBean.setMap(payApiUrlBean);
            bundle.putSerializable("data",payMapBean);
            startActivity(TempPayNewActivity3.class,bundle,"bundle_data");
            finish();
        }
    }

    @Override
    public void dueros(BaseResult baseResult) {
        showErrorMsg(baseResult.getMsg());
        finish();
    }

    /**
     * 跳转临停缴费界面
     *
     * @param codeId
     * @param payType
     */
    private void startTempPayActivity(String codeId, String payType) {
        // Simplest parking path: only the code ID and pay type are passed to TempPayNewActivity.
        Bundle bundle = new Bundle();
        bundle.putString("codeId", codeId);
        bundle.putString("payType", payType);
        startActivity(TempPayNewActivity.class, bundle, "bundle_data");
        finish();
    }


    /**
     * 缴费H5
     *
     * @param result
     */
    private void startWebFee(String result) {
        // The fee text reaches here only from the "type=fee" branch, so it already has a query
        // string and the extra parameters are joined with "&". They carry the app version and the
        // current user's ID, mobile token and phone.
        UserBean userBean = BaseApplication.getUser_2();
        String version = AppUtils.getAppVersionName();
        String url = result + "&appType=ZXQ&appVersionName=" + version + "&userId=" + userBean.getUserId() + "&token=" + userBean.getMobileToken() + "&phone=" + userBean.getPhone();
        Intent intent = new Intent(this, WebWYActivity.class);
        intent.putExtra("wy_url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CHOOSE_REQUEST is handled on success; a non-OK result for request 2000 is the
        // return from the app settings page.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // Cancelling or picking nothing returns without a message or a spinner.
                    if (selectList == null || selectList.isEmpty()) {
                        return;
                    }
                    String picture = selectList.get(0).getPath();
                    showProgressBar();
                    mlKit.scanningImage(picture);
                    // Swaps in a one-shot listener for the picked image; both of its callbacks put
                    // back scanListener so the live camera path works again.
                    mlKit.setOnScanListener(new MLKit.OnScanListener() {
                        @Override
                        public void onSuccess(@Nullable List<Barcode> barcodes, @NonNull GraphicOverlay graphicOverlay, @NonNull InputImage inputImage) {
                            hideProgressBar();
                            mlKit.setOnScanListener(scanListener);
                            if (ObjectUtils.isNotEmpty(barcodes)) {
                                // Only the first barcode found in the image is used.
                                String scanContent = barcodes.get(0).getRawValue();
                                LogUtils.i("二维码扫描结果： " + scanContent);
                                mPresenter.qrcodes(scanContent);
                                mlKit.stopProcessor();
                            } else {
                                showErrorMsg("该图片未包含二维码");
                            }
                        }

                        @Override
                        public void onFail(int code, Exception e) {
                            hideProgressBar();
                            mlKit.setOnScanListener(scanListener);
                            showErrorMsg("该图片未包含二维码");
                        }
                    });
                    break;
            }
        } else if (requestCode == 2000) {
            // Coming back from the settings screen opened in onPermissionsDenied re-checks the
            // permissions.
            startScan();
        }
    }

    // =============================================================================================
    // =============================== 扫码方法    |    权限申请  ====================================
    // =============================================================================================

    // 扫码方法
    public void initListener() {
        // The scanner draws into the preview and overlay views, so these fields must be set before
        // this runs.
        mlKit = new MLKit(this, preview_view, graphic_overlay);
        mlKit.setPlayBeepAndVibrate(true, true);
        BarcodeScannerOptions.Builder builder = new BarcodeScannerOptions.Builder();
        builder.setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC);
        builder.build();
        mlKit.setBarcodeFormats(null);
        // The listener is stored in scanListener within the same expression, so the gallery path
        // can restore it.
        mlKit.setOnScanListener(scanListener = new MLKit.OnScanListener() {
            @Override
            public void onSuccess(@Nullable List<Barcode> barcodes, @NonNull GraphicOverlay graphicOverlay, @NonNull InputImage inputImage) {
                // An empty result list does nothing, and the processor keeps analysing frames.
                if (ObjectUtils.isNotEmpty(barcodes)) {
                    // Stopped first so further frames cannot deliver more hits while the presenter
                    // handles this one.
                    mlKit.stopProcessor();
                    String scanContent = barcodes.get(0).getRawValue();
                    LogUtils.i("二维码扫描结果： " + scanContent);
                    if (ObjectUtils.isNotEmpty(scanContent)) {
                        mPresenter.qrcodes(scanContent);
                    }else {
                        ToastUtils.showShort("该图片未包含二维码");
                        startProcessor();
                    }
                }
            }

            @Override
            public void onFail(int code, Exception e) {
                // A decoding failure schedules a restart instead of leaving the scanner stopped.
                startProcessor();
            }
        });
    }

    /**
     * 开启扫码器继续扫码
     */
    @Override
    public void startProcessor() {
        // Pending restarts are removed first, so repeated calls collapse into one. For example,
        // calls 500 ms apart give a single restart 1500 ms after the second call.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1500);
    }

    private void startScan() {
        // Both camera and storage permission are needed. When both are held, only the guide dialog
        // is dismissed; otherwise they are requested with request code 2000.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            dismissPermisDialog();
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.camera_permiss), 2000, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // startScan re-checks and dismisses the guide dialog, then a restart is scheduled, since
        // the scanner may have had no camera until now.
        startScan();
        startProcessor();
    }

    private void dismissPermisDialog() {
        // Looks the guide dialog up by its fragment tag; nothing happens when it is not showing.
        GuidePermsDialog dialog = (GuidePermsDialog) getSupportFragmentManager().findFragmentByTag("guide_prems");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If a permission is permanently denied, the app's settings page opens with request code
        // 2000, and its return runs startScan. Otherwise the screen closes. The explanation toast
        // shows in both cases.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null)), 2000);
        } else {
            finish();
        }
        ToastUtils.showLong(getResources().getString(R.string.camera_permiss));
    }

    @Override
    public void onCLickNext() {
        // The guide dialog's "next" button asks for the same two permissions with the same request
        // code 2000 as startScan.
        EasyPermissions.requestPermissions(this, getResources().getString(R.string.camera_permiss), 2000, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onCLickCancel() {
        dismissPermisDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
