/*
 * A saved withdrawal account: an id, a channel code with its display text, and three generic
 * parameter strings that this class does not label. All fields are read-only.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 提现账户（withdrawalCanal 1 为银行卡）
 */
public class UserWithdrawAccountBean implements Serializable {
    private String id;
    private String parameter1;
    private String parameter2;
    private String parameter3;
    /**
     * Held as a string, so comparisons against a channel code must be string comparisons, not int
     * ones.
     */
    private String withdrawalCanal;
    private String withdrawalCanalStr;

    public String getId() {
        return id;
    }

    public String getParameter1() {
        return parameter1;
    }

    public String getParameter2() {
        return parameter2;
    }

    public String getParameter3() {
        return parameter3;
    }

    public String getWithdrawalCanal() {
        return withdrawalCanal;
    }

    public String getWithdrawalCanalStr() {
        return withdrawalCanalStr;
    }
}
