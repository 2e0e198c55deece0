/*
 * Models a reply that lists property projects. GGBaseBean supplies the shared reply fields, and
 * data carries one DataDTO per project. Each DataDTO holds the project's place names and ids, its
 * counts and its audit status, plus a nested list of users in the shape that
 * PropertyUserInfoListData parses. The fields are public and are set only by deserialization or by
 * direct assignment, so no checks run on them.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertyListData extends GGBaseBean {

    /**
     * Left null when the reply has no data key, so callers should test for null before iterating.
     */
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {

        @SerializedName("id")
        public String id;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("projectId")
        public String projectId;
        /**
         * Region ids and names arrive as separate String pairs at three levels. Nothing here
         * checks that an id matches its name.
         */
        @SerializedName("xianId")
        public String xianId;
        @SerializedName("xianName")
        public String xianName;
        @SerializedName("shiId")
        public String shiId;
        @SerializedName("shiName")
        public String shiName;
        @SerializedName("shengId")
        public String shengId;
        @SerializedName("shengName")
        public String shengName;
        @SerializedName("projectAddress")
        public String projectAddress;
        @SerializedName("projectType")
        public int projectType;
        @SerializedName("projectUrl")
        public String projectUrl;
        @SerializedName("authType")
        public int authType;
        @SerializedName("auditStatus")
        public int auditStatus;
        @SerializedName("auditRefusalCause")
        public String auditRefusalCause;
        @SerializedName("isDeleted")
        public int isDeleted;
        @SerializedName("status")
        public int status;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("createUser")
        public String createUser;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("updateUser")
        public String updateUser;
        @SerializedName("datasourceId")
        public String datasourceId;
        @SerializedName("deviceNum")
        public String deviceNum;
        /**
         * Both coordinates share one String, so a caller must split it to get the two numbers.
         */
        @SerializedName("longitudeAndlatitude")
        public String longitudeAndlatitude;
        @SerializedName("createDept")
        public String createDept;
        @SerializedName("createTeant")
        public String createTeant;
        /**
         * These count, area, price and rate values are Strings, so any arithmetic or numeric
         * sorting on them needs parsing first. A missing key leaves them null.
         */
        @SerializedName("buildNum")
        public String buildNum;
        @SerializedName("coveredArea")
        public String coveredArea;
        @SerializedName("employeesNum")
        public String employeesNum;
        @SerializedName("housePrice")
        public String housePrice;
        @SerializedName("wyMobile")
        public String wyMobile;
        @SerializedName("occupancyRate")
        public String occupancyRate;
        @SerializedName("parkNum")
        public String parkNum;
        @SerializedName("roomNum")
        public String roomNum;
        @SerializedName("customerNum")
        public String customerNum;


        @SerializedName("tenantName")
        public String tenantName;
        /**
         * Has no annotation, so it maps by its own name, userInfoList. It reuses
         * PropertyUserInfoListData.DataDTO, so a change there also changes how these nested users
         * parse.
         */
        public List<PropertyUserInfoListData.DataDTO> userInfoList;


    }
}
