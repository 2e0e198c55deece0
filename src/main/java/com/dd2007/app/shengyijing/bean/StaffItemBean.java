/*
 * A staff member with an id, mobile, name, role id and role name, an int state code, and the list
 * of shops the staff member is linked to. All fields are read-only.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 员工
 */
public class StaffItemBean implements Serializable {
    private String id;
    private String mobile;
    private String name;
    private String roleId;
    private String roleName;
    /**
     * A list, so one staff member can belong to several shops, each given as an id and name pair;
     * it may be null when none are sent.
     */
    private List<ShopInfoBean> shopInfo;
    /**
     * Int code that defaults to 0 when absent; this class does not name its values.
     */
    private int state;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public List<ShopInfoBean> getShopInfo() {
        return shopInfo;
    }

    public int getState() {
        return state;
    }

    public static class ShopInfoBean implements Serializable {
        private String shopId;
        private String shopName;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
