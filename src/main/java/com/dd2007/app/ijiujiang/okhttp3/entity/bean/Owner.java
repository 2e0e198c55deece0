/*
 * Holds one person's name, mobile, avatar, person type and relationship code, read-only and
 * Serializable so it can be passed whole.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;

public class Owner implements Serializable {

    private String name;
    private String mobile;
    private String avatar;
    private String personType;
    /**
     * relationship is a primitive int, so a missing value reads as 0.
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

    public String getPersonType() {
        return personType;
    }

    public int getRelationship() {
        return relationship;
    }
}
