/*
 * Runs the app's launch screen: it restores the stored user, then on first launch shows agreement
 * panels that must be accepted, and otherwise refreshes a soon-to-expire token in a background
 * task first. Both routes reach startLoginOrMain, which reads the cached start-page ads, advances
 * and saves the rotation index, and calls showAd. showAd either shows that cached image with a
 * three-second countdown driven by handler messages 1004 and 101, or asks the splash ad SDK to
 * fetch and show an ad in the container. The cached-ad path leaves through message 101, carrying
 * link extras recorded when the image is tapped. The SDK path leaves through next() or the delayed
 * jump in onNoAD, with canJump shared between the lifecycle methods and next().
 */
package com.dd2007.app.ijiujiang.MVP.base.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.ApiUploadUDP;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.DownloadConfirmHelper;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.tools.SplashZoomOutManager;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Describe:启动页
 */
public class WelcomeActivity extends BaseActivity<WelcomeContract.View, WelcomePresenter> implements WelcomeContract.View,
        SplashADListener {
    /**
     * Cleared in onPause and set at the end of onResume; next() only leaves while it is true, and
     * otherwise sets it so the following onResume finishes the jump.
     */
    public boolean canJump = false;
    boolean hasAd = false;
    /**
     * Stays null until the ad image is tapped; message 101 adds link extras only when it is
     * non-empty.
     */
    private String linkAddress;
    /**
     * The cached ad currently shown, picked in showAd; message 101 reads its link fields.
     */
    AdListResponse.DataBean.AdsenseItemBean adsenseItemBean;
    /**
     * Seconds left on the skip label; starts at 3 and drops by one on each 1004 message.
     */
    private int times = 3;
    /**
     * Handles two message codes on the creating thread's looper: 101 leaves for MainActivity, and
     * 1004 is a one-second countdown tick.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    // Clearing all messages first stops the countdown and drops any pending 101,
                    // so a skip tap followed by the 3000 ms timer starts MainActivity only once.
                    handler.removeCallbacksAndMessages(null);
                    //跳转到页面
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(linkAddress)) {
                        // Type 3 is the same type whose play record showAd reports, so the record
                        // id is passed on to MainActivity as well.
                        if (adsenseItemBean.getAdsenseUpType() == 3) {
                            bundle.putString("putofrecord", adsenseItemBean.getPutofrecord());
                        }
                        // Link types 1, 2 and 3 send the link data id under itemId, shopId or
                        // IntentParameter; any other type sends the raw link address.
                        if (adsenseItemBean.getLinkType() == 1) {
                            bundle.putString("itemId", adsenseItemBean.getLinkDataId());
                        } else if (adsenseItemBean.getLinkType() == 2) {
                            bundle.putString("shopId", adsenseItemBean.getLinkDataId());
                        } else if (adsenseItemBean.getLinkType() == 3) {
                            bundle.putString("IntentParameter", adsenseItemBean.getLinkDataId());
                        } else {
                            bundle.putString("linkAddress", adsenseItemBean.getLinkAddress());
                        }
                    }
                    startActivity(MainActivity.class, bundle);
                    finish();
                    break;
                case 1004://倒计时
                    // Trace: showAd shows "3s跳过"; ticks at 1 s and 2 s show 2 and 1; the third
                    // tick reaches 0, shows "跳过" and stops rescheduling.
                    times--;
                    if (times > 0) {
                        tvSkip.setText(times + "s跳过");
                        handler.sendEmptyMessageDelayed(1004, 1000);
                    } else {
                        tvSkip.setText("跳过");
                    }
                    break;
                default:
                    break;
            }
        }
    };
    @BindView(R.id.iv_adHome)
    ImageView ivAdHome;
    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.txt_protocol)
    TextView txt_protocol;
    @BindView(R.id.txt_protocol2)
    TextView txt_protocol2;
    @BindView(R.id.rl_xieyibg)
    View rl_xieyibg;
    @BindView(R.id.ll_privacy)
    LinearLayout ll_privacy;
    @BindView(R.id.ll_privacy2)
    LinearLayout ll_privacy2;

    private SplashAD splashAD;


    private boolean loadAdOnly = false;
    private boolean isZoomOut = false;
    private boolean needStartDemoList = true;

    /**
     * Minimum time in ms the screen stays up when the SDK reports no ad, counted from
     * fetchSplashADTime.
     */
    private int minSplashTimeWhenNoAD = 5000;
    private long fetchSplashADTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_welcome);
        setStatusbar(this);
        // Swipe-back is disabled so the launch screen cannot be dismissed by gesture.
        mSwipeBackLayout.setEnableGesture(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the screen as not in the foreground, so an ad dismissal while away only arms the
        // jump instead of leaving.
        canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // True here only if next() ran while paused, so the deferred jump is completed on return.
        if (this.canJump) {
            next();
        }
        this.canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending ticks, jumps and the onNoAD runnable, which all run on this handler, so
        // none fire after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter(ClassName, false);
    }


    @Override
    protected void initViews() {
        hideTopBar(true);
        // A stored user is pushed into BaseApplication before any token check, which reads the
        // user back from there.
        UserBean user_3 = ORMUtils.getUserInfo();
        if (ObjectUtils.isNotEmpty(user_3)) {
            BaseApplication.setUid(user_3.getUid());
            BaseApplication.setUser(user_3);
            ORMUtils.saveUserInfo(user_3);
        }
        // The first launch shows the agreement overlay and waits for a consent tap; the ad flow
        // starts only from onViewClicked.
        if (DDSP.getIsFirstGo()) {//首次进入启动页，需要同意协议
            rl_xieyibg.setVisibility(View.VISIBLE);
            String txtStr = "我们定制本《爱九江用户协议》及《隐私政策》（点击了解详细内容）以帮助您充分了解，在您使用点都产品和服务的过程中我们会如何收集、使用个人信息、同时我们会采取业界先进的安全措施保护您的信息安全。";
            SpannableString styledText = new SpannableString(txtStr);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (!DoubleClick.isFastClick(widget.getId())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("wy_url", "https://www.app.example/agreement/3.html");
                    startActivity(WebWYActivity.class, bundle);
                }
            };
            ClickableSpan serviceSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (!DoubleClick.isFastClick(widget.getId())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("wy_url", "https://www.app.example/agreement/2.html");
                    startActivity(WebWYActivity.class, bundle);
                }
            };
            // Span ends come from the literal's length: "《隐私政策》" is 6 characters and "《爱九江用户协议》"
            // is 9, so each span covers the whole bracketed title.
            styledText.setSpan(clickableSpan, txtStr.indexOf("《隐私政策》"), txtStr.indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), txtStr.indexOf("《隐私政策》"), txtStr.indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            styledText.setSpan(serviceSpan, txtStr.indexOf("《爱九江用户协议》"), txtStr.indexOf("《爱九江用户协议》") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), txtStr.indexOf("《爱九江用户协议》"), txtStr.indexOf("《爱九江用户协议》") + 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            txt_protocol.setMovementMethod(LinkMovementMethod.getInstance());
            txt_protocol.setText(styledText);

            String txtStr2 = "我们深知个人信息对您的重要性，我们将按照法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。在使用爱九江各项产品或服务前，请您务必同意《爱九江用户协议》及《隐私政策》。若您仍不同意本隐私政策，很遗憾我们将无法为您提供服务。";
            SpannableString styledText2 = new SpannableString(txtStr2);
            // The same two click spans are reused on the second text, so both panels open the same
            // agreement pages.
            styledText2.setSpan(clickableSpan, txtStr2.indexOf("《隐私政策》"), txtStr2.indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), txtStr2.indexOf("《隐私政策》"), txtStr2.indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            styledText2.setSpan(serviceSpan, txtStr2.indexOf("《爱九江用户协议》"), txtStr2.indexOf("《爱九江用户协议》") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), txtStr2.indexOf("《爱九江用户协议》"), txtStr2.indexOf("《爱九江用户协议》") + 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            txt_protocol2.setMovementMethod(LinkMovementMethod.getInstance());
            txt_protocol2.setText(styledText2);
        } else {//不是首次进入  就判断下token需要刷新不
            ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() {
                    try {
                        // Any exception in this block, such as a missing user or expiry time, is
                        // swallowed and the task still returns, so startLoginOrMain runs either
                        // way.
                        String expires_time = BaseApplication.getUser_2().getExpiresTime();
                        long millis2 = TimeUtils.string2Millis(expires_time);
                        long now = System.currentTimeMillis();
                        long sub = millis2 - now;
                        // 23 hours is 82,800,000 ms; an expiry 20 hours away gives 72,000,000 and
                        // triggers a refresh, while 30 hours away does not.
                        if (sub < 1000 * 60 * 60 * 23) {//小于23小时就刷新
                            int refreshType = BaseApplication.getInstance().refreshToken();
                            // Only non-zero results are reported, with the legend of result codes
                            // sent alongside the value.
                            if (refreshType != 0) {
                                Map<String, String> data = new LinkedHashMap<>();
                                data.put("message", "启动页刷新token 结果 refreshType-- " + refreshType);
                                data.put("refreshType", "0 刷新新的token" +
                                        "  1  重复请求" +
                                        "  2 请求结果异常" +
                                        "  3  未登录 没有用户信息" +
                                        "  4 刷新token 过期" +
                                        "  5  其他未知原因");
                                ApiUploadUDP.getInstance().udpClient(data);
                            }
                        }
                    } catch (Exception e) {
                    }
                    return true;
                }

                @Override
                public void onSuccess(Object result) {
                    // Runs after the background task, whether or not a refresh happened.
                    startLoginOrMain();
                }
            });
        }
    }

    @Override
    protected void initEvents() {
        // Sets the location flag on the first pass; later launches find it already set.
        if (!DDSP.getIsLocation()) {
            DDSP.setIsLocation(true);
        }
    }


    /**
     * 广告
     *
     * @param list
     * @param index
     */
    public void showAd(List<AdListResponse.DataBean.AdsenseItemBean> list, int index) {
        // A null or empty list goes to the SDK branch instead of the cached image.
        if (list != null && !list.isEmpty()) {
            hasAd = true;
            ivAdHome.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
            // The index must be in range for the list; startLoginOrMain wraps it to 0 when it
            // passes the end.
            adsenseItemBean = list.get(index);
            if (adsenseItemBean.getAdsenseUpType() == 3) {//上报投放记录
                // Type 3 ads report a play record with the fixed value "2" each time they are
                // shown.
                mPresenter.addPalyAndConsumptionByApp(adsenseItemBean.getPutofrecord(), "2");
            }
            RequestOptions options = new RequestOptions();
            Glide.with(this).load(adsenseItemBean.getUrl()).apply(options).into(ivAdHome);
            // hasAd was set just above, so the countdown always starts on this path.
            if (hasAd) {
                tvSkip.setText(times + "s跳过");
                handler.sendEmptyMessageDelayed(1004, 1000);
            }
            // The jump is scheduled at 3000 ms, matching the third countdown tick.
            handler.sendEmptyMessageDelayed(101, 3000);
        } else {
            //展开广告页
            container.setVisibility(View.VISIBLE);
            // This activity is the listener, so the SDK's callbacks below drive the rest of this
            // path.
            fetchSplashAD(this, container, tvSkip, "YOUR_SPLASH_POS_ID", this, 0);
        }
    }

    /**
     * 读取缓存的启动页广告，轮换下标后展示
     */
    private void startLoginOrMain() {
        String homeAdsenseData = DDSP.getHomeAdsenseData();
        try {
            if (!TextUtils.isEmpty(homeAdsenseData)) {
                AdListResponse adListResponse = BaseEntity.parseToT(homeAdsenseData, AdListResponse.class);
                if (ObjectUtils.isNotEmpty(adListResponse) && ObjectUtils.isNotEmpty(adListResponse.getData())) {
                    AdListResponse.DataBean data = adListResponse.getData();
                    if (data != null) {
                        // Rotation trace: a stored index of 2 with 3 ads gives 3, which wraps to
                        // 0; with an empty list any index wraps to 0 and showAd falls back to the
                        // SDK.
                        List<AdListResponse.DataBean.AdsenseItemBean> adsenseList = data.getAdsensePositionStartPage();
                        int startPageIndex = data.getStartPageIndex();
                        int index = startPageIndex + 1;
                        if (index >= adsenseList.size()) {
                            index = 0;
                        }
                        data.setStartPageIndex(index);
                        adListResponse.setData(data);
                        // Saving the advanced index back means the next launch shows the following
                        // ad.
                        DDSP.saveHomeAdsenseData(GsonUtils.getInstance().toJson(adListResponse));
                        showAd(adsenseList, index);
                    } else {
                        showAd(new ArrayList<>(), 0);
                    }
                } else {
                    showAd(new ArrayList<>(), 0);
                }
            } else {
                showAd(new ArrayList<>(), 0);
            }
        } catch (Exception e) {
            // Any parse failure, including a missing ad list, falls back to the SDK ad.
            showAd(new ArrayList<>(), 0);
        }
    }


    @OnClick({R.id.iv_adHome, R.id.tv_skip, R.id.txt_finish, R.id.txt_finish2, R.id.txt_consent, R.id.txt_consent2})
    public void onViewClicked(View view) {
        // The click is ignored when DoubleClick.isFastClick returns false for this view id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_adHome://点击广告
                // Tapping only records the link; the jump still waits for message 101 from the
                // skip button or the timer.
                if (adsenseItemBean != null) {
                    if (adsenseItemBean.getLinkType() == 1) {//详情
                        linkAddress =adsenseItemBean.getLinkDataId();
                    } else if (adsenseItemBean.getLinkType() == 2) {//门店
                        linkAddress =adsenseItemBean.getLinkDataId();
                    } else if (adsenseItemBean.getLinkType() == 3) {
                        linkAddress =adsenseItemBean.getLinkDataId();
                    } else {//用户输入的点击跳转的url
                        // For other link types, an empty address leaves linkAddress unchanged.
                        if (!TextUtils.isEmpty(adsenseItemBean.getLinkAddress())) {
                            linkAddress =adsenseItemBean.getLinkAddress();
                        }
                    }
                }
                break;
            case R.id.tv_skip://点击跳过 或者自动消失
                handler.sendEmptyMessage(101);
                break;
            case R.id.txt_finish://隐私政策不同意
                // The first refusal swaps in the second privacy panel instead of leaving.
                ll_privacy.setVisibility(View.GONE);
                ll_privacy2.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_finish2://最后离开
                AppUtils.exitApp();
                break;
            case R.id.txt_consent://同意
            case R.id.txt_consent2://同意
                // Consent hides the overlay and starts the ad flow directly, skipping the token
                // check used on later launches, and the push SDK is initialized only after
                // consent.
                rl_xieyibg.setVisibility(View.GONE);
                startLoginOrMain();
                DDSP.setIsFirstGo(false);
                //初始化推送
                BaseApplication.getInstance().initPushSDK();
                break;
            default:
                break;
        }
    }


    /**
     * 拉取开屏广告
     *
     * @param activity      展示广告的activity
     * @param adContainer   展示广告的大容器
     * @param skipContainer 自定义的跳过按钮（未使用）
     * @param posId         广告位ID
     * @param adListener    广告状态监听器
     * @param fetchDelay    拉取广告的超时时长（未使用）
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                               String posId, SplashADListener adListener, int fetchDelay) {
        // Recorded so onNoAD can measure how long the failed fetch took.
        fetchSplashADTime = System.currentTimeMillis();
        splashAD = new SplashAD(activity, posId, adListener);
        // With loadAdOnly false, the ad is fetched and shown in the container in one call.
        if (loadAdOnly) {
            splashAD.fetchAdOnly();
        } else {
            splashAD.fetchAndShowIn(adContainer);
        }
    }

    private void next() {
        // Called from onADDismissed; if the screen is paused it only sets canJump and leaves the
        // jump to onResume.
        if (this.canJump) {
            if (this.needStartDemoList) {
                Log.i("AD_DEMO", "zoomOut isZoomOut:" + this.isZoomOut);
                if (this.isZoomOut) {
                    // In zoom-out mode the splash ad and the container's first child are handed to
                    // SplashZoomOutManager before MainActivity starts.
                    SplashZoomOutManager.getInstance().setSplashInfo(splashAD, this.container.getChildAt(0), getWindow().getDecorView());
                }
                this.startActivity(new Intent(this, MainActivity.class));
            }
            this.finish();
            // The transition animation is turned off only in zoom-out mode.
            if (isZoomOut) {
                overridePendingTransition(0, 0);
            }
        } else {
            this.canJump = true;
        }
    }

    @Override
    public void onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        // A dismissed SDK ad goes through next() so the jump respects the foreground check.
        this.next();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(),
                error.getErrorMsg()));
        /** 如果加载广告失败，则直接跳转 */
        long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;//从拉广告开始到onNoAD已经消耗了多少时间
        // Example: a failure after 1200 ms waits another 3800 ms; a failure after 6000 ms jumps at
        // once.
        long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD
                - alreadyDelayMills;//为防止加载广告失败后立刻跳单页的情况，保证最少的闪屏时长
        // Posted on the shared handler, so onDestroy cancels it along with the other messages.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, shouldDelayMills);
    }


    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent");
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
    }

    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "SplashADExposure");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        Log.i("AD_DEMO", "SplashADFetch expireTimestamp: " + expireTimestamp + ", eCPMLevel = " + splashAD.getECPMLevel());
        Log.d("rwllll", "onADLoaded: USE_CUSTOM_DIALOG");
        // The custom download-confirm listener is attached only when DownloadConfirmHelper enables
        // it.
        if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
            splashAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the Home key event here instead of passing it to the base class.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
