/*
 * Lists shops in data, with one read-only DataBean per shop holding an id, a name, a category name
 * and a shop logo. data has no default value and stays null until it is filled, so callers must
 * treat null as an empty list.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Shops found by a search or category.
 */
public class CosStoreListResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String categoryName;
        private String shopLogo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getShopLogo() {
            return shopLogo;
        }
    }
}
