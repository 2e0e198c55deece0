/*
 * On each broadcast it receives, creates a WeChat Open SDK API handle with no app id and then
 * registers the app using the WeChat app id from string resources.
 */
package com.dd2007.app.ijiujiang.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dd2007.app.ijiujiang.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(context.getResources().getString(R.string.Wechat_APPID));
    }

}
