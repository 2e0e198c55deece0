/*
 * Generic holder with public fields: status values code, state, success and msg beside a payload
 * data of type T.
 */
package com.dd2007.app.shengyijing.bean;

public class HttpResult<T> {
    public String code;
    public int total;
    public String extend;
    public boolean state;
    public int pageCount;
    public String msg;
    public String time;
    public T data;
    public int pageSize;//分页数据专用
    public boolean success;
}
