/*
 * Holds suggestion entries as a BaseResult, each a name paired with a link; both are strings with
 * getters only, so entries are read-only once filled.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class SuggestionsBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String originalName;
        private String link;

        public String getOriginalName() {
            return originalName;
        }

        public String getLink() {
            return link;
        }
    }
}
