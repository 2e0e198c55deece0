/*
 * Plain holder with no logic; select stays false and path stays null until their setters are
 * called.
 */
package com.dd2007.app.ijiujiang.MVP.ad.bean;

/**
 * 可选广告图片条目：图片地址和是否选中
 */
public class AdItemBean {

    private String path;
    private boolean select;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
