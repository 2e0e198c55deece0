package com.dd2007.app.ijiujiang.MVP.ad.activity.ShowPrivate;

import com.dd2007.app.ijiujiang.base.BasePresenter;

//Model继承的接口，定义方法
public interface ShowPrivateContract$Model {
    /**
     * Results arrive through callBack, not as a return value.
     */
    void getPrivate(BasePresenter.MyStringCallBack callBack);
}
