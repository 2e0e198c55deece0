/*
 * Two permission flags that both start as true, so they read as granted until set otherwise.
 */
package com.dd2007.app.shengyijing.bean;

public class BaseBean {

    /**
     * 是否拥有设置广告主额度权限(仅表示招商市场待分配用户的情况)，布尔，为true时，代表有该权限
     */
    public boolean accountBalance=true ;
    /**
     * 是否拥有审核出额度权限，布尔，为true时，代表有该权限
     */
    public boolean outQuota=true ;
}
