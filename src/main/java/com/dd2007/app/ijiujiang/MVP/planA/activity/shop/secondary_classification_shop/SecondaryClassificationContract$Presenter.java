package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop;

/**
 * Declares no methods; the presenter's public calls are defined on the class itself.
 */
interface SecondaryClassificationContract$Presenter {

}
