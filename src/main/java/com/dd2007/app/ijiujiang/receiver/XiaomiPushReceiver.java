/*
 * Receives Xiaomi push callbacks. A successful registration stores the registration id and binds
 * it to Tencent IM through ThirdPushTokenMgr. A tap on a notification opens MainActivity with the
 * message's "ext" extra.
 */
package com.dd2007.app.ijiujiang.receiver;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.TUIUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

import org.android.agoo.xiaomi.MiPushBroadcastReceiver;

/**
 * 小米第三方推送
 */
public class XiaomiPushReceiver extends MiPushBroadcastReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Each argument is read only when the list is long enough, so a short or missing list
        // gives null instead of an exception.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code of 0 counts as success; any other code leaves the stored token and the
            // IM binding unchanged.
            if (message.getResultCode() == 0) {
               // For a successful register command, the registration id is the first argument and
               // may be null if none was supplied.
               String mRegId = cmdArg1;
               LogUtils.i("xiaomi mRegId:" + mRegId);
               //保存token
               DDSP.saveDuoduPush(mRegId);
               ThirdPushTokenMgr.getInstance().setThirdPushToken(mRegId);
               //绑定腾讯IM push
               ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
            }
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageClicked(context, miPushMessage);
        LogUtils.d("onNotificationMessageClicked miPushMessage " + miPushMessage.toString());
        // The "ext" extra carries the data the activity needs; a null or empty value stops the
        // navigation below.
        String ext = miPushMessage.getExtra().get("ext");
        if (TextUtils.isEmpty(ext)) {
            LogUtils.w("onNotificationMessageClicked: no extra data found");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ext", ext);
        // The extra is passed on unchanged under the same "ext" key for the started activity to
        // read.
        TUIUtils.startActivity("MainActivity", bundle);
    }

}
