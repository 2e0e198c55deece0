/*
 * Wraps a WebSocketService for one room. Outgoing JSON is wrapped in an envelope carrying the room
 * id and name, then posted to a private HandlerThread that writes it to the socket. Incoming text
 * reaches WebSocketChannelEvents only while the service reports CONNECTED. connect must come
 * first, because send returns early until a service is attached. Teardown runs through disconnect
 * or the service's onClose, and both stop the send thread for good.
 */
package garleno.websocket;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import garleno.interfaces.WebsocketInterf;
import garleno.services.WebSocketService;
import garleno.utils.LogUtil;
import garleno.webrtc.SingleThread;

public class WebSocketChannelClient {
  private final WebSocketChannelEvents events;
  private WebSocketService webSocketService;
  private String wsServerUrl;
  private String roomID;
  private String roomName;
  /**
   * Set true by onClose and reset by connect; disconnect(true) waits on closeEventLock until it is
   * true.
   */
  private boolean closeEvent;
  // WebSocket send queue. Messages are queued while the socket is NEW or
  // CONNECTED and are handed to the send thread right away.
  private LinkedList<JSONObject> wsSendQueue;
  // Lock guarding closeEvent.
  private final Object closeEventLock = new Object();
  private HandlerThread handlerThread;
  private Handler myHandler;
  /**
   * Handler codes: SEND carries an enveloped JSON string in obj, and SEND_CLOSED writes a bye.
   */
  private final int SEND = 1;
  private final int SEND_CLOSED = 2;
  /**
   * Makes cleardSendThread tear down at most once per instance, since nothing resets it.
   */
  private boolean isClearSendThread=false;

  public WebSocketChannelClient(WebSocketChannelEvents events) {
    this.events = events;
    wsSendQueue = new LinkedList<JSONObject>();
    initSendThread();
  }

  public void connect(final String wsServerUrl, final String roomID, final String roomName, WebSocketService webSocketService) {
    this.wsServerUrl = wsServerUrl;
    this.roomID = roomID;
    this.roomName = roomName;
    // Reset so that disconnect(true) waits for this connection's onClose.
    closeEvent = false;
    this.webSocketService = webSocketService;
    LogUtil.i("WSChannelRTCClient", "connect websocket");
    webSocketService.setWebsocketInterf(new WebsocketInterf() {
      @Override
      public void onOpen() {
        LogUtil.i("WSChannelRTCClient", "onOpen");
        events.onWebSocketOpen();
      }

      @Override
      public void onMessage(String msg) {
        // The literal text close is swallowed; any other text goes on to onMessageBack.
        if (!msg.equals("close"))
          onMessageBack(msg);
      }

      @Override
      public void onClose() {
        LogUtil.i("WSChannelRTCClient", "onClose");
        // Detaching the listener first keeps later service callbacks from reaching this client.
        clearLintenerInterface();
        synchronized (closeEventLock) {
          closeEvent = true;
          // Wakes a disconnect(true) that is blocked in closeEventLock.wait.
          closeEventLock.notify();
        }
        cleardSendThread();
        events.onWebSocketClose();
      }

      @Override
      public void onError(Exception e) {
        // disconnect(true) runs on SingleThread so that this callback does not block during the
        // close wait.
        SingleThread.getInstance().execute(new Runnable() {
          @Override
          public void run() {
            disconnect(true);
          }
        });
      }
    });
    webSocketService.startConnect(wsServerUrl);
  }

  private void onMessageBack(final String message) {
    // Text that arrives in any state other than CONNECTED is dropped.
    if (webSocketService != null && webSocketService.getState() == WebSocketService.WebSocketConnectionState.CONNECTED) {
      events.onWebSocketMessage(message);
    }
  }
  private void clearLintenerInterface() {
    if (webSocketService != null) {
      webSocketService.setWebsocketInterf(null);
    }
  }

  private void initSendThread() {
    if (handlerThread == null) {
      handlerThread = new HandlerThread("WebSocketChannelClient");
      handlerThread.start();
      myHandler = new Handler(handlerThread.getLooper()) {
        @Override
        public void handleMessage(Message msg) {
          // Runs on the HandlerThread, so socket writes leave the caller's thread and happen in
          // posting order.
          super.handleMessage(msg);
          switch (msg.what) {
            case SEND:
              LogUtil.i("WSChannelRTCClient","发送消息"+msg.obj.toString());
              sendWebSocketMessage(msg.obj.toString());
              break;
            case SEND_CLOSED:
              sendClosedBye();
              break;
          }
        }
      };
    }
  }

  /**
   * Pending messages are removed before the looper quits, so anything queued but unsent is
   * discarded, and later drains post nothing because myHandler stays null.
   */
  private synchronized void cleardSendThread() {
    if (!isClearSendThread) {
      isClearSendThread=true;
      LogUtil.i("WSChannelRTCClient","清除发送消息线程");
      if (myHandler != null) {
        myHandler.removeCallbacksAndMessages(null);
        myHandler = null;
      }
      if (handlerThread != null) {
        handlerThread.quit();
        handlerThread = null;
      }
    }
  }

