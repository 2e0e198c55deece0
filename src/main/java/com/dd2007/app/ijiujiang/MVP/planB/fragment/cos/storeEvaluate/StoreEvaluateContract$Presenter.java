package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeEvaluate;

/**
 * Presenter contract for store evaluations; it declares no methods.
 */
public interface StoreEvaluateContract$Presenter {
}
