/*
 * Shows a four-tile charging grid (scan charge, remote charge, charging list, account) and loads
 * the user's charging card data through the presenter. Loads run on view creation, on becoming
 * visible, on pull-to-refresh, on an "anewLogin" event and one second after a successful recharge
 * event. setOperatorInfo stores the result as bean, writes the balance into tile 3 and asks for
 * prize status; a true answer opens PrizeHaveRaffleDialog. Tile clicks and charge events send the
 * user to the scanner while bean is null, otherwise to screens that receive bean. EventBus stays
 * registered from onCreate to onDestroy.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_recharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.scan.ScanActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.charge_list.ChargingListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account.ChargeAccountActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account.raffleCode.RaffleCodeChargeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device.RechargeDeviceActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.MainSmartDoorNewAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ToChargeEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ToChargeEventNew;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventOneCardRefresh;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventRechargeRefresh;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MainSmartResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.PrizeHaveRaffleDialog;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.RechargePopups;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 智能充电
 */
public class MainSmartRechargeFragment extends BaseFragment<MainSmartRechargeContract.View, MainSmartRechargePresenter> implements MainSmartRechargeContract.View, OnRefreshListener, DDTextDialog.DialogTextClickListener, RechargePopups.OnChooseListener, PrizeHaveRaffleDialog.DialogClickListener {

