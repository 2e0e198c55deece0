/*
 * Implements the JavaAudioDeviceModule samples-ready callback interface and exposes public start
 * and stop methods.
 */
package garleno.apprtc;

import org.webrtc.zzwtec.audio.JavaAudioDeviceModule;

public class RecordedAudioToFileController
        implements JavaAudioDeviceModule.SamplesReadyCallback {
    public boolean start() {
        throw null;
    }

    public void stop() {
        throw null;
    }

}
