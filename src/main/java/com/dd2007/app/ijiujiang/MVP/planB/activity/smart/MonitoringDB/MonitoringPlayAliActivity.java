/*
 * Plays a monitoring video stream, whose address arrives as the "monitoring_url" intent extra, on
 * a landscape screen using AliVcMediaPlayer. initViews registers the surface callback, creates and
 * configures the player, and calls prepareAndPlay straight away. A progress bar stays up until the
 * first-frame callback or an error hides it. The listeners hold the activity through a
 * WeakReference and skip their work once it has been collected. On error an inflated view replaces
 * the surface and offers replay or exit; onDestroy stops and destroys the player.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MonitoringDB;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseLandscapeActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;

import java.lang.ref.WeakReference;

public class MonitoringPlayAliActivity extends BaseLandscapeActivity {

    /**
     * Overlay that taps on the surface show and hide; bound by Butter Knife to R.id.video_start.
     */
    @BindView(R.id.video_start)
    LinearLayout linearLayout_start;

    /**
     * Parent that the error view is added to and removed from.
     */
    @BindView(R.id.container_video)
    FrameLayout mContainerVideo;

    private String mUrl;
    /**
     * Inflated only when an error is shown, and null otherwise, because hidePlayErrorView clears
     * it and showPlayErrorView rebuilds it.
     */
    private View errorView;
    // 播放器
    private AliVcMediaPlayer mPlayer;
    // surface
    private SurfaceView mSurfaceView;
    /**
     * Kept as a field so relase can remove this same callback instance from the holder.
     */
    private SurfaceHolder.Callback mCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Address used by the first prepareAndPlay and by every replay; stays null if the caller
        // did not put the extra.
        mUrl = getIntent().getStringExtra("monitoring_url");

        setView(R.layout.activity_monitoring_play_ali);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback, detaches the surface callback and destroys the player, in that order
        // (see relase).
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
                // Runs each time a surface is created: it sets up the holder and, if the player
                // already exists, hands it the new Surface so video renders to it.
                holder.setType(SurfaceHolder.SURFACE_TYPE_GPU);
                holder.setKeepScreenOn(true);
                // 设置surface
                if (mPlayer != null) {
                    mPlayer.setVideoSurface(mSurfaceView.getHolder().getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (mPlayer != null) {
                    // Tells the player that the surface size or format changed.
                    mPlayer.setSurfaceChanged();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        };
        // The callback is registered before initVodPlayer runs, which is why surfaceCreated and
        // surfaceChanged check mPlayer for null.
        mSurfaceView.getHolder().addCallback(mCallback);

        // Stays visible until MyFrameInfoListener reports the first frame or MyErrorListener
        // reports a failure.
        showProgressBar();
        initVodPlayer();
        if (mPlayer != null) {
            // Playback begins at once; replay makes the same call again through start.
            mPlayer.prepareAndPlay(mUrl);
        }
    }

    /**
     * Creates the player bound to mSurfaceView and attaches every listener before any
     * prepareAndPlay call, so the first-frame and error callbacks already exist for the first
     * load. Buffering is capped at 8000 and no rotation is applied.
     */
    private void initVodPlayer() {
        //创建player对象
        mPlayer = new AliVcMediaPlayer(this, mSurfaceView);

        //播放缓冲的最大时间
        mPlayer.setMaxBufferDuration(8000);

        //设置旋转角度
        mPlayer.setRenderRotate(MediaPlayer.VideoRotate.ROTATE_0);

        //准备完成监听
        mPlayer.setPreparedListener(new MyPreparedListener(this));

        //首帧显示回调通知
        mPlayer.setFrameInfoListener(new MyFrameInfoListener(this));

        //视频出错监听
        mPlayer.setErrorListener(new MyErrorListener(this));

        //播放完成监听
        mPlayer.setCompletedListener(new MyPlayerCompletedListener(this));

        //跳转完成的监听
        mPlayer.setSeekCompleteListener(new MySeekCompleteListener(this));

        //停止监听
        mPlayer.setStoppedListener(new MyStoppedListener(this));

        //打开日志
        mPlayer.enableNativeLog();
    }

    @Override
    protected void initEvents() {
        //surfaceView点击事件
        mSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击布局
                if (linearLayout_start.getVisibility() == View.GONE) {
                    linearLayout_start.setVisibility(View.VISIBLE);
                } else {
                    linearLayout_start.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 停止释放
     */
    private void relase() {
        // Playback stops first, then the callback is removed so surface events no longer reach the
        // player, then the surface reference is dropped, and last the player is destroyed.
        stop();
        if (mSurfaceView.getHolder() != null) {
            mSurfaceView.getHolder().removeCallback(mCallback);
        }
        mSurfaceView = null;
        destroy_2();
    }

    /**
     * 停止播放
     */
    private void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    /**
     * Stops and then destroys the player; nothing happens if the player was never created.
     */
    private void destroy_2() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    private void resume() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.play();
        }
    }

    /**
     * Keeps the activity weakly; onPrepared only reads the reference and takes no action.
     */
    private static class MyPreparedListener implements MediaPlayer.MediaPlayerPreparedListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyPreparedListener(MonitoringPlayAliActivity activity) {
            activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onPrepared() {
            MonitoringPlayAliActivity localVideoPlayerActivity = activityWeakReference.get();
        }
    }

    /**
     * Fires when the first frame is shown and removes the loading indicator, unless the activity
     * has already been collected.
     */
    private static class MyFrameInfoListener implements MediaPlayer.MediaPlayerFrameInfoListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyFrameInfoListener(MonitoringPlayAliActivity activity) {
            activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onFrameInfoListener() {
            MonitoringPlayAliActivity localVideoPlayerActivity = activityWeakReference.get();
            if (localVideoPlayerActivity != null) {
                // 第一次首帧显示
                localVideoPlayerActivity.hideProgressBar();
            }
        }
    }

    /**
     * On completion, takes away any error view and shows the surface again.
     */
    private static class MyPlayerCompletedListener implements MediaPlayer.MediaPlayerCompletedListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyPlayerCompletedListener(MonitoringPlayAliActivity activity) {
            activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onCompleted() {
            MonitoringPlayAliActivity localVideoPlayerActivity = activityWeakReference.get();
            if (localVideoPlayerActivity != null) {
                localVideoPlayerActivity.hidePlayErrorView();
            }
        }
    }

    /**
     * Like MyPreparedListener, this only reads the weak reference.
     */
    private static class MySeekCompleteListener implements MediaPlayer.MediaPlayerSeekCompleteListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MySeekCompleteListener(MonitoringPlayAliActivity activity) {
            activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onSeekCompleted() {
            MonitoringPlayAliActivity localVideoPlayerActivity = activityWeakReference.get();
        }
    }

    private static class MyStoppedListener implements MediaPlayer.MediaPlayerStoppedListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyStoppedListener(MonitoringPlayAliActivity activity) {
            activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onStopped() {
            MonitoringPlayAliActivity localVideoPlayerActivity = activityWeakReference.get();
        }
    }

    /**
     * An inner class, so showPlayErrorView runs on the enclosing activity. The weak-reference
     * check still decides whether the progress bar is hidden, the message s is logged and the
     * error view is shown.
     */
    private class MyErrorListener implements MediaPlayer.MediaPlayerErrorListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyErrorListener(MonitoringPlayAliActivity activity) {
            activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onError(int i, String s) {
            MonitoringPlayAliActivity localVideoPlayerActivity = activityWeakReference.get();
            if (localVideoPlayerActivity != null) {
                localVideoPlayerActivity.hideProgressBar();
                LogUtils.e("直播视频播放失败：  " + s);
                showPlayErrorView();
            }
        }
    }

    /**
     * 点击
     */
    @OnClick(R.id.video_back)
    public void onViewClicked(View view) {
        // The activity finishes only when DoubleClick.isFastClick for this view id returns true;
        // otherwise the click is ignored.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        finish();
    }

    /**
     * 显示播放失败界面
     */
    private void showPlayErrorView() {
        // The view is inflated and added only when none exists, so a second error before
        // hidePlayErrorView reuses it and never adds a duplicate to the container.
        if (errorView == null) {
            errorView = LayoutInflater.from(this).inflate(R.layout.video_play_error, null);
            errorView.findViewById(R.id.tv_video_error_replay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Restarts the stream, swaps the error view back for the surface, and shows
                    // the progress bar until the next first frame or error.
                    replay();
                    hidePlayErrorView();
                    showProgressBar();
                }
            });

            errorView.findViewById(R.id.video_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This back button inside the error view finishes directly, without the
                    // DoubleClick check used by onViewClicked.
                    finish();
                }
            });

            mContainerVideo.addView(errorView);
        }
        // The surface is hidden so the error view shows in its place in the container.
        mSurfaceView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * 重新播放
     */
    private void replay() {
        // Stops the current attempt before prepareAndPlay reloads mUrl.
        stop();
        start();
    }

    /**
     * 隐藏播放失败界面
     */
    private void hidePlayErrorView() {
        // The view is removed and the field nulled, so the next showPlayErrorView inflates a fresh
        // one. This also runs when no error view exists, as on normal completion, and then it only
        // makes the surface visible again.
        if (errorView != null) {
            mContainerVideo.removeView(errorView);
            errorView.setVisibility(View.GONE);
        }
        errorView = null;
        mSurfaceView.setVisibility(View.VISIBLE);
    }

    private void start() {
        if (mPlayer != null) {
            mPlayer.prepareAndPlay(mUrl);
        }
    }
}
