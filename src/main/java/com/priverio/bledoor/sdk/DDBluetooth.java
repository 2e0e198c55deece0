/*
 * Unlocks a Bluetooth LE door or elevator controller from a single activity screen. Each attempt
 * runs in this order: ask to enable Bluetooth, check location permission, check location
 * providers, scan for 5 seconds, match a device, connect GATT, discover services, then write a
 * frame built from the target MAC. For frtk_door the attempt ends in the write callback; the two
 * bsk types send three more frames, each triggered by a device notification. GATT callbacks return
 * to the main thread through MHandler message codes, and several boolean fields plus reConnectNum
 * and SendIndex carry progress between steps. After three automatic retries the user is asked to
 * retry manually.
 */
package com.priverio.bledoor.sdk;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MyLocksResponse;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.tools.PlayerRaw;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own listener for panel animations, EasyPermissions results and the location-dialog
 * buttons, so every one of those callbacks lands in the methods below.
 */
public class DDBluetooth extends AppCompatActivity implements Animation.AnimationListener, EasyPermissions.PermissionCallbacks, View.OnClickListener {


    /**
     * isScaning blocks a second scan from starting while one runs; isConnecting stops the scan
     * callback from matching another device once one is chosen, and both are cleared again in
     * stopScanForDelayed.
     */
    private boolean isScaning, isConnecting = false;

    private BluetoothAdapter mBluetoothAdapter;

    private BleScanCallback leScanCallback;

    private BleGattCallback mBleGattCallback;

    private BluetoothGatt mBluetoothGatt;


    /**
     * Shown as the panel title only until openDoorByClick or stopScanConnect overwrites it.
     */
    private String deviceHouseName = "示例小区";

    /**
     * Step counter for the bsk frame sequence, advanced in onCharacteristicChanged. It is only
     * reset to 1 after the last step, so its value carries over between connections within the
     * same activity.
     */
    private int SendIndex = 1;

    /**
     * Eight-byte floor bitmap filled by GetBskDoor inside initMacByte, then sent by
     * GetOpenDoorFloorBytes as the third bsk frame; it stays all zero for bsk_door_menjin.
     */
    private byte[] bskByte = new byte[8];


    private MHandler mHandler;

    /**
     * Posted 5000 ms after a scan starts and removed in stopScanConnect once a device matches, so
     * it runs only when nothing matched in time.
     */
    private final Runnable mScanTimeout = new Runnable() {
        public void run() {
            DDBluetooth.this.stopScanForDelayed();
        }
    };


    /**
     * Set once a lock accepts the command. While it is true, a later disconnect is ignored in
     * onConnectionStateChange and stopScanForDelayed shows the success text instead of retrying.
     */
    private boolean isSuccess;


    /**
     * Created and cleared on each scan start, and cleared again in onDestroy.
     */
    private Map<String, BluetoothDevice> deviceMap;

    private String openType;//APP开门：open_door_byaotu  点击开门：click_open
    private String door_type;//门禁的类型：frtk_door   bsk_door_menjin  bsk_door_tikong
    private String deviceMac;//门禁的MAC地址
    private String deviceAddressCode;//设备地址码
    private String devicePassword;//设备密码
    private String lockID;//锁具ID
    private List<MyLocksResponse.DataBean> userLockList;


    /**
     * Set when the screen is closing; it makes connectBluetooth and stopScanForDelayed skip UI
     * work and tells onAnimationEnd to finish the activity.
     */
    private boolean isFinishActivity;

    private AlertDialog mAlertDialog;


    /**
     * Device chosen by the scan callback; stopScanForDelayed and connectBluetooth use null here to
     * mean no matching device was found.
     */
    private BluetoothDevice mBluetoothDevice;


    /**
     * Counts automatic retries; 0, 1 and 2 trigger reConnectBle, and at 3 it is reset to 0 and the
     * user is asked to retry.
     */
    private int reConnectNum = 0;


    private LocationManager mLocationManager;

    /**
     * Command frame built by initMacByte for the current door_type and written right after service
     * discovery.
     */
    private byte[] macByte;

    LinearLayout mBluetoothContainer;
    ImageView mImgClose;
    LinearLayout mLlBluetoothRedo;
    FrameLayout mRlBottom;
    TextView mTvBluetoothHouse;
    TextView mTvBluetoothRedo;
    TextView mTvBluetoothState;
    TextView mTvFloor;

    /**
     * Location permissions checked in onActivityResult and requested from the guide dialog.
     */
    private String[] perms = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep a
     * destroyed activity alive; it returns silently once the activity has been collected. It is
     * created in onCreate, so messages run on the main thread even when they are sent from GATT
     * binder threads.
     */
    private static class MHandler extends Handler {
        private DDBluetooth mActivity;
        private WeakReference<Activity> mReference;

        public MHandler(Activity mActivity) {
            this.mReference = new WeakReference(mActivity);
        }

        public void handleMessage(Message msg) {
            this.mActivity = (DDBluetooth) this.mReference.get();
            if (this.mActivity != null) {
                switch (msg.what) {
                    // Connection failure: release GATT, which runs stopScanForDelayed to pick
                    // retry or prompt.
                    case 100001:
                        this.mActivity.relaseBluetooth();
                        return;
                    case 1000002:
                        this.mActivity.connectBluetooth();
                        return;
                    case 1000003:
                        this.mActivity.connectBluetoothSuccess();
                        return;
                    // Both this code and the next restart the whole attempt from the Bluetooth
                    // enable request; only the next one is sent by the code here, after a failed
                    // frtk write.
                    case 1000004:
                        this.mActivity.startScan();
                        return;
                    case 1000005:
                        this.mActivity.startScan();
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Entry point for onCreate and onNewIntent. A null intent or empty open_type throws, while the
     * other validation closes the screen with a toast. Whichever mode is chosen, openBluetooth
     * then begins the enable, permission and scan chain.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            throw new NullPointerException("get intent is null");
        }
        this.openType = intent.getStringExtra("open_type");
        if (TextUtils.isEmpty(this.openType)) {
            throw new NullPointerException("start Ble OPenType is null");
        }
        // Both panels slide in; each animation's end toggles visibility in onAnimationEnd.
        this.AnimTopShow(this.mBluetoothContainer);
        this.AnimBottomShow(this.mRlBottom);
        if (this.openType.equals("open_door_byaotu")) {
            this.openDoorByAotu();
        } else if (this.openType.equals("click_open")) {
            this.openDoorByClick(intent);
        }
        this.openBluetooth(this.mBluetoothAdapter);
    }

    /**
     * fillAfter keeps the panel at its final animated position, and clearing any running animation
     * first stops two animations on the same view from both reporting to onAnimationEnd.
     */
    private void AnimTopShow(View view) {
        if (view.getAnimation() != null) {
            view.clearAnimation();
        }
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.layout_top_show);
        mAnimation.setAnimationListener(this);
        mAnimation.setFillAfter(true);
        mAnimation.setDuration(350);
        view.setAnimation(mAnimation);
    }

