/*
 * Push-channel business ids, each picking one of two values from UrlStore.isRelease, plus seven
 * display labels for presentation types.
 */
package com.dd2007.app.ijiujiang.tools;

import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class Constants {
    /**
     * 魅族推送
     */
    public static final long MZ_PUSH_BUZID = UrlStore.isRelease ? 9986L : 22423L;

    /**
     * 小米推送
     * */
    public static final long XM_PUSH_BUZID = UrlStore.isRelease ? 9984L : 22421L;

    /**
     * 华为推送
     */
    public static final long HW_PUSH_BUZID = UrlStore.isRelease ? 9985L : 22422L;

    /**
     * Labels are read by position; index 0 is portrait full screen and index 6 is the XML custom
     * view.
     */
    public static final String[] TYPES = {
            "全屏（竖屏）",
            "全屏（横屏）",
            "弹窗（竖屏）",
            "弹窗（横屏）",
            "底部弹窗",
            "自定义View",
            "自定义View（Xml）",
    };
}
