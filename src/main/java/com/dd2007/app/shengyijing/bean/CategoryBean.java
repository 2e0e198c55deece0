/*
 * Category record with public fields, accessors for the id, name and category id, a selection flag
 * and a debug toString. level and active are ints defaulting to 0. The other data fields are
 * Strings that stay null until set.
 */
package com.dd2007.app.shengyijing.bean;

public class CategoryBean {
    public String id;
    public String createTime;
    public String createPerson;
    public String updateTime;
    public String updatePerson;
    public String remark;
    public int active;
    public String category_name;
    public String category_id;
    public int level;
    public String category_patten_id;

    /**
     * Select is a boxed Boolean starting false. setSelect accepts null, and unboxing a null result
     * from getSelect in a condition throws NullPointerException.
     */
    public Boolean  Select=false;

    public Boolean getSelect() {
        return Select;
    }

    /**
     * The parameter select differs from the field Select only in case, so the assignment reaches
     * the field without needing this.
     */
    public void setSelect(Boolean select) {
        Select = select;
    }

    @Override
    public String toString() {
        // Select is not included, so two categories that differ only in selection print the same.
        return "CategoryBean{" +
                "id='" + id + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createPerson='" + createPerson + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updatePerson='" + updatePerson + '\'' +
                ", remark='" + remark + '\'' +
                ", active=" + active +
                ", category_name='" + category_name + '\'' +
                ", category_id='" + category_id + '\'' +
                ", level=" + level +
                ", category_patten_id='" + category_patten_id + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }
}
