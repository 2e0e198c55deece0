/*
 * Bound Android service that keeps one TCP connection to a host, sending and receiving
 * newline-terminated text and reporting open, message, close and error to a single WebsocketInterf
 * listener. Connect, send, close and delayed state checks are posted to one HandlerThread, so they
 * run in order off the main thread, while a separate thread blocks on reading lines. The handler
 * exists only after onStartCommand; before that, every request is dropped. A message whose
 * message.type is bye, sent or received, ends the connection.
 */
package garleno.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import org.json.JSONException;
import org.json.JSONObject;

import garleno.apprtc.AppRTCClient;
import garleno.apprtc.RoomParametersFetcher;
import garleno.interfaces.WebsocketInterf;
import garleno.utils.LogUtil;

/**
 * 发送，接收socket消息服务
 */

public class WebSocketService extends Service {
    private static final String TAG = "WebSocketService";
    private final int TIMEOUT_15 = 15 * 1000;
    private final int DEFAULT_TRY_TIME = 0;
    private int INIT_TRY_TIME = 2;
    private int tryConnectTime = DEFAULT_TRY_TIME;
    /**
     * Lifecycle seen by callers: NEW on a connect request, CONNECTED once open with a listener,
     * CLOSEING after close(), ERROR after a failure, CLOSED after onClose.
     */
    private WebSocketConnectionState state = WebSocketConnectionState.CLOSED;
    private Handler myHandler;
    private HandlerThread handlerThread;
    private final int CHECK = 1;
    private final int CONNECT = 2;
    private final int SEND_MESSAGE = 3;
    private final int CLOSE = 4;
    private final int CHECK_TIME = 2 * 1000;
    private Socket socketClient;
    private OutputStream dos;
    private BufferedReader bReader;
    /**
     * True from a successful connect until any disconnect; the receive loop and the send path both
     * stop when it is false.
     */
    private boolean socketConnected = false;
    private CheckBrooadCast checkBrooadCast;
    private WebsocketInterf websocketInterf;

    public void setWebsocketInterf(WebsocketInterf websocketInterf) {
        this.websocketInterf = websocketInterf;
    }

