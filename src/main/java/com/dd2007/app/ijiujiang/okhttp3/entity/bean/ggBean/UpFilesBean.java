/*
 * Response holding a list of Data entries with one link each; the list is null when unset, not
 * empty.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.util.List;

public class UpFilesBean extends GGBaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String link;

        public String getLink() {
            return link;
        }
    }
}
