/*
 * Runs a WebRTC call over one peer connection. It builds the factory, then the connection with an
 * audio track, an optional camera track and an optional data channel, and it drives the
 * offer/answer exchange and the ICE candidates for the signalling layer. Each public method only
 * queues a task on the single-thread executor, so calls run in the order they were made and the
 * mutable fields are touched from that thread. The expected order is createPeerConnectionFactory,
 * createPeerConnection, then the offer or answer steps, and close last. WebRTC callbacks come back
 * through the observer classes, which queue onto the same executor before reaching the events.
 */
package garleno.apprtc;

import android.content.Context;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.zzwtec.AudioSource;
import org.webrtc.zzwtec.AudioTrack;
import org.webrtc.zzwtec.DataChannel;
import org.webrtc.zzwtec.EglBase;
import org.webrtc.zzwtec.IceCandidate;
import org.webrtc.zzwtec.MediaConstraints;
import org.webrtc.zzwtec.MediaStream;
import org.webrtc.zzwtec.MediaStreamTrack;
import org.webrtc.zzwtec.PeerConnection;
import org.webrtc.zzwtec.PeerConnectionFactory;
import org.webrtc.zzwtec.RtpParameters;
import org.webrtc.zzwtec.RtpReceiver;
import org.webrtc.zzwtec.RtpSender;
import org.webrtc.zzwtec.SdpObserver;
import org.webrtc.zzwtec.SessionDescription;
import org.webrtc.zzwtec.SurfaceTextureHelper;
import org.webrtc.zzwtec.SurfaceViewRenderer;
import org.webrtc.zzwtec.VideoCapturer;
import org.webrtc.zzwtec.VideoSource;
import org.webrtc.zzwtec.VideoTrack;

/**
 * The WebRTC side of a call: one peer connection with an audio track, an optional local camera
 * track, the remote video shown in the remote renderer, and a data channel for text messages.
 * All WebRTC work runs on one executor thread; results go to {@link PeerConnectionEvents}.
 */
public class PeerConnectionClient {
    private static final String TAG = "PCRTCClient";
    /**
     * Fixed ids for the single audio track and the single video track this class creates; both are
     * added under STREAM_ID.
     */
    private static final String AUDIO_TRACK_ID = "ARDAMSa0";
    private static final String VIDEO_TRACK_ID = "ARDAMSv0";
    private static final String STREAM_ID = "ARDAMS";
    /**
     * Fallbacks used by startCapture when the matching parameter is zero or negative.
     */
    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 480;
    private static final int DEFAULT_FPS = 15;
    /**
     * Turns the kbps argument of setVideoMaxBitrate into the bps that RtpParameters expects; for
     * example, 800 kbps becomes 800000.
     */
    private static final int BPS_IN_KBPS = 1000;

    /**
     * Settings of a call, fixed when the call is set up.
     */
    public static class PeerConnectionParameters {
        /**
         * Immutable once built. Within this class only videoWidth, videoHeight, videoFps,
         * audioCallSendEnabled, videoCallSendEnabled, audioCallReceiveEnabled and
         * videoCallReceiveEnabled are read; the rest are only stored.
         */
        public final boolean loopback;
        public final boolean tracing;
        public final int videoWidth;
        public final int videoHeight;
        public final int videoFps;
        public final int videoMaxBitrate;
        public final String videoCodec;
        public final boolean videoCodecHwAcceleration;
        public final boolean videoFlexfecEnabled;
        public final int audioStartBitrate;
        public final String audioCodec;
        public final boolean noAudioProcessing;
        public final boolean aecDump;
        public final boolean useOpenSLES;
        public final boolean disableBuiltInAEC;
        public final boolean disableBuiltInAGC;
        public final boolean disableBuiltInNS;
        public final boolean disableWebRtcAGCAndHPF;
        public final boolean videoCallReceiveEnabled;
        public final boolean videoCallSendEnabled;
        public final boolean enableLevelControl;
        public final boolean audioCallSendEnabled;
        public final int cameraType;
        public final boolean p2pDirect;
        public final boolean audioCallReceiveEnabled;

