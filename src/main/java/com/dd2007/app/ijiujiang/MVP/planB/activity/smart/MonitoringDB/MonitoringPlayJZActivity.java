/*
 * Plays the "monitoring_url" stream in a JzvdStd player on a landscape screen, starting as soon as
 * the views are set up. While the activity is resumed, a Jzvd accelerometer listener switches
 * fullscreen automatically. On pause the listener is unregistered and all Jzvd videos are
 * released. Back presses go to Jzvd first so it can leave fullscreen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MonitoringDB;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseLandscapeActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;

public class MonitoringPlayJZActivity extends BaseLandscapeActivity {

    SensorManager mSensorManager;
    Jzvd.JZAutoFullscreenListener mSensorEventListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_play_jz);
        initViews();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MonitoringDBPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        String videoUrl = getIntent().getStringExtra("monitoring_url");
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
        JzvdStd jzVideoPlayerStandard = findViewById(R.id.videoplayer);
        // Set up in normal, not fullscreen, mode; the sensor listener handles the switch to
        // fullscreen.
        jzVideoPlayerStandard.setUp(videoUrl, "", Jzvd.SCREEN_NORMAL);
        jzVideoPlayerStandard.startButton.performClick();
        jzVideoPlayerStandard.startVideo();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when it handled the press itself, and then the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Registered in onResume and removed in onPause, so the sensor only drives fullscreen
        // while this screen is in front.
        mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Because the videos are released on pause, returning to this screen does not resume the
        // stream through any code here.
        Jzvd.releaseAllVideos();
        mSensorManager.unregisterListener(mSensorEventListener);
    }
}
