/* Stand-in for the Aliyun AliVcMediaPlayer (vendor SDK, not served here): the native player is not available, so prepareAndPlay reports the error listener (code -1, "player not available") on the main thread and nothing ever plays; after destroy nothing is reported. */
package com.alivc.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;

public class AliVcMediaPlayer implements MediaPlayer {

    private static final int ERROR_NOT_AVAILABLE = -1;

    private MediaPlayerErrorListener errorListener;

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
    }

    public void prepareAndPlay(String url) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (errorListener != null) {
                errorListener.onError(ERROR_NOT_AVAILABLE, "player not available: cannot play " + url);
            }
        });
    }

    public void play() {
    }

    public void stop() {
    }

    public void destroy() {
        errorListener = null;
    }

    public boolean isPlaying() {
        return false;
    }

    public void setVideoSurface(Surface surface) {
    }

    public void setSurfaceChanged() {
    }

    public void setRenderRotate(VideoRotate rotate) {
    }

    public void setMaxBufferDuration(int durationMs) {
    }

    public void enableNativeLog() {
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        errorListener = listener;
    }

    public void setFrameInfoListener(MediaPlayerFrameInfoListener listener) {
    }

    public void setSeekCompleteListener(MediaPlayerSeekCompleteListener listener) {
    }

    public void setStoppedListener(MediaPlayerStoppedListener listener) {
    }
}
