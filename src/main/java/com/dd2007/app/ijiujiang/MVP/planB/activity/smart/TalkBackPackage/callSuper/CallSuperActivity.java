/*
 * Runs the incoming intercom call screen: it rings and vibrates, lets the user answer over a Baidu
 * RTC audio room, hang up, toggle speaker and mute, and trigger a remote door opening. Call data
 * arrives as Intent extras in onCreate or onNewIntent, and initViews or onNewIntent then starts
 * the room through InitRTCRoom. Answering calls DoLogin; room events come back through the
 * BaiduRtcRoomDelegate callbacks and are turned into numbered messages on the handler, which
 * drives the in-call UI, the call timer and the timeouts. Every exit path goes through
 * sendStopRequest, which reports the outcome to the presenter and tears the room down.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.TalkBackPackage.callSuper;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.rtc.BaiduRtcRoom;
import com.baidu.rtc.RTCVideoView;
import com.baidu.rtc.RtcParameterSettings;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeyGive.MyKeysGiveActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataDTO;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.OpenDoorHintDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.OpeningDoorDialog;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.DianDuSelectFloorKeyListPopup;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own MVP view, RTC room delegate, hint-dialog listener and permission callback, so
 * all call state lives in the fields of this one instance.
 */
public class CallSuperActivity extends BaseActivity<CallSuperContract.View, CallSuperPresenter> implements CallSuperContract.View, BaiduRtcRoom.BaiduRtcRoomDelegate, OpenDoorHintDialog.AnDialogItemClick, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_space_name)
    TextView tvSpaceName;
    @BindView(R.id.locallayout)
    RTCVideoView locallayout;
    @BindView(R.id.remotelayout)
    RTCVideoView remotelayout;
    @BindView(R.id.iv_remote_render)
    ImageView ivRemoteRender;
    @BindView(R.id.iv_speakerphone)
    ImageView ivSpeakerphone;
    @BindView(R.id.tv_speakerphone)
    TextView tvSpeakerphone;
    @BindView(R.id.ll_speakerphone)
    LinearLayout llSpeakerphone;
    @BindView(R.id.iv_micmute)
    ImageView ivMicmute;
    @BindView(R.id.tv_micmute)
    TextView tvMicmute;
    @BindView(R.id.ll_micmute)
    LinearLayout llMicmute;
    @BindView(R.id.ll_accept_call)
    LinearLayout llAcceptCall;
    @BindView(R.id.tv_talkback_name)
    TextView tvTalkbackName;
    @BindView(R.id.tv_talkback_call)
    TextView tv_talkback_call;
    @BindView(R.id.call_time_tv)
    TextView callTimeTv;
    @BindView(R.id.ll_open_btn)
    LinearLayout llOpenBtn;

    /**
     * Static, so the manager is shared by every instance; each entry point creates it lazily when
     * it is still null.
     */
    private static NotificationManager mNotificationManager;
    private MediaPlayer mMediaPlayer;
    protected BaiduRtcRoom mVideoRoom;
    String mVideoResolution = "640x480-1000kbps";
    long mStartTime = 0;
    private String recordId = "";//记录Id
    private boolean xcxCall = false;
    /**
     * Built during construction on the main thread, so every message below runs on the UI thread
     * and may touch views; delayed messages act as the call timers.
     */
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LogUtils.i("超级屏-----msg.what:" + msg.what);
            switch (msg.what) {
                // Sent 1 second after a successful room login; it cancels the 5-second 1007
                // fallback and switches the screen from ringing to in-call controls.
                case 1001:
                    handler.removeMessages(1007);
                    llAcceptCall.setVisibility(View.GONE);
                    tv_talkback_call.setVisibility(View.VISIBLE);
                    ivRemoteRender.setVisibility(View.GONE);
                    llSpeakerphone.setVisibility(View.VISIBLE);
                    llMicmute.setVisibility(View.VISIBLE);
                    LogUtils.i("uPush", "开门按钮=" + cloudOpenSupport);
                    // The open-door button appears only when the extra cloudOpenSupport is exactly
                    // "1"; null or any other value hides it.
                    if ("1".equals(cloudOpenSupport)) {
                        llOpenBtn.setVisibility(View.VISIBLE);
                    } else {
                        llOpenBtn.setVisibility(View.GONE);
                    }

                    // The room's publisher list decides whether the other side is still present
                    // once the login has succeeded.
                    BaiduRtcRoom.UserList userlists = mVideoRoom.queryUserListOfRoom();
                    if (ObjectUtils.isNotEmpty(userlists)) {
                        long[] userList = userlists.publishers;
                        LogUtils.i("超级屏-----publishers:" + userList.length);
                        // More than one publisher counts as connected. Both branches report ("2",
                        // "2"); only the branch for a call without video sets xcxCall.
                        if (userList.length > 1) {
                            if (!showVideo) {
                                mPresenter.callDeviceNew(recordId, "2", "2");
                                xcxCall = true;
                            } else {
                                mPresenter.callDeviceNew(recordId, "2", "2");
                            }
                            // The timer counts from here, not from the tap on answer, so the
                            // displayed time starts when the connection is confirmed.
                            mStartTime = System.currentTimeMillis();
                            handler.sendEmptyMessageDelayed(1004, 1000);
                            handler.sendEmptyMessageDelayed(1006, 60 * 1000);
                        } else {
                            showMsg("对方已挂断");
                            sendStopRequest("3", "3");
                        }
                    } else {
                        showMsg("对方已挂断");
                        sendStopRequest("3", "3");
                    }
                    break;
                case 1003:
                    showMsg("对方已挂断");
                    sendStopRequest("3", "3");
                    break;
                // Redraws the elapsed time every second; the message reschedules itself until
                // handler messages are cleared.
                case 1004:
                    callTimeTv.setText(getCallTimeStr(mStartTime));
                    handler.sendEmptyMessageDelayed(1004, 1000);
                    break;
                // Vibrates for 1 second and repeats every 2 seconds while ringing; answering
                // removes this message and so stops the loop.
                case 1005://震动
                    vibrate();
                    handler.sendEmptyMessageDelayed(1005, 2000);
                    break;
                // Shown once a minute during a call. Confirming the dialog calls anDialogComfirm,
                // which hangs up; cancelling lets the next prompt come 60 seconds later.
                case 1006:
                    new OpenDoorHintDialog.Builder(CallSuperActivity.this)
                            .setHint("即将关闭通话，点击确定继续通话") // 内容
                            .setTargetId(OpenDoor.superTargetId)
                            .setItemClickListener(CallSuperActivity.this)
                            .setTvConfirmHint("取消")
                            .setTvCancelHint("确定")
                            .build()
                            .show(); // 显示弹窗
                    handler.sendEmptyMessageDelayed(1006, 60 * 1000);
                    break;
                // Fallback scheduled 5 seconds after the user answers; if no login success (1001)
                // removes it first, the session is ended with ("2", "2").
                case 1007://接通
                    showMsg("对方已接通");
                    sendStopRequest("2", "2");
                    break;
                // Scheduled 30 seconds after InitRTCRoom; answering removes it, otherwise the call
                // ends as unanswered with ("3", "4").
                case 1008://未接通
                    showMsg("通话未接通");
                    sendStopRequest("3", "4");
                    break;
                case 1009://通话结束
                    sendStopRequest("3", "3");
                    if (!showVideo) {
                        //打开钥匙页面
                        Intent intent = new Intent();
                        intent.setClass(CallSuperActivity.this, MyKeysGiveActivity.class);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("projectName", projectName);
                        intent.putExtra("mobile", mobile);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };
    private String deviceName = "";
    private String filePath = "";
    private String rtcAppId = "YOUR_RTC_APP_ID";
    private String rtcRoomName = "2222";
    private String rtcToken = "";
    private String deviceId = "";
    private String taskId = "";
    private String startTime = "";
    private String houseId = "";
    private String propertyId = "";
    private String rtcUserIdStr = "";
    private String spaceName = "";
    private String mobile = "";
    private String projectId = "";
    private String projectName = "";
    private String visitorRecord = "";
    private long rtcUserId = 1;
    private String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private boolean isCall = false;
    private boolean speakerType = true;
    private boolean micmuteType = true;
    private boolean showVideo = false;
    DianDuSelectFloorKeyListPopup selectFloorsPopup;
    OpeningDoorDialog openingDoorDialog;

    /**
     * 挂断电话
     *
     * @param rtnType 操作类型
     */
    public void sendStopRequest(String rtnType, String options) {
        // The presenter receives the outcome pair first, then notifications, the ringtone and the
        // room are released in that order. The handler timers are not cleared here; onDestroy
        // clears them.
        mPresenter.callDeviceNew(recordId, rtnType, options);
        if (mNotificationManager != null) {
            mNotificationManager.cancelAll();
        }
        stopRingTone();
        if (mVideoRoom != null) {
            mVideoRoom.logoutRtcRoom();
            mVideoRoom.destroy();
        }
    }

    @Override
    public void getCallLadderData(List<DataDTO> list) {
        // Presenter callback for the ladder list that the open-door button requests when
        // installArea is "3"; the names shown in the popup keep the same order as the DTOs, so a
        // popup index maps straight back to a ladder number.
        List<String> ladderList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ladderList.add(list.get(i).getLadderName());
        }
        showSuperGuardFloorDialog(list, ladderList);
    }
    /**
     * 打开选择楼栋选框弹框
     */
    private void showSuperGuardFloorDialog(List<DataDTO> dataDTOList, List<String> ladderList) {
        hideProgressBar();
        // Dims the window to 60% while the popup is open; the dismiss listener restores it to 1.
        AppTools.setWindowAttributes(this, 0.6f);
        selectFloorsPopup = new DianDuSelectFloorKeyListPopup(getContext(), -1, ladderList, new DianDuSelectFloorKeyListPopup.OnGuardFloorListener() {
            @Override
            public void openSuperGuardFloor(int index) {
                // Opens the door for the chosen ladder, with its number turned into a string for
                // the request.
                mPresenter.openDoor(deviceId, recordId, dataDTOList.get(index).getLadderNum() + "");

            }

            @Override
            public void setwifiSelectFloor(String name) {
                // Ignores the name it receives and always opens with the first ladder in the list.
                mPresenter.openDoor(deviceId, recordId, dataDTOList.get(0).getLadderNum() + "");
            }
        });
        selectFloorsPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        selectFloorsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppTools.setWindowAttributes(CallSuperActivity.this, 1f);

            }
        });
    }

    /**
     * Formats the time since mStartTime as zero-padded minutes and seconds; for example, 125000 ms
     * gives 2 minutes and 5000 ms left over, so the result is "02:05". Minutes are not capped, so
     * 100 minutes or more print three digits.
     */
    public static String getCallTimeStr(long mStartTime) {

        long currentTimeMillis = System.currentTimeMillis();

        long timeMillis = currentTimeMillis - mStartTime;

        StringBuilder result = new StringBuilder();

        long minute = timeMillis / 1000 / 60;

        if (minute < 10) {

            result.append("0");

        }

        result.append(minute).append(":");

        // The modulo keeps only the remainder of the current minute, so seconds stay in the range
        // 0 to 59.
        long second = timeMillis % 60000 / 1000;

        if (second < 10) {

            result.append("0");

        }

        result.append(second);

        return result.toString();

    }

    /**
     * Returns only the seconds part of the elapsed time (0 to 59), not the total; for example,
     * 125000 ms returns 5.
     */
    public static long getCallTimeLong(long mStartTime) {

        long currentTimeMillis = System.currentTimeMillis();

        long timeMillis = currentTimeMillis - mStartTime;

        StringBuilder result = new StringBuilder();

        long minute = timeMillis / 1000 / 60;

        if (minute < 10) {

            result.append("0");

        }

        result.append(minute).append(":");

        long second = timeMillis % 60000 / 1000;

        return second;

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen together with the lock-screen and keep-on flags lets the call appear over a
        // locked, dark device.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        mNotificationManager.cancelAll();
        //来电时终止其他App播放的声音
        AppTools.stopOtherAppVoice(this);
        // Extras are read only when rtcToken is present; otherwise the field defaults stay in
        // place.
        if (getIntent().hasExtra("rtcToken")) {
            recordId = getIntent().getStringExtra("recordId");
            deviceName = getIntent().getStringExtra("deviceName");
            filePath = getIntent().getStringExtra("filePath");
            rtcToken = getIntent().getStringExtra("rtcToken");
            rtcAppId = getIntent().getStringExtra("rtcAppId");
            rtcRoomName = getIntent().getStringExtra("rtcRoomName");
            deviceId = getIntent().getStringExtra("deviceId");
            taskId = getIntent().getStringExtra("taskId");
            startTime = getIntent().getStringExtra("createTime");
            propertyId = getIntent().getStringExtra("propertyId");
            houseId = getIntent().getStringExtra("houseId");
            rtcUserIdStr = getIntent().getStringExtra("rtcUserId");
            spaceName = getIntent().getStringExtra("spaceName");
            visitorRecord = getIntent().getStringExtra("visitorRecord");
            mobile = getIntent().getStringExtra("mobile");
            showVideo = getIntent().getBooleanExtra("showVideo", false);
            projectId = getIntent().getStringExtra("projectId");
            projectName = getIntent().getStringExtra("projectName");
            cloudOpenSupport = getIntent().getStringExtra("cloudOpenSupport");
            installArea = getIntent().getStringExtra("installArea");
            // A null or non-numeric rtcUserId falls back to 1000; for example, "42" gives 42 and
            // "abc" gives 1000.
            try {
                rtcUserId = Long.valueOf(rtcUserIdStr);
            } catch (Exception e) {
                rtcUserId = 1000;
            }
            LogUtils.i("超级屏------" + "recordId：" + recordId + " deviceName：" + deviceName + " filePath：" + filePath
                    + " rtcAppId：" + rtcAppId + " rtcRoomName：" + rtcRoomName + " deviceId：" + deviceId + " rtcUserId：" + rtcUserId + " taskId：" + taskId + " startTime：" + startTime + " installArea：" + installArea);
        }
        // The extras are parsed before the layout is set, so the fields that initViews reads
        // already hold this call's data.
        setView(R.layout.activity_call_super_ddy);
    }


    /**
     * Compared against "1" in message 1001 to decide whether the open-door button is shown.
     */
    private String cloudOpenSupport;
    /**
     * The value "3" makes the open-door button fetch a ladder list before opening; any other value
     * opens directly.
     */
    private String installArea;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the running screen for a new push; unlike onCreate, this reads no spaceName,
        // mobile, showVideo or project extras. While a room exists the current call keeps its
        // fields.
        if (intent.hasExtra("rtcToken") && mVideoRoom == null) {
            recordId = intent.getStringExtra("recordId");
            deviceName = intent.getStringExtra("deviceName");
            filePath = intent.getStringExtra("filePath");
            rtcToken = intent.getStringExtra("rtcToken");
            rtcAppId = intent.getStringExtra("rtcAppId");
            rtcRoomName = intent.getStringExtra("rtcRoomName");
            deviceId = intent.getStringExtra("deviceId");
            taskId = intent.getStringExtra("taskId");
            startTime = intent.getStringExtra("createTime");
            propertyId = intent.getStringExtra("propertyId");
            houseId = intent.getStringExtra("houseId");
            rtcUserIdStr = intent.getStringExtra("rtcUserId");
            cloudOpenSupport = intent.getStringExtra("cloudOpenSupport");
            installArea = intent.getStringExtra("installArea");
            try {
                rtcUserId = Long.valueOf(rtcUserIdStr);
            } catch (Exception e) {
                rtcUserId = 1000;
            }
            LogUtils.i("超级屏------" + "onNewIntent recordId：" + recordId + " deviceName：" + deviceName + " filePath：" + filePath
                    + " rtcAppId：" + rtcAppId + " rtcRoomName：" + rtcRoomName + " deviceId：" + deviceId + " rtcUserId：" + rtcUserId + " taskId：" + taskId + " startTime：" + startTime + " installArea：" + installArea);

        }
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        mNotificationManager.cancelAll();
        //来电时终止其他App播放的声音
        AppTools.stopOtherAppVoice(this);
        // If a room already exists the method stops here, so the current call keeps its room and
        // is not rung or initialised again.
        if (mVideoRoom != null) {
            return;
        }
        if (!TextUtils.isEmpty(rtcToken)) {
            tvTalkbackName.setText("" + deviceName);
            tvSpaceName.setText("" + spaceName);
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.call_bg);
            options.placeholder(R.mipmap.call_bg);
            Glide.with(this).load(filePath).apply(options).into(ivRemoteRender);
        }
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.guide_perms), 10001, perms);
        }
        // TimeUtils.getTimeSpan returns now minus createTime in seconds; for example, created at
        // 10:00:00 and opened at 10:00:12 gives 12, so the room starts, while 30 or more shows the
        // call as already ended.
        if (!TextUtils.isEmpty(startTime)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //获取当前时间
            String date = TimeUtils.getNowString();
            //如果满足时间差小于30秒则调用SDK     否则提示对方已挂断
            long time = TimeUtils.getTimeSpan(date, startTime, simpleDateFormat, TimeConstants.SEC);
            if (time < 30) {
                InitRTCRoom();
            } else {
                callTimeTv.setText("对方已挂断");
                llOpenBtn.setVisibility(View.GONE);
                llAcceptCall.setVisibility(View.GONE);
            }
        } else {
            InitRTCRoom();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // All pending timer messages are removed first so that no delayed message touches views or
        // the room after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        stopRingTone();
        if (mVideoRoom != null) {
            mVideoRoom.destroy();
        }
        if (mNotificationManager != null) {
            mNotificationManager.cancelAll();
        }
        if (openingDoorDialog != null) {
            openingDoorDialog.dismiss();
            openingDoorDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected CallSuperPresenter createPresenter() {
        return new CallSuperPresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        // Notifications are cancelled here only when this method had to create the manager.
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mNotificationManager.cancelAll();
        }
        // The caller name, space name and caller image are filled in only when a token was
        // supplied; call_bg is used while the image loads and when it fails.
        if (!TextUtils.isEmpty(rtcToken)) {
            tvTalkbackName.setText("" + deviceName);
            tvSpaceName.setText("" + spaceName);
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.call_bg);
            options.placeholder(R.mipmap.call_bg);
            Glide.with(this).load(filePath).apply(options).into(ivRemoteRender);
        }
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.guide_perms), 10001, perms);
        }
        // While a room exists, as after the permission grant, the call is not rung or set up again.
        if (mVideoRoom != null) {
            return;
        }
        if (!TextUtils.isEmpty(startTime)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //获取当前时间
            String date = TimeUtils.getNowString();
            //如果满足时间差小于30秒则调用SDK     否则提示对方已挂断
            long time = TimeUtils.getTimeSpan(date, startTime, simpleDateFormat, TimeConstants.SEC);
            if (time < 30) {
                InitRTCRoom();
            } else {
                callTimeTv.setText("对方已挂断");
                llOpenBtn.setVisibility(View.GONE);
                llAcceptCall.setVisibility(View.GONE);
            }
        } else {
            InitRTCRoom();
        }


    }

    /**
     * Starts ringing before any login: the vibration loop, the 30-second unanswered timeout and
     * the looping ringtone, then the room instance. Every call creates a new room and replaces
     * mVideoRoom.
     */
    protected void InitRTCRoom() {
        handler.sendEmptyMessage(1005);
        handler.sendEmptyMessageDelayed(1008, 30 * 1000);
        //播放来电铃声
        PlayRingTone(getContext());
        // 百度云提供SDK实例对象
        BaiduRtcRoom.setVerbose(true);
        // A null result skips the whole setup, and later actions then find mVideoRoom null.
        mVideoRoom = BaiduRtcRoom.initWithAppID(this, this.rtcAppId, this.rtcToken);
        if (mVideoRoom != null) {
            // 设置百度云RoomDelegate对象
            mVideoRoom.setBaiduRtcRoomDelegate(CallSuperActivity.this);
            // 默认音视频配置
            RtcParameterSettings mParams = RtcParameterSettings.getDefaultSettings();
            mParams.VideoResolution = this.mVideoResolution;
            mParams.VideoFps = 30;
            // 配置远端视频显示
            mVideoRoom.setRemoteDisplay(remotelayout);
            mParams.EnableMultistream = false;
            // The room is configured for audio only with automatic publish and subscribe; the
            // resolution and frame rate are still passed with the settings.
            mParams.HasVideo = false;
            mParams.CameraMuted = false;
            mParams.AutoPublish = true;
            mParams.AutoSubScribe = true;
            mVideoRoom.setParamSettings(mParams, RtcParameterSettings.RtcParamSettingType.RTC_PARAM_SETTINGS_ALL);
            mVideoRoom.setLocalDisplay(locallayout);
        }
    }

    /**
     * Runs only after the user answers. It enables the audio processing options, then joins the
     * room by name with rtcUserId and the current user's name; the outcome comes back through
     * onRoomEventUpdate.
     */
    protected void DoLogin() {
        LogUtils.i("超级屏------" + "DoLogin");
        UserBean userBean = BaseApplication.getUser_2();
        mVideoRoom.enableAgc(true);
        mVideoRoom.enableBdANS(true);
        mVideoRoom.enableAns(true);
        mVideoRoom.enableAec(true);
        mVideoRoom.muteCamera(false);
        // 加入音视频聊天室
        mVideoRoom.loginRtcRoomWithRoomName(this.rtcRoomName, rtcUserId, userBean.getUserName());
        mVideoRoom.switchLoundSpeaker();

    }

    @OnClick({R.id.ll_speakerphone, R.id.ll_micmute, R.id.ll_accept_call, R.id.ll_open_btn, R.id.ll_hangup_call})
    public void onViewClicked(View view) {
        // The click goes on only when DoubleClick.isFastClick returns true for this view id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_hangup_call://挂断
                // Hanging up after answering reports ("3", "3"); hanging up while still ringing
                // reports ("3", "4"), the same pair as the 30-second timeout.
                if (isCall) {
                    sendStopRequest("3", "3");
                } else {
                    sendStopRequest("3", "4");
                }
                break;
            case R.id.ll_speakerphone://免提
                if (mVideoRoom != null) {
                    // The label and icon are set from the state before the flip; for example, with
                    // speakerType true the label reads "打开", the closed icon is shown, and the
                    // flag becomes false.
                    tvSpeakerphone.setText(speakerType ? "打开" : "关闭");
                    ivSpeakerphone.setImageDrawable(getResources().getDrawable(speakerType ? R.mipmap.talkback_speakerphone_close : R.mipmap.talkback_speakerphone_open));
                    speakerType = !speakerType;
                    mVideoRoom.switchLoundSpeaker();
                }
                break;
            case R.id.ll_micmute://静音
                if (mVideoRoom != null) {
                    // The current flag is passed to muteMicphone before the flip, so the first tap
                    // calls muteMicphone(true) and the next calls it with false.
                    tvMicmute.setText(micmuteType ? "打开" : "关闭");
                    ivMicmute.setImageDrawable(getResources().getDrawable(micmuteType ? R.mipmap.talkback_micmute_close : R.mipmap.talkback_micmute_open));
                    mVideoRoom.muteMicphone(micmuteType);
                    micmuteType = !micmuteType;
                }
                break;
            case R.id.ll_accept_call://接听
                if (mNotificationManager != null) {
                    mNotificationManager.cancelAll();
                }
                try {
                    // The ringing loop and the 30-second timeout are removed, and the 5-second
                    // fallback is armed before the ringtone stops and the login begins.
                    isCall = true;
                    handler.removeMessages(1005);
                    handler.removeMessages(1008);
                    handler.sendEmptyMessageDelayed(1007, 5000);
                    LogUtils.i("超级屏------" + "ll_accept_call");
                    stopRingTone();
                    if (mVideoRoom != null) {
                        // Disabling the answer button stops a second login from starting while the
                        // first is still in progress.
                        llAcceptCall.setEnabled(false);
                        DoLogin();
                    }
                } catch (Exception e) {
                    showMsg("对方已挂断");
                    sendStopRequest("3", "3");
                }
                break;
            case R.id.ll_open_btn: //远程开门
                if (mNotificationManager != null) {
                    mNotificationManager.cancelAll();
                }
                // installArea 为 3 时先获取梯号列表再选择开门
                if ("3".equals(installArea)) {
                    mPresenter.getCallLadderData(deviceId);
                } else {
                    // Shows the opening dialog with status 4 and asks for the door to open with an
                    // empty ladder number.
                    showOpeningDoor(this, 4);
                    mPresenter.openDoor(deviceId, recordId, "");
                }

                break;
        }
    }

    public void PlayRingTone(Context context) {

        // The ringtone loops until stopRingTone releases the player.
        mMediaPlayer = MediaPlayer.create(this, R.raw.audio_rtc_accept);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }


    public void stopRingTone() {
        // Releasing and nulling the player makes repeated calls do nothing, which matters because
        // several exit paths all stop the ringtone.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void vibrate() {
        VibrateUtils.vibrate(1000);
    }

    @Override
    public void onStreamInfoUpdate(String[] userIs) {
        // 刷新流信息
    }

    @Override
    public void onRoomEventUpdate(int eventCode, long usrId, String roomName) {
        // Delegate callbacks are moved onto the UI thread because they use mVideoRoom and post to
        // the handler.
        runOnUiThread(() ->{
            String s;
            switch (eventCode) {
                // A successful login unmutes the mic and posts 1001 after 1 second, where the
                // publisher list is checked.
                case 100: {
                    s = "登录房间成功";
                    mVideoRoom.muteMicphone(false);
                    mVideoRoom.switchLoundSpeaker();
                    handler.sendEmptyMessageDelayed(1001, 1000);

                }
                break;
                case 101: {
                    s = "登录房间超时";
                    // A login timeout, a login failure, a lost connection (103) and a peer leaving
                    // (105) all go to 1003, which hangs up with ("3", "3").
                    handler.sendEmptyMessage(1003);
                }
                break;
                case 102: {
                    s = "登录房间失败";
                    handler.sendEmptyMessage(1003);
                }
                break;
                case 103: {
                    s = "和房间连接断开";
                    handler.sendEmptyMessage(1003);
                }
                break;
                case 104: {
                    // Events 104, 106 and 107 and all unlisted codes are only logged.
                    s = "房间  来人+";
                }
                break;
                case 105: {
                    s = "房间  走人";
                    handler.sendEmptyMessage(1003);
                }
                break;
                case 106: {
                    s = "房间  远程渲染";
                }
                break;
                case 107: {
                    s = "房间  远程消失";
                }
                break;
                default:
                    s = "房间其他错误信息: " + eventCode;
                    break;

            }

            LogUtils.i("超级屏------" + "房间:" + "onRoomEventUpdate is: " + s);
        });
    }

    @Override
    public void onPeerConnectStateUpdate(int streamState) {
        // Media connection states are only logged and change no call state.
        String s;
        switch (streamState) {
            case 2000:
                s = "媒体流建立";
                break;
            case 2001:
                s = "媒体发送成功";
                break;

            case 2002:
                s = "媒体发送失败";

                break;

            case 2003:
                s = "媒体断开";

                break;
            default:
                s = "媒体：" + streamState;
                break;
        }
        LogUtils.i("超级屏------" + "媒体:" + "onPeerConnectStateUpdate is: " + s);
    }

    @Override
    public void onErrorInfoUpdate(int error) {
        LogUtils.i("超级屏------" + "错误:" + "onErrorInfoUpdate is: " + error);
    }

    @Override
    public void onEngineStatisticsInfo(BigInteger bigInteger, Object o) {

    }

    @Override
    public void onRoomDataMessage(ByteBuffer byteBuffer) {

    }

    @Override
    public void anDialogComfirm(int position) {
        // The 60-second hint dialog is confirmed by ending the call.
        sendStopRequest("3", "3");
    }

    @Override
    public void anDialogCancle(int position) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Granting the permissions starts the room through InitRTCRoom, unless a room already
        // exists or the call has already been shown as hung up; a denial does nothing.
        if (mVideoRoom == null && llAcceptCall.getVisibility() == View.VISIBLE) {
            InitRTCRoom();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    public void showOpeningDoor(Context context, int status) {
        // Builds a new dialog on every call and keeps it in the field so that onDestroy can
        // dismiss it.
        openingDoorDialog = new OpeningDoorDialog.Builder(context)
                .setStatus(status)
                .create();
        // The cast requires an Activity context; the dialog is not shown while that activity is
        // finishing.
        if (!((Activity) context).isFinishing() && !openingDoorDialog.isShowing()) {
            openingDoorDialog.show();
        }
    }
}
