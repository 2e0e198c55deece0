package com.dd2007.app.ijiujiang.base;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Base of every presenter. The screen attaches itself as the view in onCreate (BaseActivity,
 * BaseLandscapeActivity, BaseFragment); the presenter only keeps a weak reference, so getView()
 * returns null once the screen has been collected.
 * <p>
 * Requests report through the inner {@link MyStringCallBack}: it shows the loading HUD before the
 * request when the dialog flag is on (constructor argument, default on, changed by
 * setDialogShow), hides it when the answer or the error arrives, shows the error, and hands the
 * plain answer on to the presenter itself when the presenter implements {@link DDStringCallBack}
 * (the request id tells the presenter which request it was).
 */
public class BasePresenter<V extends BaseView> {

    private WeakReference<V> mViewRef;

    /**
     * Whether MyStringCallBack shows the loading HUD before a request.
     */
    private boolean isShowDialog = true;

    /**
     * Text of the loading HUD; empty shows the HUD's default text.
     */
    private String dialogMsg = "";

    public BasePresenter() {
    }

    public BasePresenter(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
    }

    /**
     * Called by the screen right after createPresenter. BaseActivity passes itself, whose type is
     * the view interface V of its presenter.
     */
    @SuppressWarnings("unchecked")
    public void attachView(BaseView view) {
        mViewRef = new WeakReference<>((V) view);
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    /**
     * Switches the loading HUD of the following requests on or off.
     */
    public void setDialogShow(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        this.dialogMsg = "";
    }

    /**
     * Switches the loading HUD of the following requests on or off, with the text to show.
     */
    public void setDialogShow(boolean isShowDialog, String dialogMsg) {
        this.isShowDialog = isShowDialog;
        this.dialogMsg = dialogMsg;
    }

    /**
     * Implemented by presenters that handle the answers of plain {@code new MyStringCallBack()}
     * requests in one place, told apart by the request id.
     */
    public interface DDStringCallBack {

        void onResponse(String response, int id);

        /**
         * @param error the error text
         * @param id    the request id
         * @param code  the HTTP status of the answer, or -1 when no answer came
         */
        void onError(String error, int id, int code);
    }

    /**
     * String callback of the presenter's requests (see the class comment).
     */
    public class MyStringCallBack extends StringCallback {

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            V view = getView();
            if (isShowDialog && view != null) {
                if (TextUtils.isEmpty(dialogMsg)) {
                    view.showProgressBar();
                } else {
                    view.showProgressBar(dialogMsg);
                }
            }
        }

        /**
         * Hides the HUD and shows the error: a failed answer of the server carries its error
         * JSON as the exception message (see BaseApplication.HttpStatusException), whose code and
         * msg go to showErrorMessage; no answer at all shows "网络异常"; a request cancelled with
         * its screen shows nothing. A DDStringCallBack presenter then gets the error text, the
         * request id and the HTTP status (-1 without an answer).
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            String error = e == null ? "" : e.getMessage();
            int httpCode = e instanceof BaseApplication.HttpStatusException
                    ? ((BaseApplication.HttpStatusException) e).getCode() : -1;
            V view = getView();
            if (view != null) {
                view.hideProgressBar();
                if (call == null || !call.isCanceled()) {
                    BaseResult result = null;
                    if (httpCode > 0) {
                        try {
                            result = GsonUtils.getInstance().fromJson(error, BaseResult.class);
                        } catch (Exception parseError) {
                            result = null;
                        }
                    }
                    if (result != null && !TextUtils.isEmpty(result.getCode())) {
                        view.showErrorMessage(result.getCode(), result.getMsg());
                    } else if (httpCode > 0) {
                        view.showErrorMessage(String.valueOf(httpCode), error);
                    } else {
                        view.showErrorMsg("网络异常");
                    }
                }
            }
            if (BasePresenter.this instanceof DDStringCallBack) {
                ((DDStringCallBack) BasePresenter.this).onError(error, id, httpCode);
            }
        }

        @Override
        public void onResponse(String response, int id) {
            V view = getView();
            if (view != null) {
                view.hideProgressBar();
            }
            if (BasePresenter.this instanceof DDStringCallBack) {
                ((DDStringCallBack) BasePresenter.this).onResponse(response, id);
            }
        }
    }
}
