package garleno.apprtc;

import java.util.List;

import org.json.JSONObject;
import org.webrtc.zzwtec.IceCandidate;
import org.webrtc.zzwtec.PeerConnection;
import org.webrtc.zzwtec.SessionDescription;

import garleno.services.WebSocketService;

/**
 * AppRTCClient is the interface representing an AppRTC client.
 */
public interface AppRTCClient {
    /**
     * Struct holding the connection parameters of an AppRTC room.
     */
    class RoomConnectionParameters {
        public final String roomUrl;
        public final String roomId;
        public final boolean loopback;
        /**
         * Kept apart from SignalingParameters.initiator; nothing in these two classes links the
         * two flags.
         */
        public final boolean initer;

        /**
         * Arguments are stored without validation, so null URLs or ids are kept, and the final
         * fields cannot be reassigned later.
         */
        public RoomConnectionParameters(
                String roomUrl, String roomId, boolean loopback, boolean initer) {
            this.roomUrl = roomUrl;
            this.roomId = roomId;
            this.loopback = loopback;
            this.initer = initer;
        }
    }

    /**
     * Struct holding the signaling parameters of an AppRTC room.
     */
    class SignalingParameters {
        public final List<PeerConnection.IceServer> iceServers;
        public final boolean initiator;
        public final String roomId;
        public final String roomName;
        public final String tcpLink;

        /**
         * No checks are made, so a null or empty iceServers list and null ids or tcpLink are
         * stored unchanged.
         */
        public SignalingParameters(List<PeerConnection.IceServer> iceServers, boolean initiator,
                                   String roomId, String roomName, String tcpLink) {
            // The caller's list reference is kept rather than copied, so later changes the caller
            // makes to it show through this final field.
            this.iceServers = iceServers;
            this.initiator = initiator;
            this.roomId = roomId;
            this.roomName = roomName;
            this.tcpLink = tcpLink;
        }
    }

    /**
     * Callback interface for messages delivered on signaling channel.
     */
    interface SignalingEvents {
        /**
         * Callback fired once the room's signaling parameters
         * SignalingParameters are extracted.
         */
        void onConnectedToRoom(final SignalingParameters params);

        /**
         * Callback fired once remote SDP is received.
         */
        void onRemoteDescription(final SessionDescription sdp);

        /**
         * Callback fired once remote Ice candidate is received.
         */
        void onRemoteIceCandidate(final IceCandidate candidate);

        /**
         * Callback fired once remote Ice candidate removals are received.
         */
        void onRemoteIceCandidatesRemoved(final IceCandidate[] candidates);

        /**
         * Callback fired once channel is closed.
         */
        void onChannelClose();

        /**
         * Callback fired once channel error happened.
         */
        void onChannelError(final String description);

        void onOredrError();

        void noRoomCallBack();

        void busyRoomCallBack();

        void fullRoomCallBack();
    }

    void sendWebSockerMes(JSONObject mes);

    /**
     * Connect to an AppRTC room URL using supplied connection parameters.
     */
    void connectToRoom(RoomConnectionParameters connectionParameters, WebSocketService webSocketService);

    void connectWebSocket(WebSocketService webSocketService);
    /**
     * Send offer SDP to the other participant.
     */
    void sendOfferSdp(final SessionDescription sdp);

    /**
     * Send answer SDP to the other participant.
     */
    void sendAnswerSdp(final SessionDescription sdp);

    /**
     * Send Ice candidate to the other participant.
     */
    void sendLocalIceCandidate(final IceCandidate candidate);

    /**
     * Send removed ICE candidates to the other participant.
     */
    void sendLocalIceCandidateRemovals(final IceCandidate[] candidates);

    void setConncectParameters(RoomConnectionParameters connectionParameters);

    void setIsP2PMode(boolean isP2P);
    /**
     * Disconnect from room.
     */
    void disconnectFromRoom();

    void onWebSocketMessage(String message);

    void signalingParametersReady(final SignalingParameters signalingParameters);
}
