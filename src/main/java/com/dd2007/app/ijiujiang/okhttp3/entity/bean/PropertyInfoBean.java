/*
 * Holds one person's record: name, sex code, mobile, nation, birth date, ID number, permanent
 * address, a file path, and a list of SpaceListBean entries naming each linked space with its id,
 * full name, space type and person type. Everything is read-only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class PropertyInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * sex is a primitive int, so a missing value reads as 0; its codes are not defined here.
         */
        private int sex;
        private String mobile;
        private String nation;
        /**
         * dateOfBirth is kept as text with no format enforced here.
         */
        private String dateOfBirth;
        private String idcard;
        private String permanentAddress;
        private String filePath;
        /**
         * spaceList stays null when absent, so callers must check it before iterating.
         */
        private List<SpaceListBean> spaceList;

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNation() {
            return nation;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getPermanentAddress() {
            return permanentAddress;
        }

        public String getFilePath() {
            return filePath;
        }

        public List<SpaceListBean> getSpaceList() {
            return spaceList;
        }

        public static class SpaceListBean {

            private String id;
            private String fullName;
            private String spaceType;
            private String personType;

            public String getId() {
                return id;
            }

            public String getFullName() {
                return fullName;
            }

            public String getSpaceType() {
                return spaceType;
            }

            public String getPersonType() {
                return personType;
            }
        }
    }
}
