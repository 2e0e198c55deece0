/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): peer connection factory options. */
package org.webrtc.zzwtec;

public class PeerConnectionFactory {

    private PeerConnectionFactory() {
    }

    public static class Options {
        public int networkIgnoreMask;
    }
}
