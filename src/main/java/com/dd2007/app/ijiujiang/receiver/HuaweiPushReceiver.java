/*
 * When HMS push issues a new token, logs it, stores it through DDSP, passes it to
 * ThirdPushTokenMgr and asks that manager to bind it to Tencent IM offline push.
 */
package com.dd2007.app.ijiujiang.receiver;

import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.huawei.hms.push.HmsMessageService;

public class HuaweiPushReceiver extends HmsMessageService {

    @Override
    public void onNewToken(String s) {
        LogUtils.i("PushReceiver", "HuaWei onToken:" + s);
        DDSP.saveDuoduPush(s);
        ThirdPushTokenMgr.getInstance().setThirdPushToken(s);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();

    }
}
