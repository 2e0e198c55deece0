package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_user;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CheckUserMassageResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MoneyAndScoreResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserInfoResponse;

/**
 * Contract of the "mine" tab: balance, profile, points, shop messages and the advertiser entry.
 */
public interface MainUserContract {
    interface View extends BaseView {
        void showCheckUserMassage(CheckUserMassageResponse.DataBean response);

        void setMoneyAndScore(MoneyAndScoreResponse.DataBean data);

        void setUserInfo(UserInfoResponse.DataBean data);

        /**
         * Unread shop message count as the server sends it, or null when unknown.
         */
        void queryUserShopMsgNotRead(String response);

        void setUserIntehral(IntegralOverviewBean response);

        /**
         * 0: the user already is an advertiser; 1: the user may register as one; other: the
         * advertiser account cannot be used.
         */
        void setAdvertiser(int response);
    }

    interface Model {
        void queryUserMoneyAndScore(BasePresenter.MyStringCallBack callBack);

        void queryUserInfo(BasePresenter.MyStringCallBack callBack);

        void checkUserMassage(BasePresenter.MyStringCallBack callBack);

        void getUserIntehral(BasePresenter.MyStringCallBack callBack);

        void queryUserShopMsgNotRead(BasePresenter.MyStringCallBack callBack);

        void getAdvertiser(BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void queryUserMoneyAndScore();

        void queryUserInfo();

        void checkUserMassage();

        void getUserIntehral();

        void queryUserShopMsgNotRead();

        void getAdvertiser();
    }
}
