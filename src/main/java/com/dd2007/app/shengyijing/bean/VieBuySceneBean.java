/*
 * One flash-sale session with an hour value as an int and a display name, both read-only.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 限时抢购场次
 */
public class VieBuySceneBean implements Serializable {
    private int sceneHour;
    private String sceneName;

    public int getSceneHour() {
        return sceneHour;
    }

    public String getSceneName() {
        return sceneName;
    }
}
