/*
 * Extends BaseResult with a DataBean holding one boolean state, read through isState.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class JudgeGroupFinishBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Reads false when never set.
         */
        private boolean state;

        public boolean isState() {
            return state;
        }
    }
}
