/*
 * An abstract MVP base fragment that builds its presenter in onCreate and attaches itself as that
 * presenter's view. The simple class name is recorded as a tag, and onDestroy cancels OkHttp
 * requests under that tag unless setBackNet(false) was called. Every progress HUD call picks one
 * of two HUD utilities by AppConfig.modeSwitch. Message methods first hide the HUD and then toast.
 * The EventBus handler and startLogin clear the signed-in user and show a timeout dialog when the
 * session is ended. The startActivity helpers launch through the Activity saved in onAttach, so
 * they work only after attach.
 */
package com.dd2007.app.ijiujiang.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.base.loginNew.LoginNewActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanA;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanB;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.AnewLoginPopups;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：MVPFragment基类
 */
public abstract class BaseFragment<V extends BaseView, T extends BasePresenter<V>> extends Fragment implements BaseView {

    /**
     * Filled in by onCreate from createPresenter, and it stays null if the subclass returns null.
     */
    protected T mPresenter;
    //当前页面用于取消请求的
    public String ClassName;
    private ProgressDialog mProgressDialog;

    /**
     * Defaults to true, so the fragment's tagged OkHttp requests are cancelled in onDestroy unless
     * this is turned off.
     */
    private boolean isBackNet = true;//fragment注销时是否取消网络请求
    /**
     * Set in onAttach and used as the Context for explicit intents, so the class-based
     * startActivity overloads need an attached fragment.
     */
    private Activity mActivity;
    protected void startActivity(Class<?> cls){
        startActivity(cls,null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity, and any other context throws
        // ClassCastException.
        this.mActivity = (Activity) context;
    }

    protected void startActivity(Class<?> cls, Bundle bundle){
        Intent intent = new Intent();
        intent.setClass(mActivity,cls);
        if(bundle != null){
            intent.putExtras(bundle);

        }
        startActivity(intent);
    }

    /**
     * The bundle is stored as one nested extra under key instead of being merged into the intent,
     * so the receiver must read it with getBundleExtra(key).
     */
    protected void startActivity(Class<?> cls, Bundle bundle, String key){
        Intent intent = new Intent();
        intent.setClass(mActivity,cls);
        if(bundle != null){
            intent.putExtra(key,bundle);

        }
        startActivity(intent);
    }

    protected void startActivity(String action){
        startActivity(action,null);
    }


    /**
     * Builds an implicit intent that carries only the action, so the system resolves the target
     * from manifest filters.
     */
    protected void startActivity(String action, Bundle bundle){
        Intent intent = new Intent();
        intent.setAction(action);
        if(bundle != null){
            intent.putExtras(bundle);

        }
        startActivity(intent);
    }

    /**
     * 设置系统状态栏
     */
    public void setStatusbar(View rootView,Activity mActivity) {

        // On API 19 and above, the placeholder view's height is set to the status bar height.
        // rootView must contain R.id.SysStatusBar or this throws a NullPointerException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View barView = rootView.findViewById(R.id.SysStatusBar);
            ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
            layoutParams.height = BarUtils.getStatusBarHeight();
            barView.setLayoutParams(layoutParams);
        }
    }

    //初始化View的代码写在该方法中
    protected abstract void initViews();

    //添加事件代码写在该方法中
    protected abstract void initEvents();

    //实例化presenter
    protected abstract T createPresenter();

    @Override
    public void showProgressBar() {
        // Does nothing while the fragment has no context. A modeSwitch of 1 selects the PlanB HUD
        // and any other value selects PlanA.
        if (getContext() != null) {
            if (AppConfig.modeSwitch == 1) {
                KprogresshudUtilsPlanB.show(getContext());
            } else {
                KprogresshudUtilsPlanA.show(getContext());
            }
        }
    }

