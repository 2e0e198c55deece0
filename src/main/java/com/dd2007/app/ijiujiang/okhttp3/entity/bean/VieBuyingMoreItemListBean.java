/*
 * Wraps a list of VieBuyingListBean.DataBean entries with a layout type for a multi-type adapter,
 * which reads getItemType to choose a row layout.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class VieBuyingMoreItemListBean implements MultiItemEntity {
    public static final int HORIZONTALS = 1;// 横向布局
    public static final int VERTICALS = 2;// 竖向布局

    /**
     * Stays 0, matching neither HORIZONTALS nor VERTICALS, until setItemType is called.
     */
    private int itemType;
    private  ArrayList<VieBuyingListBean.DataBean> listData;

    public ArrayList<VieBuyingListBean.DataBean> getListData() {
        return listData;
    }

    public void setListData(ArrayList<VieBuyingListBean.DataBean> listData) {
        this.listData = listData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
