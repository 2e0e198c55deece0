/*
 * One hobby name with a flag for whether the user has it; only the flag can be changed, and the
 * bean is Serializable.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;

public class UserHobbyBean implements Serializable {

    private String hobbyName;
    private boolean have;

    public String getHobbyName() {
        return hobbyName;
    }

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }
}
