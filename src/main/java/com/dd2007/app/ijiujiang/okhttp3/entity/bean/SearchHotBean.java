/*
 * Holds two lists of search words as a BaseResult, hotSearch and search; neither list is created
 * here, so each stays null until set.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class SearchHotBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> hotSearch;
        private List<String> search;

        public List<String> getHotSearch() {
            return hotSearch;
        }

        public List<String> getSearch() {
            return search;
        }
    }
}
