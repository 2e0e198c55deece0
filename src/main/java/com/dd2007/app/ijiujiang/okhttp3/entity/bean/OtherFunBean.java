/*
 * Pairs an int icon value with title text, both public fields set by the constructor.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class OtherFunBean {
    public int resIcon;
    public String textTitle;

    public OtherFunBean(int resIcon, String textTitle) {
        this.resIcon = resIcon;
        this.textTitle = textTitle;
    }
}
