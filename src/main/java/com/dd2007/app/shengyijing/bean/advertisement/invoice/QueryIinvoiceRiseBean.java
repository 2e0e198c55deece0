/*
 * One invoice title record: unit name, duty paragraph, id and an int default marker, all read-only
 * through getters.
 */
package com.dd2007.app.shengyijing.bean.advertisement.invoice;

import java.io.Serializable;

/**
 * 发票抬头
 */
public class QueryIinvoiceRiseBean implements Serializable {
    private String dutyParagraph;
    private String id;
    /**
     * This is an int, not a boolean, so what counts as the default depends on the value the caller
     * tests for.
     */
    private int isDefault;
    private String unitName;

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public String getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getUnitName() {
        return unitName;
    }
}
