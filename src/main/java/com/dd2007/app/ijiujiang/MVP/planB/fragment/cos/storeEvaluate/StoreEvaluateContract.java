/*
 * Declares an empty contract for the store evaluation tab: View, Presenter and Model add no
 * methods.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeEvaluate;


import com.dd2007.app.ijiujiang.base.BaseView;


public interface StoreEvaluateContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