  // Send |json| to the underlying wsServerUrl.
  public synchronized void send(final JSONObject message) {
    if (webSocketService == null) {
      return;
    }

    LogUtil.i("WSChannelRTCClient","webSocketService状态:"+webSocketService.getState());
    // NEW is treated like CONNECTED; any state not listed here does nothing.
    switch (webSocketService.getState()) {
      case NEW:
      case CONNECTED:
        // Queue the outgoing message and drain the queue right away.
        synchronized (wsSendQueue) {
          wsSendQueue.add(message);
        }
        requestQueueDrainInBackground();
        break;
      case ERROR:
      case CLOSED:
        // The message is not sent; instead the service is closed on SingleThread.
        SingleThread.getInstance().execute(new Runnable() {
          @Override
          public void run() {
            LogUtil.e("WSChannelRTCClient", "WebSocket send() in error or closed state : " + message);
            if (webSocketService != null) {
              webSocketService.close();
            }
          }
        });

        break;
    }
  }

  private void requestQueueDrainInBackground() {
    maybeDrainQueue();
  }
  private void checkIfCalledOnValidThread() {
  }
  /**
   * Example: with roomID r1 and roomName u1, a queued {type: offer} is posted as an object with r
   * r1, u u1 and message {type: offer}. The queue is cleared even when myHandler is null, so those
   * messages are lost.
   */
  private void maybeDrainQueue() {
    synchronized (wsSendQueue) {
      try {
        for (JSONObject waitMS : wsSendQueue) {
          JSONObject json = new JSONObject();

          json.put("r", roomID);
          json.put("u", roomName);
          json.put("message", waitMS);

          if (webSocketService != null && myHandler != null) {
            myHandler.sendMessage(myHandler.obtainMessage(SEND, json.toString()));
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
        // A JSON failure stops the walk and is rethrown unchecked, which leaves the queue
        // uncleared.
        throw new RuntimeException(e);
      }
      wsSendQueue.clear();
    }
  }

  // Disconnect from remote resources and dispose of local resources.
  public void disconnect(boolean waitForComplete) {
    checkIfCalledOnValidThread();
    if (webSocketService != null) {
      Log.d("WSChannelRTCClient", "Disonnect WebSocket. State: " + webSocketService.getState());
    }
    // The bye is written straight to the service before the send thread stops, so it cannot be
    // discarded along with pending handler messages.
    sendClosedBye();
    cleardSendThread();
    if (webSocketService != null) {
      Log.d("WSChannelRTCClient", "Disonnect WebSocket");
      webSocketService.close();
    }
    if (waitForComplete) {
      synchronized (closeEventLock) {
        // Each pass waits at most one second; a notify or a timeout ends the loop, and only an
        // interruption detaches the service and waits again.
        while (!closeEvent) {
          try {
            closeEventLock.wait(1000);
          } catch (InterruptedException e) {
            webSocketService.setWebsocketInterf(null);
            webSocketService = null;
            Log.e("WSChannelRTCClient", "Wait error: " + e.toString());
            continue;
          }
          break;
        }
      }
    }
    Log.d("WSChannelRTCClient", "Disonnecting WebSocket done.");
  }

  /**
   * Builds the same envelope as maybeDrainQueue around {type: bye} and writes it directly,
   * bypassing the send thread; any failure is printed and ignored.
   */
  private void sendClosedBye() {
    try {
      JSONObject json = new JSONObject();
      json.put("r", roomID);
      json.put("u", roomName);
      JSONObject waitMS = new JSONObject();
      waitMS.put("type", "bye");
      json.put("message", waitMS);
      if (webSocketService != null) {
        webSocketService.sendMessage(json.toString());
        LogUtil.d("WSChannelRTCClient","closed send bye "+json.toString());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Send message to the underlying wsServerUrl.
  private void sendWebSocketMessage(final String message) {
      if (webSocketService != null) {
        webSocketService.sendMessage(message);
      }
      // An outgoing message whose "message" object has type "bye" triggers a full disconnect
      // after sending.
      boolean isBye = false;
      try {
        // optJSONObject returns null when the message key is absent, so such text never counts as
        // a bye.
        JSONObject payload = new JSONObject(message).optJSONObject("message");
        isBye = payload != null && "bye".equals(payload.optString("type"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      if (isBye) {
        Log.i("WSChannelRTCClient", "bye字段");
        // Posted to SingleThread because disconnect quits this very HandlerThread and may block
        // while it waits for close.
        SingleThread.getInstance().execute(new Runnable() {
          @Override
          public void run() {
            disconnect(true);
          }
        });
      }
  }
}
