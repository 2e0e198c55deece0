/*
 * Shows an incoming video intercom call. The launching intent supplies room and device details.
 * While the call rings, the screen plays the ringtone, vibrates, builds an RTC session that draws
 * remote video into a surface renderer, and fetches a caller snapshot over a separate WebSocket.
 * Accepting stops the alert, closes that socket, starts the RTC connection and a minutes:seconds
 * timer, and notifies the presenter. One Handler carries periodic and cross-thread work by message
 * code: 1001 timer tick, 1002 vibration, 1004 close the call, 1010 show the snapshot. Hanging up
 * sends bye messages to the peer and finishes after a delay.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.callZZW;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.zzwtec.SurfaceViewRenderer;

import butterknife.BindView;
import butterknife.OnClick;
import garleno.interfaces.CallStatus;
import garleno.interfaces.StateListener;
import garleno.webrtc.AppRtcSDK;
import garleno.webrtc.RTCSDK;

/**
 * 视频通话界面
 */

public class CallZZWActivity  extends BaseActivity<CallZZWContract.View,CallZZWPresenter> implements CallZZWContract.View{
    /**
     * RTC session: null until initApprtc builds it, and set back to null in onPause while no call
     * has been accepted.
     */
    RTCSDK apprtc;
    @BindView(R.id.remote_render)
    SurfaceViewRenderer remoteRender;
    @BindView(R.id.iv_remote_render)
    ImageView ivRemoteRender;
    @BindView(R.id.tv_talkback_name)
    TextView tvTalkbackName;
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
    /**
     * Created lazily by PlayRingTone; stopRingTone expects it to be set already.
     */
    Ringtone ringtone;
    //计时器
    @BindView(R.id.call_time_tv)
    TextView callTimeTv;
    /**
     * Wall-clock time at which the call was accepted. Zero means it has not been answered, and
     * onPause and onResume use this to decide whether to keep the session and resume the timer.
     */
    long mStartTime;

    /**
     * Snapshot URL taken from the WebSocket thread, read later on the handler's thread when
     * message 1010 is handled.
     */
    String imgUrl = "";

