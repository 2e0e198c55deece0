/*
 * Runs the app's home screen: a title bar with the selected house, a message ticker, paged
 * top-module grids, two image carousels with a native-ad fallback, a four-item module grid, tabbed
 * shop lists and a first-run privacy overlay. The fragment asks NewMainHomePresenter to query
 * homes, settings, messages, ads and item groups, and the results come back through
 * NewMainHomeContract.View callbacks such as setMessages, saveHomeAd, initShopsViewPage and
 * showWyTopModel. The selected house, held in BaseApplication and DDSP, is the shared state.
 * onHiddenChanged, the EventBus login event and the house popup send a changed house through
 * setHomeBeanid, which either requests data for that house or resets every section to its
 * defaults. The first carousel falls back to native ads in adViewpager, and then to bundled
 * images; a Handler cycles the ad pages and onDestroy clears it. onAttach casts the host activity
 * to CallBackValue and MainContract.View, so the host must implement both.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_new;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.base.SwitchActivity;
import com.dd2007.app.ijiujiang.MVP.base.main.MainContract;
import com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_introduce.AuthenticationIntroduceActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList.ConversationListActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.message.iotMessageInfo.IotMessageInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.myhouse.MyHouseActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.scan.ScanActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.search.SearchActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.housekeeping.HousekeepingActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.local_Live.LocalLiveActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ListMainHomeActivityModuleAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerNoTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_shops.MainHomeShopsFragment;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_topwy.MainHomeTopWyFragment;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_door_new.MainSmartDoorNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_recharge.MainSmartRechargeActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntentParameterBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MyLocksResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.CostomTwoOrThreeItemDecoration;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.tools.ui.BannerGlideImageLoader;
import com.dd2007.app.ijiujiang.view.planA.dialog.DDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.UserHomeErrorDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.UserHomeNullDialog;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.MainHomeHousesPopup;
import com.dd2007.app.ijiujiang.view.view.WrapContentHeightViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.lzf.easyfloat.EasyFloat;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view contract plus the dialog, native ad and pull-to-refresh listener interfaces,
 * so this one object receives presenter results, dialog button clicks, ad SDK callbacks and
 * refresh gestures.
 */
