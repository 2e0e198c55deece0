/*
 * The outer class has no fields. Its Serializable DataBean holds a group id, group name,
 * emberCount and a list of ActiveUserListBean entries, each a nick name and a head URL. Every
 * field of DataBean is settable, while entries in the nested list are read-only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;
import java.util.List;

public class ListinterestBean {

    /**
     * Serializable along with its nested type, so a whole DataBean, list included, can go through
     * Java serialization as long as the list implementation itself is serializable.
     */
    public static class DataBean implements Serializable {

        private String groupId;
        private String groupName;
        private String emberCount;
        private List<ActiveUserListBean> activeUserList;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getEmberCount() {
            return emberCount;
        }

        public void setEmberCount(String emberCount) {
            this.emberCount = emberCount;
        }

        public List<ActiveUserListBean> getActiveUserList() {
            return activeUserList;
        }

        public void setActiveUserList(List<ActiveUserListBean> activeUserList) {
            this.activeUserList = activeUserList;
        }

        public static class ActiveUserListBean implements Serializable {

            private String nickName;
            private String headUrl;

            public String getNickName() {
                return nickName;
            }

            public String getHeadUrl() {
                return headUrl;
            }
        }
    }
}
