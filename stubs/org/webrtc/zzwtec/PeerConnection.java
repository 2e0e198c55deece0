/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): peer connection types; no connection is ever made here (the factory gives none), so its methods do nothing and its observer is never called. */
package org.webrtc.zzwtec;

import java.util.ArrayList;
import java.util.List;

public class PeerConnection {

    private PeerConnection() {
    }

    /**
     * Gives null here, where WebRTC returns the opened DataChannel.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        return null;
    }

    /**
     * Gives null here, where WebRTC returns the RtpSender for the added track.
     */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        return null;
    }

    /**
     * Does nothing and never calls the observer, unlike WebRTC, which reports the made offer
     * through onCreateSuccess or onCreateFailure.
     */
    public void createOffer(SdpObserver observer, MediaConstraints constraints) {
    }

    public void createAnswer(SdpObserver observer, MediaConstraints constraints) {
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription sdp) {
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        return false;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        return false;
    }

    public List<RtpSender> getSenders() {
        return new ArrayList<>();
    }

    public void close() {
    }

    public void dispose() {
    }

    public static class IceServer {

        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    public static class RTCConfiguration {

        public final List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public enum IceConnectionState {
        CONNECTED,
        DISCONNECTED,
        FAILED
    }

    public interface Observer {

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnectionChange(IceConnectionState newState);

        void onDataChannel(DataChannel dataChannel);

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }
}
