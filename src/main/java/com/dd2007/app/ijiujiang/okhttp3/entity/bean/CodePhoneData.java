/*
 * Gson response whose data is a single boolean, with envelope fields from GGBaseBean.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

public class CodePhoneData extends GGBaseBean {

    @SerializedName("data")
    public boolean data;
}
