/*
 * Process-wide holder of the vendor push token, which it hands to Tencent IM as an offline push
 * config chosen by device brand. Brand receivers first call setThirdPushToken and then
 * setPushTokenToTIM. On Huawei devices with no token yet, it fetches one from HMS on a background
 * thread, and that thread calls setPushTokenToTIM again once a token arrives.
 */
package com.dd2007.app.ijiujiang.receiver;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.tools.BrandUtil;
import com.dd2007.app.ijiujiang.tools.Constants;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * Push第三方运营使用 对接小米、华为、魅族
 */
public class ThirdPushTokenMgr {
    private static final String TAG = "ThirdPushTokenMgr";

    /**
     * Last token given by a brand receiver, copied into token whenever a bind runs while isHuaWei
     * is false.
     */
    private String mThirdPushToken;
    /**
     * Becomes true only after the HMS fetch succeeds, so later binds keep the fetched token
     * instead of overwriting it with mThirdPushToken.
     */
    private boolean isHuaWei = false;
    private String token;

    /**
     * Holder-class idiom: the instance is created when ThirdPushTokenHolder is first used, and JVM
     * class initialisation makes that happen once.
     */
    public static ThirdPushTokenMgr getInstance() {
        return ThirdPushTokenMgr.ThirdPushTokenHolder.instance;
    }

    private static class ThirdPushTokenHolder {
        private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();
    }

    public String getThirdPushToken() {
        return mThirdPushToken;
    }

    public void setThirdPushToken(String token) {
        mThirdPushToken = token;
    }

    public void setPushTokenToTIM() {
        if(!isHuaWei){
            token = ThirdPushTokenMgr.getInstance().getThirdPushToken();
        }
        // An HMS fetch starts on every call that finds a Huawei device with an empty token, so
        // repeated calls can start more than one thread.
        if(BrandUtil.isBrandHuawei() && ObjectUtils.isEmpty(token)){
            new Thread() {
                @Override
                public void run() {
                    try {
                        String appId = AGConnectServicesConfig.fromContext(BaseApplication.getContext()).getString("client/app_id");
                        // Blocking HMS call, which is why it runs off the caller's thread.
                        token = HmsInstanceId.getInstance(BaseApplication.getContext()).getToken(appId, "HCM");
                        if (!TextUtils.isEmpty(token)) {
                            isHuaWei = true;
                            // Runs on the fetch thread, and because isHuaWei is now true it skips
                            // the copy step and binds the fetched token.
                            setPushTokenToTIM();
                        }
                    } catch (ApiException e) {
                        e.printStackTrace();
                        LogUtils.e(TAG + "huawei get token failed, " + e);
                    }
                }
            }.start();
        }

        // A call that has just started the HMS fetch still sees an empty token and returns here;
        // the actual bind comes from the fetch thread.
        if(TextUtils.isEmpty(token)) return;

        V2TIMOfflinePushConfig v2TIMOfflinePushConfig = null;
        // Each supported brand maps to its own push business id; a brand not listed returns before
        // anything is sent to Tencent IM.
        if(BrandUtil.isBrandXiaoMi()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(Constants.XM_PUSH_BUZID,token);
        } else if(BrandUtil.isBrandHuawei()){
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(Constants.HW_PUSH_BUZID,token);
        } else if(BrandUtil.isBrandMeizu()){
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(Constants.MZ_PUSH_BUZID,token);
        } else if(BrandUtil.isBrandOppo()){
            // OPPO: config stays null
        } else if(BrandUtil.isBrandVivo()){
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(0,token);
        } else {
            return;
        }

        // The result is only logged, and a failure is not retried here.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i(TAG,"setOfflinePushToken success");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.i(TAG,"setOfflinePushToken err code = " + code);
            }
        });
    }
}
