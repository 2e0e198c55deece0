/*
 * Holds a list of DataBean entries, each describing a rule with a name, icon URL, explain text, an
 * int ruleType and an int taskState.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class IntehralTaskBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ruleName;
        private String ruleIconUrl;
        private String explain;
        private int ruleType;
        /**
         * Defaults to 0 when absent, the same as an explicit 0, so the two cannot be told apart.
         */
        private int taskState;

        public String getRuleName() {
            return ruleName;
        }

        public String getRuleIconUrl() {
            return ruleIconUrl;
        }

        public String getExplain() {
            return explain;
        }

        public int getRuleType() {
            return ruleType;
        }

        public int getTaskState() {
            return taskState;
        }
    }
}
