/*
 * Exposes one instant-messaging SDK constant, chosen by the release flag in UrlStore.
 */
package com.dd2007.app.ijiujiang.tools;

import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class GenerateTestUserSig {

    /**
     * 腾讯云 IM 的 SDKAppID，按正式/测试环境区分。
     */
    public static final int SDKAPPID = UrlStore.isRelease ? 0 : 0;


}
