/*
 * Extends BaseResult with a list of DataBean records. Each record pairs a rule name and an int
 * ruleType with an integral value string and a creation time.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class IntegralDetailListBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ruleName;
        private int ruleType;
        /**
         * Kept as text, so parse it before summing records.
         */
        private String integral;
        private String createTime;

        public String getRuleName() {
            return ruleName;
        }

        public int getRuleType() {
            return ruleType;
        }

        public String getIntegral() {
            return integral;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
