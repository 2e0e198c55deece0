/*
 * Shows a brief transition screen, then after one second restarts the app at MainActivity in a
 * fresh task, closes every activity and ends its own process.
 */
package com.dd2007.app.ijiujiang.MVP.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.R;

public class SwitchActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch);
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // NEW_TASK with CLEAR_TASK makes MainActivity the root of a new, empty task, and
                // the launch is requested before the process is killed below.
                Intent intent = new Intent(SwitchActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                ActivityUtils.finishAllActivities(); //界面都关掉
                android.os.Process.killProcess(android.os.Process.myPid());  //进程杀掉
            }
        }, 1000);
    }
}