    private void AnimBottomShow(View view) {
        if (view.getAnimation() != null) {
            view.clearAnimation();
        }
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.layout_bottom_show);
        mAnimation.setAnimationListener(this);
        mAnimation.setFillAfter(true);
        mAnimation.setDuration(500);
        view.setAnimation(mAnimation);
    }

    /**
     * A device with no Bluetooth gets a message and no retry button. Otherwise the enable request
     * is always shown with request code 1, and its result, whether granted or not, continues in
     * onActivityResult.
     */
    private void openBluetooth(BluetoothAdapter mAdapter) {
        if (mAdapter == null) {
            ToastUtils.showShort("当前设备不支持蓝牙");
            this.mTvBluetoothState.setText("当前设备不支持蓝牙");
            this.mLlBluetoothRedo.setVisibility(View.GONE);
            return;
        }
        this.mTvBluetoothState.setText("蓝牙未开启...");
        Intent mIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
        startActivityForResult(mIntent, 1);
    }

    /**
     * Only checks that a lock list exists. The MAC, password and address code for the auto mode
     * are taken from the matching list entry later, in the scan callback.
     */
    private void openDoorByAotu() {
        if (this.userLockList == null) {
            ToastUtils.showShort("用户没有锁信息，请重新登录");
            closeActivity();
        } else if (this.userLockList.isEmpty()) {
            ToastUtils.showShort("用户没有锁信息，请重新登录");
            closeActivity();
        }
    }


    /**
     * Click mode gets all device data from the intent. door_type has to be set before initMacByte
     * runs, because the frame layout depends on it.
     */
    private void openDoorByClick(Intent mIntent) {
        this.door_type = mIntent.getStringExtra("door_type");
        if (TextUtils.isEmpty(this.door_type)) {
            throw new NullPointerException("need door_type");
        }
        this.deviceMac = mIntent.getStringExtra("device_mac");
        this.deviceHouseName = mIntent.getStringExtra("house_name");
        this.deviceAddressCode = mIntent.getStringExtra("设备地址码");
        this.devicePassword = mIntent.getStringExtra("设备密码");
        this.lockID = mIntent.getStringExtra("lockID");
        // The address code is later split into two decimal pairs by GetOpenDoorAuthBytes, so it
        // has to be exactly 4 characters, e.g. "0102".
        if (TextUtils.isEmpty(this.deviceAddressCode)) {
            ToastUtils.showLong("当前设备的地址码或者设备密码为空，请检查CRM后台");
            closeActivity();
            return;
        } else if (this.deviceAddressCode.length() != 4) {
            ToastUtils.showLong("设备地址长度有误，必须为4");
            closeActivity();
            return;
        } else {
            String houseName = "蓝牙门禁梯控";
            if (!TextUtils.isEmpty(this.deviceHouseName)) {
                houseName = this.deviceHouseName;
            }
            this.mTvBluetoothHouse.setText(houseName);
            if (TextUtils.isEmpty(this.deviceMac)) {
                ToastUtils.showLong("当前设备的MAC地址为空,不能开门");
                closeActivity();
                return;
            }
            this.macByte = initMacByte(this.deviceMac);
            //拥有绑定的guardId，是用户自己绑定的设备，进行开门记录上传，否则不进行记录上传，
            saveOPenRecord(lockID);
            return;
        }
    }


    //点击开门方式，进行开门记录上传
    private void saveOPenRecord(String guardId) {
        // The address is the four names joined with no separator, e.g. house "A", building "1",
        // unit "2", property "301" gives "A12301". The request is fire-and-forget: both callbacks
        // ignore the outcome.
        UserHomeBean.DataBean bean = BaseApplication.getHomeDetailBean();
        if (bean == null) return;
        StringBuilder addrB = new StringBuilder();
        addrB.append(bean.getHouseName()).append(bean.getBuildingName()).append(bean.getUnitName()).append
                (bean.getPropertyName());
        UserBean userBean = ORMUtils.getUserInfo();
        if (userBean == null) return;
        if (TextUtils.isEmpty(guardId)) return;
        BaseApplication.getInstance().getOkHttpGet().url(UrlStore.Smart.DoorNew.saveOpenRecord())
                .addParams("unitId", bean.getUnintId())
                .addParams("projectId", bean.getHouseId())
                .addParams("propertyId", userBean.getUserId())
                .addParams("name", userBean.getUserName())
                .addParams("userType", "1")
                .addParams("guardId", guardId)
                .addParams("openType", "2")
                .addParams("userHouseAddress", addrB.toString())
                .build()
                .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }

    /**
     * Always ends with stopScanForDelayed, so each release also decides between success text, a
     * retry and the retry prompt. The GATT is disconnected before it is closed, and the field is
     * nulled so connectBluetooth opens a fresh connection.
     */
    private void relaseBluetooth() {
        stopScanForDelayed();
        if (this.mBluetoothGatt != null) {
            this.mBluetoothGatt.disconnect();
            this.mBluetoothGatt.close();
        }
        if (this.mBluetoothAdapter != null) {
            this.mBluetoothAdapter.cancelDiscovery();
        }
        this.mBluetoothGatt = null;
    }

    /**
     * Drops only the five step codes still queued on the handler; the posted scan-timeout and
     * success runnables are not affected. GATT callbacks call this first so that a step queued by
     * an earlier callback does not run after newer progress.
     */
    private void relaseHandler() {
        if (this.mHandler != null) {
            if (this.mHandler.hasMessages(1000003)) {
                this.mHandler.removeMessages(1000003);
            }
            if (this.mHandler.hasMessages(1000005)) {
                this.mHandler.removeMessages(1000005);
            }
            if (this.mHandler.hasMessages(1000002)) {
                this.mHandler.removeMessages(1000002);
            }
            if (this.mHandler.hasMessages(1000004)) {
                this.mHandler.removeMessages(1000004);
            }
            if (this.mHandler.hasMessages(100001)) {
                this.mHandler.removeMessages(100001);
            }
        }
    }

    private class BleScanCallback implements BluetoothAdapter.LeScanCallback {
        BleScanCallback() {
        }

