/*
 * Runs one WebRTC audio/video call for an Android activity and reports its progress to a
 * StateListener. Options gathered by the Builder are copied into the SDK; startConnect binds a
 * WebSocketService, prepares the EGL renderers, peer connection parameters, factory and signaling
 * client, and then connects the room. Signaling goes either through the bound WebSocket service
 * or, in P2P mode, straight over a socket singleton chosen by role. Signaling and peer connection
 * callbacks are posted to the activity's UI thread, where offers, answers and ICE candidates are
 * exchanged. Flags such as iceConnected, remoteStatus and isError carry state between these
 * callbacks until disconnect releases everything once.
 */
package garleno.webrtc;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.zzwtec.Camera1Enumerator;
import org.webrtc.zzwtec.Camera2Enumerator;
import org.webrtc.zzwtec.CameraEnumerator;
import org.webrtc.zzwtec.CameraVideoCapturer;
import org.webrtc.zzwtec.EglBase;
import org.webrtc.zzwtec.IceCandidate;
import org.webrtc.zzwtec.Logging;
import org.webrtc.zzwtec.PeerConnection;
import org.webrtc.zzwtec.PeerConnectionFactory;
import org.webrtc.zzwtec.RendererCommon;
import org.webrtc.zzwtec.SessionDescription;
import org.webrtc.zzwtec.SurfaceViewRenderer;
import org.webrtc.zzwtec.VideoCapturer;
import org.webrtc.zzwtec.VideoFileRenderer;
import org.webrtc.zzwtec.VideoFrame;
import org.webrtc.zzwtec.VideoSink;

import garleno.apprtc.AppRTCAudioManager;
import garleno.apprtc.AppRTCClient;
import garleno.apprtc.PeerConnectionClient;
import garleno.apprtc.WebSocketRTCClient;
import garleno.interfaces.CallStatus;
import garleno.interfaces.OperationIf;
import garleno.interfaces.StateListener;
import garleno.p2p.EventObserver;
import garleno.p2p.ServerSocketClient;
import garleno.p2p.SocketClient;
import garleno.services.WebSocketService;
import garleno.utils.LogUtil;
import garleno.websocket.WebSocketChannelEvents;

/**
 * Receives signaling, WebSocket channel, peer connection and P2P socket events in one object and
 * exposes the OperationIf operations. It can only be built through Builder.
 * setDelaultStateListener must be called before startConnect, because prepareParamterCall and
 * startCall call mStatusCallback without a null check.
 */
