/*
 * Opens a door-access controller for the user, either through a server request after finding the
 * controller's Wi-Fi network or by connecting to it over Bluetooth LE and writing a command
 * sequence. initViews parses the keys passed in the intent and screenGuard sorts them into Wi-Fi,
 * Bluetooth and super lists. The method that last succeeded, stored in DDSP, picks which path runs
 * first. Each path scans, matches the results against the stored MAC addresses, and then opens a
 * single match, lets the user pick from a popup, or offers once to switch to the other method.
 * GATT callbacks report back through MHandler messages, and shared fields such as guardBean,
 * door_type, macByte, bskByte and selectPropertyName carry the chosen key from selection to
 * command building.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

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
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.PlayerRaw;
import com.dd2007.app.ijiujiang.tools.bluetooth.ClientManager;
import com.dd2007.app.ijiujiang.view.planA.MyToast;
import com.dd2007.app.ijiujiang.view.planA.dialog.OpenDoorHintDialog;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.DianDuSelectFloorPopup;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.DianDuSelectKeysPopup;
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
 * Acts as the view of the presenter contract and as the hint dialog's click listener. The
 * presenter makes the server open calls and builds several of the Bluetooth command packets.
 */
public class OpenDoor extends BaseActivity<OpenDoorContract.View, OpenDoorPresenter> implements OpenDoorContract.View, OpenDoorHintDialog.AnDialogItemClick {

