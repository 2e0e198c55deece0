/*
 * Response whose Data holds two links, one for an image and one for a video, both read-only
 * Strings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class UpVideoBean extends GGBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String imageLink;
        private String videoLink;

        public String getImageLink() {
            return imageLink;
        }

        public String getVideoLink() {
            return videoLink;
        }
    }
}
