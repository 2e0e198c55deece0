/*
 * Two-level area tree in which each DataBean is an upper-level area with an id, a name and a list
 * of child AreaDataBean entries. The top list and both levels' ids and names are settable. A
 * DataBean's child list has only a getter, so callers can rename or re-id entries in place but
 * cannot replace an area's children through this class.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省及下属地区（快递配送区域选择）
 */
public class ProvinceListBean implements Serializable {
    /**
     * Declared as ArrayList rather than List, so setData requires an ArrayList and getData returns
     * one.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<AreaDataBean> areaData;
        private String areaId;
        private String areaName;

        /**
         * May be null when no children were set, and nothing here replaces it with an empty list.
         */
        public List<AreaDataBean> getAreaData() {
            return areaData;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public static class AreaDataBean implements Serializable {
            private String areaId;
            private String areaName;

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }
        }
    }
}
