/*
 * Wraps one nested dshPayNo object that holds two strings, dsdconsumerCode and dshorderNo, with
 * plain accessors.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class CodeBean {

    private DshPayNoBean dshPayNo;

    public DshPayNoBean getDshPayNo() {
        return dshPayNo;
    }

    public void setDshPayNo(DshPayNoBean dshPayNo) {
        this.dshPayNo = dshPayNo;
    }

    /**
     * There are no Gson annotations, so the JSON keys must match the field names exactly:
     * dsdconsumerCode and dshorderNo.
     */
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
