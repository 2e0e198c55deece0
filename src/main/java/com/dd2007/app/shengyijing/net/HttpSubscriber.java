/*
 * Base Rx subscriber that turns a request's outcome into UI feedback. onStart cancels the request
 * and shows a toast when there is no connection. onError sorts the throwable into network, API or
 * other failures. onStart without a connection, onError and onCompleted each call the subclass's
 * onFinished.
 */
package com.dd2007.app.shengyijing.net;

import com.dd2007.app.shengyijing.api.ApiException;
import com.dd2007.app.shengyijing.utils.NetUtils;
import com.dd2007.app.shengyijing.utils.T;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class HttpSubscriber<R> extends Subscriber<R> {
    @Override
    public void onStart() {
        super.onStart();
        // With no connection the subscription is dropped before any emission, and an unsubscribed
        // subscriber gets no later onError or onCompleted, so onFinished has to be called here.
        if (!NetUtils.isConnected()) {
            if (!isUnsubscribed()) {
                unsubscribe();
            }
            T.showShort("请检查网络连接后重试!");
            onFinished();
        }
    }

    @Override
    public void onError(Throwable e) {
        // onFinished runs first, so the caller's cleanup happens whichever branch below handles
        // the error.
        onFinished();
        // 网络异常
        if (e instanceof HttpException || e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            onNetworkException(e);
        }
        // API异常
        else if (e instanceof ApiException) {
            onApiException(e);
        } else {
            onUnknownException(e);
        }
    }

    @Override
    public void onCompleted() {
        onFinished();
    }

    public abstract void onFinished();

    private void onNetworkException(Throwable e) {
        e.printStackTrace();
        String.valueOf(e.getMessage()).contains("401");
        T.showShort("获取数据失败，请检查网络状态");
    }

    private void onApiException(Throwable e) {
        e.printStackTrace();
        // The toast shows the ApiException's own message text.
        T.showShort(e.getMessage());
    }

    /**
     * Unknown errors are only logged, with no toast.
     */
    private void onUnknownException(Throwable e) {
        e.printStackTrace();
    }
}
