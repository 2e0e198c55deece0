/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): the receiving side of a remote track (none is ever received here). */
package org.webrtc.zzwtec;

public class RtpReceiver {

    private RtpReceiver() {
    }

    public MediaStreamTrack track() {
        return null;
    }
}