        /**
         * Only named devices with an RSSI of -80 dBm or stronger are considered; the first name
         * filter reads the MAC text from the advertisement, and the second uses the device's own
         * address.
         */
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (!TextUtils.isEmpty(device.getName())) {
                if (device.getName().contains("FRTC") && Math.abs(rssi) <= 80) {//匹配福锐门厂锁
                    Log.i("qqqq", "evice.getName():  " + device.getName());
                    StringBuilder mBuilder = new StringBuilder();
                    // Copies scan-record bytes 11 through 22 inclusive, twelve characters, as text
                    // that is then compared against MAC strings without separators.
                    if (!(scanRecord == null || scanRecord.length == 0)) {
                        for (int i = 11; i < scanRecord.length; i++) {
                            mBuilder.append((char) scanRecord[i]);
                            if (i == 22) {
                                break;
                            }
                        }
                    }
                    // In auto mode the first lock in the user's list whose MAC matches wins, and
                    // its record supplies the password and address code. When no entry matches the
                    // device is skipped and scanning goes on.
                    if (DDBluetooth.this.openType.equals("open_door_byaotu") && !DDBluetooth.this.isConnecting) {
                        DDBluetooth.this.door_type = "frtk_door";
                        //APP开门，进行mac地址匹配 ，并获取设备密码和设备地址码
                        Iterator mIterator = DDBluetooth.this.userLockList.iterator();
                        while (mIterator.hasNext()) {
                            MyLocksResponse.DataBean mBean = (MyLocksResponse.DataBean) mIterator.next();
                            if (DDBluetooth.this.checkDeviceMac(mBean.getMacAddress(), mBuilder.toString())) {
                                DDBluetooth.this.stopScanConnect(device, mBuilder.toString(), mBean);
                                return;
                            }
                        }
                        return;
                    }
                    //点击开门
                    Log.i("qqqq", "else");
                    // In click mode the match is against the deviceMac passed in the intent, and
                    // no lock record is passed on.
                    if (!DDBluetooth.this.isConnecting) {
                        Log.e("DDBLUETOOTH", "device is connecting----");
                        if (DDBluetooth.this.checkDeviceMac(mBuilder.toString())) {
                            Log.e("DDBLUETOOTH", "found the device");
                            DDBluetooth.this.stopScanConnect(device, mBuilder.toString(), null);
                        }
                    }
                } else if (device.getName().contains("bledoor") && Math.abs(rssi) <= 80 && !DDBluetooth.this.isConnecting) {
                    if (DDBluetooth.this.openType.equals("open_door_byaotu")) {
                        Iterator mIterator = DDBluetooth.this.userLockList.iterator();
                        while (mIterator.hasNext()) {
                            MyLocksResponse.DataBean mBean = (MyLocksResponse.DataBean) mIterator.next();
                            if (DDBluetooth.this.checkDeviceMac(mBean.getMacAddress(), device.getAddress())) {

                                // A lock type of "4001" selects bsk_door_tikong, which sends a
                                // floor bitmap; any other type gets bsk_door_menjin with an
                                // all-zero bitmap.
                                if ("4001".equals(mBean.getLockType())) {
                                    DDBluetooth.this.door_type = "bsk_door_tikong";//电梯
                                } else {
                                    DDBluetooth.this.door_type = "bsk_door_menjin";//门禁
                                }
                                DDBluetooth.this.stopScanConnect(device, device.getAddress(), mBean);
                                return;
                            }
                        }
                        return;
                    }
                    // Click mode compares the raw address exactly, so deviceMac has to use the
                    // same case and colon format that the platform reports.
                    if (DDBluetooth.this.deviceMac.equals(device.getAddress())) {
                        DDBluetooth.this.stopScanConnect(device, device.getAddress(), null);
                    }
                }
            }
        }
    }


    /**
     * Does nothing once onDestroy has nulled the handler, so late GATT callbacks cannot queue work
     * for a closed screen.
     */
    private void HandlerSendMsg(int what) {
        if (this.mHandler != null) {
            this.mHandler.sendEmptyMessage(what);
        }
    }


    /**
     * The handler and adapter have to exist before handleIntent runs, since the flow it starts
     * uses both.
     */
    protected void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        overridePendingTransition(R.anim.activity_bottom_hide, R.anim.activity_bottom_show);
        setContentView(R.layout.bluetooth);
        ButterKnife.bind(this);
        mLocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        this.mHandler = new MHandler(this);
        this.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        handleIntent(getIntent());
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * isFinishActivity is set first so that the stopScanForDelayed run inside relaseBluetooth
     * skips its UI updates and retries.
     */
    protected void onDestroy() {
        super.onDestroy();
        this.isFinishActivity = true;
        relaseBluetooth();
        relaseHandler();
        if (this.deviceMap != null) {
            this.deviceMap.clear();
        }
        if (this.mHandler != null) {
            this.mHandler.removeCallbacksAndMessages(null);
        }
        this.mHandler = null;
    }

    /**
     * Left empty, so the back key does nothing; the only exits are the close button and the bottom
     * area, which run the dismiss animations.
     */
    public void onBackPressed() {
    }


    /**
     * Marks the device as chosen before stopping the scan, so later scan results are ignored. It
     * also cancels the timeout so stopScanForDelayed does not report "not found". For auto mode it
     * copies the lock record's credentials and rebuilds macByte, then queues the connect on the
     * main thread.
     */
    private void stopScanConnect(BluetoothDevice device, String mac, MyLocksResponse.DataBean bean) {
        this.mBluetoothDevice = device;
        this.isConnecting = true;
        closeBleScan();
        if (this.mHandler != null) {
            this.mHandler.removeCallbacks(this.mScanTimeout);
        }
        if (bean != null) {
            this.deviceMac = mac;
            this.deviceAddressCode = bean.getDeviceAddress();
            this.devicePassword = bean.getDevicePassword();
            // Auto mode takes the home detail bean as non-null here, unlike saveOPenRecord, which
            // checks it.
            UserHomeBean.DataBean home = BaseApplication.getHomeDetailBean();
            StringBuilder sb = new StringBuilder();
            sb.append(home.getHouseName());
            sb.append(home.getUnitName());
            this.deviceHouseName = sb.toString();
            this.mTvBluetoothHouse.setText(this.deviceHouseName);
            this.macByte = initMacByte(this.deviceMac);
        }
        HandlerSendMsg(1000002);//开始连接蓝牙
    }

    private void closeBleScan() {
        if (this.mBluetoothAdapter != null && this.leScanCallback != null) {
            this.mBluetoothAdapter.stopLeScan(this.leScanCallback);
        }
    }


    /**
     * Removes ASCII or full-width colons, but only one kind per string, and compares
     * case-insensitively, e.g. "AA:BB:CC:DD:EE:FF" matches scanned text "aabbccddeeff". deviceMac
     * has to be non-null, because contains runs before the emptiness check.
     */
    private boolean checkDeviceMac(String scanBleMac) {
        String paraMacStr = this.deviceMac;
        if (paraMacStr.contains(":")) {
            paraMacStr = this.deviceMac.replace(":", "");
        } else if (this.deviceMac.contains("：")) {
            paraMacStr = this.deviceMac.replace("：", "");
        }
        if (TextUtils.isEmpty(paraMacStr)) {
            return false;
        }
        if (TextUtils.isEmpty(scanBleMac)) {
            return false;
        }
        return scanBleMac.toLowerCase().equals(paraMacStr.toLowerCase());
    }

    /**
     * Like the one-argument form, but it compares a lock record's MAC and strips ASCII colons from
     * the scanned value too, so the platform address "AA:BB:CC:DD:EE:FF" matches a record
     * "aabbccddeeff".
     */
    private boolean checkDeviceMac(String beanMac, String scanBleMac) {
        if (beanMac.contains(":")) {
            beanMac = beanMac.replace(":", "");
        } else if (beanMac.contains("：")) {
            beanMac = beanMac.replace("：", "");
        }
        if (TextUtils.isEmpty(beanMac)) {
            return false;
        }
        if (TextUtils.isEmpty(scanBleMac)) {
            return false;
        }
        return scanBleMac.toUpperCase().replace(":", "").equals(beanMac.toUpperCase());
    }


    private class BleGattCallback extends BluetoothGattCallback {
        BleGattCallback() {
        }

        /**
         * status 0 is GATT_SUCCESS and, when connected, leads to service discovery. A lock that
         * drops the link once the door is open is left to connectBluetoothSuccess. Anything else
         * releases the connection on the main thread, and stopScanForDelayed then decides whether
         * to retry.
         */
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Once the lock has accepted the command, the disconnect caused by relaseBluetooth
            // must not queue another release and retry.
            if (newState == BluetoothProfile.STATE_DISCONNECTED && DDBluetooth.this.isSuccess) {
                return;
            }
            DDBluetooth.this.relaseHandler();
            Log.e("DDBLUETOOTH", "onConnectionStateChange: newState: " + newState + "   status:  " + status);
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
                Log.e("DDBLUETOOTH", "连接成功,正在获取设备信息");
                return;
            }
            Log.e("DDBLUETOOTH", "连接失败");
            DDBluetooth.this.HandlerSendMsg(100001);
        }

        /**
         * Service UUIDs are matched by substring, so "fff0" matches any full UUID string that
         * contains it. The first frame is written right after notifications are enabled, and the
         * device's reply then drives the rest.
         */
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.e("DDBLUETOOTH", "onServicesDiscovered: " + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e("DDBLUETOOTH", "成功订阅设备");
                if (DDBluetooth.this.door_type.equals("frtk_door")) {
                    DDBluetooth.this.setNotication(gatt, "fff0", "fff7");
                    DDBluetooth.this.onWriteValue("fff0", "fff6", gatt, DDBluetooth.this.macByte);
                    return;
                } else if (DDBluetooth.this.door_type.equals("bsk_door_menjin") || DDBluetooth.this.door_type.equals("bsk_door_tikong")) {
                    DDBluetooth.this.setNotication(gatt, "ffe0", "ffe4");
                    DDBluetooth.this.onWriteValue("ffe5", "ffe9", gatt, DDBluetooth.this.macByte);
                    return;
                } else {
                    return;
                }
            }
            return;
        }

        /**
         * Only frtk_door finishes on the write result. For the bsk types this callback just logs,
         * because their progress is driven by notifications in onCharacteristicChanged.
         */
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.e("DDBLUETOOTH", "onCharacteristicWrite: status:" + status);
            DDBluetooth.this.relaseHandler();
            if (DDBluetooth.this.door_type.equals("frtk_door")) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    Log.e("DDBLUETOOTH", "onCharacteristicWrite: 成功");
                    DDBluetooth.this.isSuccess = true;
                    DDBluetooth.this.HandlerSendMsg(1000003);
                    return;
                }
                Log.e("DDBLUETOOTH", "写入数据失败");
                DDBluetooth.this.HandlerSendMsg(1000005);
                return;
            }
            Log.e("DDBLUETOOTH", "onCharacteristicWrite: status:写入数据失败");
        }

        /**
         * Each notification from a bsk device advances one step: 1 sends the authorization frame,
         * 2 the time frame, 3 the floor frame, and the next notification counts as success and
         * resets the counter to 1. Every write therefore waits for the device to answer the
         * previous one.
         */
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            DDBluetooth.this.relaseHandler();
            if (DDBluetooth.this.door_type.equals("bsk_door_menjin") || DDBluetooth.this.door_type.equals("bsk_door_tikong")) {
                Log.e("DDBLUETOOTH", "博思凯门禁 ：onCharacteristicWrite");
                switch (DDBluetooth.this.SendIndex) {
                    case 1:
                        DDBluetooth.this.SendIndex = 2;
                        DDBluetooth.this.onWriteValue("ffe5", "ffe9", gatt, DDBluetooth.this.GetOpenDoorAuthBytes());
                        return;
                    case 2:
                        DDBluetooth.this.SendIndex = 3;
                        DDBluetooth.this.onWriteValue("ffe5", "ffe9", gatt, DDBluetooth.this.GetOpenDoorTimeBytes());
                        return;
                    case 3:
                        DDBluetooth.this.SendIndex = 4;
                        DDBluetooth.this.onWriteValue("ffe5", "ffe9", gatt, DDBluetooth.this.GetOpenDoorFloorBytes());
                        return;
                    default:
                        DDBluetooth.this.SendIndex = 1;
                        Log.e("DDBLUETOOTH", "onCharacteristicWrite:博思凯门禁写入 成功");
                        DDBluetooth.this.isSuccess = true;
                        DDBluetooth.this.HandlerSendMsg(1000003);
                        return;
                }
            } else {
                Log.e("DDBLUETOOTH", "onCharacteristicChanged: 福锐泰克门禁");
            }
        }
    }

    /**
     * Restarting always means asking to enable Bluetooth again, so a retry passes through
     * onActivityResult and every permission and location check.
     */
    private void startScan() {
        startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1);
    }

    /**
     * 向UUID包含serviceUUID的服务中、UUID包含characteristicUUID的所有特征写入数据
     */
    private void onWriteValue(String serviceUUID, String characteristicUUID, BluetoothGatt gatt, byte[] bytes) {
        // Writes to every characteristic whose UUID string contains the given text, in every
        // service whose UUID contains serviceUUID, and the same byte array is set on each one.
        for (BluetoothGattService service : gatt.getServices()) {
            Log.e("DDBLUETOOTH", "onWriteValue:   serviceUUID: " + service.getUuid().toString());
            if (service.getUuid().toString().contains(serviceUUID)) {
                for (BluetoothGattCharacteristic gattCharacteristic : service.getCharacteristics()) {
                    Log.e("DDBLUETOOTH", "onWriteValue:   characteristicUUID: " + gattCharacteristic.getUuid().toString());
                    if (gattCharacteristic.getUuid().toString().contains(characteristicUUID)) {
                        gattCharacteristic.setValue(bytes);
                        gatt.writeCharacteristic(gattCharacteristic);
                    }
                }
            }
        }
    }


    /**
     * 开门授权指令：0A FF FF 00 19 + cell01(2字节) + 设备地址码(2字节) + 00 + 异或校验
     */
    public byte[] GetOpenDoorAuthBytes() {
        byte[] addrCode = new byte[2];
        // The code is read as two decimal pairs, e.g. "1234" gives 12 (0x0C) and 34 (0x22).
        // Anything that is not a 4-digit string throws, and that length is checked only on the
        // click path.
        addrCode[0] = (byte) Integer.parseInt(this.deviceAddressCode.substring(0, 2));
        addrCode[1] = (byte) Integer.parseInt(this.deviceAddressCode.substring(2, 4));
        byte[] bytes = new byte[11];
        bytes[0] = 10;
        bytes[1] = -1;
        bytes[2] = -1;
        bytes[3] = 0;
        bytes[4] = 25;
        bytes[5] = AppUserWX.cell01[0];
        bytes[6] = AppUserWX.cell01[1];
        bytes[7] = addrCode[0];
        bytes[8] = addrCode[1];
        bytes[9] = 0;
        bytes[10] = 0;
        // The checksum XORs all eleven bytes while the last one is still 0. The two 0xFF bytes
        // cancel, so the header contributes 0x0A ^ 0x19 = 0x13, which is then XORed with the four
        // data bytes.
        byte mByte = 0;
        for (int i = 0; i < bytes.length; i++) {
            mByte ^= bytes[i];
        }
        bytes[10] = mByte;
        return bytes;
    }

    /**
     * 开门时间指令：0E FF FF 00 20 + 开始时间(4字节) + 结束时间(4字节) + 00 + 异或校验
     */
    public byte[] GetOpenDoorTimeBytes() {
        byte[] issu_pcardNum = new byte[15];
        issu_pcardNum[0] = 14;
        issu_pcardNum[1] = -1;
        issu_pcardNum[2] = -1;
        issu_pcardNum[3] = 0;
        issu_pcardNum[4] = 32;
        issu_pcardNum[5] = AppUserWX.startTime[0];
        issu_pcardNum[6] = AppUserWX.startTime[1];
        issu_pcardNum[7] = AppUserWX.startTime[2];
        issu_pcardNum[8] = AppUserWX.startTime[3];
        issu_pcardNum[9] = AppUserWX.stopTime[0];
        issu_pcardNum[10] = AppUserWX.stopTime[1];
        issu_pcardNum[11] = AppUserWX.stopTime[2];
        issu_pcardNum[12] = AppUserWX.stopTime[3];
        issu_pcardNum[13] = 0;
        issu_pcardNum[14] = 0;
        // Same checksum scheme as the authorization frame: the header contributes 0x0E ^ 0x20 =
        // 0x2E, and the eight time bytes are XORed into the last byte.
        byte mByte = 0;
        for (int i = 0; i < issu_pcardNum.length; i++) {
            mByte ^= issu_pcardNum[i];
        }
        issu_pcardNum[14] = mByte;
        return issu_pcardNum;
    }

    /**
     * 开门楼层指令：0E FF FF 00 22 + 楼层位图(8字节) + 00 + 异或校验
     */
    public byte[] GetOpenDoorFloorBytes() {
        byte[] issu_pcardNum = new byte[15];
        issu_pcardNum[0] = 14;
        issu_pcardNum[1] = -1;
        issu_pcardNum[2] = -1;
        issu_pcardNum[3] = 0;
        issu_pcardNum[4] = 34;
        // Copies the bitmap that GetBskDoor computed while macByte was being built; it is all zero
        // for bsk_door_menjin.
        issu_pcardNum[5] = this.bskByte[0];
        issu_pcardNum[6] = this.bskByte[1];
        issu_pcardNum[7] = this.bskByte[2];
        issu_pcardNum[8] = this.bskByte[3];
        issu_pcardNum[9] = this.bskByte[4];
        issu_pcardNum[10] = this.bskByte[5];
        issu_pcardNum[11] = this.bskByte[6];
        issu_pcardNum[12] = this.bskByte[7];
        issu_pcardNum[13] = 0;
        issu_pcardNum[14] = 0;
        // The header contributes 0x0E ^ 0x22 = 0x2C to the checksum before the eight bitmap bytes
        // are XORed in.
        byte mByte = 0;
        for (int i = 0; i < issu_pcardNum.length; i++) {
            mByte ^= issu_pcardNum[i];
        }
        issu_pcardNum[14] = mByte;
        return issu_pcardNum;
    }


    /**
     * Turns on local notification delivery for the first characteristic in each matching service
     * whose UUID contains the given text. It then stops searching that service.
     */
    private void setNotication(BluetoothGatt gatt, String serviceUUID, String characteristicUUID) {
        for (BluetoothGattService service : gatt.getServices()) {
            Log.e("DDBLUETOOTH", "onWriteValue:   serviceUUID: " + service.getUuid().toString());
            if (service.getUuid().toString().contains(serviceUUID)) {
                for (BluetoothGattCharacteristic gattCharacteristic : service.getCharacteristics()) {
                    Log.e("DDBLUETOOTH", "onWriteValue:   characteristicUUID: " + gattCharacteristic.getUuid().toString());
                    if (gattCharacteristic.getUuid().toString().contains(characteristicUUID)) {
                        gatt.setCharacteristicNotification(gattCharacteristic, true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread through message code 1000002. Without a chosen device or a GATT
     * callback it counts a retry. Otherwise it closes any previous GATT before opening a direct
     * connection (autoConnect false) to the chosen device.
     */
    public void connectBluetooth() {
        if (!this.isFinishActivity) {
            if (this.mBluetoothDevice == null || this.mBleGattCallback == null) {
                if (this.reConnectNum == 3) {
                    this.reConnectNum = 0;
                    this.mTvBluetoothState.setText("蓝牙设备连接失败，请点击重试");
                    this.mTvBluetoothRedo.setText("重试");
                } else {
                    reConnectBle();
                }
                Log.e("DDBLUETOOTH", "mBluetoothDevice is null");
            } else {
                if (this.mBluetoothGatt != null) {
                    this.mBluetoothGatt.disconnect();
                    this.mBluetoothGatt.close();
                }
                this.mBluetoothGatt = null;
                this.mTvBluetoothState.setText("蓝牙设备连接中,请稍等...如果长时间未反应请点击重试");
                this.mTvBluetoothRedo.setText("连接中");
                this.mBluetoothGatt = this.mBluetoothDevice.connectGatt(this, false, this.mBleGattCallback);
            }
        }
    }

    /**
     * Counts one automatic retry and restarts from the enable request. The counter is reset only
     * at the limit of 3 or after a success.
     */
    private void reConnectBle() {
        this.reConnectNum++;
        this.mTvBluetoothState.setText("蓝牙操作失败，正在重新连接");
        startScan();
    }

    /**
     * The link is kept for 800 ms before release. isSuccess is set before relaseBluetooth so that
     * the stopScanForDelayed run inside it takes the success branch. The sound plays only when the
     * "doorVoice" setting is on.
     */
    private void connectBluetoothSuccess() {
        relaseHandler();
        if (this.mHandler != null) {
            this.mHandler.postDelayed(new Runnable() {
                public void run() {
                    DDBluetooth.this.isConnecting = false;
                    DDBluetooth.this.isScaning = false;
                    DDBluetooth.this.isSuccess = true;
                    DDBluetooth.this.relaseBluetooth();
                    if (DDSP.getSettingSPBooleanValue("doorVoice")) {
                        PlayerRaw.getInstance(DDBluetooth.this, R.raw.open_door_success).playerRaw();
                    }
                }
            }, 800);
        }
    }

    /**
     * 停止扫描并根据结果更新界面，失败时重新连接，满3次后提示用户手动重试
     */
    private void stopScanForDelayed() {
        // Reached from the scan timeout and from every relaseBluetooth call, so it is the single
        // place that turns an attempt's outcome into UI text.
        if (!(this.mBluetoothAdapter == null || this.leScanCallback == null)) {
            this.mBluetoothAdapter.stopLeScan(this.leScanCallback);
        }
        this.isScaning = false;
        this.isConnecting = false;
        if (this.isFinishActivity) {
            return;
        }
        // No device was chosen: the scan timed out or the connect found nothing. Both cases go
        // through the same retry count.
        if (this.mBluetoothDevice == null) {
            if (this.reConnectNum == 3) {
                this.reConnectNum = 0;
                this.mTvBluetoothState.setText("没有搜索到指定蓝牙设备，请点击重试");
                this.mTvBluetoothRedo.setText("重试");
                this.isConnecting = false;
            } else {
                reConnectBle();
            }
            this.isSuccess = false;
        } else if (!this.isSuccess) {
            MobclickAgent.onEvent(getApplicationContext(), "openblue_fail");
            if (this.reConnectNum == 3) {
                this.reConnectNum = 0;
                this.mTvBluetoothState.setText("蓝牙连接失败，请点击重试");
                this.mTvBluetoothRedo.setText("重试");
                this.isConnecting = false;
            } else {
                reConnectBle();
            }
        } else {
            this.reConnectNum = 0;
            MobclickAgent.onEvent(getApplicationContext(), "openblue_success");

            this.mTvBluetoothState.setText("蓝牙开锁成功，未开请重试");
            this.mTvBluetoothRedo.setText("重试");
        }
    }


    //从房号解析楼层，如"1502"为15层、"502"为5层
    private static int checkFloor(String floor) {
        // Reads the first two digits of a 4-digit room number and the first digit of a 3-digit
        // one; 1 or 2 characters are taken whole, e.g. "7" gives 7, and longer strings give 1. Any
        // non-numeric text throws NumberFormatException.
        int mNum;
        if (floor.length() == 4) {
            mNum = Integer.parseInt(floor.substring(0, 2));
        } else if (floor.length() == 3) {
            mNum = Integer.parseInt(floor.substring(0, 1));
        } else {
            mNum = 1;
        }
        if (floor.length() == 1 || floor.length() == 2) {
            mNum = Integer.parseInt(floor);
        }
        return mNum;
    }

    /**
     * The MAC is lower-cased and then split on ASCII colons, full-width colons, or into pairs when
     * it is 12 characters; any other format returns null. door_type has to be set before this
     * runs.
     */
    private byte[] initMacByte(String macAddress) {
        String[] addressArray;
        String trimMac = macAddress.toLowerCase().trim();
        if (trimMac.contains(":")) {
            addressArray = trimMac.split(":");
        } else if (trimMac.contains("：")) {
            addressArray = trimMac.split("：");
        } else if (trimMac.length() == 12) {
            int start = 0;
            int end = 2;
            addressArray = new String[6];
            for (int j = 0; j < trimMac.length() / 2; j++) {
                addressArray[j] = trimMac.substring(start, end);
                start = end;
                end += 2;
            }
        } else {
            return null;
        }
        if (this.door_type.equals("frtk_door")) {
            // Each of the six hex parts overwrites positions 1 to 6 of this frame, e.g.
            // "a1:b2:c3:d4:e5:f6" puts (byte) 0xA1 at position 1 and (byte) 0xF6 at position 6.
            byte[] issu_pcardNum = {-1, 80, 0, 0, 0, 0, -98, 52, 2, 1, 9, -2};
            for (int i = 0; i < addressArray.length; i++) {
                issu_pcardNum[i + 1] = (byte) Integer.valueOf(addressArray[i], 16).intValue();
            }
            return issu_pcardNum;
        } else if (!this.door_type.equals("bsk_door_menjin") && !this.door_type.equals("bsk_door_tikong")) {
            return new byte[0];
        } else {
            Log.e("qqqqqqqq", this.door_type);
            // Also fills bskByte, and the floor TextView when the type is tikong, so building this
            // frame prepares the third frame as well.
            this.bskByte = GetBskDoor();
            byte[] issu_pcardNum = new byte[17];
            issu_pcardNum[0] = 16;
            issu_pcardNum[1] = -1;
            issu_pcardNum[2] = -1;
            issu_pcardNum[3] = 0;
            issu_pcardNum[4] = 24;
            byte[] mBytes = BLETools.hexStringToBytes(AppUserWX.wx_rfid);
            issu_pcardNum[5] = mBytes[0];
            issu_pcardNum[6] = mBytes[1];
            issu_pcardNum[7] = mBytes[2];
            issu_pcardNum[8] = mBytes[3];
            byte[] mBytes2 = BLETools.hexStringToBytes(AppUserWX.wx_blepwd);
            issu_pcardNum[9] = mBytes2[0];
            issu_pcardNum[10] = mBytes2[1];
            issu_pcardNum[11] = mBytes2[2];
            issu_pcardNum[12] = mBytes2[3];
            issu_pcardNum[13] = mBytes2[4];
            issu_pcardNum[14] = mBytes2[5];
            issu_pcardNum[15] = 0;
            // The XOR covers positions 0 to 15, with position 15 set to 0; the header contributes
            // 0x10 ^ 0x18 = 0x08 before the ten data bytes.
            byte mByte = 0;
            for (int i2 = 0; i2 < issu_pcardNum.length - 1; i2++) {
                mByte ^= issu_pcardNum[i2];
            }
            issu_pcardNum[16] = mByte;
            return issu_pcardNum;
        }
    }

    //把楼层转换为8字节的位图，超过64层时全为0
    private static byte[] initFloorByte(int floor) {
        // Floor 1 is the lowest bit of the last byte, and every 8 floors move one byte toward the
        // front, e.g. floor 15: 15 % 8 = 7 and 15 / 8 = 1, so byte 6 gets 1 << 6 = 0x40.
        byte[] issu_pcardNum = {0, 0, 0, 0, 0, 0, 0, 0};
        if (floor > 64) {
            return issu_pcardNum;
        }
        // For multiples of 8 the top bit of the previous byte is used, e.g. floor 16 puts
        // getByte(8) = 0x80 in byte 6 and floor 64 puts it in byte 0.
        if (floor % 8 == 0) {
            issu_pcardNum[issu_pcardNum.length - (floor / 8)] = (byte) getByte(issu_pcardNum.length);
        } else if (floor % 8 != 0) {
            issu_pcardNum[(issu_pcardNum.length - 1) - (floor / 8)] = (byte) getByte(floor % 8);
        }
        return issu_pcardNum;
    }

    /**
     * The floor comes from the home detail's property name, parsed as a room number, e.g. "1502"
     * lights floor 15. A missing home bean or a non-tikong type gives an all-zero bitmap.
     */
    private byte[] GetBskDoor() {
        int mBute;
        UserHomeBean.DataBean homeBean = BaseApplication.getHomeDetailBean();
        if (homeBean == null || !this.door_type.equals("bsk_door_tikong")) {
            return new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        }
        mBute = checkFloor(homeBean.getPropertyName());
        mTvFloor.setText(mBute + " 楼");
        return initFloorByte(mBute);
    }

    /**
     * Bit mask for positions 1 to 8, e.g. 3 gives 0x04; position 8 gives 0x80, which becomes -128
     * when cast to byte.
     */
    private static int getByte(int which) {
        return 1 << (which - 1);
    }

    /**
     * Buttons of the location-services dialog: cancel only hides it, and open sends the user to
     * location settings with request code 1002, which is checked again in onActivityResult.
     */
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_cancle) {
            if (this.mAlertDialog != null) {
                this.mAlertDialog.dismiss();
            }
        } else if (i == R.id.tv_open) {
            MobclickAgent.onEvent(getApplicationContext(), "androidO");
            Intent mIntent = new Intent();
            mIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
            startActivityForResult(mIntent, 1002);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("DDBLUETOOTH", "onRequestPermissionsResult");
        // EasyPermissions turns the result into onPermissionsGranted or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.e("DDBLUETOOTH", "onPermissionsGranted");
        SDK26UPOrDown();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.e("DDBLUETOOTH", "onPermissionsDenied");
        // The guide dialog is shown again. If the user has permanently denied a permission, the
        // app details screen is also opened with request code 1001.
        initPermsDialog();
            //跳转到应用详情界面查看app权限
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null)), 1001);
            }
    }

    /**
     * Chooses the dialog class by AppConfig.modeSwitch, 1 or 0; any other value shows nothing. The
     * fragment tag lets a dialog already on screen be reused instead of added twice.
     */
    private void initPermsDialog() {
        if (AppConfig.modeSwitch == 1) {
            com.dd2007.app.ijiujiang.view.planB.dialog.GuidePermsDialog mGuidePermsDialog = (com.dd2007.app.ijiujiang.view.planB.dialog.GuidePermsDialog) getSupportFragmentManager().findFragmentByTag("guide_prems");
            if (mGuidePermsDialog == null) {
                mGuidePermsDialog = com.dd2007.app.ijiujiang.view.planB.dialog.GuidePermsDialog.getInstance("perms_lbs", "perms_store");
                mGuidePermsDialog.setCancelable(false);
                mGuidePermsDialog.setListener(new com.dd2007.app.ijiujiang.view.planB.dialog.GuidePermsDialog.Onclick() {
                    @Override
                    public void onCLickNext() {
                        EasyPermissions.requestPermissions(DDBluetooth.this, getResources().getString(R.string.lbs_permiss), 1001, perms);
                    }

                    @Override
                    public void onCLickCancel() {
                        dismissPermisDialog();
                    }
                });
            }
            if (!mGuidePermsDialog.isAdded()) {
                mGuidePermsDialog.show(getSupportFragmentManager(), "guide_prems");
            }
        } else if (AppConfig.modeSwitch == 0) {
            com.dd2007.app.ijiujiang.view.planA.dialog.GuidePermsDialog mGuidePermsDialog = (com.dd2007.app.ijiujiang.view.planA.dialog.GuidePermsDialog) getSupportFragmentManager().findFragmentByTag("guide_prems");
            if (mGuidePermsDialog == null) {
                mGuidePermsDialog = com.dd2007.app.ijiujiang.view.planA.dialog.GuidePermsDialog.getInstance("perms_lbs", "perms_store");
                mGuidePermsDialog.setCancelable(false);
                mGuidePermsDialog.setListener(new com.dd2007.app.ijiujiang.view.planA.dialog.GuidePermsDialog.Onclick() {
                    @Override
                    public void onCLickNext() {
                        EasyPermissions.requestPermissions(DDBluetooth.this, getResources().getString(R.string.lbs_permiss), 1001, perms);
                    }

                    @Override
                    public void onCLickCancel() {
                        dismissPermisDialog();
                    }
                });
            }
            if (!mGuidePermsDialog.isAdded()) {
                mGuidePermsDialog.show(getSupportFragmentManager(), "guide_prems");
            }
        }
    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * Every show or dismiss animation calls this when it ends, and each call flips both panels
     * between INVISIBLE and VISIBLE. The activity closes once isFinishActivity has been set by the
     * close click.
     */
    public void onAnimationEnd(Animation animation) {
        if (this.mBluetoothContainer.getVisibility() == View.INVISIBLE) {
            this.mBluetoothContainer.setVisibility(View.VISIBLE);
        } else if (this.mBluetoothContainer.getVisibility() == View.VISIBLE) {
            this.mBluetoothContainer.setVisibility(View.INVISIBLE);
        }
        if (this.mRlBottom.getVisibility() == View.INVISIBLE) {
            this.mRlBottom.setVisibility(View.VISIBLE);
        } else if (this.mRlBottom.getVisibility() == View.VISIBLE) {
            this.mRlBottom.setVisibility(View.INVISIBLE);
        }
        if (this.isFinishActivity) {
            closeActivity();
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * isFinishActivity is set before cleanup, so the stopScanForDelayed run inside relaseBluetooth
     * makes no UI changes or retries.
     */
    private void closeActivity() {
        this.isFinishActivity = true;
        closeBluetooth();
        finish();
        overridePendingTransition(R.anim.activity_bottom_show, R.anim.activity_bottom_hide);
    }

    private void closeBluetooth() {
        Log.e("DDBLUETOOTH", "蓝牙已关闭");
        relaseHandler();
        relaseBluetooth();
    }

    private void dismissPermisDialog() {
        if (AppConfig.modeSwitch == 1) {
            com.dd2007.app.ijiujiang.view.planB.dialog.GuidePermsDialog mGuidePermsDialog = (com.dd2007.app.ijiujiang.view.planB.dialog.GuidePermsDialog) getSupportFragmentManager().findFragmentByTag("guide_prems");
            if (mGuidePermsDialog != null) {
                mGuidePermsDialog.dismiss();
            }
        } else if (AppConfig.modeSwitch == 0) {
            com.dd2007.app.ijiujiang.view.planA.dialog.GuidePermsDialog mGuidePermsDialog = (com.dd2007.app.ijiujiang.view.planA.dialog.GuidePermsDialog) getSupportFragmentManager().findFragmentByTag("guide_prems");
            if (mGuidePermsDialog != null) {
                mGuidePermsDialog.dismiss();
            }
        }
    }

    /**
     * Handles the enable request (1) and location settings (1002). Any result other than OK,
     * including a refused enable, falls through to the same permission check and continues when
     * permissions are held.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (!EasyPermissions.hasPermissions(this, this.perms)) {
                    initPermsDialog();
                } else {
                    SDK26UPOrDown();
                }
            } else if (requestCode == 1002) {
                SDK26UPOrDown();
            }
        } else if (!EasyPermissions.hasPermissions(this, this.perms)) {
            initPermsDialog();
        } else {
            SDK26UPOrDown();
        }
    }

    /**
     * From Android M on, scanning needs the network or GPS provider turned on, so without one the
     * location dialog is shown instead of scanning. Nothing happens on M+ if the location manager
     * is null.
     */
    private void SDK26UPOrDown() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.mLocationManager != null) {
                if (!getGPSModeIncludeNetWork()) {
                    initSDKOAlertDialog();
                } else {
                    if (this.mAlertDialog != null) {
                        this.mAlertDialog.dismiss();
                    }
                    startBLueScan();
                }
            }
        } else if (this.mAlertDialog != null) {
            this.mAlertDialog.dismiss();
            startBLueScan();
        } else {
            startBLueScan();
        }
    }

    /**
     * Always creates the two callbacks before the busy check, so they exist by the time a retry
     * reaches connectBluetooth. isSuccess is cleared only when a new scan actually starts.
     */
    private void startBLueScan() {
        if (this.deviceMap == null) {
            this.deviceMap = new HashMap();
        }
        this.deviceMap.clear();
        initListenerEvents();
        if (this.isScaning || this.isConnecting) {
            return;
        }
        this.mTvBluetoothRedo.setText("扫描中");
        this.mTvBluetoothState.setText("蓝牙设备扫描中...");
        this.isConnecting = false;
        this.isSuccess = false;
        dismissPermisDialog();
        Log.e("DDBLUETOOTH", "startBLueScan");
        if (this.mBluetoothAdapter != null) {
            this.mBluetoothAdapter.cancelDiscovery();
        }
        Log.e("DDBLUETOOTH", "startBLueScan: !isScaning");
        startBluetoothScan();
    }

    private void initListenerEvents() {
        if (this.leScanCallback == null) {
            this.leScanCallback = new BleScanCallback();
        }
        if (this.mBleGattCallback == null) {
            this.mBleGattCallback = new BleGattCallback();
        }
    }

    /**
     * True when either the "network" or the "gps" provider is enabled; an empty provider list
     * returns false at once.
     */
    private boolean getGPSModeIncludeNetWork() {
        List<String> providers = this.mLocationManager.getProviders(true);
        if (providers.isEmpty()) {
            return false;
        }
        for (String str : providers) {
            if ("network".equals(str) || "gps".equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The dialog is built once and reused; it cannot be cancelled, so the user has to press one of
     * its two buttons.
     */
    private void initSDKOAlertDialog() {
        if (this.mAlertDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.alert_android_26_location, null);
            view.findViewById(R.id.tv_cancle).setOnClickListener(this);
            view.findViewById(R.id.tv_open).setOnClickListener(this);
            this.mAlertDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        }
        if (!this.mAlertDialog.isShowing()) {
            this.mAlertDialog.show();
        }
    }


    /**
     * Needs a non-null adapter, and the scan callback has to exist already (startBLueScan creates
     * it). The 5000 ms timeout ends the scan through stopScanForDelayed if no device is matched.
     */
    private void startBluetoothScan() {
        this.mBluetoothAdapter.startLeScan(this.leScanCallback);
        this.isScaning = true;
        if (this.mHandler != null) {
            this.mHandler.postDelayed(this.mScanTimeout, 5000);
        }
    }


    @OnClick({R.id.img_close, R.id.ll_bluetooth_redo, R.id.rl_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.rl_bottom:
                // The close button and the bottom area both start the dismiss animations, and the
                // activity closes in onAnimationEnd once they end.
                AnimTopDismiss(this.mBluetoothContainer);
                AnimBottomDismiss(this.mRlBottom);
                this.isFinishActivity = true;
                return;
            case R.id.ll_bluetooth_redo:
                MobclickAgent.onEvent(getApplicationContext(), "bluetooth_reconnect");
                // A manual retry goes through the same enable, permission and location checks as
                // the first attempt. A connection still pending after a match has no timeout, so
                // the retry starts over instead of being ignored.
                if (this.isConnecting) {
                    this.isConnecting = false;
                    this.isScaning = false;
                }
                startScan();
                return;
            default:
                return;
        }
    }

    /**
     * Uses the same 350 ms as AnimTopShow, and fillAfter keeps the panel off screen until finish.
     */
    private void AnimTopDismiss(View view) {
        if (view.getAnimation() != null) {
            view.clearAnimation();
        }
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.layout_top_dismiss);
        mAnimation.setAnimationListener(this);
        mAnimation.setFillAfter(true);
        mAnimation.setDuration(350);
        view.setAnimation(mAnimation);
    }

    /**
     * Uses the same 500 ms as AnimBottomShow, so the bottom panel is the last to end and trigger
     * closeActivity.
     */
    private void AnimBottomDismiss(View view) {
        if (view.getAnimation() != null) {
            view.clearAnimation();
        }
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.layout_bottom_dismiss);
        mAnimation.setAnimationListener(this);
        mAnimation.setFillAfter(true);
        mAnimation.setDuration(500);
        view.setAnimation(mAnimation);
    }
}
