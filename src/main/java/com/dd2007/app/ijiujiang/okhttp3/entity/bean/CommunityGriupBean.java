/*
 * Gathers group entries under one project: a projectName, a sortLetters string and a list of
 * GroupListBean entries, each with an id, a name, a face image URL, a label name and a colour
 * string. The three outer fields have setters and can change after the object is built, while each
 * group entry is read-only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class CommunityGriupBean {

    private String projectName;
    /**
     * This class derives nothing from projectName; the field holds whatever was last assigned.
     */
    private String sortLetters;
    private List<GroupListBean> groupList;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    public static class GroupListBean {

        private String id;
        private String groupName;
        private String faceUrl;
        private String groupItemLabelName;
        /**
         * Kept as a raw string with no format check.
         */
        private String typeColor;

        public String getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getGroupItemLabelName() {
            return groupItemLabelName;
        }

        public String getTypeColor() {
            return typeColor;
        }
    }
}
