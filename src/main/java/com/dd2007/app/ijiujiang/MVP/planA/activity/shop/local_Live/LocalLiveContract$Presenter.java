/*
 * Empty presenter contract for the local-life screen; it declares no methods.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.local_Live;

interface LocalLiveContract$Presenter {
}
