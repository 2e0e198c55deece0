/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): a video track that carries no frames, so sinks added to it get none. */
package org.webrtc.zzwtec;

public class VideoTrack extends MediaStreamTrack {

    VideoTrack() {
        super(VIDEO_TRACK_KIND);
    }

    public void addSink(VideoSink sink) {
    }
}