public  final class AppRtcSDK extends RTCSDK implements  AppRTCClient.SignalingEvents, WebSocketChannelEvents,
        PeerConnectionClient.PeerConnectionEvents, EventObserver, OperationIf {
  private static final String TAG = "AppRTC";
  private static final String[] MANDATORY_PERMISSIONS = {"android.permission.MODIFY_AUDIO_SETTINGS",
          "android.permission.RECORD_AUDIO", "android.permission.INTERNET"};

  private SurfaceViewRenderer localRender;
  private SurfaceViewRenderer remoteRender;
  /**
   * Renderers receive frames only through these proxies, so a target can be swapped or cleared at
   * any time. release detaches the targets and drops the proxies.
   */
  private ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();
  private ProxyVideoSink localProxyRenderer = new ProxyVideoSink();
  private PeerConnectionClient peerConnectionClient;
  private AppRTCClient appRtcClient;
  private AppRTCClient.RoomConnectionParameters roomConnectionParameters;
  private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
  private boolean commandLineRun = false;

  private AppRTCAudioManager audioManager;
  private EglBase rootEglBase;
  /**
   * init adds the remote proxy here, plus the file renderer when an output path is set.
   * releaseRender clears the list and sets it to null.
   */
  private List<VideoSink> remoteRenderers = new ArrayList<VideoSink>();

  private boolean activityRunning;
  private Activity activity;
  private AppRTCClient.SignalingParameters signalingParameters;
  private VideoFileRenderer videoFileRenderer;
  /**
   * Set true in onIceConnected, and false at start and on ICE disconnect. sendMessageToOther only
   * uses the data channel while this is true.
   */
  private boolean iceConnected = false;
  /**
   * Latches the first peer connection or channel error so only one error is reported. Nothing
   * shown resets it.
   */
  private boolean isError;
  private boolean micEnabled = true;
  private boolean screencaptureEnabled = false;

  private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;

  /**
   * Set in startCall. callConnected measures the logged connection delay from this time.
   */
  private long callStartedTimeMs = 0;
  private StateListener mStatusCallback;
  private WebSocketService webSocketService;

  //-----------P2P模式参数--------------------------
  private boolean p2pdirect = false;
  //员回环模式
  private boolean loopback = false;
  //日志追踪
  private boolean tracing = true;

  private Uri roomUri;
  private String roomId;
  //视频远端是否镜像
  private boolean remoteVideoMirror = true;
  //视频本地是否镜像
  private boolean localVideoMirro = true;

  /**
   * Becomes true once the room is connected. sendMessageToOther sends over signaling only after
   * that.
   */
  private boolean remoteStatus = false;
  private String defaultName;
  // true: 接收offer 并且发送answer 的一端
  private boolean initer = true;
  private int runTimeMs = 0;
  //远端视频开关--------------
  private boolean videoCallReceiveEnabled = true;
  //本地视频开关---------------
  private boolean videoCallSendEnable = true;
  //远端音频开关---------------
  private boolean audioCallReceiveEnabled = true;
  private boolean audioCallSendEnable = true;
  private boolean disableWebRtcAGCAndHPF = false;
  /**
   * A width and height of 0 mean no size was given. init replaces them with the display size for
   * screen capture.
   */
  private int videoWidth = 0;
  private int videoHeight = 0;
  private  int extraVideoFPS = 0;
  private  int extraVideoBitrate = 0;
  private  String extraVideoCodec = "VP9";
  private  boolean extraHWcodecEnabled = true;

  private boolean extraNoAudioProcessing = false;
  private int extraAudioBirate =0;
  private String extraAudioCodec = "ISAC";
  private int cameraType = CameraType.FRONT_CAMERA;


  private boolean videoFlexfecEnabled = true;
  private boolean captureToTexture = true;

  private boolean aecDump = false;
  private boolean useOpenSLES = true;
  private boolean disableBuiltInAEC = false;
  private boolean disableBuiltInAGC = false;
  private boolean disableBuiltInNS = false;
  private boolean enableLevelControl = false;


  // 视频输出文件
  private String saveRemoteVideoToFile ;
  // Video file parameters.
  private int videoOutWidth = 240;
  /**
   * Together with videoOutWidth, this is the frame size VideoFileRenderer writes when
   * saveRemoteVideoToFile is set; the default is 240 wide by 320 high.
   */
  private int videoOutHeight  = 320;

  // 消息 1：通话开始回调
  private Handler handler = new Handler(Looper.getMainLooper()){
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // The handler is bound to the main looper, so callBackCallBegin runs on the UI thread even
      // when message 1 is sent from elsewhere.
      if (msg.what == 1){
        callBackCallBegin();
      }
    }
  };
  /**
   * Keeps the last local answer made in P2P initiator mode, so a "resendanswer" request in
   * handleMessage can send it again.
   */
  private SessionDescription sdp_answer;


  /**
   * The bound WebSocketService arrives here asynchronously after bindService. realStarConnect and
   * onConnectedToRoomInternal wait for it to become non-null before using it, and a disconnect
   * sets it back to null.
   */
  ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      Log.i(TAG,"onServiceConnected");
      //这里是通过的连接Activity和Service中的onBind方法的IBinder得到的
      WebSocketService.MyBinder myBinder = (WebSocketService.MyBinder) service;
      //使用getService方法得到Service
      webSocketService = myBinder.getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      Log.i(TAG,"onServiceDisconnected");
      webSocketService = null;
    }
  };
  /**
   * Lets disconnect run release only once, even if it is called repeatedly.
   */
  private boolean hadRelease = false;

  /**
   * Copies every builder option. Fields the Builder does not carry, such as loopback, tracing and
   * the audio processing flags, keep their defaults here. The builder's videoCallSendEnable
   * default of false overwrites this class's default of true, so local video is off unless the
   * builder changes it.
   */
  private AppRtcSDK(Builder builder){
    this.initer = builder.initer;
    this.localRender = builder.localRender;
    this.remoteRender = builder.remoteRender;
    this.audioCallReceiveEnabled = builder.audioCallReceiveEnabled;
    this.audioCallSendEnable = builder.audioCallSendEnable;
    this.videoCallReceiveEnabled = builder.videoCallReceiveEnabled;
    this.videoCallSendEnable = builder.videoCallSendEnable;
    this.videoWidth = builder.videoWidth;
    this.videoHeight = builder.videoHeight;
    this.captureToTexture = builder.captureToTexture;
    this.remoteVideoMirror = builder.remoteVideoMirror;
    this.localVideoMirro = builder.localVideoMirro;

    this.extraVideoFPS = builder.extraVideoFPS;
    this.extraVideoBitrate = builder.extraVideoBitrate;
    this.extraVideoCodec = builder.extraVideoCodec;
    this.extraHWcodecEnabled = builder.extraHWcodecEnabled;
    this.extraNoAudioProcessing = builder.extraNoAudioProcessing;
    this.extraAudioBirate = builder.extraAudioBirate;
    this.extraAudioCodec = builder.extraAudioCodec;
    this.p2pdirect = builder.p2pdirect;
    this.commandLineRun = builder.commandLineRun;
    this.runTimeMs = builder.runTimeMs;
    this.roomUri = builder.roomUri;
    this.roomId = builder.roomId;
    this.saveRemoteVideoToFile = builder.saveRemoteVideoToFile;
    this.videoOutWidth = builder.videoOutWidth;
    this.videoOutHeight = builder.videoOutHeight;
    this.screencaptureEnabled = builder.screencaptureEnabled;
    this.cameraType = builder.cameraType;
    this.defaultName = builder.defaultName;
  }

  @Override
  public void startConnect(Activity activity){
    // Always asks for a real room connection. A false flag would only prepare media without
    // connecting.
    startPreviewAndConnect(activity,true);
  }

  /**
   * Clears the ICE and signaling state from an earlier call before init runs. init runs before the
   * service is bound, so the room connection may start before webSocketService exists;
   * realStarConnect handles that by polling.
   */
  private void startPreviewAndConnect(Activity activity,boolean isConnect) {
    this.activity = activity;
    iceConnected = false;
    signalingParameters = null;
    init(isConnect);
    Intent intent = new Intent(this.activity.getApplicationContext(), WebSocketService.class);
    // The service is both bound and started. Binding hands over the binder, and startService keeps
    // the service running after unbindService in release.
    this.activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    this.activity.startService(intent);
  }

  //初始化参数----------------->
  private void init(boolean isConnect){
    Log.i(TAG,"init videoCallReceiveEnabled: "+String.valueOf(videoCallReceiveEnabled));
    try{
      // Create video renderers.
      rootEglBase = EglBase.create();
      // remoteRender must be non-null when receiving video is enabled. Otherwise init throws here
      // and the catch below reports error 3.
      if (videoCallReceiveEnabled){
        remoteRender.init(rootEglBase.getEglBaseContext(), null);
        remoteRender.setZOrderMediaOverlay(false);
        remoteRender.setScalingType(scalingType);
        remoteRender.setEnableHardwareScaler(true /* enabled */);
        remoteRender.setMirror(remoteVideoMirror);
        remoteProxyRenderer.setTarget(remoteRender);
        remoteRenderers.add(remoteProxyRenderer);
        // An IOException from opening the file becomes a RuntimeException, which the outer catch
        // also turns into error 3.
        if (saveRemoteVideoToFile != null) {
          try {
            videoFileRenderer = new VideoFileRenderer(
                    saveRemoteVideoToFile, videoOutWidth, videoOutHeight, rootEglBase.getEglBaseContext());
            remoteRenderers.add(videoFileRenderer);
          } catch (IOException e) {
            throw new RuntimeException(
                    "Failed to open video file for output: " + saveRemoteVideoToFile, e);
          }
        }
      }
      // Local preview setup runs only when sending video. localRender must then be non-null.
      if (videoCallSendEnable){
        localRender.init(rootEglBase.getEglBaseContext(), null);
        localRender.setScalingType(scalingType);
        localRender.setEnableHardwareScaler(true /* enabled */);
        localRender.setMirror(localVideoMirro);
        localProxyRenderer.setTarget(localRender);
        // 屏幕采集且未指定尺寸时使用屏幕分辨率
        if (screencaptureEnabled && videoWidth ==0 && videoHeight ==0) {
          // getRealMetrics gives the full display size. For example, a 1080 by 2340 screen becomes
          // a 1080 by 2340 capture when no size was given.
          DisplayMetrics displayMetrics = getDisplayMetrics();
          videoWidth = displayMetrics.widthPixels;
          videoHeight = displayMetrics.heightPixels;
        }
      }
      prepareParamterCall(isConnect);
    }catch (Exception e){
      e.printStackTrace();
      //capturer参数不正确
      reBackError(3);
    }
  }



  /**
   * Order matters here. The parameters are built before the client, and the factory is created
   * before any peer connection can be made. The signaling client exists before startCall connects,
   * and the audio manager starts before the camera source.
   */
  private void prepareParamterCall(boolean isConnect){
    peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(loopback,tracing,videoWidth,videoHeight,extraVideoFPS,
            extraVideoBitrate, extraVideoCodec,extraHWcodecEnabled, videoFlexfecEnabled,extraAudioBirate, extraAudioCodec,extraNoAudioProcessing,
            aecDump, useOpenSLES, disableBuiltInAEC, disableBuiltInAGC,disableBuiltInNS, disableWebRtcAGCAndHPF,videoCallReceiveEnabled, videoCallSendEnable ,enableLevelControl,audioCallSendEnable,cameraType,p2pdirect,audioCallReceiveEnabled);
    if (peerConnectionClient != null){
      peerConnectionClient = null;
    }
    // The SDK is passed as the event listener, so onLocalDescription, onIceCandidate and the other
    // PeerConnectionEvents arrive here.
    peerConnectionClient = new PeerConnectionClient(activity.getApplicationContext(), rootEglBase, peerConnectionParameters, this);
    PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
    if (loopback) {
      options.networkIgnoreMask = 0;
    }
    peerConnectionClient.createPeerConnectionFactory(options);
    // The SDK is passed as both the signaling listener and the WebSocket channel listener.
    appRtcClient = new WebSocketRTCClient(this,this);
    appRtcClient.setIsP2PMode(p2pdirect);
    // Create connection parameters.
    roomConnectionParameters = new AppRTCClient.RoomConnectionParameters(roomUri.toString(),roomId, false,initer);
    // In the screen capture branch only the permission intent is launched; startCall, and
    // therefore the room connection, is not reached here.
    if (screencaptureEnabled) {
      startScreenCapture();
    }else {
      startCall(isConnect);
    }
    initAudioManger(activity);
    // The initer side waits for the remote offer, so it reports CALL_WAITING right away.
    if (initer){
      mStatusCallback.onStatusChange(CallStatus.CALL_WAITING);
    }
    // The camera source is started only for camera capture; screen capture does not use this
    // source.
    if (peerConnectionClient != null &&!screencaptureEnabled){
      peerConnectionClient.startVideoSource();
    }
  }

  /**
   * getRealMetrics needs API 17.
   */
  @TargetApi(17)
  private DisplayMetrics getDisplayMetrics() {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    WindowManager windowManager =
            (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
    return displayMetrics;
  }



  /**
   * MediaProjection needs API 21. The result comes back to the hosting activity with request code
   * 1.
   */
  @TargetApi(21)
  private void startScreenCapture() {
    MediaProjectionManager mediaProjectionManager =
            (MediaProjectionManager) activity.getSystemService(
                    Context.MEDIA_PROJECTION_SERVICE);
    activity.startActivityForResult(
            mediaProjectionManager.createScreenCaptureIntent(), 1);
  }

  /**
   * Uses the application context, so the audio manager does not hold the activity.
   */
  private void initAudioManger(Context context) {
    audioManager = AppRTCAudioManager.create(context.getApplicationContext());
    Log.d(TAG, "Starting the audio manager...");

    audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
      @Override
      // This method will be called each time the number of available audio
      // devices has changed.
      public void onAudioDeviceChanged(
              AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
        onAudioManagerDevicesChanged(audioDevice, availableAudioDevices);
      }
    });
  }

  // This method is called when the audio manager reports audio device change,
  // e.g. from wired headset to speakerphone.
  private void onAudioManagerDevicesChanged(
          final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableDevices) {
    Log.d(TAG, "onAudioManagerDevicesChanged: " + availableDevices + ", "
            + "selected: " + device);
  }


  /**
   * Does nothing without a signaling client. Otherwise it records the start time, and only
   * connects when isConnect is true.
   */
  private void startCall(boolean isConnect) {
    if (appRtcClient == null) {
      Log.e(TAG, "AppRTC client is not allocated for a call.");
      return;
    }
    callStartedTimeMs = System.currentTimeMillis();
    mStatusCallback.logAndToast("初始化通话");
    if (isConnect){
      realStarConnect();
    }
  }

  /**
   * P2P mode skips the room server. The SDK registers as observer of the socket for its role,
   * builds signaling parameters locally and hands them to the client. Otherwise the room is joined
   * through the WebSocket service, now or once it is bound.
   */
  private void realStarConnect(){
     LogUtil.i(TAG,"connect call "+"p2pdirect:"+p2pdirect);
    // Create connection to room.
    if (p2pdirect){
      // The initer side uses SocketClient and the offering side uses ServerSocketClient. The same
      // split recurs in every P2P send and in release.
      if (initer){
        SocketClient.getInstant().registerObserver(this);
      }else {
        ServerSocketClient.getInstant().registerObserver(this);
      }
      // The empty list means no ICE servers are supplied in P2P mode.
      LinkedList<PeerConnection.IceServer> list = new LinkedList<>();
      AppRTCClient.SignalingParameters signalingParameters = new AppRTCClient.SignalingParameters(list,initer,roomId,"username_me","");
      if (appRtcClient != null){
        appRtcClient.setConncectParameters(roomConnectionParameters);
        appRtcClient.signalingParametersReady(signalingParameters);
      }
    }else {
      if (webSocketService != null){
        if (appRtcClient != null){
          appRtcClient.connectToRoom(roomConnectionParameters,webSocketService);
        }
      }else {
        // 等待服务绑定完成后再连接房间
        SingleThread.getInstance().execute(new Runnable() {
          @Override
          public void run() {
            boolean  isRun = true;
            while (isRun){
              if (webSocketService != null){
                isRun = false;
                if (appRtcClient != null){
                  appRtcClient.connectToRoom(roomConnectionParameters,webSocketService);
                }
                break;
              }
              SystemClock.sleep(1000);
            }
          }
        });
      }
    }
  }

  /**
   * Uses Camera2 when the device supports it. Camera2 requires texture capture, so it returns null
   * when captureToTexture is false. A null capturer is still passed on to createPeerConnection.
   */
  private VideoCapturer createVideoCapturer() {
    VideoCapturer videoCapturer = null;
    if (useCamera2()) {
      if (!captureToTexture) {
        Log.d(TAG, "camera2_texture_only_error");
        return  null;
      }
      Logging.d(TAG, "Creating capturer using camera2 API.");
      videoCapturer = createCameraCapturer(new Camera2Enumerator(activity));
    } else {
      Logging.d(TAG, "Creating capturer using camera1 API.");
      videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture));
    }
    if (videoCapturer == null) {
      return  null;
    }
    return videoCapturer;
  }

  /**
   * FRONT_CAMERA returns the first front-facing device that yields a capturer. Any other
   * cameraType returns the first non-front one. The other facing is never tried, so no match gives
   * null.
   */
  private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
    final String[] deviceNames = enumerator.getDeviceNames();
    // First, try to find front facing camera
    Logging.d(TAG, "Looking for front facing cameras.");
    if (cameraType == CameraType.FRONT_CAMERA){
      for (String deviceName : deviceNames) {
        if (enumerator.isFrontFacing(deviceName)) {
          Logging.d(TAG, "Creating front facing camera capturer.");
          CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
          if (videoCapturer != null) {
            return videoCapturer;
          }
        }
      }
    }else {
      Logging.d(TAG, "Looking for other cameras.");
      for (String deviceName : deviceNames) {
        if (!enumerator.isFrontFacing(deviceName)) {
          Logging.d(TAG, "Creating other camera capturer.");
          CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
          if (videoCapturer != null) {
            return videoCapturer;
          }
        }
      }
    }
    return null;
  }

  private boolean useCamera2() {
    return Camera2Enumerator.isSupported(activity);
  }



  // AppRTCClient.SignalingEvents implementation---------------------------------------
  @Override
  public void onConnectedToRoom(final AppRTCClient.SignalingParameters params) {
    // Signaling callbacks can arrive off the UI thread, so work is posted to it. After release
    // sets activity to null, the event is dropped.
    if (activity != null){
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onConnectedToRoomInternal(params);
        }
      });
    }
  }

  // Should be called from UI thread
  private void onConnectedToRoomInternal(final AppRTCClient.SignalingParameters params) {
    // Stores the signaling parameters, which later callbacks read for the initiator role, and
    // marks the room as reachable. Then it creates the capturer and peer connection. After that it
    // opens the channel: directly in P2P mode, or via connectWebSocket on the single-thread
    // executor.
    Log.e(TAG,"onConnectedToRoomInternal: ");
    this.signalingParameters = params;
    remoteStatus = true;
    // peerConnectionClient is null after release or if init failed before creating it.
    if (peerConnectionClient == null ) {
      Log.w(TAG, "Room is connected, but EGL context is not ready yet.");
      return;
    }

    VideoCapturer videoCapturer = null;
    videoCapturer = createVideoCapturer();
    // Create peer connection.
    peerConnectionClient.createPeerConnection(
            localRender, remoteRender, videoCapturer, signalingParameters,"zzwDATAChannel");
    if (p2pdirect){
      onWebSocketOpen();
    }else {
      if (webSocketService != null){
        SingleThread.getInstance().execute(new Runnable() {
          @Override
          public void run() {
            appRtcClient.connectWebSocket(webSocketService);
          }
        });

      }else {
        // The service is not bound yet, so this loop re-checks until webSocketService is set and
        // then connects.
        SingleThread.getInstance().execute(new Runnable() {
          @Override
          public void run() {
            boolean  isRun = true;
            while (isRun){
              if (webSocketService != null){
                isRun = false;
                appRtcClient.connectWebSocket(webSocketService);
              }
            }
          }
        });
      }
    }
  }
  /**
   * 建立webSocket
   */
  @Override
  public void onWebSocketOpen() {
    // Decides who starts negotiation. In P2P mode the initiator sends a call notice and informs
    // the listener. The non-initiator creates the offer. In WebSocket mode the initiator only
    // informs the listener and waits, while the non-initiator creates the offer.
    if (activity != null){
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (p2pdirect){
            if (signalingParameters.initiator){
              SocketClient  instant =  SocketClient.getInstant();
              JSONObject  object = new JSONObject();
              try {
                object.put("type","p2p");
                object.put("code","finish_init");
                // JSONObject.put replaces an existing key, so only this second "code" value is
                // sent.
                object.put("code", "callManger");
                object.put("roomeaddress",roomId);
                // "info" is sent as a string holding JSON text with defaultName inserted, not as a
                // nested object.
                object.put("info","{\"callname\":\""+defaultName+"\",\"calltype\":\"1\"}");
                instant.sendMsg(object);
                if (signalingParameters.initiator){
                  mStatusCallback.onWebSocketOpen();
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }else {
              mStatusCallback.logAndToast("获取本地媒体配置");
              if (peerConnectionClient != null){
                peerConnectionClient.createOffer();
              }
            }

          }else {
            if (signalingParameters.initiator){
              mStatusCallback.onWebSocketOpen();
            }else {
              mStatusCallback.logAndToast("获取本地媒体配置");
              if (peerConnectionClient != null){
                peerConnectionClient.createOffer();
              }
            }
          }

        }
      });
    }

  }
  @Override
  public void onRemoteDescription(final SessionDescription sdp) {
    final long delta = System.currentTimeMillis() - callStartedTimeMs;
      if (activity != null){
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (peerConnectionClient == null) {
              Log.e(TAG, "Received remote SDP for non-initilized peer connection.");
              return;
            }
            mStatusCallback.logAndToast("接收对方请求");
            peerConnectionClient.setRemoteDescription(sdp);
            // Only the initiator answers after applying the remote offer. The non-initiator
            // receives the answer here and has nothing more to send.
            if (signalingParameters.initiator) {
              mStatusCallback.logAndToast("发送应答");
              peerConnectionClient.createAnswer();
            }
          }
        });
      }

  }

  @Override
  public void onRemoteIceCandidate(final IceCandidate candidate) {
    if (activity != null){
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (peerConnectionClient == null) {
            Log.e(TAG, "Received ICE candidate for non-initilized peer connection.");
            return;
          }
          peerConnectionClient.addRemoteIceCandidate(candidate);
        }
      });
    }

  }

  @Override
  public void onRemoteIceCandidatesRemoved(final IceCandidate[] candidates) {
    if (activity != null){
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (peerConnectionClient == null) {
            Log.e(TAG, "Received ICE candidate removals for a non-initialized peer connection.");
            return;
          }
          peerConnectionClient.removeRemoteIceCandidates(candidates);
        }
      });
    }

  }

  /**
   * Ignores a late connect after close or an error. Otherwise it points the proxies back at the
   * views.
   */
  private void callConnected() {
    final long delta = System.currentTimeMillis() - callStartedTimeMs;
    Log.i(TAG, "Call connected: delay=" + delta + "ms");
    if (peerConnectionClient == null || isError) {
      Log.w(TAG, "Call is connected in closed or error state");
      return;
    }

    updateVideoView();
  }

  /**
   * Re-sets both proxy targets to the current views. init already set them when video was enabled.
   */
  private void updateVideoView() {
    localProxyRenderer.setTarget(localRender);
    remoteProxyRenderer.setTarget(remoteRender);
  }


  /**
   * The handler is nulled, so later sendHandlerMesage calls do nothing and CALL_BEGIN cannot fire
   * after the channel closed.
   */
  @Override
  public  void onChannelClose() {
    if (handler != null){
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    if (mStatusCallback != null){
      mStatusCallback.onClose();
    }else {
      Log.e(TAG,"has destroy");
    }
  }

  /**
   * Pending handler messages are dropped but the handler is kept. Error 2 is reported only if no
   * error was reported before.
   */
  @Override
  public void onChannelError(final String description) {
    if (handler != null){
      handler.removeCallbacksAndMessages(null);
    }
    if (!isError) {
      isError = true;
      // WebSocket 连接错误
      reBackError(2);
    }
  }

  // Send local peer connection SDP and ICE candidates to remote party.
  // Callbacks are routed to UI thread.
  @Override
  public void onLocalDescription(final SessionDescription sdp) {
    if (activity != null){
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (appRtcClient != null) {
            mStatusCallback.logAndToast("发送指令");
            if (p2pdirect){
              if (signalingParameters.initiator){
                sdp_answer = sdp;
                SocketClient  instant = SocketClient.getInstant();
                JSONObject  object = new JSONObject();
                try {
                  object.put("sdp",sdp.description);
                  object.put("type","answer");
                  if (p2pdirect){
                    instant.sendMsg(object);
                  }
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }else {
                ServerSocketClient instant = ServerSocketClient.getInstant();
                JSONObject  object = new JSONObject();
                try {
                  object.put("sdp",sdp.description);
                  object.put("type","offer");
                  if (p2pdirect){
                    instant.sendData(object);
                  }
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }

            }else {
              if (signalingParameters.initiator) {
                appRtcClient.sendAnswerSdp(sdp);
              } else {
                appRtcClient.sendOfferSdp(sdp);
              }
            }

            // Only a positive maximum is applied; 0 leaves the bitrate uncapped.
            if (peerConnectionParameters.videoMaxBitrate > 0) {
              Log.d(TAG, "Set video maximum bitrate: " + peerConnectionParameters.videoMaxBitrate);
              peerConnectionClient.setVideoMaxBitrate(peerConnectionParameters.videoMaxBitrate);
            }
          }
        }
      });
    }

  }

  @Override
  public void onIceCandidate(final IceCandidate candidate) {
    if (activity != null){
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (p2pdirect){
            if (signalingParameters.initiator){
              SocketClient  instant = SocketClient.getInstant();
              JSONObject  object = new JSONObject();
              try {
                object.put("type","candidate");
                object.put("label",candidate.sdpMLineIndex);
                object.put("id",candidate.sdpMid);
                object.put("candidate",candidate.sdp);
                if (p2pdirect){
                  instant.sendMsg(object);
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }else {
              ServerSocketClient instant = ServerSocketClient.getInstant();
              JSONObject  object = new JSONObject();
              try {
                object.put("type","candidate");
                object.put("label",candidate.sdpMLineIndex);
                object.put("id",candidate.sdpMid);
                object.put("candidate",candidate.sdp);
                if (p2pdirect){
                  instant.sendData(object);
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }else {
            if (appRtcClient != null) {
              appRtcClient.sendLocalIceCandidate(candidate);
            }
          }

        }
      });
    }

  }

  @Override
  public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
    if (activity != null){
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (appRtcClient != null) {
            appRtcClient.sendLocalIceCandidateRemovals(candidates);
          }
        }
      });
    }

  }

  /**
   * On the UI thread, marks ICE as connected, refreshes the views and queues message 1 with no
   * delay, so the listener gets CALL_BEGIN through the handler.
   */
  @Override
  public void onIceConnected() {
    final long delta = System.currentTimeMillis() - callStartedTimeMs;
    final  long startTime = callStartedTimeMs;
    if (activity != null){
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          mStatusCallback.logAndToast("建立通话，开始对讲");
          iceConnected = true;
          callConnected();
          sendHandlerMesage(1,0);
        }
      });
    }
  }

  /**
   * Runs on the calling thread and only clears the flag. The data channel path in
   * sendMessageToOther stops, but no status change is reported.
   */
  @Override
  public void onIceDisconnected() {
    Log.e(TAG,"ice disconnected");
    if (mStatusCallback != null){
      mStatusCallback.logAndToast("当前网络环境不稳定");
    }
    iceConnected = false;
  }


  /**
   * No action is taken for this event.
   */
  @Override
  public void onConnected() {

  }

  @Override
  public void onDisconnected() {

  }

  @Override
  public void onPeerConnectionClosed() {

  }

  /**
   * Error 1 is reported for the first failure only, and pending CALL_BEGIN messages are cancelled
   * first.
   */
  @Override
  public void onPeerConnectionError(final String description) {
    Log.e(TAG,"Critical error: " + description);
    if (!isError) {
      isError = true;
      if (handler != null){
        handler.removeCallbacksAndMessages(null);
      }
      reBackError(1);
    }
  }

  /**
   * Delivered from handler message 1. It logs instead of calling when no listener is set.
   */
  private void callBackCallBegin() {
    if (mStatusCallback != null){
      mStatusCallback.onStatusChange(CallStatus.CALL_BEGIN);
    }else {
      Log.e(TAG,"has destroy");
    }
  }


  /**
   * Reported with the same status as noRoomCallBack.
   */
  @Override
  public void onOredrError() {
    if (mStatusCallback != null){
      mStatusCallback.onStatusChange(CallStatus.CALL_NOROOM);
    }else {
      Log.e(TAG,"has destroy");
    }
  }

  @Override
  public void busyRoomCallBack() {
    if (mStatusCallback != null){
      mStatusCallback.onStatusChange(CallStatus.CAll_BUSY);
    }else {
      Log.e(TAG,"has destroy");
    }
  }

  @Override
  public void noRoomCallBack() {
    if (mStatusCallback != null){
      mStatusCallback.onStatusChange(CallStatus.CALL_NOROOM);
    }else {
      Log.e(TAG,"has destroy");
    }
  }

  @Override
  public void fullRoomCallBack() {
    if (mStatusCallback != null){
      mStatusCallback.onStatusChange(CallStatus.CALL_IS_FULL);
    }else {
      Log.e(TAG,"has destroy");
    }
  }

  /**
   * Raw WebSocket text is passed to the listener unchanged.
   */
  @Override
  public void onWebSocketMessage(String message) {
    if (mStatusCallback != null){
      mStatusCallback.onMessage(message);
    }else {
      Log.e(TAG,"has destroy");
    }
  }

  @Override
  public void onWebSocketClose() {
    if (mStatusCallback != null){
      mStatusCallback.onClose();
    }else {
      Log.e(TAG,"has destroy");
    }
  }


  /**
   * 远端传过来的消息
   */
  @Override
  public void onDataMes(String result) {
    if (mStatusCallback != null){
      mStatusCallback.onMessage(result);
    }else {
      Log.e(TAG,"has destroy");
    }
  }

  /**
   * Routes P2P control text by substring. A "resendoffer" request is answered with a
   * "resendanswer" message over ServerSocketClient. A "resendanswer" request re-sends the stored
   * answer over SocketClient, which relies on onLocalDescription having set sdp_answer. Anything
   * else goes to the signaling client as a WebSocket message.
   */
  @Override
  public void handleMessage(String result) {

    if (result.contains("resendoffer")){
      try {
        JSONObject object = new JSONObject();
        object.put("type","resendanswer");
        ServerSocketClient instant = ServerSocketClient.getInstant();
        instant.sendData(object);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }else if (result.contains("resendanswer")){
      JSONObject object = new JSONObject();
      try {
        object.put("sdp",sdp_answer.description);
        object.put("type","answer");
        if (p2pdirect){
          SocketClient   instant = SocketClient.getInstant();
          instant.sendMsg(object);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }else {
      if (appRtcClient != null){
        appRtcClient.onWebSocketMessage(result);
      }
    }
  }

  @Override
  public void setDelaultStateListener(StateListener listener) {
    // Must be set before startConnect, since several call-setup steps call the listener without a
    // null check.
    mStatusCallback = listener;
  }

  /**
   * One message can go both over the data channel (once ICE is connected) and over signaling (once
   * the room is connected). In P2P mode the signaling branch sends over the P2P socket.
   * Text that is not valid JSON is not sent over the WebSocket.
   */
  @Override
  public void sendMessageToOther(String meassage) {
    LogUtil.e("isP2p","hello:"+meassage);
    // When ICE is connected and the room is connected, both blocks run and the same text is sent
    // twice.
    if (iceConnected){
      if (peerConnectionClient != null){
        peerConnectionClient.sendDataChannel(meassage);
      }
    }
    if (remoteStatus){
      LogUtil.e("isP2p",String.valueOf(p2pdirect));
      if (p2pdirect){
        try {
          JSONObject object = new JSONObject(meassage);
          // As elsewhere, the initer side sends through SocketClient and the offering side through
          // ServerSocketClient.
          if (initer){
            SocketClient.getInstant().sendMsg(object);
          }else {
            ServerSocketClient.getInstant().sendData(object);
          }
        }catch (JSONException e){
          e.printStackTrace();
        }
      }else {
        if (appRtcClient != null)
          try {
            appRtcClient.sendWebSockerMes(new JSONObject(meassage));
          }catch (JSONException e){
            
          }
        
      }

    }
  }

  @Override
  public void disconnect() {
    // Later calls do nothing, so the teardown in release runs at most once.
    if (!hadRelease){
      hadRelease = true;
      release();
    }
  }

  /**
   * Tears down in order. The proxies are detached first, so frames are dropped instead of reaching
   * renderers being released. Then the handler, EGL context and audio manager go, followed by the
   * transport, executor and service binding. Setting activity to null last makes UI callbacks that
   * are still queued skip their work.
   */
  private void release() {
    Log.i(TAG,"ondestroy");
    activityRunning = false;
    if (remoteProxyRenderer != null) {
      remoteProxyRenderer.setTarget(null);
      remoteProxyRenderer = null;
    }
    if (localProxyRenderer != null) {
      localProxyRenderer.setTarget(null);
      localProxyRenderer = null;
    }
    if (handler != null){
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    if (rootEglBase != null) {
      rootEglBase.release();
      rootEglBase = null;
    }
    if (audioManager != null) {
      audioManager.stop();
      audioManager = null;
    }
    // In P2P mode the observer is removed before the socket is closed, so no more socket events
    // reach this SDK during teardown.
    if (p2pdirect){
      if (initer){
        SocketClient instant = SocketClient.getInstant();
        instant.removeObserver(this);
        instant.closeSocketChannel();
        releaseRender();
      }else {
        ServerSocketClient instant = ServerSocketClient.getInstant();
        instant.removeObserver(this);
        instant.closeClient();
        releaseRender();
      }
    }else {
      Log.i(TAG,"ondestroy disconnect");
      realDisconnect();
    }
    // Ends the single-thread executor used for waiting on the service and for connectWebSocket.
    SingleThread.getInstance().shutDownExecutor();
    if (activity != null){
      activity.unbindService(serviceConnection);
      Log.i(TAG,"release: activity.unbindService(serviceConnection)");
    }
    activity = null;
    if (peerConnectionClient != null&&!screencaptureEnabled){
      Log.i(TAG,"release: peerConnectionClient.stopVideoSource()");
      peerConnectionClient.stopVideoSource();
    }
  }

  /**
   * Leaves the room through the signaling client and drops it, so later send calls that check
   * appRtcClient do nothing.
   */
  private void realDisconnect(){
    if (appRtcClient != null) {
      appRtcClient.disconnectFromRoom();
      appRtcClient = null;
    }
    releaseRender();
  }
  /**
   * Closes the peer connection before releasing the renderers that were drawing its frames. Each
   * field is set to null so a repeated call skips it.
   */
  private void releaseRender(){

    if (peerConnectionClient != null) {
      peerConnectionClient.close();
      System.out.println("注销资源");
      peerConnectionClient = null;
    }
    if (videoFileRenderer != null) {
      videoFileRenderer.release();
      videoFileRenderer = null;
    }
    if (remoteRender != null) {
      remoteRender.release();
      remoteRender = null;
    }
    if (localRender != null) {
      localRender.release();
      localRender = null;
    }
    if (remoteRenderers != null) {
      remoteRenderers.clear();
      remoteRenderers = null;
    }
  }

  /**
   * Error codes used here: 1 is a peer connection error, 2 a channel error and 3 a failed init.
   */
  private void reBackError(int errorType){
    if (mStatusCallback != null){
      mStatusCallback.onError(errorType);
    }else {
      Log.e(TAG,"has destroy");
    }
  }



  /**
   * Skips sending when a message with the same code is already queued. After onChannelClose or
   * release nulls the handler, it does nothing.
   */
  private void sendHandlerMesage(int mesageType, long delay){
    if (handler != null){
      if (!handler.hasMessages(mesageType))
        handler.sendEmptyMessageDelayed(mesageType, delay);
    }
  }

  /**
   * 把视频帧转发给可切换的目标
   */
  private static class ProxyVideoSink implements VideoSink {
    /**
     * Read and written only inside the synchronized methods, so a frame is never handed to a
     * target that is being swapped out.
     */
    private VideoSink target;

    @Override
    synchronized public void onFrame(VideoFrame frame) {
      if (target == null) {
        Logging.d(TAG, "Dropping frame in proxy because target is null.");
        return;
      }
      target.onFrame(frame);
    }

    synchronized public void setTarget(VideoSink target) {
      this.target = target;
    }
  }

  /**
   * Collects options for build. Only the initer, remote view, remote-video switch, room URI and
   * room id have setters here. Every other option keeps the default below, so localRender stays
   * null and local video stays off.
   */
  public static  class Builder{
    private boolean initer = true;
    private SurfaceViewRenderer remoteRender;
    private SurfaceViewRenderer localRender;

    private boolean videoCallReceiveEnabled = true;
    /**
     * Defaults to false, unlike the SDK field, so the local preview and camera send path are
     * skipped unless this changes.
     */
    private boolean videoCallSendEnable = false;

    //远端音频开关---------------
    private boolean audioCallReceiveEnabled = true;
    private boolean audioCallSendEnable = true;

    private Uri roomUri;
    private String roomId;


    private int videoWidth = 0;
    private int videoHeight = 0;

    private boolean captureToTexture = true;
   //视频远端是否镜像
    private boolean remoteVideoMirror = true;
    //视频本地是否镜像
    private boolean localVideoMirro = true;

    private int extraVideoFPS = 0;
    private int extraVideoBitrate = 0;
    private String extraVideoCodec = "VP9";
    private boolean extraHWcodecEnabled = true;

    private boolean extraNoAudioProcessing = false;
    private int extraAudioBirate =0;
    private String extraAudioCodec = "ISAC";
    // -------------------------------
    private boolean p2pdirect = false;
    private boolean commandLineRun = false;
    private int runTimeMs = 0;
    private String saveRemoteVideoToFile ;
    // Video file parameters.
    private int videoOutWidth = 240;
    private int videoOutHeight  = 320;
    private boolean screencaptureEnabled = false;
    private int cameraType = CameraType.FRONT_CAMERA;
    private String defaultName;


    /**
     *
     * true 默认值，接收offer 并且发送answer 的一端
     * false 主动发送offer 的一端
     */
    public Builder setDefaultIniter(boolean initer){
      this.initer = initer;
      return  this;
    }

     //设置远端全屏
    public  Builder setDelaultRemoteRender(SurfaceViewRenderer remoteRender){
      this.remoteRender = remoteRender;
      return this;
    }

    /**
     * 是否启用远端为视频呼叫，默认为视频呼叫
     * true 视频
     */
    public Builder setDelaultVideoCallReceiveEnabled(boolean videoCallReceiveEnabled){
      this.videoCallReceiveEnabled = videoCallReceiveEnabled;
      return  this;
    }

    /**
     * Required: prepareParamterCall calls toString on this URI, and a null value ends up as error
     * 3.
     */
    public  Builder  setDelaultRoomUri(Uri uri){
      this.roomUri = uri;
      Log.e(TAG,"setDelaultRoomUri: "+ uri);
      return  this;
    }

    public  Builder  setDelaultRoomId(String room){
      Log.e(TAG,"setDelaultRoomId: "+ room);
      this.roomId = room;
      return  this;
    }



    /**
     * No checks are done here. A missing room URI or remote view only shows up at startConnect, as
     * error 3.
     */
    public RTCSDK  build(){
      return new AppRtcSDK(this);
    }

  }
}
