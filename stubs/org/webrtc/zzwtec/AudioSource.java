/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): an audio source that records nothing. */
package org.webrtc.zzwtec;

public class AudioSource {

    AudioSource() {
    }

    public void dispose() {
    }
}
