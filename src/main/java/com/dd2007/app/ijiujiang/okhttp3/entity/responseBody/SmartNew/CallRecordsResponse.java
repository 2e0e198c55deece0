/*
 * Describes intercom call records; the outer class only groups the DataBean type, whose entries
 * give the intercom name, call state and creation time.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

/**
 * Intercom call records.
 */
public class CallRecordsResponse {

    public static class DataBean {
        private String intercomName;
        /** 0 not answered, 1 answered without opening, 2 answered and opened */
        private int callState;
        private String createTime;

        public String getIntercomName() {
            return intercomName;
        }

        /**
         * Being an int, callState reads 0, which means not answered, until set.
         */
        public int getCallState() {
            return callState;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
