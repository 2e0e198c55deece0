/*
 * Bound service whose onBind gives each client a fresh LocalBinder with no methods, so binding
 * only holds the service alive.
 */
package com.dd2007.app.ijiujiang.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * 服务
 * 绑定时返回一个空的 LocalBinder
 */
public class AssistService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
    }

}
