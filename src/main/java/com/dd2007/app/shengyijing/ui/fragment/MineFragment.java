/*
 * Shows the signed-in user's profile and withdrawable balance, and sends taps on to account, store
 * and withdrawal screens. initContentView registers the fragment on the EventBus before the layout
 * is inflated. initUI fills the profile from the App's LoginBean and hides two blocks for admins.
 * initData and pull-to-refresh fetch the balance, which is kept in userAssetBean for later
 * withdrawal taps. Withdrawal taps first ask the server whether a payout account is configured and
 * choose the next screen from its answer, while bus strings trigger a profile redraw or a balance
 * reload.
 */
package com.dd2007.app.shengyijing.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.LoginBean;
import com.dd2007.app.shengyijing.bean.UserAssetBean;
import com.dd2007.app.shengyijing.bean.UserWithdrawAccountBean;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.mine.AboutWeActivity;
import com.dd2007.app.shengyijing.ui.activity.mine.AssetDetailActivity;
import com.dd2007.app.shengyijing.ui.activity.mine.StaffManageActivity;
import com.dd2007.app.shengyijing.ui.activity.mine.StoreMsgNewActivity;
import com.dd2007.app.shengyijing.ui.activity.mine.SystemSetActivity;
import com.dd2007.app.shengyijing.ui.activity.mine.UserManageActivity;
import com.dd2007.app.shengyijing.ui.activity.mine.WithdrawAccountActivity;
import com.dd2007.app.shengyijing.ui.activity.mine.WithdrawAccountManageActivity;
import com.dd2007.app.shengyijing.ui.activity.mine.WithdrawActivity;
import com.dd2007.app.shengyijing.ui.activity.mine.WithdrawRecordActivity;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class MineFragment extends BaseFragment implements OnRefreshListener {
    SmartRefreshLayout mSmartRefreshLayout;
    ImageView ivBac;
    CircleImageView ivAvatar;
    TextView tvNickname;
    TextView tvMobile;
    TextView tvMoneyCanWithdraw;
    LinearLayout llAuthorityHome;
    LinearLayout llAssetDetail;
    FrameLayout flPersonalIdentification;

    /**
     * Progress overlay wrapped around every server request; it is created in initUI, so no request
     * may start before initUI has run.
     */
    private SVProgressHUD loading;

    /**
     * Holds the payload of the last successful queryUserAssetMsg and stays null until one arrives;
     * it is passed as it is into the asset detail and withdraw screens.
     */
    UserAssetBean userAssetBean;


    @Override
    public int initContentView() {
        // The isRegistered check keeps a repeated initContentView call from registering twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return R.layout.fragment_mine_syj;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops bus delivery when the view goes away, because storeRefresh writes straight into
        // view fields.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread because both branches touch views; "userInfoUpdata" redraws name,
     * mobile and avatar from the current LoginBean, "withdrawRefresh" reloads the balance, and any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeRefresh(String s) {
        if ("userInfoUpdata".equals(s)) {
            LoginBean loginBean = App.getInstance().getLoginBean();

            // Falls back to the account name when no nickname is set, so an empty nickName with
            // name "shop01" shows "shop01".
            if (TextUtils.isEmpty(loginBean.nickName)) {
                tvNickname.setText(loginBean.name);
            } else {
                tvNickname.setText(loginBean.nickName);
            }
            tvMobile.setText(loginBean.mobile);
            GlideLoader.loadHeadPlaceHolder(loginBean.heardImage, getActivity(), ivAvatar);
        } else if ("withdrawRefresh".equals(s)) {
            queryUserAssetMsg();
        }
    }


    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public void initUI(View view) {
        loading = new SVProgressHUD(activity, new SVProgressHUD.LoadingListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

        // Reads the same LoginBean fields as the "userInfoUpdata" bus branch, so the first draw
        // and later redraws match.
        LoginBean loginBean = App.getInstance().getLoginBean();
        if (TextUtils.isEmpty(loginBean.nickName)) {
            tvNickname.setText(loginBean.name);
        } else {
            tvNickname.setText(loginBean.nickName);
        }
        tvMobile.setText(loginBean.mobile);
        GlideLoader.loadHeadPlaceHolder(loginBean.heardImage, getActivity(), ivAvatar);

        // An isAdmin of "1" hides the authority and asset-detail blocks; any other value, null
        // included, shows them.
        if ("1".equals(loginBean.isAdmin)) {
            llAuthorityHome.setVisibility(View.GONE);
            llAssetDetail.setVisibility(View.GONE);
        } else {
            llAuthorityHome.setVisibility(View.VISIBLE);
            llAssetDetail.setVisibility(View.VISIBLE);
        }

        // Each pull gesture calls onRefresh, which reloads only the balance.
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        queryUserAssetMsg();
    }

    /**
     * Dispatches by view id. Avatar, store, staff, settings and about taps open a screen directly.
     * Asset detail, withdraw record and withdraw taps go through
     * queryWithdrawalAccountInfo(String), so they continue only once the server reports a
     * configured account. The withdraw account tap uses the no-argument overload, which opens the
     * account management screen instead.
     */
    public void onViewClicked(View view) {
        if (R.id.iv_avatar == view.getId()) {
            startActivity(UserManageActivity.class);
        } else if (R.id.ll_asset_detail == view.getId()) {
            queryWithdrawalAccountInfo("asset_detail");
        } else if (R.id.tv_withdraw_record == view.getId()) {
            queryWithdrawalAccountInfo("withdraw_record");
        } else if (R.id.tv_withdraw == view.getId()) {//申请提现
            queryWithdrawalAccountInfo("withdraw");
        } else if (R.id.fl_withdraw_account == view.getId()) {//提现账户
            queryWithdrawalAccountInfo();
        } else if (R.id.fl_store_msg == view.getId()) {//店铺信息
            startActivity(StoreMsgNewActivity.class);
        } else if (R.id.fl_staff_manage == view.getId()) {//员工管理
            startActivity(StaffManageActivity.class);
        } else if (R.id.fl_sys_set == view.getId()) {//系统设置
            startActivity(SystemSetActivity.class);
        } else if (R.id.fl_with_we == view.getId()) {//关于我们
            startActivity(AboutWeActivity.class);
        }
    }


    /**
     * 获取用户资产信息
     */
    private void queryUserAssetMsg() {
        HashMap<String, Object> data = new HashMap<>();

        // onNext and onError each dismiss the HUD, and finishRefresh runs in onNext, onError and
        // onCompleted, so a pull gesture stops spinning whatever the outcome.
        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().queryUserAssetMsg(new Subscriber<HttpResult<UserAssetBean>>() {
            @Override
            public void onCompleted() {
                mSmartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                mSmartRefreshLayout.finishRefresh();
                T.showShort("加载失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult<UserAssetBean> result) {
                loading.dismiss();
                mSmartRefreshLayout.finishRefresh();
                // The data is stored and read only when the request succeeded with a payload.
                if (result != null && result.state && result.data != null) {

                    userAssetBean = result.data;
                    // Concatenating with "" turns the amount into display text, so a value of 12.5
                    // shows as "12.5".
                    tvMoneyCanWithdraw.setText(result.data.getWtxMoney() + "");
                }
            }
        }));
    }

    /**
     * 用户查询提现信息配置列表
     */
    private void queryWithdrawalAccountInfo(String type) {
        // Routes on result.extend: "1" means an account is configured and opens the screen named
        // by type, "0" opens account setup, and any other value shows the server's msg.
        loading.showWithStatus();
        HashMap<String, Object> data = new HashMap<>();
        addSubscription(App.getmApi().queryWithdrawalAccountInfo(new Subscriber<HttpResult<List<UserWithdrawAccountBean>>>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("加载失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult<List<UserWithdrawAccountBean>> result) {
                if (result != null) {
                    if (result.state) {//返回标志
                        if ("1".equals(result.extend)) {//已配置
                            Bundle bundle = new Bundle();
                            switch (type) {
                                case "asset_detail":
                                    // The first account in the list is handed over together with
                                    // userAssetBean, so the next screen gets both the payout
                                    // account and the last loaded balance.
                                    bundle.putSerializable("withdrawAccountBean", result.data.get(0));
                                    bundle.putSerializable("userAssetBean", userAssetBean);
                                    startActivity(AssetDetailActivity.class, bundle);
                                    break;
                                case "withdraw_record":
                                    // The record screen is opened without extras.
                                    startActivity(WithdrawRecordActivity.class);
                                    break;
                                case "withdraw":
                                    bundle.putSerializable("withdrawAccountBean", result.data.get(0));
                                    bundle.putSerializable("userAssetBean", userAssetBean);
                                    startActivity(WithdrawActivity.class, bundle);
                                    break;
                            }
                        } else if ("0".equals(result.extend)) {//未配置
                            startActivity(WithdrawAccountActivity.class);
                        } else {
                            T.showShort(result.msg);
                        }

                    } else {
                        // A false state shows the server's msg, while a null result shows nothing
                        // at all.
                        T.showShort(result.msg);
                    }
                }
            }
        }, data));
    }

    /**
     * 用户查询提现信息配置列表
     */
    private void queryWithdrawalAccountInfo() {
        // Sends the same request as the String overload, but a configured account leads to the
        // management screen rather than to a type-specific one.
        HashMap<String, Object> data = new HashMap<>();
        loading.showWithStatus();
        addSubscription(App.getmApi().queryWithdrawalAccountInfo(new Subscriber<HttpResult<List<UserWithdrawAccountBean>>>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("加载失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult<List<UserWithdrawAccountBean>> result) {
                if (result != null) {
                    if (result.state) {//返回标志
                        if ("1".equals(result.extend)) {//已配置
                            startActivity(WithdrawAccountManageActivity.class);
                        } else if ("0".equals(result.extend)) {//未配置
                            startActivity(WithdrawAccountActivity.class);
                        } else {
                            T.showShort(result.msg);
                        }

                    } else {
                        T.showShort(result.msg);
                    }
                }
            }
        }, data));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads only the balance; the profile part changes only through the "userInfoUpdata" bus
        // event.
        queryUserAssetMsg();
    }
}
