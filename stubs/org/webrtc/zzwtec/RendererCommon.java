/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): video renderer settings. */
package org.webrtc.zzwtec;

public class RendererCommon {

    public enum ScalingType {
        SCALE_ASPECT_FILL
    }

    public interface RendererEvents {
    }
}
