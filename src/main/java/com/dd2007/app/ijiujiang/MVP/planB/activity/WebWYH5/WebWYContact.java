package com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.WYFeePayH5Bean;

/**
 * Property H5 pages: balance payment with the pay password and WeChat H5 payment of fees.
 */
public interface WebWYContact {

    interface View extends BaseView {
        /**
         * Opens a page (the WeChat H5 pay page) in WebActivity.
         */
        void loadUrl(String url);

        /**
         * Whether the user has set a pay password.
         */
        void isHaveSetPwd(boolean isHaveSetPwd);

        /**
         * Result of the balance and pay password check; the H5 page is told through its callback.
         */
        void yuePay(boolean state);
    }

    interface Presenter {
        void queryUserIsSetPwd();

        void checkPwdable(String money, String payPassword);

        void appPayByWx(String payData);
    }

    interface Model {
        void queryUserIsSetPwd(BasePresenter<View>.MyStringCallBack callBack);

        void checkPwdable(String money, String payPassword, BasePresenter<View>.MyStringCallBack callBack);

        void appPayByWx(WYFeePayH5Bean bean, BasePresenter<View>.MyStringCallBack callBack);
    }
}
