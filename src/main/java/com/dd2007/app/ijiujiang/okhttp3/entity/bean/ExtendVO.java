/*
 * Read-only name and value string pair with no setters or constructor.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class ExtendVO {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
