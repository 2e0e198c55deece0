/*
 * A thin static layer over the Tencent TUI login and core components. init and logout pass
 * straight through, and login forwards success or error to a callback that may be null. startChat
 * puts chatId, chatName and chatType into a bundle and opens a chat screen by its component name.
 */
package com.dd2007.app.ijiujiang.tools;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;

public class TUIUtils {

    public static void init(Context context, int appId, @Nullable V2TIMSDKConfig v2TIMSDKConfig, @Nullable V2TIMSDKListener v2TIMSDKListener) {
        TUILogin.init(context, appId, v2TIMSDKConfig, v2TIMSDKListener);
    }

    public static void login(String userId, String userSig, final V2TIMCallback callback) {
        // The wrapper lets callers pass a null callback, since the SDK always gets a non-null one.
        TUILogin.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if(callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                if(callback != null) callback.onError(i, s);
            }
        });
    }

    public static void logout(V2TIMCallback callback){
        TUILogin.logout(callback);
    }

    public static void startActivity(String componentName, Bundle param){
        TUICore.startActivity(componentName, param);
    }

    public static void startChat(String chatId, String chatName, int chatType){
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        // chatType 1 starts TUIC2CChatActivity and 2 starts TUIGroupChatActivity; any other value
        // starts nothing.
        if(chatType == 1) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if(chatType == 2) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }

}
