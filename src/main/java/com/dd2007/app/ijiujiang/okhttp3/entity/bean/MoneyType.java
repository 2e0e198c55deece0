/*
 * Pairs a type string with a cate string, both fixed at construction and exposed only through
 * getters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class MoneyType {

    private String type;
    private String cate;

    public MoneyType(String type, String cate) {
        this.type = type;
        this.cate = cate;
    }

    public String getType() {
        return type;
    }

    public String getCate() {
        return cate;
    }
}
