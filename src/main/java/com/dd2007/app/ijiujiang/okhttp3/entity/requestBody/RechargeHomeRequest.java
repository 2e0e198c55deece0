/*
 * Mutable holder of nine string fields: cardNo, stationno, macid, operation, socketId, type,
 * usemoney, command and relationId, each with a plain getter and setter that do no checking.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.requestBody;

public class RechargeHomeRequest {
    private String cardNo;
    private String stationno;
    private String macid;
    private String operation;
    private String socketId;//插座id
    private String type;//充电类型
    /**
     * The amount is text, so no numeric check or unit conversion happens here; the string the
     * caller sets is returned unchanged.
     */
    private String usemoney;//充电金额
    private String command;//指令
    private String relationId; // 绑定关系ID

    /**
     * relationId is declared last, but its accessors come first in the class; the order has no
     * effect.
     */
    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getStationno() {
        return stationno;
    }

    public void setStationno(String stationno) {
        this.stationno = stationno;
    }

    public String getMacid() {
        return macid;
    }

    public void setMacid(String macid) {
        this.macid = macid;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getSocketId() {
        return socketId;
    }

    public void setSocketId(String socketId) {
        this.socketId = socketId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsemoney() {
        return usemoney;
    }

    public void setUsemoney(String usemoney) {
        this.usemoney = usemoney;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
