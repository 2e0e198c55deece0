/*
 * Serializable family member record of name, mobile, avatar and two relationship fields that
 * differ only in case, one a String and one an int.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;

public class Member implements Serializable {

    private String name;
    private String mobile;
    private String avatar;
    /**
     * Relationship text; when empty the numeric relationship code is shown instead.
     */
    private String relationShip;
    /**
     * Distinct from relationShip above: Java names are case-sensitive, so both fields and both
     * getters coexist.
     */
    private int relationship;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public int getRelationship() {
        return relationship;
    }
}
