/*
 * Builds the signed-in user's account page: balance, points, profile name and avatar, a five-item
 * order-status grid, unread badges, and tap targets that open other screens. onResume,
 * pull-to-refresh and an "anewLogin" EventBus message each fire the same five presenter queries.
 * The presenter answers through the view callbacks below, which fill the views and end the refresh
 * spinner. When BaseApplication.getUser_2() returns null, the page shows the default avatar and
 * placeholder text instead, and every guarded tap opens the authentication popup.
 * AppConfig.modeSwitch picks between two sets of activity classes for many destinations.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdMain.AdMainActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdUp.AdUpActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.register.RegisterActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList.ConversationListActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.myhouse.MyHouseActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.one_card.OneCardActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_refundlist.OrderRefundListActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.order_type_new.OrderTypeNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integral.IntegralShopActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.my.suggestions.SuggestionsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.MyInvoiceActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.mycar.UserMyCarListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.mymoney.MyMoneyActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.setting.SettingActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.coupon.CouponActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShareList.MyKeysShareListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.UserInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.MainUserOrderState;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainHomeTypeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CheckUserMassageResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MoneyAndScoreResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserInfoResponse;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.NewUserPopup.AuthenticationPopups;
import com.dd2007.app.shengyijing.ui.activity.SplashActivity;
import com.lzf.easyfloat.EasyFloat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MainUserFragment extends BaseFragment<MainUserContract.View, MainUserPresenter> implements MainUserContract.View, OnRefreshListener {

    /**
     * Stores type in the arguments under the key "type", so it survives when the framework
     * recreates the fragment from its arguments.
     */
    public static MainUserFragment newInstance(String type) {
        MainUserFragment fragment = new MainUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * ButterKnife fills these bound views in onCreateView after inflation; they are null before
     * that.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_integral_store)
    TextView tvIntegralStore;
    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.iv_myhouse_dot)
    ImageView ivMyhouseDot;
    @BindView(R.id.iv_face_dot)
    ImageView ivFaceDot;
    @BindView(R.id.rv_orderType)
    RecyclerView rvOrderType;
    @BindView(R.id.ll_guanggao)
    View ll_guanggao;
    @BindView(R.id.ll_kaidian)
    View ll_kaidian;
    @BindView(R.id.bar_num)
    TextView barNum;
    @BindView(R.id.ll_invoice_user)
    LinearLayout ll_invoice_user;
    @BindView(R.id.view_user_my_invoice)
    View view_user_my_invoice;
    @BindView(R.id.txt_kaidian_num)
    TextView txt_kaidian_num;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mode_switch)
    TextView modeSwitch;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_integral_name)
    TextView tvIntegralName;
    @BindView(R.id.ll_visitor)
    View ll_visitor;
    @BindView(R.id.ll_my_car)
    View ll_my_car;
    @BindView(R.id.ll_shangkan)
    View ll_shangkan;


    private View parentView;
    private Activity mActivity;
    /**
     * Filled with five order-status entries by initViews; their order matters, because initEvents
     * maps positions 0 to 3 to show_num 1 to 4 and position 4 to the refund list.
     */
    List<MainHomeTypeBean> typeBeans = new ArrayList<>();
    /**
     * Last profile delivered to setUserInfo, null until the first answer; the settings tap reads
     * the service mobile from it.
     */
    private UserInfoResponse.DataBean userInfo;
    /**
     * Last points overview from setUserIntehral; it is handed as a Serializable to the points shop
     * and is null if that query has not answered yet.
     */
    IntegralOverviewBean userIntehralResponse;
    /**
     * Status code from setAdvertiser: 0 opens the advertiser home, 1 opens registration, and any
     * other value only shows a toast.
     */
    private int advertiserIsRegister = 0;
    private MainUserOrderState typeAdapter;
    /**
     * Snapshot taken in initViews; the rest of the class reads BaseApplication.getUser_2() afresh
     * at each use instead.
     */
    private UserBean userBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity; mActivity is later used for Glide loads
        // and EasyFloat calls.
        this.mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_user, container, false);
        // Binding must come before initViews, which configures rvOrderType, and before the
        // visibility calls below.
        ButterKnife.bind(this, parentView);
        // Shows the floating view registered under the tag "MainActivity" on the host activity.
        EasyFloat.show(mActivity, "MainActivity");
        initViews();
        // Must follow initViews, because typeAdapter is created there and would be null otherwise.
        initEvents();
        ll_invoice_user.setVisibility(View.VISIBLE);
        view_user_my_invoice.setVisibility(View.VISIBLE);
        ll_kaidian.setVisibility(View.VISIBLE);
        // Only pull-down refresh is used; its callback is onRefresh in this class.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this);
        modeSwitch.setText("样板平台--样板家园");
        // Mode 0 hides the my-car entry; every other mode shows it.
        if (AppConfig.modeSwitch == 0) {
            ll_my_car.setVisibility(View.GONE);
        } else {
            ll_my_car.setVisibility(View.VISIBLE);
        }
        return parentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideProgressBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries rerun on every resume, so returning from wallet, profile or order screens shows
        // fresh data. The posted "refreshNotReadCount" string also reaches this fragment's own
        // String subscribers, which ignore it because they match other values.
        if (BaseApplication.getUser_2() != null) {
            mPresenter.queryUserMoneyAndScore();
            mPresenter.queryUserInfo();
            mPresenter.checkUserMassage();
            mPresenter.getUserIntehral();
            mPresenter.queryUserShopMsgNotRead();
            EventBus.getDefault().post("refreshNotReadCount");
        } else {
            Glide.with(mActivity).load(R.mipmap.ic_user_icon_default).into(ivUserIcon);
            tvTitle.setText("点击登录");
            tvMoney.setText("--");
            tvScore.setText("--");
        }
        // Runs in both branches so a leftover progress bar is cleared even when no query was
        // started.
        hideProgressBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when show/hide transactions reveal the fragment again; the float is re-shown only
        // if one exists under the tag and is currently hidden.
        if (!hidden) {
            if (EasyFloat.getFloatView(mActivity, "MainActivity") != null) {
                if (!EasyFloat.isShow(mActivity, "MainActivity")) {
                    EasyFloat.show(mActivity, "MainActivity");
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // The isRegistered guard matters because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events are received across view recreation
        // until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void anewLoginData(String action) {
        // Each String posted on the default bus reaches both subscribers, so each one filters by
        // exact value; this one repeats the onResume reload after a new login.
        if ("anewLogin".equals(action)) {
            if (BaseApplication.getUser_2() != null) {
                mPresenter.queryUserMoneyAndScore();
                mPresenter.queryUserInfo();
                mPresenter.checkUserMassage();
                mPresenter.getUserIntehral();
                mPresenter.queryUserShopMsgNotRead();
                EventBus.getDefault().post("refreshNotReadCount");
            } else {
                Glide.with(mActivity).load(R.mipmap.ic_user_icon_default).into(ivUserIcon);
                tvTitle.setText("点击登录");
                tvMoney.setText("--");
                tvScore.setText("--");
            }
            hideProgressBar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String action) {
        // Only reloads the profile, so name, avatar and points label update without refetching
        // balance or counts.
        if ("refreshUserData".equals(action)) {
            mPresenter.queryUserInfo();
        }
    }

    @Override
    protected void initViews() {
        userBean = BaseApplication.getUser_2();
        // Five entries with span count 5 put all order states in a single grid row.
        typeBeans.add(new MainHomeTypeBean(R.mipmap.ic_orderlist_daizhifu, "待付款"));
        typeBeans.add(new MainHomeTypeBean(R.mipmap.ic_orderlist_daishouhuo, "待收货"));
        typeBeans.add(new MainHomeTypeBean(R.mipmap.ic_orderlist_daifuwu, "待使用"));
        typeBeans.add(new MainHomeTypeBean(R.mipmap.ic_orderlist_daipingjia, "待评价"));
        typeBeans.add(new MainHomeTypeBean(R.mipmap.ic_orderlist_tuikuanzhong, "退款/售后"));
        typeAdapter = new MainUserOrderState(typeBeans);
        rvOrderType.setLayoutManager(new GridLayoutManager(mActivity, 5));
        rvOrderType.setAdapter(typeAdapter);
    }

    @Override
    protected void initEvents() {
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The handler acts only when DoubleClick.isFastClick returns true for this
                // position; the login check follows so a logged-out tap opens the popup instead of
                // an order screen.
                if (DoubleClick.isFastClick(position)) {
                    if (BaseApplication.getUser_2() == null) {
                        loginPopupwindow();
                        return;
                    }
                    if (AppConfig.modeSwitch == 0) {
                        // For position 4 both branches open the same planB refund list class that
                        // is also imported; for 0 to 3, mode 0 opens the imported planA order
                        // screen and other modes the planB one.
                        if (position == 4) {
                            startActivity(OrderRefundListActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            // The tab index is one-based: position 0 gives show_num 1, position 3
                            // gives show_num 4.
                            bundle.putInt("show_num", position + 1);
                            startActivity(OrderTypeNewActivity.class, bundle);
                        }
                    } else {
                        if (position == 4) {
                            startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_refundlist.OrderRefundListActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("show_num", position + 1);
                            startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_type_new.OrderTypeNewActivity.class, bundle);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // When logged in, the spinner keeps running until a callback such as setMoneyAndScore,
        // setUserInfo, showNotReadCount or showErrorMsg calls finishRefresh; when logged out it is
        // finished at once.
        if (BaseApplication.getUser_2() != null) {
            mPresenter.queryUserMoneyAndScore();
            mPresenter.queryUserInfo();
            mPresenter.checkUserMassage();
            mPresenter.getUserIntehral();
            mPresenter.queryUserShopMsgNotRead();
            EventBus.getDefault().post("refreshNotReadCount");
        } else {
            mSmartRefresh.finishRefresh();
            Glide.with(mActivity).load(R.mipmap.ic_user_icon_default).into(ivUserIcon);
            tvTitle.setText("点击登录");
            tvMoney.setText("--");
            tvScore.setText("--");
        }
    }

    @Override
    public void showErrorMsg(String message) {
        super.showErrorMsg(message);
        // Ends the spinner so a failed query does not leave the pull-to-refresh header stuck open.
        mSmartRefresh.finishRefresh();
    }

    @Override
    public void showCheckUserMassage(CheckUserMassageResponse.DataBean response) {

    }

    @Override
    protected MainUserPresenter createPresenter() {
        return new MainUserPresenter(ClassName, false);
    }

    @Override
    public void setMoneyAndScore(MoneyAndScoreResponse.DataBean data) {
        mSmartRefresh.finishRefresh();
        hideProgressBar();
        // String.valueOf prints the balance exactly as returned by getMoney, with no formatting or
        // currency sign added.
        String money = String.valueOf(data.getMoney());
        tvMoney.setText(money);
    }

    @Override
    public void setUserInfo(UserInfoResponse.DataBean data) {
        mSmartRefresh.finishRefresh();
        hideProgressBar();
        userInfo = data;
        tvTitle.setText("昵称：" + data.getName());
        // Glide.with throws for a destroyed activity, so the avatar load is skipped once the host
        // is gone; the text fields above are still set.
        if (!mActivity.isDestroyed()) {
            RequestOptions options = new RequestOptions();
            // The same default head image is shown while loading and when the avatar URL fails or
            // is empty.
            options.error(R.mipmap.main_user_head);
            options.placeholder(R.mipmap.main_user_head);
            Glide.with(mActivity).load(data.getAvatar()).apply(options).into(ivUserIcon);
        }
        // The points name is stored in DDSP first and read back, so the points shop tap later
        // sends the same name; a name "X" gives labels "X" and "X商城".
        DDSP.setIntegralName(data.getIntegralName());
        tvIntegralName.setText(DDSP.getIntegralName());
        tvIntegralStore.setText(DDSP.getIntegralName() + "商城");
    }

    public void showNotReadCount(String response) {
        // An empty response or missing refresh layout hides the badge without ending the refresh;
        // "0" also hides it.
        if (ObjectUtils.isNotEmpty(mSmartRefresh) && ObjectUtils.isNotEmpty(response)) {
            mSmartRefresh.finishRefresh();
            if ("0".equals(response)) {
                barNum.setVisibility(View.GONE);
            } else {
                barNum.setVisibility(View.VISIBLE);
                // Shows the raw string with no cap, so "150" shows as "150", unlike the 99+ cap
                // used for the shop count.
                barNum.setText(response);
            }
        } else {
            barNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryUserShopMsgNotRead(String response) {
        // An empty or null count hides the badge and returns before parsing; a non-numeric string
        // would make Integer.parseInt throw NumberFormatException.
        if (ObjectUtils.isEmpty(response)) {
            txt_kaidian_num.setVisibility(View.GONE);
            return;
        }
        // The count is parsed as a decimal number; the threshold
        // test uses that parsed value while the badge shows the raw string unless it exceeds 99.
        int ret = Integer.parseInt(response);
        // Worked cases: "150" shows "99+", "7" shows "7", and "0" or "-3" hides the badge.
        if (ret > 0) {
            if (ret > 99) {
                txt_kaidian_num.setText("99+");
            } else {
                txt_kaidian_num.setText(response);
            }
            txt_kaidian_num.setVisibility(View.VISIBLE);
        } else {
            txt_kaidian_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserIntehral(IntegralOverviewBean response) {
        // Saved so the points shop tap can pass the whole overview; getData() must be non-null
        // here, and the empty-string concatenation turns the number into text.
        userIntehralResponse = response;
        tvScore.setText(response.getData().getIntegralSurvey() + "");
    }

    @Override
    public void setAdvertiser(int response) {
        // Reached asynchronously after the advertiser tap calls mPresenter.getAdvertiser, so
        // navigation happens only when this answer arrives.
        advertiserIsRegister = response;
        if (advertiserIsRegister == 0) {//已绑定广告主
            startActivity(AdMainActivity.class);
        } else if (advertiserIsRegister == 1) {//去成为广告主
            startActivity(RegisterActivity.class);
        } else {
            ToastUtils.showShort("账号注销请联系管理员");
        }
    }

    @OnClick({R.id.ll_userInfo, R.id.iv_user_icon, R.id.iv_message, R.id.ll_myhouse, R.id.ll_face_collect, R.id.ll_my_money, R.id.ll_order_all,
            R.id.ll_recommend, R.id.ll_setting, R.id.ll_invoice_user, R.id.ll_guanggao, R.id.ll_kaidian, R.id.ll_Integral, R.id.ll_zaixian,
            R.id.ll_visitor, R.id.ll_youhuijuan, R.id.ll_gouwuche, R.id.ll_my_car, R.id.ll_one_card, R.id.ll_shangkan})
    public void onClick(View view) {
        // Throttled per view id; past that, every tap needs a logged-in user, otherwise the popup
        // opens and nothing else runs.
        if (DoubleClick.isFastClick(view.getId())) {
            if (BaseApplication.getUser_2() == null) {
                loginPopupwindow();
                return;
            }
            // One bundle is shared by all cases; cases that put nothing in it pass it empty.
            Bundle bundle = new Bundle();
            // Stays empty for my car, invoice, feedback, settings, online service, visitor and
            // shangkan, so those taps report no usage statistic.
            String wsStats = "";
            switch (view.getId()) {
                case R.id.ll_userInfo:
                case R.id.iv_user_icon://个人信息
                    startActivity(UserInfoActivity.class);
                    wsStats = "modular046";
                    break;
                case R.id.iv_message://消息通知
                    if (AppConfig.modeSwitch == 0) {
                        startActivity(ConversationListActivity.class);
                    } else {
                        startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList.ConversationListActivity.class);
                    }
                    wsStats = "modular047";
                    break;
                case R.id.ll_my_money://我的钱包
                    startActivity(MyMoneyActivity.class);
                    wsStats = "modular048";
                    break;
                case R.id.ll_order_all://全部订单
                    if (AppConfig.modeSwitch == 0) {
                        startActivity(OrderTypeNewActivity.class);
                    } else {
                        startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_type_new.OrderTypeNewActivity.class);
                    }
                    wsStats = "modular050";
                    break;
                case R.id.ll_my_car:
                    startActivity(UserMyCarListActivity.class);
                    break;
                case R.id.ll_invoice_user:
                    startActivity(MyInvoiceActivity.class, null);
                    break;
                case R.id.ll_kaidian:
                    // Passes the session token as a bearer header value, for example token "abc"
                    // becomes "bearer abc".
                    bundle.putString("Blade-Auth", "bearer " + BaseApplication.getUser_2().getAccessToken());
                    startActivity(SplashActivity.class, bundle);
                    wsStats = "modular057";
                    break;
                case R.id.ll_recommend://意见反馈
                    startActivity(SuggestionsActivity.class);
                    break;
                case R.id.ll_face_collect://人脸采集
                    // Face collection needs a home detail with audit state 0 and zySign other than
                    // 2; any other case, including no home detail, shows the authentication popup.
                    if (BaseApplication.getHomeDetailBean() != null && BaseApplication.getHomeDetailBean().getAuditState() == 0 && BaseApplication.getHomeDetailBean().getZySign() != 2) {
                        if (AppConfig.modeSwitch == 0) {
                            startActivity(FaceCollectHomeNewActivity.class);
                        } else {
                            startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity.class);
                        }
                    } else {
                        attestation();
                    }
                    wsStats = "modular052";
                    break;
                case R.id.ll_setting://设置
                    // The service mobile is added only once setUserInfo has delivered a profile
                    // that has one; otherwise settings opens with an empty bundle.
                    if (!ObjectUtils.isEmpty(userInfo) && !ObjectUtils.isEmpty(userInfo.getServiceMobile())) {
                        bundle.putString("ServiceMobile", userInfo.getServiceMobile());
                    }
                    startActivity(SettingActivity.class, bundle);
                    break;
                case R.id.ll_guanggao://广告主
                    mPresenter.getAdvertiser();
                    wsStats = "modular058";
                    break;
                case R.id.ll_Integral://积分商城
                    // userIntehralResponse can still be null here if the points query has not
                    // answered.
                    bundle.putSerializable("userIntehralResponse", userIntehralResponse);
                    bundle.putString("IntegralName", DDSP.getIntegralName());
                    if (AppConfig.modeSwitch == 0) {
                        startActivity(IntegralShopActivity.class, bundle);
                    } else {
                        startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integral.IntegralShopActivity.class, bundle);
                    }
                    wsStats = "modular054";
                    break;
                case R.id.ll_zaixian://在线客服
                    // The help page URL is the M_DDYSQ base from UrlStore plus a fixed path and
                    // query string.
                    bundle.putString("wy_url", UrlStore.M_DDYSQ + "pages/helpCenter/helpCenter?appType=dsh");
                    startActivity(WebWYActivity.class, bundle);
                    break;
                case R.id.ll_myhouse://我的房屋
                    ORMUtils.getSelectedHomeInfo();
                    if (AppConfig.modeSwitch == 0) {
                        startActivity(MyHouseActivity.class);
                    } else {
                        startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.myhouse.MyHouseActivity.class);
                    }
                    wsStats = "modular051";
                    break;
                case R.id.ll_visitor://访客通行
                    // Visitor passes only need a home detail, with no audit check; without one the
                    // authentication popup is shown.
                    if (BaseApplication.getHomeDetailBean() != null) {
                        if (AppConfig.modeSwitch == 0) {
                            startActivity(MyKeysShareActivity.class);
                        } else {
                            startActivity(MyKeysShareListActivity.class);
                        }
                    } else {
                        attestation();
                    }
                    break;
                case R.id.ll_youhuijuan://优惠券
                    if (AppConfig.modeSwitch == 0) {
                        startActivity(CouponActivity.class, bundle);
                    } else {
                        startActivity(CouponActivity.class, bundle);
                    }
                    wsStats = "modular056";
                    break;
                case R.id.ll_one_card://一卡通
                    // The one-card screen, like visitor passes, only needs a home detail to be
                    // present.
                    if (BaseApplication.getHomeDetailBean() != null) {
                        if (AppConfig.modeSwitch == 0) {
                            startActivity(OneCardActivity.class);
                        } else {
                            startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.one_card.OneCardActivity.class);
                        }
                    } else {
                        attestation();
                    }
                    wsStats = "modular053";
                    break;
                case R.id.ll_gouwuche://购物车
                    if (AppConfig.modeSwitch == 0) {
                        startActivity(ShoppingCartActivity.class, bundle);
                    } else {
                        startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartActivity.class, bundle);
                    }
                    wsStats = "modular055";
                    break;
                case R.id.ll_shangkan:
                    startActivity(AdUpActivity.class);
                    break;
            }
            // The stats call sends the case's key with a fixed string as its last argument.
            if (!TextUtils.isEmpty(wsStats)) {
                AppTools.userOperationStats(getContext(), wsStats, "1edzuseh900p104hn4n6314nadzt");
            }
        }
    }

    /**
     * Shows the authentication popup centred over the activity's decor view.
     */
    private void attestation() {
        PopupWindow localCityPopupWindow = new AuthenticationPopups(getContext());
        // Turning off clipping lets the popup window extend beyond the screen bounds instead of
        // being clamped to them.
        localCityPopupWindow.setClippingEnabled(false);
        //设置Popupwindow显示位置（居中显示）
        localCityPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
