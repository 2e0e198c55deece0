/*
 * Response listing Data groups, each naming a material and its type. Each group holds a list of
 * PlanInfoBean.PlanMaterialList entries, so a group and a plan can hold entries of the same type.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.io.Serializable;
import java.util.List;

public class WlBigListBean extends GGBaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Serializable, but materialDetail is declared as a List. Serialization works only if the
     * runtime list and its entries are serializable; PlanMaterialList entries are.
     */
    public static class Data implements Serializable {

        private String materialName;
        /**
         * A String here, while PlanMaterialList keeps an int materialType, so the two are not
         * directly comparable.
         */
        private String materialType;
        private List<PlanInfoBean.PlanMaterialList> materialDetail;

        public String getMaterialName() {
            return materialName;
        }

        public String getMaterialType() {
            return materialType;
        }

        public List<PlanInfoBean.PlanMaterialList> getMaterialDetail() {
            return materialDetail;
        }
    }
}
