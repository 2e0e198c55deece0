/*
 * Plays a stream whose URL arrives in the "monitoring_url" intent extra, using AliVcMediaPlayer
 * drawn onto a SurfaceView. initViews registers the surface callback, builds and configures the
 * player, and then calls prepareAndPlay straight away. Player listeners report back to the
 * activity through weak references. The first rendered frame hides the progress bar. An error
 * hides it as well and swaps the surface for an inflated retry view, whose button re-prepares the
 * same URL and shows the progress bar again. onDestroy stops the player, detaches the surface
 * callback and destroys the player.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MonitoringDB;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseLandscapeActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;

import java.lang.ref.WeakReference;

public class MonitoringPlayAliActivity extends BaseLandscapeActivity {
    private SurfaceView mSurfaceView;
    private AliVcMediaPlayer mPlayer;
    private SurfaceHolder.Callback mCallback;
    /**
     * Retry view, inflated lazily on the first error; it is null whenever no error view is
     * attached, because hidePlayErrorView removes and clears it.
     */
    private View errorView;

    /**
     * Package-private so the generated binding can assign it; taps on the surface toggle its
     * visibility.
     */
    LinearLayout linearLayout_start;
    FrameLayout mContainerVideo;

    /**
     * Read once in onCreate and reused unchanged for the first play and for every retry.
     */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initViews runs, since initViews passes it straight to prepareAndPlay;
        // a missing extra leaves it null.
        mUrl = getIntent().getStringExtra("monitoring_url");
        setView(R.layout.activity_monitoring_play_ali);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown: stops the player, unhooks the surface callback, then
        // destroys the player.
        relase();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MonitoringDBPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        mSurfaceView = findViewById(R.id.surface);
        mCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
        /*播放器配置，设置SurfaceView*/
                holder.setType(SurfaceHolder.SURFACE_TYPE_GPU);
                holder.setKeepScreenOn(true);
                // The null check covers a callback that arrives before initVodPlayer has assigned
                // mPlayer; once the player exists it gets the holder's surface.
                if (mPlayer != null)
                    mPlayer.setVideoSurface(mSurfaceView.getHolder().getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Forwards every size or format change of the surface to the player, if one
                // exists.
                if (mPlayer != null)
                    mPlayer.setSurfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        };
        // Registered before the player is created, which is why both callbacks check mPlayer for
        // null.
        mSurfaceView.getHolder().addCallback(mCallback);
        // The spinner stays up until MyFrameInfoListener reports the first frame or
        // MyErrorListener reports a failure.
        showProgressBar();
        initVodPlayer();
        // Playback starts immediately after configuration, with no separate prepare step or user
        // action.
        if (mPlayer != null)
            mPlayer.prepareAndPlay(mUrl);
    }


    private void initVodPlayer() {
        // The player is bound to mSurfaceView here, and also through setVideoSurface in the
        // surface callback.
        mPlayer = new AliVcMediaPlayer(this, mSurfaceView);
        //设置缓冲区最大时长为8000ms。
        mPlayer.setMaxBufferDuration(8000);
        //设置播放器渲染角度。
        mPlayer.setRenderRotate(MediaPlayer.VideoRotate.ROTATE_0);
        //设置准备完成监听
        mPlayer.setPreparedListener(new MyPreparedListener(this));
        //设置首帧显示监听。
        mPlayer.setFrameInfoListener(new MyFrameInfoListener(this));
        //设置播放错误监听。
        mPlayer.setErrorListener(new MyErrorListener(this));
        //设置播放完成监听。
        mPlayer.setCompletedListener(new MyPlayerCompletedListener(this));
        //设置Seek完成监听。
        mPlayer.setSeekCompleteListener(new MySeekCompleteListener(this));
        //设置播放器停止事件监听。
        mPlayer.setStoppedListener(new MyStoppedListener(this));
        //设置日志开关。
        mPlayer.enableNativeLog();
    }

    @Override
    protected void initEvents() {
        // Each tap flips linearLayout_start between GONE and VISIBLE; any state other than GONE,
        // including INVISIBLE, becomes GONE.
        mSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayout_start.getVisibility() == View.GONE) {
                    linearLayout_start.setVisibility(View.VISIBLE);
                } else {
                    linearLayout_start.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * The callback is removed before mSurfaceView is nulled, because the removal goes through its
     * holder; destroyPlayer does not touch the surface view.
     */
    private void relase() {
        stop();
        if (mSurfaceView.getHolder() != null) {
            mSurfaceView.getHolder().removeCallback(mCallback);
        }
        mSurfaceView = null;
        destroyPlayer();
    }

    private void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    /**
     * Stops before destroying, so it does not depend on stop() having run first.
     */
    private void destroyPlayer() {
        if (null != mPlayer) {
            mPlayer.stop();
            mPlayer.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    /**
     * Calls play only when the player already reports that it is playing; a stopped or failed
     * player is left as it is.
     */
    private void resume() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.play();
        }
    }

    /**
     * The generated binding wires this to video_back. The activity finishes only when
     * DoubleClick.isFastClick returns true for this view's id; otherwise the click is dropped.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId()))
            return;
        finish();
    }

    /**
     * 播放失败时显示重试View
     */
    private void showPlayErrorView() {
        // Inflated without a parent and added to mContainerVideo only on the first call after each
        // hide, so repeated errors reuse one view instead of stacking copies.
        if (errorView == null) {
            errorView = LayoutInflater.from(this).inflate(R.layout.video_play_error, null);
            //显示播放错误的界面
            errorView.findViewById(R.id.tv_video_error_replay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry order: restart playback, remove the error view and show the surface,
                    // then show the spinner until the next first frame or error.
                    replay();
                    hidePlayErrorView();
                    showProgressBar();
                }
            });
            // This video_back belongs to the error layout, not the one wired by the binding, and
            // it finishes the activity without the fast-click check.
            errorView.findViewById(R.id.video_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            mContainerVideo.addView(errorView);
        }
        mSurfaceView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops, then calls prepareAndPlay with the same mUrl, so a retry always reopens the original
     * stream.
     */
    private void replay() {
        stop();
        start();
    }

    /**
     * Removes and nulls the error view so the next failure inflates a fresh one; when no error
     * view is shown, it only makes the surface visible.
     */
    private void hidePlayErrorView() {
        if (errorView != null) {
            mContainerVideo.removeView(errorView);
            errorView.setVisibility(View.GONE);
        }
        errorView = null;
        mSurfaceView.setVisibility(View.VISIBLE);
    }

    private void start() {
        if (null != mPlayer) {
            mPlayer.prepareAndPlay(mUrl);
        }
    }


    /**
     * Static listeners hold the activity only weakly, so the player's references to them do not
     * keep a finished activity in memory; each checks for a cleared reference first.
     */
    private static class MyPlayerCompletedListener implements MediaPlayer.MediaPlayerCompletedListener {

        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyPlayerCompletedListener(MonitoringPlayAliActivity activity) {
            activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onCompleted() {
            MonitoringPlayAliActivity activity = activityWeakReference.get();
            if (null != activity) {
                activity.hidePlayErrorView();
            }
        }
    }

    private static class MySeekCompleteListener implements MediaPlayer.MediaPlayerSeekCompleteListener {

        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MySeekCompleteListener(MonitoringPlayAliActivity activity) {
            activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onSeekCompleted() {
            MonitoringPlayAliActivity playActivity = activityWeakReference.get();
        }
    }

    private static class MyStoppedListener implements MediaPlayer.MediaPlayerStoppedListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyStoppedListener(MonitoringPlayAliActivity activity) {
            activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onStopped() {
            MonitoringPlayAliActivity activity = activityWeakReference.get();
        }
    }


    private static class MyFrameInfoListener implements MediaPlayer.MediaPlayerFrameInfoListener {

        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyFrameInfoListener(MonitoringPlayAliActivity activity) {
            activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onFrameInfoListener() {
            MonitoringPlayAliActivity activity = activityWeakReference.get();
            if (null != activity) {
                activity.hideProgressBar();
            }
        }
    }

    private static class MyPreparedListener implements MediaPlayer.MediaPlayerPreparedListener {

        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyPreparedListener(MonitoringPlayAliActivity activity) {
            activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onPrepared() {
            MonitoringPlayAliActivity activity = activityWeakReference.get();
        }
    }


    /**
     * This one is an inner class, unlike the others. It calls showPlayErrorView on the enclosing
     * activity directly, while hideProgressBar goes through the weak reference.
     */
    private class MyErrorListener implements MediaPlayer.MediaPlayerErrorListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyErrorListener(MonitoringPlayAliActivity activity) {
            activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onError(int what, String extra) {
            MonitoringPlayAliActivity activity = activityWeakReference.get();
            if (null != activity) {
                activity.hideProgressBar();
                LogUtils.e("直播视频播放失败：  " + extra);
                //隐藏播放器的View
                showPlayErrorView();
            }
        }
    }

}