        /**
         * Takes all 25 settings by position, with many adjacent booleans, so callers must keep the
         * exact order or settings swap without any error.
         */
        public PeerConnectionParameters(boolean loopback, boolean tracing, int videoWidth, int videoHeight,
                                        int videoFps, int videoMaxBitrate, String videoCodec,
                                        boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled,
                                        int audioStartBitrate, String audioCodec, boolean noAudioProcessing,
                                        boolean aecDump, boolean useOpenSLES, boolean disableBuiltInAEC,
                                        boolean disableBuiltInAGC, boolean disableBuiltInNS,
                                        boolean disableWebRtcAGCAndHPF, boolean videoCallReceiveEnabled,
                                        boolean videoCallSendEnabled, boolean enableLevelControl,
                                        boolean audioCallSendEnabled, int cameraType, boolean p2pDirect,
                                        boolean audioCallReceiveEnabled) {
            this.loopback = loopback;
            this.tracing = tracing;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoMaxBitrate = videoMaxBitrate;
            this.videoCodec = videoCodec;
            this.videoCodecHwAcceleration = videoCodecHwAcceleration;
            this.videoFlexfecEnabled = videoFlexfecEnabled;
            this.audioStartBitrate = audioStartBitrate;
            this.audioCodec = audioCodec;
            this.noAudioProcessing = noAudioProcessing;
            this.aecDump = aecDump;
            this.useOpenSLES = useOpenSLES;
            this.disableBuiltInAEC = disableBuiltInAEC;
            this.disableBuiltInAGC = disableBuiltInAGC;
            this.disableBuiltInNS = disableBuiltInNS;
            this.disableWebRtcAGCAndHPF = disableWebRtcAGCAndHPF;
            this.videoCallReceiveEnabled = videoCallReceiveEnabled;
            this.videoCallSendEnabled = videoCallSendEnabled;
            this.enableLevelControl = enableLevelControl;
            this.audioCallSendEnabled = audioCallSendEnabled;
            this.cameraType = cameraType;
            this.p2pDirect = p2pDirect;
            this.audioCallReceiveEnabled = audioCallReceiveEnabled;
        }
    }

    /**
     * What the peer connection reports, on the executor thread.
     */
    public interface PeerConnectionEvents {
        void onLocalDescription(final SessionDescription sdp);

        void onIceCandidate(final IceCandidate candidate);

