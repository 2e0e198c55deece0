/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): there is no EGL/OpenGL rendering here, so the EglBase has no context (getEglBaseContext gives null) and release does nothing. */
package org.webrtc.zzwtec;

public class EglBase {

    private EglBase() {
    }

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return null;
    }

    public void release() {
    }

    public interface Context {
    }
}
