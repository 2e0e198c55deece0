/*
 * Builds a service home screen with four parts: a banner of four bundled images that is swapped
 * for a rotating pager of native express ads once ads load, a horizontal row of three shortcut
 * entries with a scroll indicator, search and cart buttons, and a tab pager of product-group child
 * fragments. onCreateView binds the views, builds the banner, then initViews asks the presenter
 * for the cart count, the item groups and the new-user flag; the contract callbacks below put the
 * results on screen. refreshAd starts an ad load whose onADLoaded or onNoAD decides between the ad
 * pager and the image banner. A Handler and the ad pager's listener share adIndex to drive the
 * rotation. oldSelect is shared by the tab-styling code so that only one tab title is highlighted.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.search.SearchActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.housekeeping.HousekeepingActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.local_Live.LocalLiveActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.NewExclusive.NewExclusiveActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBooking.GroupBookingActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.vieBuying.VieBuyingActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ListMainHomeTypeAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_shops.MainHomeShopsFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CheckIsNewUserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainHomeTypeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.ui.BannerGlideImageLoader;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.lzf.easyfloat.EasyFloat;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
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

public class MainServe720Fragment extends BaseFragment<NewMainServeContract.View, NewMainServePresenter> implements NewMainServeContract.View, NativeExpressAD.NativeExpressADListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.adViewpager)
    ViewPager adViewpager;
    @BindView(R.id.bar_num)
    TextView bar_num;
    @BindView(R.id.indicator)
    RelativeLayout indicator;
    @BindView(R.id.main_line)
    View main_line;
    @BindView(R.id.typeRecyclerview)
    RecyclerView typeRecyclerview;

    @BindView(R.id.shopsClassification)
    SlidingTabLayout shopsClassification;
    @BindView(R.id.shopsViewPage)
    ViewPager shopsViewPage;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    //广告模块
    private NativeExpressAD nativeExpressAD;
    /**
     * First ad of the latest load; its pattern type decides whether the video is preloaded.
     */
    private NativeExpressADView nativeExpressADView;
    /**
     * When true and the first ad is a video, onADLoaded preloads it and does not show the list;
     * any non-video load resets it to false.
     */
    private boolean isPreloadVideo;
    /**
     * Views from the most recent load, kept so the next onADLoaded can destroy them before taking
     * the new list.
     */
    private List<NativeExpressADView> loadedAdViews = new ArrayList<>();

    /**
     * Drawable ids for the image banner; rebuilt from scratch on every imagesBanner() call.
     */
    private List<Integer> imagesBanner = new ArrayList<>();
    private List<MainHomeTypeBean> typeBeans = new ArrayList<>();
    private View parentView;
    private Activity mActivity;

    private PagerHasTitleFragmentAdapter pagerHasTitlePhoneAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ListMainHomeTypeAdapter typeAdapter;
    /**
     * Index of the highlighted shop tab, or -1 before any tab has been styled; setTabTitle resets
     * this tab to the plain style before highlighting a new one.
     */
    private int oldSelect = -1;

    @Override
    protected NewMainServePresenter createPresenter() {
        return new NewMainServePresenter(ClassName,false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible the banner resumes, ads are reloaded, the cart badge is refreshed
        // and the float window tagged "MainActivity" is shown if it exists but is hidden; on
        // hiding only the banner autoplay stops.
        if (!hidden) {
            if (!ObjectUtils.isEmpty(banner)) {
                banner.startAutoPlay();
                // refreshAd first clears pending rotation messages, so the old ad pager stops
                // advancing while the new load runs.
                refreshAd();
            }
            mPresenter.queryCartNum();

            if (EasyFloat.getFloatView(mActivity, "MainActivity") != null
                    && !EasyFloat.isShow(mActivity, "MainActivity")) {
                EasyFloat.show(mActivity, "MainActivity");
            }
        } else {
            if (!ObjectUtils.isEmpty(banner)) {
                banner.stopAutoPlay();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context type makes this cast throw
        // ClassCastException.
        this.mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_720_main_server_ddy, container, false);
        // Views must be bound before any of the calls below touch banner, adViewpager or the
        // recycler views.
        ButterKnife.bind(this, parentView);
        setStatusbar(parentView, mActivity);

        EasyFloat.show(mActivity, "MainActivity");

        imagesBanner();
        initViews();
        initEvents();
        refreshAd();
        return parentView;
    }

    @Override
    protected void initViews() {
        // Also re-run when the "anewLogin" event arrives, so every request here is repeated after
        // a new login.
        mPresenter.queryCartNum();
        imagesBanner();
        initTypeRecyclerview(null);
        try {
            // With a home detail that has both a project id and a house id, groups are requested
            // for that house; otherwise a logged-in user gets a request with an empty id, and with
            // no user no request is sent.
            if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())
                    && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())
                    && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getHouseId())) {
                mPresenter.findItemsGroup(BaseApplication.getHomeDetailBean().getHouseId());
            } else {
                if (BaseApplication.getUser_2() != null) {
                    mPresenter.findItemsGroup("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If reading the home detail throws, initShopsViewPage gets an empty list, which
            // yields the single "商品推荐" tab.
            initShopsViewPage(new ArrayList<>());
        }
        initShopClassificationTablayout();
        // The new-user check is requested only while the stored flag is true and a user is logged
        // in; once getCheckIsNewUser stores false, later calls skip the request.
        if (DDSP.getCheckIsNewUserProtocol() && BaseApplication.getUser_2() != null) {
            mPresenter.setCheckIsNewUser();
        }
    }

    /**
     * Number of ads requested per load; the pager may end up with fewer if fewer are returned.
     */
    private int adNum = 4;
    private int adIndex = 0;
    /**
     * Milliseconds between rotation steps of the ad pager.
     */
    private int adTime = 5000;
    /**
     * Drives the ad pager rotation on message 105; the rotation wraps at the number of pages the
     * ad pager actually holds, which may be fewer than the adNum requested in loadAD.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 105:
                    // adIndex wraps to 0 after reaching the page count, so with 4 ads the pager shows pages
                    // 0,1,2,3,0,... every adTime milliseconds.
                    if (adIndex >= adViewpager.getAdapter().getCount()) {
                        adIndex = 0;
                    }
                    // setCurrentItem fires onPageSelected, which writes the same index into
                    // adIndex before the increment below.
                    adViewpager.setCurrentItem(adIndex);
                    adIndex++;
                    handler.sendEmptyMessageDelayed(105, adTime);
                    break;
            }
        }
    };

    /**
     * Falls back to the local image banner: shows it, hides the ad pager, and gives the ad pager
     * its padding and 20dp page margin ahead of any later ad display.
     */
    private void imagesBanner() {
        banner.setVisibility(View.VISIBLE);
        adViewpager.setVisibility(View.GONE);

        adViewpager.setClipToPadding(false);
        adViewpager.setPageMargin(AppTools.dp2px(getContext(), 20));

        // Clearing first keeps repeated calls from onNoAD, an empty ad load or initViews from
        // stacking duplicate images.
        imagesBanner.clear();
        imagesBanner.add(R.mipmap.icon_serve720_0);
        imagesBanner.add(R.mipmap.icon_serve720_1);
        imagesBanner.add(R.mipmap.icon_serve720_2);
        imagesBanner.add(R.mipmap.icon_serve720_3);
        banner.setImages(imagesBanner);
        banner.setImageLoader(new BannerGlideImageLoader());
        // The image banner advances every 4000 ms, independent of adTime used by the ad pager.
        banner.setDelayTime(4000);
        banner.setPageTransformer(true, new DepthPageTransformer());
        banner.start();
    }

    private void refreshAd() {
        // Pending message 105 is dropped so no rotation tick runs against the old adapter during
        // the new load.
        handler.removeCallbacksAndMessages(null);
        try {
            int width = -1;//ViewGroup.LayoutParams.MATCH_PARENT
            int height = -2;//ViewGroup.LayoutParams.WRAP_CONTENT
            ADSize adSize = new ADSize(width, height);


            //TODO 必须先实例化模板广告
            nativeExpressAD = new NativeExpressAD(getActivity(), adSize, getPosId(), this);

            nativeExpressAD.setDownAPPConfirmPolicy(
                    DownAPPConfirmPolicy.Default);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            // Requests adNum ads, four by default.
            nativeExpressAD.loadAD(adNum);

        } catch (NumberFormatException e) {
            Log.w("MainServeFragment", "ad size invalid.");
        }
    }

    /**
     * Placement id passed to NativeExpressAD on every refresh.
     */
    private String getPosId() {
        return "YOUR_AD_POS_ID";
    }

    @Override
    protected void initEvents() {
        // Banner clicks are accepted but produce no action.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing messages stops the rotation Handler from touching views after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);//解除订阅
    }

    /**
     * 模拟订阅 app有新的请求信息传入  需要重新登陆时
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void anewLoginData(String msg) {
        // Only the exact string "anewLogin" reloads the screen; every other String posted on the
        // bus is ignored here.
        if ("anewLogin".equals(msg)) {
            initViews();

        }
    }

    /**
     * Rebuilds the shortcut row with three fixed entries, pairing each title with the icon at the
     * same index, and wires clicks and the scroll indicator.
     */
    public void initTypeRecyclerview(List<ShopCategoryBean.DataBean> list) {
        String[] title = {"到家服务", "本地生活", "分类"};
        int[] tabRes = {R.drawable.icon_serve_daojia, R.drawable.icon_serve_bendi, R.drawable.icon_serve_gengduo};

        typeBeans.clear();
        // The loop runs over tabRes.length, so title must have at least as many entries as tabRes.
        for (int i = 0; i < tabRes.length; i++) {
            typeBeans.add(new MainHomeTypeBean(tabRes[i], title[i]));
        }

        typeRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        typeRecyclerview.setNestedScrollingEnabled(false);
        // A new adapter is created on each call, replacing the previous one together with its
        // click listener.
        typeAdapter = new ListMainHomeTypeAdapter(R.layout.listitem_main_home_type_44, typeBeans, getContext(), 0);
        typeRecyclerview.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The click proceeds only when DoubleClick.isFastClick returns true for this
                // position.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                MainHomeTypeBean item = (MainHomeTypeBean) adapter.getItem(position);
                // isPass shows the login popup when no user is logged in, so unauthenticated taps
                // open nothing.
                if (isPass()) {

                    // Navigation is keyed by title text, so a title edited in the array must also
                    // be edited in its case here or the tap does nothing.
                    switch (item.title) {
                        case "新人专享":
                            startActivity(NewExclusiveActivity.class);
                            break;
                        case "社区拼团":
                            startActivity(GroupBookingActivity.class);
                            break;
                        case "限时抢购":
                            startActivity(VieBuyingActivity.class);
                            break;
                        case "到家服务":
                            startActivity(HousekeepingActivity.class);
                            break;
                        case "本地生活":
                            startActivity(LocalLiveActivity.class);
                            break;
                        case "分类":
                            startActivity(NewMainServeClassifyActivity.class);
                            break;
                    }
                }
            }
        });
        typeRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int scrollXRange = typeRecyclerview.computeHorizontalScrollRange(); // RecyclerView整个View的宽度
                if (scrollXRange <= 0) {
                    scrollXRange = 0;
                }
                int scrollXOffset = typeRecyclerview.computeHorizontalScrollOffset();  // 已滚动的距离
                int scrollXExtent = typeRecyclerview.computeHorizontalScrollExtent();   // 屏幕显示的宽度

                // 内容未超出屏幕时没有可滚动距离，指示条保持在起点
                int scrollable = scrollXRange - scrollXExtent;
                float ltr = scrollable > 0 ? (float) ((1.0 * scrollXOffset) / scrollable) : 0f;
                float movePx = (indicator.getWidth() - main_line.getWidth());
                main_line.setTranslationX(movePx * ltr);
            }
        });

    }

    /**
     * Returns whether a user is logged in; when none is, it also opens the login popup as a side
     * effect.
     */
    private boolean isPass() {
        if (null == BaseApplication.getUser_2()) {
            loginPopupwindow();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 搜索、购物车按钮点击
     */
    @OnClick({R.id.search, R.id.shoppingCart})
    public void onViewClicked(View v) {
        // Debounced per view id, so search and cart taps are throttled separately.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        // Read before the login check, but only dereferenced after isPass has confirmed it is
        // non-null.
        UserBean user_2 = BaseApplication.getUser_2();
        if (!isPass()) {
            return;
        }
        switch (v.getId()) {
            case R.id.search:
                Map<String, Object> map = new HashMap<>();
                map.put("userId", user_2.getUserId());
                // Records a Umeng event carrying the user id before opening search.
                MobclickAgent.onEventObject(getContext(), "1edzuseh900m102hn4n6312wd5fa", map);

                startActivity(SearchActivity.class);
                break;
            case R.id.shoppingCart:
                startActivity(ShoppingCartActivity.class);
                break;
        }
    }

    @Override
    public void showShops(@NonNull ShopsBean shopsBean, int total) {

    }


    @Override
    public void showCategory(@NonNull ShopCategoryBean shopCategoryBean, int total) {
        try {
            List<ShopCategoryBean.DataBean> data = shopCategoryBean.getData();
            // Acts only when total is 1 and data is non-empty: logs an event whose param is a JSON
            // string of the user id and the first category's id as "type", then rebuilds the
            // shortcut row; any exception is swallowed.
            if (total == 1 && ObjectUtils.isNotEmpty(data)) {
                UserBean user_2 = BaseApplication.getUser_2();
                if (user_2 != null) {
                    Map<String, Object> eventMap;
                    String param;
                    Map map = new HashMap();
                    map.put("userId", user_2.getUserId());
                    map.put("type", data.get(0).getId());
                    param = GsonUtils.getInstance().toJson(map);

                    eventMap = new HashMap<>();
                    eventMap.put("param", param);
                    MobclickAgent.onEventObject(getContext(), "1edzuseh900p102hn4n6312nadzt", eventMap);
                }
                initTypeRecyclerview(data);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 保存是否新人的标记
     *
     * @param t 检验用 bean
     */
    @Override
    public void getCheckIsNewUser(@NonNull CheckIsNewUserBean t) {
        // The stored flag changes only on a successful response: true when isnewlogin is 1, false
        // for any other value; an unsuccessful response leaves it as it was.
        if (t.isState()) {
            if (t.getData().getIsnewlogin() == 1) {
                DDSP.setCheckIsNewUserProtocol(true);
            } else {
                DDSP.setCheckIsNewUserProtocol(false);
            }
        }
    }

    @Override
    public void queryCartNum(@NonNull String cartNum) {
        // Only the exact string "0" hides the badge; any other value, including an empty string,
        // is shown as text.
        if ("0".equals(cartNum)) {
            bar_num.setVisibility(View.GONE);
        } else {
            bar_num.setVisibility(View.VISIBLE);
            bar_num.setText(cartNum);
        }
    }

    public static MainServe720Fragment newInstance(String param1) {
        MainServe720Fragment fragment = new MainServe720Fragment();
        Bundle args = new Bundle();
        // The argument is stored under the key "type".
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> list) {
        // A null or empty list is replaced by one "商品推荐" group with an empty id, so the tab pager
        // always has at least one page.
        if (null == list || list.isEmpty()) {
            list = new ArrayList<>();
            CosMainItemsGroupResponse.DataBean dataBean = new CosMainItemsGroupResponse.DataBean();
            dataBean.setGroupName("商品推荐");
            dataBean.setId("");
            list.add(dataBean);
        }
        try {
            int size = fragments.size();
            // Old child fragments are removed synchronously before the lists are cleared, so the
            // new adapter does not pick up stale fragments; the state-loss variant lets this run
            // even after state has been saved.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < size; i++) {
                transaction.remove(fragments.get(i));
            }
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!ObjectUtils.isEmpty(titles)) {
            titles.clear();
        }
        if (!ObjectUtils.isEmpty(fragments)) {
            fragments.clear();
        }

        for (int i = 0; i < list.size(); i++) {
            CosMainItemsGroupResponse.DataBean dataBean = list.get(i);
            titles.add(dataBean.getGroupName());
            fragments.add(MainHomeShopsFragment.newInstance(dataBean.getId()));
        }
        // Tabs share the width equally for up to five groups; with six or more they take natural
        // widths and scroll. The list is never empty at this point, so only the size test matters.
        shopsClassification.setTabSpaceEqual(!ObjectUtils.isNotEmpty(list) || list.size() <= 5);

        pagerHasTitlePhoneAdapter = new PagerHasTitleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        shopsViewPage.setAdapter(pagerHasTitlePhoneAdapter);
        // Removing earlier listeners must happen before the tab layout is bound and the new
        // listener is added below.
        shopsViewPage.clearOnPageChangeListeners();
        // SlidingTabLayout reads titles from the pager's adapter, so the adapter has to be set
        // before this call.
        shopsClassification.setViewPager(shopsViewPage);
        // Earlier listeners are cleared above, so one page change fires one analytics event.
        shopsViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                // The analytics event is sent only for a logged-in user.
                UserBean user_2 = BaseApplication.getUser_2();
                if (user_2 != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", user_2.getUserId());
                    MobclickAgent.onEventObject(getContext(), "1edzuseh900j102hn4n6312uwpyy", map);
                }
                setTabTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The first tab is styled directly here, with no reliance on a page-selected callback, and
        // oldSelect is reset to 0.
        if (!titles.isEmpty()) {
            shopsViewPage.setCurrentItem(0);
            // oldSelect may point past the end of the new, shorter tab list, so it is reset only
            // while still in range.
            if (oldSelect != -1 && oldSelect < titles.size()) {
                TextView titleView = shopsClassification.getTitleView(oldSelect);
                // Unselected titles use 11 and black; the selected one uses 13 and theme green,
                // the same pair setTabTitle applies.
                titleView.setTextSize(11);
                titleView.setTextColor(getResources().getColor(R.color.black));
            }
            TextView titleView = shopsClassification.getTitleView(0);
            titleView.setTextSize(13);
            titleView.setTextColor(getResources().getColor(R.color.themeGreen));
            oldSelect = 0;
        }
    }

    /**
     * Restores the previous tab's plain style and highlights tab i; running it twice with the same
     * index, as a tab tap followed by the page change can do, leaves the same result.
     */
    private void setTabTitle(int i) {
        if (oldSelect != -1) {
            TextView titleView = shopsClassification.getTitleView(oldSelect);
            titleView.setTextSize(11);
            titleView.setTextColor(getResources().getColor(R.color.black));
        }
        TextView titleView = shopsClassification.getTitleView(i);
        titleView.setTextSize(13);
        titleView.setTextColor(getResources().getColor(R.color.themeGreen));
        oldSelect = i;
    }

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
     * Returns a one-line summary of title, description and pattern type, or null when the view has
     * no bound data; eCPM level and video duration are only logged.
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            String title = adData.getTitle();
            String desc = adData.getDesc();
            int patternType = adData.getAdPatternType();
            Log.d("MainServeFragment", "eCPMLevel = " + adData.getECPMLevel() + " , videoDuration = " + adData.getVideoDuration());
            return "title:" + title + ",desc:" + desc + ",patternType:" + patternType;
        }
        return null;
    }


    /**
     * Shows the loaded ads in place of the image banner and starts the rotation after one adTime
     * delay.
     */
    private void refreshAdList(List<NativeExpressADView> adList) {
        adViewpager.setAdapter(new BannerAdapter(adList));
        banner.setVisibility(View.GONE);
        adViewpager.setVisibility(View.VISIBLE);

        adViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the rotation in step with manual swipes: after a swipe to page 1, the next
                // tick sets page 1 again and then moves on to 2, so a swiped page stays up for one
                // extra interval.
                adIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        handler.sendEmptyMessageDelayed(105, adTime);
    }

    /**
     * Pages are the ad views themselves, so isViewFromObject compares by identity and each view is
     * rendered when it is added.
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

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            banner.setVisibility(View.GONE);
            adViewpager.setVisibility(View.VISIBLE);
            NativeExpressADView view = bannerList.get(position);
            // A view can have only one parent; destroyItem removes it so the same ad view can be
            // re-added when its page is instantiated again.
            container.addView(view);
            view.render();
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        Log.i("MainServeFragment", "onADLoaded: " + adList.size());
        // The previous ad views are destroyed before taking the new list, so each load owns only
        // its own views.
        for (NativeExpressADView adView : loadedAdViews) {
            adView.destroy();
        }
        loadedAdViews.clear();
        loadedAdViews.addAll(adList);
        // An empty load falls back to the image banner and starts no rotation.
        if (adList.isEmpty()) {
            imagesBanner();
            return;
        }
        this.nativeExpressADView = adList.get(0);

        Log.i("MainServeFragment", "onADLoaded, video info: " + getAdInfo(this.nativeExpressADView));
        if (this.nativeExpressADView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
            // A video ad is preloaded only when isPreloadVideo is set, and in that case the list
            // is not shown from here; a non-video ad clears the flag so the list is shown.
            if (isPreloadVideo) {
                this.nativeExpressADView.preloadVideo();
            }
        } else {
            isPreloadVideo = false;
        }
        if (!isPreloadVideo) {
            refreshAdList(adList);
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        // The render, exposure, close and leave-app callbacks only log; the click callback does
        // nothing.
        Log.i("MainServeFragment", "onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        Log.i("MainServeFragment", "onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        Log.i("MainServeFragment", "onADExposure");

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.i("MainServeFragment", "onADClosed");
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Log.i("MainServeFragment", "onADLeftApplication");
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i("MainServeFragment", String.format("onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg()));
        // With no ads the screen falls back to the image banner, and no rotation message is
        // posted.
        imagesBanner();
    }
}
