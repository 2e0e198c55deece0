/*
 * Describes one fund income or expense record as read-only strings. There are no setters, so the
 * values come only from whatever fills the fields directly.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 资金收支明细
 */
public class AssetRecordBean implements Serializable {
    private String inOutType;
    private String relationTypeStr;
    private String systemNo;
    /**
     * The amount and the time are kept as strings, so callers must parse them before doing
     * arithmetic or sorting.
     */
    private String transactionMoney;
    private String transactionTime;

    public String getInOutType() {
        return inOutType;
    }

    public String getRelationTypeStr() {
        return relationTypeStr;
    }

    public String getSystemNo() {
        return systemNo;
    }

    public String getTransactionMoney() {
        return transactionMoney;
    }

    public String getTransactionTime() {
        return transactionTime;
    }
}
