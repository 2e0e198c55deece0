/*
 * Runs the charging screen for one member card and, if one was scanned, one socket. initViews
 * reads the card and socket beans from the launching intent, fills the station, socket and balance
 * views, and sends an "A009" station query through the presenter. Results come back through the
 * contract callbacks, which update the shared cardInfo, isSwitch and rules-popup fields. A start
 * click sends an open request. operationQuerySocketInfo then schedules a delayed socket-state
 * query, and getScanResultSuccess posts refresh events and closes the screen once charging is
 * confirmed. EventBus registration spans onCreate to onDestroy, so payment and chair events can
 * trigger a card re-query.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.one_card.balance.BalanceActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.ChairDoSuccess;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventRechargeRefresh;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.RechargeHomeRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.AccountingRulesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeCardInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeSocketBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.NewUserPopup.RechargeHomeNewPopups;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.RechargeAccountingRulesPopup;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充电首页
 */

public class RechargeHomeNewActivity extends BaseActivity<RechargeHomeContract.View, RechargeHomePresenter>
        implements RechargeHomeContract.View {

    /**
     * This view and the ones down to switch_isOpen_DoorVoice are assigned by
     * RechargeHomeNewActivity_ViewBinding and set back to null by its unbind.
     */
    TextView tvExplain;          //计费规则说明

    TextView tvBoxNum;          //电站编号

    TextView tvSocketNum;       //插座编号

    Button btnRecharge;        //充电按钮

    TextView tvCardMoney;       //余额

    LinearLayout ll_phone;            //运营商电话

    TextView text_phone;

    Switch switch_isOpen_DoorVoice;   //开关


    /**
     * Comes from the launch bundle and is replaced by setCardInfo. Its card number is read without
     * a null check by onResume, initViews and every request built here.
     */
    RechargeCardInfoBean cardInfo;
    /**
     * Null when the bundle carried no socket. In that case setData leaves the station and socket
     * labels alone, and the recharge click sends no request.
     */
    RechargeSocketBean socketBean;


    /**
     * Follows the card's cancel flag: "1" means false, "0" means true, and any other value keeps
     * the current value. setStatus later overwrites it with the presenter's confirmed state.
     */
    private boolean isSwitch=false;//是否开启空载检测
    /**
     * Sent as the socket id in every getSocketInfo query.
     */
    private String socketId;//插座Id
    private String activityMoney = "";      //活动金额
    private String activityName = "";       //活动名称
    private String activityId = "";         //活动id
    private String activityNumber = "";     //活动名额
    private String cardId;                  //会员卡号
    /**
     * Set by a successful payment event and cleared again in onResume.
     */
    private boolean isRefresh = false;      //刷新页面
    private boolean isStartRecharge = false; //是否开始充电
    private String stationAddress;          //电站地址
    private String stakeId;          //电桩编号
    /**
     * Stays null until setAccountingRulesResponse runs, which is why the rule click checks for
     * null before showing it.
     */
    private RechargeAccountingRulesPopup rechargeAccountingRulesPopup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_recharge_home_new);
        // EventBus throws if a subscriber registers twice, so registration only happens when this
        // instance is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries the card each time the screen comes back to the foreground, for example after
        // a top-up in BalanceActivity, so the balance is current. The reply arrives through
        // setCardInfo. This relies on cardInfo already being set from the bundle.
        mPresenter.queryCardInfo(cardInfo.getCardno());
        isRefresh = false;
    }

    @Override
    protected RechargeHomePresenter createPresenter() {
        return new RechargeHomePresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed screen no longer receives
        // payment or chair events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        setTopTitle("充电");
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The bundle stored under "bundle_data" uses the key constants declared at the end of this
        // class.
        Bundle bundle = getIntent().getBundleExtra("bundle_data");
        if (bundle != null) {
            socketId = bundle.getString(SOCKET_ID);
            stakeId = bundle.getString(STAKE_ID);
            cardId = bundle.getString(CLUB_ID);
            cardInfo = (RechargeCardInfoBean) bundle.getSerializable(CARDINFO_BEAN);
            socketBean = (RechargeSocketBean) bundle.getSerializable(SOCKET_BEAN);
            // The operator phone row is shown only when the card has a non-empty project mobile
            // number.
            if (ObjectUtils.isNotEmpty(cardInfo.getProjectMobile())) {
                ll_phone.setVisibility(View.VISIBLE);
                text_phone.setText(cardInfo.getProjectMobile());
            }
            if ("1".equals(cardInfo.getCancelNoloadCheck())){
                isSwitch=false;
            }else if ("0".equals(cardInfo.getCancelNoloadCheck())){
                isSwitch = true;
            }
            switch_isOpen_DoorVoice.setChecked(isSwitch);
            // setData runs before the title is replaced with the device name, so the labels are
            // filled even though the title change comes last.
            setData();
            setTopTitle(cardInfo.getDeviceName());
        }
        RechargeHomeRequest homeRequest = new RechargeHomeRequest();
        homeRequest.setCardNo(cardInfo.getCardno());
        homeRequest.setCommand("A009");
        // Uses the scanned socket's station number when there is one, and otherwise the station
        // stored on the card.
        if (socketBean == null) {
            homeRequest.setStationno(cardInfo.getStationno());  //会员卡的电站编号
        } else {
            homeRequest.setStationno(socketBean.getStationno());  //插座的电站编号
        }

        // The reply to this "A009" request comes back through this view's contract callbacks.
        mPresenter.zscanServsfkjPowerapp(homeRequest);
    }

    private void setData(){
        // Hides the progress bar here because setData also runs after a card refresh, which ends
        // any loading started by a click.
        hideProgressBar();
        if (socketBean != null) {
            tvBoxNum.setText("电站编号：" + socketBean.getStationno());
            tvSocketNum.setText("插座编号：" + socketBean.getMacid());
            btnRecharge.setText("开始充电");
        }
        // The raw balance string is shown with a yuan suffix, so an accmoney of "12.5" is shown as
        // "12.5元".
        tvCardMoney.setText(cardInfo.getAccmoney() + "元");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        if (event.isSuccess()) {
            isRefresh = true;

        }
    }

    /**
     * Every click listener bound in RechargeHomeNewActivity_ViewBinding calls this method, and the
     * branch is chosen by view id.
     */
    public void onViewClicked(View view) {
        // The click goes ahead only when DoubleClick.isFastClick returns true for this id;
        // otherwise it is dropped.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_recharge:
                if (socketBean != null) {
                    isStartRecharge = true;
                    RechargeHomeRequest rechargeHomeRequest;
                    Double money = Double.valueOf(cardInfo.getAccmoney());
                    // The warning and the request are checked separately. A balance of 0.5 shows
                    // the warning and still starts charging, 0 shows the warning and sends
                    // nothing, and 3 starts charging with no warning.
                    if (money < 1) {
                        showMsg("当前余额小于1元，请及时充值");
                    }

                    if (money > 0) {
                        showProgressBar();
                        rechargeHomeRequest = new RechargeHomeRequest();
                        rechargeHomeRequest.setStationno(socketBean.getStationno());  //插座的电站编号
                        rechargeHomeRequest.setMacid(socketBean.getMacid()+"");  //插座的
                        rechargeHomeRequest.setCardNo(cardInfo.getCardno());  //充电的会员卡
                        // Operation "1" asks the socket to switch on. Follow-up polling arrives
                        // through operationQuerySocketInfo.
                        rechargeHomeRequest.setOperation("1"); //1 开启
                        mPresenter.chargeOperation(rechargeHomeRequest);
                    }
                }
                break;
            case R.id.tv_card_home_pay_renew:
                startActivity(new Intent(this, BalanceActivity.class)
                        .putExtra("card_no", cardInfo.getCardno())
                        .putExtra("card_type", "0")     //一卡通类型
                        .putExtra("operator_id", DDSP.getSmartOperatorId())     //运营商id
                        .putExtra("house_id", DDSP.getSmartHouseId())     //社区id
                        .putExtra("card_balance", Double.valueOf(cardInfo.getAccmoney()))     //卡余额
                );
                break;
            case R.id.tv_rule:
                if (rechargeAccountingRulesPopup == null) {
                    showMsg("未设置计费规则");
                } else {
                    // The window is dimmed to 0.7 while the popup is open. The dismiss listener
                    // set in setAccountingRulesResponse restores it to 1.
                    rechargeAccountingRulesPopup.showAtLocation(getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                    AppTools.setWindowAttributes(this, 0.7f);
                }
                break;
            case R.id.switch_isOpen_DoorVoice:
                String title="";
                String tvContent="";
                // The dialog text depends on the current state. When detection is off, the dialog
                // offers to turn it on, and when it is on, the dialog offers to turn it off.
                if (!isSwitch){
                    title="开启空载检测";
                    tvContent="拔掉充电器或者检测到充满后自动断电计费";
                }else {
                    title="关闭空载检测";
                    tvContent="个别电动车自动充电充不满的情况可以尝试关闭，充满12小时或者手动断电才能断电计费";
                }
                // Resets the switch to isSwitch straight away, so the visible state only changes
                // after setStatus confirms it.
                switch_isOpen_DoorVoice.setChecked(isSwitch);
                RechargeHomeNewPopups popups = new RechargeHomeNewPopups(this,title,
                        tvContent,false,new RechargeHomeNewPopups.OnGoToListener() {
                    @Override
                    public void doSuccess() {
                        // Sends the current isSwitch as "1" or "0" together with the card number.
                        // The presenter's answer comes back through setStatus.
                        mPresenter.activeChargeCardInfo(String.valueOf(isSwitch?1:0),cardInfo.getCardno(),isSwitch);
                    }
                });
                popups.setClippingEnabled(false);
                popups.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.text_phone:
                // ACTION_DIAL opens the dialer with the displayed number already filled in; it
                // does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text_phone.getText().toString()));
                startActivity(intent);
                break;
            case R.id.txt_check:
                // An information popup with an empty body. Its confirm callback does nothing.
                RechargeHomeNewPopups checkPopups = new RechargeHomeNewPopups(this,"空载检测",
                        "",true,new RechargeHomeNewPopups.OnGoToListener() {
                    @Override
                    public void doSuccess() {

                    }
                });
                checkPopups.setClippingEnabled(false);
                checkPopups.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity only through a WeakReference. handleMessage shows a retry toast once the
     * activity has been collected.
     */
    private static class MHandler extends Handler {
        private RechargeHomeNewActivity mActivity;
        private WeakReference<Activity> mReference;

        public MHandler(Activity activity) {
            this.mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            mActivity = (RechargeHomeNewActivity) mReference.get();
            if (mActivity == null) {
                ToastUtils.showShort("请重试");
            }

        }
    }

    /**
     * Created during construction on the main thread, so it uses the main looper and the delayed
     * runnables below run on the UI thread.
     */
    private MHandler mHandler = new MHandler(this);

    @Override
    public void operationQuerySocketInfo(String operation) {      //查询返回结果
        // Polls after a fixed 5000 ms. Operations "1" and "3" query using the scanned socket's
        // station and mac id with the same type code. Any other operation sends type "2" using the
        // card's own station, mac id and power money as usemoney.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.equals(operation, "1")) {
                    RechargeHomeRequest rechargeHomeRequest = new RechargeHomeRequest();
                    rechargeHomeRequest.setCardNo(cardInfo.getCardno());
                    rechargeHomeRequest.setMacid(socketBean.getMacid() + "");
                    rechargeHomeRequest.setStationno(socketBean.getStationno());
                    rechargeHomeRequest.setSocketId(socketId);
                    rechargeHomeRequest.setType("1");
                    mPresenter.getSocketInfo(rechargeHomeRequest);
                } else if (TextUtils.equals(operation, "3")) {
                    RechargeHomeRequest rechargeHomeRequest = new RechargeHomeRequest();
                    rechargeHomeRequest.setCardNo(cardInfo.getCardno());
                    rechargeHomeRequest.setMacid(socketBean.getMacid() + "");
                    rechargeHomeRequest.setStationno(socketBean.getStationno());
                    rechargeHomeRequest.setSocketId(socketId);
                    rechargeHomeRequest.setType("3");
                    mPresenter.getSocketInfo(rechargeHomeRequest);
                } else {
                    RechargeHomeRequest rechargeHomeRequest = new RechargeHomeRequest();
                    rechargeHomeRequest.setCardNo(cardInfo.getCardno());
                    rechargeHomeRequest.setMacid(cardInfo.getMacid() + "");
                    rechargeHomeRequest.setStationno(cardInfo.getStationno());
                    rechargeHomeRequest.setSocketId(socketId);
                    rechargeHomeRequest.setType("2");
                    rechargeHomeRequest.setUsemoney(cardInfo.getPowermoney());
                    mPresenter.getSocketInfo(rechargeHomeRequest);
                }
            }
        },5000);
    }

    @Override
    public void operationQuerySocketInfo(String operation, int intentinte) {
        // Works like the single-argument overload, but the delay is intentinte milliseconds, so
        // 2000 polls after 2 seconds.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.equals(operation, "1")) {
                    RechargeHomeRequest rechargeHomeRequest = new RechargeHomeRequest();
                    rechargeHomeRequest.setCardNo(cardInfo.getCardno());
                    rechargeHomeRequest.setMacid(socketBean.getMacid() + "");
                    rechargeHomeRequest.setStationno(socketBean.getStationno());
                    rechargeHomeRequest.setSocketId(socketId);
                    rechargeHomeRequest.setType("1");
                    mPresenter.getSocketInfo(rechargeHomeRequest);
                } else if (TextUtils.equals(operation, "3")) {
                    RechargeHomeRequest rechargeHomeRequest = new RechargeHomeRequest();
                    rechargeHomeRequest.setCardNo(cardInfo.getCardno());
                    rechargeHomeRequest.setMacid(socketBean.getMacid() + "");
                    rechargeHomeRequest.setStationno(socketBean.getStationno());
                    rechargeHomeRequest.setSocketId(socketId);
                    rechargeHomeRequest.setType("3");
                    mPresenter.getSocketInfo(rechargeHomeRequest);
                } else {
                    RechargeHomeRequest rechargeHomeRequest = new RechargeHomeRequest();
                    rechargeHomeRequest.setCardNo(cardInfo.getCardno());
                    rechargeHomeRequest.setMacid(cardInfo.getMacid() + "");
                    rechargeHomeRequest.setStationno(cardInfo.getStationno());
                    rechargeHomeRequest.setSocketId(socketId);
                    rechargeHomeRequest.setType("2");
                    rechargeHomeRequest.setUsemoney(cardInfo.getPowermoney());
                    mPresenter.getSocketInfo(rechargeHomeRequest);
                }
            }
        }, intentinte);
    }

    @Override
    public void getScanResultSuccess(RechargeSocketInfo.DataBean data) {
        RechargeCardInfoBean cardInfo = data.getCardInfo();
        RechargeSocketBean socket = data.getSocket();
        // Card state 0 with socket state 1 reports a failure to switch on. Card state 0 with any
        // other socket state, or card state 1, posts a refresh event and a request to show the
        // smart-recharge fragment, then closes the screen. Any other card state does nothing.
        if (cardInfo.getCardState() == 0) {
            if (socket.getStateX() == 1) {
                showErrorMsg( "开电失败");
            } else {
                EventBus.getDefault().post(new EventRechargeRefresh(true));
                EventBus.getDefault().post("gotoSmartRechargeFragment");
                finish();
            }
        } else if (cardInfo.getCardState() == 1) {
            EventBus.getDefault().post(new EventRechargeRefresh(true));
            EventBus.getDefault().post("gotoSmartRechargeFragment");
            finish();
        }
    }

    @Override
    public void setCardInfo(RechargeCardInfoBean cardInfo) {
        //代表首页卡信息刷新成功
        this.cardInfo = cardInfo;
        // Redraws the balance from the new card and hides the progress bar.
        setData();
    }

    //设置计费规则
    @Override
    public void setAccountingRulesResponse(AccountingRulesResponse accountingRulesResponse) {
        //计费规则
        stationAddress = accountingRulesResponse.getStationPos();
        // This is the default text, kept when the rule list is null or empty.
        String rule = "未设置计费规则";
        if (accountingRulesResponse.getDegreePrices() != null && !accountingRulesResponse.getDegreePrices().isEmpty()) {
            // Only the first price entry is used. A group hour of "4" puts "最低计费一块钱充电4小时" into the
            // first rule line.
            String timeSize = (int) accountingRulesResponse.getDegreePrices().get(0).getGroupHour() + "";

            rule = "1、按秒计费，最低计费一块钱充电" + timeSize + "小时。\n" +
                    "2、系统检测到充电完成后，自动断电结束计费。\n" +
                    "3、拔掉插头或手机端结束充电，断电结束计费。\n" +
                    "4、避免影响您的出行，请确认正常充电后再离开。";
        }
        tvExplain.setText(rule);

        // A new popup is built on each response, replacing any earlier one, and the dismiss
        // listener undoes the dimming applied by the rule click.
        rechargeAccountingRulesPopup = new RechargeAccountingRulesPopup(this, accountingRulesResponse);
        rechargeAccountingRulesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppTools.setWindowAttributes(RechargeHomeNewActivity.this, 1f);
            }
        });
    }
    @Override
    public void setStatus(boolean status) {
        // This is the presenter's confirmed state after a toggle, and it is the only place the
        // switch moves to a new value.
        isSwitch = status;
        switch_isOpen_DoorVoice.setChecked(isSwitch);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chairDoState(ChairDoSuccess event) {
        if (event.isSuccess()) {
            // A successful chair event re-queries the card, and the result reaches setCardInfo.
            mPresenter.queryCardInfo(cardInfo.getCardno());
        }
    }

    /**
     * Keys read from the "bundle_data" bundle in initViews. The launcher must store the values
     * under these same keys.
     */
    public static String CLUB_ID = "cardId";         //会员卡号
    public static String SOCKET_ID = "SocketId";     //插座Id

    public static String CARDINFO_BEAN = "CardInfoBean";
    public static String STAKE_ID = "stakeId";
    public static String SOCKET_BEAN = "SocketBean";
}