        void onIceCandidatesRemoved(final IceCandidate[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onConnected();

        void onDisconnected();

        void onPeerConnectionClosed();

        void onPeerConnectionError(final String description);

        /**
         * A text message arrived on the data channel.
         */
        void onDataMes(String message);
    }

    /**
     * One thread for all WebRTC work; the fields below have no locks and depend on this thread for
     * ordered access.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Context appContext;
    private final EglBase rootEglBase;
    private final PeerConnectionParameters peerConnectionParameters;
    private final PeerConnectionEvents events;
    private final PCObserver pcObserver = new PCObserver();
    /**
     * One observer serves both creating and setting descriptions; onCreateSuccess and onSetSuccess
     * separate the two stages.
     */
    private final SDPObserver sdpObserver = new SDPObserver();

    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private DataChannel dataChannel;
    private AudioSource audioSource;
    private VideoSource videoSource;
    private VideoTrack localVideoTrack;
    private SurfaceTextureHelper surfaceTextureHelper;
    private VideoCapturer videoCapturer;
    private SurfaceViewRenderer remoteRender;
    /**
     * True whenever the camera is not capturing; startCapture clears it and the stop paths set it,
     * so repeated starts and stops are skipped.
     */
    private boolean videoCapturerStopped = true;
    /**
     * Set once by reportError and never cleared. After that, the connection-creation, offer,
     * answer, ICE, bitrate and SDP tasks return without doing any work.
     */
    private boolean isError;
    /**
     * Holds the single local description of this client; a second create is reported as an error,
     * and localSdpSent makes sure the events receive it once.
     */
    private SessionDescription localSdp;
    private boolean localSdpSent;

    public PeerConnectionClient(Context appContext, EglBase eglBase,
                                PeerConnectionParameters peerConnectionParameters, PeerConnectionEvents events) {
        this.appContext = appContext;
        this.rootEglBase = eglBase;
        this.peerConnectionParameters = peerConnectionParameters;
        this.events = events;
    }

    /**
     * Must be queued before createPeerConnection, which reports an error if the factory is still
     * null; because both run on the executor, calling them in that order is enough.
     */
    public void createPeerConnectionFactory(final PeerConnectionFactory.Options options) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PeerConnectionFactory.initialize(
                            PeerConnectionFactory.InitializationOptions.builder(appContext).createInitializationOptions());
                    factory = PeerConnectionFactory.builder().setOptions(options).createPeerConnectionFactory();
                } catch (Throwable e) {
                    // Throwable is caught so that Errors as well as exceptions end as one reported
                    // failure, with no factory set.
                    reportError("Failed to create peer connection factory: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Creates the peer connection with the room's ICE servers, the local tracks and (with a
     * label) the data channel. The side that is not the initiator sends the offer later.
     */
    public void createPeerConnection(final SurfaceViewRenderer localRender, final SurfaceViewRenderer remoteRender,
                                     final VideoCapturer videoCapturer,
                                     final AppRTCClient.SignalingParameters signalingParameters,
                                     final String dataChannelLabel) {
        // Stored on the caller's thread before the task runs, so onAddTrack can find the remote
        // renderer once tracks arrive.
        this.remoteRender = remoteRender;
        this.videoCapturer = videoCapturer;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Stops here after an earlier error as well as when the factory is missing.
                if (factory == null || isError) {
                    reportError("Peer connection factory is not created");
                    return;
                }
                try {
                    PeerConnection.RTCConfiguration rtcConfig =
                            new PeerConnection.RTCConfiguration(signalingParameters.iceServers);
                    peerConnection = factory.createPeerConnection(rtcConfig, pcObserver);
                    if (peerConnection == null) {
                        reportError("Failed to create peer connection");
                        return;
                    }
                    // With a null label no local channel is made. A channel the remote side opens
                    // still gets an observer in onDataChannel, but it is not stored, so
                    // sendDataChannel needs the local one.
                    if (dataChannelLabel != null) {
                        dataChannel = peerConnection.createDataChannel(dataChannelLabel, new DataChannel.Init());
                        if (dataChannel != null) {
                            dataChannel.registerObserver(new DataChannelObserver());
                        }
                    }
                    List<String> streamIds = Collections.singletonList(STREAM_ID);
                    audioSource = factory.createAudioSource(new MediaConstraints());
                    AudioTrack audioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
                    // The audio track is always added, so audio is always negotiated;
                    // audioCallSendEnabled only decides whether it starts enabled.
                    audioTrack.setEnabled(peerConnectionParameters.audioCallSendEnabled);
                    peerConnection.addTrack(audioTrack, streamIds);
                    // Video is sent only when the parameter allows it and a capturer was given;
                    // otherwise no video source, helper or local track exists, and
                    // startVideoSource and stopVideoSource do nothing.
                    if (peerConnectionParameters.videoCallSendEnabled && videoCapturer != null) {
                        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread",
                                rootEglBase == null ? null : rootEglBase.getEglBaseContext());
                        videoSource = factory.createVideoSource(false);
                        // The capturer delivers frames into the source's observer, so initialize
                        // must come before startCapture below.
                        videoCapturer.initialize(surfaceTextureHelper, appContext, videoSource.getCapturerObserver());
                        localVideoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
                        localVideoTrack.setEnabled(true);
                        if (localRender != null) {
                            localVideoTrack.addSink(localRender);
                        }
                        peerConnection.addTrack(localVideoTrack, streamIds);
                        startCapture();
                    }
                } catch (Throwable e) {
                    reportError("Failed to create peer connection: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Builds the receive constraints from the parameters as the strings "true" or "false"; for
     * example, audio on and video off give OfferToReceiveAudio=true and OfferToReceiveVideo=false.
     */
    private MediaConstraints sdpConstraints() {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio",
                String.valueOf(peerConnectionParameters.audioCallReceiveEnabled)));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo",
                String.valueOf(peerConnectionParameters.videoCallReceiveEnabled)));
        return constraints;
    }

