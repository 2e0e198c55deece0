/*
 * Pairs an int img with a name. Both are set only in the constructor and read back through
 * getters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class GuidePermsBean {

    private int img;
    private String name;

    public GuidePermsBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
