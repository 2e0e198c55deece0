/*
 * Defines nested read-only types for evaluation entries. The outer class and DataBean carry no
 * fields, and ListBean holds a reviewer name, avatar URL, a float score, text, image URLs,
 * creation time and reply text.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class EvaluateDataBean {

    public static class DataBean {

        public static class ListBean {

            private String name;
            private String headImgUrl;
            /**
             * Kept as a float, so fractional scores such as 4.5 survive; it reads 0 when never
             * set.
             */
            private float score;
            private String content;
            private List<String> urls;
            private String createTime;
            private String replyContent;

            public String getName() {
                return name;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public float getScore() {
                return score;
            }

            public String getContent() {
                return content;
            }

            public List<String> getUrls() {
                return urls;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getReplyContent() {
                return replyContent;
            }
        }
    }
}
