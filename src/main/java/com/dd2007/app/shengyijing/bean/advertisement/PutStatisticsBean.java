/*
 * Holds five statistics values as strings, with a getter and setter for each; nothing is computed
 * or converted here.
 */
package com.dd2007.app.shengyijing.bean.advertisement;

public class PutStatisticsBean{


    /**
     * num1 : 50
     * num3 : 3
     * houseNum : 20
     * money : 22.00
     * num2 : 30
     */
    private String num1;
    /**
     * These counts are kept as text, so arithmetic needs parsing first. Integer.parseInt throws
     * NumberFormatException both on a null field and on a decimal string such as the money value.
     */
    private String num3;
    private String houseNum;
    private String money;
    private String num2;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum3() {
        return num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }
}
