/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): writing received video to a file needs EGL, which is not available here, so creating one fails with an IOException. */
package org.webrtc.zzwtec;

import java.io.IOException;

public class VideoFileRenderer implements VideoSink {

    public VideoFileRenderer(String outputFile, int outputFileWidth, int outputFileHeight,
                             EglBase.Context sharedContext) throws IOException {
        throw new IOException("video file output is not available: no EGL rendering");
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }

    public void release() {
    }
}
