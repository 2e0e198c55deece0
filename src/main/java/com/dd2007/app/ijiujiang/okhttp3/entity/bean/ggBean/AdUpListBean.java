/*
 * Response listing Data records, each describing one ad issue with its advertiser, devices,
 * material, project and place. The records are read-only and Serializable, so a single record can
 * be handed on by itself.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.io.Serializable;
import java.util.List;

public class AdUpListBean extends GGBaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * All fields are Strings or an int, so Java serialization of an entry needs no further types.
     */
    public static class Data implements Serializable {

        private String id;
        private String advertiserName;
        private String devicesNumber;
        /**
         * Numeric state with a default of 0 when unset; its meaning is decided wherever it is
         * read.
         */
        private int issueState;
        /**
         * Kept as text, so sorting or comparing these values compares characters, not times.
         */
        private String issueTime;
        /**
         * Both coordinates share one String; any splitting into two numbers is left to the reader.
         */
        private String longitudeAndLatitude;
        private String materialNumber;
        private String projectName;
        private String projectPlace;

        public String getId() {
            return id;
        }

        public String getAdvertiserName() {
            return advertiserName;
        }

        public String getDevicesNumber() {
            return devicesNumber;
        }

        public int getIssueState() {
            return issueState;
        }

        public String getIssueTime() {
            return issueTime;
        }

        public String getLongitudeAndLatitude() {
            return longitudeAndLatitude;
        }

        public String getMaterialNumber() {
            return materialNumber;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectPlace() {
            return projectPlace;
        }
    }
}
