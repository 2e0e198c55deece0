package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare;

/**
 * 钥匙-分享钥匙
 *
 */
public interface MyKeysShareContract$Presenter {
}
