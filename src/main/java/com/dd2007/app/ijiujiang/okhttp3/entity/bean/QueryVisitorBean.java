/*
 * Holds one visitor record under data: project name, reason for visit, and two time strings, all
 * read-only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class QueryVisitorBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String projectName;
        private String reasonForVisit;
        /**
         * authTime and authStartTime are text with no format enforced here.
         */
        private String authTime;
        private String authStartTime;

        public String getProjectName() {
            return projectName;
        }

        public String getReasonForVisit() {
            return reasonForVisit;
        }

        public String getAuthTime() {
            return authTime;
        }

        public String getAuthStartTime() {
            return authStartTime;
        }
    }
}
