/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): peer connection types. */
package org.webrtc.zzwtec;

public class PeerConnection {

    private PeerConnection() {
    }

    public static class IceServer {
    }
}
