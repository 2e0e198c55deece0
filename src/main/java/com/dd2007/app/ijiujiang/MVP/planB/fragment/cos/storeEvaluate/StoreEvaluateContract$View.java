package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeEvaluate;

import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * View contract for store evaluations, adding nothing beyond BaseView.
 */
public interface StoreEvaluateContract$View extends BaseView {
}
