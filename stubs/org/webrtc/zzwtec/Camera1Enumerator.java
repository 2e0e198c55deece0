/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): WebRTC camera capture is not available, so no camera is listed and no capturer is made. */
package org.webrtc.zzwtec;

public class Camera1Enumerator implements CameraEnumerator {

    public Camera1Enumerator(boolean captureToTexture) {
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
