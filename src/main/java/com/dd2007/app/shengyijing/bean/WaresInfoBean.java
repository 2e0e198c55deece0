/*
 * Holds the data shown when an existing product is opened for editing: its group, its SKU list,
 * the SPU summary and the SPU detail text, each in its own nested type. All four parts are
 * read-only through getters, and every class here is Serializable so the whole tree can be passed
 * on as one object.
 */
package com.dd2007.app.shengyijing.bean;

import com.dd2007.app.shengyijing.bean.request.WaresSpecInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品编辑回显信息
 */
public class WaresInfoBean implements Serializable {
    /**
     * No field has a setter or a default, so a getter returns null for any part that was never
     * filled; check before reading nested values.
     */
    private ItemGroupMsg itemGroupMsg;
    private List<WaresSpecInfoBean> skuList;
    private SpuBean spu;
    private SpuDetailBean spuDetail;

    public ItemGroupMsg getItemGroupMsg() {
        return itemGroupMsg;
    }

    public List<WaresSpecInfoBean> getSkuList() {
        return skuList;
    }

    public SpuBean getSpu() {
        return spu;
    }

    public SpuDetailBean getSpuDetail() {
        return spuDetail;
    }

    public static class ItemGroupMsg implements Serializable {
        private String groupName;
        private String id;

        public String getGroupName() {
            return groupName;
        }

        public String getId() {
            return id;
        }
    }

    public static class SpuBean implements Serializable {
        private String categoryName;
        /**
         * This field keeps its underscore name, unlike the camel-case fields beside it, so its
         * getter is getCategory_id.
         */
        private String category_id;
        private String distributionType;
        private String images;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getDistributionType() {
            return distributionType;
        }

        public String getImages() {
            return images;
        }
    }

    public static class SpuDetailBean implements Serializable {
        private String itemsDetails;

        public String getItemsDetails() {
            return itemsDetails;
        }
    }
}
