package com.dd2007.app.ijiujiang.view.sku_view.view;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;

/**
 * What the SKU selector reports as the user taps spec values.
 */
public interface OnSkuListener {

    /**
     * A value was selected while some spec is still unselected.
     */
    void onSelect(SkuAttribute selectAttribute);

    /**
     * A selected value was tapped again and is no longer selected.
     */
    void onUnselected(SkuAttribute unselectedAttribute);

    /**
     * Every spec has a selected value; this is the SKU they make up.
     */
    void onSkuSelected(ShopDetailsBean.DataBean.SpecSkuBean sku);
}
