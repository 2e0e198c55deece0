/*
 * The outer class has no fields. Its DataBean pairs a building name with a list of UserInfoBean
 * entries, each a nick name, head URL, int sex and property info string. All values are read-only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class MainCommunityNeighborBaen {

    public static class DataBean {

        private String buildingName;
        private List<UserInfoBean> userInfo;

        public String getBuildingName() {
            return buildingName;
        }

        public List<UserInfoBean> getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {

            private String nickName;
            private String headUrl;
            /**
             * A plain int with no mapping here; 0 is also what an absent value reads as.
             */
            private int sex;
            private String propertyInfo;

            public String getNickName() {
                return nickName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public int getSex() {
                return sex;
            }

            public String getPropertyInfo() {
                return propertyInfo;
            }
        }
    }
}
