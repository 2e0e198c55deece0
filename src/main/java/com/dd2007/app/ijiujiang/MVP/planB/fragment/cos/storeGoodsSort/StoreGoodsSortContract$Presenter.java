package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort;

/**
 * Presenter contract for goods sorting; it declares no methods.
 */
public interface StoreGoodsSortContract$Presenter {

}
