/*
 * Wraps one identity record: name, sex, nation, date of birth, id card number and permanent
 * address, all read-only through getters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class CertifyInfoEchoBean extends BaseResult {

    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public static class DataDTOX {

        private String name;
        /**
         * Sex is an int, so an absent value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int sex;
        private String nation;
        /**
         * The birth date stays a raw string; this class does no parsing or format check.
         */
        private String dateOfBirth;
        private String idcard;
        private String permanentAddress;

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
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
    }
}