    private void initCheckThread() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread(TAG);
            handlerThread.start();
            myHandler = new Handler(handlerThread.getLooper()) {
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case CHECK:
                            if (checkState()) {
                                operationChcekState();
                            }
                            break;
                        case CONNECT:
                            startConnectSockect(msg.obj.toString());
                            break;
                        case SEND_MESSAGE:
                            sendTcpChannelMessage(msg.obj.toString());
                            break;
                        case CLOSE:
                            disconnectSocketChannel(true);
                            break;
                    }
                }
            };
        }
    }

    /**
     * Marks the state NEW and queues the connect; without a handler the state changes but nothing
     * connects.
     */
    public void startConnect(String tcpLink) {
        tryConnectTime = INIT_TRY_TIME;
        state = WebSocketConnectionState.NEW;
        if (myHandler != null) {
            myHandler.sendMessage(myHandler.obtainMessage(CONNECT, tcpLink));
        }

    }

    /**
     * Drops the message when CLOSED or CLOSEING; in NEW it is queued but discarded unless the
     * socket has connected by the time it runs.
     */
    public void sendMessage(String message) {
        if (state == WebSocketConnectionState.CLOSED || state == WebSocketConnectionState.CLOSEING) {
            return;
        }

        if (myHandler != null) {
            myHandler.sendMessage(myHandler.obtainMessage(SEND_MESSAGE, message));
        }
    }

    /**
     * Only a CONNECTED or ERROR connection is closed; from NEW or CLOSED this does nothing else.
     */
    public void close() {
        tryConnectTime = DEFAULT_TRY_TIME;
        if (state == WebSocketConnectionState.CONNECTED || state == WebSocketConnectionState.ERROR) {
            state = WebSocketConnectionState.CLOSEING;
            if (myHandler != null) {
                myHandler.sendMessage(myHandler.obtainMessage(CLOSE));
            }
        }
    }

    public WebSocketConnectionState getState() {
        return state;
    }

    public class MyBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    /**
     * Each bind gets a new binder whose getService returns this service, which is how clients set
     * the listener and call it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        checkBrooadCast = new CheckBrooadCast();
        registerReceiver(checkBrooadCast, new IntentFilter("com.pointercn.check_websockect_state"));
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initCheckThread();
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (checkBrooadCast != null) {
            unregisterReceiver(checkBrooadCast);
        }
        // Quitting the handler thread discards queued requests; the socket is then closed without
        // close or error callbacks.
        if (handlerThread != null) {
            handlerThread.quit();
        }
        disconnectSocketChannel(false);
    }


    private class CheckBrooadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            operationChcekState();
        }
    }

    private void operationChcekState() {
        if (myHandler != null) {
            myHandler.sendEmptyMessageDelayed(CHECK, CHECK_TIME);
        }
    }

    /**
     * Returns true only after calling close, and the handler then schedules another check two
     * seconds later. For example, a CONNECTED socket with no listener moves to CLOSEING, is
     * checked again, and checks stop once onClose sets CLOSED.
     */
    private boolean checkState() {
        // a live connection without a listener is stale and gets closed
        if (state != WebSocketConnectionState.CLOSED && websocketInterf == null) {
            Log.e(TAG, "need clear websocket");
            close();
            return true;
        }

        return false;
    }

    private void startConnectSockect(String tcpLink) {
        LogUtil.i(TAG, "tcpLink:" + tcpLink.toString());
        // format: ip/port/roomId/userId
        String[] aim = tcpLink.split("/");
        String ip = aim[0];
        String port = aim[1];
        String roomid = aim[2];
        String myId = aim[3];
        LogUtil.i(TAG, "ip:" + ip);
        LogUtil.i(TAG, "port:" + port);
        if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(port)) {
            try {
                socketClient = new Socket();
                SocketAddress endpoint = new InetSocketAddress(ip, Integer.parseInt(port));
                int baseTimeOut = 15 * 1000;
                socketClient.connect(endpoint, baseTimeOut);
                // Must be set before sending the open message, which sendTcpChannelMessage would
                // otherwise drop.
                socketConnected = true;
                dos = socketClient.getOutputStream();
                bReader = new BufferedReader(new InputStreamReader(socketClient.getInputStream()));
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("r", roomid);
                jsonObject.put("u", myId);
                jsonObject.put("t", "open");
                sendTcpChannelMessage(jsonObject.toString());
                onOpenSocketChannel();
            } catch (Exception e) {
                // A timeout, refused connection or bad port number broadcasts the timeout action;
                // the listener is nulled first so the close reaches no one, and the state normally
                // ends CLOSED.
                Log.e(TAG, "连接出现异常" + e);
                sendBroadcast(new Intent("com.garleno.sockettimeout"));
                websocketInterf = null;
                disconnectSocketChannel(true);
            }
        }
    }

    /**
     * Clearing socketConnected first lets the receive thread exit without reporting an error when
     * its blocked read fails on the closed socket. With needResult false no callback runs and the
     * state is left as it was.
     */
    public synchronized void disconnectSocketChannel(boolean needResult) {
        socketConnected = false;
        try {
            if (dos != null) {
                dos.close();
                dos = null;
            }
            if (bReader != null) {
                bReader.close();
                bReader = null;
            }
            if (socketClient != null) {
                socketClient.close();
                socketClient = null;
            }
            if (needResult) {
                onClose();
            }
        } catch (Exception e) {
            if (needResult) {
                onError(e);
            }
            e.printStackTrace();
        }
    }

    /**
     * Appends a newline because the receive side reads whole lines. A write failure reports an
     * error and sets ERROR but leaves the socket open for close().
     */
    private synchronized void sendTcpChannelMessage(String message) {
        if (!socketConnected) {
            return;
        }
        try {
            if (dos != null) {
                dos.write((message + "\n").getBytes("UTF-8"));
                dos.flush();
            }
            checkIsNeedCloseSocket(message);
        } catch (Exception e) {
            onError(e);
            e.printStackTrace();
        }

    }

    /**
     * Only text that parses as JSON with a message object whose type is bye disconnects, e.g.
     * {"message":{"type":"bye"}}; other text, including a message without a type, is ignored.
     */
    private void checkIsNeedCloseSocket(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);

            if (!jsonObject.has("message")) {
                return;
            }

            if ("bye".equals(jsonObject.getJSONObject("message").getString("type"))) {
                disconnectSocketChannel(true);
            }
        } catch (JSONException e) {

        }

    }

    private class RecviveThread extends Thread {
        @Override
        public void run() {
            try {
                String serverAck;
                // Blocks on readLine; null means the peer closed, which leads to a disconnect with
                // callbacks unless a local disconnect already happened.
                while (socketConnected && (serverAck = bReader.readLine()) != null) {
                    onMessage(serverAck);
                    checkIsNeedCloseSocket(serverAck);
                }
                if (socketConnected) {
                    disconnectSocketChannel(true);
                }
            } catch (Exception e) {
                // Errors after a local disconnect are silent because socketConnected is already
                // false.
                if (socketConnected) {
                    onError(e);
                    e.printStackTrace();
                    socketConnected = false;
                }
            }
        }
    }

    /**
     * The listener may have been cleared while connecting, in which case the new socket is closed
     * instead of opened.
     */
    private void onOpenSocketChannel() {
        Log.i(TAG, "onOpen");
        if (websocketInterf != null) {
            state = WebSocketConnectionState.CONNECTED;
            websocketInterf.onOpen();

            RecviveThread recviveThread = new RecviveThread();
            recviveThread.start();
        } else {
            disconnectSocketChannel(true);
        }

    }

    private void onMessage(String message) {
        LogUtil.i(TAG, "receive:" + message);
        if (websocketInterf != null) {
            websocketInterf.onMessage(message);
        }
    }

    private void onClose() {
        state = WebSocketConnectionState.CLOSED;
        Log.i(TAG, "onClose");
        if (websocketInterf != null) {
            websocketInterf.onClose();
        }
        websocketInterf = null;
    }

    private void onError(Exception e) {
        Log.e(TAG, "websocket异常", e);
        Log.e(TAG, "websocket异常后断开websocket");
        state = WebSocketConnectionState.ERROR;
        if (websocketInterf != null) {
            websocketInterf.onError(e);
        }
    }

    /**
     * Hands the room parameters and url to a RoomParametersFetcher and starts its request; results
     * go to events, not to the socket listener.
     */
    public void requestRoom(AppRTCClient.RoomConnectionParameters roomConnectionParameters,
                            String url, RoomParametersFetcher.RoomParametersFetcherEvents events) {
        RoomParametersFetcher roomParametersFetcher = new RoomParametersFetcher(roomConnectionParameters.initer,
                roomConnectionParameters.loopback, url, null, events);
        roomParametersFetcher.makeRequest();
    }

    public enum WebSocketConnectionState {
        NEW, CONNECTED, CLOSED, ERROR, CLOSEING
    }
}
