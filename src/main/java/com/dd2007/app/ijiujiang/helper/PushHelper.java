package com.dd2007.app.ijiujiang.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.Map;

/**
 * Umeng push: registration after the user's consent, and opening the in-app page a push or
 * message names.
 */
public class PushHelper {

    /**
     * Umeng app key and message secret; the real values are not in the source.
     */
    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    private static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    private static final String UMENG_CHANNEL = "Umeng";

    private static PushHelper pushHelper;

    private PushHelper() {
    }

    public static synchronized PushHelper getInstance() {
        if (pushHelper == null) {
            pushHelper = new PushHelper();
        }
        return pushHelper;
    }

    /**
     * Initialises Umeng and registers this device for push. The device token is kept by
     * BaseApplication (umToken / clientid); a logged-in user's id is bound as alias of type
     * "userId", the alias that logging out removes.
     */
    public void init(final Context context) {
        UMConfigure.init(context, UMENG_APPKEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        final PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.i("push register success, deviceToken: " + deviceToken);
                BaseApplication.setPushToken(deviceToken);
                UserBean user = BaseApplication.getUser_2();
                if (user != null && !TextUtils.isEmpty(user.getUserId())) {
                    pushAgent.addAlias(user.getUserId(), "userId", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, String message) {
                            LogUtils.i("push addAlias " + isSuccess + " " + message);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                LogUtils.i("push register failure: " + errCode + " " + errDesc);
            }
        });
    }

    /**
     * Opens the activity named by jumpAddress (a full class name, or one starting with "." inside
     * this app's package) with the given values as string extras. An unknown class opens nothing.
     */
    public void appOpenActivity(Context context, Map<String, String> extras, String jumpAddress) {
        String className = jumpAddress.trim();
        if (className.startsWith(".")) {
            className = context.getPackageName() + className;
        }
        try {
            Class<?> activityClass = Class.forName(className);
            Intent intent = new Intent(context, activityClass);
            if (extras != null) {
                for (Map.Entry<String, String> entry : extras.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            LogUtils.e("appOpenActivity: no activity " + className);
        }
    }
}
