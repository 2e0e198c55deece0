/*
 * Posts a high-priority incoming-call notification whose tap opens one of two call-answer screens,
 * chosen by AppConfig.modeSwitch, with the call details copied from the start intent. Every start
 * re-posts under the same ID, replacing the earlier one. A timer armed once in onCreate clears the
 * notifications and stops the service 30 seconds after the instance was created, whatever later
 * starts arrive.
 */
package com.dd2007.app.ijiujiang.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.callSuper.CallSuperActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.AppConfig;

public class CallHintService extends Service {

    /**
     * Created in the constructor, so it posts to the looper of the thread that builds the service
     * instance, where the 30-second timer runs.
     */
    Handler handler;
    /**
     * Serves as both the notification ID and the PendingIntent request code, so a new call
     * replaces the shown notification and its tap extras.
     */
    int notifyId = 1234;

    public CallHintService() {
        handler = new Handler();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 30秒后取消通知并停止服务
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //通知自动消失
                NotificationManager notificationManager= (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // cancelAll removes every notification this app has posted, including any download
                // progress, not only notifyId.
                notificationManager.cancelAll();
                // The timer is armed per instance, not per start, so this stops the service even
                // if another call arrived within the 30 seconds.
                stopSelf();
            }
        },1000 * 30);
    }

    //返回系统重启服务的标识
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sendNotification(intent);
        // The default return lets the system restart a killed service with a null intent, which
        // sendNotification handles by posting nothing.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /*发送通知*/
    private void sendNotification(Intent intent) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        // From API 26 a notification must name a channel; creating channel 10001 again on later
        // calls does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();

            //Android 8.0(API 26)起需要通知渠道
            NotificationChannel channel = new NotificationChannel("10001","通话提示", NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);//是否震动
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(this, "10001");
        } else {
            // Below API 26 the channel ID is ignored and the priority decides how prominently the
            // call alert is shown.
            builder = new NotificationCompat.Builder(this, "channel_id1");
            // Android8.0以下使用优先级标识消息
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setPriority(NotificationCompat.PRIORITY_HIGH); // 设置通知优先级
            } else {
                builder.setPriority(NotificationCompat.PRIORITY_HIGH); // 设置通知优先级
            }
        }
        // 为了版本兼容 使用NotificationCompat进行构造
        builder.setSmallIcon(R.mipmap.icon_dd)
                .setContentTitle("来电提醒")
                .setContentText("您有一条来电记录");

        Intent localIntent = null;
        /*
         * 根据AppConfig中的modeSwitch选择通话接听界面
         * modeSwitch=0： planA 的通话接听界面
         * modeSwitch=1： planB 的通话接听界面
         * */
        if(AppConfig.modeSwitch == 0){
            localIntent = new Intent(getApplicationContext(), CallSuperActivity.class);
        } else if (AppConfig.modeSwitch == 1){
            localIntent = new Intent(getApplicationContext(),
                    com.dd2007.app.ijiujiang.MVP.planB.activity.smart.TalkBackPackage.callSuper.CallSuperActivity.class);
        }

        // With a null start intent the method returns before notify, so that start shows nothing.
        if(intent == null){
            return;
        }

        localIntent.putExtra("recordId",intent.getStringExtra("recordId"));
        localIntent.putExtra("deviceName",intent.getStringExtra("deviceName"));
        localIntent.putExtra("filePath",intent.getStringExtra("filePath"));
        localIntent.putExtra("rtcToken",intent.getStringExtra("rtcToken"));
        localIntent.putExtra("rtcAppId",intent.getStringExtra("rtcAppId"));
        localIntent.putExtra("rtcRoomName",intent.getStringExtra("rtcRoomName"));
        localIntent.putExtra("deviceId",intent.getStringExtra("deviceId"));
        localIntent.putExtra("taskId",intent.getStringExtra("taskId"));
        localIntent.putExtra("createTime",intent.getStringExtra("createTime"));
        localIntent.putExtra("propertyId",intent.getStringExtra("propertyId"));
        localIntent.putExtra("houseId",intent.getStringExtra("houseId"));
        localIntent.putExtra("rtcUserId",intent.getStringExtra("rtcUserId"));
        localIntent.putExtra("cloudOpenSupport",intent.getStringExtra("cloudOpenSupport"));
        localIntent.putExtra("installArea",intent.getStringExtra("installArea"));
        localIntent.setAction(getApplicationContext().getPackageName());
        // NEW_TASK is required to launch an activity from a service context; CLEAR_TOP clears
        // activities above an existing instance of the call screen in its task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
        );
        Intent[] intents = {localIntent};
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so a tap opens the newest call.
        PendingIntent pendingIntent =PendingIntent.getActivities(getApplicationContext(),notifyId,intents, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        // 创建通知
        Notification notification = builder.build();
        // Plain assignment leaves ongoing as the only flag, so the user cannot swipe it away and
        // it stays until the timer's cancelAll.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        // 通知管理者发出通知
        notificationManager.notify(notifyId, notification);

    }
}
