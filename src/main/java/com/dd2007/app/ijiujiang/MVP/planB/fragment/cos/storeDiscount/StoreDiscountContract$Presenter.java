package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeDiscount;

/**
 * Declares no methods; the fragment's calls go straight to StoreDiscountPresenter.
 */
public interface StoreDiscountContract$Presenter {

}
