/*
 * Declares NoticeBean for one property notice: its name, the house and building it is for, the
 * send time and the body. All five values are read-only strings, so splitting the send time or
 * rendering the body is up to the caller.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * Property notices (公告).
 */
public class FindAllggResponse {

    /**
     * sendTime is "date time"; remark_txt is the notice body as HTML.
     */
    public static class NoticeBean {
        private String ggname;
        private String houseName;
        private String buildName;
        private String sendTime;
        private String remark_txt;

        public String getGgname() {
            return ggname;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getRemark_txt() {
            return remark_txt;
        }
    }
}
