/*
 * Gson maps a response extending GGBaseBean whose data key becomes a list of DataDTO entries with
 * file path, picture type, material type and thumbnail, both levels Serializable.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LooKTypeData extends GGBaseBean implements Serializable {

    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO implements Serializable {
        @SerializedName("filePath")
        public String filePath;

        /**
         * DataDTO has an implicit no-argument constructor, which Gson uses, so "png" stays when
         * the key is absent.
         */
        @SerializedName("pictureType")
        public String pictureType = "png";

        @SerializedName("materialType")
        public String materialType;

        @SerializedName("thumbnail")
        public String thumbnail;
    }
}
