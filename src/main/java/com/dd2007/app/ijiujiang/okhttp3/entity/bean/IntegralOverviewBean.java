/*
 * Extends BaseResult with a Serializable DataBean holding one integralSurvey string, read through
 * getIntegralSurvey.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class IntegralOverviewBean extends BaseResult {

    /**
     * Null until populated.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements java.io.Serializable {

        private String integralSurvey;

        public String getIntegralSurvey() {
            return integralSurvey;
        }
    }
}
