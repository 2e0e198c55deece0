/*
 * Describes one vote for its detail view: where it applies, when it runs, its HTML text, the
 * wording code, how many people take part, and the yes, no and giveup counts. Unlike most
 * responses here, it does not extend BaseResult.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * One vote (投票) with its counts.
 */
public class VoteInfoResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String house;
        private String build;
        private String startTime;
        private String endTime;
        /** HTML */
        private String remark;
        /** vote wording: "0" 同意/不同意, "1" 赞同/不赞同, "2" 通过/不通过 */
        private String vstate;
        /**
         * peopleNumber is not checked against yes + no + giveup. For example, 10 people with
         * counts 4, 3 and 1 leave a gap of 2. A share such as yes / peopleNumber must guard
         * against peopleNumber being 0.
         */
        private int peopleNumber;
        private int yes;
        private int no;
        private int giveup;

        public String getId() {
            return id;
        }

        public String getHouse() {
            return house;
        }

        public String getBuild() {
            return build;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * Render this as HTML, for example through a WebView or Html.fromHtml, rather than setting
         * it as plain text.
         */
        public String getRemark() {
            return remark;
        }

        /**
         * The code is a string, so compare it as a string. Codes other than "0", "1" and "2" have
         * no wording defined here.
         */
        public String getVstate() {
            return vstate;
        }

        public int getPeopleNumber() {
            return peopleNumber;
        }

        public int getYes() {
            return yes;
        }

        public int getNo() {
            return no;
        }

        public int getGiveup() {
            return giveup;
        }
    }
}
