/*
 * Declares what the charging account screens share. The view callbacks each carry one parsed
 * result. The presenter lists the calls the screens make. Each model call takes the presenter's
 * callback for the raw reply. The presenter and the model list the same five requests, and
 * refundMoney has no view callback of its own. ChargeAccountActivity and ChargeMonthCardActivity
 * both implement the whole View and fill in only the callbacks they use.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CardListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserCardInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargingListBean;

import java.util.List;

/**
 * 充电账户: card user info, month-card packages, card validity, refund and charging list.
 */
public interface ChargeAccountContract {

    interface View extends BaseView {
        void resultCardUserInfo(UserCardInfo.DataDTO cardUserInfo);

        void resultCardPackageInfo(List<CardListData.DataDTO> cardList);

        void backCardEffectiveTime(String effectiveTime);

        void backChargingList(List<ChargingListBean.DataDTO> chargingList);
    }

    interface Presenter {
        void getCardUserInfo();

        void refundMoney();

        void getCardEffectiveTime(String cardId);

        void getCardPackageInfo();

        void getChargingList();
    }

    interface Model {
        void getCardUserInfo(BasePresenter<ChargeAccountContract.View>.MyStringCallBack myStringCallBack);

        void refundMoney(BasePresenter<ChargeAccountContract.View>.MyStringCallBack myStringCallBack);

        void getCardPackageInfo(BasePresenter<ChargeAccountContract.View>.MyStringCallBack myStringCallBack);

        void getCardEffectiveTime(String cardId, BasePresenter<ChargeAccountContract.View>.MyStringCallBack myStringCallBack);

        void getChargingList(BasePresenter<ChargeAccountContract.View>.MyStringCallBack myStringCallBack);
    }
}
