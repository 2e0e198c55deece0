/*
 * Holds a parsed accounting-rules reply, with BaseResult supplying the shared envelope. The reply
 * carries flat station and neighbourhood fields, a single DegreePrice under data, and a separate
 * list of DegreePrice tiers. Gson fills fields by their exact names, so capitalised fields such as
 * StationPos, MoneyDegree and StationName read capitalised JSON keys. The tier list is bound by
 * annotation to the key DegreePrice instead. The single data object and the list are independent,
 * and nothing here keeps them in step.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountingRulesResponse extends BaseResult {

    /**
     * Single tier object under the JSON key data. It is a different field from the DegreePrices
     * list, so callers must pick whichever one the reply actually fills. It stays null when the
     * key is absent.
     */
    private DegreePrice data;
    /**
     * The int fields macs and neighId stay 0 when their key is missing, which cannot be told apart
     * from a real zero.
     */
    private int macs;
    /**
     * The field name is the JSON key, case included, so renaming it to stationPos would stop the
     * StationPos key from being read. Its setter needs no this. because the parameter differs in
     * case.
     */
    private String StationPos;
    private int neighId;
    private String neighName;
    private String sendmacNo;
    private String MoneyDegree;
    private String StationName;
    /**
     * This name is lowercase, unlike its StationName neighbour, so the JSON key it reads is
     * exactly stationno.
     */
    private String stationno;
    /**
     * Binds the JSON array DegreePrice to this list field. The annotation, not the field name,
     * decides the key, so the field can be renamed freely as long as the string stays. It is null
     * when the key is absent.
     */
    @SerializedName("DegreePrice")
    private List<DegreePrice> DegreePrices;

    public DegreePrice getData() {
        return data;
    }

    public void setData(DegreePrice data) {
        this.data = data;
    }

    public int getMacs() {
        return macs;
    }

    public void setMacs(int macs) {
        this.macs = macs;
    }

    public String getStationPos() {
        return StationPos;
    }

    public void setStationPos(String stationPos) {
        StationPos = stationPos;
    }

    public int getNeighId() {
        return neighId;
    }

    public void setNeighId(int neighId) {
        this.neighId = neighId;
    }

    public String getNeighName() {
        return neighName;
    }

    public void setNeighName(String neighName) {
        this.neighName = neighName;
    }

    public String getSendmacNo() {
        return sendmacNo;
    }

    public void setSendmacNo(String sendmacNo) {
        this.sendmacNo = sendmacNo;
    }

    public String getMoneyDegree() {
        return MoneyDegree;
    }

    public void setMoneyDegree(String moneyDegree) {
        MoneyDegree = moneyDegree;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public String getStationno() {
        return stationno;
    }

    public void setStationno(String stationno) {
        this.stationno = stationno;
    }

    public List<DegreePrice> getDegreePrices() {
        return DegreePrices;
    }

    public void setDegreePrices(List<DegreePrice> degreePrices) {
        DegreePrices = degreePrices;
    }

    /**
     * One pricing tier. startPower, endPower and price are strings, so any range check or
     * arithmetic needs the caller to parse them first; for example, a tier from 0 to 10 at 0.8
     * arrives as the strings "0", "10" and "0.8".
     */
    public static class DegreePrice {

        private int id;
        private int createUser;
        private int createDept;
        private String createTime;
        private int updateUser;
        private String updateTime;
        private int status;
        /**
         * status and isDeleted are int codes, not booleans, and their values are not checked here.
         */
        private int isDeleted;
        private String relationId;
        private String startPower;
        private String endPower;
        private String price;
        /**
         * These capitalised double fields read the JSON keys GroupStart, GroupEnd and GroupHour,
         * and a missing key gives 0.0.
         */
        private double GroupStart;
        private double GroupEnd;
        private double GroupHour;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public int getCreateDept() {
            return createDept;
        }

        public void setCreateDept(int createDept) {
            this.createDept = createDept;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getStartPower() {
            return startPower;
        }

        public void setStartPower(String startPower) {
            this.startPower = startPower;
        }

        public String getEndPower() {
            return endPower;
        }

        public void setEndPower(String endPower) {
            this.endPower = endPower;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public double getGroupStart() {
            return GroupStart;
        }

        /**
         * The parameter shares the field's capitalised name, so this. is what makes the assignment
         * reach the field rather than the parameter.
         */
        public void setGroupStart(double GroupStart) {
            this.GroupStart = GroupStart;
        }

        public double getGroupEnd() {
            return GroupEnd;
        }

        public void setGroupEnd(double GroupEnd) {
            this.GroupEnd = GroupEnd;
        }

        public double getGroupHour() {
            return GroupHour;
        }

        public void setGroupHour(double GroupHour) {
            this.GroupHour = GroupHour;
        }
    }
}
