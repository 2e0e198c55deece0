/*
 * Gson model for a paged list of card purchase records, with the response envelope inherited from
 * GGBaseBean.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyCardRecord extends GGBaseBean {

    @SerializedName("data")
    public DataDTO data;

    public static class DataDTO {

        @SerializedName("current")
        public int current;
        @SerializedName("hitCount")
        public boolean hitCount;
        @SerializedName("pages")
        public int pages;
        @SerializedName("size")
        public int size;
        @SerializedName("total")
        public int total;
        /**
         * Entries of the current page; null if the key is missing.
         */
        @SerializedName("records")
        public List<RecordsDTO> records;

        /**
         * One purchase. Card kind, status, frequency, time, package and pay type are integer
         * codes, while payMoney and payNo are kept as the text the server sent.
         */
        public static class RecordsDTO {

            @SerializedName("cardFrequency")
            public int cardFrequency;
            @SerializedName("cardStatus")
            public int cardStatus;
            @SerializedName("cardTime")
            public int cardTime;
            @SerializedName("cardType")
            public int cardType;
            @SerializedName("packageType")
            public int packageType;
            @SerializedName("payMoney")
            public String payMoney;
            @SerializedName("payNo")
            public String payNo;
            @SerializedName("payType")
            public int payType;
            @SerializedName("startTime")
            public String startTime;
        }
    }
}
