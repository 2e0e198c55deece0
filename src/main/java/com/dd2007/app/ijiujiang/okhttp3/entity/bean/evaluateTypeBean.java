/*
 * Holds a text and a boolean state with getters only. No constructor or setter is shown, so the
 * fields stay null and false unless something outside sets them by reflection.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class evaluateTypeBean {

    private String text;
    private boolean state;

    public String getText() {
        return text;
    }

    public boolean getState() {
        return state;
    }
}
