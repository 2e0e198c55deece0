/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): an audio track that carries no sound. */
package org.webrtc.zzwtec;

public class AudioTrack extends MediaStreamTrack {

    AudioTrack() {
        super(AUDIO_TRACK_KIND);
    }
}
