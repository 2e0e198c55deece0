/*
 * Holds one page of replies under GGBaseBean, as a page count plus a list of Records. Records is
 * the read-only shape of a reply. BigRecords repeats its fields, adds projectId, questionId and a
 * nested Records list, and gives setters, so a top-level reply can be filled on the client and
 * hold its own child replies. isLiked and likeCount are public in both, so the like state can be
 * changed directly without setters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;

import java.util.List;

public class ReplyListBean extends GGBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Total number of pages, as an int, next to the records of the current page.
         */
        private int pages;
        private List<Records> records;

        public int getPages() {
            return pages;
        }

        public List<Records> getRecords() {
            return records;
        }
    }

    public static class Records {

        private String replyId;
        /**
         * Id of the reply this one answers, so a reply and its children can be linked by id.
         */
        private String parentId;
        private String replyContent;
        private String replyDate;
        /**
         * A count only; Records itself holds no child list.
         */
        private int replyCount;
        private String fromUserId;
        private String fromUserName;
        private String fromUserAvatar;
        private String toUserId;
        private String toUserName;
        /**
         * isOwner, isAdopted and isAdoptAvailable are int flags, not booleans, so callers compare
         * them against numbers rather than testing them as true or false.
         */
        private int isOwner;
        private int isAdopted;
        private int isAdoptAvailable;
        /**
         * Public with no accessors, unlike the fields above, so outside code can change the like
         * state and count in place.
         */
        public boolean isLiked;
        public int likeCount;

        public String getReplyId() {
            return replyId;
        }

        public String getParentId() {
            return parentId;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyDate() {
            return replyDate;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public String getFromUserAvatar() {
            return fromUserAvatar;
        }

        public String getToUserId() {
            return toUserId;
        }

        public String getToUserName() {
            return toUserName;
        }

        public int getIsOwner() {
            return isOwner;
        }

        public int getIsAdopted() {
            return isAdopted;
        }

        public int getIsAdoptAvailable() {
            return isAdoptAvailable;
        }
    }

    /**
     * Has the same reply fields as Records plus project and question ids and a nested Records
     * list; unlike Records it has setters for most of them, so an instance can be filled field by
     * field.
     */
    public static class BigRecords {

        private String replyId;
        private String parentId;
        private String replyContent;
        private String replyDate;
        private int replyCount;
        private String fromUserId;
        private String fromUserName;
        private String fromUserAvatar;
        private String toUserId;
        private String toUserName;
        private int isOwner;
        private int isAdopted;
        private int isAdoptAvailable;
        private String projectId;
        private String questionId;
        /**
         * Child replies use the plain Records shape, which has no list of its own, so nesting
         * stops at one level.
         */
        private List<Records> records;
        public boolean isLiked;
        public int likeCount;
        /**
         * Local paging state of the nested replies, not sent by the server.
         */
        public boolean isExpand;
        /**
         * pages and totalPages are public like isExpand and have no accessors, unlike the server
         * fields, so the list can update them directly while paging child replies.
         */
        public int pages;
        public int totalPages;

        public String getReplyId() {
            return replyId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getReplyDate() {
            return replyDate;
        }

        public void setReplyDate(String replyDate) {
            this.replyDate = replyDate;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public String getFromUserAvatar() {
            return fromUserAvatar;
        }

        public void setFromUserAvatar(String fromUserAvatar) {
            this.fromUserAvatar = fromUserAvatar;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public int getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(int isOwner) {
            this.isOwner = isOwner;
        }

        public int getIsAdopted() {
            return isAdopted;
        }

        public void setIsAdopted(int isAdopted) {
            this.isAdopted = isAdopted;
        }

        public int getIsAdoptAvailable() {
            return isAdoptAvailable;
        }

        public void setIsAdoptAvailable(int isAdoptAvailable) {
            this.isAdoptAvailable = isAdoptAvailable;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public List<Records> getRecords() {
            return records;
        }

        /**
         * Replaces the child list as a whole; the caller's list is stored as given, so later
         * changes to it show here too.
         */
        public void setRecords(List<Records> records) {
            this.records = records;
        }
    }
}
