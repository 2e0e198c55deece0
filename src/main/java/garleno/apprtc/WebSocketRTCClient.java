/*
 * Drives a call's signaling. connectToRoom asks the room server for parameters, and the answer
 * arrives at onSignalingParametersReady or onSignalingParametersError. signalingParametersReady
 * stores the parameters and marks the room CONNECTED. connectWebSocket then opens the socket named
 * by those parameters and passes incoming text through handleSignalingMessage, which turns offers,
 * answers, candidates and bye into SignalingEvents calls and lets other text fall through to the
 * channel listener. Outgoing SDP and candidates are built as JSON and go out through send, which
 * needs both the socket client and the CONNECTED state; disconnectFromRoom closes the socket.
 */
package garleno.apprtc;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.zzwtec.IceCandidate;
import org.webrtc.zzwtec.SessionDescription;

import garleno.services.WebSocketService;
import garleno.websocket.WebSocketChannelClient;
import garleno.websocket.WebSocketChannelEvents;

/**
 * AppRTCClient over the room server and the socket of WebSocketService: joining the room gives
 * the signaling parameters (RoomParametersFetcher), then offers, answers and ICE candidates go
 * as JSON messages ({"type": "offer"|"answer", "sdp"}, {"type": "candidate", "label", "id",
 * "candidate"}, {"type": "remove-candidates", "candidates"}, {"type": "bye"}) through
 * WebSocketChannelClient. Other messages on the socket go on to the channel events.
 * In P2P mode the caller passes ready signaling parameters and sends over its own sockets.
 */
public class WebSocketRTCClient implements AppRTCClient, RoomParametersFetcher.RoomParametersFetcherEvents {
    private static final String TAG = "WSRTCClient";
    private static final String ROOM_JOIN = "join";

    /**
     * send goes out only in CONNECTED; NEW, ERROR and CLOSED all hold messages back.
     */
    private enum ConnectionState {NEW, CONNECTED, CLOSED, ERROR}

    private final SignalingEvents events;
    private final WebSocketChannelEvents channelEvents;
    /**
     * Created by connectWebSocket and cleared by disconnectFromRoom; while it is null, outgoing
     * messages are logged and not sent.
     */
    private WebSocketChannelClient wsClient;
    private ConnectionState roomState = ConnectionState.NEW;
    private RoomConnectionParameters connectionParameters;
    private SignalingParameters signalingParameters;
    private boolean isP2PMode;

    public WebSocketRTCClient(SignalingEvents events, WebSocketChannelEvents channelEvents) {
        this.events = events;
        this.channelEvents = channelEvents;
    }

    @Override
    public void setConncectParameters(RoomConnectionParameters connectionParameters) {
        this.connectionParameters = connectionParameters;
    }

    @Override
    public void setIsP2PMode(boolean isP2P) {
        this.isP2PMode = isP2P;
    }

    /**
     * Joins the room at roomUrl/join/roomId through the service.
     */
    @Override
    public void connectToRoom(RoomConnectionParameters connectionParameters, WebSocketService webSocketService) {
        // Resetting to NEW means anything sent before the new parameters arrive is logged and not
        // sent, even after an earlier connection.
        this.connectionParameters = connectionParameters;
        roomState = ConnectionState.NEW;
        String url = connectionParameters.roomUrl + "/" + ROOM_JOIN + "/" + connectionParameters.roomId;
        // This client is passed along with the URL so that the room answer can come back through
        // its listener methods.
        webSocketService.requestRoom(connectionParameters, url, this);
    }

    @Override
    public void onSignalingParametersReady(SignalingParameters params) {
        signalingParametersReady(params);
    }

    /**
     * Room answers other than SUCCESS: "FULL", "BUSY", "NOROOM" and "ORDER..." have their own
     * callbacks; anything else is a channel error.
     */
    @Override
    public void onSignalingParametersError(String description) {
        // The state becomes ERROR before the callbacks, so send stays shut after a failed join.
        roomState = ConnectionState.ERROR;
        // Matching is case-insensitive and by substring, in this order. "room full" becomes "ROOM
        // FULL" and reaches fullRoomCallBack. "Room connection error: HTTP 500" matches none and
        // reaches onChannelError in its original casing. A null description is matched as an empty
        // string, so onChannelError receives null.
        String result = description == null ? "" : description.toUpperCase();
        if (result.contains("FULL")) {
            events.fullRoomCallBack();
        } else if (result.contains("BUSY")) {
            events.busyRoomCallBack();
        } else if (result.contains("NOROOM") || result.contains("NO_ROOM")) {
            events.noRoomCallBack();
        } else if (result.contains("ORDER")) {
            events.onOredrError();
        } else {
            events.onChannelError(description);
        }
    }

    @Override
    public void signalingParametersReady(SignalingParameters signalingParameters) {
        this.signalingParameters = signalingParameters;
        roomState = ConnectionState.CONNECTED;
        events.onConnectedToRoom(signalingParameters);
    }

