/*
 * Adds one DataBean with the operator and project ids of a charging device to the shared
 * BaseResult fields. data has no initial value, so it stays null until it is filled and should be
 * checked before the ids are read.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * Charging device found by a scanned code: its operator and project.
 */
public class RechargeFacilityResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String operatorId;
        private String projectId;

        public String getOperatorId() {
            return operatorId;
        }

        public String getProjectId() {
            return projectId;
        }
    }
}
