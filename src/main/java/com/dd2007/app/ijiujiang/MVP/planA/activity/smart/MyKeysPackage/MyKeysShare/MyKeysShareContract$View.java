/*
 * Declares the callback a key-sharing screen implements to receive the share result: a success
 * flag, the returned data and the server message.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;

/**
 * 钥匙-分享钥匙
 *
 */
public interface MyKeysShareContract$View extends BaseView {
    void setShareResponser(boolean state, MyKayShareInfoBean data, String msg);
}
