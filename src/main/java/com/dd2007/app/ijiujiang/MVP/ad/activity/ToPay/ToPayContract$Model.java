package com.dd2007.app.ijiujiang.MVP.ad.activity.ToPay;

import com.dd2007.app.ijiujiang.base.BasePresenter;

//Model继承的接口，定义方法
public interface ToPayContract$Model {
    /**
     * id is the plan id read from the intent.
     */
    void queryPlayMoney(String id, BasePresenter.MyStringCallBack callBack);

    void getAccountNum(BasePresenter.MyStringCallBack callBack);

    void upFile(String path, BasePresenter.MyStringCallBack callBack);

    /**
     * chargeType comes before id, so arguments of the same type must keep this order.
     */
    void up(String chargeType, String id, String imagePath, String payment, BasePresenter.MyStringCallBack callBack);
}
