/*
 * Mediates between the add-member screen and its model: each public method starts a request and
 * turns the parsed response into view calls. The QR response goes to showQRCode, the insert result
 * is passed straight through, and a verification code is filled in. getAuthenticationCode also
 * starts a one-second ticker that drives the code button's countdown on the main thread.
 * disposable() stops that ticker.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.add_member;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * 综合的Presenter类
 */
public class AddMemberPresenter extends BasePresenter<AddMemberContract.View> implements AddMemberContract.Presenter  {
    /**
     * Created once per presenter with the same tag, which the base model receives.
     */
    private AddMemberContract.Model model;

    /**
     * Subscription of the countdown ticker; only the most recently started one is referenced.
     */
    private Disposable timer;

    public AddMemberPresenter(String tag) {
        model = new AddMemberModel(tag);
    }

    public void getAddMemberEWM(Map<String, String> params) {
        model.getAddMemberEWM(params, new BasePresenter<AddMemberContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // Hidden before parsing so the spinner ends even when the response cannot be
                // parsed.
                getView().hideProgressBar();
                DataStringBean dataStringBean = BaseEntity.parseToT(response, DataStringBean.class);
                // An unparseable response ends silently, with no message to the user.
                if (dataStringBean == null) {
                    return;
                }
                if (!dataStringBean.isState()) {
                    // Falls back to "暂无数据" when the server reports failure without a message.
                    getView().showErrorMsg(TextUtils.isEmpty(dataStringBean.getMsg()) ? "暂无数据"  : dataStringBean.getMsg());
                    return;
                }
                // A success flag with null data is also ignored without feedback.
                if (dataStringBean.getData() == null) {
                    return;
                }
                getView().showQRCode(dataStringBean);
            }
        });
    }

    public void insterMember(Map<String, String> params) {
        model.insterMember(params, new BasePresenter<AddMemberContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Unlike the other callbacks, this one runs the base onResponse first.
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult mBaseResult = BaseEntity.parseToT(response, BaseResult.class);
                // Passes the parse result on without checking it, so the view receives null for an
                // unparseable body and must judge success itself.
                getView().showInsterResult(mBaseResult);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    public void getAuthenticationCode(String mobile) {
        // The countdown starts as soon as the request is sent, whether or not it later succeeds.
        uptateAuthenticationTipTime();
        model.getAuthenticationCode(mobile, new BasePresenter<AddMemberContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DataStringBean dataStringBean = BaseEntity.parseToT(response, DataStringBean.class);
                if (dataStringBean == null) {
                    return;
                }
                // Success needs both the state flag and a non-empty data field, which holds the
                // code given to setEmsCode.
                if (dataStringBean.isState() && !TextUtils.isEmpty(dataStringBean.getData())) {
                    getView().showMsg(dataStringBean.getMsg());
                    getView().setEmsCode(dataStringBean.getData());
                }else{
                    // Any other case, including success with empty data, shows the server's
                    // message as an error.
                    getView().showErrorMsg(dataStringBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    public void disposable(){
        //解决内存泄漏
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }


    private void uptateAuthenticationTipTime() {
        // Emits 0 at once, then 1, 2, … each second, and never completes by itself, so it runs
        // until disposed.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS) //设置延迟，间隔事件
                .observeOn(AndroidSchedulers.mainThread()) //执行下面代码的线程，这里为UI线程
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks keep arriving after the view detaches, so each one checks that a
                        // view is still attached.
                        if(getView() != null){
                            // The value is the number of seconds since the request, for example 3
                            // after three seconds; the view decides when the countdown is
                            // finished.
                            getView().updateAuthenticationCodeButton(aLong);
                        }
                    }
                });
    }
}
