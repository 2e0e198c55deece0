/*
 * Public-field record of one money entry; both amounts are held as strings.
 */
package com.dd2007.app.shengyijing.bean;

public class ADVMoneyDetailBean {
    public String id;
    public String type;
    public String amount;
    public String realAmount;
    public String time;
    public String name;
}
