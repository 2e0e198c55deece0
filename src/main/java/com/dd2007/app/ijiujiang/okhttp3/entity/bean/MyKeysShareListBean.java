/*
 * The outer class has no fields. Its Serializable Records type holds a project id and name,
 * invitee and invitee name, visit reason, an auth time with start and end, the ints authStatus and
 * visitorStatus, and three string lists for car numbers, parking ids and parking names. Everything
 * is read-only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;
import java.util.List;

public class MyKeysShareListBean {

    public static class Records implements Serializable {

        private String projectId;
        private String projectName;
        private String invitee;
        private String inviteeName;
        private String reasonForVisit;
        private String authTime;
        private String authStartTime;
        private String authEndTime;
        /**
         * Both status ints read 0 when absent.
         */
        private int authStatus;
        private int visitorStatus;
        /**
         * The three lists are separate, so no pairing by index, such as parking id two with
         * parking name two, is checked here. The lists may also differ in length or be null.
         */
        private List<String> carNumbersList;
        private List<String> parkingIdsList;
        private List<String> parkingNamesList;

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getInvitee() {
            return invitee;
        }

        public String getInviteeName() {
            return inviteeName;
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

        public String getAuthEndTime() {
            return authEndTime;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public int getVisitorStatus() {
            return visitorStatus;
        }

        public List<String> getCarNumbersList() {
            return carNumbersList;
        }

        public List<String> getParkingIdsList() {
            return parkingIdsList;
        }

        public List<String> getParkingNamesList() {
            return parkingNamesList;
        }
    }
}
