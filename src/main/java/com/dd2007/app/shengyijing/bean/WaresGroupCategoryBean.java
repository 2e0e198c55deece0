/*
 * Holds category_id and category_name alongside id, groupName, num, sort and spuIds, so one type
 * can fill either a group list or a category list. Fields that one kind does not send stay null.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 商品分组 / 商品分类
 */
public class WaresGroupCategoryBean implements Serializable {
    private String category_id;
    private String category_name;
    private String groupName;
    private String id;
    private String num;
    private String sort;
    /**
     * A single string rather than a list, so any split into separate ids must be done by the
     * reader.
     */
    private String spuIds;

    public String getCategory_id() {
        return category_id;
    }

    /**
     * Only category_id, groupName and id have setters, so these are the only fields code can fill
     * when it builds an entry by hand.
     */
    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public String getSort() {
        return sort;
    }

    public String getSpuIds() {
        return spuIds;
    }
}
