/*
 * Base screen that every MVP page extends: onCreate installs a shared frame layout with a top bar,
 * creates the presenter from createPresenter and attaches this activity as its view, then
 * registers on EventBus; subclasses call setView to inflate their own layout into the frame, which
 * then runs initViews and initEvents. The class implements BaseView, so presenters drive loading
 * HUDs, toasts, error mapping and re-login through it, and AppConfig.modeSwitch chooses the plan A
 * or plan B style of HUD, popup and update screen. EventBus events bring network changes, finished
 * downloads and forced logout strings. onDestroy undoes the registration and, unless disabled,
 * cancels OkHttp requests tagged with the activity's simple class name.
 */
package com.dd2007.app.ijiujiang.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.UpdateTranparentBg;
import com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PageReminderBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.DownloadService;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.NetworkChangeEvent;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanA;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanB;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.AnewLoginPopups;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.NewUserPopup.LoginGuidePopups;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;
import me.jessyan.autosize.AutoSizeCompat;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Generic over the view interface V and a presenter T bound to V; mPresenter is non-null only
 * after onCreate has run createPresenter and attachView.
 */
public abstract class BaseActivity<V extends BaseView, T extends BasePresenter<V>> extends SwipeBackActivity implements BaseView {
    public T mPresenter;
    public String ClassName;
    protected ViewGroup content;
    protected LinearLayout layout_content;
    protected View top_bar;
    public View rvHeader;
    TextView tvTitle;
    TextView tvNetworkTip;
    Button btnLeft;
    Button btnLeft2;
    public Button btnRight;
    public SwipeBackLayout mSwipeBackLayout;
    /**
     * Wall-clock time in milliseconds taken at the start of onCreate.
     */
    protected long create = 0L;
    protected boolean mCheckNetWork = true;//是否显示无网络提示
    View ll_base_page_reminder;
    TextView txt_base_page_reminder_title;
    View view_base_page_reminder_close;
    /**
     * Jump target from the last successful page-reminder response; tapping the reminder banner in
     * onTopMenuClick opens its URL only while this is non-empty and isJump is true.
     */
    PageReminderBean.DataDTO.AppJumpMapDTO appJumpMapDTO;
    public boolean isShow;

    private boolean isBackNet = true;//为 true 时页面销毁会取消本页面的网络请求
    /**
     * Message for the re-login popup; startLogin sets it and the handler below reads it.
     */
    public String stringName = "";


