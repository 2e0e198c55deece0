/*
 * Carries a response whose "data" key holds a single string, bound through Gson's @SerializedName.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

public class VoiceUrlBean extends GGBaseBean {

    @SerializedName("data")
    public String data;
}
