/*
 * Wraps a list of space nodes, each with ids, names, a spaceType, a zySign int and a hasChildren
 * flag. A node holds no child list of its own, so hasChildren is the only sign that another level
 * exists.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class BuildingBean extends BaseResult {

    /**
     * Stays null unless something assigns it, and nothing in this class does, so check for null
     * before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String title;
        private String fullName;
        private String spaceType;
        private int zySign;
        private boolean hasChildren;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getFullName() {
            return fullName;
        }

        public String getSpaceType() {
            return spaceType;
        }

        public int getZySign() {
            return zySign;
        }

        public boolean isHasChildren() {
            return hasChildren;
        }
    }
}
