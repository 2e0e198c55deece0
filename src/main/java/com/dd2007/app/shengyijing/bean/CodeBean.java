/*
 * Wrapper around one nested DshPayNoBean holding two String fields. getDshPayNo returns null until
 * setDshPayNo is called, so callers must check it before reading the nested values.
 */
package com.dd2007.app.shengyijing.bean;

public class CodeBean {
    private DshPayNoBean dshPayNo;

    public DshPayNoBean getDshPayNo() {
        return dshPayNo;
    }

    public void setDshPayNo(DshPayNoBean dshPayNo) {
        this.dshPayNo = dshPayNo;
    }

    public static class DshPayNoBean {

        private String dsdconsumerCode;
        private String dshorderNo;

        public String getDsdconsumerCode() {
            return dsdconsumerCode;
        }

        public void setDsdconsumerCode(String dsdconsumerCode) {
            this.dsdconsumerCode = dsdconsumerCode;
        }

        public String getDshorderNo() {
            return dshorderNo;
        }

        public void setDshorderNo(String dshorderNo) {
            this.dshorderNo = dshorderNo;
        }
    }
}
