/*
 * Maps a paged invoice-record response: the GGBaseBean part plus a data object with paging
 * counters and a records list, each record describing one invoice. Gson binds each public field by
 * its @SerializedName key.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InvoiceOpeningBean extends GGBaseBean implements Serializable {

    @SerializedName("data")
    public DataDTO data;

    public static class DataDTO implements Serializable {
        /**
         * Primitive counters stay 0, and the booleans stay false, when their keys are missing, so
         * a missing total reads the same as an empty result.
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
        @SerializedName("records")
        public List<RecordsDTO> records;

        public static class RecordsDTO implements Serializable{

            @SerializedName("amount")
            public String amount;
            @SerializedName("billingTime")
            public String billingTime;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("dindoPictureUrl")
            public String dindoPictureUrl;
            @SerializedName("invoiceContent")
            public String invoiceContent;
            /**
             * invoiceType has no codes listed here and reads 0 when missing.
             */
            @SerializedName("invoiceType")
            public int invoiceType;
            @SerializedName("recordId")
            public String recordId;
            @SerializedName("relationId")
            public String relationId;
            @SerializedName("relationName")
            public String relationName;
            @SerializedName("title")
            public String title;
            @SerializedName("orderNo")
            public String orderNo;
            @SerializedName("source")
            public String source;
            /**
             * A missing invoiceState reads 0, which the listed codes treat as "all" rather than as
             * one specific state.
             */
            @SerializedName("invoiceState")
            public int invoiceState;//开票状态（0.全部，1.未开票，2.已开票，3.开票中，4.红冲）
            /**
             * A missing type reads 0, a value that its own code list (-1, 3, 4) does not include.
             */
            @SerializedName("type")
            public int type;//-1全部,3开票中 4红冲
        }
    }
}
