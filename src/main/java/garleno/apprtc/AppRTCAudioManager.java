/*
 * Switches the phone's audio into a call setup and back: start saves the current mode,
 * speakerphone and mute state, takes transient voice-call audio focus, enters communication mode
 * and routes the sound, and stop writes the saved values back. updateAudioDeviceState recomputes
 * the routing at start and on each headset plug broadcast, choosing the wired headset when one is
 * present and the speakerphone otherwise. The running flag turns extra start or stop calls into
 * no-ops. The listener passed to start is told only when the chosen device changes.
 */
package garleno.apprtc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Audio routing of a call: while started, the phone is in communication mode with the audio
 * focus, and the sound goes to a wired headset when one is plugged in, else to the speaker.
 * stop() puts the previous audio state back.
 */
public class AppRTCAudioManager {
    private static final String TAG = "AppRTCAudioManager";

    /**
     * Audio devices a call can use.
     */
    public enum AudioDevice {SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, NONE}

    /**
     * Told whenever the selected device or the set of available devices changes.
     */
    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final Context appContext;
    private final AudioManager audioManager;
    private AudioManagerEvents audioManagerEvents;
    private boolean running;

    /**
     * Holds a real mode only between start and stop; stop writes it back with setMode.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn;
    private boolean savedIsMicrophoneMute;
    /**
     * Written by start from the current system state and afterwards by the plug receiver; only
     * updateAudioDeviceState reads it.
     */
    private boolean hasWiredHeadset;

    /**
     * Starts as NONE and is reset to NONE by stop, so the first update after each start always
     * differs and reports the device to the listener.
     */
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;
    private final Set<AudioDevice> audioDevices = new HashSet<>();

    private final BroadcastReceiver wiredHeadsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0, which counts as unplugged, so only state 1 selects the
            // headset.
            hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
            updateAudioDeviceState();
        }
    };

    private AppRTCAudioManager(Context context) {
        appContext = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    @SuppressWarnings("deprecation")
    public void start(AudioManagerEvents audioManagerEvents) {
        // A second start while running would overwrite the saved state with the call's own
        // settings, so it is refused.
        if (running) {
            Log.e(TAG, "AudioManager is already active");
            return;
        }
        running = true;
        this.audioManagerEvents = audioManagerEvents;
        // Saved before any of the changes below, so stop can put back what the phone had before
        // the call.
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();
        hasWiredHeadset = audioManager.isWiredHeadsetOn();

        audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);

        // Runs before the receiver is registered, so the first routing comes from the headset
        // state read above.
        updateAudioDeviceState();
        appContext.registerReceiver(wiredHeadsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    @SuppressWarnings("deprecation")
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        try {
            // IllegalArgumentException here means the receiver was not registered; it is logged
            // and the restore still goes on.
            appContext.unregisterReceiver(wiredHeadsetReceiver);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "receiver not registered", e);
        }
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMicrophoneMute(savedIsMicrophoneMute);
        audioManager.setMode(savedAudioMode);
        audioManager.abandonAudioFocus(null);
        // Dropping the listener and the device state leaves the object ready for another start.
        audioManagerEvents = null;
        selectedAudioDevice = AudioDevice.NONE;
        audioDevices.clear();
    }

    private void updateAudioDeviceState() {
        audioDevices.clear();
        if (hasWiredHeadset) {
            audioDevices.add(AudioDevice.WIRED_HEADSET);
        } else {
            audioDevices.add(AudioDevice.SPEAKER_PHONE);
            audioDevices.add(AudioDevice.EARPIECE);
        }
        // EARPIECE is offered in the set but never chosen; for example, unplugging a headset gives
        // the set {SPEAKER_PHONE, EARPIECE} and selects SPEAKER_PHONE.
        AudioDevice newDevice = hasWiredHeadset ? AudioDevice.WIRED_HEADSET : AudioDevice.SPEAKER_PHONE;
        // Applied on every call, not only on a change, so the speakerphone follows the chosen
        // device even if it was switched elsewhere.
        audioManager.setSpeakerphoneOn(newDevice == AudioDevice.SPEAKER_PHONE);
        if (newDevice != selectedAudioDevice) {
            selectedAudioDevice = newDevice;
            if (audioManagerEvents != null) {
                // The listener gets a copy, so it cannot alter the set that the next update
                // clears.
                audioManagerEvents.onAudioDeviceChanged(selectedAudioDevice, new HashSet<>(audioDevices));
            }
        }
    }
}
