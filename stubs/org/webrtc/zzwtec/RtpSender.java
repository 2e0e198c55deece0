/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): the sending side of a track (none exists here: no peer connection is made). */
package org.webrtc.zzwtec;

public class RtpSender {

    private RtpSender() {
    }

    public MediaStreamTrack track() {
        return null;
    }

    public RtpParameters getParameters() {
        return new RtpParameters();
    }

    public boolean setParameters(RtpParameters parameters) {
        return false;
    }
}
