/*
 * Carries a list of charging records, one DataDTO per entry, next to the BaseResult fields.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @noinspection ALL
 */
public class ChargingListBean extends BaseResult implements Serializable {

    @SerializedName("data")
    public List<DataDTO> data;

    /**
     * All values, including duration, startTime and state, stay strings, so callers must parse
     * them.
     */
    public static class DataDTO {
        @SerializedName("deviceFactory")
        public String deviceFactory;
        @SerializedName("deviceNum")
        public String deviceNum;
        @SerializedName("duration")
        public String duration;
        @SerializedName("projectSn")
        public String projectSn;
        @SerializedName("socketNum")
        public String socketNum;
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("state")
        public String state;
        @SerializedName("stationName")
        public String stationName;
        @SerializedName("stationSn")
        public String stationSn;
        @SerializedName("userAccount")
        public String userAccount;
    }
}
