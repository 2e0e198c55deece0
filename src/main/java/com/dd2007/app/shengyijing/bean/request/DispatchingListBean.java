/*
 * One distribution option with a display name and a type code, both settable, plus a click flag
 * that starts false. The type is kept as a string even though its codes are numbers.
 */
package com.dd2007.app.shengyijing.bean.request;

import java.io.Serializable;

/**
 * 商品配送方式（1快递 2到店 3上门）
 */
public class DispatchingListBean implements Serializable {
    private String distributionName;
    private String distributionType;
    private boolean click;

    public String getDistributionName() {
        return distributionName;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
