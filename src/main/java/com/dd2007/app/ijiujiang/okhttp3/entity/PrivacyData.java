/*
 * Gson model for a response whose data object carries a title and copyContent text, with the rest
 * of the envelope inherited from GGBaseBean.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

public class PrivacyData extends GGBaseBean {

    @SerializedName("data")
    public DataDTO data;

    public static class DataDTO {

        @SerializedName("title")
        public String title;
        @SerializedName("copyContent")
        public String copyContent;
    }
}
