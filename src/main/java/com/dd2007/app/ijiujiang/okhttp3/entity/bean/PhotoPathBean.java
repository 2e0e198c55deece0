/*
 * Wraps one path string in a public field set at construction.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class PhotoPathBean {
    public String path;

    public PhotoPathBean(String path) {
        this.path = path;
    }
}
