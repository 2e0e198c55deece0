package com.dd2007.app.ijiujiang.MVP.ad.activity.ShowPrivate;

import com.dd2007.app.ijiujiang.base.BaseView;

//V就是View，定义了要回调的方法
public interface ShowPrivateContract$View extends BaseView {
}
