/*
 * Models a reply that lists users, one DataDTO each in data, with their name, avatar, registration
 * flag, chat id and role names.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertyUserInfoListData extends GGBaseBean {

    /**
     * code : 0
     * data : [{"id":1304845357053018112,"name":"test","sex":1,"avatar":"https://img1.baidu.com/it/u=415975667,179294156&fm=26&fmt=auto&gp=0.jpg","isRegister":0,"imUserId":"","roleNames":"物业,小区"}]
     * msg : 操作成功
     */


    @SerializedName("data")
    public List<DataDTO> data;

    /**
     * The sample id 1304845357053018112 is above 2^53, so a double would round it. Holding it as a
     * String keeps every digit, because Gson reads a JSON number into a String field as its
     * literal text.
     */
    public static class DataDTO {
        /**
         * id : 1304845357053018112
         * name : test
         * sex : 1
         * avatar : https://img1.baidu.com/it/u=415975667,179294156&fm=26&fmt=auto&gp=0.jpg
         * isRegister : 0
         * imUserId :
         * roleNames : 物业,小区
         */

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        /**
         * sex and isRegister come as numbers in the sample but are Strings here, so compare them
         * with String values such as "1", not with ints.
         */
        @SerializedName("sex")
        public String sex;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("isRegister")
        public String isRegister;
        @SerializedName("imUserId")
        public String imUserId;
        /**
         * Several role names sit in one comma-separated String, as the sample shows.
         */
        @SerializedName("roleNames")
        public String roleNames;

    }
}
