/*
 * Downloads a file from the URL in the start intent into app-private storage, showing progress in
 * a silent notification that becomes a tap-to-install prompt when done. onStartCommand reads the
 * url and mime extras, posts a 0% notification, cancels any request under the DDDownload tag and
 * starts a new one, so only the latest download runs. The OkHttp callback drives setNotiction with
 * progress in 5% steps, with -1 on error or 100 on success, then stops the service by startId;
 * destroying the service cancels the request.
 */
package com.dd2007.app.ijiujiang.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.DownloadService;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载服务
 * OKHttp 文件请求下载更新
 */
public class DownLoadService extends Service {

    private String downloadUrl; //下载的地址
    /**
     * Holds a file suffix such as ".apk", appended to fileName to give download.apk.
     */
    private String FILE_MIME;                                    //文件后缀
    private String filePath;                                                    //文件存储位置
    private Intent installIntent;                                               //安装意图
    /**
     * Fixed notification ID, so each progress update replaces the same notification.
     */
    private final int tagID = 10001;
    private NotificationManager mNotificationManager = null;  //定义系统通知栏管理类
    private Bitmap mBitmap = null;
    private PendingIntent pIntent;
    /**
     * Last percentage shown; it starts at 0, so the first visible update is 5%.
     */
    private int previosInt = 0;                                                 // 记录上一次数据
    private String fileName = "download";
    private boolean isFail = false;                                           //是否下载失败


    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_dd);
        // Files go under the app's files directory plus the package name, and every download
        // writes the same name, replacing the previous file.
        filePath = getApplicationContext().getFilesDir().getAbsolutePath() + "/" +getPackageName(); // 文件存储位置
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("DDDownload", "onStartCommand");
        // A null intent leaves url and mime as this instance last received them; a fresh instance
        // then has no URL, shows the 0% notification and downloads nothing.
        if (intent != null) {
            downloadUrl = intent.getStringExtra("url");
            FILE_MIME = intent.getStringExtra("mime");
        }
        if (TextUtils.isEmpty(FILE_MIME)) {
            FILE_MIME = ".apk";
        }
        //创建通知
        setNotiction(DownLoadService.this, 0);
        // 停止任何下载
        OkHttpUtils.getInstance().cancelTag("DDDownload");
        // 开始下载
        if (ObjectUtils.isNotEmpty(downloadUrl)) {
            downLoadFile(this, downloadUrl, FILE_MIME, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDownload();
        Log.e("DDDownload", "onDestroy");
        mNotificationManager = null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e("DDDownload", "onUnbind");
        return super.onUnbind(intent);
    }

    private void stopDownload() {
        OkHttpUtils.getInstance().cancelTag("DDDownload");
    }

    /**
     * 设置通知栏
     *
     * @param context  上下文
     * @param progress 下载进度，小于0表示下载失败
     */
    private void setNotiction(Context context, int progress) {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0(API 26)起需要通知渠道
            AudioAttributes audioAttributes = new AudioAttributes.Builder().build();
            // Silent channel, with no vibration and a null sound, so frequent progress updates do
            // not alert the user.
            NotificationChannel channel = new NotificationChannel("123", "爱九江", NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(false);//是否震动
            channel.setSound(null, audioAttributes);
            mNotificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, "123");
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        // Negative progress shows the failure text with an empty bar; the notification is ongoing,
        // and so not swipeable, only from 0 to 99.
        builder.setContentTitle(AppUtils.getAppName() + "版本更新")
                .setLargeIcon(mBitmap)//                     设置大图标
                .setSmallIcon(R.mipmap.icon_dd)  //                    设置状态栏的小图标
                .setContentText(progress < 0 ? "下载失败" : "正在下载" + "    " + progress + "%")  //     设置上下文内容
                .setWhen(System.currentTimeMillis())  //          设置该通知发生的时间
                .setProgress(100, progress < 0 ? 0 : progress, false)//   设置下载进度条
                .setAutoCancel(false)
                .setOngoing(progress >= 0 && progress < 100);

        // Completion keeps the full bar and switches the text to a tap-to-install prompt.
        if (progress >= 100) {
            //下载完成点击安装
            if (pIntent != null) {
                builder.setContentIntent(pIntent);
            }
            builder.setContentText("下载完成，点击安装");
        }

        if (progress < 0) {
            isFail = true;
        } else {
            isFail = false;
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(tagID, builder.build());
        }
    }


    /**
     * 下载
     *
     * @param context 上下文
     * @param url     下载地址
     * @param mime    文件后缀
     * @param startId 本次启动的编号，下载结束或失败时以它停止服务
     */
    private void downLoadFile(Context context, String url, String mime, int startId) {
        // FileCallBack writes into filePath, so the directory must exist before the request
        // starts.
        FileUtils.createOrExistsDir(filePath);
        OkHttpUtils.get()
                .url(url)
                .tag("DDDownload")
                .build()
                .execute(new FileCallBack(filePath, fileName + mime) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // Converts the 0..1 fraction to a percentage by truncation: 0.249 becomes
                        // 24.
                        int proVal = (int) (progress * 100);
                        // Shows only multiples of 5 that are at least 5 above the last shown
                        // value: from 20, 23 is skipped and 25 updates; a jump from 24 to 26 skips
                        // 25 and waits for 30.
                        if (proVal % 5 == 0 && (proVal - previosInt >= 5)) {
                            Log.e("DDDownload", progress + "");
                            previosInt = proVal;
                            setNotiction(context, previosInt);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mNotificationManager != null) {
                            // Removes the progress notification before reposting it as a failure
                            // under the same ID.
                            mNotificationManager.cancel(tagID);
                        }
                        e.printStackTrace();
                        setNotiction(DownLoadService.this, -1);
                        // stopSelf(startId) stops the service only if no newer start has arrived,
                        // so a download begun by a later start keeps running.
                        stopSelf(startId);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // 生成安装意图
                        installIntent = AppTools.installIntent(context, new File(response.getPath()));
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        pIntent = PendingIntent.getActivity(context, 0, installIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        Log.e("DDDownload", "下载完成");
                        setNotiction(context, 100);
                        // Announces success and the saved path on EventBus for any subscriber.
                        EventBus.getDefault().post(new DownloadService(true,response.getPath()));
                        stopSelf(startId);
                    }
                });
    }

}
