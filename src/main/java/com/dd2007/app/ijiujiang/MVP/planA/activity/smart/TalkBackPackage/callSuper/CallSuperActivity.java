/*
 * Shows an incoming call from a door screen device: it rings and vibrates until the user answers,
 * hangs up or 30 seconds pass, then joins a Baidu RTC room for two-way audio and video. Call
 * parameters arrive as Intent extras, read in onCreate or onNewIntent. initViews and onNewIntent
 * then check the call's creation time before setting up the room. All timing runs through one
 * Handler keyed by message codes, which handles the ring repeat, the timeouts, the post-login
 * publisher check, the per-second call timer and the one-minute keep-alive prompt. The presenter
 * receives feedback, answer, hang-up and door-open requests, and a successful open ends the call
 * after three seconds and moves to AuthorizationActivity.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.callSuper;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.authorization.AuthorizationActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planA.dialog.OpenDoorHintDialog;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 超级屏通话
 */
public class CallSuperActivity extends BaseActivity<CallSuperContract.View, CallSuperPresenter> implements CallSuperContract.View, BaiduRtcRoom.BaiduRtcRoomDelegate, OpenDoorHintDialog.AnDialogItemClick, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.ll_open_btn)
    LinearLayout llOpenBtn;
    @BindView(R.id.call_time_tv)
    TextView callTimeTv;
    @BindView(R.id.tv_talkback_name)
    TextView tvTalkbackName;
    /**
     * Shows the visitor picture loaded from filePath while ringing; it is hidden once the call
     * connects so the remote video view can be seen.
     */
    @BindView(R.id.iv_remote_render)
    ImageView ivRemoteRender;
    /**
     * Hidden once the room confirms the call, and disabled on tap so a second tap cannot start
     * another login.
     */
    @BindView(R.id.ll_accept_call)
    LinearLayout llAcceptCall;
    /**
     * Remote and local render targets, handed to the room in InitRTCRoom.
     */
    @BindView(R.id.remotelayout)
    RTCVideoView remotelayout;
    @BindView(R.id.locallayout)
    RTCVideoView locallayout;
    //扬声器
    @BindView(R.id.ll_speakerphone)
    LinearLayout llSpeakerphone;
    @BindView(R.id.iv_speakerphone)
    ImageView ivSpeakerphone;
    @BindView(R.id.tv_speakerphone)
    TextView tvSpeakerphone;
    //麦克风
    @BindView(R.id.ll_micmute)
    LinearLayout llMicmute;
    @BindView(R.id.iv_micmute)
    ImageView ivMicmute;
    @BindView(R.id.tv_micmute)
    TextView tvMicmute;
    /**
     * Static, so it is shared by every instance of this activity. It is created lazily in
     * onNewIntent or initViews and is only used to cancel all of the app's notifications.
     */
    private static NotificationManager mNotificationManager;
    /**
     * Null until InitRTCRoom runs. Every later use checks for null except DoLogin, whose only
     * caller checks first.
     */
    protected BaiduRtcRoom mVideoRoom;
    String mVideoResolution = "640x480-1000kbps";
    /**
     * Created by PlayRingTone and released and nulled by stopRingTone, so stopping more than once
     * does nothing extra.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Set when the call is confirmed in case 1001; the call timer measures from it.
     */
    long mStartTime;
    /**
     * Call record ID that goes with every feedback, answer, hang-up and door-open request.
     */
    private String recordId = "";
    /**
     * Created with the looper of the thread that builds the activity, so the messages below run on
     * the UI thread and can touch views. Each case is one step of the call's life, posted by the
     * click handlers, the room callbacks or itself.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.i("超级屏-----msg.what:" + msg.what);
            switch (msg.what) {
                // Posted one second after a successful room login. It cancels the 15-second accept
                // watchdog and swaps the ringing buttons for the speaker and mic controls before
                // checking who is publishing.
                case 1001:
                    handler.removeMessages(1007);
                    llAcceptCall.setVisibility(View.GONE);
                    ivRemoteRender.setVisibility(View.GONE);
                    llSpeakerphone.setVisibility(View.VISIBLE);
                    llMicmute.setVisibility(View.VISIBLE);
                    // An empty user list is taken to mean the other side has already left.
                    BaiduRtcRoom.UserList user_list = mVideoRoom.queryUserListOfRoom();
                    if (ObjectUtils.isNotEmpty(user_list)) {
                        long[] publishers = user_list.publishers;
                        LogUtils.i("超级屏-----publishers:" + publishers.length);
                        // More than one publisher means both sides are sending. For example, 2
                        // publishers leads to the answer being reported and the timers starting,
                        // while 1 publisher means only this side is present and the call ends as
                        // busy.
                        if (publishers.length > 1) {
                            mPresenter.callAnswer(recordId);
                            mStartTime = System.currentTimeMillis();
                            // The timer text starts one second later, and the first keep-alive
                            // prompt comes after one minute.
                            handler.sendEmptyMessageDelayed(1004, 1000);
                            handler.sendEmptyMessageDelayed(1006, 60000);
                        } else {
                            showMsg("对方正在通话中");
                            finish();
                        }
                    } else {
                        showMsg("对方已挂断");
                        finish();
                    }
                    break;
                // Posted by room events for login timeout, login failure, disconnect and the other
                // side leaving. It logs out, destroys the room and closes the screen.
                case 1003:
                    showMsg("对方已挂断");
                    if (mVideoRoom != null) {
                        mVideoRoom.logoutRtcRoom();
                        mVideoRoom.destroy();
                    }
                    finish();
                    break;
                // Re-posts itself every second until onDestroy clears the queue, so the label
                // keeps counting from mStartTime.
                case 1004:
                    callTimeTv.setText(getCallTimeStr(mStartTime));
                    handler.sendEmptyMessageDelayed(1004, 1000);
                    break;
                // Vibrates for one second and repeats every two seconds, giving a one-second on,
                // one-second off pattern. Accepting the call removes it.
                case 1005://震动
                    vibrate();
                    handler.sendEmptyMessageDelayed(1005, 2000);
                    break;
                // Every minute of an active call this shows a prompt and schedules the next one
                // whether or not the prompt is answered. anDialogComfirm ends the call, and
                // anDialogCancle leaves it running.
                case 1006:
                    new OpenDoorHintDialog.Builder(CallSuperActivity.this)
                            .setHint("即将关闭通话，点击确定继续通话")
                            .setTargetId(OpenDoor.superTargetId)
                            .setItemClickListener(CallSuperActivity.this)
                            .setTvConfirmHint("取消")
                            .setTvCancelHint("确定")
                            .build()
                            .show();
                    handler.sendEmptyMessageDelayed(1006, 60000);
                    break;
                // Posted 15 seconds after the user accepts. Only case 1001 removes it, so if the
                // login never succeeds within that time the call is closed.
                case 1007:
                    showMsg("对方已接通");
                    if (mVideoRoom != null) {
                        mVideoRoom.logoutRtcRoom();
                        mVideoRoom.destroy();
                    }
                    finish();
                    break;
                // The 30-second no-answer timeout armed in InitRTCRoom; accepting removes it
                // before it fires.
                case 1008:
                    showMsg("通话未接通");
                    if (mVideoRoom != null) {
                        mVideoRoom.logoutRtcRoom();
                        mVideoRoom.destroy();
                    }
                    finish();
                    break;
            }
        }
    };
    private String deviceName = "";
    private String filePath = "";
    /**
     * Defaults that are overwritten when the launching Intent carries an rtcToken extra.
     */
    private String rtcAppId = "YOUR_RTC_APP_ID", rtcRoomName = "2222", rtcToken = "";
    private String deviceId = "";
    private String taskId = "";
    private String startTime = "";
    private String houseId = "";
    private String propertyId = "";
    private String rtcUserIdStr = "";
    /**
     * Stays 1 when no extras arrive; becomes 1000 when the rtcUserId extra cannot be parsed.
     */
    private long rtcUserId = 1;
    /**
     * Both microphone and camera are needed for the two-way video call.
     */
    private String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    /**
     * Set on accept. Hanging up reports to the presenter only while this is still false, meaning
     * the call was never answered.
     */
    private boolean isCall = false;
    private boolean speakerType = true;    //true开启扬声器
    private boolean micmuteType = true;      //true开启麦克风

    /**
     * Window flags make the call appear full screen over the lock screen, turn the screen on and
     * keep it on. The extras are copied into fields before setView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //锁屏时显示Activity并点亮屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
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
            // A null or non-numeric value such as "abc" throws NumberFormatException and falls
            // back to 1000.
            try {
                rtcUserId = Long.valueOf(rtcUserIdStr);
            } catch (Exception e) {
                rtcUserId = 1000;
            }
            LogUtils.i("超级屏------recordId：" + recordId + " deviceName：" + deviceName + " filePath：" + filePath + " rtcAppId：" + rtcAppId + " rtcRoomName：" + rtcRoomName + " deviceId：" + deviceId + " rtcUserId：" + rtcUserId + " taskId：" + taskId + " startTime：" + startTime);
        }
        setView(R.layout.activity_call_super);
    }

    /**
     * Handles a call delivered to an already running instance. The new extras overwrite the fields
     * only when no room exists yet, and notifications are cleared. A new ring and room are set up
     * only when no room exists yet, so a second call during an active one keeps the current call's
     * fields and room.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
            // Parsed as a long, as in onCreate; a null or non-numeric value falls back to 1000.
            try {
                rtcUserId = Long.valueOf(rtcUserIdStr);
            } catch (Exception e) {
                rtcUserId = 1000;
            }
            LogUtils.i("超级屏------onNewIntent recordId：" + recordId + " deviceName：" + deviceName + " filePath：" + filePath + " rtcAppId：" + rtcAppId + " rtcRoomName：" + rtcRoomName + " deviceId：" + deviceId + " rtcUserId：" + rtcUserId + " taskId：" + taskId + " startTime：" + startTime);
        }
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mNotificationManager.cancelAll();
        } else {
            mNotificationManager.cancelAll();
        }
        if (mVideoRoom == null) {
            if (!TextUtils.isEmpty(rtcToken)) {
                tvTalkbackName.setText(deviceName + "");
                RequestOptions options = new RequestOptions();
                options.error(R.mipmap.talkback_bg);
                options.placeholder(R.mipmap.talkback_bg);
                Glide.with(this).load(filePath).apply(options).into(ivRemoteRender);
            }
            if (!EasyPermissions.hasPermissions(this, perms)) {
                EasyPermissions.requestPermissions(this, getResources().getString(
                        R.string.guide_perms), 10001, perms);
            }
            // Only calls created less than 30 seconds ago ring. For example, with createTime
            // 12:00:00 and now 12:00:20, the span of 20 rings; at 12:00:45 the span of 45 shows
            // the hung-up text and hides both buttons. An empty createTime skips the check.
            if (!TextUtils.isEmpty(startTime)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long nine = TimeUtils.getTimeSpan(TimeUtils.getNowString(), startTime, simpleDateFormat, TimeConstants.SEC);
                if (nine < 30) {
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
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clearing every pending message and runnable first stops delayed finishes, prompts or the
     * door-open hand-off from firing after destruction. The room is destroyed here without logging
     * out.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        stopRingTone();
        if (mVideoRoom != null) {
            mVideoRoom.destroy();
        }
        super.onDestroy();
    }

    /**
     * Formats elapsed time as mm:ss. For example, 75,000 ms gives minute 1, padded to "01:", and
     * second 15, giving "01:15". Past 99 minutes the minute part simply grows to three digits.
     */
    public static String getCallTimeStr(long mStartTime) {
        long mSec = System.currentTimeMillis() - mStartTime;//计时毫秒数
        StringBuilder time = new StringBuilder();
        long minute = mSec / TimeConstants.MIN;
        if (minute < 10)
            time.append("0");
        time.append(minute).append(":");
        long second = mSec % TimeConstants.MIN / TimeConstants.SEC;
        if (second < 10)
            time.append("0");
        time.append(second);
        return time.toString();
    }

    /**
     * Returns only the seconds within the current minute, 0 to 59. For example, 75,000 ms returns
     * 15.
     */
    public static long getCallTimeLong(long mStartTime) {
        long mSec = System.currentTimeMillis() - mStartTime;//计时毫秒数
        StringBuilder time = new StringBuilder();
        long minute = mSec / TimeConstants.MIN;
        if (minute < 10)
            time.append("0");
        time.append(minute).append(":");
        long second = mSec % TimeConstants.MIN / TimeConstants.SEC;
        return second;
    }

    @Override
    protected CallSuperPresenter createPresenter() {
        return new CallSuperPresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Clears the pushed task, reports to the device that the call arrived, then loads the visitor
     * picture, asks for permissions and applies the same 30-second freshness check as onNewIntent.
     */
    @Override
    protected void initViews() {
        hideTopBar(true);
        if (!TextUtils.isEmpty(taskId)) mPresenter.clearTask(taskId);//清除消息
        //通知设备反馈
        mPresenter.callFeedBack(recordId);
        // 实例化NotificationManager
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mNotificationManager.cancelAll();
        }
        if (!TextUtils.isEmpty(rtcToken)) {
            tvTalkbackName.setText(deviceName + "");
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.talkback_bg);
            options.placeholder(R.mipmap.talkback_bg);
            Glide.with(this).load(filePath).apply(options).into(ivRemoteRender);
        }
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getResources().getString(
                    R.string.guide_perms), 10001, perms);
        }
        if (!TextUtils.isEmpty(startTime)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long nine = TimeUtils.getTimeSpan(TimeUtils.getNowString(), startTime, simpleDateFormat, TimeConstants.SEC);
            if (nine < 30) {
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
     * Starts the vibration loop, the 30-second no-answer timeout and the ringtone before creating
     * the room, so ringing and the timeout run even if initWithAppID returns null. Auto publish
     * and auto subscribe let streams flow as soon as DoLogin joins; creating the room does not log
     * in.
     */
    protected void InitRTCRoom() {
        handler.sendEmptyMessage(1005);
        handler.sendEmptyMessageDelayed(1008, 30000);
        PlayRingTone(getContext());
        mVideoRoom = BaiduRtcRoom.initWithAppID(this,
                rtcAppId,
                rtcToken);
        if (mVideoRoom != null) {
            mVideoRoom.setBaiduRtcRoomDelegate(this);
            RtcParameterSettings rtc_setting = RtcParameterSettings.getDefaultSettings();
            rtc_setting.VideoResolution = mVideoResolution;
            rtc_setting.VideoFps = 30;
            rtc_setting.AutoPublish = true;
            rtc_setting.AutoSubScribe = true;

            mVideoRoom.setParamSettings(rtc_setting, RtcParameterSettings.RtcParamSettingType.RTC_PARAM_SETTINGS_ALL);
            mVideoRoom.setMediaServerURL("wss://rtc2.exp.bcelive.com/janus");
            mVideoRoom.setLocalDisplay(locallayout);
            mVideoRoom.setRemoteDisplay(remotelayout);
        }
    }

    /**
     * Turns on gain control, noise suppression and echo cancellation and enables the camera before
     * joining with the room name, numeric user ID and the logged-in user's name. mVideoRoom must
     * be non-null here; the accept handler checks that.
     */
    protected void DoLogin() {
        LogUtils.i("超级屏------DoLogin");
        UserBean mUser = BaseApplication.getUser_2();
        mVideoRoom.enableAgc(true);
        mVideoRoom.enableBdANS(true);
        mVideoRoom.enableAns(true);
        mVideoRoom.enableAec(true);
        mVideoRoom.muteCamera(false);
        mVideoRoom.loginRtcRoomWithRoomName(rtcRoomName, rtcUserId, mUser.getUserName());
        mVideoRoom.switchLoundSpeaker();
    }

    @OnClick({R.id.ll_hangup_call, R.id.ll_accept_call, R.id.ll_open_btn, R.id.ll_speakerphone, R.id.ll_micmute})
    public void onViewClicked(View view) {
        // Proceeds only when DoubleClick.isFastClick allows a click for this view ID.
        if (!DoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            // Only sends the door-open request; success comes back through openSuperGuardTrue.
            case R.id.ll_open_btn:
                if (mNotificationManager != null) {
                    mNotificationManager.cancelAll();
                }
                mPresenter.openSuperGuard(deviceId, recordId, houseId);
                break;
            // Reports a hang-up only for an unanswered call, then stops the ring and leaves and
            // destroys the room before finishing.
            case R.id.ll_hangup_call:
                if (mNotificationManager != null) {
                    mNotificationManager.cancelAll();
                }
                if (!isCall) {//未接通
                    mPresenter.callHangUp(recordId);
                }
                stopRingTone();
                if (mVideoRoom != null) {
                    mVideoRoom.logoutRtcRoom();
                    mVideoRoom.destroy();
                }
                finish();
                break;
            // The order matters: the ring loop and 30-second timeout are removed first so they
            // cannot end an answered call, then the 15-second watchdog is armed, and only then
            // does the login start. A failure anywhere in this block ends the screen as hung up.
            case R.id.ll_accept_call:
                if (mNotificationManager != null) {
                    mNotificationManager.cancelAll();
                }
                LogUtils.i("超级屏------ll_accept_call");
                try {
                    isCall = true;
                    handler.removeMessages(1005);
                    handler.removeMessages(1008);
                    handler.sendEmptyMessageDelayed(1007, 15000);//15s内未收到对方通话建立的信息，挂断
                    stopRingTone();
                    //接通
                    if (mVideoRoom != null) {
                        llAcceptCall.setEnabled(false);
                        callTimeTv.setText("呼叫中...");
                        DoLogin();
                    }
                } catch (Exception e) {
                    showMsg("对方已挂断");
                    finish();
                }
                break;
            // The label and icon are set from the old flag value, and then the flag flips along
            // with the speaker route.
            case R.id.ll_speakerphone:// 扬声器开关
                if (mVideoRoom != null) {
                    tvSpeakerphone.setText(speakerType ? "打开" : "关闭");
                    ivSpeakerphone.setImageDrawable(getResources().getDrawable(speakerType ? R.mipmap.talkback_speakerphone_close : R.mipmap.talkback_speakerphone_open));
                    speakerType = !speakerType;
                    mVideoRoom.switchLoundSpeaker();
                }
                break;
            // Passing the old flag mutes when the mic was on (true) and unmutes when it was off;
            // the flag flips afterwards.
            case R.id.ll_micmute:// 麦克风开关
                if (mVideoRoom != null) {
                    tvMicmute.setText(micmuteType ? "打开" : "关闭");
                    ivMicmute.setImageDrawable(getResources().getDrawable(micmuteType ? R.mipmap.talkback_micmute_close : R.mipmap.talkback_micmute_open));
                    mVideoRoom.muteMicphone(micmuteType);
                    micmuteType = !micmuteType;
                }
                break;
        }
    }

    /**
     * Each call creates a new looping player and replaces the field. It plays until stopRingTone.
     */
    public void PlayRingTone(Context context) {
        mMediaPlayer = MediaPlayer.create(this, R.raw.audio_rtc_accept);//循环播放铃声
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    public void stopRingTone() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onEngineStatisticsInfo(BigInteger statistic, Object extra) {

    }

    @Override
    public void onStreamInfoUpdate(String[] info) {

    }

    /**
     * Room callbacks are moved onto the UI thread because they post to the handler and touch the
     * room. The codes are mapped as the case labels show, and only login success and the failure
     * or leave events change the call's state.
     */
    @Override
    public void onRoomEventUpdate(int type, long errorCode, String info) {
        runOnUiThread(() -> {
            String room_changed = "";
            switch (type) {
                // Unmutes the mic and hands off to case 1001 one second later, where the publisher
                // count decides whether the call goes on.
                case 100: //"登录房间成功";
                    room_changed = "登录房间成功";
                    mVideoRoom.muteMicphone(false);
                    mVideoRoom.switchLoundSpeaker();
                    handler.sendEmptyMessageDelayed(1001, 1000);
                    break;
                case 101: //"登录房间超时";
                    room_changed = "登录房间超时";
                    handler.sendEmptyMessage(1003);
                    break;
                case 102:
                    room_changed = "登录房间失败";
                    handler.sendEmptyMessage(1003);
                    break;

                case 103://"和房间连接断开";
                    room_changed = "和房间连接断开";
                    handler.sendEmptyMessage(1003);
                    break;

                // Someone joining or video starting and stopping are only logged; the call is
                // confirmed in case 1001.
                case 104://"房间  来人+";
                    room_changed = "房间  来人+";
                    break;

                case 105: //"房间  走人";
                    room_changed = "房间  走人";

                    handler.sendEmptyMessage(1003);
                    break;

                case 106: //"房间  远程渲染";
                    room_changed = "房间  远程渲染";
                    break;

                case 107: //"房间  远程消失";
                    room_changed = "房间  远程消失";
                    break;
                default:
                    room_changed = "房间其他错误信息: " + type;
                    break;
            }
            LogUtils.i("超级屏------房间:onRoomEventUpdate is: " + room_changed);
        });
    }

    /**
     * Media connection states are only logged and do not affect the call.
     */
    @Override
    public void onPeerConnectStateUpdate(int type) {
        String roomState;
        switch (type) {
            case 2000:
                roomState = "媒体流建立";
                break;
            case 2001://"媒体发送成功";
                roomState = "媒体发送成功";
                break;
            case 2002:
                roomState = "媒体发送失败";
                break;
            case 2003:
                roomState = "媒体断开";
                break;
            default:
                roomState = "媒体：" + type;
                break;
        }
        LogUtils.i("超级屏------媒体: onPeerConnectStateUpdate is: " + roomState);
    }

    @Override
    public void onErrorInfoUpdate(int errorcode) {
        LogUtils.i("超级屏------错误: onErrorInfoUpdate is: " + errorcode);
    }

    @Override
    public void onRoomDataMessage(ByteBuffer message) {

    }

    /**
     * Runs when the presenter reports the door opened. After three seconds it leaves the room and
     * opens AuthorizationActivity with the device, visitor picture, property and house. The
     * runnable sits on the handler, so onDestroy cancels it if the screen closes first.
     */
    @Override
    public void openSuperGuardTrue() {
        showMsg("开门成功，3s后通话结束");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mVideoRoom != null) {
                    mVideoRoom.logoutRtcRoom();
                    mVideoRoom.destroy();
                }
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", deviceId);
                bundle.putString("visitorFaceUrl", filePath);
                bundle.putString("propertyId", propertyId);
                bundle.putString("houseId", houseId);
                startActivity(AuthorizationActivity.class, bundle);
                finish();
            }
        }, 3000);
    }

    /**
     * One-second pulse; case 1005 repeats it every two seconds.
     */
    private void vibrate() {
        long milliseconds = 1000;
        VibrateUtils.vibrate(milliseconds);
    }

    /**
     * Leaves the call running; case 1006 has already scheduled the next prompt.
     */
    @Override
    public void anDialogCancle(int targetID) {

    }

    /**
     * Ends the call from the keep-alive prompt by leaving and destroying the room.
     */
    @Override
    public void anDialogComfirm(int targetID) {
        if (mVideoRoom != null) {
            mVideoRoom.logoutRtcRoom();
            mVideoRoom.destroy();
        }
        finish();
    }

    /**
     * Runs the room setup once the requested microphone and camera permissions are granted, unless
     * a room already exists or the call has already been shown as hung up.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (mVideoRoom == null && llAcceptCall.getVisibility() == View.VISIBLE) {
            InitRTCRoom();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
