/*
 * Staff role with an id and a display name, both settable, so an entry can be built or edited in
 * code and not only loaded.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 员工角色
 */
public class RoleItemBean implements Serializable {
    private String id;
    private String roleName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