public class NewMainHomeFragment extends BaseFragment<NewMainHomeContract.View, NewMainHomePresenter>
        implements NewMainHomeContract.View, DDialog.OnClickListener, UserHomeErrorDialog.DialogClickListener, NativeExpressAD.NativeExpressADListener, UserHomeNullDialog.DialogClickListener, OnRefreshListener {
    /**
     * Tag used for the log lines written by the ad callbacks.
     */
    public String TAG = "MainHomeTopAdFragment";

    @BindView(R.id.bar_num)
    TextView bar_num;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.typeViewpager)
    WrapContentHeightViewPager typeViewpager;
    @BindView(R.id.txt_protocol)
    TextView txt_protocol;
    /**
     * Full-screen privacy overlay; onCreateView shows it only while the first-run flag is set, and
     * consenting hides it.
     */
    @BindView(R.id.rl_xieyibg)
    View rl_xieyibg;
    @BindView(R.id.tv_login_house)
    TextView tvLoginHouse;
    @BindView(R.id.sys_status_bar)
    View mSysStatusBar;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_search)
    FrameLayout mIvSearch;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.ll_home_content)
    LinearLayout mLlHomeContent;
    @BindView(R.id.banner_home)
    Banner banner;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.ll_banner_home)
    LinearLayout llBannerHome;
    @BindView(R.id.adViewpager)
    ViewPager adViewpager;
    @BindView(R.id.rl_login_house)
    LinearLayout mRlLoginHouse;
    @BindView(R.id.activity_module)
    RecyclerView activityModule;
    @BindView(R.id.shopsClassification)
    SlidingTabLayout shopsClassification;
    @BindView(R.id.shopsViewPage)
    ViewPager shopsViewPage;
    @BindView(R.id.ll_null_message_hint)
    LinearLayout llNullMessageHint;
    @BindView(R.id.ll_please_log_hint)
    LinearLayout llPleaseLogHint;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    @BindView(R.id.main_smart)
    SmartRefreshLayout home_smart;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Root view inflated in onCreateView; ButterKnife binds the fields above against it, and
     * initViews passes it to setStatusbar.
     */
    private View parentView;
    private ListMainHomeActivityModuleAdapter activityModuleAdapter;

    private Activity mActivity;
    /**
     * House id last acted on. onHiddenChanged and anewLoginData compare it with
     * DDSP.getSelectHomeId() to choose between re-rendering from stored homes and refetching.
     */
    private String oldHomeID;
    private String address;
    /**
     * Items behind the first carousel, indexed by the click position; setBannerPath replaces this
     * list on every call.
     */
    private List<AdListResponse.DataBean.AdsenseItemBean> bannerList;
    /**
     * Items behind the second carousel. setBanner2Path swaps in a built-in list when the server
     * sends none, so clicks then resolve to those defaults.
     */
    private List<AdListResponse.DataBean.AdsenseItemBean> bannerList2;
    /**
     * Messages shown in the ticker. onResume starts flipping only when the list holds more than
     * one, and the ticker click reads the displayed entry from it.
     */
    List<UserMessagesResponse.DataBean> msgList;
    private CallBackValue callBackValue;

    /**
     * Local image resources used only by setBannerPathError; both setBannerPath and
     * setBannerPathError clear it first.
     */
    List<Integer> imagesBanner = new ArrayList<>();
    /**
     * Mirrors the last onHiddenChanged value; anewLoginData ignores the login event while it is
     * true.
     */
    boolean hidden = false;
    private List<String> titles;
    PagerHasTitleFragmentAdapter pagerHasTitlePhoneAdapter;
    /**
     * Shop tab fragments (fragments) and top-module page fragments (fragmentWy). Each rebuild
     * removes a list's old fragments from the child fragment manager, then empties and refills the
     * list.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<Fragment> fragmentWy = new ArrayList<>();
    /**
     * Page count the indicator dots were last built for. initIndicator skips its work when the
     * count matches, and the starting value 0 forces the first build, because showWyTopModel
     * always produces at least one page.
     */
    int fragmentSize = 0;
    /**
     * One indicator dot per top-module page, rebuilt by initIndicator.
     */
    ImageView[] mImageView;

    /**
     * Factory that stores the given type in the arguments Bundle under the key "type".
     */
    public static NewMainHomeFragment newInstance(String type) {
        NewMainHomeFragment fragment = new NewMainHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Called when the fragment is shown or hidden among its siblings, and once directly from
     * onCreateView. On show it resumes the float window and both carousels, then takes one of
     * three paths. With no user, it sets the login prompt. With an unchanged selected house, it
     * re-renders from the homes stored through ORMUtils. With a changed house, it remembers the
     * new id, reloads through setHomeBeanid and, for a logged-in user, refetches. On hide it
     * pauses both carousels.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            // Re-shows the float window registered under the tag "MainActivity", but only when
            // that window exists and is currently hidden.
            if (EasyFloat.getFloatView(mActivity, "MainActivity") != null && !EasyFloat.isShow(mActivity, "MainActivity")) {
                EasyFloat.show(mActivity, "MainActivity");
            }
            // banner is null until ButterKnife has bound the views; banner2 is bound in the same
            // call, so this single check covers both.
            if (banner != null) {
                banner.startAutoPlay();
                banner2.startAutoPlay();
            }
            String selectHomeId = DDSP.getSelectHomeId();
            if (BaseApplication.getUser_2() == null) {
                tvLoginHouse.setText("您好，请登录");
            } else if (!TextUtils.isEmpty(oldHomeID) && oldHomeID.equals(selectHomeId)) {
                if (TextUtils.isEmpty(oldHomeID)) {
                    setHomeBeanid("");
                }
                setHomeList(ORMUtils.getHomeList());
                // With no current home detail, userHouseInfoEmpty sets the authentication prompt
                // in the title and clears the stored homes and locks.
                if (BaseApplication.getHomeDetailBean() == null) {
                    userHouseInfoEmpty(false);
                }
            } else {
                // The new id is remembered first, so a later show with the same selection takes
                // the re-render branch instead of refetching.
                oldHomeID = selectHomeId;
                setHomeBeanid("");
                if (BaseApplication.getUser_2() != null) {
                    mPresenter.findHome();
                    mPresenter.findAppSet();
                    mPresenter.queryUserMessages();
                }
            }
        } else {
            if (banner != null) {
                banner.stopAutoPlay();
                banner2.stopAutoPlay();
            }
        }
    }

    /**
     * Pull-to-refresh handler. A logged-in user refetches homes, settings and messages, and an
     * EventBus string event asks subscribers to refresh the unread count. Then ads and item groups
     * are reloaded for the current house, or item groups alone with an empty house id when there
     * is a user but no house.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (BaseApplication.getUser_2() != null) {
            mPresenter.findHome();
            mPresenter.findAppSet();
            mPresenter.queryUserMessages();
            EventBus.getDefault().post("refreshNotReadCount");
        } else {
            tvLoginHouse.setText("您好，请登录");
        }
        if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())) {
            mPresenter.getHomeAdPicture();
            mPresenter.findItemsGroup(BaseApplication.getHomeDetailBean().getHouseId());
        } else if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2())) {
            mPresenter.findItemsGroup("");
        }
        // The refresh indicator closes at once; the requested data arrives later through the view
        // callbacks.
        home_smart.finishRefresh();
    }

    /**
     * Inflates and binds the layout, restores the last selected house id and sets up the sections
     * and listeners. It ends with showWyTopModel(null) for the local top modules and
     * onHiddenChanged(false), so the first display runs the same logic as a later reveal.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_home_new, parent, false);
        ButterKnife.bind(this, parentView);
        // Seeding oldHomeID here means the first onHiddenChanged(false) sees an unchanged house
        // whenever one was already selected.
        if (!TextUtils.isEmpty(DDSP.getSelectHomeId())) {
            oldHomeID = DDSP.getSelectHomeId();
        }
        initContentHeight();
        initViews();
        initEvents();
        if (BaseApplication.getUser_2() != null) {
            mPresenter.findHome();
        }

        // Only pull-down refresh is used; loading more at the bottom is switched off.
        home_smart.setEnableLoadMore(false);
        //刷新
        home_smart.setOnRefreshListener(this);

        // The privacy overlay appears only while the first-run flag is set; consenting in
        // onViewClicked clears that flag.
        if (DDSP.getIsFirstGo()) {
            rl_xieyibg.setVisibility(View.VISIBLE);
            //**************隐私政策弹框关键代码*****************
            String protocolStr = "我们定制本《隐私政策》（点击了解详细内容）以帮助您充分了解，在您使用点都产品和服务的过程中我们会如何收集、使用个人信息、同时我们会采取业界先进的安全措施保护您的信息安全。";

            String privacyPolicyTitle = "《隐私政策》";
            SpannableString ss = new SpannableString(protocolStr);
            // The clickable range 5 to 11 is hard-coded and must match the title. In protocolStr
            // the title starts at index 5 and is 6 characters long, so it ends at 11, the same
            // range the colour span below computes with indexOf. Editing the text means updating
            // both numbers.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("wy_url", "https://www.portal.example/agreement/3.html");
                    startActivity(WebWYActivity.class, bundle);
                }
            }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Colours the title by finding it with indexOf, so protocolStr must contain
            // privacyPolicyTitle for the span bounds to be valid.
            ss.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.colorPrimary)), protocolStr.indexOf(privacyPolicyTitle), protocolStr.indexOf(privacyPolicyTitle) + privacyPolicyTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //setMovementMethod()处理链接。
            txt_protocol.setMovementMethod(LinkMovementMethod.getInstance());
            txt_protocol.setText(ss);
        }

        showWyTopModel(null);

        onHiddenChanged(false);
        return parentView;
    }

    /**
     * Handles the two overlay buttons, and does so only when DoubleClick.isFastClick returns true
     * for the view id. Declining exits the app. Consenting hides the overlay, notifies the host
     * through CallBackValue and clears the first-run flag that onCreateView checks.
     */
    @OnClick({R.id.txt_finish, R.id.txt_consent})
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.txt_finish:
                AppUtils.exitApp();
                break;
            case R.id.txt_consent:
                rl_xieyibg.setVisibility(View.GONE);
                callBackValue.SendMessageValue();
                DDSP.setIsFirstGo(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when an already registered object registers again, so the isRegistered
        // guard keeps a repeated onCreate on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every callback and message drops both the ad rotation messages and the delayed
        // app-bar drag setup before the fragment unregisters from EventBus.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 重新登录后刷新首页数据
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void anewLoginData(String message) {
        // Delivered on the main thread. It reacts only to the "anewLogin" string and only while
        // the fragment is visible, then runs the same unchanged-versus-changed house check as
        // onHiddenChanged, without the logged-out branch.
        if ("anewLogin".equals(message) && !hidden) {
            String selectHomeId = DDSP.getSelectHomeId();
            if (!TextUtils.isEmpty(oldHomeID) && oldHomeID.equals(selectHomeId)) {
                if (TextUtils.isEmpty(oldHomeID)) {
                    setHomeBeanid("");
                }
                setHomeList(ORMUtils.getHomeList());
                if (BaseApplication.getHomeDetailBean() == null) {
                    userHouseInfoEmpty(false);
                }
            } else {
                oldHomeID = selectHomeId;
                setHomeBeanid("");
                if (BaseApplication.getUser_2() != null) {
                    mPresenter.findHome();
                    mPresenter.findAppSet();
                    mPresenter.queryUserMessages();
                }
            }
        }
    }

    /**
     * 轮播图布局完成后读取高度
     */
    private void initContentHeight() {
        // Each listener fires once: after the first global layout pass it reads the banner height
        // and removes itself, so later layouts do not call it again.
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                banner.getHeight();
                banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        banner2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                banner2.getHeight();
                banner2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Shows the badge with the given text unless the text equals "0". For example, "3" shows a
     * badge reading 3, and "0" hides the badge.
     */
    public void showNotReadCount(String notReadCount) {
        if (!"0".equals(notReadCount)) {
            bar_num.setText(notReadCount);
            bar_num.setVisibility(View.VISIBLE);
        } else {
            bar_num.setVisibility(View.GONE);
        }
    }


    /**
     * Sets up the status bar, the module grid and the tab listener. When homes are already stored
     * locally, it asks the presenter for meter data, settings and messages. The final
     * setHomeBeanid("") loads data for the current house, or resets the sections when there is
     * none.
     */
    @Override
    protected void initViews() {
        setStatusbar(parentView,mActivity);
        titles = new ArrayList<>();
        initActivityModule();
        initShopClassificationTablayout();

        List<UserHomeBean.DataBean> dataBeans = ORMUtils.getHomeList();
        if (!dataBeans.isEmpty()) {
            BaseApplication.setHomeDetailBean(BaseApplication.getHomeDetailBean());
            mPresenter.queryMeterViewData(dataBeans);
            mPresenter.findAppSet();
            mPresenter.queryUserMessages();
        }
        setHomeBeanid("");

    }


    @Override
    protected void initEvents() {
        // Click handler for the first carousel. It does nothing without banner data or a logged-in
        // user with an id. Otherwise it records an analytics event with the user id, reports the
        // click for paid items and opens the target chosen by linkType.
        banner.setOnBannerListener((int position) -> {
            if (bannerList == null || bannerList.isEmpty()) {
                return;
            }
            UserBean user_2 = BaseApplication.getUser_2();
            if (ObjectUtils.isEmpty(user_2)) {
                return;
            }
            if (ObjectUtils.isEmpty(user_2.getUserId())) {
                return;
            }
            if (user_2 != null) {
                Map<String, Object> maps = new HashMap<>();
                //自定义事件
                maps.put("userId", user_2.getUserId());
                MobclickAgent.onEventObject(getContext(), "1efb37szf000102hn5e7285n0x2l", maps);
            }
            // A position past the end of the current list returns here before get() could throw.
            if (bannerList.size() <= position) return;
            AdListResponse.DataBean.AdsenseItemBean adsenseItemBean = bannerList.get(position);
            // Items of upload type 3 that carry a link address or a link data id are reported with
            // type "3"; setBannerPath reports their display with type "2".
            if (adsenseItemBean.getAdsenseUpType() == 3) {
                if (!TextUtils.isEmpty(adsenseItemBean.getLinkAddress()) ||
                        !TextUtils.isEmpty(adsenseItemBean.getLinkDataId())){
                    mPresenter.addPalyAndConsumptionByApp(adsenseItemBean.getPutofrecord(), "3");
                }
            }
            // linkType 1 opens a product detail page and linkType 2 a store page, both keyed by
            // linkDataId. linkType 3 passes linkDataId to AppTools.appIntentForWeb. Any other type
            // opens linkAddress in WebWYActivity when an address is set.
            if (adsenseItemBean.getLinkType() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("itemId", adsenseItemBean.getLinkDataId());
                startActivity(ShopDetailsActivity.class, bundle);
            } else if (adsenseItemBean.getLinkType() == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("shopId", adsenseItemBean.getLinkDataId());
                startActivity(StoreInfoActivity.class, bundle);
            } else if (adsenseItemBean.getLinkType() == 3) {
                if (!TextUtils.isEmpty(adsenseItemBean.getLinkDataId())) {
                    AppTools.appIntentForWeb(getContext(), adsenseItemBean.getLinkDataId());
                }
            } else if (!TextUtils.isEmpty(adsenseItemBean.getLinkAddress())) {
                // The user id, house id and COS base path are appended with '&', so they read as
                // extra query parameters only when linkAddress already has a query part. The house
                // id comes from BaseApplication.getHomeDetailBean().
                String linkAddress = adsenseItemBean.getLinkAddress() + "&userId=" + user_2.getUserId() + "&houseId=" + BaseApplication.getHomeDetailBean().getHouseId() + "&pathUrl=" + UrlStore.COS_BASE_PATH;
                Bundle bundle = new Bundle();
                bundle.putString("wy_url", linkAddress);
                startActivity(WebWYActivity.class, bundle);
            }

        });

        // Same flow as the first carousel, but over bannerList2, and the web link opens as stored,
        // with no added parameters. When setBanner2Path has supplied its built-in items, the web
        // items use linkType 0 and the others linkType 3 with JSON link data.
        banner2.setOnBannerListener((int position) -> {
            if (bannerList2 == null || bannerList2.isEmpty()) {
                return;
            }
            UserBean user_2 = BaseApplication.getUser_2();
            if (ObjectUtils.isEmpty(user_2)) {
                return;
            }
            if (ObjectUtils.isEmpty(user_2.getUserId())) {
                return;
            }
            if (user_2 != null) {
                Map<String, Object> maps = new HashMap<>();
                //自定义事件
                maps.put("userId", user_2.getUserId());
                MobclickAgent.onEventObject(getContext(), "1efb37szf000102hn5e7285n0x2l", maps);
            }
            AdListResponse.DataBean.AdsenseItemBean adsenseItemBean = bannerList2.get(position);
            if (adsenseItemBean.getAdsenseUpType() == 3) {
                if (!TextUtils.isEmpty(adsenseItemBean.getLinkAddress()) ||
                        !TextUtils.isEmpty(adsenseItemBean.getLinkDataId())){
                    mPresenter.addPalyAndConsumptionByApp(adsenseItemBean.getPutofrecord(), "3");
                }
            }
            if (adsenseItemBean.getLinkType() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("itemId", adsenseItemBean.getLinkDataId());
                startActivity(ShopDetailsActivity.class, bundle);
            } else if (adsenseItemBean.getLinkType() == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("shopId", adsenseItemBean.getLinkDataId());
                startActivity(StoreInfoActivity.class, bundle);
            } else if (adsenseItemBean.getLinkType() == 3) {
                if (!TextUtils.isEmpty(adsenseItemBean.getLinkDataId())) {
                    AppTools.appIntentForWeb(getContext(), adsenseItemBean.getLinkDataId());
                }
            } else if (!TextUtils.isEmpty(adsenseItemBean.getLinkAddress())) {
                Bundle bundle = new Bundle();
                bundle.putString("wy_url", adsenseItemBean.getLinkAddress());
                startActivity(WebWYActivity.class, bundle);
            }

        });

        // Grid clicks need a logged-in user, otherwise loginPopupwindow is shown. Positions 0 to 3
        // match the four icons set in initActivityModule, and positions 2 and 3 also tag the
        // analytics map with a module code. The map is serialized to JSON and sent as one "param"
        // value, even for positions that only show the coming-soon message.
        activityModuleAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (!DoubleClick.isFastClick(position)) return;
            UserBean user = BaseApplication.getUser_2();
            if (user == null) {
                loginPopupwindow();
                return;
            }
            Map<String, Object> maps = new HashMap<>();
            //自定义事件
            maps.put("userId", user.getUserId());

            switch (position) {
                case 0:
                    startActivity(MainSmartDoorNewActivity.class);
                    break;
                case 1:
                    startActivity(MainSmartRechargeActivity.class);
                    break;
                case 2:
                    maps.put("type", "modular019");
                    startActivity(LocalLiveActivity.class);
                    break;
                case 3:
                    maps.put("type", "modular018");
                    startActivity(HousekeepingActivity.class);
                    break;
                default:
                    showMsg("即将上线 敬请期待");
                    break;
            }
            String paramMaps = GsonUtils.getInstance().toJson(maps);
            Map<String, Object> offlineMaps = new HashMap<>();
            offlineMaps.put("param", paramMaps);
            MobclickAgent.onEventObject(getContext(), "1edzuseh900h102hn4n6312dtb1a", offlineMaps);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //首页跑马灯
        if (msgList != null && msgList.size() > 1) {
            // Flipping restarts only when there are at least two messages to alternate; onStop
            // stops it unconditionally.
            viewFlipper.startFlipping();
        } else {
            viewFlipper.stopFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        viewFlipper.stopFlipping();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is kept and cast to CallBackValue and MainContract.View; a host that
        // does not implement both fails here with ClassCastException.
        mActivity = (Activity) context;
        callBackValue = (CallBackValue) context;
        if (context != null) {
            mainView = (MainContract.View) context;
        }
    }

    MainContract.View mainView;

    @Override
    protected NewMainHomePresenter createPresenter() {
        return new NewMainHomePresenter(ClassName, false);
    }

    /**
     * Sets up a two-column grid that does not scroll on its own, with four fixed image resources;
     * the click handler in initEvents relies on this order.
     */
    private void initActivityModule() {
        activityModule.setLayoutManager(new GridLayoutManager(mActivity, 2));
        activityModuleAdapter = new ListMainHomeActivityModuleAdapter(getContext());
        CostomTwoOrThreeItemDecoration headListItemDecoration = new CostomTwoOrThreeItemDecoration(4, 8, 2);
        //定义列表的装饰物
        activityModule.addItemDecoration(headListItemDecoration);
        activityModule.setNestedScrollingEnabled(false);
        activityModule.setAdapter(activityModuleAdapter);
        List<Integer> dataList = new ArrayList<>();
        dataList.add(R.mipmap.ic_module_rush_buy);
        dataList.add(R.mipmap.ic_module_zhuanxiang);
        dataList.add(R.mipmap.ic_module_bendi);
        dataList.add(R.mipmap.ic_module_jiazheng);
        activityModuleAdapter.setNewData(dataList);
    }


    /**
     * Rebuilds the shop tabs from the group list sent by the presenter, or from one default group
     * with an empty id when the list is null or empty. Old tab fragments are removed synchronously
     * first. Then the title and fragment lists are refilled, the pager is rebound to the tab strip
     * and the first tab is styled as selected. One second later the app bar receives a drag
     * callback.
     */
    @Override
    public void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> groupName) {
        if (groupName == null || groupName.isEmpty()) {
            groupName = new ArrayList<>();
            CosMainItemsGroupResponse.DataBean dataBean = new CosMainItemsGroupResponse.DataBean();
            dataBean.setGroupName("首页推荐");
            dataBean.setId("");
            groupName.add(dataBean);
        }
        try {
            int fragmentCount = fragments.size();
            //进行事物管理移除所有的fragment
            FragmentManager manager = getChildFragmentManager();
            // commitNowAllowingStateLoss runs the removal immediately, so the old fragments are
            // gone before the lists are cleared below, and it does not throw after state has been
            // saved. Any other exception is only printed.
            FragmentTransaction transaction = manager.beginTransaction();
            for (int i = 0; i < fragmentCount; i++) {
                transaction.remove(fragments.get(i));
            }
            //提交
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        titles.clear();
        fragments.clear();
        int size = groupName.size();
        for (int i = 0; i < size; i++) {
            CosMainItemsGroupResponse.DataBean shopsClassificationBean = groupName.get(i);
            titles.add(shopsClassificationBean.getGroupName());
            fragments.add(MainHomeShopsFragment.newInstance(shopsClassificationBean.getId()));
        }
        // Tabs get equal spacing only for five or fewer groups; six or more groups keep their own
        // widths.
        shopsClassification.setTabSpaceEqual(size <= 5);
        // The adapter is built on the first call only, from the fields fragments and titles. Later
        // calls refill those same list objects and set the adapter on the pager again.
        if (pagerHasTitlePhoneAdapter == null) {
            pagerHasTitlePhoneAdapter = new PagerHasTitleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        }
        shopsViewPage.setAdapter(pagerHasTitlePhoneAdapter);
        shopsViewPage.clearOnPageChangeListeners();
        shopsClassification.setViewPager(shopsViewPage);
        // The page listeners from earlier calls are cleared above, so one page listener is active.
        shopsViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                UserBean user_2 = BaseApplication.getUser_2();
                if (user_2 != null) {
                    Map<String, Object> offlineMaps = new HashMap<>();
                    offlineMaps.put("userId", user_2.getUserId());
                    MobclickAgent.onEventObject(getContext(), "1edzuseh900j102hn4n6312uwpyy", offlineMaps);
                }

                setTabTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        if (!titles.isEmpty()) {
            shopsViewPage.setCurrentItem(0);
            // After the group list shrinks, oldSelect may point past the new tab count, so the old
            // tab is reset only while the index is still in range. Example: oldSelect 4 with three
            // new titles is skipped.
            if (oldSelect != -1 && oldSelect < titles.size()) {
                TextView titleView = shopsClassification.getTitleView(oldSelect);
                titleView.setTextSize(11f);
                titleView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black));
            }
            TextView titleView = shopsClassification.getTitleView(0);
            titleView.setTextSize(13f);
            titleView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
            oldSelect = 0;
        }
        // After 1000 ms, on the fragment's handler, the app bar behavior gets a drag callback that
        // always allows dragging. A missing or differently typed behavior is caught and ignored.
        // refreshAd and onDestroy clear this handler, which also drops this runnable if it has not
        // run yet.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams();
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)params.getBehavior();
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                } catch (Exception e) {
                }
            }
        }, 1000);
    }


    /**
     * Index of the tab currently styled as selected, or -1 before any tab has been styled.
     */
    private int oldSelect = -1;

    /**
     * Restyles the previous tab at 11sp in black and the given tab at 13sp in the theme green,
     * then records the given index. Both the page listener and the tab listener call it, so one
     * selection may run it twice with the same index.
     */
    private void setTabTitle(int po) {
        if (oldSelect != -1) {
            TextView titleView = shopsClassification.getTitleView(oldSelect);
            titleView.setTextSize(11f);
            titleView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black));
        }
        TextView titleView = shopsClassification.getTitleView(po);
        titleView.setTextSize(13f);
        titleView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
        oldSelect = po;
    }

    @Override
    public void setMessages(List<UserMessagesResponse.DataBean> list) {
        viewFlipper.clearFocus();
        // ObjectUtils.isNotEmpty already rules out null and empty lists, so any list with entries
        // rebuilds the ticker here.
        if (ObjectUtils.isNotEmpty(list) && list.size() > 0) {
            llPleaseLogHint.setVisibility(View.GONE);
            llNullMessageHint.setVisibility(View.GONE);
            viewFlipper.setVisibility(View.VISIBLE);
            msgList = list;
            //每条消息对应一个View
            int size = list.size();

            viewFlipper.removeAllViews();
            for (int i = 0; i < size; i++) {
                // Each message gets its own inflated row; its new-message dot shows only for
                // readState 0.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.viewflipper_item, null);
                TextView ts = view.findViewById(R.id.tv_title);
                TextView messageTiem = view.findViewById(R.id.tv_message_tiem);
                TextView ts2 = view.findViewById(R.id.tv_text);
                ImageView imNewMessage = view.findViewById(R.id.im_new_message);
                ts.setText(list.get(i).getTitle());
                ts2.setText(list.get(i).getContent());
                messageTiem.setText(list.get(i).getCreateTime());
                if (list.get(i).getReadState()==0){
                    imNewMessage.setVisibility(View.VISIBLE);
                }else {
                    imNewMessage.setVisibility(View.GONE);
                }
                // Children from an earlier load were removed before this loop.
                viewFlipper.addView(view);
            }

            viewFlipper.setInAnimation(getContext(), R.anim.come_in);
            viewFlipper.setOutAnimation(getContext(), R.anim.go_out);
            // Rows change every 3000 ms with the come_in and go_out animations, and flipping runs
            // only when there are at least two rows.
            viewFlipper.setFlipInterval(3000);
            if (list.size() > 1) {
                viewFlipper.startFlipping();
            } else {
                viewFlipper.stopFlipping();
            }

            viewFlipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The displayed child index equals the message index because the rows were
                    // added in list order; an index past the end falls back to 0.
                    int displayedChild = viewFlipper.getDisplayedChild();
                    if (displayedChild >= list.size()) {
                        displayedChild = 0;
                    }
                    UserMessagesResponse.DataBean dataBean = msgList.get(displayedChild);
                    // An unread message is marked read locally before the presenter call, so a
                    // second click on it does not send the request again.
                    if (dataBean.getReadState()==0){
                        dataBean.setReadState(1);
                        mPresenter.setIsRead(dataBean.getId());
                    }
                    // Destinations are tried in order. Type "fjrz" opens MyHouseActivity, and type
                    // "fkkm" opens IotMessageInfoActivity with the related id. After that come the
                    // jump data, then the web path, and finally the conversation list.
                    if ("fjrz".equals(dataBean.getType())) {
                        startActivity(MyHouseActivity.class);
                    } else if ("fkkm".equals(dataBean.getType())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("recordId", dataBean.getRelatedDatald());
                        startActivity(IotMessageInfoActivity.class, bundle);
                    } else if (dataBean.getJumpJson() != null) {
                        UserMessagesResponse.DataBean.JumpJsonBean.AndroidAppBean androidAppPath = dataBean.getJumpJson().getAndroidAppPath();
                        // With no app path, androidPath is loaded by reflection as an activity
                        // class and started with orderNo and, when present, refundId. An unknown
                        // class name is printed and nothing opens.
                        if (androidAppPath != null) {
                            AppTools.appIntentForWeb(getContext(), androidAppPath.getPath(), androidAppPath.getParameter());
                        } else {
                            String orderNo = dataBean.getJumpJson().getOrderNo();
                            String androidPath = dataBean.getJumpJson().getAndroidPath();
                            try {
                                Class<?> expClass = Class.forName(androidPath);
                                Intent intent = new Intent(getContext(), expClass);
                                intent.putExtra("orderNo", orderNo);
                                if (!TextUtils.isEmpty(dataBean.getJumpJson().getRefundId())) {
                                    intent.putExtra("refundId", dataBean.getJumpJson().getRefundId());
                                }
                                startActivity(intent);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (!TextUtils.isEmpty(dataBean.getWyJumpPath())) {
                        // The stored path goes through UrlStore.returnWyUrl, and SINGLE_TOP keeps
                        // a WebWYActivity already on top from being stacked a second time.
                        Intent intent = new Intent(getActivity(), WebWYActivity.class);
                        intent.putExtra("wy_url", UrlStore.returnWyUrl(dataBean.getWyJumpPath()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } else {
                        startActivity(ConversationListActivity.class);
                    }
                }
            });
        } else {
            // With no messages the ticker is hidden and one hint shows: the no-messages hint for a
            // logged-in user, the log-in hint otherwise.
            viewFlipper.setVisibility(View.GONE);
            if (BaseApplication.getUser_2() != null) {
                llPleaseLogHint.setVisibility(View.GONE);
                llNullMessageHint.setVisibility(View.VISIBLE);
            } else {
                llPleaseLogHint.setVisibility(View.VISIBLE);
                llNullMessageHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the paged top-module grid from the server's chosen modules, or from twelve built-in
     * icon and name pairs when the response or its list is missing. Modules are split into pages
     * of eight, each page a MainHomeTopWyFragment. The old pages are first removed from the child
     * fragment manager, then the indicator dots and the pager adapter are rebuilt.
     */
    @Override
    public void showWyTopModel(WyTopModelResponse response) {
        List<WyTopModelResponse.DataBean.ChooseDataBean> chooseData;
        if (ObjectUtils.isEmpty(response) || ObjectUtils.isEmpty(response.getData())
                || ObjectUtils.isEmpty(response.getData().getChooseData())) {
            chooseData = new ArrayList<>();
            //设置加载本地数据
            int[] modelIcon = new int[]{R.mipmap.main_home_gonggao,
                    R.mipmap.main_home_xiaoqu,
                    R.mipmap.main_home_baoxiu,
                    R.mipmap.main_home_feiyong,
                    R.mipmap.main_home_integral,
                    R.mipmap.main_home_face,
                    R.mipmap.main_home_hujiao,
                    R.mipmap.main_home_fangke,
                    R.mipmap.main_home_toupiao,
                    R.mipmap.main_home_wenjuan,
                    R.mipmap.main_home_dongtai,
                    R.mipmap.main_home_tousu,
            };
            // modelName and modelIcon are parallel arrays; the loop below runs over
            // modelIcon.length, so both must keep the same length and order.
            String[] modelName = new String[]{"公告通知",
                    "小区活动",
                    "报事报修",
                    "费用查缴",
                    "积分签到",
                    "人脸采集",
                    "呼叫物业",
                    "访客邀约",
                    "投票表决",
                    "问卷调查",
                    "小区动态",
                    "投诉举报"
            };
            for (int i = 0; i < modelIcon.length; i++) {
                WyTopModelResponse.DataBean.ChooseDataBean chooseDataBean = new WyTopModelResponse.DataBean.ChooseDataBean();
                chooseDataBean.setName(modelName[i]);
                chooseDataBean.setIcon(modelIcon[i]);
                chooseData.add(chooseDataBean);
            }
        } else {
            chooseData = response.getData().getChooseData();
        }

        try {
            int fragmentCount = fragmentWy.size();
            //进行事物管理移除所有的fragment
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            for (int i = 0; i < fragmentCount; i++) {
                transaction.remove(fragmentWy.get(i));
            }
            //提交
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        fragmentWy.clear();
        List<WyTopModelResponse.DataBean.ChooseDataBean> temList = new ArrayList<>();
        int size = chooseData.size();
        // Eight or fewer modules fit on one page, and the whole list goes to that page as it is.
        if (size <= 8) {
            fragmentWy.add(MainHomeTopWyFragment.newInstance(chooseData));
        } else {
            // Example: 12 modules give two pages. At i = 7, index reaches 7 and closes the first
            // page with items 0 to 7; at i = 11, the last item closes the second page with items 8
            // to 11. With 16 modules the last item itself closes a full page, temList is then
            // empty, and no extra page is added.
            int index = 0;
            for (int i = 0; i < size; i++) {
                if (index == 7) {
                    temList.add(chooseData.get(i));
                    fragmentWy.add(MainHomeTopWyFragment.newInstance(temList));
                    temList = new ArrayList<>();
                    index = 0;
                } else {
                    temList.add(chooseData.get(i));
                    index++;
                }
                if (i == size - 1 && !temList.isEmpty()) {
                    fragmentWy.add(MainHomeTopWyFragment.newInstance(temList));
                }
            }
        }
        // The dots are rebuilt before the pager gets its adapter and listener, so the dot array
        // matches the page count before any page-change callback reads it.
        initIndicator();
        try {
            PagerNoTitleFragmentAdapter pagerNoTitleFragmentAdapter = new PagerNoTitleFragmentAdapter(getChildFragmentManager(), fragmentWy);
            typeViewpager.setAdapter(pagerNoTitleFragmentAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    /**
     * 初始化顶部模块的页面指示器
     */
    private void initIndicator() {
        // Rebuilds the dots only when the page count has changed. Earlier dots are hidden and
        // cleared rather than removed from the indicator layout. Then one new ImageView per page
        // is added, the first green and the rest gray with a 20-pixel left margin, and
        // setIndicator(0) marks page 0.
        if (fragmentSize == fragmentWy.size()) {
            return;
        }
        if (!ObjectUtils.isEmpty(mImageView)) {
            for (ImageView imageView : mImageView) {
                imageView.setVisibility(View.GONE);
                imageView.setBackgroundResource(0);
            }
            mImageView.clone();
        }
        fragmentSize = fragmentWy.size();
        mImageView = new ImageView[fragmentWy.size()];

        for (int i = 0; i < fragmentWy.size(); i++) {
            //说明我们点运行加载的时候要创建一个小圆点的View然后添加到LinearLayout中
            View vIndicator = LayoutInflater.from(getContext()).inflate(R.layout.fragment_main_home_new, null);
            View v = vIndicator.findViewById(R.id.indicator);//找到布局文件中的View
            v.setBackgroundResource(R.drawable.shape_main_gray_radius2);
            //动态的创建ImageView
            mImageView[i] = new ImageView(getContext());
            //默认选中第一张图片
            if (i == 0) {
                mImageView[i].setBackgroundResource(R.drawable.shape_main_green_radius2);
            } else {
                //其它的默认不选中
                mImageView[i].setBackgroundResource(R.drawable.shape_main_gray_radius2);
                //设置宽，高
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                //设置间距
                ll.setMargins(20, 0, 0, 0);
                //添加
                mImageView[i].setLayoutParams(ll);

            }
            indicator.addView(mImageView[i]);
        }
        setIndicator(0);
    }

    /**
     * 更改状态的方法
     *
     * @param position
     */
    private void setIndicator(int position) {
        // The index is taken modulo the page count, so with three pages, position 4 marks dot 1.
        // Each dot is set green first, then every dot except the selected one is turned gray.
        position = position % fragmentWy.size();
        for (int i = 0; i < fragmentWy.size(); i++) {
            mImageView[i].setBackgroundResource(R.drawable.shape_main_green_radius2);
            //判断是选中还是非选中
            if (position != i) {
                mImageView[i].setBackgroundResource(R.drawable.shape_main_gray_radius2);
            }
        }
    }

    /**
     * 配商铺tablayout
     */
    private void initShopClassificationTablayout() {
        // Tab taps restyle the titles here; swipes are handled by the page listener added in
        // initShopsViewPage.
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
     * Handles the title-bar and header buttons. Like onViewClicked, it proceeds only when
     * DoubleClick.isFastClick returns true, and every button needs a logged-in user, otherwise
     * loginPopupwindow is shown.
     */
    @OnClick({R.id.rl_login_house, R.id.iv_scan, R.id.iv_search, R.id.newsBroadcast})
    public void onClick(View view) {
        if (!DoubleClick.isFastClick(view.getId())) return;
        UserBean user = BaseApplication.getUser_2();
        if (user == null) {
            loginPopupwindow();
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        //自定义事件
        maps.put("userId", user.getUserId());

        switch (view.getId()) {

            case R.id.rl_login_house:
                MobclickAgent.onEventObject(getContext(), "1edzc6yux000102hn4n9368ygxya", maps);
                // With no homes stored locally, the house label leads to authentication; otherwise
                // it opens the house picker.
                if (ORMUtils.getHomeList().size() == 0) {
                    attestation();
                } else {
                    initTopChoosePopWindow();
                }
                break;
            case R.id.iv_scan:
                MobclickAgent.onEventObject(getContext(), "1edzuseh9001102hn4n631256pds", maps);
                startActivity(ScanActivity.class); // 扫一扫
                break;
            case R.id.iv_search:
                Bundle bundle = new Bundle();
                String[] latAndLng = BaseApplication.getInstance().getLatAndLng();
                // Search opens only when a location is known; the coordinates are passed as
                // strings together with the address field.
                if (latAndLng != null) {
                    MobclickAgent.onEventObject(getContext(), "1edzuseh8000102hn4n6312gs7rz", maps);
                    bundle.putString("latitude", "" + latAndLng[0]);
                    bundle.putString("longitude", "" + latAndLng[1]);
                    bundle.putString("address", address);
                    startActivity(SearchActivity.class, bundle); // 搜索产品。
                }
                break;
            case R.id.newsBroadcast:
                startActivity(ConversationListActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化顶部的房屋列表
     */
    private void initTopChoosePopWindow() {
        // The popup and its dismiss listener are created once and reused; setHomesData runs before
        // each show.
        if (housesPopup == null) {
            housesPopup = new MainHomeHousesPopup(mActivity, ORMUtils.getHomeList());
            housesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // isCheck tells whether the dismissal followed a house choice; without a
                    // choice, only the window dimming is undone.
                    if (!housesPopup.isCheck()) {
                        AppTools.setWindowAttributes(mActivity, 1);
                        housesPopup.setCheck(false);
                        return;
                    }
                    UserHomeBean.DataBean homeBean = housesPopup.getHomeDetailBean();
                    // zySign 3 switches the mode to 1 and keys data by project id; any other value
                    // keeps mode 0 and keys data by house id. The mode is stored both in DDSP and
                    // in AppConfig.modeSwitch.
                    if (homeBean.getZySign() != 3) {
                        DDSP.saveModeSwitch(0);
                        AppConfig.modeSwitch = 0;
                        setHomeBeanid(homeBean.getHouseId());
                    } else {
                        DDSP.saveModeSwitch(1);
                        AppConfig.modeSwitch = 1;
                        setHomeBeanid(homeBean.getProjectId());
                    }
                    setHomeBean(homeBean);
                    // For zySign 3 the app restarts into SwitchActivity in a fresh task and
                    // finishes every open activity.
                    if (homeBean.getZySign() == 3) {
                        Intent intent = new Intent(getContext(), SwitchActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        ActivityUtils.finishAllActivities();
                    }
                    // Restoring alpha 1 undoes the 0.5 dimming applied when the popup was shown.
                    // Resetting the check flag prepares the reused popup for its next dismissal.
                    AppTools.setWindowAttributes(mActivity, 1);
                    housesPopup.setCheck(false);
                }
            });
        }
        housesPopup.setHomesData();
        // 将选择框展示在标题文字的下方
        housesPopup.showAsDropDown(llTitle, 0, -10);
        //设置背景图片层颜色
        setWindowAttributes(0.5f);
    }

    private MainHomeHousesPopup housesPopup;

    /**
     * Sets the host window's alpha, where 1 is fully opaque; the house popup uses 0.5 to dim the
     * screen behind it.
     */
    public void setWindowAttributes(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Presenter callback with the user's homes. A non-empty list closes any home error dialog, and
     * the title is redrawn from the home already held in BaseApplication; the list itself is not
     * stored here.
     */
    @Override
    public void setHomeList(List<UserHomeBean.DataBean> userHomes) {
        if (!userHomes.isEmpty()) {
            dismissUserHomeErrorDialog();
        }
        setHomeBean(null);
    }


    /**
     * 去除错误提示
     */
    private void dismissUserHomeErrorDialog() {
        // getChildFragmentManager throws IllegalStateException when the fragment is no longer
        // attached, so that case is printed instead of crashing.
        try {
            UserHomeErrorDialog dialog = (UserHomeErrorDialog) getChildFragmentManager().findFragmentByTag("USER_HOME_ERROR_DIALOG");
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public entry point to refetch homes; it does nothing while logged out.
     */
    public void refreshHomes() {
        if (BaseApplication.getUser_2() == null) {
            return;
        }
        mPresenter.findHome();
    }

    /**
     * Makes the given home current in BaseApplication and shows its name in the title. A null
     * argument re-applies the current home, and with no home at all nothing changes. zySign 3
     * shows the project name and other values show the house name, followed by the drop-down
     * triangle icon.
     */
    public void setHomeBean(UserHomeBean.DataBean homeDetailBean) {
        if (homeDetailBean == null) {
            homeDetailBean = BaseApplication.getHomeDetailBean();
        }
        if (homeDetailBean == null) {
            return;
        }
        BaseApplication.setHomeDetailBean(homeDetailBean);
        String houseName;
        if (homeDetailBean.getZySign() == 3) {
            houseName = homeDetailBean.getProjectName();
        } else {
            houseName = homeDetailBean.getHouseName();
        }
        tvLoginHouse.setText(houseName);
        tvLoginHouse.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.main_home_icon_sanjiao), null);
    }

    /**
     * 按房屋ID查询首页广告图和菜单数据，无房屋时展示默认内容
     * @param houseID
     */
    public void setHomeBeanid(String houseID) {
        // An empty id falls back to the current home's house id, so setHomeBeanid("") reloads for
        // whatever home is current. The house popup passes a project id here for zySign 3 homes.
        if (TextUtils.isEmpty(houseID)) {
            if (BaseApplication.getHomeDetailBean() == null) {
                houseID = "";
            } else {
                houseID = BaseApplication.getHomeDetailBean().getHouseId();
            }
        }
        if (!TextUtils.isEmpty(houseID)) {
            //查询顶部展示图
            mPresenter.getHomeAdPicture();
            //查询菜单数据1
            mPresenter.findItemsGroup(houseID);
        } else {
            // Without a house, both carousels get empty lists: the first switches to native ads
            // and the second to its built-in items. The shop tabs fall back to one default group,
            // and the top grid to the local modules.
            if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2())) {
                //查询菜单数据2
                mPresenter.findItemsGroup("");
            }
            setBannerPath(new ArrayList<>());
            setBanner2Path(new ArrayList<>());
            initShopsViewPage(new ArrayList<>());
            showWyTopModel(null);
        }
    }


    /**
     * Splits the ad payload into the first-carousel list and the second-carousel list.
     */
    @Override
    public void saveHomeAd(AdListResponse.DataBean homeAd) {
        //轮播
        setBannerPath(homeAd.getSyadsensePositionRotaryPlantingMap());
        setBanner2Path(homeAd.getXqadsensePositionRotaryPlantingMap());
    }


    /**
     * Shows server items in the first carousel. When the list is null or empty, it hides the
     * carousel and loads native ads into adViewpager instead.
     */
    @Override
    public void setBannerPath(List<AdListResponse.DataBean.AdsenseItemBean> syadsensePositionRotaryPlantingMap) {
        bannerList = syadsensePositionRotaryPlantingMap;
        imagesBanner.clear();
        banner.setBackground(null);
        if (syadsensePositionRotaryPlantingMap == null || syadsensePositionRotaryPlantingMap.isEmpty()) {
            llBannerHome.setVisibility(View.GONE);
            adViewpager.setVisibility(View.VISIBLE);
            refreshAd();
        } else {
            llBannerHome.setVisibility(View.VISIBLE);
            adViewpager.setVisibility(View.GONE);
            List<String> list = new ArrayList<>();
            String Putofrecord = "";
            // Collects the image URLs in order, so banner position i maps back to
            // bannerList.get(i), and joins the records of upload type 3 with commas. Example:
            // records r1 and r2 build "r1,r2,", and the trailing comma is cut to give "r1,r2"
            // before the report with type "2".
            for (int i = 0; i < syadsensePositionRotaryPlantingMap.size(); i++) {
                AdListResponse.DataBean.AdsenseItemBean adsenseItemBean = syadsensePositionRotaryPlantingMap.get(i);
                String url = adsenseItemBean.getUrl();
                list.add(url);
                if (adsenseItemBean.getAdsenseUpType() == 3) {
                    Putofrecord = Putofrecord + syadsensePositionRotaryPlantingMap.get(i).getPutofrecord() + ",";
                }
            }
            banner.setImages(list);
            if (!TextUtils.isEmpty(Putofrecord)) {
                Putofrecord = Putofrecord.substring(0, Putofrecord.length() - 1);
                mPresenter.addPalyAndConsumptionByApp(Putofrecord, "2");
            }
            // The carousel advances every 4000 ms with the depth page transformer.
            banner.setImageLoader(new BannerGlideImageLoader());
            banner.setDelayTime(4000);
            /*
              设置自定义的动画
             */
            banner.setPageTransformer(true, new DepthPageTransformer());
            banner.start();
        }
    }

    /**
     * Last fallback when native ads fail or return nothing: six bundled slides in the first
     * carousel. Only images are set, so bannerList keeps what setBannerPath left, which is null or
     * empty on this path, and the click handler returns early.
     */
    private void setBannerPathError() {
        llBannerHome.setVisibility(View.VISIBLE);
        adViewpager.setVisibility(View.GONE);
        imagesBanner.clear();
        banner.setBackground(null);
        imagesBanner.add(R.mipmap.index_slider1);
        imagesBanner.add(R.mipmap.index_slider2);
        imagesBanner.add(R.mipmap.index_slider3);
        imagesBanner.add(R.mipmap.index_slider1);
        imagesBanner.add(R.mipmap.index_slider2);
        imagesBanner.add(R.mipmap.index_slider3);
        banner.setImages(imagesBanner);
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setDelayTime(4000);
        /*
              设置自定义的动画
             */
        banner.setPageTransformer(true, new DepthPageTransformer());
        banner.start();
    }

    /**
     * Fills the second carousel from server items, or with built-in items when none arrive, then
     * starts it at 4000 ms per slide.
     */
    @Override
    public void setBanner2Path(List<AdListResponse.DataBean.AdsenseItemBean> xqadsensePositionRotaryPlantingMap) {
        bannerList2 = xqadsensePositionRotaryPlantingMap;
        banner2.setBackground(null);
        if (xqadsensePositionRotaryPlantingMap == null || xqadsensePositionRotaryPlantingMap.isEmpty()){
            // The built-in list replaces bannerList2 so that clicks resolve to these items. Two
            // items open web pages through linkAddress with linkType 0. The other two use linkType
            // 3 and carry an IntentParameterBean serialized to JSON, whose Android path names the
            // activity class to open.
            bannerList2 = new ArrayList<>();
            AdListResponse.DataBean.AdsenseItemBean setshopBean = new AdListResponse.DataBean.AdsenseItemBean();
            setshopBean.setLinkType(0);
            setshopBean.setLinkAddress("https://cdn.vendor.example/setshop.html");
            setshopBean.setUrl("https://cdn.vendor.example/staticImg/banners/setshop.png");
            setshopBean.setAdsenseUpType(1);
            AdListResponse.DataBean.AdsenseItemBean freeAdBean = new AdListResponse.DataBean.AdsenseItemBean();
            freeAdBean.setLinkType(0);
            freeAdBean.setLinkAddress("https://cdn.vendor.example/freeAdvertising.html");
            freeAdBean.setUrl("https://cdn.vendor.example/staticImg/banners/freeAdvertis.png");
            freeAdBean.setAdsenseUpType(1);
            AdListResponse.DataBean.AdsenseItemBean couponBean = new AdListResponse.DataBean.AdsenseItemBean();
            couponBean.setLinkType(3);
            IntentParameterBean couponIntentBean = new IntentParameterBean();
            IntentParameterBean.AndroidPathBean couponPathBean = new IntentParameterBean.AndroidPathBean();
            couponPathBean.setPath("com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.coupon.CouponActivity");
            couponIntentBean.setAndroidPath(couponPathBean);
            couponBean.setLinkDataId(GsonUtils.getInstance().toJson(couponIntentBean));
            couponBean.setUrl("https://cdn.vendor.example/staticImg/banners/regulation.png");
            couponBean.setAdsenseUpType(1);
            AdListResponse.DataBean.AdsenseItemBean integralBean = new AdListResponse.DataBean.AdsenseItemBean();
            integralBean.setLinkType(3);
            IntentParameterBean integralPathBon = new IntentParameterBean();
            IntentParameterBean.AndroidPathBean integralIntentBean = new IntentParameterBean.AndroidPathBean();
            integralIntentBean.setPath("com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integral.IntegralShopActivity");
            integralPathBon.setAndroidPath(integralIntentBean);
            integralBean.setLinkDataId(GsonUtils.getInstance().toJson(integralPathBon));
            integralBean.setUrl("https://cdn.vendor.example/staticImg/banners/integerStore.png");
            integralBean.setAdsenseUpType(1);
            // The two web-page items are left out on devices whose manufacturer string equals the
            // one tested here, which leaves two slides instead of four.
            if (!TextUtils.equals(DeviceUtils.getManufacturer(),"HUAWEI")){
                bannerList2.add(setshopBean);
                bannerList2.add(freeAdBean);
            }
            bannerList2.add(couponBean);
            bannerList2.add(integralBean);


            // Image URLs are read in list order so that slide positions match bannerList2 indices.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bannerList2.size(); i++) {
                String url = bannerList2.get(i).getUrl();
                list.add(url);
            }
            banner2.setImages(list);
        }else {
            List<String> list = new ArrayList<>();
            String Putofrecord = "";
            // Same collection and comma join as in setBannerPath, also reported with type "2".
            for (int i = 0; i < xqadsensePositionRotaryPlantingMap.size(); i++) {
                AdListResponse.DataBean.AdsenseItemBean adsenseItemBean = xqadsensePositionRotaryPlantingMap.get(i);
                String url = adsenseItemBean.getUrl();
                list.add(url);
                if (adsenseItemBean.getAdsenseUpType() == 3) {
                    Putofrecord = Putofrecord + xqadsensePositionRotaryPlantingMap.get(i).getPutofrecord() + ",";
                }
            }
            banner2.setImages(list);
            if (!TextUtils.isEmpty(Putofrecord)) {
                Putofrecord = Putofrecord.substring(0, Putofrecord.length() - 1);
                mPresenter.addPalyAndConsumptionByApp(Putofrecord, "2");
            }
        }

        banner2.setImageLoader(new BannerGlideImageLoader());
        banner2.setDelayTime(4000);
        /*
         * 设置自定义的动画
         */
        banner2.setPageTransformer(true, new DepthPageTransformer());
        banner2.start();
    }


    /**
     * Runs when the user has no usable home. The title shows the pending-review text when
     * DDSP.getIsHave() is set and the authenticate-a-room prompt otherwise, and the stored home
     * and lock records are deleted. The title is set before the deletes run, and any exception is
     * only printed.
     */
    @Override
    public void userHouseInfoEmpty(boolean isExist) {
        try {
            if (DDSP.getIsHave()) {
                tvLoginHouse.setText("认证审核中");
                tvLoginHouse.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.main_home_icon_sanjiao), null);
            } else {
                tvLoginHouse.setText("请认证房间");
            }
            ORMUtils.getInstance().deleteAll(UserHomeBean.DataBean.class);
            ORMUtils.getInstance().delete(MyLocksResponse.DataBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog button handler that opens authentication with skipState 0; attestation opens the same
     * screen with no extras.
     */
    @Override
    public void dialogReload() {
        Bundle bundle = new Bundle();
        bundle.putInt("skipState", 0);
        startActivity(AuthenticationIntroduceActivity.class, bundle);
    }

    // 进入认证房间认证界面
    private void attestation() {
        startActivity(AuthenticationIntroduceActivity.class);
    }

    //广点通广告
    private int adWidth;
    /**
     * Native ad settings: refreshAd uses adHeight with full width as the ad size, and adNum is the
     * number of ads requested per load.
     */
    private int adHeight;
    int adNum = 4;
    private NativeExpressAD nativeExpressAD;
    private NativeExpressADView nativeExpressADView;
    private List<NativeExpressADView> adViewList;
    /**
     * adIndex is the next ad page the rotation shows, and adTime is the delay between rotations in
     * milliseconds.
     */
    int adIndex = 0;
    int adTime = 5000;
    /**
     * Handler bound to the looper of the thread that constructs the fragment; it is shared by the
     * ad rotation (message 105) and the delayed app-bar drag setup.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 105) {
                // Cycles the native ad pages every adTime ms (5000). The index runs over the loaded
                // ad pages and then wraps to 0. Each message schedules the next one, so the loop
                // runs until messages are removed.
                if (adIndex >= adViewpager.getAdapter().getCount()) {
                    adIndex = 0;
                }
                // Example with four pages: successive ticks show pages 0, 1, 2 and 3, then wrap to
                // 0. After a manual swipe to page 2, the page listener sets adIndex to 2, so the
                // next tick stays on page 2 before moving on.
                adViewpager.setCurrentItem(adIndex);
                adIndex++;
                handler.sendEmptyMessageDelayed(105, adTime);
            }
        }
    };

    /**
     * Stops any running rotation, then asks the ad SDK for adNum ads at full width and adHeight;
     * the results come back through onADLoaded or onNoAD on this fragment. A NumberFormatException
     * is only logged.
     */
    private void refreshAd() {
        handler.removeCallbacksAndMessages(null);
        try {
            adWidth = 310;
            adHeight = 180;
            nativeExpressAD = new NativeExpressAD(getContext(), getMyADSize(), getPosId(), this); // 这里的Context必须为Activity
            nativeExpressAD.loadAD(adNum);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
        }
    }

    /**
     * Shows a loaded ad batch in adViewpager and starts the rotation after adTime; the page
     * listener keeps adIndex in step with swipes.
     */
    private void refreshAdList(List<NativeExpressADView> nativeExpressADViewList) {
        BannerAdapter bannerAdapter = new BannerAdapter(nativeExpressADViewList);
        adViewpager.setAdapter(bannerAdapter);
        adViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                adIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        handler.sendEmptyMessageDelayed(105, adTime);
    }

    /**
     * Full available width with adHeight, which refreshAd sets to 180.
     */
    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, adHeight);
    }

    /**
     * Receives a batch from the ad SDK. A null or empty batch falls back to the bundled slides.
     * The first view is inspected for logging and for video preloading; while isPreloadVideo is
     * false, its starting value, the batch goes straight to refreshAdList.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> nativeExpressADViewList) {
        Log.i(TAG, "onADLoaded: " + nativeExpressADViewList.size());

        // Destroys the previous batch of ad views before a new batch replaces it.
        if (adViewList != null) {
            for (NativeExpressADView adView : adViewList) {
                adView.destroy();
            }
        }
        // The new list is kept even when it is empty, so the next batch knows which views to
        // destroy.
        adViewList = nativeExpressADViewList;
        if (nativeExpressADViewList == null || nativeExpressADViewList.isEmpty()) {
            setBannerPathError();
            return;
        }
        nativeExpressADView = nativeExpressADViewList.get(0);
        Log.i(TAG, "onADLoaded, video info: " + getAdInfo(nativeExpressADView));
        if (nativeExpressADView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
            if (isPreloadVideo) {
                nativeExpressADView.preloadVideo();
            }
        } else {
            isPreloadVideo = false;
        }
        if (!isPreloadVideo) {
            refreshAdList(nativeExpressADViewList);
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADLeftApplication");
    }

    /**
     * No ad is available: the SDK error code and message are logged, and the bundled slides are
     * shown instead.
     */
    @Override
    public void onNoAD(AdError adError) {
        Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
        setBannerPathError();
    }

    /**
     * Builds a one-line summary of the bound ad for logging, or returns null when the view has no
     * bound data; the eCPM level and video duration are only logged.
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            String title = adData.getTitle();
            String desc = adData.getDesc();
            int patternType = adData.getAdPatternType();
            int ecpm = adData.getECPMLevel();
            Log.d(TAG, "eCPMLevel = " + ecpm + " , videoDuration = " + adData.getVideoDuration());
            return "title:" + title + "," + "desc:" + desc + "," + "patternType:" + patternType;
        }
        return null;
    }

    /**
     * Position id passed to NativeExpressAD in refreshAd.
     */
    private String getPosId() {
        return "YOUR_GDT_POS_ID";
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Decides whether onADLoaded preloads a video ad instead of showing the batch; it starts
     * false, and the code here only ever sets it to false.
     */
    private boolean isPreloadVideo = false;

    /**
     * Pager adapter whose pages are the ad views themselves, so each page object is also its own
     * view.
     */
    public class BannerAdapter extends PagerAdapter {

        private List<NativeExpressADView> nativeExpressADViewList;


        public BannerAdapter(List<NativeExpressADView> nativeExpressADViewList) {
            this.nativeExpressADViewList = nativeExpressADViewList;
        }

        /**
         * 获取广告数量
         *
         * @return
         */
        @Override
        public int getCount() {
            return nativeExpressADViewList.size();
        }

        /**
         * 是否是同一张图片  固定写法
         *
         * @param view
         * @param object
         * @return
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * 初始化item布局  类似于ListView的getView方法
         *
         * @param container ViewPager
         * @param position  要创建页面的位置
         * @return 返回和创建当前页面有关的对象， 这里是View
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each ad view is attached and rendered when the pager creates its page; destroyItem
            // detaches it again, so the same instance can be re-added when the page is recreated.
            NativeExpressADView nativeExpressADView = nativeExpressADViewList.get(position);
            container.addView(nativeExpressADView);
            nativeExpressADView.render();
            return nativeExpressADView;
        }

        /**
         * 销毁item布局
         *
         * @param container ViewPager
         * @param position  要销毁页面的位置
         * @param object    要销毁的页面(View)
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view is only detached here; the ad views are destroyed in onADLoaded when the
            // next batch arrives.
            container.removeView((View) object);
        }

    }


    /**
     * Implemented by the host activity, which onAttach casts to this type; SendMessageValue is
     * called when the user accepts the privacy overlay.
     */
    public interface CallBackValue {
        /**
         * 协议回调函数
         */
        void SendMessageValue();
    }

}
