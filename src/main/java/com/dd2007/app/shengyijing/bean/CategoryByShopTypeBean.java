/*
 * Models a store's main category as a tree node: key and title identify it, children holds the
 * next level down, and select is a flag that callers can change.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 门店主营类目（两级，children 为下级）
 */
public class CategoryByShopTypeBean implements Serializable {
    /**
     * Children are the same type; no default list is created, so a leaf node may return null here.
     */
    private List<CategoryByShopTypeBean> children;
    private String key;
    private String title;
    /**
     * This is the only field with a setter, so it holds the selection state while the tree data
     * itself stays read-only.
     */
    private boolean select;

    public List<CategoryByShopTypeBean> getChildren() {
        return children;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
