/*
 * Defines the roles of the online top-up screen: the view receives the tier list and the gift
 * amount for a custom sum, the presenter starts both loads, and the model issues the requests with
 * a presenter-supplied callback.
 */
package com.dd2007.app.ijiujiang.MVP.ad.fragment.payOnLine;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PayMoneyListBean;


public interface PayOnLineContract {
    //V就是View，定义了要回调的方法
    interface View extends BaseView {
        /**
         * 充值档位列表
         */
        void backData(PayMoneyListBean bean);

        /**
         * 自定义金额可获赠送金额
         */
        void backDiyMoney(Double balance);
    }

    //P就是Presenter，定义了要调用的方法
    interface Presenter {
        void getPayList();

        /**
         * PayOnLineFragment calls this with the trimmed text of its custom-amount field after each
         * non-empty edit.
         */
        void getDiyMoney(String userID);
    }

    //Model继承的接口，定义方法
    interface Model {
        void getPayList(BasePresenter.MyStringCallBack callBack);

        void getDiyMoney(String userID, BasePresenter.MyStringCallBack callBack);
    }
}
