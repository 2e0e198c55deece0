/*
 * Models a card-account response for Gson: the top object holds one DataDTO, which carries
 * account-level strings and a list of CardEntityListDTO entries, one per card. Each bound field
 * has an explicit @SerializedName key equal to its name, so renaming a Java field does not change
 * the JSON key. All three classes declare Serializable.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserCardInfo extends GGBaseBean implements Serializable {

    /**
     * Gson leaves this null when the response has no "data" key, so check it before reading the
     * nested fields.
     */
    @SerializedName("data")
    public DataDTO data;

    public static class DataDTO implements Serializable{

        @SerializedName("projectName")
        public String projectName;
        @SerializedName("userName")
        public String userName;
        @SerializedName("userAccount")
        public String userAccount;
        /**
         * Amounts are kept as the strings received; nothing here parses or formats them, so
         * arithmetic needs a conversion first.
         */
        @SerializedName("chargeFree")
        public String chargeFree;
        @SerializedName("totalMoney")
        public String totalMoney;
        @SerializedName("giveMoney")
        public String giveMoney;
        @SerializedName("balanceMoney")
        public String balanceMoney;
        /**
         * Null rather than empty when the key is absent.
         */
        @SerializedName("cardEntityList")
        public List<CardEntityListDTO> cardEntityList;

        public static class CardEntityListDTO implements Serializable{

            @SerializedName("startTime")
            public String startTime;
            @SerializedName("endTime")
            public String endTime;
            @SerializedName("cardId")
            public String cardId;
            @SerializedName("projectId")
            public String projectId;
            @SerializedName("userId")
            public String userId;
            @SerializedName("userAccount")
            public String userAccount;
            /**
             * Int fields stay 0 when their key is missing, which looks the same as an explicit 0.
             */
            @SerializedName("cardType")
            public int cardType;
            @SerializedName("packageType")
            public int packageType;
            @SerializedName("cardStatus")
            public int cardStatus;
            @SerializedName("comboPrice")
            public String comboPrice;
            @SerializedName("cardTime")
            public int cardTime;
            @SerializedName("comboCardTime")
            public String comboCardTime;
            @SerializedName("originalComboPrice")
            public String originalComboPrice;
            @SerializedName("comboCardFrequency")
            public String comboCardFrequency;
            @SerializedName("cardFrequency")
            public int cardFrequency;
            public boolean haveShow;
        }
    }
}
