/*
 * Holds a list of ShopItem entries as a BaseResult, read through getData.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class ShopsBean extends BaseResult {

    private List<ShopItem> data;

    public List<ShopItem> getData() {
        return data;
    }
}
