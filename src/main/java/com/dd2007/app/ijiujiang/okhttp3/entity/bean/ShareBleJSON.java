/*
 * Bundles a house id with a lock's type, its MAC and an extra var2 value. The constructor sets all
 * four, and the setters can change them afterwards.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class ShareBleJSON {

    private String houseId;
    private String lockType;
    private String lockMac;
    private String var2;

    /**
     * Stores all four values as given, without checks, so any of them may be null.
     */
    public ShareBleJSON(String houseId, String lockType, String lockMac, String var2) {
        this.houseId = houseId;
        this.lockType = lockType;
        this.lockMac = lockMac;
        this.var2 = var2;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getLockType() {
        return lockType;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public String getLockMac() {
        return lockMac;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }

    public String getVar2() {
        return var2;
    }

    public void setVar2(String var2) {
        this.var2 = var2;
    }

    /**
     * Builds text from houseId, lockType and lockMac, in that order. var2 is not included in it.
     */
    @Override
    public String toString() {
        return "ShareBleJSON{" +
                "houseId='" + houseId + '\'' +
                ", lockType='" + lockType + '\'' +
                ", lockMac='" + lockMac + '\'' +
                '}';
    }
}
