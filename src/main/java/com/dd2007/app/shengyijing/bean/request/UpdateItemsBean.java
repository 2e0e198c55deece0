/*
 * One request item naming an operation type and the SPU it targets; spuId has only a setter, so it
 * is written but never read through this class.
 */
package com.dd2007.app.shengyijing.bean.request;

import java.io.Serializable;

/**
 * 商品上下架 / 删除请求项
 */
public class UpdateItemsBean implements Serializable {
    private String operType;
    private String spuId;

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }
}
