/*
 * Data holder for one group of members that share a first character: the letter plus the member
 * entries filed under it.
 */
package com.dd2007.app.ijiujiang.tengxunim.group.bean;

import java.util.List;

/**
 * Describe: 群基本信息
 */
public class GriupInfoBean {

    //首字母
    private String firstCharacter;
    //群成员信息
    private List<GroupListBean> groupMemberList;

    /**
     * The sortLetters getter and setter read and write firstCharacter; there is no separate
     * sort-letters field.
     */
    public String getSortLetters() {
        return firstCharacter;
    }

    public void setSortLetters(String sortLetters) {
        this.firstCharacter = sortLetters;
    }

    /**
     * The groupList accessors likewise map to groupMemberList, and the list reference is stored
     * and returned as given.
     */
    public List<GroupListBean> getGroupList() {
        return groupMemberList;
    }

    public void setGroupList(List<GroupListBean> groupList) {
        this.groupMemberList = groupList;
    }

    /**
     * One member entry: user id, avatar URL, name card and name suffix, each a plain string that
     * may be null.
     */
    public static class GroupListBean {
        //用户id
        private String userId;
        //头像
        private String headUrl;
        //名称
        private String nameCard;
        private String nameSuffix;


        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getNameCard() {
            return nameCard;
        }

        public void setNameCard(String name) {
            this.nameCard = name;
        }

        public String getNameSuffix() {
            return nameSuffix;
        }

        public void setNameSuffix(String nameSuffix) {
            this.nameSuffix = nameSuffix;
        }
    }
}
