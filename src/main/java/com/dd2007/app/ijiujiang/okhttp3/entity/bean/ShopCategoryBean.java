/*
 * Holds shop categories as a BaseResult; each carries two ids, a name, an icon path, an image
 * path, and a selected flag the app sets itself.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class ShopCategoryBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Two ids are kept, id and category_id; code reading them must pick the one it needs.
         */
        private String id;
        private String category_id;
        private String category_name;
        private String iconPath;
        private String imagePath;
        /**
         * Client-side selection mark, the only field with a setter.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getIconPath() {
            return iconPath;
        }

        public String getImagePath() {
            return imagePath;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
