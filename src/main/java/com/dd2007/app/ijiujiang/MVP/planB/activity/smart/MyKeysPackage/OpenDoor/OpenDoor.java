/*
 * Opens a door-access device for the user by Wi-Fi, Bluetooth LE or a cloud call, using guard
 * lists passed in the launching Intent. Guards arrive either as a JSON key list sorted by
 * screenGuard, or as one serialized Bluetooth guard that goes straight to a BLE scan. The Wi-Fi
 * path matches scanned SSIDs to guard MACs and asks the presenter to open the door. The BLE path
 * scans, matches advertisements to guard MACs, connects over GATT, subscribes, writes a frame
 * built by initMacByte and waits for notifications. GATT callbacks post codes to MHandler, which
 * runs success, failure or reconnect on the main thread. Failures go through OpenDoorHintDialog,
 * where a one-shot isCirculationState flag allows a single switch between Wi-Fi and Bluetooth
 * before the final failure state.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priverio.bledoor.sdk.AppUserWX;
import com.priverio.bledoor.sdk.BLETools;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKeysBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.PlayerRaw;
import com.dd2007.app.ijiujiang.tools.bluetooth.ClientManager;
import com.dd2007.app.ijiujiang.view.planB.MyToast;
import com.dd2007.app.ijiujiang.view.planB.dialog.OpenDoorHintDialog;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.DianDuSelectFloorPopup;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.DianDuSelectKeysPopup;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the listener for the hint dialog; the key and floor popups
 * are built with this activity as their listener and report choices back through the overriding
 * methods below.
 */
public class OpenDoor extends BaseActivity<OpenDoorContract.View, OpenDoorPresenter> implements OpenDoorContract.View , OpenDoorHintDialog.AnDialogItemClick{

    /**
     * Target ids tag each dialog and popup so one confirm handler can tell the flows apart;
     * wifiTargetId and bleTargetId are also saved through DDSP as the method that last opened a
     * door.
     */
    public static int wifiTargetId = 10001;
    public static int wifiAnewTargetId = 10002;
    public static int bleTargetId = 20001;
    public static int bleAnewTargetId = 20002;
    public static int superTargetId = 30001;
    View flHome;

    /**
     * Plain handler on the creating thread's looper, used only for the 500 ms delayed writes after
     * subscribing; relaseHandler and onPause clear mHandler, not this handler.
     */
    Handler handler = new Handler(Looper.myLooper());
    /**
     * Receives the 1000003, 1000004 and 1000005 codes sent from GATT callbacks, so their handling
     * runs on the thread that created it, which is the main thread in initViews.
     */
    private MHandler    mHandler            ;
    private WifiManager mWifiManager;
    private List<MyLocksNewBean.GuardListBean> wifiGuardList;
    private List<MyLocksNewBean.GuardListBean> bleGuardList;
    private List<MyLocksNewBean.GuardListBean> superGuardList;
    private DianDuSelectKeysPopup selectKeysPopup;
    /**
     * Guard being opened right now; openWIFIGuard or openBLEGuard set it, and the floor callbacks
     * and connectBluetoothSuccess read it, so it must be set before those run.
     */
    private MyLocksNewBean.GuardListBean guardBean;
    /**
     * Non-null only when the screen was launched with OpenBleDoorBean; it makes every failure skip
     * the switch dialogs and go straight to matchingFalse.
     */
    private MyLocksNewBean.GuardListBean bleGuardBean;
    /**
     * Floor chosen for the current guard, empty when there is none; it feeds both the presenter
     * calls and the BLE frame built in initMacByte.
     */
    private String selectPropertyName;
    private String activityType = "";
    private String [] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private BleGattCallback mBleGattCallback;
    private BluetoothDevice mBluetoothDevice;
    /**
     * Live GATT link; every reconnect, failure and release disconnects and closes it before
     * nulling it, so at most one connection is held.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Devices found by the current scan; bluetoothOpenStream recreates the list and each scan
     * start clears it.
     */
    private List<SearchResult> mDevices;
    /**
     * MAC string that connectBluetooth turns into the first command frame through initMacByte.
     */
    private String initMac;
    /**
     * Guard type that selects the frame layout, the service and characteristic pair and how
     * notifications are read; it must be set before any GATT callback runs.
     */
    private String door_type;
    /**
     * Address code that guardType2 and guardType3 require to be exactly four characters, later
     * passed to the presenter's auth bytes.
     */
    private String    deviceAddressCode;
    /**
     * Floor start position from the guard, used only when building the guardType5 frame.
     */
    private String    splitStartStr;
    /**
     * One-shot switch flag: while true, one failure may offer switching between Wi-Fi and
     * Bluetooth and clears it; after that the next failure shows the final state. onCreate sets it
     * back to true.
     */
    private boolean isCirculationState = true;
    /**
     * Step counter for the guardType2 and guardType3 exchange in onCharacteristicChanged, going 1,
     * 2, 3, 4 and back to 1.
     */
    private int SendIndex = 1;

    /**
     * macByte holds the first frame written after discovery and starts null; bskByte starts as
     * eight zero bytes and is replaced by the presenter's floor bytes, which the third stepped
     * write reuses.
     */
    private byte[] macByte , bskByte = new byte[8];