    /**
     * Created on the activity's thread, so messages sent from WebSocket or SDK callback threads
     * are handled there, where views and Glide can be touched.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1001:
                    callTimeTv.setText(getCallTimeStr(mStartTime));
                    // Re-arms itself every second. The text is recomputed from mStartTime instead
                    // of being counted up, so a late or missed tick causes no drift.
                    handler.sendEmptyMessageDelayed(1001,1000);
                    break;
                case 1002:
                    vibrate();
                    // Vibrates every two seconds until accept removes message 1002 or onPause
                    // clears the queue.
                    handler.sendEmptyMessageDelayed(1002,2000);
                    break;
                case 1004:
                    closeCall();
                    break;
                case 1010:
                    // Loads the snapshot only while the placeholder image is still shown; after
                    // accept the placeholder is gone and the URL is ignored.
                    if(ivRemoteRender.getVisibility() == View.VISIBLE){
                        Glide.with(CallZZWActivity.this)
                                .load(imgUrl)
                                .into(ivRemoteRender);
                    }

                    break;
            }
        }
    };


    private String roomId = "";
    private String roomUri = "";
    private String captureKey = "";
    private String callName = "";
    private String serialNumber = "";
    private String intercomId = "";  //对讲id
    private boolean isCall = false; //是否接通
    private boolean speakerType = true;  //扬声器类型
    private boolean micmuteType = true;  //麦克风类型
    private int currVolume = 0;  //当前的扬声器音量值

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        roomId = getIntent().getStringExtra("homeId");
        roomUri = getIntent().getStringExtra("homeUri");
        // Replaces "android" with "ios" in the room URI from the intent before use; a missing
        // extra throws here.
        roomUri = roomUri.replace("android","ios");
        captureKey = getIntent().getStringExtra("captureKey");
        callName = getIntent().getStringExtra("callName");
        serialNumber = getIntent().getStringExtra("serialNumber");
        intercomId = getIntent().getStringExtra("intercomId");
        LogUtils.i("CallActivity---","onCreate--roomId:"+roomId+" roomUri:"+roomUri);
        setView(R.layout.activity_call_zzw);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume builds the session and its listener. A later resume during an accepted
        // call only restarts the timer ticks that onPause dropped.
        if(apprtc == null){
            initApprtc();
            initEvents();
        }else if(mStartTime != 0){
            //通话中恢复时继续计时
            handler.sendEmptyMessage(1001);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears every pending message and posted runnable, which stops the timer and vibration
        // and cancels the delayed snapshot fetch and button reveal if they have not run.
        handler.removeCallbacksAndMessages(null);
        if(Util.isOnMainThread()){
            Glide.with(this).pauseRequests();
        }
        //已接通的通话保留连接
        if(mStartTime == 0){
            // Only an unanswered call drops its session reference, so the next onResume rebuilds
            // it; an accepted call keeps its session.
            apprtc = null;
        }
        closeWebSocket();
    }

    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRingTone();
        ringtone = null;
    }

    //点击返回键
    @Override
    public void onBackPressed() {
        // Back is treated as a hang-up, so it closes through the same delayed path as the hang-up
        // button.
        onCallHangUp();
    }

    @Override
    protected CallZZWPresenter createPresenter() {
        return new CallZZWPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        tvTalkbackName.setText(callName);
        // Starts the two-second vibration loop alongside the ringtone.
        handler.sendEmptyMessage(1002);
        PlayRingTone(getContext());
        initApprtc();
    }


    /**
     * 初始化RTC
     */
    protected void initApprtc() {
        // The rewritten room URI and the room id are what the SDK uses to find the session.
        Uri roomUri2 = Uri.parse(roomUri);

        //连接属性的设置
        AppRtcSDK.Builder builder = new AppRtcSDK.Builder();
        //不启动本地相机，只定义远端render
        builder.setDefaultIniter(false);
        builder.setDelaultVideoCallReceiveEnabled(true);
        builder.setDelaultRemoteRender(remoteRender);
        //设置连接属性
        builder.setDelaultRoomUri(roomUri2);
        builder.setDelaultRoomId(roomId);
        //获取RTCSDK
        apprtc = builder.build();
        //延时获取图片
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The snapshot fetch runs one second after the session is built, and the accept
                // button appears only after three seconds. Both are posted to the handler, so
                // neither runs if onPause clears it first.
                getImage(roomId);
            }
        },1000);
        //延时显示接听按钮
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llAcceptCall.setVisibility(View.VISIBLE);
            }
        },3000);
    }

    /**
     * 初始化事件
     */
    @Override
    protected void initEvents() {
        // Each SDK callback is logged and then passed to a parsing helper, or, on close, to
        // message 1004, which disconnects and finishes.
        apprtc.setDelaultStateListener(new StateListener() {
            //websocket打开了
            @Override
            public void onWebSocketOpen() {
                LogUtils.i("CallActivity---", "onWebSocketOpen: ");
            }

            //如果设备在房间里的话，收到的消息会通过这个返回
            @Override
            public void onMessage(String message) {
                LogUtils.i("CallActivity---", "onMessage: " + message);
                praseMessageReciece(message);
            }

            //这个是出错的回馈
            @Override
            public void onError(int code) {
                LogUtils.i("CallActivity---", "onError: " + code);
                praseError(code);
            }

            //连接断开
            @Override
            public void onClose() {
                LogUtils.i("CallActivity---", "onClose: ");
                handler.sendEmptyMessage(1004);
            }

            //状态发生改变
            @Override
            public void onStatusChange(CallStatus status) {
                LogUtils.i("CallActivity---", "onStatusChange: " + status);
                praseStatus(status);
            }

            //log和Toast中的信息
            @Override
            public void logAndToast(String msg) {
                LogUtils.i("CallActivity---", "logAndToast: " + msg);
            }
        });
    }

    @OnClick({R.id.ll_micmute, R.id.ll_speakerphone,R.id.ll_accept_call,R.id.ll_hangup_call,R.id.ll_open_btn})
    public void onViewClicked(View view) {
        // A repeated fast click on the same view id is ignored, as judged by DoubleClick.
        if(!DoubleClick.isFastClick(view.getId())){
            return;
        }
        switch (view.getId()){
            case R.id.ll_accept_call:
                // Accept does nothing until the session exists.
                if(apprtc != null){
                    ivRemoteRender.setVisibility(View.GONE);
                    remoteRender.setVisibility(View.VISIBLE);
                    isCall = true;
                    handler.removeMessages(1002);
                    stopRingTone();
                    //接通连接后，断开webSocket
                    closeWebSocket();
                    // The snapshot socket and any pending snapshot load are dropped once live
                    // video starts.
                    handler.removeMessages(1010);
                    //切换为通话中的按钮
                    llAcceptCall.setVisibility(View.GONE);
                    llMicmute.setVisibility(View.VISIBLE);
                    llSpeakerphone.setVisibility(View.VISIBLE);
                    //开始通话
                    apprtc.startConnect(this);
                    // Recording the start time marks the call as answered for onPause and
                    // onResume; the first tick shows after one second, e.g. "00:01".
                    mStartTime = System.currentTimeMillis();
                    handler.sendEmptyMessageDelayed(1001,1000);
                    mPresenter.connect(serialNumber);
                }
                break;
            case R.id.ll_hangup_call:
                stopRingTone();
                onCallHangUp();
                break;
            case R.id.ll_micmute:
                // A true micmuteType means the mic is live, so this click mutes it and flips the
                // flag; the label and icon are chosen from the value before the flip.
                tvMicmute.setText(!micmuteType?"关闭":"打开");
                ivMicmute.setImageDrawable(getResources().getDrawable(micmuteType?R.mipmap.talkback_micmute_close:R.mipmap.talkback_micmute_open));
                if(micmuteType){
                    openMicmute();
                    micmuteType = false;
                }else{
                    closeMicmute();
                    micmuteType = true;
                }
                break;
            case R.id.ll_speakerphone:
                // speakerType starts true, so the first click calls closeSpeaker, and each later
                // click alternates.
                tvSpeakerphone.setText(!speakerType?"关闭":"打开");
                ivSpeakerphone.setImageDrawable(getResources().getDrawable(speakerType?R.mipmap.talkback_speakerphone_close:R.mipmap.talkback_speakerphone_open));
                if(speakerType){
                    closeSpeaker();
                    speakerType = false;
                }else{
                    openSpeaker();
                    speakerType = true;
                }
                break;
            // Door opening goes through the presenter with the intercom id and serial number, and
            // it does not end the call.
            case R.id.ll_open_btn:
                //远程开门
                mPresenter.openDoor(intercomId,serialNumber);
                break;
        }
    }


    //收到错误回馈
    public void praseError(int code){
        // Code 1 and any unlisted code are ignored; the others show a message but leave the call
        // open.
        switch (code) {
            case 0:
                showErrorMsg("websoket连接错误");
                break;
            case 1:
                break;
            case 2:
                showErrorMsg("onChanne连接错误");
                break;
            case 3:
                showErrorMsg("初始化错误");
                break;
        }
    }

    //如果设备在房间里的话，收到其它终端发来的消息会通过这里返回
    public void praseMessageReciece(String message){
        // Either the exact marker string or any message containing "bye" ends the call; these are
        // the same strings onCallHangUp sends to the peer.
        if (TextUtils.equals(message, "malimalibye")) {
            //对方挂断了
            handler.sendEmptyMessage(1004);
        } else  if(message.contains("bye")){
            //对方挂断了
            handler.sendEmptyMessage(1004);
        }
    }

    //状态发生改变回调
    public void praseStatus(CallStatus status){
        // Only CALL_NOROOM acts, closing the call; every other state is an empty branch.
        if (status == CallStatus.CALL_WAITING) {
            //呼叫等待
        } else if (status == CallStatus.CALL_NOROOM) {
            //对方无在线回应，不存在房间
            handler.sendEmptyMessage(1004);
        } else if (status == CallStatus.CALL_IS_FULL) {
            //房间满员
        } else if (status == CallStatus.CALL_BEGIN) {
            //视频开始通话
        } else if (status == CallStatus.CALL_NOBODY) {
            //建立与服务端连接后，房间无其它人
        } else if (status == CallStatus.CALL_HANGUP) {
            //呼叫挂断
        } else if (status == CallStatus.CALL_FINISH) {
            //通话结束
        }
    }

    @Override
    public void onCallHangUp() {
        // The session is disconnected and the activity finished three seconds later, which gives
        // the bye messages time to go out.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(apprtc != null){
                    apprtc.disconnect();
                }
                finish();
            }
        },3000);
        // With a live session, the peer is told to hang up twice: once as a JSON object of type
        // "bye" and once as a plain marker string. Without a session the activity finishes at
        // once.
        if(apprtc != null){
            isCall = true;
            JSONObject obj = new JSONObject();
            try {
                obj.put("type", "bye");
                apprtc.sendMessageToOther(obj.toString());
                apprtc.sendMessageToOther("malimalibye");
            } catch (JSONException e) {
                e.printStackTrace();
                // If building the JSON fails, the activity finishes at once while the delayed
                // disconnect stays queued.
                finish();
            }
        }else{
            finish();
        }
    }

    /**
     * Target of message 1004, sent on remote hang-up, a missing room, a closeRoom notice and an
     * SDK close.
     */
    private void closeCall(){
        if(apprtc != null){
            apprtc.disconnect();
        }
        finish();
    }

    /**
     * 震动
     */
    private void vibrate(){
        VibrateUtils.vibrate(1000);
    }

    //打开扬声器
    public void openSpeaker() {
        try {
            AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
            // Switches audio into call mode and saves the current voice-call volume before forcing
            // the speaker on at maximum, so that closeSpeaker can restore the saved level.
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            // 获取系统当前音量
            currVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            // If the speaker is already on, only the mode and the saved volume change.
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //关闭扬声器
    public void closeSpeaker() {
        try {
            AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
            // Restores the volume last saved by openSpeaker, and only when the speaker is on.
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, currVolume, 0);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //设置麦克风静音
    public void openMicmute() {
        AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
        audioManager.setMicrophoneMute(true);
    }
    //取消麦克风静音
    public void closeMicmute() {
        AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
        audioManager.setMicrophoneMute(false);
    }

    /**
     * Snapshot WebSocket, opened by getImage on a worker thread and closed on accept and in
     * onPause.
     */
    private MyWebSocket myWebSocket = null;
    /**
     * Taken from the capture service reply and reused in the request sent over the socket.
     */
    private String me;
    private String roomKey;

    /**
     * 获取图片
     * @param roomeaddress 房间id
     */
    private void getImage(final String roomeaddress) {
        // Runs on its own thread because the network calls block. It does a GET with 8-second
        // timeouts, reads the body as text and parses it as JSON for roomLink, me and roomKey.
        new Thread() {
            @Override
            public void run() {
                try {
                    URL photoUrl = new URL("http://captureroom.garleno.com/capture-" + roomeaddress + "/1"); // 创建url对象
                    HttpURLConnection urlConn = (HttpURLConnection) photoUrl.openConnection(); // 打开urlConn连接
                    urlConn.setRequestMethod("GET"); // 设置请求方法
                    urlConn.setConnectTimeout(8000); // 设置连接时长
                    urlConn.setReadTimeout(8000); // 设置读取数据时长
                    urlConn.connect(); // 建立连接
                    InputStream is = urlConn.getInputStream(); // 输入流接收响应数据

                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    String line = null;
                    while ((line = bufferedReader.readLine()) != null) {
                        buffer.append(line);
                    }
                    String result = buffer.toString();
                    LogUtils.i("CallActivity---", "getImage result: " + result);
                    //建立WebSocket连接
                    JSONObject jsonObject = new JSONObject(result);
                    String roomLink = jsonObject.optString("roomLink"); // 房间链接
                    me = jsonObject.optString("me");
                    roomKey = jsonObject.optString("roomKey");
                    URI uri = new URI(roomLink);
                    // connectBlocking waits for the handshake, so the request naming the room key,
                    // the user and the "mobile" type is sent after it. For a reused socket the
                    // send happens only if connectBlocking returns true.
                    if(myWebSocket == null){
                        myWebSocket = new MyWebSocket(uri,new Draft_17());
                        myWebSocket.connectBlocking();
                        String sendStr = "{\"r\":\"" + roomKey + "\",\"u\":\"" + me + "\",\"t\":\"mobile\",\"m\":\"url\"}";
                        webSocketSendMessage(sendStr);
                    }else{
                        if(myWebSocket.connectBlocking()){
                            String sendStr = "{\"r\":\"" + roomKey + "\",\"u\":\"" + me + "\",\"t\":\"mobile\",\"m\":\"url\"}";
                            webSocketSendMessage(sendStr);
                        }
                    }
                } catch (Exception e) {
                    // Any network, JSON or URI failure is only logged, so the screen keeps the
                    // placeholder and shows no snapshot.
                    LogUtils.i("CallActivity---", "getImage Exception: " + e.toString());
                }
            }
        }.start();
    }

    //向门口机发送指令
    private void webSocketSendMessage(String sendStr) {
        try {
            // A send before the socket exists or after closeWebSocket is skipped silently, and
            // send errors are only printed.
            if (myWebSocket != null) {
                myWebSocket.send(sendStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭WebSocket连接
    private void closeWebSocket() {
        if (myWebSocket != null) {
            // Clearing the field lets a later getImage create a new client.
            myWebSocket.close();
            myWebSocket = null;
        }
    }


    private class MyWebSocket extends WebSocketClient{

        public MyWebSocket(URI serverUri, Draft protocolDraft) {
            super(serverUri, protocolDraft);
        }

        @Override
        public void onOpen(ServerHandshake serverHandshake) {
            LogUtils.i("CallActivity---", "MyWebSocket onOpen: ");
        }

        @Override
        public void onMessage(String msg) {
            LogUtils.i("CallActivity---", "MyWebSocket onMessage: " + msg);
            // Replies shorter than two characters are logged as a failed snapshot, and "ok" is
            // ignored.
            if(TextUtils.isEmpty(msg) || msg.length() < 2){
                LogUtils.i("CallActivity---", "门口机返回信息长度不够，获取快照失败，提示使用其他方式");
            }else if("ok".equals(msg)) {

            } else if (msg.contains("http")){
                // Any reply containing "http" is taken as the snapshot URL and handed to the
                // handler for loading.
                imgUrl = msg;
                handler.sendEmptyMessage(1010);
            }else if ("closeRoom".equals(msg)){  //收到关闭房间信息后主动挂断
                // A closeRoom notice from the device ends the call through message 1004.
                handler.sendEmptyMessage(1004);
            }
        }

        @Override
        public void onClose(int i, String s, boolean b) {
            LogUtils.i("CallActivity---", "MyWebSocket onClose: ");
        }

        @Override
        public void onError(Exception e) {
            LogUtils.i("CallActivity---", "MyWebSocket onError: " + e.toString());
        }
    }


    /**
     * 获取通话时间，格式为 分:秒
     */
    public static String getCallTimeStr(long millisecond_start) {
        String content = "";
        long millisecond_end = System.currentTimeMillis();
        long millisecond = millisecond_end - millisecond_start;
        StringBuilder timeSb = new StringBuilder();
        // Minutes are whole, zero-padded to two digits and not capped. For example, 125000 ms
        // gives 2 minutes and (125000 % 60000) / 1000 = 5 seconds, so "02:05"; 6000000 ms gives
        // "100:00".
        long temp = millisecond / (1000 * 60);
        if (temp < 10) {
            timeSb.append("0");
        }
        timeSb.append(temp);
        timeSb.append(":");
        temp = (millisecond % (1000 * 60)) / 1000;
        if (temp < 10) {
            timeSb.append("0");
        }
        timeSb.append(temp);
        content = timeSb.toString();
        return content;
    }


    /**
     * 播放默认铃声
     */
    public  void  PlayRingTone(Context context){
        // Uses the system default ringtone, and skips play if the same Ringtone is already
        // playing.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        if(ringtone ==null){
            ringtone = RingtoneManager.getRingtone(getContext(), notification);
        }
        if(!ringtone.isPlaying()){
            ringtone.play();
        }
    }

    /**
     * 关闭铃声
     */
    public  void  stopRingTone(){
        // PlayRingTone must have run first, since that is where ringtone is created.
        ringtone.stop();
    }
    /**
     * 获取默认铃声的URI
     */
    public static Uri getDefaultRingtoneUri(Context context) {
        // Returns the actual default ringtone setting, not the symbolic default URI that
        // PlayRingTone uses.
        return  RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
    }
}
