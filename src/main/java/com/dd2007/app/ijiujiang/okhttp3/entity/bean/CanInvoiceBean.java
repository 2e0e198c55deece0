/*
 * Gson model for a list of orders that can be invoiced, each with its product lines. The envelope
 * comes from GGBaseBean, and every class is Serializable, so the whole list can be passed through
 * Java serialization.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CanInvoiceBean extends GGBaseBean implements Serializable {

    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO implements Serializable {

        @SerializedName("paymentOrderNumber")
        public String paymentOrderNumber;
        @SerializedName("productName")
        public String productName;
        @SerializedName("projectId")
        public String projectId;
        @SerializedName("relationId")
        public String relationId;
        @SerializedName("source")
        public String source;
        @SerializedName("taxIncludedAmount")
        public String taxIncludedAmount;
        @SerializedName("transactionHour")
        public String transactionHour;
        @SerializedName("productDetails")
        public List<ProductDetailsDTO> productDetails;
        @SerializedName("userId")
        public String userId;
        @SerializedName("projectName")
        public String projectName;
        /**
         * Selection flag held in the bean. It has no SerializedName, so Gson fills it only from a
         * key literally named isCheck; otherwise it starts false.
         */
        public boolean isCheck;

        /**
         * One product line. Amounts, prices, counts and units are all text.
         */
        public static class ProductDetailsDTO implements Serializable {

            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("id")
            public String id;
            @SerializedName("num")
            public String num;
            @SerializedName("price")
            public String price;
            @SerializedName("unit")
            public String unit;
            @SerializedName("taxIncludedAmount")
            public String taxIncludedAmount;
            /**
             * These repeat the parent's source and transactionHour fields without annotations.
             * Gson reads them by field name, and they stay null when a line omits them.
             */
            public String source;
            public String transactionHour;
        }
    }
}
