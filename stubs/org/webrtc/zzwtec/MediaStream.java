/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): a remote media stream (none is ever received here). */
package org.webrtc.zzwtec;

public class MediaStream {

    private MediaStream() {
    }
}
