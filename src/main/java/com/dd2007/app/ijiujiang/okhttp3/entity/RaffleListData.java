/*
 * Gson model for a paged list response that declares its own code, msg and success fields rather
 * than extending a shared base.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RaffleListData {

    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("msg")
    public String msg;
    @SerializedName("success")
    public boolean success;

    /**
     * Page wrapper: current, pages, size and total describe the paging, and records holds this
     * page's entries.
     */
    public static class DataDTO {

        @SerializedName("countId")
        public String countId;
        @SerializedName("current")
        public int current;
        @SerializedName("hitCount")
        public boolean hitCount;
        @SerializedName("maxLimit")
        public int maxLimit;
        @SerializedName("optimizeCountSql")
        public boolean optimizeCountSql;
        @SerializedName("pages")
        public int pages;
        /**
         * Gson leaves this null when the key is missing from the JSON.
         */
        @SerializedName("records")
        public List<RecordsDTO> records;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("size")
        public int size;
        @SerializedName("total")
        public int total;

        public static class RecordsDTO {

            @SerializedName("codeNo")
            public String codeNo;
            @SerializedName("endTime")
            public String endTime;
            /**
             * Raw integer code; no meanings for its values are defined here.
             */
            @SerializedName("status")
            public int status;
            @SerializedName("writeOffTime")
            public String writeOffTime;
        }
    }
}
