/*
 * Drives the pay step of an ad purchase: each request method forwards the view's input to a
 * ToPayModel built from the constructor's URL, and each JSON reply becomes a call back on the
 * view. Two fields carry state between calls: changeType records the charge type, and a successful
 * upFile records the uploaded image link. The later up call sends both of these with the amount
 * and the entered text. If changeType and upFile have not run before up, it sends charge type "0"
 * and an empty image path. Every reply handler hides the progress bar first and acts only when the
 * parsed bean reports success.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToPay;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.BalanceBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.ToPayBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.UpFileBean;

/**
 * 广告购买时的付款的业务处理（Presenter）
 */
public class ToPayPresenter extends BasePresenter<ToPayContract.View> implements ToPayContract.Presenter, BasePresenter.DDStringCallBack {

    private ToPayContract.Model mModel;
    /**
     * Sent as text by up; it stays 0 until changeType is called.
     */
    private int chargeType = 0;
    /**
     * Link from the last successful upload; it is empty until then, and a failed upload keeps the
     * previous link.
     */
    private String imPath = "";

    public ToPayPresenter(String className) {
        mModel = new ToPayModel(className);
    }

    public void queryPlayMoney(String planId) {
        mModel.queryPlayMoney(planId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A reply that does not parse, or one that reports failure, is dropped without a
                // message, so the view only sees the progress bar hide.
                ToPayBean toPayBean = BaseEntity.parseToT(response, ToPayBean.class);
                if (null != toPayBean) {
                    if (toPayBean.getSuccess()) {
                        getView().backData(toPayBean);
                    }
                }
            }
        });
    }

    public void getAccountNum() {
        mModel.getAccountNum(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BalanceBean balanceBean = BaseEntity.parseToT(response, BalanceBean.class);
                if (null != balanceBean && balanceBean.getSuccess()) {
                    getView().backBalance(balanceBean.getData().getBalance());
                }
            }
        });
    }

    /**
     * Both images are loaded and sized to their minimum dimensions on every call, so the returned
     * one already has bounds set; 1 picks gg_choose, and any other value picks gg_choose1.
     */
    public Drawable getDrawable(int state, Activity activity) {
        Drawable nav_up = ContextCompat.getDrawable(activity, R.drawable.gg_choose);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        Drawable nav_up1 = ContextCompat.getDrawable(activity, R.drawable.gg_choose1);
        nav_up1.setBounds(0, 0, nav_up1.getMinimumWidth(), nav_up1.getMinimumHeight());
        if (state == 1) {
            return nav_up;
        } else {
            return nav_up1;
        }
    }

    /**
     * Only records the choice; nothing is sent until up.
     */
    public void changeType(int type) {
        chargeType = type;
    }

    public void upFile(String path) {
        mModel.upFile(path, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                UpFileBean upFileBean = BaseEntity.parseToT(response, UpFileBean.class);
                if (null != upFileBean) {
                    if (upFileBean.getSuccess()) {
                        // Stored in imPath so that a later up call sends it.
                        imPath = upFileBean.getData().getLink();
                        getView().backImg(imPath);
                    }
                }
            }
        });
    }

    public void up(String moneyStr, String etData) {
        // chargeType is sent as text, so 2 becomes "2"; imPath is whatever the last successful
        // upload stored.
        mModel.up(String.valueOf(chargeType), moneyStr, imPath, etData, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                GGBaseBean bean = BaseEntity.parseToT(response, GGBaseBean.class);
                if (null != bean) {
                    if (bean.getSuccess()) {
                        getView().backUp();
                    } else {
                        // On failure the server message is shown as a short toast instead of
                        // calling the view.
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Required by DDStringCallBack; every request here passes its own MyStringCallBack, so this
     * body stays empty.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String error, int i, int binderType) {

    }
}
