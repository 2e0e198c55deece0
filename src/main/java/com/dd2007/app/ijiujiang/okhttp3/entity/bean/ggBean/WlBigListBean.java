package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.util.List;

public class WlBigListBean extends GGBaseBean {

    public static class Data {

        private String materialName;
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
