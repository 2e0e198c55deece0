/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): receives video frames. */
package org.webrtc.zzwtec;

public interface VideoSink {

    void onFrame(VideoFrame frame);
}
