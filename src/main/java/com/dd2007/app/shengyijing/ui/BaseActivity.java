/*
 * Base activity that prepares the window: the soft keyboard stays hidden, the screen is locked to
 * portrait, and the status bar is transparent with content laid out under it. It then inflates the
 * subclass layout, creates a progress HUD and wires the shared title bar, and only then calls
 * initUiAndListener followed by initData. Subscriptions added through addSubscription are
 * collected in one CompositeSubscription that is unsubscribed in onDestroy. A rapidly repeated
 * touch is swallowed before it reaches any view. The back key and the left title icon both go
 * through onLeftButtonClick.
 */
package com.dd2007.app.shengyijing.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.utils.FastDoubleClickUtils;
import com.dd2007.app.shengyijing.utils.ScreenUtils;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends RxAppCompatActivity {

    public String TAG = this.getClass().getSimpleName();
    /**
     * Created lazily by addSubscription; stays null when the activity registers nothing.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * Public so subclasses can show and dismiss the same HUD from request callbacks.
     */
    public SVProgressHUD loading;

    /**
     * Title bar views are looked up in loadTitle; each is null when the subclass layout has no
     * view with that id, and the setters below expect those views to exist.
     */
    public ImageView left_title_iv;
    private TextView title_tv;
    public TextView tvRight;
    public ImageView mainIvRight;
    public FrameLayout layoutHeader;

    /**
     * Returns the layout resource id that onCreate passes to setContentView.
     */
    protected abstract int initContentView();

    protected abstract void initData();

    protected abstract void initUiAndListener();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before the layout is inflated; loadTitle then needs the layout in
        // place, and initUiAndListener runs before initData so views exist when loading starts.
        initStatus();
        setContentView(initContentView());
        loading = new SVProgressHUD(this);
        loading.setLoadingListener(new SVProgressHUD.LoadingListener() {
            @Override
            public void onStart() { }

            @Override
            public void onFinish() { }
        });
        loadTitle();
        initUiAndListener();
        initData();
    }

    private void loadTitle() {
        left_title_iv = findViewById(R.id.main_iv_left);
        title_tv = findViewById(R.id.main_tv_title);
        tvRight = findViewById(R.id.main_tv_right);
        mainIvRight = findViewById(R.id.main_iv_right);
        layoutHeader = findViewById(R.id.layout_header);

        // view_add is a spacer given the status bar height on KitKat and later, so header content
        // sits below the bar; on older releases it is hidden.
        View add = findViewById(R.id.view_add);
        if (add != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                add.setVisibility(View.GONE);
            } else {
                add.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
            }
        }

        if (left_title_iv != null) {
            left_title_iv.setOnClickListener(v -> onLeftButtonClick(left_title_iv));
        }
    }

    /**
     * Default action finishes the activity; because the back key and the left icon both land here,
     * overriding it changes both.
     */
    public void onLeftButtonClick(View v) {
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Passes null, so overrides must not rely on the view argument.
        onLeftButtonClick(null);
    }

    private void initStatus() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// 不自动弹出软键盘
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // From Lollipop the layout extends under the status bar, which is made transparent; older
        // releases keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //透明状态栏
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * String overload that writes to the title bar TextView rather than the window title; String
     * arguments resolve to it before Activity.setTitle(CharSequence).
     */
    public void setTitle(String title) {
        title_tv.setText(title);
    }

    public void setTvRight(String rightStr){
        // Null or empty text hides the right-hand text instead of showing it blank.
        if (TextUtils.isEmpty(rightStr)){
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(rightStr);
        }
    }

    public void setTvRightImg(int pic){
        mainIvRight.setVisibility(View.VISIBLE);
        mainIvRight.setImageDrawable(getResources().getDrawable(pic));
    }

    public void setTvRightColor(int color){
        tvRight.setTextColor(getResources().getColor(color));
    }

    protected void startActivity(Class<? extends BaseActivity> claz) {
        Intent intent = new Intent();
        intent.setClass(BaseActivity.this, claz);
        this.startActivity(intent);
    }

    /**
     * Accepts any class, unlike the single-argument form; null extras are simply not attached.
     */
    protected void startActivity(Class<?> claz, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(BaseActivity.this, claz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancels every request added through addSubscription so their callbacks do not reach a
        // destroyed activity.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked; when the utility reports a quick repeat the event is
        // consumed and never dispatched to the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (FastDoubleClickUtils.isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The composite is created on first use; in RxJava a CompositeSubscription that is already
     * unsubscribed cancels anything added later at once.
     */
    protected void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }
}
