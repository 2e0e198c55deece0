/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): a video frame (no frame is ever produced here). */
package org.webrtc.zzwtec;

public class VideoFrame {

    private VideoFrame() {
    }
}
