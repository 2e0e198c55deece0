package com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeDiscount;

/**
 * Declares no methods; the fragment reaches its presenter through the concrete
 * StoreDiscountPresenter type.
 */
public interface StoreDiscountContract$Presenter {
}
