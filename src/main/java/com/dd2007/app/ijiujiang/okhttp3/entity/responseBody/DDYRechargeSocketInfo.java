/*
 * Response model for a socket recharge screen: a result object carries a DataDTO, which groups a
 * project serial, one socket device's details, a service phone number and the user's account and
 * balance data. Every class is a plain holder filled through its setters and read through its
 * getters, with no shared state between instances. Only two getters compute anything: the factory
 * balance and factory sum are stored as raw strings and returned rounded to two decimal places, or
 * as an empty string when nothing was stored.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;

/**
 * Top-level result whose payload sits in a single DataDTO; the inherited BaseResult members are
 * separate from that payload.
 */
public class DDYRechargeSocketInfo extends BaseResult{

    /**
     * Stays null until setData is called, so callers that read nested values must check it first.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Payload that groups device, user and project values; it also extends BaseResult, so it
     * carries the same inherited members as the outer result.
     */
    public static class DataDTO extends BaseResult{

        private String deviceFactoryProjectSn;
        private DeviceSocketDataDTO deviceSocketData;
        /**
         * Separate from UserDataDTO.serviceMobile; setting one never changes the other.
         */
        private String serviceMobile;
        private UserDataDTO userData;

        public String getServiceMobile() {
            return serviceMobile;
        }

        public void setServiceMobile(String serviceMobile) {
            this.serviceMobile = serviceMobile;
        }

        public UserDataDTO getUserData() {
            return userData;
        }

        public void setUserData(UserDataDTO userData) {
            this.userData = userData;
        }

        /**
         * Returns the stored reference, so changes made through it show up in this DataDTO.
         */
        public DeviceSocketDataDTO getDeviceSocketData() {
            return deviceSocketData;
        }

        public void setDeviceSocketData(DeviceSocketDataDTO deviceSocketData) {
            this.deviceSocketData = deviceSocketData;
        }

        public String getDeviceFactoryProjectSn() {
            return deviceFactoryProjectSn;
        }

        public void setDeviceFactoryProjectSn(String deviceFactoryProjectSn) {
            this.deviceFactoryProjectSn = deviceFactoryProjectSn;
        }

        /**
         * Details of one device and one socket on it.
         */
        public static class DeviceSocketDataDTO extends BaseResult{

            private String deviceName;
            private String deviceNum;
            /**
             * Primitive int, so it reads 0 until set; a stored 0 cannot be told apart from a value
             * that was never set.
             */
            private int deviceState;
            /**
             * Separate from UserDataDTO.projectId; nothing here keeps the two equal.
             */
            private String projectId;
            /**
             * Held as text, not as a number, so any numeric comparison is left to callers.
             */
            private String socketNum;
            /**
             * Like deviceState, this is 0 until set.
             */
            private int socketState;

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getDeviceNum() {
                return deviceNum;
            }

            public void setDeviceNum(String deviceNum) {
                this.deviceNum = deviceNum;
            }

            public int getDeviceState() {
                return deviceState;
            }

            public void setDeviceState(int deviceState) {
                this.deviceState = deviceState;
            }

            public String getSocketNum() {
                return socketNum;
            }

            public void setSocketNum(String socketNum) {
                this.socketNum = socketNum;
            }

            public int getSocketState() {
                return socketState;
            }

            public void setSocketState(int socketState) {
                this.socketState = socketState;
            }
        }

        /**
         * Implements Serializable directly, unlike the sibling classes, which extend BaseResult.
         */
        public static class UserDataDTO implements Serializable {
            private String tenantId;
            private String id;
            private String projectId;
            private String serviceMobile;
            private String relationId;
            private String userAccount;
            private String name;
            private String mobile;
            /**
             * Defaults to 0 when never set.
             */
            private int userType;
            /**
             * Money values are kept as strings; only factoryBalanceMoney and factorySumMoney get
             * formatted on read.
             */
            private String balanceMoney;
            private String giveMoney;
            private String sumMoney;
            private String factoryBalanceMoney;
            private String factoryGiveMoney;
            private String factorySumMoney;
            private String deviceFactory;
            /**
             * Primitive int; it defaults to 0 when never set.
             */
            private int factoryState;


            public String getTenantId() {
                return tenantId;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getServiceMobile() {
                return serviceMobile;
            }

            public void setServiceMobile(String serviceMobile) {
                this.serviceMobile = serviceMobile;
            }

            public String getRelationId() {
                return relationId;
            }

            public void setRelationId(String relationId) {
                this.relationId = relationId;
            }

            public String getUserAccount() {
                return userAccount;
            }

            public void setUserAccount(String userAccount) {
                this.userAccount = userAccount;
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

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            /**
             * Returns the stored text unchanged, without the rounding applied to the factory
             * balance.
             */
            public String getBalanceMoney() {
                return balanceMoney;
            }

            public void setBalanceMoney(String balanceMoney) {
                this.balanceMoney = balanceMoney;
            }

            public String getGiveMoney() {
                return giveMoney;
            }

            public void setGiveMoney(String giveMoney) {
                this.giveMoney = giveMoney;
            }

            public String getSumMoney() {
                return sumMoney;
            }

            public void setSumMoney(String sumMoney) {
                this.sumMoney = sumMoney;
            }

            /**
             * Formats on every call and leaves the stored string unchanged; for example, "12.5"
             * gives "12.50", and null or "" gives "".
             */
            public String getFactoryBalanceMoney() {
                // ObjectUtils.isNotEmpty rejects both null and a zero-length string, so neither
                // reaches parseFloat.
                if(ObjectUtils.isNotEmpty(factoryBalanceMoney)){
                    // Any non-empty text that is not a number, such as "abc", makes
                    // Float.parseFloat throw NumberFormatException to the caller.
                    return NumberUtils.format(Float.parseFloat(factoryBalanceMoney), 2);
                }else{
                    // An empty string rather than null, so callers can show the result without a
                    // null check.
                    return "";
                }
            }

            /**
             * Stores the raw text; rounding happens only in the getter.
             */
            public void setFactoryBalanceMoney(String factoryBalanceMoney) {
                this.factoryBalanceMoney = factoryBalanceMoney;
            }

            /**
             * Returned as received, unlike the factory balance and sum.
             */
            public String getFactoryGiveMoney() {
                return factoryGiveMoney;
            }

            public void setFactoryGiveMoney(String factoryGiveMoney) {
                this.factoryGiveMoney = factoryGiveMoney;
            }

            /**
             * Follows the same path as getFactoryBalanceMoney: "7" gives "7.00", and null or ""
             * gives "".
             */
            public String getFactorySumMoney() {
                if(ObjectUtils.isNotEmpty(factorySumMoney)){
                    // A non-numeric value throws NumberFormatException here, exactly as in the
                    // balance getter.
                    return NumberUtils.format(Float.parseFloat(factorySumMoney), 2);
                }else{
                    return "";
                }
            }

            public void setFactorySumMoney(String factorySumMoney) {
                this.factorySumMoney = factorySumMoney;
            }

            public String getDeviceFactory() {
                return deviceFactory;
            }

            public void setDeviceFactory(String deviceFactory) {
                this.deviceFactory = deviceFactory;
            }

            /**
             * Returns the raw int; this class gives its values no meaning.
             */
            public int getFactoryState() {
                return factoryState;
            }

            public void setFactoryState(int factoryState) {
                this.factoryState = factoryState;
            }
        }
    }
}
