/*
 * On each broadcast, checks whether an active network is available and only writes a log line
 * about it. It changes no state.
 */
package com.dd2007.app.ijiujiang.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.LogUtils;

/**
 * App网络监听
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()){
            // Minutes between the stored token timestamp and now; this value is only logged and
            // never acted on.
            long time = TimeUtils.getTimeSpanByNow(DDSP.getTokenTimestamp(),TimeConstants.MIN);

            LogUtils.i("NetworkConnectChangedReceiver1234","onReceive: 当前网络:"+networkInfo.isAvailable() + " MSEC:"+time);
        }else{
            // Also reached when there is no active network at all, because getActiveNetworkInfo
            // returns null in that case.
            LogUtils.i("NetworkConnectChangedReceiver1234","onReceive: 当前网络 false");
        }

    }
}
