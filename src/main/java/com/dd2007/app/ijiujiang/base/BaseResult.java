/*
 * Carries the status fields of a server JSON answer through plain getters and setters;
 * BasePresenter's onError parses a failed answer's body into it and shows code and msg when code
 * is non-empty.
 */
package com.dd2007.app.ijiujiang.base;

import java.io.Serializable;

/**
 * Common envelope of the server's JSON answers. Older services answer with "state", newer ones
 * with "success" and "code"; list services add "pageNum" and "pageCount". Subclasses add their own
 * "data".
 */
public class BaseResult implements Serializable {

    /**
     * A field missing from the answer keeps its Java default (false, null or 0), so an older
     * "state" answer reads success false and a newer one reads state false.
     */
    private boolean state;
    private String msg;
    private boolean success;
    /**
     * A numeric JSON code such as 401 is read by Gson as the string "401".
     */
    private String code;
    /**
     * Both page fields stay 0 on answers that are not lists.
     */
    private int pageNum;
    private int pageCount;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public String toString() {
        // Prints all six fields for logging.
        return "BaseResult{" +
                "state=" + state +
                ", msg='" + msg + '\'' +
                ", success=" + success +
                ", code='" + code + '\'' +
                ", pageNum=" + pageNum +
                ", pageCount=" + pageCount +
                '}';
    }
}
