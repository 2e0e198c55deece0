/*
 * Drives the home tab of the main screen: a header with the selected house, a banner or fallback
 * ad pager, a property-service grid, a message ticker, activity shortcuts and shop category tabs.
 * The presenter fetches data and calls back through the view methods (setHomeList, saveHomeAd,
 * setMessages, showWyTopModel, initShopsViewPage). Those methods rebuild their widgets and child
 * fragments from scratch each time. The selected home id, kept in oldHomeID and switched through
 * setHomeBeanid, decides which home-bound content is reloaded when the tab is shown again, after a
 * re-login event or on pull-to-refresh. When the banner list comes back empty, a native express ad
 * batch is loaded and paged by a self-rescheduling Handler message.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.base.SwitchActivity;
import com.dd2007.app.ijiujiang.MVP.base.main.MainContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_introduce.AuthenticationIntroduceActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.idcard.UserIDCardMendActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList.ConversationListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.message.message_inform.MsgGoToPath;
import com.dd2007.app.ijiujiang.MVP.planB.activity.scan.ScanActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.search.SearchActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.housekeeping.HousekeepingActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.local_Live.LocalLiveActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListMainHomeActivityModuleAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerNoTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_shops.MainHomeShopsFragment;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_topwy.MainHomeTopWyFragment;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_door_new.MainSmartDoorNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_recharge.MainSmartRechargeActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntentParameterBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.HomeADTopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MyLocksResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesDDYHomeResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.CostomTwoOrThreeItemDecoration;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.tools.ui.BannerGlideImageLoader;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.UserHomeErrorDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.UserHomeNullDialog;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.MainHomeHousesPopup;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.UserIDAuthenticationDialog;
import com.dd2007.app.ijiujiang.view.view.WrapContentHeightViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.lzf.easyfloat.EasyFloat;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the MVP view, the fragment is the listener for the auth and home dialogs, for the native
 * express ad loader and for pull-to-refresh, so those callbacks arrive as methods on this class.
 */
public class NewMainHomeFragment extends BaseFragment<NewMainHomeContract.View, NewMainHomePresenter> implements NewMainHomeContract.View, DDialog.OnClickListener, UserIDAuthenticationDialog.DialogClickListener, UserHomeErrorDialog.DialogClickListener, UserHomeNullDialog.DialogClickListener, NativeExpressAD.NativeExpressADListener, OnRefreshListener {


