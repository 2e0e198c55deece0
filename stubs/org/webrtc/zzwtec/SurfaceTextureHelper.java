/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): capture to a GL texture needs EGL, which is not available here, so create gives null (as the real one does when it fails). */
package org.webrtc.zzwtec;

public class SurfaceTextureHelper {

    private SurfaceTextureHelper() {
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return null;
    }

    public void dispose() {
    }
}
