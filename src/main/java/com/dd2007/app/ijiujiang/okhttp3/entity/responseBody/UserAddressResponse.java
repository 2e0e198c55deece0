/*
 * Lists the user's delivery addresses under the shared BaseResult fields. Each DataBean holds the
 * contact name and mobile, the area id and name, the joined detail text, a default flag and a tag
 * code. DataBean is Serializable, so one address can be handed whole to another screen.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Delivery addresses of the user.
 */
public class UserAddressResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String mobile;
        private String areaId;
        private String areaName;
        /** parts joined by "-" */
        private String detialAddress;
        /** 1 = default address */
        private int defaultAddress;
        /** 0 home, 1 company, 2 school, 3 name initial, 10 other */
        private int addressTag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        /**
         * Returns the joined text unsplit. Split on "-" to recover the parts, for example
         * "Building 3-Unit 2-Room 501" gives three parts.
         */
        public String getDetialAddress() {
            return detialAddress;
        }

        /**
         * Any value other than 1 means not default, and that includes the 0 that a missing field
         * reads as.
         */
        public int getDefaultAddress() {
            return defaultAddress;
        }

        /**
         * Values outside 0, 1, 2, 3 and 10 have no meaning defined here. A missing field reads as
         * 0, which is the home tag.
         */
        public int getAddressTag() {
            return addressTag;
        }
    }
}
