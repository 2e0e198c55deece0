package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPopAd;

/**
 * Empty marker interface; the presenter's methods are not declared here.
 */
public interface UpPopAdContract$Presenter {
}
