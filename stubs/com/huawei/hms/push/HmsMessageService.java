/* Stand-in for Huawei HMS Push Kit (vendor SDK, not served here): the push message service the app subclasses; with no HMS Core nothing ever calls it. */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }
}
