/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): where a capturer hands its frames (none are captured here). */
package org.webrtc.zzwtec;

public interface CapturerObserver {
}
