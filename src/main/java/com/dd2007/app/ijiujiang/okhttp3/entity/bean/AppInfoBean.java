/*
 * Stores an app name and a package name through setters only; with no getters, ordinary calls
 * cannot read them back.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class AppInfoBean {

    private String app_name;
    private String package_name;

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }
}
