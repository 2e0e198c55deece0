/*
 * Sits between the add-member screen and AddMemberModel: each public method starts one model
 * request, and its callback parses the reply into a bean and passes the result, or an error
 * message, to the view. Two calls must run in order. getCode stores the captcha value and the
 * "randomstr" response header in fields, and getAuthenticationCode later sends both with the SMS
 * request, so it sends nulls if getCode has not yet succeeded. getAuthenticationCode also starts a
 * one-second ticker that updates the view's code button until disposable() stops it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.add_member;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CertifyInfoEchoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReviewerBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;
import com.zhy.http.okhttp.callback.Callback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

public class AddMemberPresenter extends BasePresenter<AddMemberContract.View> implements AddMemberContract.Presenter {
    private AddMemberContract.Model model;
    private String code;
    private String randomstr;
    private Disposable timer;
    /**
     * The constructor argument is passed to the model as its base URL.
     */
    public AddMemberPresenter(String ddwg) {
        model = new AddMemberModel(ddwg);
    }

    /**
     * 添加租客成员
     *
     * @param map
     */
    @Override
    public void insteTenant(Map<String, String> map) {
        model.insterTenant(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // The parsed bean goes to the view without a null or success check, so the view
                // must handle both cases.
                ReviewerBean reviewerBean = BaseEntity.parseToT(response, ReviewerBean.class);
                getView().showInsterResult(reviewerBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * 添加成员
     *
     * @param map
     */
    @Override
    public void insterMember(Map<String, String> map) {
        model.insterMember(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ReviewerBean reviewerBean = BaseEntity.parseToT(response, ReviewerBean.class);
                getView().showInsterResult(reviewerBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * 获取业主添加的租客/家庭成员的二维码
     *
     * @param map
     */
    @Override
    public void getUserCertificationCode(Map<String, String> map) {
        model.getUserCertificationCode(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DataStringBean dataStringBean = BaseEntity.parseToT(response, DataStringBean.class);
                // A null bean or null data ends quietly. A failed reply shows the server message,
                // or "暂无数据" when that message is empty. Only a successful reply with data reaches
                // showQRCode.
                if (dataStringBean == null) {
                    return;
                }
                if (!dataStringBean.isSuccess()) {
                    getView().showErrorMsg(TextUtils.isEmpty(dataStringBean.getMsg()) ? "暂无数据" : "" + dataStringBean.getMsg());
                    return;
                }
                if (dataStringBean.getData() == null) {
                    return;
                }
                getView().showQRCode(dataStringBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void getTenantCode(Map<String, String> map) {
        model.getTenantCode(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Handles the reply exactly as getUserCertificationCode does.
                DataStringBean dataStringBean = BaseEntity.parseToT(response, DataStringBean.class);
                if (dataStringBean == null) {
                    return;
                }
                if (!dataStringBean.isSuccess()) {
                    getView().showErrorMsg(TextUtils.isEmpty(dataStringBean.getMsg()) ? "暂无数据" : "" + dataStringBean.getMsg());
                    return;
                }
                if (dataStringBean.getData() == null) {
                    return;
                }
                getView().showQRCode(dataStringBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void getAuthenticationCode(String mobile) {
        // The ticker starts before the request and keeps running whatever the reply is. Each call
        // replaces the field, so disposable() can stop only the latest ticker.
        uptateAuthenticationTipTime();
        // code and randomstr are whatever the last successful getCode stored; both are null before
        // that.
        model.getAuthenticationCode(mobile, code, randomstr, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                if (!baseResult.isSuccess()) {
                    getView().showErrorMsg(baseResult.getMsg());
                    return;
                }
                // On success the server's own message is shown as a normal notice.
                getView().showMsg(baseResult.getMsg());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void getCode() {
        // Both onError and onResponse hide this progress bar.
        getView().showProgressBar();
        model.getCode(new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                Headers headers = response.headers();
                // The header name is tried as "randomstr" first, then "randomStr" if that value is
                // empty. The result is stored on the presenter before onResponse runs, so
                // setShowSwipeCaptcha can read it.
                String randomstr = headers.get("randomstr");
                if (!ObjectUtils.isNotEmpty(randomstr)) {
                    randomstr = headers.get("randomStr");
                }
                AddMemberPresenter.this.randomstr = randomstr;
                // The body can be read only once; the string returned here is the response that
                // onResponse receives.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The view may be detached by the time the reply arrives, so the callback stops if
                // it is gone.
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                getView().showMsg("发送验证码失败");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                DataStringBean dataStringBean = BaseEntity.parseToT(response, DataStringBean.class);
                if (dataStringBean == null) {
                    return;
                }
                // A failed reply or empty data shows the same message as a network error.
                if (!dataStringBean.isSuccess() || TextUtils.isEmpty(dataStringBean.getData())) {
                    getView().showMsg("发送验证码失败");
                    return;
                }
                // The captcha value is kept for getAuthenticationCode. The view gets both values
                // to build the swipe captcha.
                code = dataStringBean.getData();
                getView().setShowSwipeCaptcha(AddMemberPresenter.this.randomstr, dataStringBean.getData());
            }
        });
    }

    /**
     * Stops the ticker and clears the field. If the ticker was already disposed, the field keeps
     * its old reference.
     */
    public void disposable() {

        if (timer != null) {

            if (!timer.isDisposed()) {
                timer.dispose();
                timer = null;
            }

        }
    }


    /**
     * 上传刷头像
     *
     * @param projectId
     * @param upFileName
     * @param mobile
     */
    @Override
    public void upUserFaceFile(String projectId, String upFileName, String mobile) {
        getView().showProgressBar();
        model.upUserFaceFile(projectId, upFileName, mobile, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResponse baseResponse = BaseEntity.parseToT(response, BaseResponse.class);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.isSuccess()) {
                    // A success with empty data is reported like a failure, as
                    // upUserFaceFile(null), but no error message is shown.
                    if (!ObjectUtils.isNotEmpty(baseResponse.getData())) {
                        getView().upUserFaceFile(null);
                        return;
                    }
                    getView().upUserFaceFile(baseResponse);
                } else {
                    getView().upUserFaceFile(null);
                    getView().showErrorMsg(baseResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Of the callbacks that use MyStringCallBack, only this one also hides the
                // progress bar on error.
                getView().hideProgressBar();
            }
        });
    }

    //每秒刷新验证码按钮的内容
    private void uptateAuthenticationTipTime() {
        // interval(0, 1s) emits 0 at once and then 1, 2, 3 and so on each second, on the main
        // thread, until disposed. The view gets the number of seconds elapsed, not the seconds
        // remaining.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (getView() != null) {
                    getView().updateAuthenticationCodeButton(aLong);
                }
            }
        });
    }


    @Override
    public void certifyInfoEcho(String mobile) {
        model.certifyInfoEcho(mobile, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CertifyInfoEchoBean infoEchoBean = BaseEntity.parseToT(response, CertifyInfoEchoBean.class);
                // Empty and failed replies are dropped without any message. Errors fall through to
                // the default MyStringCallBack handling, since onError is not overridden here.
                if (ObjectUtils.isEmpty(infoEchoBean)){
                    return;
                }
                if (infoEchoBean.isSuccess()) {
                    getView().certifyInfoEcho(infoEchoBean.getData());
                }
            }
        });
    }
}