    /**
     * Filled by ButterKnife in onCreateView and set to null again by unbind in onDestroyView.
     */
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_main_recharge)
    RecyclerView rv_main_recharge;

    /**
     * Holds the four MainSmartResponse tiles built in initViews; index 3 is the account tile that
     * setOperatorInfo rewrites.
     */
    private MainSmartDoorNewAdapter adapter;
    /**
     * Set in onAttach and used as the context of every Intent built here.
     */
    private Activity mActivity;
    /**
     * Last value passed to setUserVisibleHint.
     */
    private boolean isVisible;
    /**
     * Kept across view recreations so the layout is inflated only once per fragment instance.
     */
    private View parentView;
    private Unbinder bind;
    /**
     * Rebuilt before each launch of ScanActivity.
     */
    private Intent mIntent = null;
    /**
     * Latest operator card data from setOperatorInfo; null sends charge actions to the scanner and
     * blocks the charging-list and account tiles.
     */
    private ChairClubCardBean.DataBean bean;
    boolean isIcon = false;
    /**
     * Written by toCharge and onChoose; the click listener declares its own local id that shadows
     * this field.
     */
    private String id = "";
    /**
     * 1 when hosted by MainSmartRechargeActivity, 2 from newInstance, 0 when the argument is
     * absent.
     */
    private int isIndexGoTo;

    /**
     * Stores the type string and isIndexGoTo 2, so instances made here ignore ToChargeEventNew.
     */
    public static MainSmartRechargeFragment newInstance(String type) {
        MainSmartRechargeFragment fragment = new MainSmartRechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("isIndexGoTo", 2);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isVisible = isVisibleToUser;//保存当前fragment的可见状态
        // Loads only on becoming visible with a logged-in user. The presenter is null-checked
        // because this hint can arrive before the fragment's lifecycle callbacks have run.
        if(isVisibleToUser) {
            if (BaseApplication.getUser_2() == null) {
                return;
            }

            if (ObjectUtils.isNotEmpty(mPresenter)) {
                mPresenter.findCardById();
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated onCreate.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only on the first call; later calls reuse the same view tree.
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.fragment_main_hw_recharge_ddy, container, false);
        }


        // A view can have only one parent, so the cached view is detached from its old container
        // before it is returned and added again.
        ViewGroup parent = (ViewGroup) parentView.getParent();
        if (parent != null) {
            parent.removeView(parentView);
        }

        Bundle bundle = getArguments();
        if(bundle != null){
            // Reads 0 when the key is missing.
            isIndexGoTo = bundle.getInt("isIndexGoTo", 0);
        }

        // Kept so onDestroyView can unbind the views bound here.
        bind = ButterKnife.bind(this, parentView);
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this);

        mIntent = new Intent(mActivity, ScanActivity.class);

        // Unlike the other load paths, this one does not first check for a logged-in user.
        mPresenter.findCardById();

        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initEvents();

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void anewLoginData(String event){
        // Only the string "anewLogin" triggers a reload, and only while a user is logged in.
        if("anewLogin".equals(event)){
            if (BaseApplication.getUser_2() != null) {
                mPresenter.findCardById();
            }
        }
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(EventOneCardRefresh event){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRecharingCardInfo(EventRechargeRefresh event) {

        // The message shows for every EventRechargeRefresh; the card reload runs only when isState
        // is true, 1000 ms later on the UI thread.
        showMsg("充电成功");
        if (event.isState()) {
            ViewUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.findCardById();
                }
            }, 1000);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRecharingCardInfo(AppPayResultEvent event) {
        if (event.isSuccess()) {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoChargeEvent(ToChargeEvent event) {
        // Acts on every instance, whatever its isIndexGoTo.
        toCharge();
    }

    //	去充电
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoChargeEventNew(ToChargeEventNew tcen) {
        // Only the activity-hosted instance (1) reacts, so an instance from newInstance (2) does
        // not also open a scan screen or popup.
        if (isIndexGoTo == 1) {
            toCharge();
        }
    }

    @Override
    protected void initViews() {
        // Two-column vertical staggered grid.
        rv_main_recharge.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MainSmartDoorNewAdapter();
        rv_main_recharge.setAdapter(adapter);

        // 首页 gridview data
        List<MainSmartResponse> mainSmartResponses = new ArrayList<>();
        // The three arrays are parallel: entry i of each makes tile i, so they must keep the same
        // length. The loop bound comes from titles, and contents[3] is replaced by setOperatorInfo
        // once card data arrives.
        String[] titles = {"扫码充电","远程充电","正在充电","我的账户"};
        String[] contents = {"扫码充电桩充电","远程开启充电","正在充电的车辆","余额：0.00元"};
        int[] icon = {R.drawable.icon_recharge_recharge, R.drawable.icon_recharge_remote_charging, R.drawable.icon_recharge_charging, R.drawable.icon_recharge_account};
        for (int i = 0; i < titles.length; i++) {
            MainSmartResponse response = new MainSmartResponse();
            response.setContent(contents[i]);
            response.setTitle(titles[i]);
            response.setIcon(icon[i]);
            mainSmartResponses.add(response);
        }
        adapter.setNewData(mainSmartResponses);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The click proceeds only when DoubleClick.isFastClick returns true for this view
                // id.
                if (!DoubleClick.isFastClick(view.getId())) {
                    return;
                }

                // Without a logged-in user the login popup opens; nothing is launched and no
                // statistic is recorded.
                if (BaseApplication.getUser_2() == null) {
                    loginPopupwindow();
                    return;
                }

                // Local id decides the statistic below; it stays empty for remote charge with bean
                // and for the account tile, so those clicks are not recorded. The charging list
                // with bean records "modular042".
                String id = "";
                switch (position) {
                    // Scan charge always opens ScanActivity with scan_type "recharge".
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("scan_type", "recharge");
                        mIntent = new Intent(mActivity, ScanActivity.class);
                        startActivity(mIntent, bundle);
                        id = "modular043";
                        break;
                    case 1:
                        // Remote charge passes bean as an extra; without bean it falls back to the
                        // scanner, like tile 0.
                        if (bean != null) {
                            Intent intent = new Intent(mActivity, RechargeDeviceActivity.class);
                            intent.putExtra("bean", bean);
                            startActivity(intent);
                        } else {
                            Bundle bundles = new Bundle();
                            bundles.putString("scan_type", "recharge");
                            mIntent = new Intent(mActivity, ScanActivity.class);
                            startActivity(mIntent, bundles);
                            id = "modular043";
                        }
                        break;
                    case 2:
                        // The charging list and the account screen both need bound operator data;
                        // without it a message asks the user to scan a socket code first.
                        if (bean != null) {
                            Bundle bundles = new Bundle();
                            startActivity(ChargingListActivity.class, bundles);
                            id = "modular042";
                        } else {
                            showMsg("请先扫描插座码绑定运营商");
                        }
                        break;
                    case 3:
                        if (bean != null) {
                            Bundle bundles = new Bundle();
                            bundles.putSerializable("bean", bean);
                            // Forwards the host marker (1 or 2) to the account screen.
                            bundles.putInt("isIndexGoTo", isIndexGoTo);
                            startActivity(ChargeAccountActivity.class ,bundles);
                        } else {
                            showMsg("请先扫描插座码绑定运营商");
                        }
                        break;
                    case R.id.state_recharge:
                        toCharge();
                        id = "modular043";
                        break;
                    default:
                        id = "modular043";
                        break;
                }

                // The statistic is sent only when a case set id.
                if (!TextUtils.isEmpty(id)) {
                    AppTools.userOperationStats(getContext(), id, "1edzuseh900p103hn4n6313nadzt");
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; the cast throws otherwise.
        mActivity = (Activity) context;
    }

    @Override
    protected MainSmartRechargePresenter createPresenter() {
        return new MainSmartRechargePresenter(ClassName);
    }

    //去充电
    public void toCharge() {


        // Without bean this opens the scanner directly. With bean a RechargePopups opens at the
        // bottom of the window, and its choice comes back through onChoose.
        if (bean == null) {
            id = "modular043";
            Bundle bundle = new Bundle();
            bundle.putString("scan_type", "recharge");
            mIntent = new Intent(mActivity, ScanActivity.class);
            startActivity(mIntent, bundle);
        } else {
            RechargePopups mRechargePopups = new RechargePopups(getContext());
            mRechargePopups.setOnDistributionSelectListener(this);
            // Lets the popup extend beyond the screen bounds.
            mRechargePopups.setClippingEnabled(false);
            mRechargePopups.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        }
    }

    /*运营商信息返回*/
    @Override
    public void setOperatorInfo(ChairClubCardBean.DataBean bean) {
        // After onDestroyView mSmartRefresh is null, so a response that arrives late changes
        // nothing, not even bean.
        if(ObjectUtils.isNotEmpty(mSmartRefresh)){
            mSmartRefresh.finishRefresh();

            // Stored even when null, which clears any earlier operator and returns charge actions
            // to the scanner.
            this.bean = bean;
            if (bean != null) {
                mPresenter.chargeIsHavePrize(bean.getUserAccount());
                DDSP.saveChargeAccount(bean.getUserAccount());
                // Needs initViews to have built the four tiles first. For example, factorySumMoney
                // 12.5 turns tile 3 into "余额：12.5元".
                MainSmartResponse response = adapter.getItem(3);
                response.setContent("余额：" + bean.getFactorySumMoney() + "元");
                adapter.setData(3, response);
            }
        }

    }

    @Override
    public void onRefreshError() {
        // Stops the refresh indicator only while the view is still bound.
        if (mSmartRefresh != null)
            mSmartRefresh.finishRefresh();
    }

    /*用户是否有额外奖励*/
    @Override
    public void chargeIsHavePrize(boolean isHave) {
        // A false answer shows nothing; a true answer opens the dialog with type 1.
        if(isHave) {
            showUserPrizeDialog(1);
        }
    }

    /**
     * 显示奖励弹窗
     */
    public void showUserPrizeDialog(int type) {
        // Reuses a dialog already registered under this tag, and the isAdded check keeps repeated
        // prize answers from showing the same dialog twice.
        PrizeHaveRaffleDialog userHome201Dialog = (PrizeHaveRaffleDialog) getChildFragmentManager().findFragmentByTag("USER_HOME_NULL_DIALOG");
        if (userHome201Dialog == null) {
            userHome201Dialog = PrizeHaveRaffleDialog.getInstance();
            // Cannot be dismissed by back or an outside tap; it closes only through its own
            // buttons.
            userHome201Dialog.setCancelable(false);
            userHome201Dialog.setClickListener(this);
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            userHome201Dialog.setArguments(bundle);
        }
        if (!userHome201Dialog.isAdded()) {
            userHome201Dialog.show(getChildFragmentManager(), "USER_HOME_NULL_DIALOG");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads only for a logged-in user.
        if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2()))
            mPresenter.findCardById();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mSmartRefresh and rv_main_recharge, which setOperatorInfo and onRefreshError check
        // before use.
        bind.unbind();
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onConfirmClick() {

    }

    @Override
    public void onConfirmClick(int type) {

    }

    @Override
    public void onChoose(int distributionType) {
        Bundle bundle;
        if (distributionType == 1) {
            id = "modular043";
            bundle = new Bundle();
            bundle.putString("scan_type", "recharge");
            mIntent = new Intent(mActivity, ScanActivity.class);
            startActivity(mIntent, bundle);
        } else if (distributionType == 2) {
            if(bean != null){
                Intent intent = new Intent(mActivity, RechargeDeviceActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
            }

        }
    }

    @Override
    public void dialogCancel(int type) {

    }

    @Override
    public void dialogReload(int type, UserHomeBean.DataBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("userAccount", bean.getUserAccount());
        startActivity(RaffleCodeChargeActivity.class, bundle);
    }
}
