/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): WebRTC camera capture is not available, so Camera2 is reported unsupported, no camera is listed and no capturer is made. */
package org.webrtc.zzwtec;

import android.content.Context;

public class Camera2Enumerator implements CameraEnumerator {

    public Camera2Enumerator(Context context) {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    @Override
    public String[] getDeviceNames() {
        return new String[0];
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return false;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return null;
    }
}