    /***
     * 展示ProgressBar
     */
    private void initProgressDailog() {
        if (getActivity() != null) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(mActivity, 0);
                mProgressDialog.setMessage("加载中..");
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    @Override
    public void showProgressBar(String msg) {
        if (getContext() != null) {
            if (AppConfig.modeSwitch == 1) {
                KprogresshudUtilsPlanB.show(getContext(), msg);
            } else {
                KprogresshudUtilsPlanA.show(getContext(), msg);
            }
        }
    }

    @Override
    public void hideProgressBar() {
        // Dismisses the HUD chosen by the current modeSwitch, so the mode should not change
        // between show and hide.
        destoryProgressDailog();
    }

    @Override
    public void showMsg(String meg) {
        hideProgressBar();
        // An empty message still hides the HUD but shows no toast.
        if (!TextUtils.isEmpty(meg)) {
            ToastUtils.showShort(meg);
        }
    }

    @Override
    public void showMsg(int resId) {
        hideProgressBar();
        // This overload has no empty check and toasts the string resource directly.
        ToastUtils.showShort(resId);
    }

    @Override
    public void showErrorMsg(String msg) {
        hideProgressBar();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void showErrorMessage(String code, String message) {
        // A null or empty code shows nothing. Code "92102003" returns with no toast, "400" keeps
        // the given message, the listed HTTP codes replace it with fixed text, and any other code
        // becomes the unknown-error text. For example, code "503" with message "x" toasts the
        // overload text. The progress HUD is not hidden here.
        if (ObjectUtils.isNotEmpty(code)) {
            switch (code) {
                case "92102003"://这个错误单独处理，不在这里弹窗
                    return;
                case "404":
                    message = "网络资源找不到";
                    break;
                case "403":
                    message = "你的访问已被拒绝";
                    break;
                case "500":
                    message = "服务器发生错误，请联系管理员";
                    break;
                case "503":
                    message = "服务不可用，服务器暂时过载或维护";
                    break;
                case "502":
                    message = "网关错误";
                    break;
                case "504":
                    message = "网关超时";
                    break;
                case "400":
                    break;
                default:
                    message = "未知错误";
                    break;
            }
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is recorded before the presenter is built, so it already holds the class name
        // when onDestroy cancels requests with it.
        ClassName = getClass().getSimpleName();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast is unchecked, so a subclass must actually implement V or the presenter
            // fails when it uses the view.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }


    @Override
    public void onDestroy() {
        // The HUD is dismissed and requests are cancelled before super.onDestroy runs.
        destoryProgressDailog();
        if (isBackNet) {//fragment注销时是否取消网络请求
            OkHttpUtils.getInstance().cancelTag(ClassName);
        }
        super.onDestroy();
    }


    private void destoryProgressDailog() {
        try {
            // Only a NullPointerException from the dismiss call is caught and printed, and any
            // other exception propagates.
            if (AppConfig.modeSwitch == 1) {//判断当前planb
                KprogresshudUtilsPlanB.dismiss();
            } else {
                KprogresshudUtilsPlanA.dismiss();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * 账号在其他设备登录后接受通知，重新登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void anewLoginData(String msg) {
        // Runs on the main thread. Only these two exact strings start a re-login, and every other
        // String event is ignored.
        if ("ImAnewLogin".equals(msg)) {
            startLogin("账号因在其他设备登录，请重新登录");
        } else if ("refreshExpiresTime".equals(msg)) {
            startLogin("由于您长时间未使用，为保护您的账号安全，请您重新登录");
        }
    }

    @Override
    public void back() {

    }

    @Override
    public void startLogin(String meg) {
        //友盟解绑
        if (BaseApplication.getUser_2() != null) {
            // The push alias is removed only while a current user exists, because its user id is
            // the alias value.
            unRegisterPushAlias();
        }

        // Analytics sign-off, the first-go flag reset and the timeout dialog happen only when
        // clearing the stored user succeeds. Otherwise the method ends without any visible effect.
        if (ORMUtils.clearUserInfo()) {
            MobclickAgent.onProfileSignOff();
            DDSP.setIsFirstGo(false);
            BaseApplication.getInstance().showTimeOutDialog(meg);
        }
    }

    private void unRegisterPushAlias() {
        // The alias is deleted by user id under the alias type "userId", and the callback only
        // logs the server reply.
        PushAgent.getInstance(BaseApplication.getContext()).deleteAlias(BaseApplication.getUser_2().getUserId(), "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                LogUtils.i("rwlll_ message :  " + s);
            }
        });
    }

    @Override
    public void loginPopupwindow() {
        // Goes through the class-based startActivity, so it needs the Activity saved in onAttach.
        startActivity(LoginNewActivity.class);
    }

    @Override
    public void onRefreshError() {

    }

    AnewLoginPopups popupWindowA;
    com.dd2007.app.ijiujiang.view.planB.popupwindow.AnewLoginPopups popupWindowB;

    @Override
    public void showOpenDoorProgressBar(int mode) {
        // Unlike showProgressBar there is no null-context check, so getContext() is passed as is
        // even when detached.
        if (AppConfig.modeSwitch == 1) {
            KprogresshudUtilsPlanB.showOpeningDoor(getContext(), mode);
        } else {
            KprogresshudUtilsPlanA.showOpeningDoor(getContext(), mode);
        }
    }

    @Override
    public void showOpenDoorProgressBar(int mode, String msg) {
        if (AppConfig.modeSwitch == 1) {
            KprogresshudUtilsPlanB.showOpeningDoor(getContext(), mode, msg);
        } else {
            KprogresshudUtilsPlanA.showOpeningDoor(getContext(), mode, msg);
        }
    }

    @Override
    public void hideOpenDoorProgressBar(boolean flag) {
        // The flag is passed through unchanged to the selected HUD utility's dismiss call.
        if (AppConfig.modeSwitch == 1) {
            KprogresshudUtilsPlanB.dismissOpenDooeDialog(flag);
        } else {
            KprogresshudUtilsPlanA.dismissOpenDooeDialog(flag);
        }
    }


    /**
     * Must be called before onDestroy to take effect, because the flag is read only there.
     */
    public void setBackNet(boolean backNet) {
        this.isBackNet = backNet;
    }
}