    /**
     * Bound to the looper of the thread that builds the activity. Every message is handled the
     * same way, whatever msg.what holds: the stored user and house data is cleared, and only if
     * that succeeds is the re-login popup shown.
     */
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.i("超级屏-----msg.what:" + msg.what);
                // When clearUserInfo returns false, nothing else happens: no analytics sign-off
                // and no popup.
                boolean cleared = ORMUtils.clearUserInfo();//清数据库用户数据跟房屋数据
                if (cleared) {//确定退出
                    MobclickAgent.onProfileSignOff();
                    DDSP.setIsFirstGo(false);
                    // The popup is anchored to the activity on top of the stack, which need not be
                    // the one that owns this handler.
                    Activity activity = ActivityUtils.getTopActivity();
                    try {
                        int modeSwitch = AppConfig.modeSwitch;
                        // Only 0 and 1 are handled; any other modeSwitch value shows no popup. An
                        // existing popup of the same style is dismissed first, so repeated
                        // messages never stack dialogs.
                        if (modeSwitch == 1) {
                            if (null != popupWindowB) {
                                popupWindowB.dismiss();
                                popupWindowB = null;
                            }
                            popupWindowB = AnewLoginPopups.getInstance(activity, stringName);
                            popupWindowB.setClippingEnabled(false);
                            popupWindowB.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                        } else if (modeSwitch == 0) {
                            if (null != popupWindowA) {
                                popupWindowA.dismiss();
                                popupWindowA = null;
                            }
                            popupWindowA = com.dd2007.app.ijiujiang.view.planA.popupwindow.AnewLoginPopups.getInstance(activity, stringName);
                            popupWindowA.setClippingEnabled(false);
                            popupWindowA.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.i("rwlll--im  在其它终端登录:  " + e.toString());

                    }
                }

        }

    };
    /**
     * Re-login popups kept per style so the handler can dismiss the previous one before showing a
     * new one.
     */
    AnewLoginPopups popupWindowB;
    com.dd2007.app.ijiujiang.view.planA.popupwindow.AnewLoginPopups popupWindowA;

    /**
     * Called once in onCreate; must return a non-null presenter, because attachView is called on
     * the result right away.
     */
    protected abstract T createPresenter();


    /**
     * Called by setView after ButterKnife binding and initViews, so listeners can use views that
     * are already set up.
     */
    protected abstract void initEvents();

    /**
     * Called by setView after the subclass layout has been inflated and bound.
     */
    protected abstract void initViews();

    WindowManager.LayoutParams mLayoutParams;
    WindowManager mWindowManager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.create = System.currentTimeMillis();
        // Enter animation pair; onLeftButtonClick plays the matching exit animation.
        overridePendingTransition(R.anim.app_enter, R.anim.app_enter_finish);
        // android 8.0的时候，透明主题的activity不能锁定方向，在锁定前判断是不是透明主题，如果是透明的，就不进行方向锁定
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !isTranslucentOrFloating()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // With 0 the call takes the branch that sets the light-status-bar flag, giving dark status
        // icons on API 23 and above.
        setStateBarTextColor(0);
        // The base layout must be set before the findViewById calls below; subclasses add their
        // content later through setView, not through setContentView.
        setContentView(R.layout.activity_base);
        // The simple class name doubles as the OkHttp request tag that onDestroy cancels, so
        // requests meant to be cancelled with this screen must use it as their tag.
        ClassName = getClass().getSimpleName();
        layout_content = (LinearLayout) findViewById(R.id.content_container);
        btnRight = (Button) findViewById(R.id.btnRight);
        btnLeft = (Button) findViewById(R.id.btnLeft);
        btnLeft2 = (Button) findViewById(R.id.btnLeft2);
        top_bar = findViewById(R.id.included_top_bar);
        rvHeader = findViewById(R.id.rv_header);
        mPresenter = createPresenter();
        mPresenter.attachView(this);


        setSwipLayoutParams();
        // EventBus throws when one subscriber registers twice, so the check guards against a
        // second registration on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

    }

    private void setSwipLayoutParams() {
        mSwipeBackLayout = getSwipeBackLayout();
        // Only a swipe from the left edge closes the page.
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so that no event handler runs while the screen is being torn down.
        EventBus.getDefault().unregister(this);
        destoryProgressDailog();
        if (isBackNet){
            OkHttpUtils.getInstance().cancelTag(ClassName);
        }
        hideProgressBar();
        super.onDestroy();
    }

    /**
     * Dismisses the HUD style chosen by modeSwitch: 0 is plan A and any other value is plan B. A
     * NullPointerException from dismiss, for example when nothing was shown, is caught and logged
     * so onDestroy still completes.
     */
    private void destoryProgressDailog() {
        try {
            if (AppConfig.modeSwitch == 0) {
                KprogresshudUtilsPlanA.dismiss();
            } else {
                KprogresshudUtilsPlanB.dismiss();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 版本更新需要显示的界面  和 下载完成弹窗
     */
     @Subscribe(threadMode = ThreadMode.MAIN)
     public void downloadService(DownloadService downloadService) {
     // Only a successful download opens an update screen; a failed one does nothing. The plan A or
     // plan B update activity gets the file path and the dialog type 20000. A modeSwitch other
     // than 0 or 1 opens nothing.
     String file_path = downloadService.getFilePath();
         boolean success = downloadService.isSuccess();
         if (success) {
             int modeSwitch = AppConfig.modeSwitch;
             if (modeSwitch == 0) {
                 startActivity(new Intent(this, UpdateTranparentBg.class)
                         .putExtra("file_path", file_path)
                         .putExtra("type_dialog", 20000)
                 );

             } else if (modeSwitch == 1) {
                 startActivity(new Intent(this, com.dd2007.app.ijiujiang.MVP.planB.activity.UpdateTranparentBg.class)
                         .putExtra("file_path", file_path)
                         .putExtra("type_dialog", 20000));

             }
         }
     }

    protected void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * Extras from the bundle are merged into the intent at the top level; a null bundle starts the
     * activity with no extras.
     */
    protected void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Replaces whatever is inside the content container with the inflated layout, filling it both
     * ways. content stays null until this runs, and setRightTextColor, setStatusColor and
     * setTitleColor dereference it, so they must only be called afterwards. Binding and the two
     * init callbacks run even when the container is missing.
     */
    protected void setView(int id) {
        if (layout_content != null) {
            content = (ViewGroup) View.inflate(this, id, null);
            layout_content.removeAllViews();
            layout_content.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    /**
     * true hides the bar with GONE, so it takes no space and content moves up; false shows it.
     */
    protected void hideTopBar(boolean flag) {
        if (!flag) {
            top_bar.setVisibility(View.VISIBLE);
        } else {
            top_bar.setVisibility(View.GONE);
        }
    }

    protected void showShortToast(int msg) {
        ToastUtils.showShort(getString(msg));
    }

    protected void showShortToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showLongToast(int msg) {
        ToastUtils.showLong(getString(msg));
    }

    public void showLongToast(String msg) {
        ToastUtils.showLong(msg);
    }

    /**
     * Unlike the two-argument form, the bundle is nested under the single extra key name, so the
     * target reads it with getBundleExtra(name) rather than from the top-level extras.
     */
    protected void startActivity(Class<?> clazz, @NonNull Bundle bundle, @NonNull String name) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        intent.putExtra(name, bundle);
        startActivity(intent);
    }

    protected void startActivity(String action) {
        startActivity(action, null);
    }

    /**
     * Implicit intent built from the action alone; with no matching activity, startActivity throws
     * ActivityNotFoundException.
     */
    protected void startActivity(String action, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables, unlike the
     * intrinsic-bounds variant, draws nothing without bounds. The image goes to the left of the
     * button text.
     */
    public void setLeftButtonImage(int imageId) {
        Drawable drawable = getResources().getDrawable(imageId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        btnLeft.setCompoundDrawables(drawable, null, null, null);
    }

    public void setLeftButton2Image(int imageId) {
        Drawable drawable = getResources().getDrawable(imageId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        btnLeft2.setCompoundDrawables(drawable, null, null, null);
    }

    public void setLeftButtonText(String text) {
        // Concatenating with an empty string turns a null argument into the text "null" rather
        // than failing.
        btnLeft.setText("" + text);
    }

    public void setLeftButtonText(int id) {
        btnLeft.setText(id);
    }

    public void setRightButtonImage(int imageId) {
        Drawable drawable = getResources().getDrawable(imageId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Image on the right side of the right button.
        btnRight.setCompoundDrawables(null, null, drawable, null);
    }

    public void setRightButtonText(String text) {
        btnRight.setText("" + text);
    }

    public String getRightButtonText() {
        // Text with surrounding whitespace trimmed, so callers can compare it with fixed labels.
        return btnRight.getText().toString().trim();
    }

    public void setRightTextColor(int color) {
        // Takes a color resource id, not a color value; content must already be set by setView.
        if (btnRight != null)
            btnRight.setTextColor(content.getResources().getColor(color));
    }

    public void setRightButtonText(int id) {
        btnRight.setText(id);
    }

    public void setTopTitle(String text) {
        if (tvTitle != null)
            tvTitle.setText("" + text);
    }

    /**
     * Limits the title width in ems; longer text is cut off by TextView.
     */
    public void setTopTitleMax(int maxLength) {
        if (tvTitle != null)
            tvTitle.setMaxEms(maxLength);
    }

    public void setTopTitle(int id) {
        // Unlike the String overload, no null check, so tvTitle must already be bound.
        tvTitle.setText(id);
    }

    public void setTopTitleImage(int imageId) {
        if (tvTitle != null) {
            Drawable drawable = getResources().getDrawable(imageId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, drawable, null);
        }
    }
    /**
     * Resizes the SysStatusBar view to the status bar's height so it pushes the layout below the
     * status area. Only the height matters here; the activity argument is not read.
     */
    public void setStatusbar(Activity activity) {

        //兼容高度
        View view = findViewById(R.id.SysStatusBar);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = BarUtils.getStatusBarHeight();
        view.setLayoutParams(layoutParams);
    }
    /**
     * Compares the argument with the resource id R.color.white: a match keeps light status icons,
     * and any other value asks for dark icons. Below API 23 only Flyme 4 or later is handled,
     * through the vendor flag.
     */
    private void setStateBarTextColor(int type) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            Window window = getWindow();
            if (type == R.color.white) {
                //内容延伸到状态栏，状态栏浅色图标
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                //内容延伸到状态栏，状态栏深色图标
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (isFlymeV4OrAbove()) {
            //魅族，设置文字颜色后，直接设置，无需另起一行
            setFlymeUI(true);//false 白色  true 黑色图标
        }

    }
    private static boolean isFlymeV4OrAbove() {
        String sysVer = Build.DISPLAY;
        if (!TextUtils.isEmpty(sysVer) && sysVer.contains("Flyme")) {
            for (String str : sysVer.split(" ")) {
                if (str.matches("^[4-9]\\.(\\d+\\.)+\\S*")) {//匹配 4.x 及以上的版本号
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Reads the static bit value and the per-window meizuFlags field by reflection, sets or clears
     * that bit, and writes the attributes back. On systems without these fields the exception is
     * caught and logged, so the call does nothing there.
     */
    public void setFlymeUI(boolean dark) {
        try {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setStatusColor(int color) {
        // Colors the whole top bar from a color resource id, resolved through content, so setView
        // must have run.
        top_bar.setBackgroundColor(content.getResources().getColor(color));
    }

    @Override
    public void setTitleColor(int color) {
        if (tvTitle != null)
            tvTitle.setTextColor(content.getResources().getColor(color));
    }

    /**
     * Single click router for the shared top bar; subclasses override the onXxxClick hooks instead
     * of this method.
     */
    public void onTopMenuClick(View v) {
        switch (v.getId()) {
            case R.id.tvTitle:
                onTitleClick(v);
                break;
            case R.id.btnLeft:
                onLeftButtonClick(v);
                break;
            case R.id.btnLeft2:
                onLeftButton2Click(v);
                break;
            case R.id.btnRight:
                onRightButtonClick(v);
                break;
            // A reminder tap opens the web page only when jump data exists and allows a jump. It
            // then falls through to the close case, so the banner is hidden whether or not a page
            // opened.
            case R.id.ll_base_page_reminder:
                if (ObjectUtils.isNotEmpty(appJumpMapDTO)) {
                    if (appJumpMapDTO.isJump()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("wy_url", appJumpMapDTO.getUrl());
                        startActivity(WebWYActivity.class, bundle);
                    }
                }
                // 跳转后继续执行关闭提醒
            case R.id.view_base_page_reminder_close:
                ll_base_page_reminder.setVisibility(View.GONE);
                break;
        }
    }


    public void onTitleClick(View v) {

    }

    public void onRightButtonClick(View v) {

    }

    /**
     * Default back action: finish with the exit animation. onBackPressed calls this with a null
     * view, so overrides must not depend on v.
     */
    public void onLeftButtonClick(View v) {
        finish();
        overridePendingTransition(0, R.anim.app_exit_finish);
    }

    public void onLeftButton2Click(View v) {
        finish();
        overridePendingTransition(0, R.anim.app_exit_finish);
    }

    @Override
    public void onBackPressed() {
        // Back presses go through onLeftButtonClick, so overriding that method also changes what
        // the system back key does.
        onLeftButtonClick(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so the analytics session covers only the time the page is visible.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        //检查网络
        boolean connected = NetworkUtils.isConnected();
        hasNetWork(connected);

    }

    @Override
    public void onRefreshError() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Requests the page reminder for the selected house's project. It returns without a request
     * when no house is selected or the house has no projectId. Failures are ignored, so the banner
     * keeps its current state.
     */
    public void getNoticeStatus() {


        GetBuilder okHttpGet = BaseApplication.getInstance().getOkHttpGet();
        UserHomeBean.DataBean homeBean = BaseApplication.getHomeDetailBean();
        if (ObjectUtils.isEmpty(homeBean)) {//未选中房屋时不请求
            return;
        } else {
            if (ObjectUtils.isNotEmpty(homeBean.getProjectId())) {
                okHttpGet.addParams("projectId", homeBean.getProjectId());
            } else {
                return;
            }
        }

        okHttpGet.url(UrlStore.DDY.pageReminder);

        okHttpGet.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                // The banner is hidden when the response is unsuccessful or has no data.
                PageReminderBean pageReminderBean = BaseEntity.parseToT(response, PageReminderBean.class);
                if (pageReminderBean.isSuccess()) {
                    if (ObjectUtils.isNotEmpty(pageReminderBean.getData())) {

                        // With the top bar gone, the banner would sit under the status bar, so its
                        // top margin is set to the status bar height plus 16 pixels.
                        if (top_bar.getVisibility() == View.GONE) {

                            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) ll_base_page_reminder.getLayoutParams();
                            rl.setMargins(0, BarUtils.getStatusBarHeight() + 16, 0, 0);
                            ll_base_page_reminder.setLayoutParams(rl);
                        }

                        String content = pageReminderBean.getData().getContent();
                        String wy_highlightText = "";
                        // The highlight text and jump target are taken only when the jump map has
                        // content; appJumpMapDTO keeps the last value otherwise.
                        if (ObjectUtils.isNotEmpty(pageReminderBean.getData().getAppJumpMap()) && ObjectUtils.isNotEmpty(pageReminderBean.getData().getAppJumpMap().getContent())) {
                            wy_highlightText = pageReminderBean.getData().getAppJumpMap().getContent();
                            appJumpMapDTO = pageReminderBean.getData().getAppJumpMap();
                        }
                        SpannableString spannableString = new SpannableString(content);

                        //提醒内容点击 跳转网页
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {

                                if (ObjectUtils.isNotEmpty(pageReminderBean.getData().getAppJumpMap()) && ObjectUtils.isNotEmpty(pageReminderBean.getData().getAppJumpMap().getUrl())) {
                                    if (pageReminderBean.getData().getAppJumpMap().isJump()) {

                                        Bundle bundle = new Bundle();
                                        bundle.putString("wy_url", pageReminderBean.getData().getAppJumpMap().getUrl());
                                        startActivity(WebWYActivity.class, bundle);
                                        ll_base_page_reminder.setVisibility(View.GONE);
                                    }
                                }

                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                                txt_base_page_reminder_title.setHighlightColor(Color.TRANSPARENT);
                            }


                        }, content.indexOf(content), content.indexOf(content) + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //部分文字变色
                        if (content.indexOf(wy_highlightText) >= 0) {
                            spannableString.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen)), content.indexOf(wy_highlightText),
                                    content.indexOf(wy_highlightText) + wy_highlightText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }

                        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick.
                        txt_base_page_reminder_title.setMovementMethod(LinkMovementMethod.getInstance());
                        txt_base_page_reminder_title.setText(spannableString);
                        ll_base_page_reminder.setVisibility(View.VISIBLE);
                    } else {
                        ll_base_page_reminder.setVisibility(View.GONE);
                    }
                } else {
                    ll_base_page_reminder.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void showProgressBar() {
        if (AppConfig.modeSwitch == 0) {
            KprogresshudUtilsPlanA.show(this);
        } else KprogresshudUtilsPlanB.show(this);
    }

    private void initProgressDailog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this, 0);
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    @Override
    public void showProgressBar(String message) {
        if (AppConfig.modeSwitch == 0) {
            KprogresshudUtilsPlanA.show(this, message);
        } else KprogresshudUtilsPlanB.show(this, message);
    }

    private void initProgressDailog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this, 0);
            mProgressDialog.setMessage(TextUtils.isEmpty(message) ? "加载中，请稍后" : message);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        destoryProgressDailog();
    }

    private ProgressDialog mProgressDialog;

    @Override
    public void showMsg(String msg) {
        // Any loading HUD is dismissed first, so a message also ends the loading state. An empty
        // message shows no toast, but the HUD is still hidden.
        hideProgressBar();
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0);
        if (!TextUtils.isEmpty(msg))
            ToastUtils.showShort(msg);
    }

    @Override
    public void showMsg(int id) {
        // Same as the String version, but with a string resource id.
        hideProgressBar();
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(id);
    }

    @Override
    public void showErrorMsg(String msg) {
        hideProgressBar();
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0);
        if (!TextUtils.isEmpty(msg))
            ToastUtils.showShort(msg);
    }

    @Override
    public void showErrorMessage(String code, String msg) {
        // Maps HTTP-style codes to fixed Chinese messages. "400" keeps the caller's message,
        // "92102003" shows nothing, and any other code, for example "418", becomes the
        // unknown-error text. An empty or null code shows no toast at all.
        if (ObjectUtils.isNotEmpty(code)) {
            switch (code) {
                case "400":
                    break;
                case "403":
                    msg = "你的访问已被拒绝";
                    break;
                case "404":
                    msg = "网络资源找不到";
                    break;
                case "500":
                    msg = "服务器发生错误，请联系管理员";
                    break;
                case "502":
                    msg = "网关错误";
                    break;
                case "503":
                    msg = "服务不可用，服务器暂时过载或维护";
                    break;
                case "504":
                    msg = "网关超时";
                    break;
                case "92102003":
                    return;
                default:
                    msg = "未知错误";
                    break;
            }
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void back() {
        finish();
    }

    /**
     * 需要重新登录时的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void anewLoginData(String stringName) {
        if ("ImAnewLogin".equals(stringName)) {
            startLogin("账号因在其他设备登录，请重新登录");
        } else if ("refreshExpiresTime".equals(stringName)) {
            startLogin("由于您长时间未使用，为保护您的账号安全，请您重新登录");
        }
    }


    @Override
    public void startLogin(String stringName) {
        this.stringName = stringName;
        if (BaseApplication.getUser_2() != null) {
            unRegisterPushAlias();
        }
        BaseApplication.getInstance().showTimeOutDialog(stringName);
    }

    private void unRegisterPushAlias() {
        // Deletes the alias under type "userId" for the stored user's id; the result callback
        // ignores the outcome.
        PushAgent mPushAgent = PushAgent.getInstance(BaseApplication.getContext());
        mPushAgent.deleteAlias(BaseApplication.getUser_2().getUserId(), "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });
    }

    /**
     * 网络的状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent networkChangeEvent) {
        boolean connected = networkChangeEvent.isConnected;
        hasNetWork(connected);

    }

    /**
     * Shows the no-network tip only when checking is enabled and the tip view exists; disabling
     * checks leaves the tip in whatever state it was last set to.
     */
    private void hasNetWork(boolean connected) {
        if (isCheckNetWork()) {
            if (ObjectUtils.isNotEmpty(tvNetworkTip)) {
                if (connected) {
                    if (tvNetworkTip != null) {
                        tvNetworkTip.setVisibility(View.GONE);
                    }
                } else {
                    //显示无网络提示
                    if (tvNetworkTip != null) {
                        tvNetworkTip.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    public boolean isCheckNetWork() {
        return mCheckNetWork;
    }

    /**
     * Pages that must not show the no-network tip set this to false before onResume runs.
     */
    public void setCheckNetWork(boolean isCheckNetWork) {
        this.mCheckNetWork = isCheckNetWork;
    }

    /**
     * 锁定字体大小不随系统设置变化，并做屏幕密度适配
     */
    @Override
    public Resources getResources() {
        // Any system font scale, such as 1.3, is reset to 1.0 on this Resources object, so text
        // sizes ignore the user's font setting.
        final Resources res = super.getResources();
        if (res != null) {
            Configuration configuration = res.getConfiguration();
            if (configuration != null && configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f;
                res.updateConfiguration(configuration, res.getDisplayMetrics());
            }
            // The density conversion is run through the UI thread helper, because getResources can
            // be called from any thread.
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AutoSizeCompat.autoConvertDensityOfGlobal(res);
                }
            });

        }

        return res;
    }


    @Override
    public void showOpenDoorProgressBar(int uid) {

        if (AppConfig.modeSwitch == 0) {
            KprogresshudUtilsPlanA.showOpeningDoor(this, uid);
        } else KprogresshudUtilsPlanB.showOpeningDoor(this, uid);
    }

    @Override
    public void showOpenDoorProgressBar(int uid, String message) {

        if (AppConfig.modeSwitch == 0) {
            KprogresshudUtilsPlanA.showOpeningDoor(this, uid, message);
        } else KprogresshudUtilsPlanB.showOpeningDoor(this, uid, message);
    }

    @Override
    public void hideOpenDoorProgressBar(boolean success) {
        if (AppConfig.modeSwitch == 0) {
            KprogresshudUtilsPlanA.dismissOpenDooeDialog(success);
        } else KprogresshudUtilsPlanB.dismissOpenDooeDialog(success);
    }

    /**
     * false keeps this page's tagged requests alive after onDestroy; the default true cancels
     * them.
     */
    public void setBackNet(boolean mCheckNet) {
        this.isBackNet = mCheckNet;

    }


    /**
     * Reads the internal Window styleable array and calls ActivityInfo.isTranslucentOrFloating by
     * reflection. Any failure returns false, so onCreate then locks the orientation.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucentOrFloating;
    }

    @Override
    public void loginPopupwindow() {

        // Clipping is disabled so the guide popup can draw past the screen bounds, including under
        // the status bar.
        PopupWindow popupWindow = new LoginGuidePopups(getContext()).init();
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so each tap is tested once rather than on every move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch lands outside its window
     * rectangle. Example: an EditText at left 40, top 300, size 600 by 100 covers x 40 to 640 and
     * y 300 to 400; a tap at (100, 500) hides the keyboard. The comparisons are strict, so a tap
     * exactly on an edge counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Static helper that hides the keyboard attached to the given field's window; any exception,
     * such as a null field, is caught and logged.
     */
    public static void hideSoftInput(BaseActivity activity, EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null token, meaning the view is not attached to a window, leaves the keyboard untouched.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
