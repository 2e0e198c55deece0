package com.dd2007.app.ijiujiang.MVP.planB.activity.one_card;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.OneCardPassResponse;

import java.util.List;

/**
 * Contract of the one-card pass screen: the user's cards, switching a card on or off and removing
 * a card from the user.
 */
public interface OneCardContract {
    interface View extends BaseView {
        void setCardList(List<OneCardPassResponse.DataBean> list);

        /**
         * A card changed; the cards are reloaded.
         */
        void cardChanged();
    }

    interface Model {
        void myCard(BasePresenter<View>.MyStringCallBack callBack);

        void enDisableCard(String cardNo, String disableState, BasePresenter<View>.MyStringCallBack callBack);

        void cancelRelationCard(String cardNo, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void myCard();

        void enDisableCard(String cardNo, String disableState);

        void cancelRelationCard(String cardNo);
    }
}
