/*
 * Describes one product: name, cover image, prices, sales count, details text, a list of gallery
 * paths, and its specification data. specSku lists spec combinations, each with its own image,
 * price, stock and a list of SkuAttribute values, and selectSku holds one chosen combination. All
 * fields are read-only, and prices and stock are strings.
 */
package com.dd2007.app.shengyijing.bean;

import com.dd2007.app.shengyijing.widget.sku_view.bean.SkuAttribute;

import java.io.Serializable;
import java.util.List;

/**
 * 商品规格详情（IM 发送商品）
 */
public class ShopItemDetailsBean implements Serializable {
    private String itemName;
    private String imagePath;
    private String price;
    private String originalPrice;
    private String salesCount;
    private String itemsDetails;
    private List<PathsBean> paths;
    /**
     * Held independently of specSku, and nothing in this class links or compares the two.
     */
    private SpecSkuBean selectSku;
    /**
     * Plain strings, kept apart from the SkuAttribute lists inside each SpecSkuBean.
     */
    private List<String> specList;
    private List<SpecSkuBean> specSku;

    public String getItemName() {
        return itemName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public String getItemsDetails() {
        return itemsDetails;
    }

    public List<PathsBean> getPaths() {
        return paths;
    }

    public SpecSkuBean getSelectSku() {
        return selectSku;
    }

    public List<String> getSpecList() {
        return specList;
    }

    public List<SpecSkuBean> getSpecSku() {
        return specSku;
    }

    public static class PathsBean implements Serializable {
        private String path;

        public String getPath() {
            return path;
        }
    }

    public static class SpecSkuBean implements Serializable {
        private String imagePath;
        private String price;
        private List<SkuAttribute> spec;
        private String stock;

        public String getImagePath() {
            return imagePath;
        }

        public String getPrice() {
            return price;
        }

        public List<SkuAttribute> getSpec() {
            return spec;
        }

        public String getStock() {
            return stock;
        }
    }
}
