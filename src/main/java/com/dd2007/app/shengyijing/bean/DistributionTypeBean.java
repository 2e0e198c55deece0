/*
 * Holds a list of id-and-text options that can be selected, used for order delivery methods and
 * for choosing several of a staff member's stores. Every field has a setter, so lists can be built
 * and their selections changed in code.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单配送方式（也用于员工所属门店多选）
 */
public class DistributionTypeBean implements Serializable {
    /**
     * The field has no default list, so data is null until it is set or filled.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        /**
         * This is the selection state of one option, and it defaults to false; note that its
         * getter is named getSelect and not isSelect.
         */
        private boolean select;
        private String text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
