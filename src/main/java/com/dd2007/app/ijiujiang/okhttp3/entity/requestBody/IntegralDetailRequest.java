/*
 * Request body in which every filter and the page number are Strings with getters and setters,
 * starting as null. No setter parses or checks its value. Date format, range order and page
 * counting are therefore up to the caller.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.requestBody;

/**
 * Query of the points (积分) detail list.
 */
public class IntegralDetailRequest {
    private String changeType;
    /**
     * Dates are text, so a start after the end passes through unchanged.
     */
    private String startDate;
    private String endDate;
    /**
     * A String rather than an int, so the caller turns the page number into text, for example 2
     * becomes "2".
     */
    private String pageNum;

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }
}
