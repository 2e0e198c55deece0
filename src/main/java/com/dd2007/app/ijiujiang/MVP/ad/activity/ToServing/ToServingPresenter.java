/*
 * Drives the serving step of an ad purchase: each public method passes the view's data to a
 * ToServingModel built from the constructor's string and then handles the JSON reply. On success
 * the parsed data goes to the matching view callback. When playMoney, savePlan or changePlan fail,
 * the server message is shown as a toast; failures of planInfo and addressMeange are dropped
 * silently. Every handler hides the progress bar before parsing and ignores a reply that does not
 * parse. No state is kept between calls, so savePlan sends the lists again rather than reusing the
 * amount from playMoney.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdBaseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlayMoneyBean;

import java.util.List;

/**
 * 广告购买时的服务选择的业务处理（Presenter）
 */
public class ToServingPresenter extends BasePresenter<ToServingContract.View> implements ToServingContract.Presenter, BasePresenter.DDStringCallBack {

    private ToServingContract.Model mModel;

    public ToServingPresenter(String className) {
        mModel = new ToServingModel(className);
    }

    // 更改按钮选择图片
    public Drawable getDrawable(int state, Activity activity) {
        // Both images are loaded and sized on every call; 1 picks gg_choose2 and any other value
        // picks gg_choose1, so only the first image differs from the pay step's version.
        Drawable nav_up = ContextCompat.getDrawable(activity, R.drawable.gg_choose2);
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
     * Asks the server to price the given lists and shows the result through showMoney.
     */
    public void playMoney(List<PlanInfoBean.Data> planAdvertList,List<PlanInfoBean.ProjectList> projectList) {
        // The only request here that calls setDialogShow(false) before sending; the other requests
        // keep the base setting.
        setDialogShow(false);
        mModel.playMoney(planAdvertList, projectList, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                PlayMoneyBean playMoneyBean = BaseEntity.parseToT(response, PlayMoneyBean.class);
                if (null != playMoneyBean) {
                    if (playMoneyBean.getSuccess()) {
                        // The data string goes straight to showMoney without further parsing.
                        getView().showMoney(playMoneyBean.getData());
                    } else {
                        ToastUtils.showShort(playMoneyBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Sends the same lists as playMoney, but hands the success data to toPay instead.
     */
    public void savePlan(List<PlanInfoBean.Data> planAdvertList,List<PlanInfoBean.ProjectList> projectList) {
        mModel.savePlan(planAdvertList,projectList, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                PlayMoneyBean playMoneyBean = BaseEntity.parseToT(response, PlayMoneyBean.class);
                if (null != playMoneyBean) {
                    if (playMoneyBean.getSuccess()) {
                        getView().toPay(playMoneyBean.getData());
                    } else {
                        ToastUtils.showShort(playMoneyBean.getMsg());
                    }
                }
            }
        });
    }

    public void changePlan(String id,List<PlanInfoBean.Data> planAdvertList,List<PlanInfoBean.ProjectList> projectList) {
        // Inside onResponse the int parameter, also named id, hides this String id.
        mModel.changePlan(id,planAdvertList,projectList, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Parsed as AdBaseBean but read only through GGBaseBean's success flag and
                // message.
                GGBaseBean adBaseBean = BaseEntity.parseToT(response, AdBaseBean.class);
                if (null != adBaseBean) {
                    if (adBaseBean.getSuccess()) {
                        // On success the view runs back first and then gotoPayMoney, in that
                        // order.
                        getView().back();
                        getView().gotoPayMoney();
                    } else {
                        ToastUtils.showShort(adBaseBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Loads a single plan; on success the whole bean goes to backData, and a failure shows no
     * toast.
     */
    public void planInfo(String planId) {
        mModel.planInfo(planId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                PlanInfoBean data = BaseEntity.parseToT(response, PlanInfoBean.class);
                if (null != data) {
                    if (data.getSuccess()) {
                        getView().backData(data);
                    }
                }
            }
        });
    }

    /**
     * Sends planId to the address endpoint and hands the whole bean to backAddressData on success.
     */
    public void addressMeange(String planId) {
        mModel.addressMeange(planId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                AdServingBean adServingBean = BaseEntity.parseToT(response, AdServingBean.class);
                if (null != adServingBean) {
                    if (adServingBean.getSuccess()) {
                        getView().backAddressData(adServingBean);
                    }
                }
            }
        });
    }

    /**
     * Required by DDStringCallBack; every request passes its own handler, so this body stays
     * empty.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String error, int i, int binderType) {

    }
}
