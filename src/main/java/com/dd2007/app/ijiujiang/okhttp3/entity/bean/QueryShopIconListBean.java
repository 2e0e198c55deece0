/*
 * Holds a list of shop icon categories, each a category_id and category_name pair, under
 * data.iconColl, all read-only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class QueryShopIconListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * data and iconColl can each be null, so reaching a category needs two null checks.
         */
        private List<IconCollBean> iconColl;

        public List<IconCollBean> getIconColl() {
            return iconColl;
        }

        public static class IconCollBean {

            private String category_id;
            private String category_name;

            public String getCategory_id() {
                return category_id;
            }

            public String getCategory_name() {
                return category_name;
            }
        }
    }
}
