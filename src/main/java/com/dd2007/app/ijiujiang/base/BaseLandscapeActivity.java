/*
 * Runs a landscape-only screen that places a subclass layout inside a shared frame with a top bar,
 * and links the screen to a presenter through the BaseView callbacks. onCreate locks the
 * orientation, inflates the frame, caches the container, right button and top bar, and attaches
 * the presenter from createPresenter. Subclasses then call setView, which inflates their layout
 * into the container, binds annotated views and runs initViews and then initEvents. Loading
 * indicators go through one of two helper classes chosen by AppConfig.modeSwitch. onDestroy
 * cancels network requests tagged with the activity's simple class name.
 */
package com.dd2007.app.ijiujiang.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanA;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanB;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * The activity passes itself to the presenter as V, so a concrete subclass has to implement V as
 * well as BaseView.
 */
public abstract class BaseLandscapeActivity<V extends BaseView, T extends BasePresenter<V>>
        extends AppCompatActivity implements BaseView {

    /**
     * 顶部三个按钮
     */
    Button btnLeft;
    /**
     * btnLeft and tvTitle are filled by the view binding that setView runs, so they stay null
     * until setView has been called.
     */
    TextView tvTitle;
    /**
     * Unlike btnLeft and tvTitle, btnRight is looked up directly in onCreate, so it can be used
     * before setView.
     */
    public Button btnRight;

    /**
     * 顶部导航栏布局，用于隐藏和展示
     */
    protected View top_bar;

    protected LinearLayout layout_content;
    /**
     * Root of the inflated subclass layout, null until setView; setStatusColor and setTitleColor
     * read resources through it, so they need setView first.
     */
    protected ViewGroup content;

    /**
     * Request tag for this screen; onDestroy cancels every request carrying it.
     */
    public String ClassName;
    private ProgressDialog mProgressDialog;

    protected T mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to every subclass, whatever the device sensor reports.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_base);

        // For example, a subclass named FooActivity gets the tag "FooActivity".
        this.ClassName = this.getClass().getSimpleName();
        layout_content = findViewById(R.id.content_container);
        btnRight = findViewById(R.id.btnRight);
        top_bar = findViewById(R.id.included_top_bar);

        mPresenter = createPresenter();
        // The cast is unchecked and erases to BaseView, so a subclass that does not implement V
        // fails only later, where the presenter uses the view as V.
        mPresenter.attachView((V) this);
    }

    protected abstract T createPresenter();

    /**
     * Creates the spinner dialog once and reuses it, and shows it only if it is not already
     * visible, so repeated calls never stack dialogs.
     */
    private void initProgressDailog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this, ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * A modeSwitch of 1 selects PlanB, and any other value selects PlanA. This matches
     * showProgressBar, so the helper that showed the indicator is the one dismissed, as long as
     * modeSwitch has not changed in between.
     */
    private void destoryProgressDailog() {
        if (AppConfig.modeSwitch == 1) {
            KprogresshudUtilsPlanB.dismiss();
        } else {
            KprogresshudUtilsPlanA.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destoryProgressDailog();
        // Without this, responses to requests still running would call back into a destroyed
        // activity.
        OkHttpUtils.getInstance().cancelTag(ClassName);
        hideProgressBar();
    }

    /**
     * 设置界面layout
     */
    protected void setView(int layout) {
        // If the container is missing, nothing is inflated, but binding and the init hooks still
        // run.
        if (layout_content != null) {
            // With a null parent, the root's own layout params are dropped, so full-size params
            // are set in addView. A layout whose root is not a ViewGroup fails this cast.
            content = (ViewGroup) View.inflate(this, layout, null);
            // Clearing first makes a second setView call replace the content instead of stacking
            // it.
            layout_content.removeAllViews();
            layout_content.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }

        // Binding has to follow addView, because the views are searched for in the window and the
        // subclass layout is only found once it is attached.
        ButterKnife.bind(this);

        // initViews runs before initEvents, so listeners are attached to views that are already
        // set up.
        initViews();
        initEvents();
    }

    /**
     * 隐藏标题栏
     *
     * @param isHide
     */
    protected void hideTopBar(boolean isHide) {
        // Hiding uses GONE, so the bar also gives up its layout space.
        if (!isHide) {
            top_bar.setVisibility(View.VISIBLE);
        } else {
            top_bar.setVisibility(View.GONE);
        }
    }

    protected abstract void initViews();

    protected abstract void initEvents();

    /**
     * 显示Toast，短时间
     *
     * @param resId
     */
    protected void showShortToast(int resId) {
        ToastUtils.showShort(getString(resId));
    }

    /**
     * 显示toast，短时间
     *
     * @param text
     */
    protected void showShortToast(String text) {
        ToastUtils.showShort(text);
    }

    /**
     * 显示Toast，长时间
     *
     * @param resId
     */
    public void showLongToast(int resId) {
        ToastUtils.showLong(getString(resId));
    }

    /**
     * 显示Toast，长时间
     *
     * @param msg
     */
    public void showLongToast(String msg) {
        ToastUtils.showLong(msg);
    }

    /**
     * 跳转Activity不携带数据
     *
     * @param clz
     */
    protected void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转Activity携带数据
     *
     * @param clz
     * @param bundle
     */
    protected void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转Activity携带数据
     *
     * @param clz
     * @param bundle
     */
    protected void startActivity(Class<?> clz, @NonNull Bundle bundle, @NonNull String key) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            // The whole bundle is nested under one key, so the receiver must read it with
            // getBundleExtra(key), not as separate extras.
            intent.putExtra(key, bundle);
        }
        startActivity(intent);
    }

    /**
     * 根据定义的Action跳转Activity不携带数据
     *
     * @param action
     */
    protected void startActivity(String action) {
        startActivity(action, null);
    }

    /**
     * 根据定义的Action跳转Activity携带数据
     *
     * @param action
     * @param bundle
     */
    protected void startActivity(String action, Bundle bundle) {
        Intent intent = new Intent();
        // Implicit intent: the target is resolved by action, and if no activity matches,
        // startActivity throws ActivityNotFoundException.
        intent.setAction(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 设置左边图标按钮
     *
     * @param resid
     */
    public void setLeftButtonImage(int resid) {
        Drawable d = getResources().getDrawable(resid);
        // setCompoundDrawables draws nothing without bounds, so they are set here to the
        // drawable's minimum size. The icon goes in the left slot.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        btnLeft.setCompoundDrawables(d, null, null, null);
    }

    /**
     * 设置左边文本按钮
     *
     * @param text
     */
    public void setLeftButtonText(String text) {
        // String concatenation turns a null argument into the text "null" instead of clearing the
        // button.
        btnLeft.setText("" + text);
    }

    public void setLeftButtonText(int text) {
        btnLeft.setText(text);
    }

    /**
     * 设置右边图标按钮
     *
     * @param resid
     */
    public void setRightButtonImage(int resid) {
        Drawable d = getResources().getDrawable(resid);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        // Same sizing as the left icon, but placed in the right slot, after the text.
        btnRight.setCompoundDrawables(null, null, d, null);
    }

    /**
     * 设置右边文本按钮
     *
     * @param text
     */
    public void setRightButtonText(String text) {
        btnRight.setText("" + text);
    }

    public void setRightButtonText(int text) {
        btnRight.setText(text);
    }

    public void setTopTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText("" + title);
        }
    }

    /**
     * 设置顶部导航标题
     *
     * @param titleId
     */
    public void setTopTitle(int titleId) {
        tvTitle.setText(titleId);
    }

    public void setTopTitleImage(int resid) {
        if (tvTitle != null) {
            Drawable d = getResources().getDrawable(resid);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            // The icon is placed to the right of the title text.
            tvTitle.setCompoundDrawables(null, null, d, null);
        }
    }

    /**
     * 获取顶部高度
     *
     * @param activity
     * @return
     */
    public int getStatusHeight(Activity activity) {
        // Reads the top of the window's visible frame. This is 0 when the window has not been laid
        // out yet; in that case it falls back to the system dimension below, and if that lookup
        // fails it returns 0.
        int statusHeight = 0;
        Rect localRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        statusHeight = localRect.top;
        if (0 == statusHeight) {
            Class<?> localClass;
            try {
                localClass = Class.forName("com.android.internal.R$dimen");
                Object localObject = localClass.newInstance();
                // The static field holds the resource id, read through toString and parsed, then
                // resolved to pixels.
                int statusBarId = Integer.parseInt(localClass.getField("status_bar_height")
                        .get(localObject).toString());
                statusHeight = activity.getResources().getDimensionPixelSize(statusBarId);
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException
                    | IllegalArgumentException | SecurityException | NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return statusHeight;
    }

    /**
     * 设置状态栏
     *
     * @param activity
     */
    public void setStatusbar(Activity activity) {
        // On API 19 and above, the placeholder view is sized to the status bar height with zero
        // width. Below that, it keeps its layout size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View mStatusBarHolderView = findViewById(R.id.SysStatusBar);
            LayoutParams lp = mStatusBarHolderView.getLayoutParams();
            lp.width = 0;
            lp.height = BarUtils.getStatusBarHeight();
            mStatusBarHolderView.setLayoutParams(lp);
        }
    }

    /**
     * 设置头部背景色
     *
     * @param resid
     */
    public void setStatusColor(int resid) {
        // resid must be a color resource id; it is resolved through content, so setView must have
        // run.
        top_bar.setBackgroundColor(content.getResources().getColor(resid));
    }

    /**
     * 设置头部标题颜色
     *
     * @param colorId
     */
    @Override
    public void setTitleColor(int colorId) {
        if (tvTitle != null) {
            tvTitle.setTextColor(content.getResources().getColor(colorId));
        }
    }

    /**
     * 标题栏相关按钮资源点击事件，实现类似OnClickListener功能
     *
     * @param v
     */
    public void onTopMenuClick(View v) {
        // The binding routes clicks on all three top bar views here; any other id is ignored.
        switch (v.getId()) {
            case R.id.btnLeft:
                onLeftButtonClick(v);
                break;
            case R.id.tvTitle:
                onTitleClick(v);
                break;
            case R.id.btnRight:
                onRightButtonClick(v);
                break;
        }
    }

    /**
     * 左边按钮点击事件响应，默认finish当前Activity
     *
     * @param v
     */
    public void onLeftButtonClick(View v) {
        // Default behaviour closes the screen; subclasses override it to change this.
        finish();
    }

    /**
     * 右边按钮点击事件响应，需要时在子类中重写该方法
     *
     * @param v
     */
    public void onRightButtonClick(View v) {

    }

    /**
     * 标题点击事件响应，需要时在子类中重写该方法
     *
     * @param v
     */
    public void onTitleClick(View v) {

    }

    @Override
    public void onRefreshError() {

    }

    @Override
    public void showProgressBar() {
        // Same rule as destoryProgressDailog: 1 selects PlanB, anything else selects PlanA.
        if (AppConfig.modeSwitch == 1) {
            KprogresshudUtilsPlanB.show(this);
        } else {
            KprogresshudUtilsPlanA.show(this);
        }
    }

    @Override
    public void showProgressBar(String msg) {
        if (AppConfig.modeSwitch == 1) {
            KprogresshudUtilsPlanB.show(this, msg);
        } else {
            KprogresshudUtilsPlanA.show(this, msg);
        }
    }

    @Override
    public void hideProgressBar() {
        destoryProgressDailog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMsg(String msg) {
        // Ends any loading indicator before the toast, so a finished request's message also clears
        // its spinner.
        hideProgressBar();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showMsg(int stringId) {
        hideProgressBar();
        ToastUtils.showShort(stringId);
    }

    @Override
    public void showErrorMsg(String msg) {
        hideProgressBar();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showErrorMessage(String msg, String detail) {
    }

    @Override
    public void loginPopupwindow() {

    }

    @Override
    public void back() {
        this.finish();
    }

    @Override
    public void startLogin(String s) {
        if (BaseApplication.getUser_2() != null) {
            unRegisterPushAlias();
        }
        // 清除用户信息
        ORMUtils.clearUserInfo();
        // Ends the signed-in analytics profile after the stored user info is cleared. The screen
        // itself is not changed here.
        MobclickAgent.onProfileSignOff();
        DDSP.setIsFirstGo(false);
    }

    /**
     * 取消之前的alias
     */
    private void unRegisterPushAlias() {
        // Removes the push alias of type "userId" that was bound to the current user's id; the
        // result callback ignores the outcome.
        PushAgent mPushAgent = PushAgent.getInstance(BaseApplication.getContext());
        mPushAgent.deleteAlias(BaseApplication.getUser_2().getUserId(), "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });
    }

    @Override
    public void showOpenDoorProgressBar(int resetCloseDoorTime) {

    }

    @Override
    public void showOpenDoorProgressBar(int msg, String url) {
        if (AppConfig.modeSwitch == 1) {
            KprogresshudUtilsPlanB.showOpeningDoor(this, msg);
        } else {
            KprogresshudUtilsPlanA.showOpeningDoor(this, msg, url);
        }
    }

    @Override
    public void hideOpenDoorProgressBar(boolean isHide) {
    }
}
