/*
 * Models one page of questions: data carries the page count and a list of Records, each a question
 * with its author, content, adopted answer, publish time, images and like and reply state. Records
 * and ImageList are declared directly in QuestionListBean, not inside Data. Like count, reply
 * count and liked flag have setters, so those values can be changed in place on an existing entry.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;

import java.util.List;

public class QuestionListBean extends GGBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * pages is a primitive int, so an absent value reads as 0.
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

        private String questionId;
        private String fromUserId;
        private String userName;
        private String avatarUrl;
        private String questionContent;
        private String adoptContent;
        /**
         * publicTime is a long, not formatted text; its unit is not stated here.
         */
        private long publicTime;
        private List<ImageList> imageList;
        /**
         * likeCount is a nullable Integer, unlike replyCount, so getLikeCount can return null and
         * unboxing it throws NullPointerException; for example, getLikeCount() + 1 fails when it
         * is null.
         */
        private Integer likeCount;
        private int replyCount;
        private boolean liked;

        public String getQuestionId() {
            return questionId;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public String getAdoptContent() {
            return adoptContent;
        }

        public long getPublicTime() {
            return publicTime;
        }

        public List<ImageList> getImageList() {
            return imageList;
        }

        public Integer getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(Integer likeCount) {
            this.likeCount = likeCount;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }
    }

    public static class ImageList {

        private String link;

        public String getLink() {
            return link;
        }
    }
}
