/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): the audio device module; its recorded-samples callback type (no samples are recorded here). */
package org.webrtc.zzwtec.audio;

public class JavaAudioDeviceModule {

    private JavaAudioDeviceModule() {
    }

    public interface SamplesReadyCallback {
    }
}