    /**
     * Opens the socket named by the room's tcp link.
     */
    @Override
    public void connectWebSocket(WebSocketService webSocketService) {
        // Requires that signalingParametersReady has run, because the socket address and room come
        // from signalingParameters.
        if (signalingParameters == null || webSocketService == null) {
            Log.e(TAG, "connectWebSocket before the room is joined");
            return;
        }
        // Incoming text goes to handleSignalingMessage first, and only text it does not recognize
        // reaches channelEvents. Open and close pass through unchanged.
        wsClient = new WebSocketChannelClient(new WebSocketChannelEvents() {
            @Override
            public void onWebSocketOpen() {
                channelEvents.onWebSocketOpen();
            }

            @Override
            public void onWebSocketMessage(String message) {
                if (!handleSignalingMessage(message)) {
                    channelEvents.onWebSocketMessage(message);
                }
            }

            @Override
            public void onWebSocketClose() {
                channelEvents.onWebSocketClose();
            }
        });
        // tcpLink is passed on as it came in the room answer, in the "ip/port/roomId/userId" form.
        wsClient.connect(signalingParameters.tcpLink, signalingParameters.roomId,
                signalingParameters.roomName, webSocketService);
    }

    @Override
    public void onWebSocketMessage(String message) {
        handleSignalingMessage(message);
    }

    /**
     * Handles an offer, answer, candidate, candidate removal or bye; false for other messages.
     * The payload may be wrapped as {"message": {...}}.
     */
    private boolean handleSignalingMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            // Accepts both {"message":{"type":"bye"}} and {"type":"bye"}. optJSONObject gives null
            // when message is absent or is not an object, and the outer object is then used.
            JSONObject payload = json.optJSONObject("message");
            if (payload == null) {
                payload = json;
            }
            // A missing type becomes an empty string and falls to default, so the text is treated
            // as non-signaling.
            String type = payload.optString("type");
            switch (type) {
                case "candidate":
                    events.onRemoteIceCandidate(toJavaCandidate(payload));
                    return true;
                case "remove-candidates":
                    // If any entry lacks id, label or candidate, the JSONException abandons the
                    // whole removal and no event fires.
                    JSONArray array = payload.getJSONArray("candidates");
                    IceCandidate[] candidates = new IceCandidate[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        candidates[i] = toJavaCandidate(array.getJSONObject(i));
                    }
                    events.onRemoteIceCandidatesRemoved(candidates);
                    return true;
                case "offer":
                case "answer":
                    events.onRemoteDescription(new SessionDescription(
                            SessionDescription.Type.valueOf(type.toUpperCase()), payload.getString("sdp")));
                    return true;
                case "bye":
                    events.onChannelClose();
                    return true;
                default:
                    return false;
            }
        } catch (JSONException e) {
            return false;
        }
    }

    @Override
    public void sendWebSockerMes(JSONObject mes) {
        send(mes);
    }

    @Override
    public void sendOfferSdp(SessionDescription sdp) {
        sendSdp("offer", sdp);
    }

    @Override
    public void sendAnswerSdp(SessionDescription sdp) {
        sendSdp("answer", sdp);
    }

    /**
     * Produces {"sdp": ..., "type": "offer"} or {"sdp": ..., "type": "answer"}, the shape that
     * handleSignalingMessage reads on the other side.
     */
    private void sendSdp(String type, SessionDescription sdp) {
        JSONObject json = new JSONObject();
        try {
            json.put("sdp", sdp.description);
            json.put("type", type);
        } catch (JSONException e) {
            Log.e(TAG, "sdp json", e);
            return;
        }
        send(json);
    }

    @Override
    public void sendLocalIceCandidate(IceCandidate candidate) {
        try {
            JSONObject json = toJsonCandidate(candidate);
            json.put("type", "candidate");
            send(json);
        } catch (JSONException e) {
            Log.e(TAG, "candidate json", e);
        }
    }

    @Override
    public void sendLocalIceCandidateRemovals(IceCandidate[] candidates) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "remove-candidates");
            JSONArray array = new JSONArray();
            // If one candidate fails to serialize, the whole message is abandoned; an empty input
            // array still sends "candidates": [].
            for (IceCandidate candidate : candidates) {
                array.put(toJsonCandidate(candidate));
            }
            json.put("candidates", array);
            send(json);
        } catch (JSONException e) {
            Log.e(TAG, "candidates json", e);
        }
    }

    /**
     * Sends over the room socket; nothing is sent before it exists (P2P mode has none).
     */
    private void send(JSONObject json) {
        // Both checks matter. In P2P mode signalingParametersReady sets CONNECTED, but no socket
        // client exists. After disconnectFromRoom or a failed join, the client is gone or the
        // state is not CONNECTED.
        if (wsClient == null || roomState != ConnectionState.CONNECTED) {
            Log.w(TAG, "not connected, dropped: " + json);
            return;
        }
        wsClient.send(json);
    }

    @Override
    public void disconnectFromRoom() {
        // CLOSED is set first so that sends stop even when no socket exists. Clearing wsClient
        // makes a second call do nothing to the socket.
        roomState = ConnectionState.CLOSED;
        if (wsClient != null) {
            wsClient.disconnect(true);
            wsClient = null;
        }
    }

    /**
     * label carries sdpMLineIndex and id carries sdpMid. toJavaCandidate reads the same keys back,
     * so a candidate survives the round trip.
     */
    private static JSONObject toJsonCandidate(IceCandidate candidate) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("label", candidate.sdpMLineIndex);
        json.put("id", candidate.sdpMid);
        json.put("candidate", candidate.sdp);
        return json;
    }

    private static IceCandidate toJavaCandidate(JSONObject json) throws JSONException {
        // org.json's getInt also accepts a numeric string label such as "0".
        return new IceCandidate(json.getString("id"), json.getInt("label"), json.getString("candidate"));
    }
}
