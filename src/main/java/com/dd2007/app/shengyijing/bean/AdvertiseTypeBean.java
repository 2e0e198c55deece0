/*
 * Public-field pair of a display text and its id.
 */
package com.dd2007.app.shengyijing.bean;

public class AdvertiseTypeBean {
    public String  text;
    public String id;
}
