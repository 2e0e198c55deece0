package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundCompile;

/**
 * Declares no methods; callers use CompilePresenter directly.
 */
interface CompileContract$Presenter {


}
