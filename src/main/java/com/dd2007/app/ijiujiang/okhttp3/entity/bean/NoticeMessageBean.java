/*
 * Gson maps a paged response: data carries a list of records plus paging fields (total, size,
 * current, pages, maxLimit, countId, orders and three flags), and each RecordsDTO describes one
 * message with its text, ids, sender details and a list of question image Strings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeMessageBean extends GGBaseBean {

    @SerializedName("data")
    public DataDTO data;

    public static class DataDTO {
        @SerializedName("records")
        public List<RecordsDTO> records;

        @SerializedName("total")
        public int total;

        @SerializedName("size")
        public int size;

        @SerializedName("current")
        public int current;

        /**
         * The element type is left open, so read elements as Object and cast them with care.
         */
        @SerializedName("orders")
        public List<?> orders;

        @SerializedName("optimizeCountSql")
        public boolean optimizeCountSql;

        @SerializedName("searchCount")
        public boolean searchCount;

        @SerializedName("maxLimit")
        public int maxLimit;

        @SerializedName("countId")
        public String countId;

        @SerializedName("pages")
        public int pages;

        @SerializedName("hitCount")
        public boolean hitCount;

        public static class RecordsDTO {

            @SerializedName("id")
            public String id;

            @SerializedName("isConsult")
            public int isConsult;

            @SerializedName("nickname")
            public String nickname;

            @SerializedName("replyId")
            public String replyId;

            @SerializedName("msgContent")
            public String msgContent;

            @SerializedName("questionId")
            public String questionId;

            @SerializedName("msgSendTime")
            public String msgSendTime;

            @SerializedName("replyContent")
            public String replyContent;

            /**
             * pushType and isConsult are ints that stay 0 when their keys are absent; no meaning
             * for their values is defined here.
             */
            @SerializedName("pushType")
            public int pushType;

            /**
             * Holds plain Strings, unlike the DataDTOImage link objects in MessageDetail's
             * imageList, and is null when the key is missing.
             */
            @SerializedName("questionImgList")
            public List<String> questionImgList;

            @SerializedName("questionContent")
            public String questionContent;

            @SerializedName("fromUserId")
            public String fromUserId;

            @SerializedName("avatarUrl")
            public String avatarUrl;
        }
    }
}
