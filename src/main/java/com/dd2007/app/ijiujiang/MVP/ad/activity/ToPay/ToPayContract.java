/*
 * MVP contract for the ToPay screen: the model declares four requests that take string arguments
 * and report through a MyStringCallBack, and the view declares four callbacks for the results.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToPay;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.ToPayBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface ToPayContract {
    //V就是View，定义了要回调的方法
    interface View extends BaseView {
        /**
         * The view receives an already parsed ToPayBean or plain strings, so replies are parsed
         * before they reach it.
         */
        void backData(ToPayBean toPayBean);

        void backBalance(String balance);

        void backImg(String contentLength);

        void backUp();
    }

    //P就是Presenter，定义了要调用的方法
    interface Presenter {
    }

    //Model继承的接口，定义方法
    interface Model {
        void queryPlayMoney(String id, BasePresenter.MyStringCallBack callBack);

        void getAccountNum(BasePresenter.MyStringCallBack callBack);

        void upFile(String path, BasePresenter.MyStringCallBack callBack);

        /**
         * The four strings are positional, so callers must keep the order chargeType, id,
         * imagePath, payment.
         */
        void up(String chargeType, String id, String imagePath, String payment, BasePresenter.MyStringCallBack callBack);
    }
}
