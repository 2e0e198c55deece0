/*
 * Gson maps a detail response: data holds one question's author, content, like and reply counts,
 * the liked flag, a list of DataDTOImage links, the adoption fields and several ids.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageDetail extends GGBaseBean {

    @SerializedName("data")
    public DataDTO data;

    public static class DataDTOImage{
        @SerializedName("link")
        public String link;
    }

    public static class DataDTO {
        @SerializedName("avatarUrl")
        public String avatarUrl;
        @SerializedName("userName")
        public String userName;
        @SerializedName("questionContent")
        public String questionContent;
        /**
         * publicTime is a long while adoptDate is a String, so the two times need different
         * handling when they are shown or compared.
         */
        @SerializedName("publicTime")
        public long publicTime;
        @SerializedName("likeCount")
        public int likeCount;
        @SerializedName("isLiked")
        public boolean isLiked;
        @SerializedName("replyCount")
        public int replyCount;
        /**
         * When the key is absent this is null rather than an empty list, so check it before
         * iterating.
         */
        @SerializedName("imageList")
        public List<DataDTOImage> imageList;

        @SerializedName("adoptContent")
        public String adoptContent;
        @SerializedName("adoptDate")
        public String adoptDate;
        @SerializedName("adoptReplyId")
        public String adoptReplyId;

        @SerializedName("questionId")
        public String questionId;

        @SerializedName("fromUserId")
        public String fromUserId;

        @SerializedName("projectId")
        public String projectId;

    }
}
