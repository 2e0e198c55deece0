/*
 * Holds one selectable project entry for a marketing sign-up. It carries a house id and name, a
 * separate name, and province and city code/name pairs, plus a public selection flag. Getters and
 * setters do no validation, so any string may be null.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 营销报名可选项目（小区）
 */
public class MarketProjectBean implements Serializable {
    private String houseId;
    private String houseName;
    private String name;
    private String shengCode;
    private String shengName;
    private String shiCode;
    private String shiName;
    /**
     * Public mutable flag that is read and written directly, with no accessor. It is not tied to
     * any other field and defaults to false, so each new instance starts unselected.
     */
    public boolean isSelected;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    /**
     * Has no setter, unlike houseName, so code that edits an entry can change houseName but not
     * this value.
     */
    public String getName() {
        return name;
    }

    public String getShengCode() {
        return shengCode;
    }

    public void setShengCode(String shengCode) {
        this.shengCode = shengCode;
    }

    public String getShengName() {
        return shengName;
    }

    public void setShengName(String shengName) {
        this.shengName = shengName;
    }

    public String getShiCode() {
        return shiCode;
    }

    public void setShiCode(String shiCode) {
        this.shiCode = shiCode;
    }

    public String getShiName() {
        return shiName;
    }

    public void setShiName(String shiName) {
        this.shiName = shiName;
    }
}
