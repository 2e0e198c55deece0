package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new;

import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new.NewMainServeContract;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new.NewMainServePresenter;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.search.SearchActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.housekeeping.HousekeepingActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.local_Live.LocalLiveActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.NewExclusive.NewExclusiveActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBooking.GroupBookingActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.vieBuying.VieBuyingActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListMainHomeTypeAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_shops.MainHomeShopsFragment;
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

/**
 * Home service screen fragment: a static image banner that is swapped for a pager of native
 * express ads once ads load, a fixed row of three entry icons, and a tabbed pager of product
 * groups. It listens on the default EventBus for String events from onCreate until onDestroy.
 */
public class MainServe720Fragment extends BaseFragment<NewMainServeContract.View, NewMainServePresenter> implements NewMainServeContract.View,
        NativeExpressAD.NativeExpressADListener {

    Banner banner;
    TextView bar_num;
    ViewPager adViewpager;
    RecyclerView typeRecyclerview;
    AppBarLayout appBarLayout;
    RelativeLayout indicator;
    View main_line;
    ViewPager shopsViewPage;
    SlidingTabLayout shopsClassification;
    private List<Integer> imagesBanner = new ArrayList<>();
    private List<MainHomeTypeBean> typeBeans = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private View parentView;
    private Activity mActivity;
    /**
     * Index of the tab whose title currently has the selected style, or -1 before any tab has been
     * styled. It is used to restore that tab to the unselected style.
     */
    private int oldSelect = -1;
    private PagerHasTitleFragmentAdapter pagerHasTitlePhoneAdapter;
    private ListMainHomeTypeAdapter typeAdapter;

    /**
     * 是否预加载视频
     */
    private boolean isPreloadVideo = false;
    private NativeExpressAD nativeExpressAD;
    private NativeExpressADView nativeExpressADView;
    private List<NativeExpressADView> loadedAdViews = new ArrayList<>();
    /**
     * Number of ads requested per load.
     */
    private int adNum = 4;
    private int adIndex = 0;
    /**
     * Milliseconds between automatic ad page turns.
     */
    private int adTime = 5000;

    /**
     * Drives ad rotation on the main thread. Message 105 shows page adIndex, advances it, and
     * reposts itself every adTime ms, so one message keeps the cycle alive until refreshAd clears
     * the queue.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 105) {
                // Wraps to the first page after the pages the ad pager holds. With 4 ads the pages
                // shown are 0, 1, 2, 3, 0, and so on.
                if (adIndex >= adViewpager.getAdapter().getCount()) {
                    adIndex = 0;
                }
                adViewpager.setCurrentItem(adIndex);
                adIndex++;
                handler.sendEmptyMessageDelayed(105, adTime);
            }
        }
    };

    public static MainServe720Fragment newInstance(String type) {
        MainServe720Fragment fragment = new MainServe720Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected NewMainServePresenter createPresenter() {
        return new NewMainServePresenter(ClassName, false);
    }

    /**
     * When the fragment becomes visible again, the banner resumes and a new ad request is made.
     * The cart badge is refreshed only for a logged-in user, and the floating view is shown again
     * if it exists but is hidden. When the fragment is hidden, only the banner autoplay is
     * stopped. The ad rotation handler keeps running.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!ObjectUtils.isEmpty(banner)) {
                banner.startAutoPlay();
                refreshAd();
            }
            if (BaseApplication.getUser_2() != null) mPresenter.queryCartNum();
            if (EasyFloat.getFloatView(mActivity, "MainActivity") != null && !EasyFloat.isShow(mActivity, "MainActivity")) {
                EasyFloat.show(mActivity, "MainActivity");
            }
        } else {
            if (!ObjectUtils.isEmpty(banner)) banner.stopAutoPlay();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_720_main_server_ddy, container, false);
        ButterKnife.bind(this, parentView);
        //浸状栏
        setStatusbar(parentView, mActivity);
        // Shows the float for tag "MainActivity" right after inflation. onHiddenChanged shows it
        // again only when it exists and is not showing.
        EasyFloat.show(mActivity, "MainActivity");
        // The views from ButterKnife.bind must be in place before this point, because
        // imagesBanner, initViews and initEvents use banner and adViewpager directly. initViews
        // also calls imagesBanner, so the banner is set up twice on creation.
        imagesBanner();
        initViews();
        initEvents();
        refreshAd();
        return parentView;
    }

    /**
     * Also runs on the "anewLogin" event, so every step here must be safe to repeat. Cart count
     * and product-group requests are sent only when a user is logged in.
     */
    @Override
    protected void initViews() {
        imagesBanner();
        initTypeRecyclerview(null);
        try {
            if (BaseApplication.getUser_2() != null) {
                //初始化购物车数量
                mPresenter.queryCartNum();
                // The current house is passed only when the home detail bean has both a project id
                // and a house id. Otherwise an empty house id is sent.
                if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) &&
                        ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId()) &&
                        ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getHouseId())) {
                    //初始化商品分组
                    mPresenter.findItemsGroup(BaseApplication.getHomeDetailBean().getHouseId());
                } else {
                    mPresenter.findItemsGroup("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            initShopsViewPage(new ArrayList<>());
        }
        initShopClassificationTablayout();
        //获取是否是新用户
        if (DDSP.getCheckIsNewUserProtocol() && BaseApplication.getUser_2() != null) {
            mPresenter.setCheckIsNewUser();
        }
    }

    @Override
    protected void initEvents() {
        // 点击banner时触发的事件,没有做点击处理
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int posion) {
            }
        });
    }

    // 添加图片到图片轮播控件
    private void imagesBanner() {
        banner.setVisibility(View.VISIBLE);
        adViewpager.setVisibility(View.GONE);
        adViewpager.setClipToPadding(false);
        // 设置两个item之间的间距
        adViewpager.setPageMargin(AppTools.dp2px(getContext(), 20));
        imagesBanner.clear();
        imagesBanner.add(R.mipmap.icon_serve720_0);
        imagesBanner.add(R.mipmap.icon_serve720_1);
        imagesBanner.add(R.mipmap.icon_serve720_2);
        imagesBanner.add(R.mipmap.icon_serve720_3);
        banner.setImages(imagesBanner);
        //设置图片加载器
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setDelayTime(4000);//设置轮播时间
        banner.setPageTransformer(true, new DepthPageTransformer());
        banner.start();//banner设置方法全部调用完毕时最后调用
    }

    /**
     * Clears every pending rotation message before requesting ads. Without this, a second
     * refreshAd would leave two self-reposting 105 loops running, and pages would turn twice as
     * often.
     */
    private void refreshAd() {
        handler.removeCallbacksAndMessages(null);
        try {
            ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
            nativeExpressAD = new NativeExpressAD(getActivity(), adSize, getPosId(), this);
            // The download policy and video option are set before loadAD, so they apply to this
            // request.
            nativeExpressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default);
            nativeExpressAD.setVideoOption(
                    new VideoOption.Builder()
                            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                            .setAutoPlayMuted(true) // 自动播放时为静音
                            .build());
            nativeExpressAD.loadAD(adNum);
        } catch (NumberFormatException e) {
            Log.w("MainServeFragment", "ad size invalid.");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void anewLoginData(String id) {
        if ("anewLogin".equals(id)) {
            initViews();
        }
    }

    /**
     * Always builds the same three entries. The list argument is ignored, so calling this from
     * showCategory only rebuilds the row and resets its scroll indicator.
     */
    public void initTypeRecyclerview(List<ShopCategoryBean.DataBean> list) {
        String[] titles = {"到家服务", "本地生活", "分类"};
        int[] images = {R.drawable.icon_serve_daojia, R.drawable.icon_serve_bendi, R.drawable.icon_serve_gengduo};
        typeBeans.clear();
        for (int i = 0; i < images.length; i++) {
            typeBeans.add(new MainHomeTypeBean(images[i], titles[i]));
        }
        typeRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        typeRecyclerview.setNestedScrollingEnabled(false);
        typeAdapter = new ListMainHomeTypeAdapter(R.layout.listitem_main_home_type_44, typeBeans, getContext(), 0);
        typeRecyclerview.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A fast repeated tap on the same position is dropped before the login check runs.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                MainHomeTypeBean item = (MainHomeTypeBean) adapter.getItem(position);
                if (isPass()) {
                    // Matches on the displayed title text. Renaming a title in the titles array
                    // without changing its case here silently disables that entry. The first three
                    // cases are never reached with the three titles built above.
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
                            //保洁
                            startActivity(HousekeepingActivity.class);
                            break;
                        case "本地生活":
                            startActivity(LocalLiveActivity.class);
                            break;
                        case "分类":
                            startActivity(NewMainServeClassifyActivity.class);
                            break;
                        default:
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
                // Moves the indicator line along its track as the row scrolls. p is offset divided
                // by (range minus extent). For example, range 1200, extent 800 and offset 200 give
                // 0.5, so the line moves half of the indicator width minus the line width. When
                // the content fits, range equals extent, and the line stays at the start.
                int range = typeRecyclerview.computeHorizontalScrollRange();
                int maxScroll = range > 0 ? range : 0;
                int scrollable = maxScroll - typeRecyclerview.computeHorizontalScrollExtent();
                float p = scrollable > 0 ? typeRecyclerview.computeHorizontalScrollOffset() * 1f / scrollable : 0f;
                float scale = p * (indicator.getWidth() - main_line.getWidth());
                main_line.setTranslationX(scale);
            }
        });
    }

    private boolean isPass() {
        if (BaseApplication.getUser_2() == null) {
            loginPopupwindow();
            return false;
        }
        return true;
    }

    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        UserBean userBean = BaseApplication.getUser_2();
        // Both buttons need a logged-in user. When no user is logged in, isPass shows the login
        // popup instead, and userBean cannot be null inside the switch.
        if (isPass()) {
            //登录过
            switch (view.getId()) {
                case R.id.shoppingCart:
                    //购物车
                    startActivity(ShoppingCartActivity.class);
                    break;
                case R.id.search:
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", userBean.getUserId());
                    MobclickAgent.onEventObject(getContext(), "1edzuseh900m102hn4n6312wd5fa", map);
                    startActivity(SearchActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only type 1 with a non-empty list is handled. The analytics event uses the first category's
     * id and is sent only for a logged-in user. Exceptions are discarded, so a null bean does
     * nothing.
     */
    @Override
    public void showCategory(ShopCategoryBean shopCategoryBean, int type) {
        try {
            List<ShopCategoryBean.DataBean> data = shopCategoryBean.getData();
            if (type == 1 && data != null && !data.isEmpty()) {
                UserBean userBean = BaseApplication.getUser_2();
                if (userBean != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", userBean.getUserId());
                    map.put("type", data.get(0).getId());
                    String pageLabelParam = GsonUtils.getInstance().toJson(map);
                    Map<String, Object> mapFX = new HashMap<>();
                    mapFX.put("param", pageLabelParam);
                    MobclickAgent.onEventObject(getContext(), "1edzuseh900p102hn4n6312nadzt", mapFX);
                }
                //初始化第一个分类
                initTypeRecyclerview(data);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getCheckIsNewUser(CheckIsNewUserBean checkIsNewUserBean) {
        // The stored flag follows isnewlogin == 1 only when the response state is true. A failed
        // response leaves the flag unchanged.
        if (checkIsNewUserBean.isState()) {
            if (checkIsNewUserBean.getData().getIsnewlogin() == 1) {
                DDSP.setCheckIsNewUserProtocol(true);
            } else {
                DDSP.setCheckIsNewUserProtocol(false);
            }
        }
    }

    @Override
    public void queryCartNum(String num) {
        // Only the exact string "0" hides the badge. Any other value, including an empty string,
        // is shown as text.
        if ("0".equals(num)) {
            bar_num.setVisibility(View.GONE);
        } else {
            bar_num.setVisibility(View.VISIBLE);
            bar_num.setText(num);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void showShops(ShopsBean shopsBean, int type) {

    }

    /**
     * An empty or null group list is replaced by one "商品推荐" group with an empty id, so the pager
     * always has at least one page.
     */
    @Override
    public void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> itemsGroupList) {
        if (itemsGroupList == null || itemsGroupList.isEmpty()) {
            itemsGroupList = new ArrayList<>();
            CosMainItemsGroupResponse.DataBean dataBean = new CosMainItemsGroupResponse.DataBean();
            dataBean.setGroupName("商品推荐");
            dataBean.setId("");
            itemsGroupList.add(dataBean);
        }
        try {
            // Old child fragments are removed and committed at once, before the new adapter is
            // set. Otherwise the FragmentManager would keep the stale pages alongside the new
            // ones. State loss is allowed so that a response arriving after onSaveInstanceState
            // does not crash.
            int size = fragments.size();
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            for (int i = 0; i < size; i++) {
                transaction.remove(fragments.get(i));
            }
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!ObjectUtils.isEmpty(titles)) titles.clear();
        if (!ObjectUtils.isEmpty(fragments)) fragments.clear();
        for (int i = 0; i < itemsGroupList.size(); i++) {
            CosMainItemsGroupResponse.DataBean dataBean = itemsGroupList.get(i);
            titles.add(dataBean.getGroupName());
            fragments.add(MainHomeShopsFragment.newInstance(dataBean.getId()));
        }
        //刷新均分和不均分的title
        if (ObjectUtils.isNotEmpty(itemsGroupList) && itemsGroupList.size() > 5) {
            shopsClassification.setTabSpaceEqual(false);
        } else {
            shopsClassification.setTabSpaceEqual(true);
        }
        pagerHasTitlePhoneAdapter = new PagerHasTitleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        shopsViewPage.setAdapter(pagerHasTitlePhoneAdapter);
        shopsViewPage.clearOnPageChangeListeners();
        shopsClassification.setViewPager(shopsViewPage);
        //页面被选中
        shopsViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                UserBean userBean = BaseApplication.getUser_2();
                // The analytics event is sent only for a logged-in user.
                if (userBean != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", userBean.getUserId());
                    MobclickAgent.onEventObject(getContext(), "1edzuseh900j102hn4n6312uwpyy", map);
                }
                setTabTitle(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Forces the first tab into the selected style. setCurrentItem(0) may not fire
        // onPageSelected when the pager is already at 0. oldSelect can still point at a tab index
        // from the previous list, so it is restyled only while that tab still exists.
        if (!titles.isEmpty()) {
            shopsViewPage.setCurrentItem(0);
            if (oldSelect != -1 && oldSelect < titles.size()) {
                TextView oldTextView = shopsClassification.getTitleView(oldSelect);
                oldTextView.setTextSize(11);
                oldTextView.setTextColor(getResources().getColor(R.color.black));
            }
            TextView currentTextView = shopsClassification.getTitleView(0);
            currentTextView.setTextSize(13);
            currentTextView.setTextColor(getResources().getColor(R.color.themeGreen));
            oldSelect = 0;
        }
    }

    /**
     * Restores the previously selected title to 11 and black, then styles the new title as 13 and
     * themeGreen. oldSelect must be a valid tab index, or getTitleView fails.
     */
    private void setTabTitle(int position) {
        if (oldSelect != -1) {
            TextView oldTextView = shopsClassification.getTitleView(oldSelect);
            oldTextView.setTextSize(11);
            oldTextView.setTextColor(getResources().getColor(R.color.black));
        }
        TextView currentTextView = shopsClassification.getTitleView(position);
        currentTextView.setTextSize(13);
        currentTextView.setTextColor(getResources().getColor(R.color.themeGreen));
        oldSelect = position;
    }

    private void initShopClassificationTablayout() {
        //菜单的选中未选中的的颜色 11sp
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
     * Each load creates a new adapter and adds another page-change listener, and the listeners
     * accumulate. The rotation handler is started here, so it starts only after a successful load.
     */
    private void refreshAdList(List<NativeExpressADView> data) {
        BannerAdapter adapter = new BannerAdapter(data);
        adViewpager.setAdapter(adapter);
        banner.setVisibility(View.GONE);
        adViewpager.setVisibility(View.VISIBLE);
        adViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the rotation in step with manual swipes, so the next automatic turn
                // continues from the page the user chose.
                adIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        handler.sendEmptyMessageDelayed(105, adTime);
    }


    @Override
    public void onADLoaded(List<NativeExpressADView> ads) {
        Log.i("MainServeFragment", "onADLoaded: " + ads.size());
        // The ads of the previous load are destroyed before the new list is taken.
        for (NativeExpressADView adView : loadedAdViews) {
            adView.destroy();
        }
        loadedAdViews.clear();
        loadedAdViews.addAll(ads);
        if (ads.isEmpty()) {
            imagesBanner();
            return;
        }
        nativeExpressADView = ads.get(0);
        Log.i("MainServeFragment", "onADLoaded, video info: " + getAdInfo(nativeExpressADView));
        // A video ad can be preloaded only while isPreloadVideo is set. In that case the pager is
        // not shown from here. A non-video ad clears the flag, so the list is always shown.
        if (nativeExpressADView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
            if (isPreloadVideo) {
                nativeExpressADView.preloadVideo();
            }
        } else {
            isPreloadVideo = false;
        }
        if (!isPreloadVideo) {
            refreshAdList(ads);
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        Log.i("MainServeFragment", "onRenderFail");
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        Log.i("MainServeFragment", "onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        Log.i("MainServeFragment", "onADExposure");
    }


    @Override
    public void onADClosed(NativeExpressADView adView) {
        Log.i("MainServeFragment", "onADClosed");
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        Log.i("MainServeFragment", "onADLeftApplication");
    }

    /**
     * When no ad is returned, the fragment falls back to the static banner. Any rotation loop
     * already running is not stopped here.
     */
    @Override
    public void onNoAD(AdError error) {
        Log.i("MainServeFragment", String.format("onNoAD, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg()));
        imagesBanner();
    }

    private String getPosId() {
        // 广告位 ID
        String posId = "YOUR_AD_POS_ID";
        return posId;
    }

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
            NativeExpressADView expressADView = bannerList.get(position);
            container.addView(expressADView);
            expressADView.render();
            return expressADView;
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
}
