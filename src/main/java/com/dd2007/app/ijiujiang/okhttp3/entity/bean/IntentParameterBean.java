/*
 * Builds a two-level object, androidPath and then path, through setters only; neither class has a
 * getter.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class IntentParameterBean {

    private AndroidPathBean androidPath;

    public void setAndroidPath(AndroidPathBean androidPath) {
        this.androidPath = androidPath;
    }

    public static class AndroidPathBean {

        private String path;

        public void setPath(String path) {
            this.path = path;
        }
    }
}
