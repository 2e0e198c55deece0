/*
 * Public-field record of an account; the balance is held as a String, so callers must parse it
 * before doing arithmetic.
 */
package com.dd2007.app.shengyijing.bean;

public class ADVAccountBalanceBean {
    public String unitName;
    public String unitId;
    public String userId;
    public String userName;
    public String updatePerson;
    public String updateTime;
    public String phonenumber;
    public int active;
    public String id;
    public String createTime;
    public String mobile;
    public String remark;
    public String createPerson;
    public String accountBalance;//账户余额
}
