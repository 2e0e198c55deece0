/*
 * Maps an invoice-opening response: the inherited GGBaseBean part plus a data object holding three
 * totals and a list of per-transaction detail lines. Gson fills the public fields by their
 * @SerializedName keys, each equal to its field name, so renaming a Java field does not change
 * which JSON key it reads.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InvoiceOpen extends GGBaseBean implements Serializable {

    @SerializedName("data")
    public DataDTO data;

    public static class DataDTO implements Serializable {

        /**
         * Every amount here is a String, so arithmetic needs parsing first, e.g. new
         * BigDecimal(totalPayAmount); the field is null when its key is absent.
         */
        @SerializedName("totalPayAmount")
        public String totalPayAmount;
        @SerializedName("totalTaxExcludedAmount")
        public String totalTaxExcludedAmount;
        @SerializedName("totalTaxIncludedAmount")
        public String totalTaxIncludedAmount;
        @SerializedName("invoiceDetailVoList")
        public List<InvoiceDetailVoListDTO> invoiceDetailVoList;

        public static class InvoiceDetailVoListDTO implements Serializable {

            @SerializedName("id")
            public String id;
            @SerializedName("transactionNumber")
            public String transactionNumber;
            @SerializedName("orderNumber")
            public String orderNumber;
            @SerializedName("specType")
            public String specType;
            /**
             * Stored as text, so the 0–4 codes are compared as strings, e.g.
             * "4".equals(productCategory).
             */
            @SerializedName("productCategory")
            public String productCategory;//0-自有费用;1-代办费;2-增值服务;3-其他;4-五项服务
            @SerializedName("productName")
            public String productName;
            @SerializedName("projectName")
            public String projectName;
            @SerializedName("spaceName")
            public String spaceName;
            @SerializedName("transactionHour")
            public String transactionHour;
            @SerializedName("source")
            public String source;
            @SerializedName("amountReceived")
            public String amountReceived;
            @SerializedName("clientName")
            public String clientName;
            @SerializedName("status")
            public String status;
            /**
             * num is also a String, so any count needs parsing before use.
             */
            @SerializedName("num")
            public String num;
            @SerializedName("taxExcludedAmount")
            public String taxExcludedAmount;
            @SerializedName("taxIncludedAmount")
            public String taxIncludedAmount;
            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("other")
            public OtherDTO other;

            /**
             * OtherDTO declares no fields, so Gson skips every key inside other; only an empty
             * object reaches the bean, or null when the key is absent.
             */
            public static class OtherDTO implements Serializable {
            }
        }
    }
}
