/*
 * Models one house's door keys for a multi-layout list, each instance holding either the user's
 * own keys or keys shared to the user. guardList holds one GuardListBean per door device, with its
 * connection data, open options, floor choices and visitor authorisations. Before a door is
 * opened, house and user fields from this bean are copied into the chosen GuardListBean along with
 * the picked floor and calling screen, so that device object alone can be passed on; GuardListBean
 * is Serializable while the outer bean is not.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Door keys of one house: the user's own keys (isUser 1) or keys shared to the user (isUser 2).
 * The list row type is isUser.
 */
public class MyLocksNewBean implements MultiItemEntity {
    private String houseId;
    private String houseName;
    /** 1 = own key, 2 = shared key */
    private int isUser;
    /**
     * The copied fields of GuardListBean mirror these holder fields, with propertyId carrying the
     * user id; here they have getters only and stay as received.
     */
    private String userId;
    private String userName;
    private String userPhone;
    private String startTime;
    private String endTime;
    private String shareRecordId;
    private String visiterPhone;
    /** 1 = old-style key without a door password */
    private int isHaveOld;
    /**
     * password is a house-level value with a getter only; no GuardListBean field holds it, so code
     * that needs it reads it from this bean.
     */
    private String password;
    /**
     * guardList is null until filled, so callers check for null as well as an empty list before
     * iterating.
     */
    private List<GuardListBean> guardList;

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public int getIsUser() {
        return isUser;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getShareRecordId() {
        return shareRecordId;
    }

    public String getVisiterPhone() {
        return visiterPhone;
    }

    public int getIsHaveOld() {
        return isHaveOld;
    }

    public String getPassword() {
        return password;
    }

    public List<GuardListBean> getGuardList() {
        return guardList;
    }

    /**
     * Returning isUser ties the row layout to the key kind: 1 picks the own-key row and 2 the
     * shared-key row, while any other value, including 0 when isUser is unset, matches no kind
     * named by the field comment.
     */
    @Override
    public int getItemType() {
        return isUser;
    }

    /**
     * One door device. The house/user fields marked "copied" are filled in by the app from the owning
     * MyLocksNewBean before a door is opened.
     */
    public static class GuardListBean implements Serializable {
        private String guardId;
        private String guardName;
        private String deviceName;
        private String deviceNumber;
        private String deviceType;
        /** 2 = super door (screen), 3 = opens by floor */
        private int deviceClass;
        /** "guardType0" ... "guardType6" */
        private String type;
        /**
         * Of the address fields mac, frtkMac and deviceAddress, only frtkMac has a setter, so it
         * is the one that can be replaced after loading; none is format-checked here.
         */
        private String mac;
        private String frtkMac;
        private String deviceAddress;
        /** first floor bit for elevator control */
        private String startControl;
        /**
         * online is a primitive and reads false until set, so a device missing the field looks
         * offline.
         */
        private boolean online;
        /** 1 = can open over the network */
        private int cloudOpenSupport;
        /**
         * passwordSupport has no named values here and reads 0 until set, while canViewPassword
         * reads false.
         */
        private int passwordSupport;
        private boolean canViewPassword;
        /** 1 gate, 2 unit door, 3 elevator */
        private int installArea;
        /** floors to choose from when opening */
        private String propertyName;
        /**
         * ladderNum and ladderNumShow run in parallel, so the label at index 2 names the value at
         * ladderNum index 2; nothing checks that the two lists have the same length.
         */
        private List<Integer> ladderNum;
        /** labels of ladderNum, same order */
        private List<String> ladderNumShow;
        private List<UserFloorBean> userFloor;
        /**
         * GuardAppDeviceVisitorsDTO and UserFloorBean are Serializable, which GuardListBean needs
         * for these lists to be written out with it.
         */
        private List<GuardAppDeviceVisitorsDTO> guardAppDeviceVisitors;
        /** copied */
        private String houseId;
        /** copied */
        private String houseName;
        /** copied */
        private int isUser;
        /** copied (user id) */
        private String propertyId;
        /** copied */
        private String name;
        /** copied */
        private String mobile;
        /** copied */
        private String startTime;
        /** copied */
        private String shareRecordId;
        /** copied */
        private String visiterPhone;
        /** floor chosen by the user */
        private String selectPropertyName;
        /** simple name of the screen that asked to open */
        private String activityType;

        public String getGuardId() {
            return guardId;
        }

        public String getGuardName() {
            return guardName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public int getDeviceClass() {
            return deviceClass;
        }

        public String getType() {
            return type;
        }

        public String getMac() {
            return mac;
        }

        public String getFrtkMac() {
            return frtkMac;
        }

        public void setFrtkMac(String frtkMac) {
            this.frtkMac = frtkMac;
        }

        public String getDeviceAddress() {
            return deviceAddress;
        }

        public String getStartControl() {
            return startControl;
        }

        public boolean isOnline() {
            return online;
        }

        public int getCloudOpenSupport() {
            return cloudOpenSupport;
        }

        public int getPasswordSupport() {
            return passwordSupport;
        }

        public boolean isCanViewPassword() {
            return canViewPassword;
        }

        public int getInstallArea() {
            return installArea;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public List<Integer> getLadderNum() {
            return ladderNum;
        }

        public List<String> getLadderNumShow() {
            return ladderNumShow;
        }

        public List<UserFloorBean> getUserFloor() {
            return userFloor;
        }

        public List<GuardAppDeviceVisitorsDTO> getGuardAppDeviceVisitors() {
            return guardAppDeviceVisitors;
        }

        public String getHouseId() {
            return houseId;
        }

        /**
         * This and the other copied setters store values from the owning MyLocksNewBean; the
         * device object keeps no link back to it, so a change to the house bean after copying is
         * not seen here.
         */
        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public int getIsUser() {
            return isUser;
        }

        /**
         * Repeats the owning bean's key kind, 1 own or 2 shared, and reads 0 until copied.
         */
        public void setIsUser(int isUser) {
            this.isUser = isUser;
        }

        /**
         * Unlike the other copied fields, propertyId has a setter here but no getter.
         */
        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Only a start time is copied; GuardListBean has no endTime field, so the end of a key's
         * validity stays on the owning bean.
         */
        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getShareRecordId() {
            return shareRecordId;
        }

        public void setShareRecordId(String shareRecordId) {
            this.shareRecordId = shareRecordId;
        }

        public String getVisiterPhone() {
            return visiterPhone;
        }

        public void setVisiterPhone(String visiterPhone) {
            this.visiterPhone = visiterPhone;
        }

        public String getSelectPropertyName() {
            return selectPropertyName;
        }

        /**
         * Stays null until a floor is picked from the options in propertyName, so code sending an
         * open must handle null.
         */
        public void setSelectPropertyName(String selectPropertyName) {
            this.selectPropertyName = selectPropertyName;
        }

        public String getActivityType() {
            return activityType;
        }

        /**
         * Stored as given; no list of allowed screen names is checked here.
         */
        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }
    }

    public static class UserFloorBean implements Serializable {
        private String floorName;

        public String getFloorName() {
            return floorName;
        }
    }
}
