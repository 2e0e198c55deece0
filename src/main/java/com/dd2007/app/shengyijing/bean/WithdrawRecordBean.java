/*
 * Carries one withdrawal record as eight text fields, each with a getter and setter and no other
 * behaviour. Nothing is parsed or validated, so a fresh instance reads null everywhere until set.
 */
package com.dd2007.app.shengyijing.bean;

public class WithdrawRecordBean {
    /**
     *
     * "txAccount"
     "txMoney": "23.00",
     "txTime": "2016-12-23 15:07:47",
     "systemNo": "业主天下9012",
     "withdrawalCanal": "2",
     "txName": "测试"
     */

    private String txStatus;
    private String caozuoPeople;
    private String txAccount;
    private String txMoney;
    /**
     * txTime stays a plain string rather than a date type, so ordering or age checks need parsing
     * with the matching date pattern first.
     */
    private String txTime;
    private String systemNo;
    private String withdrawalCanal;
    private String txName;

    /**
     * The status is a string code, so compare it with equals. == tests reference identity and can
     * miss an equal value built elsewhere.
     */
    public String getTxStatus() {
        return txStatus;
    }

    public void setTxStatus(String txStatus) {
        this.txStatus = txStatus;
    }

    public String getCaozuoPeople() {
        return caozuoPeople;
    }

    public void setCaozuoPeople(String caozuoPeople) {
        this.caozuoPeople = caozuoPeople;
    }

    public String getTxAccount() {
        return txAccount;
    }

    public void setTxAccount(String txAccount) {
        this.txAccount = txAccount;
    }

    public String getTxMoney() {
        return txMoney;
    }

    public void setTxMoney(String txMoney) {
        this.txMoney = txMoney;
    }

    public String getTxTime() {
        return txTime;
    }

    public void setTxTime(String txTime) {
        this.txTime = txTime;
    }

    public String getSystemNo() {
        return systemNo;
    }

    public void setSystemNo(String systemNo) {
        this.systemNo = systemNo;
    }

    public String getWithdrawalCanal() {
        return withdrawalCanal;
    }

    public void setWithdrawalCanal(String withdrawalCanal) {
        this.withdrawalCanal = withdrawalCanal;
    }

    public String getTxName() {
        return txName;
    }

    public void setTxName(String txName) {
        this.txName = txName;
    }
}
