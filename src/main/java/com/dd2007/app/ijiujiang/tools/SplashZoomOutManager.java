package com.dd2007.app.ijiujiang.tools;

import android.view.View;

import com.qq.e.ads.splash.SplashAD;

/**
 * Keeps the splash ad, its view and where it sat on screen when the splash page hands over to the
 * main page, so the ad can be shrunk into a floating window there.
 */
public class SplashZoomOutManager {

    private static SplashZoomOutManager instance;

    private SplashAD splashAD;
    private View splashView;
    private int originSplashWidth;
    private int originSplashHeight;
    private final int[] originSplashPos = new int[2];
    private int decorViewWidth;
    private int decorViewHeight;

    private SplashZoomOutManager() {
    }

    public static synchronized SplashZoomOutManager getInstance() {
        if (instance == null) {
            instance = new SplashZoomOutManager();
        }
        return instance;
    }

    /**
     * Remembers the ad and the size and screen position of its view and of the window's decor
     * view.
     */
    public void setSplashInfo(SplashAD splashAD, View splashView, View decorView) {
        this.splashAD = splashAD;
        this.splashView = splashView;
        if (splashView != null) {
            splashView.getLocationOnScreen(originSplashPos);
            originSplashWidth = splashView.getWidth();
            originSplashHeight = splashView.getHeight();
        }
        if (decorView != null) {
            decorViewWidth = decorView.getWidth();
            decorViewHeight = decorView.getHeight();
        }
    }
}
