/*
 * A customer who has ordered at the shop. Contact details, avatar, order count, totals and
 * timestamps are all read-only strings, and a select flag can be toggled. Because select is the
 * only mutable field, a list of these can track which customers are picked without altering the
 * loaded data.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 门店下过单的客户（优惠券发放对象）
 */
public class ShopClientBean implements Serializable {
    private String createTime;
    private String headImgUrl;
    private String itemTotal;
    private String mobile;
    private String orderNum;
    private String unitPrice;
    private String updateTime;
    private String userId;
    private String userName;
    /**
     * Defaults to false, so every customer starts unpicked until setSelect(true) is called.
     */
    private boolean select;

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getItemTotal() {
        return itemTotal;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
