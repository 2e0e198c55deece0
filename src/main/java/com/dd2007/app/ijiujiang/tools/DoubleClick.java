/*
 * Throttles clicks using static fields shared by the whole process, so every caller of either
 * overload shares one lastClickTime.
 */
package com.dd2007.app.ijiujiang.tools;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 防止重复点击
 */
public class DoubleClick {
    public static long lastClickTime;
    public static long MIN_DELAY_TIME = 500;//间隔的时间
    public static int locationId = -1;

    /**
     *
     * @param locationId 此次点击的id
     * @return true表示可以允许点击  false表示不允许点击
     */
    public static  Boolean isFastClick(int locationId) {
        if (locationId != DoubleClick.locationId){
            // A new id is accepted at once, and its click time is recorded.
            DoubleClick.locationId = locationId;
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        boolean clicked = false;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_DELAY_TIME) {
            clicked = true;
        } else {
            ToastUtils.showShort("请勿重复点击");
        }
        // Updated even when a click is rejected. Same-id clicks at 0, 300 and 700 ms are accepted,
        // rejected, rejected, because 700 − 300 < 500.
        lastClickTime = currentTime;
        return clicked;
    }

    /**
     * Ignores locationId and only checks the shared time.
     */
    public static  Boolean isFastClick() {
        boolean clicked = false;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_DELAY_TIME) {
            clicked = true;
        } else {
            ToastUtils.showShort("请勿重复点击");
        }
        lastClickTime = currentTime;
        return clicked;
    }
}
