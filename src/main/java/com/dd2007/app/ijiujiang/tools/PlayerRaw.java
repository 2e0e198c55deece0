/*
 * Plays one raw audio resource at a time through a shared instance. getInstance builds that
 * instance once, from the application context, and overwrites rawFile on every call, so the most
 * recent request decides the sound. playerRaw releases any current player before it creates and
 * starts a new one. On completion, relasePlayer frees the player and clears the shared instance,
 * so the next getInstance call builds a new one.
 */
package com.dd2007.app.ijiujiang.tools;

import android.content.Context;
import android.media.MediaPlayer;

public class PlayerRaw implements MediaPlayer.OnCompletionListener{

    private MediaPlayer mMediaPlayer;
    private Context mContext;
    private int rawFile;
    private volatile static PlayerRaw mInstance;

    public PlayerRaw(int rawFile, Context context) {
        this.rawFile = rawFile;
        this.mContext = context;
    }

    public static PlayerRaw getInstance(Context mContext, int rawFile) {
        if (mInstance == null) {
            synchronized (PlayerRaw.class) {
                if (mInstance == null) {
                    mInstance = new PlayerRaw(rawFile, mContext.getApplicationContext());
                }
            }
        }
        mInstance.rawFile = rawFile;
        return mInstance;
    }

    public void playerRaw(){
        if (mMediaPlayer != null) {
            // The listener is removed before release so the old player cannot call back into this
            // object.
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.release();
        }
        mMediaPlayer = MediaPlayer.create(mContext, rawFile);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.start();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        relasePlayer();
    }

    public void relasePlayer(){
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mInstance = null;
    }

}
