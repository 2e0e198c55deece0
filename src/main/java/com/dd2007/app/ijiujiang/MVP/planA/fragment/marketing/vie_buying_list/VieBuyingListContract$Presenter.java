package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.vie_buying_list;

/**
 * Presenter side of the flash-sale contract. It declares nothing.
 */
public interface VieBuyingListContract$Presenter {


}
