/*
 * Plays the "monitoring_url" stream in a Jzvd JzvdStd player that starts as soon as the activity
 * is created. The accelerometer listener is registered in onResume and unregistered in onPause.
 * All videos are also released in onPause, so playback and sensor updates stop whenever the
 * activity leaves the foreground.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MonitoringDB;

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
    //开启全局传感器
    SensorManager mSensorManager;
    Jzvd.JZAutoFullscreenListener mSensorEventListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_play_jz);
        // initViews runs directly after setContentView, so its findViewById lookups see this
        // layout.
        initViews();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MonitoringDBPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        String url = getIntent().getStringExtra("monitoring_url");
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();

        //基本组件都在JzvdStd中实现，你可以参照这个类，来定义你的播放器UI
        JzvdStd jzvdStd = findViewById(R.id.videoplayer);
        // A missing extra passes null through unchanged; the title is an empty string.
        jzvdStd.setUp(url, "", 0);
        jzvdStd.startButton.performClick();
        jzvdStd.startVideo();

    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress returns true, the press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重力感应
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Paired with the unregister in onPause, so the listener is never left registered while
        // the activity is paused.
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
        /*重力感应*/
        mSensorManager.unregisterListener(mSensorEventListener);
    }
}
