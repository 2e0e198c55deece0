/*
 * One tenant's name, mobile, avatar and person id, all strings with getters only; it is
 * Serializable, so it can be passed on as a whole object.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;

public class Tenant implements Serializable {

    private String name;
    private String mobile;
    private String avatar;
    private String personId;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPersonId() {
        return personId;
    }
}
