/*
 * Serializable item pairing a title with either an int image or a String imgGlide, plus optional
 * id; only the int constructor sets image, the others leave it at 1.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;

public class MainHomeTypeBean implements Serializable {

    public int image = 1;

    public String imgGlide;

    public String title;

    public String id;

    public MainHomeTypeBean(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public MainHomeTypeBean(String image, String title) {
        this.imgGlide = image;
        this.title = title;
    }

    public MainHomeTypeBean(String image, String title, String id) {
        this.imgGlide = image;
        this.title = title;
        this.id = id;
    }
}