    /**
     * These target ids mark which action a dialog or popup belongs to, and the plain Wi-Fi and
     * Bluetooth ids are also saved in DDSP as the last method that succeeded. The "Anew" ids mean
     * retry the same method rather than switch to the other one.
     */
    public static int wifiTargetId = 10001;
    public static int wifiAnewTargetId = 10002;
    public static int bleTargetId = 20001;
    public static int bleAnewTargetId = 20002;
    public static int superTargetId = 30001;
    FrameLayout flHome;
    // 系统wifi管理者
    private WifiManager mWifiManager;
    private MHandler mHandler;
    /**
     * Filled by screenGuard. Keys of type guardType1, 4, 5 or 10 go into both the wifi and ble
     * lists, so either path can find them.
     */
    private List<MyLocksNewBean.GuardListBean> bleGuardList, wifiGuardList, superGuardList;
    /**
     * guardBean is the key currently being opened by either path. bleGuardBean is set only when
     * the intent carries one Bluetooth key, and while it is set a failure ends at the failure
     * display instead of offering a switch.
     */
    private MyLocksNewBean.GuardListBean guardBean,bleGuardBean;
    DianDuSelectFloorPopup selectFloorsPopup;
    private String selectPropertyName;
    private String door_type;
    private String initMac;
    /**
     * Four-character address code, required for guardType2/3 and passed to the presenter to build
     * the auth packet.
     */
    private String deviceAddressCode;
    /**
     * Start-control value of the chosen key, used only for the guardType5 floor bytes.
     */
    private String splitStartStr;
    private DianDuSelectKeysPopup selectKeysPopup;
    /**
     * Copied onto guardBean before it is posted over EventBus after a Bluetooth success.
     */
    private String activityType = "";
    // 要申请的权限
    private String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Registered in bluetoothOpenStream and removed in relaseBluetooth. Turning the adapter on
     * restarts the search, and turning it off leaves through back().
     */
    private final BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            if (openOrClosed) searchDevice();
            else back();
        }
    };

    @Override
    protected OpenDoorPresenter createPresenter() {
        return new OpenDoorPresenter(ClassName);
    }

    /**
     * Main-thread handler, used only to delay the first GATT write by 500 ms after notifications
     * are set up.
     */
    Handler handler = new Handler();

    // 蓝牙连接回调
    private BleGattCallback mBleGattCallback;

    private BluetoothGatt mBluetoothGatt;

    private List<SearchResult> mDevices;
    /**
     * Set in openBLEGuard. guardType2/3 use the stored MAC; other types use the advertising
     * address saved as frtkMac during matching.
     */
    private BluetoothDevice mBluetoothDevice;
    // 写入蓝牙门禁的指令
    private byte[] macByte;
    /**
     * One-shot switch flag. While it is true, a failed path may offer the other method, and
     * openBLEGuard sends online keys to the server instead. The first switch dialog clears it, so
     * a second failure goes to the failure display (matchingFalse) and never loops between Wi-Fi
     * and Bluetooth.
     */
    private boolean isCirculationState = true;

    /**
     * Drops pending success, failure and retry messages, so a GATT event queued earlier cannot act
     * after the outcome is known. It runs on success and when services are found.
     */
    private void relaseHandler() {
        if (mHandler == null) return;
        if (mHandler.hasMessages(TYPE_MATCHING_TRUE)) mHandler.removeMessages(TYPE_MATCHING_TRUE);
        if (mHandler.hasMessages(TYPE_MATCHING_FALSE)) mHandler.removeMessages(TYPE_MATCHING_FALSE);
        if (mHandler.hasMessages(TYPE_MATCHING_ANEW)) mHandler.removeMessages(TYPE_MATCHING_ANEW);
    }

    /**
     * Static, with only a weak reference to the activity, so a queued message cannot keep a
     * finished screen alive. It is created in initViews and handles messages on that thread's
     * looper, which moves GATT callback results onto the UI thread before they touch views.
     */
    private static class MHandler extends Handler {
        /**
         * 定义一个弱引用
         */
        private WeakReference<Activity> mReference;
        private OpenDoor mActivity;

        public MHandler(Activity activity) {
            // 创建弱引用对象
            this.mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Looked up for each message; if the activity has been collected, the message is
            // ignored.
            mActivity = (OpenDoor) mReference.get();
            if (mActivity == null) return;
            // Every outcome first hides the progress indicator.
            mActivity.hideOpenDoorProgressBar(false);
            switch (msg.what) {
                case TYPE_MATCHING_TRUE:
                    mActivity.connectBluetoothSuccess();
                    break;
                case TYPE_MATCHING_FALSE:
                    // A final failure resets the reconnect counter, so a later manual retry starts
                    // counting from zero.
                    mActivity.connectioNum = 0;
                    mActivity.connectBluetoothFail();
                    break;
                case TYPE_MATCHING_ANEW:
                    mActivity.connectBluetoothAnew();
                    break;
            }

        }
    }

    /**
     * Message codes sent from BleGattCallback through HandlerSendMsg.
     */
    private static final int TYPE_MATCHING_TRUE = 1000003;
    private static final int TYPE_MATCHING_FALSE = 1000004;
    private static final int TYPE_MATCHING_ANEW = 1000005;

    /**
     * Values of GuardListBean.getType(). screenGuard, openBLEGuard, initMacByte and the GATT
     * callbacks compare against them to choose a protocol.
     */
    private static final String GUARDTYPE0 = "guardType0";
    private static final String GUARDTYPE1 = "guardType1";
    private static final String GUARDTYPE2 = "guardType2";
    private static final String GUARDTYPE3 = "guardType3";
    private static final String GUARDTYPE4 = "guardType4";
    private static final String GUARDTYPE5 = "guardType5";
    private static final String GUARDTYPE10 = "guardType10";

    /**
     * Floor bytes from the presenter. guardType5 copies them into the first command; guardType2/3
     * send them in the fourth packet of the exchange.
     */
    private byte[] bskByte = new byte[8];
    /**
     * Scan listener. It collects distinct results during the scan and, when the scan stops, either
     * matches them to keys or offers the Wi-Fi path.
     */
    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            BluetoothLog.w("MainActivity.onSearchStarted");
            showOpenDoorProgressBar(0);
            // Cleared on each start, so a repeated scan does not match against stale results.
            mDevices.clear();
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            // Depends on SearchResult equality, so a device that is reported several times is
            // stored once.
            if (!mDevices.contains(device)) {
                BluetoothLog.w("device mac: " + device.device.getAddress());
                BluetoothLog.w("device name: " + device.device.getName());
                mDevices.add(device);
            }
        }

        @Override
        public void onSearchStopped() {
            BluetoothLog.w("MainActivity.onSearchStopped");
            hideOpenDoorProgressBar(false);
            // With no devices at all it offers Wi-Fi here; matchingBluetoothDoor makes the same
            // offer when devices exist but none matches a key.
            if (mDevices.size() > 0) matchingBluetoothDoor();
            else showSwitchMannerDialog(wifiTargetId);
        }

        @Override
        public void onSearchCanceled() {
            showErrorMsg("蓝牙搜索异常");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.half_black_bg);
        // Reset on each creation, so a new screen gets its one offer to switch method.
        isCirculationState = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen clears the stored popup value, ends any scan or GATT connection, and
        // removes every queued message and callback, including delayed wifiOpenStream runnables
        // posted on mHandler.
        DDSP.saveAdsensePositionPopup("");
        relaseBluetooth();
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the key picker is showing, every touch is swallowed, so the user can leave only
        // through the popup's own callbacks.
        if (selectKeysPopup != null && selectKeysPopup.isShowing()) return false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored for the same reason while the key picker is open.
        if (selectKeysPopup != null && selectKeysPopup.isShowing()) return;
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        // Kept so it can be attached to the key posted after a Bluetooth success.
        activityType = getIntent().getStringExtra("activity_type");
        mHandler = new MHandler(this);
        // "OpenDoorBean" holds a JSON response with every house's keys; "OpenBleDoorBean" holds
        // one serialized key to open over Bluetooth only. If both extras are present, both
        // branches run.
        if (getIntent().hasExtra("OpenDoorBean")) {
            String getStr = getIntent().getStringExtra("OpenDoorBean");
            // Needed by every Wi-Fi step. It is only obtained in this branch, so the single-key
            // Bluetooth entry leaves it null.
            mWifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(WIFI_SERVICE);
            MyLocksNewResponse response = BaseEntity.parseToT(getStr, MyLocksNewResponse.class);
            // Nothing to open, so the user is told and the screen closes.
            if (ObjectUtils.isEmpty(response) || ObjectUtils.isEmpty(response.getData())) {
                ToastUtils.showShort("没有找到门禁设备");
                finish();
                return;
            }
            List<MyLocksNewBean> myLocksBeans = response.getData();
            List<MyLocksNewBean.GuardListBean> myLocksNewBeans = new ArrayList<>();
            // Flattens the per-house lists into one list of keys. House data is copied onto each
            // key because later steps only see GuardListBean.
            for (int i = 0; i < myLocksBeans.size(); i++) {
                MyLocksNewBean keysNewBean = myLocksBeans.get(i);
                String houseId = keysNewBean.getHouseId(), houseName = keysNewBean.getHouseName();
                int isUser = keysNewBean.getIsUser();
                String userId = keysNewBean.getUserId(), userName = keysNewBean.getUserName(), userPhone = keysNewBean.getUserPhone();
                String startTime = keysNewBean.getStartTime(), shareRecordId = keysNewBean.getShareRecordId(), visiterPhone = keysNewBean.getVisiterPhone();
                List<MyLocksNewBean.GuardListBean> guardList = keysNewBean.getGuardList();
                if (ObjectUtils.isNotEmpty(guardList)) {
                    for (int j = 0; j < guardList.size(); j++) {
                        MyLocksNewBean.GuardListBean guardListBean = guardList.get(j);
                        guardListBean.setHouseId(houseId);
                        guardListBean.setIsUser(isUser);
                        guardListBean.setHouseName(houseName);
                        // For isUser == 2 the record's user id, name, phone, start time and share
                        // fields are also copied, with the user id stored as the key's propertyId.
                        // For other values those fields keep whatever the key already had.
                        if (isUser == 2) {
                            guardListBean.setPropertyId(userId);
                            guardListBean.setName(userName);
                            guardListBean.setMobile(userPhone);
                            guardListBean.setStartTime(startTime);
                            guardListBean.setShareRecordId(shareRecordId);
                            guardListBean.setVisiterPhone(visiterPhone);
                        }
                        myLocksNewBeans.add(guardListBean);
                    }
                }

            }
            screenGuard(myLocksNewBeans);

        }
        // A single key skips screening and goes straight to the Bluetooth path.
        if (getIntent().hasExtra("OpenBleDoorBean")) {
            bleGuardList = new ArrayList<>();
            bleGuardBean = (MyLocksNewBean.GuardListBean) getIntent().getSerializableExtra("OpenBleDoorBean");
            bleGuardList.add(bleGuardBean);
            bluetoothOpenStream();
        }
    }

    /**
     * 筛选出wifi蓝牙超级门禁
     *
     * @param myLocksNewBeans
     */
    private void screenGuard(List<MyLocksNewBean.GuardListBean> myLocksNewBeans) {
        // Rebuilt on every call, so keys from an earlier run are not kept. A deviceClass of 2
        // makes a key super whatever its type; a type string not listed in the switch is dropped.
        wifiGuardList = new ArrayList<>();
        bleGuardList = new ArrayList<>();
        superGuardList = new ArrayList<>();
        for (int i = 0; i < myLocksNewBeans.size(); i++) {
            MyLocksNewBean.GuardListBean guardListBean = myLocksNewBeans.get(i);
            String type = guardListBean.getType();
            if (guardListBean.getDeviceClass() == 2) {
                superGuardList.add(guardListBean);
            } else {
                switch (type) {
                    case GUARDTYPE0:// WIFI门禁
                        wifiGuardList.add(guardListBean);
                        break;
                    case GUARDTYPE3:// 新博思凯
                    case GUARDTYPE2:// 博思凯
                        bleGuardList.add(guardListBean);
                        break;
                    case GUARDTYPE10:// 新（门卫号）
                    case GUARDTYPE1:// 旧（门卫号）
                    case GUARDTYPE4:
                    case GUARDTYPE5:
                        wifiGuardList.add(guardListBean);
                        bleGuardList.add(guardListBean);
                        break;
                }
            }
        }//end  for

        // With only super keys there is nothing to scan for, so the picker opens at once with
        // superTargetId.
        if (wifiGuardList.isEmpty() && bleGuardList.isEmpty()) {
            showSelectKeysPopup(superGuardList, superTargetId);
            return;
        }
        // The method that last succeeded runs first: Wi-Fi if the stored state equals
        // wifiTargetId, otherwise Bluetooth.
        if (DDSP.getOpenDoorState() == wifiTargetId) registerPermission();
        else bluetoothOpenStream();
    }

    /**
     * 显示自选择门禁弹出框
     */
    private void showSelectKeysPopup(List<MyLocksNewBean.GuardListBean> openList, int targetId) {
        hideOpenDoorProgressBar(false);
        // The popup is created once and then handed the new list and target id, so a second round
        // of selection does not stack popups.
        if (selectKeysPopup == null)
            selectKeysPopup = new DianDuSelectKeysPopup(this, targetId, openList, this);
        else selectKeysPopup.setKaysList(openList, targetId);
        selectKeysPopup.show();
    }

    /**
     * 单选弹框
     */
    private void showSingleChoiceDialog(List<String> floorNumber, int opentype) {
        hideOpenDoorProgressBar(false);
        // A new floor picker is made each time; opentype tells it whether the chosen floor belongs
        // to the Wi-Fi or the Bluetooth path.
        selectFloorsPopup = new DianDuSelectFloorPopup(getContext(), opentype, floorNumber, this);
        selectFloorsPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void wifiOpenState(boolean isSuccess, String msg, String guardId) {
        // Presenter result for a server-side open. Success stores Wi-Fi as the preferred method,
        // plays the sound if the setting is on, and shows state 1. Failure offers Bluetooth with
        // the server's message, or with a default text when the message is empty.
        hideOpenDoorProgressBar(false);
        if (isSuccess) {
            DDSP.setOpenDoorState(wifiTargetId);
            if (DDSP.getSettingSPBooleanValue("doorVoice"))
                PlayerRaw.getInstance(this, R.raw.open_door_success).playerRaw();
            showOpenDoorProgressBar(1);
        } else if (TextUtils.isEmpty(msg)) showSwitchMannerDialog(bleTargetId, "开门失败");
        else showSwitchMannerDialog(bleTargetId, msg);

    }

    private void connectBluetoothSuccess() {
        // Order matters. The connection and pending messages are released first, so nothing queued
        // later can overwrite this result. Then Bluetooth is stored as the preferred method, and
        // the key, tagged with its floor and activity type, is posted over EventBus.
        relaseBluetooth();
        relaseHandler();
        if (DDSP.getSettingSPBooleanValue("doorVoice"))
            PlayerRaw.getInstance(this, R.raw.open_door_success).playerRaw();
        DDSP.setOpenDoorState(bleTargetId);
        guardBean.setSelectPropertyName(selectPropertyName);
        guardBean.setActivityType(activityType);
        EventBus.getDefault().post(guardBean);
        hideOpenDoorProgressBar(false);
        showOpenDoorProgressBar(1);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Exact string match: this text is shown with the custom toast and everything else goes to
        // the base handler.
        if ("开门成功".equals(msg))
            MyToast.show(getContext(), msg, 0).show();
        else super.showErrorMsg(msg);
    }

    private void connectBluetoothFail() {
        // The GATT is closed and forgotten, so the next connect starts from a fresh client.
        // Single-key mode ends at the failure display; otherwise the user is offered a Bluetooth
        // retry.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
        }
        mBluetoothGatt = null;
        hideOpenDoorProgressBar(false);
        if (bleGuardBean != null) {
            matchingFalse();
        } else {
            showSwitchMannerDialog(bleAnewTargetId);
        }
    }

    /**
     * targetId  要切换到的开门方式
     */
    private void showSwitchMannerDialog(int targetId) {
        // Single-key Bluetooth mode never switches method; connectBluetoothFail sends it to
        // matchingFalse. Example: a direct-key scan finds nothing, onSearchStopped calls this with
        // wifiTargetId, and the screen shows failure.
        if (bleGuardBean != null) {
            connectBluetoothFail();
            return;
        }
        // No dialog is shown on a destroyed activity, or once this screen is no longer in the
        // app's activity stack.
        if (AppTools.isDestroy(this)) return;
        hideOpenDoorProgressBar(false);
        if (!ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), OpenDoor.class.getName()))
            return;
        // Switch offers (bleTargetId, wifiTargetId) appear at most once per screen through
        // isCirculationState; retry offers (the Anew ids) appear every time. Confirm and cancel
        // come back through anDialogComfirm and anDialogCancle.
        if (targetId == bleTargetId) {
            if (isCirculationState) {
                isCirculationState = false;
                new OpenDoorHintDialog.Builder(this).setHint("未搜索到有效设备,切换到蓝牙重新尝试？").setTargetId(bleTargetId).setItemClickListener(this).setTvConfirmHint("切换到蓝牙").build().show();
            } else {
                matchingFalse();
            }
        } else if (targetId == bleAnewTargetId) {
            new OpenDoorHintDialog.Builder(this).setHint("蓝牙开门失败，点击重试").setTargetId(bleAnewTargetId).setItemClickListener(this).setTvConfirmHint("重试").build().show();
        } else if (targetId == wifiTargetId) {
            if (isCirculationState) {
                isCirculationState = false;
                new OpenDoorHintDialog.Builder(this).setHint("未搜索到有效设备，切换到WIFI重新尝试？").setTargetId(wifiTargetId).setItemClickListener(this).setTvConfirmHint("切换到WIFI").build().show();
            } else {
                matchingFalse();
            }

        } else if (targetId == wifiAnewTargetId) {
            new OpenDoorHintDialog.Builder(this).setHint("WIFI开门失败，点击重试").setTargetId(wifiAnewTargetId).setItemClickListener(this).setTvConfirmHint("重试").build().show();
        }
    }

    /**
     * Same dialogs, but with a caller-supplied message, used for server failures. Unlike the
     * one-argument form, it does not check bleGuardBean.
     */
    private void showSwitchMannerDialog(int targetId, String msg) {
        hideOpenDoorProgressBar(false);
        if (AppTools.isDestroy(this)) return;
        if (!ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), OpenDoor.class.getName()))
            return;
        if (targetId == bleTargetId) {
            if (isCirculationState) {
                isCirculationState = false;
                new OpenDoorHintDialog.Builder(this).setHint(msg).setTargetId(bleTargetId).setItemClickListener(this).setTvConfirmHint("切换到蓝牙").build().show();
            } else {
                matchingFalse();
            }
        } else if (targetId == bleAnewTargetId) {
            new OpenDoorHintDialog.Builder(this).setHint(msg).setTargetId(bleAnewTargetId).setItemClickListener(this).setTvConfirmHint("重试").build().show();
        } else if (targetId == wifiTargetId) {
            if (isCirculationState) {
                isCirculationState = false;
                new OpenDoorHintDialog.Builder(this).setHint(msg).setTargetId(wifiTargetId).setItemClickListener(this).setTvConfirmHint("切换到WIFI").build().show();
            } else {
                matchingFalse();
            }

        } else if (targetId == wifiAnewTargetId) {
            new OpenDoorHintDialog.Builder(this).setHint(msg).setTargetId(wifiAnewTargetId).setItemClickListener(this).setTvConfirmHint("重试").build().show();
        }
    }


    /**
     * State 2 is the failure display. It is reached after a switch was already offered, or in
     * single-key mode.
     */
    private void matchingFalse() {
        hideOpenDoorProgressBar(false);//连接失败
        showOpenDoorProgressBar(2);
    }

    /**
     * Nothing is sent if mHandler has not been created yet.
     */
    private void HandlerSendMsg(int what) {
        if (mHandler != null)
            mHandler.sendEmptyMessage(what);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void anDialogCancle(int targetId) {
        // Cancelling any dialog closes the screen.
        finish();
    }

    @Override
    public void anDialogComfirm(int targetId) {
        // Wi-Fi switch: turn Wi-Fi on if needed, start a scan, and read the results a second
        // later. The retry case reads the current results at once.
        if (targetId == wifiTargetId) {
            if (wifiGuardList.size() == 0) {
                showErrorMsg("您没有wifi门禁权限");
                finish();
                return;
            }
            if (!mWifiManager.isWifiEnabled()) mWifiManager.setWifiEnabled(true);
            showOpenDoorProgressBar(0);
            mWifiManager.startScan();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    wifiOpenStream();
                }
            }, 1000);
        } else if (targetId == wifiAnewTargetId) {
            if (wifiGuardList.size() == 0) {
                showErrorMsg("您没有wifi门禁权限");
                finish();
                return;
            }
            wifiOpenStream();
        } else if (targetId == bleTargetId) {
            if (bleGuardList.size() == 0) {
                showErrorMsg("您没有蓝牙门禁权限");
                finish();
                return;
            }
            bluetoothOpenStream();
        } else if (targetId == bleAnewTargetId) {
            // The Bluetooth retry reconnects to the device already chosen, with a freshly built
            // macByte. The switch case restarts the whole scan.
            if (bleGuardList.size() == 0) {
                showErrorMsg("您没有蓝牙门禁权限");
                finish();
                return;
            }
            showOpenDoorProgressBar(0);
            connectBluetooth();
        }
    }

    /**
     * 申请权限
     */
    private void registerPermission() {
        // Only coarse location is checked, since Wi-Fi scan results need location permission from
        // API 23 on. Below M, or when it is already granted, the flow goes straight to the switch
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (checkSelfPermission(perms[0]) != PackageManager.PERMISSION_GRANTED)
                this.requestPermissions(new String[]{perms[0]}, 9001);
            else
                this.examineSwitch();
        else
            this.examineSwitch();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flow continues whether or not permission was granted; 9001 only identifies this
        // request.
        if (requestCode == 9001)
            examineSwitch();
    }

    /**
     * 开关的检查
     */
    private void examineSwitch() {
        // With location services off, the settings screen opens and the flow resumes in
        // onActivityResult under request code 10.
        if (!AppTools.isOpenGPS(getContext())) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 10);
            return;
        }
        // Wait before reading scan results: 1000 ms normally, or 3000 ms when Wi-Fi had to be
        // turned on first.
        int time = 1000;
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
            time = 3000;
        }
        showOpenDoorProgressBar(0);
        mWifiManager.startScan();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                wifiOpenStream();
            }
        }, time);
    }

    private void wifiOpenStream() {
        LogUtils.i("OpenDoor-log", "wifiOpenStream: start");
        if (!mWifiManager.isWifiEnabled()) mWifiManager.setWifiEnabled(true);
        // Reads whatever results the system already holds, which is why callers start a scan and
        // wait first.
        List<ScanResult> lis = mWifiManager.getScanResults();
        List<String> deviceMacs = new ArrayList<>();
        for (int i = 0; i < lis.size(); i++) {
            ScanResult scanResult = lis.get(i);
            // 统一格式后，对比SSID(需为门禁) 和 门禁列表Mac
            if (scanResult.SSID.contains("DinDo"))
                deviceMacs.add(scanResult.SSID);
        }
        if (deviceMacs.size() > 0) {
            List<MyLocksNewBean.GuardListBean> openList = new ArrayList<>();
            for (int i = 0; i < deviceMacs.size(); i++) {
                String dMac = deviceMacs.get(i);
                dMac = dMac.toUpperCase();
                // Matches on the tail of the stored MAC. For "AA:BB:CC:DD:EE:FF", kay has 6 parts,
                // mMac becomes "EEFF" and mMac1 "DDEEFF", and any uppercased SSID containing
                // either is a match. A MAC with fewer than three colon-separated parts never
                // matches, and a key is added once for each SSID it matches.
                for (int j = 0; j < wifiGuardList.size(); j++) {
                    MyLocksNewBean.GuardListBean keysBean = wifiGuardList.get(j);
                    String mMac = keysBean.getMac();
                    String[] kay = mMac.split(":");
                    if (kay.length > 2) {
                        mMac = kay[kay.length - 2] + kay[kay.length - 1];
                        String mMac1 = kay[kay.length - 3] + kay[kay.length - 2] + kay[kay.length - 1];
                        if (dMac.contains(mMac.toUpperCase()) || dMac.contains(mMac1.toUpperCase()))
                            openList.add(keysBean);
                    }
                }
            }
            LogUtils.i("OpenDoor-log", "openList.size(): " + openList.size());
            hideOpenDoorProgressBar(false);
            // Exactly one match opens directly, several open the picker with wifiTargetId, and
            // none offers Bluetooth.
            if (openList.size() == 1) openWIFIGuard(openList.get(0));
            else if (openList.size() > 1) showSelectKeysPopup(openList, wifiTargetId);
            else showSwitchMannerDialog(bleTargetId);//换种方式
        } else showSwitchMannerDialog(bleTargetId);//换种方式
    }

    /**
     * wifi 开门
     *
     * @param guardBean
     */
    @Override
    public void openWIFIGuard(MyLocksNewBean.GuardListBean guardBean) {
        // An offline controller cannot be reached through the server, so the key goes to
        // openBLEGuard, whose online check then fails and leads to a Bluetooth connection.
        // isCirculationState is cleared afterwards, so a later failure does not offer a switch.
        if (!guardBean.isOnline()) {
            Log.e("OPEN_DOOR", "设备不在线，转蓝牙连接");
            openBLEGuard(guardBean);
            isCirculationState = false;
            return;
        }
        String propertyName = guardBean.getPropertyName();
        this.guardBean = guardBean;
        selectPropertyName = "";
        // propertyName is a comma-separated floor list. An empty list sends the request with an
        // empty floor, one entry is used directly, and several open the floor picker. Example: "3"
        // sends with "3", while "3,5" opens the picker.
        if (TextUtils.isEmpty(propertyName)) {
            showProgressBar();
            mPresenter.openGuard("" + guardBean.getIsUser(), guardBean, selectPropertyName);
        } else {
            String[] pname = propertyName.split(",");
            if (pname.length > 1) showSingleChoiceDialog(Arrays.asList(pname), wifiTargetId);
            else {
                selectPropertyName = pname[0];
                showProgressBar();
                mPresenter.openGuard("" + guardBean.getIsUser(), guardBean, selectPropertyName);
            }
        }
    }

    @Override
    public void setwifiSelectFloor(String selectNum) {
        // Relies on the guardBean stored by openWIFIGuard before the picker opened.
        selectPropertyName = selectNum;
        mPresenter.openGuard("" + guardBean.getIsUser(), guardBean, selectPropertyName);
    }

    private void bluetoothOpenStream() {
        LogUtils.i("OpenDoor-log", "bluetoothOpenStream: start");
        // Starts the Bluetooth path with a fresh result list, a GATT callback created once, and
        // the adapter listener. It scans if the adapter is on; otherwise the system enable prompt
        // opens and returns under request code 1.
        mDevices = new ArrayList<>();
        if (mBleGattCallback == null)
            mBleGattCallback = new BleGattCallback();
        ClientManager.getClient().registerBluetoothStateListener(mBluetoothStateListener);
        if (ClientManager.getClient().isBluetoothOpened())
            searchDevice();//蓝牙已开启，直接搜索
        else startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the enable prompt; the flow continues only if the adapter really is on, and
        // otherwise leaves through back().
        if (requestCode == 1) {//蓝牙
            if (resultCode == Activity.RESULT_OK) {
                if (ClientManager.getClient().isBluetoothOpened())
                    searchDevice();//蓝牙已开启，直接搜索
                else back();
            } else back();
        } else if (requestCode == 10) {
            int time = 100;
            if (!mWifiManager.isWifiEnabled()) {
                mWifiManager.setWifiEnabled(true);
                time = 3000;
            }
            showOpenDoorProgressBar(0);
            mWifiManager.startScan();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    wifiOpenStream();
                }
            }, time);
        }
    }

    private void searchDevice() {
        // One Bluetooth LE scan of 1500 ms. Results arrive in mSearchResponse, and matching runs
        // when the scan stops.
        SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(1500, 1).build();
        ClientManager.getClient().search(request, mSearchResponse);
    }

    /**
     * 蓝牙匹配门禁
     */
    private void matchingBluetoothDoor() {
        // Each scanned device is checked against every Bluetooth key. A device whose name contains
        // either fixed marker carries the controller MAC in its advertising data, so that text is
        // compared and the scanned address is saved on the key as frtkMac for connecting. Any
        // other device matches only when the key MAC equals the scanned address exactly, case and
        // separators included.
        List<MyLocksNewBean.GuardListBean> openList = new ArrayList<>();
        for (int i = 0; i < mDevices.size(); i++) {
            SearchResult device = mDevices.get(i);
            String bleMac = device.getAddress();
            String frtkMac = "";
            if (!TextUtils.isEmpty(device.device.getName())){
                if (device.device.getName().contains("FRTC") || device.device.getName().contains("DINDO")) {
                    // 广播数据第11到22字节为门禁Mac
                    StringBuilder rbuidler = new StringBuilder();
                    if (device.scanRecord != null) {
                        // Reads bytes 11 through 22 inclusive, up to 12 characters, casting each
                        // byte to a char. A shorter record gives fewer characters.
                        for (int ii = 11; ii < device.scanRecord.length; ii++) {
                            rbuidler.append((char) device.scanRecord[ii]);
                            if (ii == 22) break;
                        }
                        frtkMac =rbuidler.toString();
                        BluetoothLog.w("FRTC bleMac: " + bleMac);
                        BluetoothLog.w("FRTC frtkMac: " + frtkMac);
                    }
                }
            }
            for (int j = 0; j < bleGuardList.size(); j++) {
                MyLocksNewBean.GuardListBean keysBean = bleGuardList.get(j);
                // An empty frtkMac means the name had no marker or the scan record was null.
                if (TextUtils.isEmpty(frtkMac)) {//不是RTC
                    if (keysBean.getMac().equals(bleMac)) openList.add(keysBean);
                } else {
                    if (checkDeviceMac(keysBean.getMac(), frtkMac)) {
                        keysBean.setFrtkMac(bleMac);
                        openList.add(keysBean);
                    }
                }
            }
        }
        BluetoothLog.w("matchingBluetoothDoor " + openList.size());
        // One match opens, several open the picker with bleTargetId, and none offers Wi-Fi.
        if (openList.size() == 1) openBLEGuard(openList.get(0));
        else if (openList.size() > 1) showSelectKeysPopup(openList, bleTargetId);
        else showSwitchMannerDialog(wifiTargetId);//换种方式
    }

    @Override
    public void openBLEGuard(MyLocksNewBean.GuardListBean guardBean) {
        // While a switch is still allowed, an online key is opened through the server, so
        // Bluetooth is used only for offline keys or after the switch offer has been spent. The
        // floor sent is whatever selectPropertyName already holds.
        if (isCirculationState && guardBean.isOnline()) {
            Log.e("OPEN_DOOR", "设备在线，转WIFI连接");
            mPresenter.openGuard("" + guardBean.getIsUser(), guardBean, selectPropertyName);
            return;
        }
        this.guardBean = guardBean;
        //mac
        initMac = guardBean.getMac();
        door_type = guardBean.getType();
        deviceAddressCode = guardBean.getDeviceAddress();
        String propertyName = guardBean.getPropertyName();//选楼层
        // guardType2/3 connect to the stored MAC and need an address code of exactly four
        // characters; if either check fails, the screen closes. Other types connect to the
        // advertising address found during matching, or else to the stored MAC.
        if (door_type.equals(GUARDTYPE3) || door_type.equals(GUARDTYPE2)) {//新博思凯、博思凯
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
        } else {
            if (mBleGattCallback == null) {
                bluetoothOpenStream();
                return;
            }
            mBluetoothDevice = BluetoothUtils.getRemoteDevice(TextUtils.isEmpty(guardBean.getFrtkMac())
                    ? guardBean.getMac() : guardBean.getFrtkMac());
        }
        selectPropertyName = "";
        splitStartStr = "";
        // Empty or "00" connects with no floor. A single entry connects with that floor, with "00"
        // replaced by "02" (for example propertyName "00," splits to one "00"). Several entries
        // open the picker, which returns through setbleSelectFloor.
        if (TextUtils.isEmpty(propertyName) || "00".equals(propertyName)) {
            connectBluetooth();
        } else {
            String[] pname = propertyName.split(",");
            // The start-control value is read only when floors exist; otherwise splitStartStr
            // stays empty.
            splitStartStr = guardBean.getStartControl();

            if (pname.length == 1) {
                if ("00".equals(pname[0])) selectPropertyName = "02";
                else selectPropertyName = pname[0];
                connectBluetooth();

            } else if (pname.length > 1) showSingleChoiceDialog(Arrays.asList(pname), bleTargetId);
        }


    }

    /**
     * 超级门禁
     *
     * @param guardBean
     */
    @Override
    public void openSuperGuard(MyLocksNewBean.GuardListBean guardBean) {
        // Super keys are opened entirely by the presenter, with no scan.
        mPresenter.openSuperGuard(guardBean);
    }

    @Override
    public void setbleSelectFloor(String selectNum) {
        // Picker result for Bluetooth; the connection uses the fields openBLEGuard already set.
        selectPropertyName = selectNum;
        connectBluetooth();
    }


    /**
     * 连接蓝牙
     */
    public void connectBluetooth() {
        // The command is rebuilt from the current initMac, door_type and floor. If the device or
        // callback is missing, a Bluetooth retry is offered instead.
        macByte = initMacByte(initMac);
        if (mBluetoothDevice == null || mBleGattCallback == null) {
            showSwitchMannerDialog(bleAnewTargetId);
            return;
        }
        // Any earlier GATT is closed before a new one is made, so only one client stays open.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
        }
        mBluetoothGatt = null;
        showOpenDoorProgressBar(0);
        // autoConnect false asks for a direct connection; the results arrive in BleGattCallback.
        mBluetoothGatt = mBluetoothDevice.connectGatt(this, false, mBleGattCallback);

    }

    public void connectBluetoothAnew() {
        // Reconnect used by retry messages after a disconnect or status 133. Unlike
        // connectBluetooth it keeps the existing macByte.
        if (mBluetoothDevice == null || mBleGattCallback == null) {
            showSwitchMannerDialog(bleAnewTargetId);
            return;
        }
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
        }
        mBluetoothGatt = null;
        showOpenDoorProgressBar(0);
        mBluetoothGatt = mBluetoothDevice.connectGatt(this, false, mBleGattCallback);
    }

    private void relaseBluetooth() {
        // Runs on success and in onPause: it unregisters the adapter listener, closes the GATT and
        // stops any scan.
        ClientManager.getClient().unregisterBluetoothStateListener(mBluetoothStateListener);
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
        }
        mBluetoothGatt = null;
        ClientManager.getClient().stopSearch();
    }

    private byte[] initMacByte(String mac) {
        // Splits a MAC into six two-character hex parts, then builds the first packet for the key
        // type. It accepts ASCII or full-width colons, or exactly 12 characters with no separator,
        // for example "AABBCCDDEEFF" gives "aa","bb","cc","dd","ee","ff". Any other form returns
        // null.
        String mMac = mac.toLowerCase().trim();
        String[] macStr = new String[6];
        if (mMac.contains(":")) {
            macStr = mMac.split(":");
        } else if (mMac.contains("：")) {
            macStr = mMac.split("：");
        } else {
            if (mMac.length() == 12) {
                int start = 0, end = 2;
                for (int i = 0; i < mMac.length() / 2; i++) {
                    macStr[i] = mMac.substring(start, end);
                    start = end;
                    end = end + 2;
                }
            } else return null;

        }
        // guardType1/10/4: the parsed MAC bytes overwrite indexes 1 to 6 of the fixed 12-byte
        // template. Example: part "aa" parses to 0xAA and lands at index 1.
        if (door_type.equals(GUARDTYPE1) || door_type.equals(GUARDTYPE10) || door_type.equals(GUARDTYPE4)) {
            //1.订阅
            //2.设置地址 mac
            //3.短开
            byte[] startByte = {(byte) 0xFF, (byte) 0x50, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x9E, (byte) 0x34, (byte) 0x02, (byte) 0x01, (byte) 0x09, (byte) 0xFE};
            byte[] rByte = startByte;
            for (int i = 0; i < macStr.length; i++) {
                rByte[1 + i] = (byte) Integer.valueOf(macStr[i], 16).intValue();
            }
            return rByte;
        } else if (door_type.equals(GUARDTYPE5)) {// 福锐泰克 开关门指令
            //1.订阅
            //2.设置地址 mac
            //3.短开
            byte[] startByte = {(byte) 0xFF, (byte) 0x50, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x9E, (byte) 0x08, (byte) 0x08, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0xFE};
            byte[] rByte = startByte;
            for (int i = 0; i < macStr.length; i++) {
                rByte[1 + i] = (byte) Integer.valueOf(macStr[i], 16).intValue();
            }
            //福锐泰克
            bskByte = mPresenter.GetBskDoorFRTK(selectPropertyName, splitStartStr);
            for (int i = 0; i < bskByte.length; i++) {
                rByte[9 + i] = bskByte[i];
            }
            return rByte;
        } else {//新博思科    博思科开门
            //新博思科
            bskByte = mPresenter.GetBskDoor(selectPropertyName);
            byte[] AuthStart = new byte[17];
            AuthStart[0] = 0x10;
            AuthStart[1] = (byte) 0xFF;
            AuthStart[2] = (byte) 0xFF;
            AuthStart[3] = 0x00;
            AuthStart[4] = 0x18;
            byte[] Rfid = BLETools.hexStringToBytes(AppUserWX.wx_rfid);
            AuthStart[5] = Rfid[0];
            AuthStart[6] = Rfid[1];
            AuthStart[7] = Rfid[2];
            AuthStart[8] = Rfid[3];

            byte[] AuthPwd = BLETools.hexStringToBytes(AppUserWX.wx_blepwd);
            AuthStart[9] = AuthPwd[0];
            AuthStart[10] = AuthPwd[1];
            AuthStart[11] = AuthPwd[2];
            AuthStart[12] = AuthPwd[3];
            AuthStart[13] = AuthPwd[4];
            AuthStart[14] = AuthPwd[5];
            AuthStart[15] = 0x00;
            // Checksum byte: the XOR of bytes 0 through 15.
            AuthStart[16] = (byte) (AuthStart[0] ^ AuthStart[1] ^ AuthStart[2] ^ AuthStart[3] ^ AuthStart[4] ^ AuthStart[5] ^ AuthStart[6] ^ AuthStart[7] ^ AuthStart[8] ^ AuthStart[9] ^ AuthStart[10] ^ AuthStart[11] ^ AuthStart[12] ^ AuthStart[13] ^ AuthStart[14] ^ AuthStart[15]);
            return AuthStart;
        }

    }

    /**
     * Runs on a Bluetooth binder thread. It reads the shared fields directly but reports outcomes
     * to the UI only through HandlerSendMsg.
     */
    private class BleGattCallback extends BluetoothGattCallback {

        // 蓝牙连接状态改变调用
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtils.i("OpenDoor-log", "onConnectionStateChange: newState: " + newState + "   status:  " + status);
            // With success status, a disconnect counts as an attempt: the fifth gives up, and
            // earlier ones trigger connectBluetoothAnew. Any other new state starts service
            // discovery.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {// 连接断开
                    connectioNum++;
                    if (connectioNum >= 5)//最多重连5次
                        HandlerSendMsg(TYPE_MATCHING_FALSE);
                    else
                        HandlerSendMsg(TYPE_MATCHING_ANEW);

                } else {
                    gatt.discoverServices();
                    LogUtils.i("OpenDoor-log", "连接成功,正在获取设备信息");
                }
            } else {// 连接失败
                LogUtils.i("OpenDoor-log", "连接失败:" + connectioNum);
                // Status 133 is retried until the counter reaches ten; any other error status
                // fails at once. The counter is shared with the disconnect branch and is reset
                // only when a failure message is handled.
                if (status == 133) {
                    connectioNum++;
                    if (connectioNum >= 10)//最多重连10次
                        HandlerSendMsg(TYPE_MATCHING_FALSE);
                    else
                        HandlerSendMsg(TYPE_MATCHING_ANEW);
                } else
                    HandlerSendMsg(TYPE_MATCHING_FALSE);
            }
        }

        // 发现设备（真正建立连接）
        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
            LogUtils.i("OpenDoor-log", "onServicesDiscovered: " + status);
            // Finding the services means the link works, so pending retry and failure messages are
            // dropped.
            relaseHandler();
            if (status == BluetoothGatt.GATT_SUCCESS) {//成功订阅设备
                LogUtils.i("OpenDoor-log", "成功订阅设备");
                //guardType1 旧       GUARDTYPE10=guardType10  新
                //guardType3 博思科新  guardType2 博思科
                if (door_type.equals(GUARDTYPE1) || door_type.equals(GUARDTYPE10) || door_type.equals(GUARDTYPE4) || door_type.equals(GUARDTYPE5)) {
                    setNotication(gatt, "fff0", "fff7");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onWriteValue("fff0", "fff6", gatt, macByte);
                        }
                    }, 500);
                } else {
                    SendIndex = 1;
                    setNotication(gatt, "ffe0", "ffe4");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onWriteValue("ffe5", "ffe9", gatt, macByte);
                        }
                    }, 500);
                }
            } else {//成功订阅设备失败
                HandlerSendMsg(TYPE_MATCHING_FALSE);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            LogUtils.i("OpenDoor-log", "onCharacteristicWrite: status:" + status);
            // Only the guardType1/10/4 flow treats a failed write as failure; a successful write
            // waits for the notification. Other types ignore write results.
            if (door_type.equals(GUARDTYPE1) || door_type.equals(GUARDTYPE10) || door_type.equals(GUARDTYPE4)) {
                if (status == BluetoothGatt.GATT_SUCCESS) {//写入数据成功
                } else {//写入数据失败
                    Log.e("OpenDoor-log", "写入数据失败");
                    HandlerSendMsg(TYPE_MATCHING_FALSE);
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            //guardType1 旧       GUARDTYPE10=guardType10  新
            //guardType3 博思科新  guardType2 博思科
            if (door_type.equals(GUARDTYPE3) || door_type.equals(GUARDTYPE2)) {//新博思凯、博思凯
                LogUtils.i("OpenDoor-log", "博思凯门禁 ：onCharacteristicChanged:" + SendIndex);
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
                        LogUtils.i("OpenDoor-log", "onCharacteristicWrite:博思凯门禁写入 成功");
                        HandlerSendMsg(TYPE_MATCHING_TRUE);
                        break;
                }
            } else if (door_type.equals(GUARDTYPE5)||door_type.equals(GUARDTYPE1) || door_type.equals(GUARDTYPE10) || door_type.equals(GUARDTYPE4)) {
                // Other types: the reply is turned into lowercase hex without zero padding, for
                // example bytes 0xEF, 0x30, 0x30 give "ef3030", and only that exact string counts
                // as success. A byte 0x05 would add just "5".
                byte[] response_bytes = characteristic.getValue();
                String response = "";
                for (int i = 0; i < response_bytes.length; i++) {
                    int b = 0;
                    b = (int) response_bytes[i];

                    // Maps the signed byte into 0 to 255 before hex formatting.
                    if (b < 0) b += 256;
                    response += Integer.toHexString(b);
                }
                LogUtils.i("OpenDoor-log", "onCharacteristicChanged: 福锐泰克门禁 response" + response);
                if ("ef3030".equals(response))
                    HandlerSendMsg(TYPE_MATCHING_TRUE);
                else
                    HandlerSendMsg(TYPE_MATCHING_FALSE);
            }
        }

    }

    /**
     * Reconnect attempts for the current open, shared by both failure branches.
     */
    int connectioNum = 0;// 链接次数
    /**
     * Step of the guardType2/3 exchange; 1 means the first packet has been written.
     */
    private int SendIndex = 1;

    /**
     * 设置通知Characteristic
     */
    private void setNotication(BluetoothGatt mGatt, String gattUUID, String characterUUID) {
        // In each service whose UUID string contains gattUUID, finds the first characteristic
        // whose UUID contains characterUUID. It writes the standard Client Characteristic
        // Configuration descriptor (0x2902) with notify if the characteristic supports it,
        // otherwise indicate, and then enables local delivery. If no service matches, nothing is
        // done.
        List<BluetoothGattService> mGattServices = mGatt.getServices();
        for (BluetoothGattService mGattService : mGattServices) {
            String serviceUUID = mGattService.getUuid().toString();
            LogUtils.i("OpenDoor-log", "Notication onWriteValue:   serviceUUID: " + serviceUUID);
            if (!serviceUUID.contains(gattUUID)) continue;
            List<BluetoothGattCharacteristic> mGattcharacteristics = mGattService.getCharacteristics();
            for (BluetoothGattCharacteristic mGattcharacteristic : mGattcharacteristics) {
                String characteristicUUID = mGattcharacteristic.getUuid().toString();
                LogUtils.i("OpenDoor-log", "Notication onWriteValue:   characteristicUUID: " + characteristicUUID);
                if (characteristicUUID.contains(characterUUID)) {
                    BluetoothGattDescriptor descriptor = mGattcharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    if (descriptor != null) {
                        if ((mGattcharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                        } else {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        }
                        mGatt.writeDescriptor(descriptor);
                    }
                    mGatt.setCharacteristicNotification(mGattcharacteristic, true);
                    break;
                }
            }
        }
    }

    /**
     * 向特征值写入数据
     */
    private void onWriteValue(String gattUUID, String characterUUID, BluetoothGatt gatt, byte[] pByte) {
        // Writes pByte to every characteristic containing characterUUID in every service
        // containing gattUUID, using substring matching on the lowercase UUID text.
        List<BluetoothGattService> mGattServices = gatt.getServices();
        BluetoothGattCharacteristic mBluetoothGattCharacteris1tic;
        for (BluetoothGattService mGattService : mGattServices) {
            String serviceUUID = mGattService.getUuid().toString();
            LogUtils.i("OpenDoor-log", "onWriteValue:   serviceUUID: " + serviceUUID);
            if (!serviceUUID.contains(gattUUID)) continue;
            List<BluetoothGattCharacteristic> mGattcharacteristics = mGattService.getCharacteristics();
            for (BluetoothGattCharacteristic mGattcharacteristic : mGattcharacteristics) {
                String characteristicUUID = mGattcharacteristic.getUuid().toString();
                LogUtils.i("OpenDoor-log", "onWriteValue:   characteristicUUID: " + characteristicUUID);
                if (characteristicUUID.contains(characterUUID)) {
                    mBluetoothGattCharacteris1tic = mGattcharacteristic;
                    mBluetoothGattCharacteris1tic.setValue(pByte);
                    gatt.writeCharacteristic(mBluetoothGattCharacteris1tic);
                    LogUtils.d("");
                }
            }
        }
    }

    /**
     * 蓝牙Mac判断
     *
     * @param mac
     * @param bleMac
     * @return
     */
    private boolean checkDeviceMac(String mac, String bleMac) {
        // Removes one kind of colon from the key MAC and ASCII colons from the advertised text,
        // then compares in uppercase. Example: "AA:BB:CC:DD:EE:FF" and "aabbccddeeff" both become
        // "AABBCCDDEEFF", so the result is true. Either value empty gives false.
        if (mac.contains(":")) {
            mac = mac.replace(":", "");
        } else if (mac.contains("：")) {
            mac = mac.replace("：", "");
        }
        if (TextUtils.isEmpty(mac)) return false;
        if (TextUtils.isEmpty(bleMac)) return false;
        String bleMac1 = bleMac.toUpperCase().replace(":", "");
        String mMac2 = mac.toUpperCase();
        return bleMac1.equals(mMac2);
    }

}
