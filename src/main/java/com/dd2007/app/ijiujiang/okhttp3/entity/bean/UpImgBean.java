/*
 * Pairs a picked image with a have flag. Both fields are public and also have accessors, and have
 * is never derived from img.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class UpImgBean {

    public LocalMedia img;

    public boolean have;

    public LocalMedia getImg() {
        return img;
    }

    public void setImg(LocalMedia img) {
        this.img = img;
    }

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }
}
