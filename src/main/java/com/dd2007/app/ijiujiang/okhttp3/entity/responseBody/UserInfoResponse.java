/*
 * Wraps the shared BaseResult fields around one DataBean describing the logged-in user. It covers
 * account and contact details, WeChat name, sex, birthday, avatar, id card, the name used for
 * points, a service phone and a list of hobbies. All values are reachable through getters only, so
 * a screen reads the profile but cannot change it through this class.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;

import java.util.List;

/**
 * Profile of the logged-in user.
 */
public class UserInfoResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String account;
        private String name;
        private String phone;
        private String wxName;
        /** 0 = male, other = female */
        private int sex;
        private String birthday;
        private String avatar;
        private String idCard;
        /** what the points are called */
        private String integralName;
        private String serviceMobile;
        /**
         * The list has no default value, so it can be null. Check it before iterating.
         */
        private List<UserHobbyBean> hobbyList;

        public String getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getWxName() {
            return wxName;
        }

        /**
         * Only 0 means male, so a missing sex field, which reads as 0, also shows as male.
         */
        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIdCard() {
            return idCard;
        }

        /**
         * Use this label wherever points are named, rather than a fixed word.
         */
        public String getIntegralName() {
            return integralName;
        }

        public String getServiceMobile() {
            return serviceMobile;
        }

        public List<UserHobbyBean> getHobbyList() {
            return hobbyList;
        }
    }
}
