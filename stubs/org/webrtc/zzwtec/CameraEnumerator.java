/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): lists cameras and makes capturers for them. */
package org.webrtc.zzwtec;

public interface CameraEnumerator {

    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