    public String TAG = "MainHomeTopAdFragment";
    @BindView(R.id.newsBroadcast)
    View newsBroadcast;
    @BindView(R.id.item)
    View item;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_search)
    FrameLayout mIvSearch;
    @BindView(R.id.ll_banner_home)
    LinearLayout llBannerHome;
    @BindView(R.id.activity_module)
    RecyclerView activityModule;
    @BindView(R.id.shops_classification)
    SlidingTabLayout shopsClassification;
    @BindView(R.id.shops_viewPage)
    ViewPager shopsViewPage;
    @BindView(R.id.typeViewpager)
    WrapContentHeightViewPager typeViewpager;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.adViewpager)
    ViewPager adViewpager;
    @BindView(R.id.ll_null_message_hint)
    LinearLayout llNullMessageHint;
    @BindView(R.id.ll_please_log_hint)
    LinearLayout llPleaseLogHint;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.bar_num)
    TextView bar_num;
    @BindView(R.id.mSysStatusBar)
    View mSysStatusBar;
    @BindView(R.id.appBarLayout)
    AppBarLayout  appBarLayout; //导航栏
    @BindView(R.id.tv_login_house)
    TextView tvLoginHouse;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_login_house)
    LinearLayout mRlLoginHouse;
    @BindView(R.id.ll_home_content)
    LinearLayout mLlHomeContent;
    @BindView(R.id.home_smart)
    SmartRefreshLayout home_smart;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rl_xieyibg)
    View rl_xieyibg;
    @BindView(R.id.txt_protocol)
    TextView txt_protocol;

    /**
     * Set in onAttach from the host context; onViewClicked calls it when the user accepts the
     * privacy overlay.
     */
    private CallBackValue callBackValue;
    private Activity mActivity;
    /**
     * Built lazily on the first house-switch tap and reused afterwards, so its dismiss listener is
     * registered only once.
     */
    private MainHomeHousesPopup housesPopup;
    private String address;
    MainContract.View mainView;

    /**
     * The "type" argument is stored in the Bundle, but none of the code shown here reads it back.
     */
    public static NewMainHomeFragment newInstance(String type) {
        NewMainHomeFragment newMainHomeFragment = new NewMainHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        newMainHomeFragment.setArguments(bundle);
        return newMainHomeFragment;
    }

    @Override
    protected NewMainHomePresenter createPresenter() {
        return new NewMainHomePresenter(ClassName, false);
    }

    private List<String> titles;
    List<Integer> imagesBanner = new ArrayList<>();
    private List<HomeADTopListBean.DataBean> bannerList;
    private List<HomeADTopListBean.DataBean.AdsenseItemBean> bannerList2;
    /**
     * Mirrors the last onHiddenChanged value; anewLoginData ignores re-login events while this is
     * true, so a hidden tab does not reload.
     */
    boolean hidden = false;
    List<Fragment> fragments = new ArrayList<>();


    /**
     * The host activity must implement this, because onAttach casts the context to it without a
     * check and a non-implementing host throws ClassCastException there.
     */
    public interface CallBackValue {
        public void SendMessageValue();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Runs on every re-show, and also once from onCreateView with false, so the banner restart
        // and home check happen on first display too.
        if (!hidden) {
            //重新显示时，若MainActivity的悬浮窗已创建但未显示，则将其显示出来
            if (EasyFloat.getFloatView(mActivity, "MainActivity") != null && !EasyFloat.isShow(mActivity, "MainActivity")) {
                EasyFloat.show(mActivity, "MainActivity");
            }

            if (banner != null) {
                banner.startAutoPlay();
                banner2.startAutoPlay();
            }

            // If the stored selected home id still equals oldHomeID, only the cached home list is
            // re-rendered; otherwise oldHomeID is updated and settings and messages are re-queried
            // for the new home, and setHomeBeanid("") reloads the home content.
            String newHomeId = DDSP.getSelectHomeId();
            if (BaseApplication.getUser_2() == null) {
                tvLoginHouse.setText("您好，请登录");
            } else {
                if (!TextUtils.isEmpty(oldHomeID) && oldHomeID.equals(newHomeId)) {
                    if (TextUtils.isEmpty(oldHomeID)) {
                        setHomeBeanid("");
                    }
                    // setHomeList ends in setHomeBean(null), which re-renders the header from the
                    // application-wide home detail bean; if that bean is null, the header falls
                    // back to the "no house" state below.
                    setHomeList(ORMUtils.getHomeList());
                    if (BaseApplication.getHomeDetailBean() == null) {
                        userHouseInfoEmpty(false);
                    }
                } else {
                    oldHomeID = newHomeId;
                    setHomeBeanid("");
                    UserBean user = BaseApplication.getUser_2();
                    if (user != null) {
                        mPresenter.findAppSet();
                        mPresenter.queryUserMessages();
                        EventBus.getDefault().post("refreshNotReadCount");
                    }
                }
            }

        } else {
            // Auto-play is paused while the tab is hidden, and the matching startAutoPlay above
            // resumes it.
            if (banner != null) {
                banner.stopAutoPlay();
                banner2.stopAutoPlay();
            }
        }

    }

    //广告轮播自动翻页
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 105 advances the ad pager to adIndex and then reposts itself after adTime
            // (5000 ms). It loops until removeCallbacksAndMessages clears it in refreshAd or
            // onDestroy. Example with 4 ads: adIndex 3 shows page 3 and becomes 4; on the next
            // tick 4 >= 4 resets it to 0.
            if (msg.what == 105) {
                if (adIndex >= adViewpager.getAdapter().getCount()) {
                    adIndex = 0;
                }
                adViewpager.setCurrentItem(adIndex);
                adIndex++;
                handler.sendEmptyMessageDelayed(105, adTime);

            }
        }
    };
    /**
     * Last home id this tab loaded content for; a difference from DDSP.getSelectHomeId() is what
     * triggers a full reload.
     */
    private String oldHomeID;
    PagerHasTitleFragmentAdapter pagerHasTitlePhoneAdapter;
    /**
     * Index of the shop tab currently styled as selected, or -1 before any tab has been
     * highlighted; setTabTitle uses it to restyle the previous tab.
     */
    private int oldSelect = -1;
    int num = 0;
    private ListMainHomeActivityModuleAdapter activityModuleAdapter;

    /**
     * Number of indicator dots last built; initIndicator compares it with the grid page count and
     * skips the rebuild when they match.
     */
    int fragmentSize = 0;

    /**
     * The dialog is looked up by tag first, so repeated calls do not stack copies. Listener, type
     * and non-cancelable flag are set only on a newly created instance, so a dialog that already
     * exists keeps its earlier type.
     */
    public void showUserDialog(int type) {
        UserIDAuthenticationDialog idAuthenticationDialog = (UserIDAuthenticationDialog) getChildFragmentManager().findFragmentByTag("USER_HOME_NULL_DIALOG");
        if (idAuthenticationDialog == null) {
            idAuthenticationDialog = UserIDAuthenticationDialog.getInstance();
            idAuthenticationDialog.setCancelable(false);
            idAuthenticationDialog.setClickListener(this);
            idAuthenticationDialog.setType(type);
        }
        if (!idAuthenticationDialog.isAdded()) {
            idAuthenticationDialog.show(getChildFragmentManager(), "USER_HOME_NULL_DIALOG");
        }
    }

    @Override
    public void dialogReloadsAuth(int type) {
        // Only type 1 leads to the ID card completion screen; other types do nothing here.
        if (type == 1) {
            startActivity(UserIDCardMendActivity.class);
        }
    }

    private int adWidth;
    private int adHeight;

    @Override
    public void dialogCloseAuth(int type) {
        // Closing a type 1 dialog immediately shows the same dialog again as type 2. The
        // existing-tag lookup in showUserDialog reuses a still-attached instance instead of
        // creating a second one.
        if (type == 1) {
            showUserDialog(2);
        }
    }

    /**
     * Each listener reads its banner's height on the first global layout pass and then removes
     * itself, so it runs only once per view.
     */
    private void initContentHeight() {

        //banner1 load finish
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                int height = banner.getHeight();
                //移除视图监听器
                banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        //banner2 load finish
        banner2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                int height = banner2.getHeight();
                //移除视图监听器
                banner2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


    }

    /**
     * The dismiss is wrapped in a try/catch because dismissing from the child fragment manager can
     * throw IllegalStateException once state is saved; the exception is only logged.
     */
    private void dismissUserHomeErrorDialog() {
        try {
            UserHomeErrorDialog idAuthenticationDialog = (UserHomeErrorDialog) getChildFragmentManager().findFragmentByTag("USER_HOME_ERROR_DIALOG");
            if (idAuthenticationDialog != null)
                idAuthenticationDialog.dismiss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private View parentView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before anything below, since every @BindView field is null
        // until then.
        parentView = inflater.inflate(R.layout.fragment_main_home_new, container, false);
        ButterKnife.bind(this, parentView);

        // oldHomeID is seeded from the stored selection here so that the onHiddenChanged(false)
        // call at the end sees an unchanged home and does not trigger a second reload.
        if (!TextUtils.isEmpty(DDSP.getSelectHomeId())) {
            oldHomeID = DDSP.getSelectHomeId();
        }
        home_smart.setEnableLoadMore(false);
        home_smart.setOnRefreshListener(this);
        initContentHeight();
        // initViews must come before initEvents: initViews creates activityModuleAdapter inside
        // initActivityModule, and initEvents attaches a click listener to that adapter.
        initViews();
        initEvents();
        //吊顶消息
        newsBroadcast.setVisibility(View.VISIBLE);
        item.setVisibility(VISIBLE);
        //已登录则查询房屋
        if (BaseApplication.getUser_2() != null) {
            // A logged-in user triggers a house query right away; the presenter answers through
            // setHomeList or userHouseInfoEmpty.
            mPresenter.findHome();
        }

        // The privacy overlay is shown only while DDSP.getIsFirstGo() is true, and onViewClicked
        // clears that flag when the user accepts.
        if (DDSP.getIsFirstGo()) {
            rl_xieyibg.setVisibility(VISIBLE);
            SpannableString ss = new SpannableString("我们定制本《隐私政策》（点击了解详细内容）以帮助您充分了解，在您使用云邻产品和服务的过程中我们会如何收集、使用个人信息、同时我们会采取业界先进的安全措施保护您的信息安全。");
            // The clickable range 5 to 11 covers exactly the six characters of the bracketed
            // policy title, which begins after the first five characters of the sentence; tapping
            // it opens the policy page in WebWYActivity.
            ss.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("wy_url", "https://www.portal.example/agreement/3.html");
                                    startActivity(WebWYActivity.class, bundle);
                                }
                            }, 5,  11,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The color span computes the same range as the click span: indexOf finds the
            // bracketed title at 5, and adding its length of 6 ends it at 11.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), "我们定制本《隐私政策》（点击了解详细内容）以帮助您充分了解，在您使用云邻产品和服务的过程中我们会如何收集、使用个人信息、同时我们会采取业界先进的安全措施保护您的信息安全。".indexOf("《隐私政策》"),
                    "我们定制本《隐私政策》（点击了解详细内容）以帮助您充分了解，在您使用云邻产品和服务的过程中我们会如何收集、使用个人信息、同时我们会采取业界先进的安全措施保护您的信息安全。".indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Without LinkMovementMethod, the TextView ignores taps on the ClickableSpan.
            txt_protocol.setMovementMethod(LinkMovementMethod.getInstance());//使链接可点击
            txt_protocol.setText(ss);
        }

        // showWyTopModel(null) fills the service grid with the built-in default items before any
        // server response arrives.
        showWyTopModel(null);
        onHiddenChanged(false);
        return parentView;
    }

    /**
     * Handling continues only when DoubleClick.isFastClick returns true for this view id, so taps
     * it rejects are dropped. Accepting hides the overlay, notifies the host and stores the flag
     * so the overlay is not shown again; declining exits the whole app.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.txt_consent:
                rl_xieyibg.setVisibility(View.GONE);
                callBackValue.SendMessageValue();
                DDSP.setIsFirstGo(false);
                break;

            case R.id.txt_finish:
                AppUtils.exitApp();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard avoids the exception EventBus throws when a subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler stops the ad auto-advance loop so it cannot touch adViewpager after
        // destruction; EventBus is unregistered to match the register in onCreate.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reacts only to the "anewLogin" string and only while the tab is visible. The logic matches
     * onHiddenChanged, except that a changed home also triggers findHome so the house list is
     * fetched again after re-login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void anewLoginData(String str) {
        if ("anewLogin".equals(str) && !hidden) {
            String newHomeId = DDSP.getSelectHomeId();
            if (!TextUtils.isEmpty(oldHomeID) && oldHomeID.equals(newHomeId)) {
                if (TextUtils.isEmpty(oldHomeID)) {
                    setHomeBeanid("");
                }
                setHomeList(ORMUtils.getHomeList());
                if (BaseApplication.getHomeDetailBean() == null) {
                    userHouseInfoEmpty(false);
                }
            } else {
                oldHomeID = newHomeId;
                setHomeBeanid("");
                UserBean user = BaseApplication.getUser_2();
                if (user != null) {
                    mPresenter.findHome();
                    mPresenter.findAppSet();
                    mPresenter.queryUserMessages();
                    EventBus.getDefault().post("refreshNotReadCount");
                }
            }

        }
    }

    @Override
    protected void initViews() {
        // titles must be created before initShopsViewPage runs, because that method clears and
        // refills this list.
        setStatusbar(parentView, mActivity);
        titles = new ArrayList<>();
        initActivityModule();
        //店铺分类
        initShopClassificationTablayout();
        //用户已登录且已绑定房屋
        if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2()) && !ORMUtils.getHomeList().isEmpty()) {
            UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();
            //延迟1秒查询消息
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.findAppSet();
                    mPresenter.queryUserMessages();
                    EventBus.getDefault().post("refreshNotReadCount");
                }
            }, 1000);

            // The property update is sent only when the cached home detail has a project id; the
            // map combines home fields with the user's id from the user bean.
            if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2()) && ObjectUtils.isNotEmpty(dataBean) && ObjectUtils.isNotEmpty(dataBean.getProjectId())) {
                Map<String, String> map = new HashMap<>();
                map.put("fullName", dataBean.getFullNameOld());
                map.put("projectId", dataBean.getProjectId());
                map.put("projectName", dataBean.getProjectName());
                map.put("name", dataBean.getName());
                map.put("appUserId", BaseApplication.getUser_2().getDianduyunUserId());
                map.put("spaceLevel", dataBean.getSpaceLevel());
                map.put("personType", dataBean.getPersonType());
                mPresenter.updateProperty(map);
            }
        }

        // An empty id makes setHomeBeanid derive the id from the cached home detail and the
        // current mode, then load or reset the home content.
        setHomeBeanid("");
    }

    @Override
    protected void initEvents() {
        //首页轮播图点击
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // Ignores clicks while no banner data is set, for example while fallback images
                // from setBannerPathError are showing, which have no bannerList entries.
                if (bannerList == null || bannerList.isEmpty()) {
                    return;
                }

                UserBean userBean = BaseApplication.getUser_2();
                if (ObjectUtils.isEmpty(userBean)) {
                    return;
                }
                UserHomeBean.DataBean dataBean = ORMUtils.getSelectedHomeInfo();
                HomeADTopListBean.DataBean adBean = bannerList.get(position);
                // Only ads with a jump URL react. The analytics event uses the ad's own event id
                // when present and a fixed default otherwise, and it is sent only when the user
                // has a user id.
                if (ObjectUtils.isNotEmpty(adBean.getJumpUrl())) {

                    //添加自定义事件
                    if (ObjectUtils.isNotEmpty(userBean.getUserId())) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", userBean.getDianduyunUserId());
                        if (ObjectUtils.isNotEmpty(dataBean)) {
                            map.put("projectId", dataBean.getProjectId());
                        }
                        map.put("dateTime", TimeUtils.getNowString());
                        String param = GsonUtils.getInstance().toJson(map);
                        Map<String, Object> userAddEvent = new HashMap<>();
                        userAddEvent.put("param", param);

                        String eventId = "1edzuseh900k102hn4n653t0kfd";
                        if (ObjectUtils.isNotEmpty(adBean.getEventId())) {
                            eventId = adBean.getEventId();
                        }
                        MobclickAgent.onEventObject(getContext(), eventId, userAddEvent);
                    }

                    // Navigation needs a selected home, because the page URL built below carries
                    // project, property and space ids from it; with no home, the event is still
                    // recorded but nothing opens.
                    if (ObjectUtils.isEmpty(dataBean)) {
                        return;
                    }
                    //跳转网页
                    Bundle bundle = new Bundle();
                    // The target page receives user identity, phone, home ids, app version and the
                    // access token as query parameters appended to the ad's jump URL.
                    StringBuilder url = new StringBuilder(adBean.getJumpUrl() + "?userId=" + userBean.getUserId() + "&phone=" + userBean.getPhone() + "&projectId=" + dataBean.getProjectId() +
                            "&propertyId=" + dataBean.getPropertyId() + "&typeForH5=Android" + "&appType=ZXQ" + "&appVersionName=" + AppUtils.getAppVersionName() + "&mobile=" + userBean.getPhone() +
                            "&appUserId=" + userBean.getDianduyunUserId() + "&appUserName=" + userBean.getDianduyunUserName() + "&spaceId=" + dataBean.getSpaceId() + "&roomName=" + dataBean.getProjectName() +
                            dataBean.getFullName() + "&token=" + userBean.getAccessToken() + "&typeForH5=Android");

                    bundle.putString("wy_url", url.toString());
                    startActivity(WebWYActivity.class, bundle);
                }
            }
        });
        //广告页点击
        banner2.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //各个模块的点击
        activityModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Continues only when DoubleClick.isFastClick accepts this position. A logged-out
                // user gets the login popup instead of a module.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                UserBean userBean = BaseApplication.getUser_2();
                if (userBean == null) {
                    loginPopupwindow();
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put("userId", userBean.getUserId());
                // Positions follow the four images added in initActivityModule. The "type" entries
                // are added only for positions 2 and 3, and any other position shows a coming-soon
                // message. The analytics event after the switch is sent for every accepted click,
                // whatever the position.
                switch (position) {
                    case 0:
                        //智慧门禁
                    {
                        startActivity(MainSmartDoorNewActivity.class);
                    }
                    break;
                    case 1:
                        //能耗管理
                    {
                        startActivity(MainSmartRechargeActivity.class);
                    }
                    break;
                    case 2:
                        //本地生活
                    {
                        map.put("type", "modular019");
                        startActivity(LocalLiveActivity.class);
                    }
                    break;
                    case 3:
                        //家政服务
                    {
                        map.put("type", "modular018");
                        startActivity(HousekeepingActivity.class);
                    }
                    break;
                    default:
                        showMsg("即将上线 敬请期待");
                        break;
                }

                //添加自定义事件
                String param = GsonUtils.getInstance().toJson(map);
                Map<String, Object> userAddEvent = new HashMap<>();
                userAddEvent.put("param", param);
                MobclickAgent.onEventObject(getContext(), "1edzuseh900h102hn4n6312dtb1a", userAddEvent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ticker flips only with more than one message, because flipping a single child would
        // animate it against itself.
        if (msgList != null && msgList.size() > 1) {
            viewFlipper.startFlipping();
        } else {
            viewFlipper.stopFlipping();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping in onStop keeps the ViewFlipper from animating while the fragment is not
        // visible; onResume restarts it.
        viewFlipper.stopFlipping();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both CallBackValue and MainContract.View, because the casts here
        // throw ClassCastException otherwise.
        mActivity = (Activity) context;
        callBackValue = (CallBackValue) context;
        if (context != null) {
            mainView = (MainContract.View) context;
        }
    }

    /**
     * 初始化活动模块
     */
    private void initActivityModule() {
        // A two-column grid. The item decoration's arguments (4, 8, 2) are passed as they are to
        // CostomTwoOrThreeItemDecoration, and nested scrolling is off so the grid scrolls with the
        // outer layout.
        activityModule.setLayoutManager(new GridLayoutManager(mActivity, 2));
        activityModuleAdapter = new ListMainHomeActivityModuleAdapter(getContext());
        CostomTwoOrThreeItemDecoration costomTwoOrThreeItemDecoration = new CostomTwoOrThreeItemDecoration(4, 8, 2);
        activityModule.addItemDecoration(costomTwoOrThreeItemDecoration);
        activityModule.setNestedScrollingEnabled(false);
        activityModule.setAdapter(activityModuleAdapter);
        List<Integer> activityList = new ArrayList<>();

        activityList.add(R.mipmap.ic_module_rush_buy);
        activityList.add(R.mipmap.ic_module_zhuanxiang);
        activityList.add(R.mipmap.ic_module_bendi);
        activityList.add(R.mipmap.ic_module_jiazheng);

        activityModuleAdapter.setNewData(activityList);
    }

    @Override
    public void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> shopList) {
        try {
            // With no categories from the server, a single tab named 首页推荐 with an empty id is
            // created, so the pager always has at least one page.
            if (shopList == null || shopList.isEmpty()) {
                //没有商铺分类时添加首页推荐
                shopList = new ArrayList<>();
                CosMainItemsGroupResponse.DataBean data = new CosMainItemsGroupResponse.DataBean();
                data.setGroupName("首页推荐");
                data.setId("");
                shopList.add(data);
            }
            //移除所有fragment
            try {
                // Old category fragments are removed from the child fragment manager with
                // commitNowAllowingStateLoss before the list is cleared; otherwise the manager
                // would keep the previous instances attached.
                int fragmentCount = fragments.size();
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                Fragment fragment = null;
                for (int i = 0; i < fragmentCount; i++) {
                    fragment = fragments.get(i);
                    fragmentTransaction.remove(fragment);
                }
                fragmentTransaction.commitNowAllowingStateLoss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            // titles and fragments are cleared and refilled in place, and the adapter below is
            // built only once with these same list objects.
            titles.clear();
            fragments.clear();
            for (int i = 0; i < shopList.size(); i++) {
                CosMainItemsGroupResponse.DataBean shopClassification = shopList.get(i);
                titles.add(shopClassification.getGroupName());
                fragments.add(MainHomeShopsFragment.newInstance(shopClassification.getId()));
            }
            //分类数大于5个时不均分宽度，否则均分
            shopsClassification.setTabSpaceEqual(ObjectUtils.isNotEmpty(shopList) && shopList.size() > 5 ? false : true);

            if (pagerHasTitlePhoneAdapter == null) {
                pagerHasTitlePhoneAdapter = new PagerHasTitleFragmentAdapter(getChildFragmentManager(),
                        fragments, titles);
            }
            shopsViewPage.setAdapter(pagerHasTitlePhoneAdapter);
            // Clearing the listeners first keeps each reload from stacking another copy of the
            // page listener registered below.
            shopsViewPage.clearOnPageChangeListeners();
            //将tablayout和viewpage绑定在一起
            shopsClassification.setViewPager(shopsViewPage);
            shopsViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    UserBean userBean = BaseApplication.getUser_2();
                    if (userBean != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", userBean.getUserId());
                        MobclickAgent.onEventObject(NewMainHomeFragment.this.getContext(), "1edzuseh900j102hn4n6312uwpyy", map);
                    }
                    setTabTitle(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Page 0 is forced to be the current page, and the tab highlighted before the reload
            // is reset to 11sp black, but only if that index still exists in the new title list.
            if (!titles.isEmpty()) {
                shopsViewPage.setCurrentItem(0);
                if (oldSelect != -1 && oldSelect < titles.size()) {
                    TextView titleView = shopsClassification.getTitleView(oldSelect);
                    titleView.setTextSize(11);
                    titleView.setTextColor(getResources().getColor(R.color.black));
                }
                TextView titleView = shopsClassification.getTitleView(0);
                titleView.setTextSize(13);
                titleView.setTextColor(getResources().getColor(R.color.themeGreen));
                oldSelect = 0;
            }
            // After 1000 ms the AppBarLayout behavior is given a drag callback that always allows
            // dragging; any failure, such as the behavior not being set yet, is swallowed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                return true;
                            }
                        });
                    } catch (Exception e) {
                        //ignore
                    }
                }
            }, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restyles the previously selected tab to 11sp black and the new one to 13sp green, then
     * records the new index; both the tab listener and the pager listener call it.
     */
    private void setTabTitle(int position) {
        if (oldSelect != -1) {
            TextView oldTitle = shopsClassification.getTitleView(oldSelect);
            oldTitle.setTextSize(11);
            oldTitle.setTextColor(getResources().getColor(R.color.black));
        }
        TextView titleView = shopsClassification.getTitleView(position);
        titleView.setTextSize(13);
        titleView.setTextColor(getResources().getColor(R.color.themeGreen));
        oldSelect = position;
    }

    List<UserMessagesDDYHomeResponse.DataDTO> msgList;

    /**
     * 消息跑马灯
     */
    @Override
    public void setMessages(List<UserMessagesDDYHomeResponse.DataDTO> dataList) {
        // Each call rebuilds every ticker item from dataList and keeps the list in msgList for
        // onResume. A null or empty list, and any NullPointerException while building, hide the
        // ticker; the empty-message hint then shows only for a logged-in user.
        viewFlipper.clearFocus();
        try {
            //显示文本轮播条
            if (ObjectUtils.isNotEmpty(dataList)) {
                if (dataList.size() > 0) {
                    llPleaseLogHint.setVisibility(GONE);
                    llNullMessageHint.setVisibility(GONE);
                    viewFlipper.setVisibility(VISIBLE);
                    msgList = dataList;
                    //清除旧的消息条目
                    viewFlipper.removeAllViews();
                    //添加自定义布局item
                    for (int i = 0; i < dataList.size(); i++) {
                        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.viewflipper_item, null);
                        TextView tv_title = itemView.findViewById(R.id.tv_title);
                        TextView tv_message_tiem = itemView.findViewById(R.id.tv_message_tiem);
                        TextView tv_text = itemView.findViewById(R.id.tv_text);
                        ImageView im_new_message = itemView.findViewById(R.id.im_new_message); //未读消息提示
                        tv_title.setText(dataList.get(i).getMsgTitle());
                        tv_text.setText(dataList.get(i).getMsgContent());
                        tv_message_tiem.setText(dataList.get(i).getCreateTime());
                        // An IsConsult value of "1" marks an unread message and shows its badge;
                        // any other value hides the badge.
                        if ("1".equals(dataList.get(i).getIsConsult())) {
                            //有未读消息
                            im_new_message.setVisibility(VISIBLE);
                        } else {
                            //无未读消息
                            im_new_message.setVisibility(GONE);
                        }
                        viewFlipper.addView(itemView);
                    }
                    //设置切换动画
                    viewFlipper.setInAnimation(getContext(), R.anim.come_in);
                    viewFlipper.setOutAnimation(getContext(), R.anim.go_out);
                    viewFlipper.setFlipInterval(3000);  //设置循环时间
                    if (dataList.size() > 1) {
                        viewFlipper.startFlipping();
                    } else {
                        viewFlipper.stopFlipping();
                    }
                    //点击跑马灯跳转消息详情
                    viewFlipper.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.getUser_2() == null) {
                                llPleaseLogHint.setVisibility(GONE);
                                llNullMessageHint.setVisibility(GONE);
                                viewFlipper.setVisibility(GONE);
                                loginPopupwindow();
                            } else {
                                // displayedChild is clamped to 0 if it ever exceeds the list size,
                                // so the lookup below stays in range.
                                int displayedChild = viewFlipper.getDisplayedChild();
                                int position;
                                if (displayedChild >= dataList.size()) {
                                    position = 0;
                                } else {
                                    position = displayedChild;
                                }
                                UserMessagesDDYHomeResponse.DataDTO messagesBean = dataList.get(position);
                                // An unread message is marked read locally first, then the badge
                                // count is refreshed and the server is told, so a second tap does
                                // not report it again.
                                if ("1".equals(messagesBean.getIsConsult())) {
                                    messagesBean.setIsConsult("0");
                                    //刷新未读消息按钮
                                    EventBus.getDefault().post("refreshNotReadCount");
                                    //修改阅读状态
                                    mPresenter.setIsRead(messagesBean.getId());
                                }
                                MsgGoToPath.goToPath(getContext(), messagesBean);
                            }
                        }
                    });
                } else {
                    viewFlipper.setVisibility(GONE);
                    if (BaseApplication.getUser_2() != null) {
                        llPleaseLogHint.setVisibility(GONE);
                        llNullMessageHint.setVisibility(VISIBLE);
                    } else {
                        llPleaseLogHint.setVisibility(GONE);
                        llNullMessageHint.setVisibility(GONE);
                    }
                }
            } else {
                viewFlipper.setVisibility(GONE);
                if (BaseApplication.getUser_2() != null) {
                    llPleaseLogHint.setVisibility(GONE);
                    llNullMessageHint.setVisibility(VISIBLE);
                } else {
                    llPleaseLogHint.setVisibility(GONE);
                    llNullMessageHint.setVisibility(GONE);
                }
            }
        } catch (NullPointerException e) {
            viewFlipper.setVisibility(GONE);
            if (BaseApplication.getUser_2() != null) {
                llPleaseLogHint.setVisibility(GONE);
                llNullMessageHint.setVisibility(VISIBLE);
            } else {
                llPleaseLogHint.setVisibility(GONE);
                llNullMessageHint.setVisibility(GONE);
            }
        }
    }

    List<Fragment> fragmentWy = new ArrayList<>();

    /*物业功能宫格*/
    @Override
    public void showWyTopModel(WyTopModelResponse response) {
        List<WyTopModelResponse.DataBean.ChooseDataBean> chooseData;
        // A null response, missing data or empty choice list falls back to twelve built-in items
        // whose icons and names are paired by index, so both arrays must keep the same length and
        // order.
        if (ObjectUtils.isEmpty(response) || ObjectUtils.isEmpty(response.getData()) || ObjectUtils.isEmpty(response.getData().getChooseData())) {
            chooseData = new ArrayList<>();
            int[] icons = {R.mipmap.main_home_gonggao, R.mipmap.main_home_xiaoqu, R.mipmap.main_home_baoxiu, R.mipmap.main_home_feiyong, R.mipmap.main_home_face,
                    R.mipmap.main_home_hujiao, R.mipmap.main_home_toupiao, R.mipmap.main_home_wenjuan, R.mipmap.main_home_dongtai, R.mipmap.main_home_tousu, R.mipmap.main_home_zixun, R.mipmap.main_home_yeweihui,};
            String[] names = {"公告通知", "小区活动", "报事报修", "费用查缴", "人脸采集",
                    "呼叫物业", "投票表决", "满意度调查", "小区动态", "投诉举报", "咨询建议", "业委会",};

            for (int i = 0; i < icons.length; i++) {
                WyTopModelResponse.DataBean.ChooseDataBean chooseDataBean = new WyTopModelResponse.DataBean.ChooseDataBean();
                chooseDataBean.setName(names[i]);
                chooseDataBean.setIcon(icons[i]);
                chooseData.add(chooseDataBean);
            }
        } else {
            chooseData = response.getData().getChooseData();
        }

        try {
            //移除所有fragment
            int fragmentWySize = fragmentWy.size();
            // Old grid page fragments are removed in one immediate transaction before fragmentWy
            // is cleared, so the child fragment manager does not keep stale pages.
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            Fragment fragment = null;
            for (int i = 0; i < fragmentWySize; i++) {
                fragment = fragmentWy.get(i);
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commitNowAllowingStateLoss();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        fragmentWy.clear();

        int position = 0;
        List<WyTopModelResponse.DataBean.ChooseDataBean> chooseDataList = new ArrayList<>();
        // Up to ten items fit on one page. Above that, items are cut into pages of ten: position
        // counts 0 to 9, and the tenth item closes a page.
        if (chooseData.size() <= 10) {
            fragmentWy.add(MainHomeTopWyFragment.newInstance(chooseData));
        } else {
            for (int i = 0; i < chooseData.size(); i++) {
                // Trace with the 12 defaults: items 0 to 8 raise position to 9, item 9 closes a
                // page of ten and resets position, and items 10 and 11 form a second page. With
                // exactly 20 items, item 19 closes the second page and the last-item check finds
                // an empty list, so no third page is added.
                if (position == 9) {
                    chooseDataList.add(chooseData.get(i));
                    fragmentWy.add(MainHomeTopWyFragment.newInstance(chooseDataList));
                    chooseDataList = new ArrayList<>();
                    position = 0;
                } else {
                    chooseDataList.add(chooseData.get(i));
                    position++;
                }

                if (i == chooseData.size() - 1 && !chooseDataList.isEmpty()) {
                    fragmentWy.add(MainHomeTopWyFragment.newInstance(chooseDataList));
                }
            }
        }
        // initIndicator must run after fragmentWy is final, because it sizes the dot array from
        // it.
        initIndicator();
        try {
            PagerNoTitleFragmentAdapter pagerAdapter = new PagerNoTitleFragmentAdapter(getChildFragmentManager(), fragmentWy);
            typeViewpager.setAdapter(pagerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A listener is added on every call and never cleared here, so each one moves the dots to
        // the selected page.
        typeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setIndicator(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    ImageView[] mImageView;//for indicator

    /**
     * 添加指示器
     */
    private void initIndicator() {
        // Dots are rebuilt only when the page count changes. The first call always builds them,
        // because fragmentSize starts at 0 and there is always at least one page.
        if (fragmentSize == fragmentWy.size()) {
            return;
        }

        //先隐藏旧的指示点
        if (!ObjectUtils.isEmpty(mImageView)) {
            // Old dots are hidden and lose their background rather than being detached from the
            // indicator layout.
            for (ImageView view : mImageView) {
                view.setVisibility(GONE);
                view.setBackgroundResource(0);
            }
            mImageView.clone();
        }
        fragmentSize = fragmentWy.size();
        //实例化存放轮播点的数组
        mImageView = new ImageView[fragmentWy.size()];
        //循环创建多个ImageView
        for (int i = 0; i < fragmentWy.size(); i++) {
            //引入xml布局文件
            View item = LayoutInflater.from(getContext()).inflate(R.layout.fragment_main_home_new, null);
            View indicator = item.findViewById(R.id.indicator);
            indicator.setBackgroundResource(R.drawable.shape_main_gray_radius2);

            // Dot 0 starts green and the rest gray; every dot after the first gets a 20px left
            // margin for spacing.
            mImageView[i] = new ImageView(getContext());
            if (i == 0) {
                mImageView[i].setBackgroundResource(R.drawable.shape_main_green_radius2);
            } else {
                mImageView[i].setBackgroundResource(R.drawable.shape_main_gray_radius2);

                //为ImageView设置间距
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 0, 0, 0);
                mImageView[i].setLayoutParams(params);//将间距设置给ImageView
            }
            // this.indicator refers to the bound LinearLayout field, not the local variable of the
            // same name inside the loop.
            this.indicator.addView(mImageView[i]);//把创建的点对象添加到LinearLayout当中

        }

        setIndicator(0);
    }


    /**
     * 设置轮播指示器的切换
     */
    private void setIndicator(int position) {
        // The modulo keeps the index within the page count; for example, with 2 pages a position
        // of 3 highlights dot 1. Each dot is set green and then overwritten with gray unless it is
        // the selected one.
        int newsPosition = position % fragmentWy.size();

        for (int i = 0; i < fragmentWy.size(); i++) {
            mImageView[i].setBackgroundResource(R.drawable.shape_main_green_radius2);
            if (newsPosition != i) {
                mImageView[i].setBackgroundResource(R.drawable.shape_main_gray_radius2);
            }
        }
    }

    /**
     * 消息未读数量
     */
    public void showNotReadCount(String msg) {
        // Hides the badge for null, empty or "0"; any other string is shown as it is.
        if (ObjectUtils.isNotEmpty(msg) && !"0".equals(msg)) {
            bar_num.setText(msg);
            bar_num.setVisibility(VISIBLE);
        } else {
            bar_num.setVisibility(GONE);
        }
    }

    /**
     * 店铺分类的指示器
     */
    private void initShopClassificationTablayout() {
        shopsClassification.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setTabTitle(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Handling continues only when DoubleClick.isFastClick accepts the view id, and every action
     * needs a logged-in user; otherwise the login popup is shown.
     */
    public void onClick(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        UserBean userBean = BaseApplication.getUser_2();
        if (userBean == null) {
            loginPopupwindow();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userBean.getUserId());
        switch (view.getId()) {
            case R.id.iv_scan:
                //二维码扫描
                MobclickAgent.onEventObject(getContext(), "1edzuseh9001102hn4n631256pds", map);
                startActivity(ScanActivity.class);
                break;
            case R.id.newsBroadcast:
                //消息通知
                startActivity(ConversationListActivity.class);
                break;
            case R.id.iv_search:
                Bundle bundle = new Bundle();
                // Search opens only when a location pair is available, with index 0 used as
                // latitude and index 1 as longitude; without one, the tap does nothing.
                String[] split = BaseApplication.getInstance().getLatAndLng();
                if (split != null) {
                    MobclickAgent.onEventObject(getContext(), "1edzuseh8000102hn4n6312gs7rz", map);
                    bundle.putString("latitude", split[0] + "");
                    bundle.putString("longitude", split[1] + "");
                    bundle.putString("address", address);
                    startActivity(SearchActivity.class, bundle);
                }
                break;
            case R.id.rl_login_house:
                //切换房屋
                MobclickAgent.onEventObject(getContext(), "1edzc6yux000102hn4n9368ygxya", map);
                List<UserHomeBean.DataBean> homeList = ORMUtils.getHomeList();
                // With no cached homes, the user is sent to house authentication instead of the
                // switch popup.
                if (homeList.size() == 0) {
                    attestation();
                    return;
                }
                initTopChoosePopWindow();
                break;
        }
    }

    private void initTopChoosePopWindow() {
        if (housesPopup == null) {
            housesPopup = new MainHomeHousesPopup(mActivity, ORMUtils.getHomeList());
            housesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Acts only if the user picked a house. A zySign of 3 switches to project mode
                    // (1) keyed by project id; any other value switches to house mode (0) keyed by
                    // house id and restarts the app through SwitchActivity in a cleared task.
                    if (housesPopup.isCheck()) {
                        UserHomeBean.DataBean userHomeInfoBean = housesPopup.getHomeDetailBean();
                        if (userHomeInfoBean.getZySign() != 3) {
                            DDSP.saveModeSwitch(0);
                            AppConfig.modeSwitch = 0;
                            setHomeBeanid(userHomeInfoBean.getHouseId());
                        } else {
                            DDSP.saveModeSwitch(1);
                            AppConfig.modeSwitch = 1;
                            setHomeBeanid(userHomeInfoBean.getProjectId());
                        }
                        setHomeBean(userHomeInfoBean);
                        if (userHomeInfoBean.getZySign() != 3) {
                            Intent intent = new Intent(getContext(), SwitchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            ActivityUtils.finishAllActivities();
                        }
                    }
                    // The window alpha is restored to 1.0 and the pick flag reset on every
                    // dismiss, so a plain cancel also undoes the 0.5 dimming set when the popup
                    // opened.
                    AppTools.setWindowAttributes(mActivity, 1.0f);
                    housesPopup.setCheck(false);
                }
            });
        }
        // Returns early if the popup is already showing; otherwise the popup reloads its data
        // before it is shown under the title bar.
        if (housesPopup.isShowing()) {
            return;
        }
        housesPopup.setHomesData();
        housesPopup.showAsDropDown(llTitle, 0, -10);
        setWindowAttributes(0.5f);
    }

    /*设置透明度*/
    public void setWindowAttributes(float bgAlpha) {
        // Alpha applies to the whole activity window, and 0.5 dims everything behind the popup.
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void setHomeList(List<UserHomeBean.DataBean> houseList) {
        // A non-empty list closes any open home-error dialog; the header is then redrawn from the
        // application-wide home detail, not from this list.
        if (!houseList.isEmpty()) {
            dismissUserHomeErrorDialog();
        }
        //更改房屋信息
        setHomeBean(null);
    }

    /**
     * 刷新房间
     */
    public void refreshHomes() {
        UserBean userBean = BaseApplication.getUser_2();
        if (userBean != null) {
            mPresenter.findHome();
        }
    }

    private void attestation() {
        startActivity(AuthenticationIntroduceActivity.class);
    }

    public void setHomeBean(UserHomeBean.DataBean homeBean) {
        // A null argument falls back to the application-wide home detail, and a non-null one
        // replaces it. If both are null, nothing changes.
        if (homeBean == null) {
            homeBean = BaseApplication.getHomeDetailBean();
        }

        if (homeBean != null) {
            BaseApplication.setHomeDetailBean(homeBean);
            // Project-mode homes (zySign 3) show the project name; others show the house name.
            String projectName = homeBean.getZySign() == 3 ? homeBean.getProjectName() : homeBean.getHouseName();
            try {
                tvLoginHouse.setText(projectName);
                Drawable drawable = getResources().getDrawable(R.mipmap.main_home_icon_sanjiao);
                tvLoginHouse.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void setHomeBeanid(String homeId) {
        // An empty id is derived from the cached home detail: house id when AppConfig.modeSwitch
        // is 0, project id otherwise, or empty with no cached home.
        if (TextUtils.isEmpty(homeId)) {
            UserHomeBean.DataBean homeBean = BaseApplication.getHomeDetailBean();
            if (ObjectUtils.isEmpty(homeBean)) {
                homeId = "";
            } else {
                if (AppConfig.modeSwitch == 0) {
                    //房屋模式
                    homeId = homeBean.getHouseId();
                } else {
                    //项目模式
                    homeId = homeBean.getProjectId();
                }
            }
        }

        // A known id loads the ad banner and shop categories. With no id, categories are still
        // fetched with an empty id for a logged-in user, and the banners, shop tabs and grid are
        // reset to their defaults.
        if (!TextUtils.isEmpty(homeId)) {
            mPresenter.getHomeAdPicture();
            mPresenter.findItemsGroup(homeId);
        } else {
            if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2())) {
                mPresenter.findItemsGroup("");
            }
            //重置首页内容
            setBannerPath(new ArrayList<>());
            setBanner2Path(new ArrayList<>());  //设置商家广告位
            initShopsViewPage(new ArrayList<>());//店铺分类
            showWyTopModel(null);
        }
    }


    @Override
    public void saveHomeAd(List<HomeADTopListBean.DataBean> bannerList) {
        // The server's list feeds the top banner only; the merchant banner is always passed an
        // empty list, so it shows its built-in defaults.
        setBannerPath(bannerList);
        //设置商家广告位
        setBanner2Path(new ArrayList<>());
    }

    /*把头部轮播放入集合图片为集合*/
    @Override
    public void setBannerPath(List<HomeADTopListBean.DataBean> bannerList) {
        this.bannerList = bannerList;
        imagesBanner.clear();
        banner.setBackground(null);
        // A non-empty list shows the image banner and hides the ad pager; an empty or null list
        // swaps them and loads native express ads instead.
        if (bannerList != null && !bannerList.isEmpty()) {
            llBannerHome.setVisibility(VISIBLE);
            adViewpager.setVisibility(GONE);
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                stringList.add(bannerList.get(i).getImageUrl());
            }
            banner.setImages(stringList);
            //添加自定义事件
            String eventIds = "";
            if (!TextUtils.isEmpty(eventIds)) {
                int size = eventIds.length() - 1;
                String substring = eventIds.substring(0, size);
                mPresenter.addPalyAndConsumptionByApp(substring, "2");
            }
            banner.setImageLoader(new BannerGlideImageLoader());
            banner.setDelayTime(4000);
            banner.setPageTransformer(true, new DepthPageTransformer());
            //开始轮播
            banner.start();
        } else {
            llBannerHome.setVisibility(GONE);
            adViewpager.setVisibility(VISIBLE);
            //没有轮播图时加载信息流广告
            refreshAd();
        }
    }

    /**
     * Shown when the ad SDK returns nothing or fails: three bundled slider images replace the ad
     * pager. bannerList stays unchanged, so clicks on these images pass through the top-banner
     * click guard.
     */
    private void setBannerPathError() {
        llBannerHome.setVisibility(VISIBLE);
        adViewpager.setVisibility(GONE);
        imagesBanner.clear();
        banner.setBackground(null);
        imagesBanner.add(R.mipmap.index_slider1);
        imagesBanner.add(R.mipmap.index_slider2);
        imagesBanner.add(R.mipmap.index_slider3);
        banner.setImages(imagesBanner);

        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setDelayTime(4000);
        banner.setPageTransformer(true, new DepthPageTransformer());
        //开始轮播
        banner.start();
    }

    /*设置商家广告位*/
    @Override
    public void setBanner2Path(List<HomeADTopListBean.DataBean.AdsenseItemBean> bannerList) {
        this.bannerList2 = bannerList;
        banner2.setBackground(null);
        if (bannerList != null && !bannerList.isEmpty()) {
            List<String> stringList = new ArrayList<>();
            String eventIds = "";
            for (int i = 0; i < bannerList.size(); i++) {
                HomeADTopListBean.DataBean.AdsenseItemBean save = bannerList.get(i);
                stringList.add(save.getUrl());

                // Only items with adsenseUpType 3 have their record ids collected. For example,
                // records x and y build "x,y," and the trailing comma is trimmed to "x,y" before
                // reporting.
                if (save.getAdsenseUpType() == 3) {
                    eventIds += bannerList.get(i).getPutofrecord() + ",";
                }
            }
            banner2.setImages(stringList);
            //添加自定义事件
            if (!TextUtils.isEmpty(eventIds)) {
                eventIds = eventIds.substring(0, eventIds.length() - 1);
                mPresenter.addPalyAndConsumptionByApp(eventIds, "2");
            }

        } else {
            // With no merchant ads, up to four built-in items are shown; two of them link to web
            // pages and two carry a serialized activity path as link data.
            bannerList2 = new ArrayList<>();
            //设置招商引资
            HomeADTopListBean.DataBean.AdsenseItemBean advertise = new HomeADTopListBean.DataBean.AdsenseItemBean();
            advertise.setLinkType(0);
            advertise.setLinkAddress("https://cos.assets.example/setshop.html");
            advertise.setUrl("https://cos.assets.example/staticImg/banners/setshop.png");
            advertise.setAdsenseUpType(1);

            //设置免费广告
            HomeADTopListBean.DataBean.AdsenseItemBean advertise2 = new HomeADTopListBean.DataBean.AdsenseItemBean();
            advertise2.setLinkType(0);
            advertise2.setLinkAddress("https://cos.assets.example/freeAdvertising.html");
            advertise2.setUrl("https://cos.assets.example/staticImg/banners/freeAdvertis.png");
            advertise2.setAdsenseUpType(1);

            //优惠券
            HomeADTopListBean.DataBean.AdsenseItemBean advertise3 = new HomeADTopListBean.DataBean.AdsenseItemBean();
            advertise3.setLinkType(3);
            IntentParameterBean intentParameterBean = new IntentParameterBean();
            IntentParameterBean.AndroidPathBean androidPathBean = new IntentParameterBean.AndroidPathBean();
            androidPathBean.setPath("com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.coupon.CouponActivity");
            intentParameterBean.setAndroidPath(androidPathBean);
            advertise3.setLinkDataId(GsonUtils.getInstance().toJson(intentParameterBean));
            advertise3.setUrl("https://cos.assets.example/staticImg/banners/regulation.png");
            advertise3.setAdsenseUpType(1);

            //积分商城
            HomeADTopListBean.DataBean.AdsenseItemBean advertise4 = new HomeADTopListBean.DataBean.AdsenseItemBean();
            advertise4.setLinkType(3);
            IntentParameterBean intentParameterBean2 = new IntentParameterBean();
            IntentParameterBean.AndroidPathBean androidPathBean2 = new IntentParameterBean.AndroidPathBean();
            androidPathBean2.setPath("com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integral.IntegralShopActivity");
            intentParameterBean2.setAndroidPath(androidPathBean2);
            advertise4.setLinkDataId(GsonUtils.getInstance().toJson(intentParameterBean2));
            advertise4.setUrl("https://cos.assets.example/staticImg/banners/integerStore.png");
            advertise4.setAdsenseUpType(1);
            //华为设备不显示前两个广告
            boolean manufacturer = TextUtils.equals(DeviceUtils.getManufacturer(), "HUAWEI");
            if (!manufacturer) {
                bannerList2.add(advertise);
                bannerList2.add(advertise2);
            }

            bannerList2.add(advertise3);
            bannerList2.add(advertise4);

            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < bannerList2.size(); i++) {
                stringList.add(bannerList2.get(i).getUrl());
            }
            banner2.setImages(stringList);
        }
        banner2.setImageLoader(new BannerGlideImageLoader());
        banner2.setDelayTime(4000);
        banner2.setPageTransformer(true, new DepthPageTransformer());
        //开始轮播
        banner2.start();
    }

    /**
     * 没有房屋信息
     */
    @Override
    public void userHouseInfoEmpty(boolean isOndestory) {
        try {
            // The header reads "under review" when DDSP.getIsHave() is true and asks the user to
            // authenticate otherwise; in both cases the cached home list and the lock data are
            // deleted.
            if (DDSP.getIsHave()) {
                tvLoginHouse.setText("认证审核中");
                Drawable drawable = getResources().getDrawable(R.mipmap.main_home_icon_sanjiao);
                tvLoginHouse.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                tvLoginHouse.setText("请认证房间");
            }
            ORMUtils.getInstance().deleteAll(UserHomeBean.DataBean.class);
            ORMUtils.getInstance().delete(MyLocksResponse.DataBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private NativeExpressAD nativeExpressAD;
    private NativeExpressADView nativeExpressADView;
    private List<NativeExpressADView> adViewList;
    /**
     * adIndex is the next ad page the handler will show, adNum is how many ads one load requests,
     * and adTime is the auto-advance delay in milliseconds.
     */
    int adIndex = 0;
    int adNum = 4;
    int adTime = 5000;

    @Override
    public void dialogReload() {
        Bundle bundle = new Bundle();
        //重新认证
        bundle.putInt("skipState", 0);
        startActivity(AuthenticationIntroduceActivity.class, bundle);
    }

    @Override
    public void updateProperty() {

    }


    private void refreshAd() {

        // Pending auto-advance messages are dropped first, so a reload does not leave two loops
        // running over one pager.
        handler.removeCallbacksAndMessages(null);
        try {
            adWidth = 310;
            adHeight = 180;
            // The ad size built from adHeight uses the parent's full width; adWidth is assigned
            // but getMyADSize does not use it.
            nativeExpressAD = new NativeExpressAD(getContext(), getMyADSize(), getPosId(), this);
            nativeExpressAD.loadAD(adNum);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
        }
    }


    /**
     * A new adapter is created for each ad batch. The page listener keeps adIndex in step with
     * manual swipes, so the auto-advance continues from the page the user chose.
     */
    private void refreshAdList(List<NativeExpressADView> adList) {
        BannerAdapter adapter = new BannerAdapter(adList);
        adViewpager.setAdapter(adapter);
        adViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                adIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        handler.sendEmptyMessageDelayed(105, adTime);
    }


    /**
     * Pages over already loaded ad views: each view is added to the pager and rendered when
     * instantiated and removed when destroyed, with the view itself used as the page key.
     */
    public class BannerAdapter extends PagerAdapter {
        private List<NativeExpressADView> bannerList;

        public BannerAdapter(List<NativeExpressADView> bannerList) {
            this.bannerList = bannerList;
        }

        @Override
        public int getCount() {
            return bannerList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        /**
         * 滑动切换的时候销毁当前的组件
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            NativeExpressADView nativeExpressADView1 = bannerList.get(position);
            container.addView(nativeExpressADView1);
            nativeExpressADView1.render();
            return nativeExpressADView1;
        }
    }

    private ADSize getMyADSize() {
        return new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, adHeight);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        Log.i(TAG, "onADLoaded: " + adList.size());
        // 释放前一批NativeExpressADView的资源
        if (adViewList != null) {
            for (NativeExpressADView adView : adViewList) {
                adView.destroy();
            }
        }
        adViewList = adList;
        if (adList != null && !adList.isEmpty()) {
            nativeExpressADView = adList.get(0);
            Log.i(TAG, "onADLoaded, video info: " + getAdInfo(nativeExpressADView));
            // Pattern type 2 is treated as video, and only video ads may be preloaded. A non-video
            // first ad clears isPreloadVideo, and the pager is filled right away unless preloading
            // is on.
            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                if (isPreloadVideo) {
                    nativeExpressADView.preloadVideo();
                }
            } else {
                isPreloadVideo = false;
            }
            if (!isPreloadVideo) {
                refreshAdList(adList);
            }
        } else {
            // An empty batch, like onNoAD, falls back to the bundled slider images.
            setBannerPathError();
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        Log.i(TAG, "onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        Log.i(TAG, "onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
        setBannerPathError();
    }

    private boolean isPreloadVideo; // 是否预加载视频广告

    private String getPosId() {
        return "YOUR_AD_POS_ID";
    }

    private String getAdInfo(NativeExpressADView adView) {
        AdData adData = adView.getBoundData();
        if (adData != null) {
            String title = adData.getTitle();
            String desc = adData.getDesc();
            int patternType = adData.getAdPatternType();
            Log.d(TAG, "eCPMLevel = " + adData.getECPMLevel() + " , videoDuration = " + adData.getVideoDuration());
            return "title:" + title + ",desc:" + desc + "," + "patternType:" + patternType;
        }
        return null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        UserBean userBean = BaseApplication.getUser_2();
        if (userBean != null) {
            mPresenter.findHome();
            mPresenter.findAppSet();
            mPresenter.queryUserMessages();
            EventBus.getDefault().post("refreshNotReadCount");
        } else {
            tvLoginHouse.setText("您好，请登录");
        }
        // With a cached home, ads and categories reload for the id chosen by the current mode;
        // without one, a logged-in user still gets the category query with an empty id.
        if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())) {
            mPresenter.getHomeAdPicture();
            mPresenter.findItemsGroup(AppConfig.modeSwitch == 0 ? BaseApplication.getHomeDetailBean().getHouseId() : BaseApplication.getHomeDetailBean().getProjectId());
        } else {
            if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2())) {
                mPresenter.findItemsGroup("");
            }
        }
        home_smart.finishRefresh();
    }
}
