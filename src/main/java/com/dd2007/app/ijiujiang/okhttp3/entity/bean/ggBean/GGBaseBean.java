/*
 * Base for every ggBean response class in this package. It gives each of them a success flag and a
 * message that can be read but not set through any shown method.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class GGBaseBean {

    private boolean success;
    private String msg;

    public boolean getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