    /**
     * Drops pending success, failure and reconnect codes so a stale code cannot act after a later
     * outcome. Service discovery and the success path both call it. It returns early if initViews
     * has not created the handler yet.
     */
    private void relaseHandler(){
        if (mHandler  == null){
            return;
        }
        if (mHandler.hasMessages(1000003)){
            mHandler.removeMessages(1000003);
        }
        if (mHandler.hasMessages(1000004)){
            mHandler.removeMessages(1000004);
        }
        if (mHandler.hasMessages(1000005)){
            mHandler.removeMessages(1000005);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.half_black_bg);
        // Reset before initViews so each fresh launch may offer one switch between methods.
        isCirculationState = true;
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        DDSP.saveAdsensePositionPopup("");
        // Leaving the screen tears down the scan, the state listener and the GATT link. Removing
        // every message and callback on mHandler also cancels the delayed Wi-Fi matches posted
        // with postDelayed.
        relaseBluetooth();
        if (ObjectUtils.isNotEmpty(mHandler)){
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the key popup shows, touches on the activity window are dropped and back is
        // ignored, so the user has to act through the popup.
        if(selectKeysPopup != null && selectKeysPopup.isShowing()){
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        if(selectKeysPopup != null && selectKeysPopup.isShowing()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected OpenDoorPresenter createPresenter() {
        return new OpenDoorPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        // activity_type is carried onto the guard that is posted on EventBus after a Bluetooth
        // open succeeds.
        activityType = getIntent().getStringExtra("activity_type");
        // Created before either flow starts, because Wi-Fi delays and GATT result codes are all
        // posted to it.
        mHandler = new MHandler(this);
        if (getIntent().hasExtra("OpenDoorBean")){
            String myKeyListData = getIntent().getStringExtra("OpenDoorBean");
            // The WifiManager is obtained only on this path, and every later Wi-Fi step depends on
            // it.
            mWifiManager = (WifiManager)getContext().getApplicationContext().getSystemService(Context.
                    WIFI_SERVICE);
            if (ObjectUtils.isEmpty(myKeyListData)){
                ToastUtils.showShort("没有找到门禁设备");
                finish();
                return;
            }
            // A parse failure and an empty data list both end the screen with the same message.
            MyKeysBean myKeysBean = BaseEntity.parseToT(myKeyListData,MyKeysBean.class);
            if (ObjectUtils.isEmpty(myKeysBean) || ObjectUtils.isEmpty(myKeysBean.getData())){
                ToastUtils.showShort("没有找到门禁设备");
                finish();
                return;
            }
            // Flattens every response's guard list into one list, skipping a response that has
            // no guard list.
            List<MyLocksNewBean.GuardListBean> allGuardDeviceList = new ArrayList<>();
            for (int j=0;j<myKeysBean.getData().size();j++){
                MyLocksNewResponse myLocksNewResponse = myKeysBean.getData().get(j);
                List<MyLocksNewBean.GuardListBean> guardDeviceEntity
                        = myLocksNewResponse.getGuardDeviceEntity();
                if (guardDeviceEntity != null) {
                    allGuardDeviceList.addAll(guardDeviceEntity);
                }
            }
            screenGuard(allGuardDeviceList);
        }

        // A single serialized guard skips sorting and goes straight to a BLE scan. Setting
        // bleGuardBean changes failure handling everywhere, and if both extras are present this
        // replaces the list built above.
        if(getIntent().hasExtra("OpenBleDoorBean")){
            bleGuardList = new ArrayList<>();
            bleGuardBean = (MyLocksNewBean.GuardListBean)getIntent().getSerializableExtra("OpenBleDoorBean");
            bleGuardList.add(bleGuardBean);
            bluetoothOpenStream();
        }

    }

    /**
     * Rebuilds the three lists from scratch. Each guard is sorted by its type: guardType0 opens
     * over Wi-Fi, guardType2 and guardType3 over Bluetooth, guardType1, 4, 5 and 10 over both, and
     * other types over neither. Each guard whose cloud-open flag equals 1 is also added to
     * superGuardList.
     */
    private void screenGuard(List<MyLocksNewBean.GuardListBean> allGuard){
        wifiGuardList = new ArrayList<>();
        bleGuardList = new ArrayList<>();
        superGuardList = new ArrayList<>();
        for (int i=0;i<allGuard.size();i++) {
            MyLocksNewBean.GuardListBean guardBean = allGuard.get(i);
            String type = guardBean.getType();
            if ("guardType0".equals(type)) {
                wifiGuardList.add(guardBean);
            } else if ("guardType2".equals(type) || "guardType3".equals(type)) {
                bleGuardList.add(guardBean);
            } else if ("guardType1".equals(type) || "guardType10".equals(type) || "guardType4".equals(type) || "guardType5".equals(type)) {
                wifiGuardList.add(guardBean);
                bleGuardList.add(guardBean);
            }
            if(guardBean.getCloudOpenSupport() == 1){
                superGuardList.add(guardBean);
            }
        }
        if(wifiGuardList.isEmpty() && bleGuardList.isEmpty()){
            // The cloud-capable guards are offered in the key popup, tagged with superTargetId.
            showSelectKeysPopup(superGuardList,superTargetId);
            return;
        }
        if(DDSP.getOpenDoorState() == wifiTargetId){
            registerPermission();
        }else{
            bluetoothOpenStream();
        }
    }

    private void showSelectKeysPopup(List<MyLocksNewBean.GuardListBean> guardList, int targetId){
        // Hides the progress UI first. The popup is created once and afterwards only refilled, so
        // its window and listener are reused.
        hideOpenDoorProgressBar(false);
        if(selectKeysPopup == null) {
            selectKeysPopup = new DianDuSelectKeysPopup(this, targetId, guardList, this );
        }else{
            selectKeysPopup.setKaysList(guardList, targetId);
        }
        selectKeysPopup.show();
    }


    DianDuSelectFloorPopup selectFloorsPopup;
    /**
     * A new floor popup is built on each call and receives the target id with the floor names that
     * the caller split from the guard's property name.
     */
    private void showSingleChoiceDialog(List<String> floors, int targetId) {
        hideOpenDoorProgressBar(false);
        selectFloorsPopup =
                new DianDuSelectFloorPopup(getContext(),targetId,floors, this);
        selectFloorsPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    @Override
    public void wifiOpenState(boolean b, String message, String devSerial) {
            hideOpenDoorProgressBar(false);
        if(b){
            DDSP.setOpenDoorState(wifiTargetId);
            if(DDSP.getSettingSPBooleanValue("doorVoice")) {
                PlayerRaw.getInstance(this, R.raw.open_door_success).playerRaw();
            }
            showOpenDoorProgressBar(1);
        }else{
            if(TextUtils.isEmpty(message)){
                message = "设备离线开门失败";
                showSwitchMannerDialog(bleTargetId,message);
            }else{
                showSwitchMannerDialog(bleTargetId,message);
            }
        }
    }

    /**
     * Runs from MHandler on code 1000003. It releases the link and pending codes first so a late
     * failure code cannot overturn the result. It then records Bluetooth as the last working
     * method and posts the guard, tagged with floor and activity type, on the default EventBus.
     */
    private void connectBluetoothSuccess(){
        relaseBluetooth();
        relaseHandler();
        if(DDSP.getSettingSPBooleanValue("doorVoice")) {
            PlayerRaw.getInstance(this, R.raw.open_door_success).playerRaw();
        }
        DDSP.setOpenDoorState(bleTargetId);
        // guardBean has to be set by openBLEGuard or openWIFIGuard before this point.
        guardBean.setSelectPropertyName(selectPropertyName);
        guardBean.setActivityType(activityType);
        EventBus.getDefault().post(guardBean);
        hideOpenDoorProgressBar(false);
        showOpenDoorProgressBar(1);
    }

    @Override
    public void showErrorMsg(String msg) {
        if("开门成功".equals(msg)) {
            MyToast.show(getContext(), msg, 0).show();
        }
    }

    /**
     * Closes any half-open link. With a single launched guard it goes straight to the final
     * failure state; otherwise it offers a Bluetooth retry dialog.
     */
    private void connectBluetoothFail(){
        if(mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
        }
        mBluetoothGatt = null;
        hideOpenDoorProgressBar(false);
        if(bleGuardBean != null){
            matchingFalse();
        }else {
            showSwitchMannerDialog(bleAnewTargetId);
        }
    }

    /**
     * Picks the dialog for a failed step by targetId. With a launched BLE guard it defers to
     * connectBluetoothFail, and because that method ends in matchingFalse when bleGuardBean is
     * set, the two never loop. It returns silently once the activity is destroyed or no longer
     * exists.
     */
    private void showSwitchMannerDialog(int targetId){
        if(bleGuardBean != null){
            connectBluetoothFail();
            return;
        }
        if(AppTools.isDestroy(OpenDoor.this)) {
            return;
        }
        hideOpenDoorProgressBar(false);
        if (!ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), OpenDoor.class.getName())) {
            return;
        }
        // Switch offers depend on isCirculationState: the first failure shows the switch dialog
        // and clears the flag, and a second one calls matchingFalse. Example: Wi-Fi finds no
        // device, so the Bluetooth offer appears; if the BLE scan then finds nothing, the flag is
        // already false and the failure state shows.
        if(targetId == bleTargetId){
            String message = "未搜索到有效设备";

            if(isCirculationState) {
                isCirculationState = false;
                new OpenDoorHintDialog.Builder(OpenDoor.this)
                        .setHint(message + ",切换到蓝牙重新尝试？")
                        .setTargetId(bleTargetId)
                        .setItemClickListener(OpenDoor.this)
                        .setTvConfirmHint("切换到蓝牙")
                        .build().show();
            }else {
                matchingFalse();
                return;
            }
        }else if(targetId == bleAnewTargetId){
            String message = "蓝牙开门失败，点击重试";
            new OpenDoorHintDialog.Builder(OpenDoor.this)
                    .setHint(message)
                    .setTargetId(bleAnewTargetId)
                    .setItemClickListener(OpenDoor.this)
                    .setTvConfirmHint("重试")
                    .build().show();
        }else  if(targetId == wifiTargetId){

            if(isCirculationState) {
                isCirculationState = false;
                new OpenDoorHintDialog.Builder(OpenDoor.this)
                        .setHint("未搜索到有效设备，切换到WIFI重新尝试？")
                        .setTargetId(wifiTargetId)
                        .setItemClickListener(OpenDoor.this)
                        .setTvConfirmHint("切换到WIFI")
                        .build().show();
            }else {
                matchingFalse();
                return;
            }
        }else if(targetId == wifiAnewTargetId){
            new OpenDoorHintDialog.Builder(OpenDoor.this)
                    .setHint("WIFI开门失败，点击重试")
                    .setTargetId(wifiAnewTargetId)
                    .setItemClickListener(OpenDoor.this)
                    .setTvConfirmHint("重试")
                    .build().show();
        }

    }

/// 显示具体错误信息
    private void showSwitchMannerDialog(int targetId, String message){
        // Same branching as the one-argument overload, but it shows the caller's message and does
        // not defer to connectBluetoothFail for a launched BLE guard.
        hideOpenDoorProgressBar(false);
        if(AppTools.isDestroy(OpenDoor.this)) {
            return;
        }

        if (!ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), OpenDoor.class.getName())) {
            return;
        }
        if(targetId == bleTargetId){

            if(isCirculationState) {
                isCirculationState = false;
                new OpenDoorHintDialog.Builder(OpenDoor.this)
                        .setHint(message)
                        .setTargetId(bleTargetId)
                        .setItemClickListener(OpenDoor.this)
                        .setTvConfirmHint("切换到蓝牙")
                        .build().show();
            }else {
                matchingFalse();
                return;
            }
        }else if(targetId == bleAnewTargetId){
            new OpenDoorHintDialog.Builder(OpenDoor.this)
                    .setHint(message)
                    .setTargetId(bleAnewTargetId)

                    .setItemClickListener(OpenDoor.this)
                    .setTvConfirmHint("重试")
                    .build().show();
        }else  if(targetId == wifiTargetId){

            if(isCirculationState) {
                isCirculationState = false;
                new OpenDoorHintDialog.Builder(OpenDoor.this)
                        .setHint(message)
                        .setTargetId(wifiTargetId)

                        .setItemClickListener(OpenDoor.this)
                        .setTvConfirmHint("切换到WIFI")
                        .build().show();
            }else {
                matchingFalse();
                return;
            }
        }else if(targetId == wifiAnewTargetId){
            new OpenDoorHintDialog.Builder(OpenDoor.this)
                    .setHint(message)
                    .setTargetId(wifiAnewTargetId)

                    .setItemClickListener(OpenDoor.this)
                    .setTvConfirmHint("重试")
                    .build().show();
        }

    }

    /**
     * Final failure state: progress state 2, with no further retry offered.
     */
    private void matchingFalse(){
        hideOpenDoorProgressBar(false);
        showOpenDoorProgressBar(2);
    }

    /**
     * Used from GATT callbacks, which do not run on the main thread; sending the code moves
     * success, failure and retry onto mHandler's thread. Does nothing before initViews.
     */
    private void HandlerSendMsg(int playerRaw){
        if (mHandler != null){
            mHandler.sendEmptyMessage(playerRaw);
        }
    }

    @Override
    public void anDialogCancle(int targetId) {
        finish();
    }

    @Override
    public void anDialogComfirm(int targetId) {
        if(targetId == wifiTargetId){
            if(wifiGuardList.size() == 0){
                showErrorMsg("您没有wifi门禁权限");
                finish();
                return;
            }
            if (!mWifiManager.isWifiEnabled()) {
                mWifiManager.setWifiEnabled(true);
            }
            showOpenDoorProgressBar(0);
            mWifiManager.startScan();
            // The 1000 ms delay gives the scan started above time to produce results before
            // wifiOpenStream reads them; onPause removes this callback if the screen is left
            // first.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    wifiOpenStream();
                }
            },1000);
        }else if(targetId == wifiAnewTargetId){
            if(wifiGuardList.size() == 0){
                showErrorMsg("您没有wifi门禁权限");
                finish();
                return;
            }
            wifiOpenStream();
        }else if(targetId == bleTargetId){
            if(bleGuardList.size() == 0){
                showErrorMsg("您没有蓝牙门禁权限");
                finish();
                return;
            }
            bluetoothOpenStream();
        }else if(targetId == bleAnewTargetId){
            if(bleGuardList.size() == 0){
                showErrorMsg("您没有蓝牙门禁权限");
                finish();
                return;
            }
            showOpenDoorProgressBar(0);
            // connectBluetooth rebuilds macByte from initMac, so the type, floor and start
            // position stored by the earlier openBLEGuard still apply.
            connectBluetooth();
        }
    }


    private void registerPermission() {
        // Only coarse location is requested, under code 9001; below Android M, or when it is
        // already granted, the flow moves straight to the location and Wi-Fi checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                checkSelfPermission( Manifest.permission.ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED){
            requestPermissions(new String [] {Manifest.permission.ACCESS_COARSE_LOCATION},9001);
        } else {
            examineSwitch();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // examineSwitch runs whether or not the permission was granted.
        if (requestCode == 9001) {
            examineSwitch();
        }
    }

    /**
     * With location services off it opens the system location settings under request code 10 and
     * resumes in onActivityResult. Otherwise it starts a scan and waits 100 ms, or 3000 ms when
     * Wi-Fi had to be switched on, before matching.
     */
    private void examineSwitch() {
        if(!AppTools.isOpenGPS(getContext())){
            Intent locationIntent = new Intent( android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(locationIntent,10);
            return;
        }else{
            int tartTime = 100;
            if (!mWifiManager.isWifiEnabled()) {
                mWifiManager.setWifiEnabled(true);
                tartTime = 3000;
            }
            showOpenDoorProgressBar(0);
            mWifiManager.startScan();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    wifiOpenStream();
                }
            },tartTime);
        }
    }

    /**
     * Reads the latest scan results, keeps SSIDs that contain a fixed marker and matches each one
     * against the tail of every Wi-Fi guard's MAC. One match opens directly, several go to the key
     * popup, and none offers switching to Bluetooth. A new scan always starts at the end so a
     * retry sees fresher results.
     */
    private void wifiOpenStream(){
        LogUtils.i("OpenDoor-log","wifiOpenStream: start");
        showOpenDoorProgressBar(0);
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
        List<ScanResult> scanResults = mWifiManager.getScanResults();
        List<String> wifiNames  = new ArrayList<>();
        for (int i=0; i<scanResults.size();i++){
            ScanResult scanResult = scanResults.get(i);
            // The marker test is case-sensitive, while the MAC match below uses the uppercased
            // SSID.
            if(scanResult.SSID.contains("DinDo")){
                wifiNames.add(scanResult.SSID);
            }
        }
        if(wifiNames.size() > 0){
            List<MyLocksNewBean.GuardListBean> openList = new ArrayList<>();
            for (int j=0;j<wifiNames.size();j++){
                // A guard that matches two SSIDs is added twice, which pushes the list past one
                // entry and shows the popup.
                String wifiName = wifiNames.get(j).toUpperCase();
                for (int i=0 ;i<wifiGuardList.size();i++){
                    MyLocksNewBean.GuardListBean guardBean = wifiGuardList.get(i);
                    // 匹配WIFI门禁地址
                    String[] split = guardBean.getMac().split(":");
                    // Needs at least three MAC groups. Example: MAC 12:34:56:78:9A:BC gives
                    // splitMac 9ABC and the short form 56789ABC, and an SSID whose uppercase
                    // contains either one matches. A MAC without colons splits into one element
                    // and never matches.
                    if(split.length > 2) {
                        String splitMac = split[split.length - 2] + split[split.length - 1];
                        String shortMacAddress_WIFI = (split[split.length - 3] + split[split.length - 2] + split[split.length - 1]).toUpperCase();
                        if (wifiName.contains(splitMac.toUpperCase()) || wifiName.contains(shortMacAddress_WIFI)) {
                            openList.add(guardBean);
                        }
                    }
                }
            }
            LogUtils.i("OpenDoor-log","openList.size(): "+openList.size());
            hideOpenDoorProgressBar(false);
            if (openList.size() == 1) {
                openWIFIGuard(openList.get(0));
            }else if(openList.size() >1){
                showSelectKeysPopup(openList,wifiTargetId);
            }else{
                showSwitchMannerDialog(bleTargetId);
            }
        }else {
            showSwitchMannerDialog(bleTargetId);
        }
        mWifiManager.startScan();
    }

    public void openWIFIGuard(MyLocksNewBean.GuardListBean guardBean){
        // An offline guard goes to the Bluetooth path instead. Clearing isCirculationState
        // afterwards means a later failure shows the final state rather than a switch offer. An
        // online guard is opened through the presenter, after a floor popup when its property name
        // lists more than one comma-separated floor.
        if (!guardBean.isOnline()) {
            Log.e("OPEN_DOOR", "设备不在线，转蓝牙连接");
            openBLEGuard(guardBean);
            isCirculationState =false;
            return;
        }
        String propertyName = guardBean.getPropertyName();
        // Stored so setwifiSelectFloor can finish the open after the floor popup.
        this.guardBean = guardBean;
        selectPropertyName = "";
        if (TextUtils.isEmpty(propertyName)) {
            showProgressBar();
            mPresenter.openGuard("" + guardBean.getIsUser(), guardBean, selectPropertyName);
        } else {
            String[] floors = propertyName.split(",");
            if (floors.length >  1) {
                showSingleChoiceDialog(Arrays.asList(floors),wifiTargetId);
            } else {
                selectPropertyName = floors[0];
                showProgressBar();
                mPresenter.openGuard("" + guardBean.getIsUser(), guardBean, selectPropertyName);
            }
        }
    }

    @Override
    public void setwifiSelectFloor(String floor) {
        // Floor popup callback for the Wi-Fi path; it relies on the guardBean that openWIFIGuard
        // stored.
        selectPropertyName = floor;
        mPresenter.openGuard("" + guardBean.getIsUser(), guardBean, selectPropertyName);
    }

    private void bluetoothOpenStream(){
        // Starts the BLE path: it resets the found-device list, creates the GATT callback only
        // once and registers the state listener. If Bluetooth is off it asks the system to enable
        // it under request code 1, and either onActivityResult or the state listener then starts
        // the scan.
        LogUtils.i("OpenDoor-log","bluetoothOpenStream: start");
        mDevices =new ArrayList<>();
        if (mBleGattCallback == null) {
            mBleGattCallback =new BleGattCallback();
        }
        // Registered here and removed in relaseBluetooth; while it is registered, turning
        // Bluetooth on starts a scan and turning it off calls back().
        ClientManager.getClient().registerBluetoothStateListener(mBluetoothStateListener);
        if(!ClientManager.getClient().isBluetoothOpened()){
            Intent mIntent =new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(mIntent, 1 );
        }else{
            searchDevice();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 is the Bluetooth enable request: resultCode -1 is RESULT_OK, and the scan starts
        // only if the adapter really reports on, otherwise back() runs. Code 10 returns from
        // location settings and repeats the Wi-Fi scan and delayed match without checking location
        // again.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if(resultCode == Activity.RESULT_OK){
                if(ClientManager.getClient().isBluetoothOpened()){
                    searchDevice();
                }else{
                    back();
                }
            }else{
                back();
            }
        }else if(requestCode == 10){
            int tartTime = 100;
            if (!mWifiManager.isWifiEnabled()) {
                mWifiManager.setWifiEnabled(true);
                tartTime = 3000;
            }
            showOpenDoorProgressBar(0);
            mWifiManager.startScan();

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    wifiOpenStream();
                }
            },tartTime);
        }
    }

    private void searchDevice() {
        // Requests a BLE scan of 1500 ms with a repeat count of 1 through the shared ClientManager
        // client; results arrive in mSearchResponse.
        SearchRequest.Builder builder =new SearchRequest.Builder();
        builder.searchBluetoothLeDevice(1500, 1);
        SearchRequest request = builder.build();
        ClientManager.getClient().search(request, mSearchResponse);
    }

    /**
     * Scan listener: starting clears the list, each device not already in the list is kept, and
     * stopping either matches devices to guards or offers switching to Wi-Fi when nothing was
     * found. A canceled scan only reaches showErrorMsg, which drops that text.
     */
    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            BluetoothLog.w("MainActivity.onSearchStarted");
            showOpenDoorProgressBar(3);
            mDevices.clear();
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            if (!mDevices.contains(device)) {
                BluetoothLog.w("device mac: "+device.device.getAddress());
                BluetoothLog.w("device name: "+device.device.getName());
                mDevices.add(device);
            }
        }

        @Override
        public void onSearchStopped() {
            BluetoothLog.w("MainActivity.onSearchStopped");
            hideOpenDoorProgressBar(false);
            if (mDevices.size() > 0) {
                matchingBluetoothDoor();
            } else {
                showSwitchMannerDialog(wifiTargetId);
            }
        }

        @Override
        public void onSearchCanceled() {
            showErrorMsg("蓝牙搜索异常");
        }
    };

    private void matchingBluetoothDoor(){
        // Matches found devices to bleGuardList. For devices whose name carries one of two fixed
        // markers, an address is read from the advertisement and compared with checkDeviceMac, and
        // the radio address is saved on the guard as frtkMac for the later connect. Other devices
        // must equal the guard MAC exactly. One match opens, several go to the popup, and none
        // offers switching to Wi-Fi.
        List<MyLocksNewBean.GuardListBean> openList = new ArrayList<>();
        for (int i=0; i< mDevices.size(); i++){
            SearchResult device = mDevices.get(i);
            String bleMac = device.getAddress();
            String frtkMac = "";
            if(!TextUtils.isEmpty(device.device.getName())
                    && ( device.device.getName().contains("FRTC") || device.device.getName().contains("DINDO"))){
                StringBuilder stringBuilder = new StringBuilder();
                if(device.scanRecord != null){
                    // Bytes 11 to 22 inclusive are read as characters, and the loop breaks right
                    // after index 22. So a 40-byte record yields 12 characters and a 15-byte
                    // record yields 4.
                    for (int j = 11;j < device.scanRecord.length;j++){
                        stringBuilder.append((char)device.scanRecord[j]);
                        if(j == 22){
                            break;
                        }
                    }
                    frtkMac = stringBuilder.toString();
                    BluetoothLog.w("FRTC bleMac: "+bleMac);
                    BluetoothLog.w("FRTC frtkMac: "+frtkMac);
                }
            }
            for (int j = 0; j< bleGuardList.size(); j++){
                MyLocksNewBean.GuardListBean guardBean = bleGuardList.get(j);
                if(TextUtils.isEmpty(frtkMac)) {
                    // Plain equals: the stored guard MAC must use the same case and separators as
                    // the scanned address.
                    if (guardBean.getMac().equals(bleMac)) {
                        openList.add(guardBean);
                    }
                }else{
                    if(checkDeviceMac(guardBean.getMac(),frtkMac)) {
                        guardBean.setFrtkMac(bleMac);
                        openList.add(guardBean);
                    }
                }
            }

        }
        BluetoothLog.w("matchingBluetoothDoor "+openList.size());
        if(openList.size() == 1){
            openBLEGuard(openList.get(0));
        }else if(openList.size() > 1){
            showSelectKeysPopup(openList,bleTargetId);
        }else{
            showSwitchMannerDialog(wifiTargetId);
        }
    }

    public void openBLEGuard(MyLocksNewBean.GuardListBean guardBean){
        // While the switch flag is still set, an online guard is opened through the presenter
        // instead of over Bluetooth. Otherwise the guard's MAC, type and address code are stored,
        // the device to connect is picked and the floor is resolved before connecting.
        if(isCirculationState && guardBean.isOnline()){
            Log.e("OPEN_DOOR", "设备在线，转WIFI连接");
            mPresenter.openGuard("" + guardBean.getIsUser(), guardBean, selectPropertyName);
            return;
        }
        this.guardBean = guardBean;
        initMac = guardBean.getMac();
        door_type = guardBean.getType();
        deviceAddressCode = guardBean.getDeviceAddress();
        String propertyName = guardBean.getPropertyName();
        // guardType2 and guardType3 connect to the stored MAC and need a four-character address
        // code. Other types connect to frtkMac, which matchingBluetoothDoor sets only for devices
        // matched through their advertisement, and otherwise to the stored MAC.
        if(door_type.equals("guardType3") || door_type.equals("guardType2")) {
            mBluetoothDevice = BluetoothUtils.getRemoteDevice(guardBean.getMac());
            if (TextUtils.isEmpty(deviceAddressCode)) {
                ToastUtils.showLong("当前设备的地址码或者设备密码为空，请检查CRM后台");
                finish();
                return;
            } else if (deviceAddressCode.length() != 4) {
                ToastUtils.showLong("设备地址长度有误，必须为4");
                finish();
                return;
            }
        }else{
            if (mBleGattCallback == null) {
                bluetoothOpenStream();
                return;
            }
            mBluetoothDevice = BluetoothUtils.getRemoteDevice(TextUtils.isEmpty(guardBean.getFrtkMac())
                    ? guardBean.getMac() : guardBean.getFrtkMac());
        }
        selectPropertyName = "";
        splitStartStr = "";
        // An empty or 00 property name connects with no floor. A single 00 floor becomes 02, a
        // single other floor is used as it is, and several floors wait for setbleSelectFloor from
        // the popup. Example: 03,05 shows the popup, while 05 connects with floor 05.
        if (TextUtils.isEmpty(propertyName) || "00".equals(propertyName)) {
            connectBluetooth();
        } else {
            String[] floors = propertyName.split(",");
            splitStartStr = guardBean.getStartControl(); // 获取楼层起始位
            if (floors.length ==1) {
                if ("00".equals(floors[0])) {
                    selectPropertyName = "02";
                } else {
                    selectPropertyName = floors[0];
                }
                connectBluetooth();
            } else if(floors.length > 1) {
                showSingleChoiceDialog(Arrays.asList(floors),bleTargetId);
            }
        }

    }


    @Override
    public void openSuperGuard(MyLocksNewBean.GuardListBean bean, Integer openNumber) {
        // Key popup callback for cloud guards; the presenter's openDoor receives the chosen guard
        // and openNumber as given.
        mPresenter.openDoor(bean,openNumber);
    }

    @Override
    public void setbleSelectFloor(String floor) {
        // Floor popup callback for the BLE path; the chosen floor goes into the frame that
        // connectBluetooth builds.
        selectPropertyName = floor;
        connectBluetooth();
    }

    /**
     * 搜索到后---- 连接
     */
    private class BleGattCallback extends BluetoothGattCallback {
        /**
         * A disconnect after a good status, and error status 133, both retry through code 1000005.
         * One counter is shared by both and gives up with 1000004 once it reaches 5 or 10
         * respectively. Any other error status fails at once.
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtils.i("OpenDoor-log",   "onConnectionStateChange: newState: " + newState + "   status:  " + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                    ++connectioNum;
                    if (connectioNum >= 5) {
                        HandlerSendMsg(1000004);
                    } else {
                        HandlerSendMsg(1000005);
                    }
                } else {
                    // Connected, so discovery starts; the protocol continues in
                    // onServicesDiscovered.
                    gatt.discoverServices();
                    LogUtils.i("OpenDoor-log","连接成功,正在获取设备信息");
                }
            } else {
                LogUtils.i("OpenDoor-log","连接失败:" + connectioNum);
                if (status == 133) {
                    ++connectioNum;
                    if (connectioNum >= 10) {
                        HandlerSendMsg(1000004);
                    } else {
                        HandlerSendMsg(1000005);
                    }
                } else {
                    HandlerSendMsg(1000004);
                }
            }
        }

        // 是用于发现设备后，进行服务的订阅
        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
            // Pending retry codes are cleared next, so a queued reconnect cannot tear down this
            // link once services are known.
            LogUtils.i("OpenDoor-log","onServicesDiscovered: "+status);
            /// 先释放Handler
            relaseHandler();
            // Each type family subscribes to its notify characteristic and writes macByte 500 ms
            // later, giving the descriptor write time to finish because a GATT client handles one
            // operation at a time. guardType2, guardType3 and unlisted types use the ffe0 and ffe5
            // pairs.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtils.i("OpenDoor-log","成功订阅设备");
                if (door_type.equals("guardType1") || door_type.equals("guardType10") || door_type.equals("guardType4")) {
                    setNotication(gatt, "fff0", "fff7");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onWriteValue("fff0", "fff6", gatt, macByte);
                        }
                    },500);

                }else if(door_type.equals("guardType5")){
                    setNotication(gatt, "fff0", "fff7");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onWriteValue("fff0", "fff6", gatt, macByte);
                        }
                    },500);

                } else{
                    SendIndex = 1;
                    /// 先设立订阅
                    setNotication(gatt, "ffe0", "ffe4");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onWriteValue("ffe5", "ffe9", gatt, macByte);
                        }
                    },500);

                }
            } else {
                // A failed discovery ends the attempt.
                HandlerSendMsg(1000004);
            }
        }
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            LogUtils.i("OpenDoor-log",    "onCharacteristicWrite: status:"+status);
            /// 福锐泰克门禁写入
            if (door_type.equals("guardType1") || door_type.equals("guardType10") || door_type.equals("guardType4")) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    Log.e("OpenDoor-log", "写入数据失败");
                    HandlerSendMsg(1000004);
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            /// 博思凯门禁分步写入
            if (door_type.equals("guardType3") || door_type.equals("guardType2")) {
                LogUtils.i("OpenDoor-log",  "博思凯门禁 ：onCharacteristicChanged:"+SendIndex);
                switch (SendIndex) {
                    case 1:
                        SendIndex = 2;
                        onWriteValue("ffe5", "ffe9", gatt, mPresenter.GetOpenDoorAuthBytes(deviceAddressCode));
                        break;
                    case 2:
                        SendIndex = 3;
                        onWriteValue("ffe5", "ffe9", gatt, mPresenter.GetOpenDoorTimeBytes());
                        break;
                    case 3:
                        SendIndex = 4;
                        onWriteValue("ffe5", "ffe9", gatt, mPresenter.GetOpenDoorFloorBytes(bskByte));

                        break;
                    default:
                        SendIndex = 1;
                        LogUtils.i("OpenDoor-log",    "onCharacteristicWrite:博思凯门禁写入 成功");
                        HandlerSendMsg(1000003);
                        break;
                }
            } else if(door_type.equals("guardType5")
                    || door_type.equals("guardType1") || door_type.equals("guardType10") || door_type.equals("guardType4")) {
                // Bytes become hex without zero padding: 0xEF, 0x30, 0x30 gives ef3030, the only
                // reply taken as success. A byte below 0x10 adds one digit, so 0x05 gives 5.
                byte[] tempData = characteristic.getValue();
                String data = "";
                for (int i = 0; i < tempData.length; i++) {
                    int temp = (int)tempData[i];
                    // Adding 256 turns the signed byte into 0 to 255, so -17 becomes 239, which is
                    // hex ef.
                    if(temp < 0){
                        temp = temp + 256;
                    }
                    data = data + Integer.toHexString( temp);
                }
                LogUtils.i("OpenDoor-log",    "onCharacteristicChanged: 福锐泰克门禁 response"+data);
                if("ef3030".equals(data)){
                    HandlerSendMsg(1000003);
                }else{
                    HandlerSendMsg(1000004);
                }
            }
        }

    }

    /**
     * 订阅
     *
     * @param gatt
     */
    private void setNotication(BluetoothGatt gatt, String serviceEnd,String characteristicEnd) {
        // Service and characteristic are matched by substring of the UUID string, so the short
        // codes must be lowercase, matching UUID.toString output. Only the first matching
        // characteristic in each service is subscribed.
        List<BluetoothGattService> services = gatt.getServices();
        for (BluetoothGattService service : services) {
            LogUtils.i("OpenDoor-log",  "Notication onWriteValue:   serviceUUID: " + service.getUuid().toString());
            if (service.getUuid().toString().contains(serviceEnd)) {
                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristics) {
                    LogUtils.i("OpenDoor-log",  "Notication onWriteValue:   characteristicUUID: " + characteristic.getUuid().toString());
                    if (characteristic.getUuid().toString().contains(characteristicEnd)) {

                        // The configuration descriptor gets the indication value when the
                        // characteristic lacks the notify property, and the notification value
                        // otherwise. setCharacteristicNotification is still needed so Android
                        // delivers changes to onCharacteristicChanged.
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                        if (descriptor != null){
                            int properties = characteristic.getProperties();
                            if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                            } else {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            }
                            gatt.writeDescriptor(descriptor);
                        }
                        gatt.setCharacteristicNotification(characteristic, true);

                        break;
                    }
                }
            }
        }
    }

    /**
     * 订阅 发送数据
     *
     * @param serviceEnd         服务码
     * @param characteristicEnd  特征码
     * @param gatt               请求
     * @param msg                数据流
     */
    private void onWriteValue(String serviceEnd, String characteristicEnd, BluetoothGatt gatt, byte[] msg) {
        // Writes msg to every characteristic whose UUID contains the code, under every matching
        // service. The write is asynchronous, and its status comes back in onCharacteristicWrite.
        List<BluetoothGattService> services = gatt.getServices();
        for (BluetoothGattService service : services) {
            LogUtils.i("OpenDoor-log",  "onWriteValue:   serviceUUID: " + service.getUuid().toString());
            if (service.getUuid().toString().contains(serviceEnd)) {

                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristics) {
                    LogUtils.i("OpenDoor-log",  "onWriteValue:   characteristicUUID: " + characteristic.getUuid().toString());
                    if (characteristic.getUuid().toString().contains(characteristicEnd)) {
                        characteristic.setValue(msg);
                        gatt.writeCharacteristic(characteristic);
                        LogUtils.d("");
                    }
                }
            }
        }
    }

    /**
     *  连接蓝牙门禁
     */
    public void connectBluetooth() {
        /// 初始化需要发送的数据流
        macByte = initMacByte(initMac);

        // macByte has just been rebuilt from initMac, so openBLEGuard must already have set type,
        // floor and start position. Any old link is closed before a new connectGatt with
        // autoConnect false; without a device or callback it offers a Bluetooth retry.
        if (mBluetoothDevice != null && mBleGattCallback != null) {
            if (mBluetoothGatt != null) {
                mBluetoothGatt.disconnect();
                mBluetoothGatt.close();
            }
            mBluetoothGatt = null;
            showOpenDoorProgressBar(0);
            mBluetoothGatt  = mBluetoothDevice.connectGatt(this, false, mBleGattCallback);
        }else{
            showSwitchMannerDialog(bleAnewTargetId);
        }
    }

    /**
     * 初始化蓝牙MAC数组
     *
     * @param address
     * @return
     */
    private  byte[] initMacByte(String address) {
        // Turns the MAC into bytes, accepting ASCII or full-width colons or 12 plain hex digits;
        // any other form returns null. Example: 12:34:56:78:9A:BC and 123456789abc both give 0x12,
        // 0x34, 0x56, 0x78, 0x9A, 0xBC. A group that is not hex makes Integer.valueOf throw
        // NumberFormatException.
        String[] macs = null;
        String strMac = address.toLowerCase().trim();
        if (strMac.contains(":")) {
            macs = strMac.split(":");
        } else if (strMac.contains("：")) {
            macs = strMac.split("：");
        } else {
            if (strMac.length() == 12) {
                macs = new String[6];
                // The loop runs length / 2 = 6 times and takes characters 0-2, 2-4 and so on up to
                // 10-12.
                for (int i = 0, begin = 0, end = 2; i < (strMac.length() / 2); i++, begin += 2, end += 2) {
                    macs[i] = strMac.substring(begin, end);
                }
            } else {
                return null;
            }
        }

        // For this family the six MAC bytes overwrite indices 1 to 6 of the fixed 12-byte
        // template, and the remaining bytes stay as written.
        if (this.door_type.equals("guardType1") || this.door_type.equals("guardType10") || this.door_type.equals("guardType4")) {
            byte[] codeByte = {(byte) 0xFF, (byte) 0x50, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x9E,
                    0x34, (byte) 0x02, (byte) 0x01, 0x09, (byte)0xFE};
            for (int i = 0; i < macs.length; i++) {
                codeByte[i + 1] = (byte) Integer.valueOf(macs[i], 16).intValue();
            }
            return codeByte;
        } else if (this.door_type.equals("guardType5")) {
            // guardType5 uses an 18-byte template: MAC bytes go into indices 1 to 6, then the
            // presenter's floor bytes start at index 9. An 8-byte result fills 9 to 16 and keeps
            // the last byte; a result longer than 9 bytes would throw
            // ArrayIndexOutOfBoundsException.
            byte[] codeByte = {(byte) 0xFF, (byte) 0x50, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x9E,
                    0x08, 0x08, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte)0xFE};

            for (int i = 0; i < macs.length; i++) {
                codeByte[i + 1] = (byte) Integer.valueOf(macs[i], 16).intValue();
            }

            bskByte = mPresenter.GetBskDoorFRTK(selectPropertyName,splitStartStr);
            for (int i = 0; i < bskByte.length; i++) {
                codeByte[i+9] = bskByte[i];
            }

            return codeByte;
        }else{


            // Other types build a 17-byte frame: a five-byte header, four bytes from
            // AppUserWX.wx_rfid, six from AppUserWX.wx_blepwd, a zero and a check byte. The MAC
            // parsed above is not used here, and bskByte is kept for the third stepped write.
            bskByte = mPresenter.GetBskDoor(selectPropertyName);
            byte[] codeByte = new byte[17];
            codeByte[0] = (byte) 0x10;
            codeByte[1] = (byte) 0xFF;
            codeByte[2] = (byte) 0xFF;
            codeByte[3] = (byte) 0x00;
            codeByte[4] = (byte) 0x18;



            for (int i = 0; i < 4; i++) {
                codeByte[i+5] =  BLETools.hexStringToBytes(AppUserWX.wx_rfid)[i];
            }

            for (int i = 0; i < 6; i++) {
                codeByte[i + 9] =  BLETools.hexStringToBytes(AppUserWX.wx_blepwd)[i];
            }

            codeByte[15] = (byte) 0x00;
            // The check byte is the XOR of bytes 0 to 15. Example: with 0x10 and 0xFF as the only
            // non-zero bytes, the result is 0xEF.
            codeByte[16] = (byte) (codeByte[0] ^ codeByte[1] ^ codeByte[2] ^ codeByte[3] ^ codeByte[4] ^ codeByte[5] ^ codeByte[6] ^ codeByte[7] ^ codeByte[8] ^ codeByte[9] ^ codeByte[10]
                    ^ codeByte[11] ^ codeByte[12] ^ codeByte[13] ^ codeByte[14] ^ codeByte[15]);


            return codeByte;
        }
    }

    /**
     * 校验蓝牙mac地址
     *
     * @param numberMac bluetooth mac address
     * @param bleMac    bluetooth mac address
     * @return
     */
    private boolean checkDeviceMac(String numberMac, String bleMac) {
        // Strips one kind of colon from the stored MAC, ASCII first and full-width only when no
        // ASCII colon is present, and strips only ASCII colons from the advertised one, then
        // compares uppercased forms. Example: 12:34:56:78:9a:bc matches an advertised
        // 123456789ABC.
        String str = numberMac;
        if (str.contains(":")) {
            str = str.replace(":", "");
        } else if (str.contains("：")) {
            str = str.replace("：", "");
        }
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (TextUtils.isEmpty(bleMac)) {
            return false;
        }
        if (bleMac.toUpperCase().replace(":", "").equals(str.toUpperCase())) {
            return true;
        }
        return false;
    }

    /**
     *  解除蓝牙连接
     */
    private  void relaseBluetooth() {
        // Unregistering first stops a later Bluetooth toggle from starting a scan; the link is
        // then closed and any running scan is stopped. Called from onPause and on success.
        ClientManager.getClient().unregisterBluetoothStateListener(mBluetoothStateListener);
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
        }
        mBluetoothGatt = null;
        ClientManager.getClient().stopSearch();
    }


    /**
     * Retry counter shared by both retry paths in onConnectionStateChange; MHandler sets it back
     * to 0 on failure.
     */
    int connectioNum =0;


    public void connectBluetoothAnew(){
        // Reconnect for code 1000005: the same as connectBluetooth, but it reuses the existing
        // macByte instead of building it again.
        if (mBluetoothDevice != null && mBleGattCallback != null) {
            if (mBluetoothGatt != null) {
                mBluetoothGatt.disconnect();
                mBluetoothGatt.close();
            }
            mBluetoothGatt = null;
            showOpenDoorProgressBar(0);
            mBluetoothGatt  = mBluetoothDevice.connectGatt(this, false, mBleGattCallback);
        }else{
            showSwitchMannerDialog(bleAnewTargetId);
        }
    }


    private final BluetoothStateListener mBluetoothStateListener =new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            // Fires only while registered between bluetoothOpenStream and relaseBluetooth.
            if(openOrClosed){
                searchDevice();
            }else{
                back();
            }
        }
    };
    @Override
    protected void initEvents() {

    }


    /**
     * Holds the activity only weakly, so queued codes do not keep a finished screen alive, and a
     * cleared reference drops the message. It uses the looper of the constructing thread, and
     * every code hides the progress UI first.
     */
    private static class MHandler extends Handler {
        private WeakReference<Activity> mReference;
        private OpenDoor mActivity;
        public MHandler(Activity activity) {
            this.mReference = new WeakReference<Activity>(activity);
        }
        @Override
        public void handleMessage(Message message) {
            mActivity = (OpenDoor) mReference.get();
            if (mActivity == null) {return;}
            mActivity.hideOpenDoorProgressBar(false);
            switch (message.what) {
                case 1000003: // 开门成功
                    mActivity.connectBluetoothSuccess();
                     break;
                case 1000004: // 开门失败
                    // Counter reset so a later attempt gets its full set of retries.
                    mActivity.connectioNum = 0;
                    mActivity.connectBluetoothFail();
                    break;
                case 1000005: // 重新连接
                    mActivity.connectBluetoothAnew();
                    break;
            }
        }
    }

}