    /**
     * The offer comes back through SDPObserver.onCreateSuccess, which sets it as the local
     * description; onSetSuccess then passes it to onLocalDescription.
     */
    public void createOffer() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (peerConnection != null && !isError) {
                    peerConnection.createOffer(sdpObserver, sdpConstraints());
                }
            }
        });
    }

    /**
     * The remote offer must already be set, so setRemoteDescription has to be called before this.
     */
    public void createAnswer() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (peerConnection != null && !isError) {
                    peerConnection.createAnswer(sdpObserver, sdpConstraints());
                }
            }
        });
    }

    /**
     * Its success also reaches onSetSuccess, which hands nothing out while no local description
     * exists or once one was already sent.
     */
    public void setRemoteDescription(final SessionDescription sdp) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (peerConnection != null && !isError) {
                    peerConnection.setRemoteDescription(sdpObserver, sdp);
                }
            }
        });
    }

    /**
     * Candidates that arrive before the connection exists, or after an error, are dropped, not
     * buffered.
     */
    public void addRemoteIceCandidate(final IceCandidate candidate) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (peerConnection != null && !isError) {
                    peerConnection.addIceCandidate(candidate);
                }
            }
        });
    }

    public void removeRemoteIceCandidates(final IceCandidate[] candidates) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (peerConnection != null && !isError) {
                    peerConnection.removeIceCandidates(candidates);
                }
            }
        });
    }

    /**
     * Sends a text message over the data channel.
     */
    public void sendDataChannel(final String message) {
        // Text is sent as UTF-8 with the binary flag off, the form that DataChannelObserver here
        // accepts as text; messages are dropped without notice when there is no local channel.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (dataChannel == null || message == null) {
                    return;
                }
                ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(Charset.forName("UTF-8")));
                dataChannel.send(new DataChannel.Buffer(buffer, false));
            }
        });
    }

    /**
     * Caps the bitrate of the local video, in kbps (null or 0 removes the cap).
     */
    public void setVideoMaxBitrate(final Integer maxBitrateKbps) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (peerConnection == null || isError) {
                    return;
                }
                // Only senders whose track is video are changed; audio senders keep their limits.
                for (RtpSender sender : peerConnection.getSenders()) {
                    MediaStreamTrack track = sender.track();
                    if (track == null || !MediaStreamTrack.VIDEO_TRACK_KIND.equals(track.kind())) {
                        continue;
                    }
                    RtpParameters parameters = sender.getParameters();
                    for (RtpParameters.Encoding encoding : parameters.encodings) {
                        // For example, 1500 gives 1500000 bps on every encoding, while null, 0 or
                        // a negative value clears the limit.
                        encoding.maxBitrateBps = (maxBitrateKbps == null || maxBitrateKbps <= 0)
                                ? null : maxBitrateKbps * BPS_IN_KBPS;
                    }
                    // Edits to the parameters take effect only once they are written back through
                    // setParameters.
                    sender.setParameters(parameters);
                }
            }
        });
    }

    /**
     * Starts the camera again (after stopVideoSource).
     */
    public void startVideoSource() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Resumes only after a stop, and only when the local video track exists, that is,
                // when video sending was set up.
                if (videoCapturer != null && videoCapturerStopped && localVideoTrack != null) {
                    startCapture();
                }
            }
        });
    }

    public void stopVideoSource() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (videoCapturer != null && !videoCapturerStopped) {
                    try {
                        // stopCapture can block; an interrupt is logged and the capturer is still
                        // marked as stopped.
                        videoCapturer.stopCapture();
                    } catch (InterruptedException e) {
                        Log.e(TAG, "stopCapture interrupted", e);
                    }
                    videoCapturerStopped = true;
                }
            }
        });
    }

    /**
     * Runs only on the executor, from createPeerConnection or startVideoSource; for example, width
     * 0, height 0 and fps 0 give 640x480 at 15 fps.
     */
    private void startCapture() {
        int width = peerConnectionParameters.videoWidth > 0 ? peerConnectionParameters.videoWidth : DEFAULT_WIDTH;
        int height = peerConnectionParameters.videoHeight > 0 ? peerConnectionParameters.videoHeight : DEFAULT_HEIGHT;
        int fps = peerConnectionParameters.videoFps > 0 ? peerConnectionParameters.videoFps : DEFAULT_FPS;
        videoCapturer.startCapture(width, height, fps);
        videoCapturerStopped = false;
    }

    /**
     * Closes the call and frees everything; the events get onPeerConnectionClosed.
     */
    public void close() {
        // Frees the data channel and the connection first, then the sources and the capturer, and
        // the factory last, after everything it created.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (dataChannel != null) {
                    dataChannel.close();
                    dataChannel.dispose();
                    dataChannel = null;
                }
                if (peerConnection != null) {
                    peerConnection.close();
                    peerConnection.dispose();
                    peerConnection = null;
                }
                if (audioSource != null) {
                    audioSource.dispose();
                    audioSource = null;
                }
                if (videoCapturer != null) {
                    try {
                        videoCapturer.stopCapture();
                    } catch (InterruptedException e) {
                        Log.e(TAG, "stopCapture interrupted", e);
                    }
                    videoCapturerStopped = true;
                    videoCapturer.dispose();
                    videoCapturer = null;
                }
                if (videoSource != null) {
                    videoSource.dispose();
                    videoSource = null;
                }
                if (surfaceTextureHelper != null) {
                    surfaceTextureHelper.dispose();
                    surfaceTextureHelper = null;
                }
                // Only the references are dropped here; these two objects are not disposed by this
                // method.
                localVideoTrack = null;
                remoteRender = null;
                if (factory != null) {
                    factory.dispose();
                    factory = null;
                }
                // Sent even when nothing was built, so listeners receive it as the end of the
                // client in every case.
                events.onPeerConnectionClosed();
            }
        });
        // Tasks already queued, including the one above, still run. The public methods call
        // execute directly and would get RejectedExecutionException afterwards, so none of them
        // may be called after close.
        executor.shutdown();
    }

    /**
     * Logs every error but notifies the events only for the first, so one failure yields one
     * onPeerConnectionError.
     */
    private void reportError(final String errorMessage) {
        Log.e(TAG, "Peerconnection error: " + errorMessage);
        if (!isError) {
            isError = true;
            events.onPeerConnectionError(errorMessage);
        }
    }

    /**
     * Used by the observers, whose callbacks can still arrive after close; on a shut-down executor
     * the task is dropped instead of throwing.
     */
    private void runOnExecutor(Runnable runnable) {
        if (!executor.isShutdown()) {
            executor.execute(runnable);
        }
    }

    /**
     * Each callback is moved onto the executor so that events and field access stay on that one
     * thread.
     */
    private class PCObserver implements PeerConnection.Observer {
        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            runOnExecutor(new Runnable() {
                @Override
                public void run() {
                    events.onIceCandidate(candidate);
                }
            });
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            runOnExecutor(new Runnable() {
                @Override
                public void run() {
                    events.onIceCandidatesRemoved(candidates);
                }
            });
        }

        @Override
        public void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {
            runOnExecutor(new Runnable() {
                @Override
                public void run() {
                    // CONNECTED and DISCONNECTED each raise two events; FAILED becomes the
                    // client's single error, and other states are ignored.
                    if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                        events.onIceConnected();
                        events.onConnected();
                    } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                        events.onIceDisconnected();
                        events.onDisconnected();
                    } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                        reportError("ICE connection failed.");
                    }
                }
            });
        }

        @Override
        public void onDataChannel(final DataChannel channel) {
            runOnExecutor(new Runnable() {
                @Override
                public void run() {
                    // Messages on a channel opened by the remote side reach onDataMes the same way
                    // as those on the local channel.
                    channel.registerObserver(new DataChannelObserver());
                }
            });
        }

        @Override
        public void onAddTrack(final RtpReceiver receiver, final MediaStream[] mediaStreams) {
            runOnExecutor(new Runnable() {
                @Override
                public void run() {
                    MediaStreamTrack track = receiver.track();
                    // Only remote video tracks are shown, and only when a remote renderer was
                    // given and receiving video is enabled; audio tracks are left as they are.
                    if (track instanceof VideoTrack && remoteRender != null
                            && peerConnectionParameters.videoCallReceiveEnabled) {
                        ((VideoTrack) track).setEnabled(true);
                        ((VideoTrack) track).addSink(remoteRender);
                    }
                }
            });
        }
    }

    private class DataChannelObserver implements DataChannel.Observer {
        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            // Binary messages are ignored; only text frames become onDataMes calls.
            if (buffer.binary) {
                return;
            }
            ByteBuffer data = buffer.data;
            byte[] bytes = new byte[data.remaining()];
            // Copies the readable bytes; get also advances the buffer's position.
            data.get(bytes);
            events.onDataMes(new String(bytes, Charset.forName("UTF-8")));
        }
    }

    private class SDPObserver implements SdpObserver {
        @Override
        public void onCreateSuccess(final SessionDescription origSdp) {
            // Only one local description is made per client, so a second create, such as an offer
            // followed by an answer, is treated as a failure.
            if (localSdp != null) {
                reportError("Multiple SDP create.");
                return;
            }
            // Copied into a new SessionDescription, which is both stored for onSetSuccess and set
            // on the connection.
            final SessionDescription sdp = new SessionDescription(origSdp.type, origSdp.description);
            localSdp = sdp;
            // Setting the description is queued on the executor, and onSetSuccess reports it
            // later.
            runOnExecutor(new Runnable() {
                @Override
                public void run() {
                    if (peerConnection != null && !isError) {
                        peerConnection.setLocalDescription(sdpObserver, sdp);
                    }
                }
            });
        }

        @Override
        public void onSetSuccess() {
            runOnExecutor(new Runnable() {
                @Override
                public void run() {
                    if (peerConnection == null || isError || localSdp == null) {
                        return;
                    }
                    // The local description is handed out once it is set on the connection: the
                    // offering side right after its offer, the answering side after its answer.
                    if (!localSdpSent) {
                        localSdpSent = true;
                        events.onLocalDescription(localSdp);
                    }
                }
            });
        }

        @Override
        public void onCreateFailure(String error) {
            // A failure to create or set a description ends the client through the single-error
            // path.
            reportError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            reportError("setSDP error: " + error);
        }
    }
}
