package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLiveYiKeBianMin;

/**
 * Declares nothing, so callers reach LocalLiveTypeListBianMinModel's requests through the class
 * itself.
 */
interface LocalLiveTypeListBianMinContract$Model {
}
