package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLiveYiKeBianMin;

/**
 * Declares nothing, so callers use LocalLiveTypeListBianMinPresenter's public methods directly.
 */
interface LocalLiveTypeListBianMinContract$Presenter {
}
