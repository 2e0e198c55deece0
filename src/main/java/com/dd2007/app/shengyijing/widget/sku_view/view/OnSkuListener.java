package com.dd2007.app.shengyijing.widget.sku_view.view;

import com.dd2007.app.shengyijing.bean.ShopItemDetailsBean;
import com.dd2007.app.shengyijing.widget.sku_view.bean.SkuAttribute;

/**
 * 规格选择回调
 */
public interface OnSkuListener {

    /**
     * 选中某个属性值（规格尚未选全）
     */
    void onSelect(SkuAttribute selectAttribute);

    /**
     * 取消选中某个属性值
     */
    void onUnselected(SkuAttribute unselectedAttribute);

    /**
     * 所有规格都已选中，对应的 sku
     */
    void onSkuSelected(ShopItemDetailsBean.SpecSkuBean sku);
}
