package com.dd2007.app.ijiujiang.tools;

/**
 * Lets a click through only when the previous one passed more than a second ago, so a double tap
 * on "add to cart" adds once.
 */
public class MultiClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 1000L;

    private static long lastClickTime = 0L;

    private MultiClickUtil() {
    }

    public interface OnClickListener {
        void onClick();
    }

    public static void clickButton(OnClickListener listener) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            listener.onClick();
        }
    }
}
