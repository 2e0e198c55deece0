/* Stand-in for the Aliyun AliVcMediaPlayer (vendor SDK, not served here): the player's listener types and settings. */
package com.alivc.player;

public interface MediaPlayer {

    enum VideoRotate {
        ROTATE_0
    }

    interface MediaPlayerPreparedListener {
        void onPrepared();
    }

    interface MediaPlayerCompletedListener {
        void onCompleted();
    }

    interface MediaPlayerErrorListener {
        void onError(int what, String extra);
    }

    interface MediaPlayerFrameInfoListener {
        void onFrameInfoListener();
    }

    interface MediaPlayerSeekCompleteListener {
        void onSeekCompleted();
    }

    interface MediaPlayerStoppedListener {
        void onStopped();
    }
}
