/*
 * Loads the user's charging card account and asks whether a charging space carries an extra prize.
 * Each call goes through MainSmartRechargeModel, and its callback parses the JSON reply and passes
 * the result to the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_recharge;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.PrizeData;

import okhttp3.Call;

/**
 * Presenter of the recharge page: loads the user's charging card and asks whether an extra prize
 * is waiting.
 */
public class MainSmartRechargePresenter extends BasePresenter<MainSmartRechargeContract.View> implements MainSmartRechargeContract.Presenter {

    /**
     * Created in the constructor with the caller's class name and used for both requests.
     */
    private MainSmartRechargeModel mModel;

    public MainSmartRechargePresenter(String className) {
        mModel = new MainSmartRechargeModel(className);
    }

    /**
     * 查询用户充电账户信息
     */
    public void findCardById() {
        setDialogShow(false);
        mModel.findCardById(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures report onRefreshError only; the progress bar is not hidden on
                // this path.
                getView().onRefreshError();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                ChairClubCardBean chairClubCardBean = BaseEntity.parseToT(response, ChairClubCardBean.class);
                // A reply that fails to parse, or whose success flag is false, is handled like a
                // network error.
                if (chairClubCardBean != null && chairClubCardBean.isSuccess()) {
                    getView().setOperatorInfo(chairClubCardBean.getData());
                } else {
                    getView().onRefreshError();
                }
            }
        });
    }

    /**
     * 充电车位有额外奖励
     */
    public void chargeIsHavePrize(String userAccount) {
        setDialogShow(false);
        mModel.chargeIsHavePrize(userAccount, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only the progress bar is hidden; the view is not told anything about
                // the prize.
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                PrizeData prizeData = BaseEntity.parseToT(response, PrizeData.class);
                // The answer carries the flag in data ({"ok":true,"data":true}).
                if (prizeData != null) {
                    // A reply that fails to parse calls nothing on the view.
                    getView().chargeIsHavePrize(prizeData.data);
                }
            }
        });
    }
}
