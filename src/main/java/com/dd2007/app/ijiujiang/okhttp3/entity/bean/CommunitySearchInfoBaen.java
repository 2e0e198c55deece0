/*
 * Holds five result lists in the nested DataBean: groups, inserted entries, neighbours, property
 * entries and questions, each with its own nested bean type. Group and inserted entries are
 * read-only. Neighbour, property and question entries also have setters, so their fields can
 * change after the object is built. GroupListBean and InsertedListBean both carry a groupId
 * string, and it is the only field the lists share for matching entries.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class CommunitySearchInfoBaen {

    public static class DataBean {

        /**
         * Each getter below returns the stored list itself, not a copy, so a caller that adds or
         * removes items changes this bean. A list that was never assigned stays null.
         */
        private List<GroupListBean> groupList;
        private List<InsertedListBean> insertedList;
        private List<NeighborListBean> neighborList;
        private List<PropertyListBean> propertyList;
        private List<QuestionListBean> questionList;

        public List<GroupListBean> getGroupList() {
            return groupList;
        }

        public List<InsertedListBean> getInsertedList() {
            return insertedList;
        }

        public List<NeighborListBean> getNeighborList() {
            return neighborList;
        }

        public List<PropertyListBean> getPropertyList() {
            return propertyList;
        }

        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public static class GroupListBean {

            /**
             * Has the same string type as InsertedListBean.groupId, so the two lists can be joined
             * on it.
             */
            private String groupId;
            private String groupName;
            private String faceUrl;

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getFaceUrl() {
                return faceUrl;
            }
        }

        public static class InsertedListBean {

            private String groupId;
            private String labelId;
            private String labelName;
            /**
             * A count kept as a string. Parse it before any arithmetic, and handle null or
             * non-numeric text, which Integer.parseInt rejects with NumberFormatException.
             */
            private String memberCount;

            public String getGroupId() {
                return groupId;
            }

            public String getLabelId() {
                return labelId;
            }

            public String getLabelName() {
                return labelName;
            }

            public String getMemberCount() {
                return memberCount;
            }
        }

        public static class NeighborListBean {

            /**
             * userId here and userId in QuestionListBean are plain strings; nothing in these beans
             * links a neighbour to a question.
             */
            private String userId;
            private String nickName;
            private String headUrl;
            /**
             * An int here, while PropertyListBean keeps sex as a String, so code that handles both
             * lists must convert one side before comparing. An absent value reads as 0.
             */
            private int sex;
            /**
             * A single free-text string; nothing here splits or checks it.
             */
            private String propertyInfo;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getPropertyInfo() {
                return propertyInfo;
            }

            public void setPropertyInfo(String propertyInfo) {
                this.propertyInfo = propertyInfo;
            }
        }

        /**
         * Unlike NeighborListBean, every field here is a String, including sex and isRegister.
         * Every field has a setter, and values are stored exactly as given, with no checks.
         */
        public static class PropertyListBean {

            /**
             * id, imUserId and personId are three separate identifiers, and nothing here ties them
             * to one another.
             */
            private String id;
            private String name;
            private String realName;
            private String fullName;
            private String avatar;
            private String phone;
            private String sex;
            private String imUserId;
            /**
             * A string rather than a boolean, so a test must compare text with the literal on the
             * left, as in constant.equals(isRegister), which gives false for null instead of
             * throwing.
             */
            private String isRegister;
            private String personId;
            private String personType;
            /**
             * projectId and projectName are set independently, and nothing keeps them consistent.
             */
            private String projectId;
            private String projectName;
            /**
             * Only stored; this class does no lookup of the space.
             */
            private String spaceId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getImUserId() {
                return imUserId;
            }

            public void setImUserId(String imUserId) {
                this.imUserId = imUserId;
            }

            public String getIsRegister() {
                return isRegister;
            }

            public void setIsRegister(String isRegister) {
                this.isRegister = isRegister;
            }

            public String getPersonId() {
                return personId;
            }

            public void setPersonId(String personId) {
                this.personId = personId;
            }

            public String getPersonType() {
                return personType;
            }

            public void setPersonType(String personType) {
                this.personType = personType;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getSpaceId() {
                return spaceId;
            }

            public void setSpaceId(String spaceId) {
                this.spaceId = spaceId;
            }
        }

        /**
         * Every field has a setter, so a caller can overwrite any field of a question row after
         * the object is built.
         */
        public static class QuestionListBean {

            private String questionId;
            private String userId;
            private String nameCard;
            private String avatarUrl;
            /**
             * Plain text, with no length limit or trimming applied here.
             */
            private String content;

            public String getQuestionId() {
                return questionId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getNameCard() {
                return nameCard;
            }

            public void setNameCard(String nameCard) {
                this.nameCard = nameCard;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
