/*
 * Describes one selectable amount: money, unit and name as text, plus the isChoose and isEdit
 * flags, all read and written through plain accessors. The constructors set only itemMoney and, in
 * one form, isChoose; everything else starts as null or false.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseEntity;

public class RechargeMoneyItemBean extends BaseEntity {
    private boolean isChoose = false;
    private boolean isEdit = false;
    /**
     * itemMoney is a String, so any sum or comparison of amounts needs it parsed first.
     */
    private String itemMoney;
    private String itemUnit;

    public RechargeMoneyItemBean() {
    }

    public RechargeMoneyItemBean(String itemMoney) {
        this.itemMoney = itemMoney;
    }

    /**
     * new RechargeMoneyItemBean("50", true) gives a chosen item that is not editable and has no
     * unit or name.
     */
    public RechargeMoneyItemBean(String itemMoney, boolean isChoose) {
        this.itemMoney = itemMoney;
        this.isChoose = isChoose;
    }


    public String getItemUnit() {
      return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
      this.itemUnit = itemUnit;
    }

    private String itemName;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getItemMoney() {
        return itemMoney;
    }

    public void setItemMoney(String itemMoney) {
        this.itemMoney = itemMoney;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
