/*
 * Response whose Data holds one link as a String; UpFilesBean is the variant that holds many
 * links.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class UpFileBean extends GGBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String link;

        public String getLink() {
            return link;
        }
    }
}
