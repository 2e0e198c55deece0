/*
 * Gson maps a paged response: data holds a list of records plus the counters total, size, current
 * and pages and two booleans, while each RecordsDTO carries feedback and message text, ids and
 * times, all as Strings except isConsult.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageCustomBean extends GGBaseBean {

    @SerializedName("data")
    public DataDTO data;

    public static class DataDTO {
        @SerializedName("records")
        public List<RecordsDTO> records;

        /**
         * When a key is missing, the int counters stay 0 and the booleans stay false, so a real
         * zero cannot be told apart from an absent value.
         */
        @SerializedName("total")
        public int total;

        @SerializedName("size")
        public int size;

        @SerializedName("current")
        public int current;

        @SerializedName("searchCount")
        public boolean searchCount;

        @SerializedName("hitCount")
        public boolean hitCount;

        @SerializedName("pages")
        public int pages;

        public static class RecordsDTO {
            @SerializedName("feedbackId")
            public String feedbackId;

            @SerializedName("feedbackContent")
            public String feedbackContent;

            @SerializedName("feedbackDate")
            public String feedbackDate;

            @SerializedName("msgId")
            public String msgId;

            @SerializedName("msgSendTime")
            public String msgSendTime;

            @SerializedName("msgContent")
            public String msgContent;

            @SerializedName("msgTitle")
            public String msgTitle;

            /**
             * isConsult is kept as the int it arrives as; no meaning for its values is defined
             * here.
             */
            @SerializedName("isConsult")
            public int isConsult;
        }
    }
}
