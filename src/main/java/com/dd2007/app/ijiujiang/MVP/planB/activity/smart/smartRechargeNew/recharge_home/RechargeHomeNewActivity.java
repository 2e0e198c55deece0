/*
 * Runs the screen that starts a charge on one socket. It reads the device and user data from the
 * launch bundle and asks the presenter for the fixed amount list. The user then picks month-card
 * billing or amount (or real-time) billing, and the start request is sent. backFixedMoneyList sets
 * the billing mode and the UI, marks loading done and fires the first queryCardInfo, whose answer
 * lands in setCardInfo; onResume repeats that query only after loading is done. The click handlers
 * and the start request share fixMoney, isHaveMonthCard and userAccount, and EventBus stays
 * registered from onCreate to onDestroy.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.one_card.balance.BalanceActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.month_card.OpenCardChargeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.SelectChargeMoneyAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SelectMoneyData;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.ChairDoSuccess;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventRechargeRefresh;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYRechargeSocketInfo;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.dialog.ChargeAnXinDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.ChargeReminderDialog;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * View side of RechargeHomeContract: presenter callbacks fill the fields that the click handlers
 * later read.
 */
public class RechargeHomeNewActivity extends BaseActivity<RechargeHomeContract.View, RechargeHomePresenter> implements RechargeHomeContract.View {
    @BindView(R.id.tvBoxNum)
    TextView tvBoxNum;
    @BindView(R.id.tvCardMoney)
    TextView tvCardMoney;

    @BindView(R.id.btnRecharge)
    TextView btnRecharge;//开始充电按钮

    @BindView(R.id.cb_is_choose)
    CheckBox cb_is_choose;

    @BindView(R.id.ll_show_anxin)
    View ll_show_anxin;

    private boolean isSwitch = false;
    private String activityMoney = "";
    private String activityName = "";

    private String activityId = "";

    @BindView(R.id.recycle_selected)
    RecyclerView recycle_selected;
    @BindView(R.id.ll_select_money_view)
    LinearLayout ll_select_money_view;

    SelectChargeMoneyAdapter moneyAdapter;
    ChairClubCardBean.DataBean clDataBean;
    private String activityNumber = "";
    private boolean isRefresh = false;
    private boolean isStartRecharge = false;
    /**
     * Key under which initViews reads the serialized DataDTO from the "bundle_data" bundle extra.
     */
    public static String DATA_BEAN = "databean";
    public static String CLUB_ID = "cardId";

    @BindView(R.id.ll_isHaveCard)
    LinearLayout ll_isHaveCard;
    @BindView(R.id.tv_select_card)
    TextView tv_select_card;
    @BindView(R.id.tv_not_select_card)
    TextView tv_not_select_card;
    @BindView(R.id.tv_change_type_text)
    TextView tv_change_type_text;
    /**
     * Becomes true at the end of backFixedMoneyList when launch data is present. Until then
     * onResume skips queryCardInfo, because backFixedMoneyList sends that first query itself.
     */
    boolean isLoadFinish = false;

    /**
     * Balance text last received in setCardInfo. The balance screen gets it parsed as a double,
     * with "0" used while it is still empty.
     */
    String factorySumMoney;
    /**
     * Defaults to "1" and is overwritten from the bundle. "2" picks the car month-card label, and
     * the value also goes to getFixedMoneyList and the billing-rules link.
     */
    String deviceType = "1";//电动自行车
    @BindView(R.id.txt_change_anxin_num)
    TextView txt_change_anxin_num;
    @BindView(R.id.txt_change_anxin_content)
    TextView txt_change_anxin_content;
    /**
     * Last non-empty response of getFixedMoneyList, read by the amount tab and by the safe-charge
     * tip dialog.
     */
    SelectMoneyData.DataDTO moneyListData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.include_balance_layout);
        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first load finishes, the query is left to backFixedMoneyList. Afterwards
        // every return to this screen refreshes the account and balance.
        if (isLoadFinish) {
            mPresenter.queryCardInfo(mDataBean.getUserData().getUserAccount());
        }
        getNoticeStatus();
    }

    @Override
    protected RechargeHomePresenter createPresenter() {
        return new RechargeHomePresenter(ClassName);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private DDYRechargeSocketInfo.DataDTO mDataBean;
    private DDYRechargeSocketInfo.DataDTO.DeviceSocketDataDTO cardInfo;
    private DDYRechargeSocketInfo.DataDTO.UserDataDTO socketBean;
    @Override
    protected void initViews() {
        setTopTitle("充电");
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonImage(R.mipmap.icon_account_right_dd);
        // With no bundle, mDataBean, cardInfo, socketBean and userAccount all stay null, and
        // projectId is passed to getFixedMoneyList as null.
        Bundle bundle = getIntent().getBundleExtra("bundle_data");
        if (bundle != null) {
            mDataBean = (DDYRechargeSocketInfo.DataDTO) bundle.getSerializable(DATA_BEAN);
            deviceType = bundle.getString("deviceType", "1");
            cardInfo = mDataBean.getDeviceSocketData();
            socketBean = mDataBean.getUserData();
            userAccount = socketBean.getUserAccount();

            // Only "2" switches the month-card tab label; any other value, including the default
            // "1", keeps the bicycle label.
            if ("2".equals(deviceType)) {
                tv_select_card.setText("新能源汽车月卡");
            } else {
                tv_select_card.setText("电动自行车月卡");
            }

            // projectId is replaced only by a non-empty value, otherwise it stays null for the
            // amount request and the billing-rules link.
            if (ObjectUtils.isNotEmpty(mDataBean.getDeviceSocketData().getProjectId())) {
                projectId = mDataBean.getDeviceSocketData().getProjectId();
            }

            if (ObjectUtils.isNotEmpty(mDataBean.getServiceMobile())) {

            }
            // Fills account and balance from the launch data at once; setCardInfo later overwrites
            // them with the server values.
            setData();
            setTopTitle(mDataBean.getDeviceSocketData().getDeviceName());
        }


        // Amounts appear four per row.
        recycle_selected.setLayoutManager(new GridLayoutManager(this, 4));
        moneyAdapter = new SelectChargeMoneyAdapter(this);
        recycle_selected.setAdapter(moneyAdapter);
        // The picked amount is kept as text, for example 20 becomes "20", and is sent as fixMoney
        // when charging starts.
        moneyAdapter.setOnClickSelectMoney(new SelectChargeMoneyAdapter.onClickSelectMoney() {
            @Override
            public void SelectMoney(Integer money) {
                fixMoney = String.valueOf(money);
            }
        });

        // The answer arrives in backFixedMoneyList, which sets the billing mode and then queries
        // card info.
        mPresenter.getFixedMoneyList(deviceType,projectId);
    }

    /**
     * Writes account, button text and balance only when mDataBean and its user account are both
     * non-empty; otherwise it only hides the progress bar.
     */
    private void setData() {
        hideProgressBar();
        if (!ObjectUtils.isNotEmpty(mDataBean) || !ObjectUtils.isNotEmpty(mDataBean.getUserData().getUserAccount())) {

        } else {
            tvBoxNum.setText(mDataBean.getUserData().getUserAccount());
            btnRecharge.setText("开始充电");
            tvCardMoney.setText(mDataBean.getUserData().getFactorySumMoney());
        }
    }

    /*
     *  监听eventbus
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        if (event.isSuccess()) {
            isRefresh = true;
        }
    }

    @Override
    protected void initEvents() {

    }

    String userAccount;

    /**
     * One handler for the start button, the two billing tabs, card renewal, the safe-charge help
     * and the balance top-up link.
     */
    @OnClick({R.id.btn_recharge, R.id.tv_open_card_renew, R.id.tv_select_card, R.id.tv_not_select_card, R.id.txt_change_anxin,R.id.tv_card_home_pay_renew})
    public void onViewClicked(View view) {
        // Continues only when DoubleClick.isFastClick returns true for this view id; otherwise the
        // tap is ignored.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_recharge:
                // Without socketBean, that is when no launch bundle was given, nothing is sent.
                if (socketBean != null) {
                    isStartRecharge = true;

                    //月卡权益已用完时按金额充电
                    if (isHaveMonthCard == 2) {
                        // Because of this reset, the request carries useCardOpenElectricity 0
                        // rather than 2, and the amount check below applies.
                        isHaveMonthCard = 0;
                    }

                    // Blocks a start only in amount mode with a non-empty list and no amount
                    // chosen. With an empty list, fixMoney may be null and is sent as is, which
                    // matches the real-time billing shown.
                    if (isHaveMonthCard == 0 && ObjectUtils.isNotEmpty(moneyAdapter.getData()) && moneyAdapter.getData().size() > 0 && ObjectUtils.isEmpty(fixMoney)) {
                        showErrorMsg("请选择充值金额");
                        return;
                    }

                    Map<String, Object> requestMap = new HashMap<>();
                    requestMap.put("deviceFactory", socketBean.getDeviceFactory());
                    requestMap.put("deviceNum", cardInfo.getDeviceNum());
                    requestMap.put("socketNum", cardInfo.getSocketNum());
                    requestMap.put("userAccount", userAccount);
                    // The safeCharge flag goes only into requests where the safe-charge row is
                    // shown, that is when getSafeCharge() was 1. It is 1 when the box is ticked
                    // and 0 when not.
                    if (ll_show_anxin.getVisibility() == View.VISIBLE) {
                        requestMap.put("safeCharge", cb_is_choose.isChecked() ? 1 : 0);
                    }
                    requestMap.put("fixMoney", fixMoney);

                    // By this point the value is 0 or 1: 2 was turned into 0 above.
                    requestMap.put("useCardOpenElectricity", isHaveMonthCard);


                    // A successful start is reported through operationQuerySocketInfo(String).
                    showProgressBar();
                    mPresenter.chargeOperation(requestMap, 1);
                }
                break;
            case R.id.tv_select_card:
                // An exhausted card cannot be chosen; the toast explains why and the mode stays as
                // it is.
                if (isHaveMonthCard == 2) {
                    ToastUtils.showShort("月卡权益已用完");
                    return;
                }
                // Card billing hides the amount grid but keeps fixMoney, which is still put into
                // the request.
                isHaveMonthCard = 1;
                ll_select_money_view.setVisibility(View.GONE);
                tv_change_type_text.setText("将通过充电月卡扣费！");
                tv_select_card.setTextColor(getResources().getColor(R.color.white));
                tv_select_card.setBackground(getDrawable(R.drawable.bg_green_green_shape));
                tv_not_select_card.setTextColor(getResources().getColor(R.color.black_333333));
                tv_not_select_card.setBackground(getDrawable(R.drawable.bg_gray_gray_shape));
                break;
            case R.id.tv_not_select_card:
                // With an exhausted card the amount tab is already the only mode, so the tap
                // changes nothing.
                if (isHaveMonthCard == 2) {
                    return;
                }
                isHaveMonthCard = 0;
                // The grid is shown only when moneyListData has a non-empty fixedMoney list;
                // otherwise the text says billing follows real-time power.
                if (!ObjectUtils.isNotEmpty(moneyListData) || !ObjectUtils.isNotEmpty(moneyListData.fixedMoney) || moneyListData.fixedMoney.size() == 0) {
                    ll_select_money_view.setVisibility(View.GONE);
                    tv_change_type_text.setText("将按照实时功率扣费！");
                } else {
                    ll_select_money_view.setVisibility(View.VISIBLE);
                    tv_change_type_text.setText("将按照固定金额扣费！");
                }
                tv_not_select_card.setTextColor(getResources().getColor(R.color.white));
                tv_not_select_card.setBackground(getDrawable(R.drawable.bg_green_green_shape));
                tv_select_card.setTextColor(getResources().getColor(R.color.black_333333));
                tv_select_card.setBackground(getDrawable(R.drawable.bg_gray_gray_shape));
                break;
            case R.id.tv_open_card_renew:
                // Renewal needs the card bean cached by setCardInfo; before that answer the tap
                // does nothing.
                if (ObjectUtils.isNotEmpty(clDataBean)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataBean", clDataBean);
                    startActivity(OpenCardChargeActivity.class, bundle);
                }
                break;
            case R.id.txt_change_anxin:
                String content = "";
                // The server tip uses literal backslash-n sequences, which are turned into real
                // line breaks; without a tip the built-in text is shown.
                if (ObjectUtils.isNotEmpty(moneyListData.getDetailTip())) {
                    content = moneyListData.getDetailTip().replace("\\n", "\n");
                } else {
                    content = "1、安心充电收费为每次0.1元\n" +
                            "2、选择安心充电开始充电后，无论以什么方式结束充电，安心充电费用概不退换。\n" +
                            "3、选择安心充电并开始充电后，若在充电过程中发生任何符合赔偿条件的属于用户的财产损失，用户最高可获得2000元赔偿金。";
                }
                new ChargeAnXinDialog(RechargeHomeNewActivity.this, content).show();
                break;
            case R.id.tv_card_home_pay_renew:
                // Opens the balance screen with the card, project, service phone, tenant and
                // relation ids taken from the launch data.
                startActivity(new Intent(this, BalanceActivity.class)
                        .putExtra("card_no", socketBean.getUserAccount())
                        .putExtra("card_type", "0")
                        .putExtra("operator_id", DDSP.getSmartOperatorId())
                        .putExtra("house_id", socketBean.getProjectId())
                        .putExtra("serviceMobile", socketBean.getServiceMobile())
                        .putExtra("tenantId", ObjectUtils.isNotEmpty(mDataBean.getUserData().getTenantId()) ? mDataBean.getUserData().getTenantId() : "")
                        .putExtra("relationId", mDataBean.getUserData().getId())
                        .putExtra("card_balance", Double.valueOf(ObjectUtils.isNotEmpty(factorySumMoney) ? factorySumMoney : "0")));
                break;
        }
    }


    /**
     * Chosen amount as text. backFixedMoneyList presets it to the first list entry, and the grid
     * callback changes it.
     */
    String fixMoney;

    /**
     * Billing mode from the server: 1 means use the month card, 2 means the card's rights are used
     * up, and any other value (default 0) means amount or real-time billing.
     */
    int isHaveMonthCard;
    String projectId;

    @Override
    public void backFixedMoneyList(SelectMoneyData.DataDTO moneyListData) {
        // An empty response skips all mode and safe-charge setup, but loading is still marked done
        // and card info is still queried.
        if (ObjectUtils.isNotEmpty(moneyListData)) {
            isHaveMonthCard = moneyListData.isHaveMonthCard;
            this.moneyListData = moneyListData;
            // chargeFree "1" only changes the button text; the request is built the same way.
            if ("1".equals(moneyListData.chargeFree)) {
                btnRecharge.setText("免费开始充电");
            } else {
                btnRecharge.setText("开始充电");
            }
            if (isHaveMonthCard == 1) {
                ll_select_money_view.setVisibility(View.GONE);
                ll_isHaveCard.setVisibility(View.VISIBLE);
                //默认使用月卡
                tv_change_type_text.setText("将通过充电月卡扣费！");
                tv_select_card.setTextColor(getResources().getColor(R.color.white));
                tv_select_card.setBackground(getDrawable(R.drawable.bg_green_green_shape));
                tv_not_select_card.setTextColor(getResources().getColor(R.color.black_333333));
                tv_not_select_card.setBackground(getDrawable(R.drawable.bg_gray_gray_shape));
                // The grid stays hidden in card mode but is filled and preselected, so switching
                // to the amount tab shows it ready.
                if (ObjectUtils.isNotEmpty(moneyListData.fixedMoney) && moneyListData.fixedMoney.size() > 0) {
                    fixMoney = moneyListData.fixedMoney.get(0).toString();
                    moneyAdapter.setNewData(moneyListData.fixedMoney);
                }
            } else if (isHaveMonthCard == 2) {
                // Both tabs are shown, but the amount tab is highlighted and, through the click
                // guards, stays locked.
                ll_isHaveCard.setVisibility(View.VISIBLE);
                //用户没有可用的月卡
                tv_not_select_card.setTextColor(getResources().getColor(R.color.white));
                tv_not_select_card.setBackground(getDrawable(R.drawable.bg_green_green_shape));
                tv_select_card.setTextColor(getResources().getColor(R.color.black_333333));
                tv_select_card.setBackground(getDrawable(R.drawable.bg_gray_gray_shape));
                if (ObjectUtils.isNotEmpty(moneyListData.fixedMoney)) {
                    if (moneyListData.fixedMoney.size() > 0) {
                        fixMoney = moneyListData.fixedMoney.get(0).toString();
                        moneyAdapter.setNewData(moneyListData.fixedMoney);
                    }
                    ll_select_money_view.setVisibility(View.VISIBLE);
                    tv_change_type_text.setText("将按照固定金额扣费！");
                } else {
                    ll_select_money_view.setVisibility(View.GONE);
                    tv_change_type_text.setText("将按照实时功率扣费！");
                }
            } else {
                // Without month-card data the tab row is hidden and only the amount or real-time
                // mode applies.
                ll_isHaveCard.setVisibility(View.GONE);
                if (ObjectUtils.isNotEmpty(moneyListData.fixedMoney)) {
                    if (moneyListData.fixedMoney.size() > 0) {
                        fixMoney = moneyListData.fixedMoney.get(0).toString();
                        moneyAdapter.setNewData(moneyListData.fixedMoney);
                    }
                    ll_select_money_view.setVisibility(View.VISIBLE);
                    tv_change_type_text.setText("将按照固定金额扣费！");
                } else {
                    ll_select_money_view.setVisibility(View.GONE);
                    tv_change_type_text.setText("将按照实时功率扣费！");
                }
            }
            //安心充电展示
            if (moneyListData.getSafeCharge() == 1) {
                // The checkbox starts from the server's isOpenSafeCharge, so the default choice
                // comes from the response.
                cb_is_choose.setChecked(moneyListData.isOpenSafeCharge());
                ll_show_anxin.setVisibility(View.VISIBLE);
                // The agreement title is appended to the server tip so that it can be made
                // clickable below.
                String contanttxt = moneyListData.getBottomTip() + "《安心充电协议》";
                SpannableString style = new SpannableString(contanttxt);
                ClickableSpan spannable2 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("wy_url", "https://www.app.example/agreement/2.html");
                        startActivity(WebWYActivity.class, bundle);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                };
                txt_change_anxin_num.setText("¥" + moneyListData.getSafeChargeMoney());
                // The span runs from the title's first index for 8 chars, which is the title's
                // length. For example, a 12-char tip gives the range 12 to 20, covering just the
                // title.
                style.setSpan(spannable2, contanttxt.indexOf("《安心充电协议》"), contanttxt.indexOf("《安心充电协议》") + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The colour span uses the same range; SPAN_EXCLUSIVE_INCLUSIVE lets it also cover
                // text later inserted at its end.
                style.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen)), contanttxt.indexOf("《安心充电协议》"), contanttxt.indexOf("《安心充电协议》") + 8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
                txt_change_anxin_content.setMovementMethod(LinkMovementMethod.getInstance());
                txt_change_anxin_content.setText(style);
            } else {
                ll_show_anxin.setVisibility(View.GONE);
            }
        }
        if (mDataBean != null) {
            isLoadFinish = true;
            // First card-info query; setCardInfo receives the result and caches the card bean used for
            // renewal and the service phone.
            mPresenter.queryCardInfo(mDataBean.getUserData().getUserAccount());
        }
    }

    /*充值具体操作*/
    @Override
    public void operationQuerySocketInfo(String data) {
        // Tells other screens to refresh and to switch to the smart recharge fragment before this
        // screen closes.
        EventBus.getDefault().post(new EventRechargeRefresh(true));
        EventBus.getDefault().post("gotoSmartRechargeFragment");
        finish();
    }

    @Override
    public void operationQuerySocketInfo(String data, int type) {

    }

    @Override
    public void setCardInfo(ChairClubCardBean.DataBean dataBean) {
        tvBoxNum.setText(dataBean.getUserAccount());
        userAccount = dataBean.getUserAccount();
        tvCardMoney.setText(dataBean.getFactorySumMoney());
        factorySumMoney = dataBean.getFactorySumMoney();
        clDataBean = dataBean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chairDoState(ChairDoSuccess event) {
        if (event.isSuccess()) {
            mPresenter.queryCardInfo(mDataBean.getUserData().getUserAccount());
        }
    }


    private PopupWindow mPopWindow;
    /**
     * True means the next right-button tap opens the popup; false means it closes it.
     */
    private boolean isShow = true;

    @Override
    public void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        if (isShow) {
            showAddRoomPopupWindow(btnRight);
            isShow = false;
        } else {
            mPopWindow.dismiss();
            isShow = true;
        }
    }


    /*
     * 锚点提示框
     * */
    private void showAddRoomPopupWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.charge_account_popup_layout, null);
        // 设置PopupWindow的View
        mPopWindow = new PopupWindow(contentView);
        LinearLayout ll_kefu = (LinearLayout) contentView.findViewById(R.id.ll_account_kefu);
        LinearLayout ll_tishi = (LinearLayout) contentView.findViewById(R.id.ll_account_tishi);
        LinearLayout ll_shoufei = (LinearLayout) contentView.findViewById(R.id.ll_account_shoufei);
        ll_kefu.setOnClickListener(v -> {
            isShow = true;
            mPopWindow.dismiss();
            openPhonePermission();
        });
        ll_tishi.setOnClickListener(v -> {
            isShow = true;
            mPopWindow.dismiss();
            new ChargeReminderDialog(RechargeHomeNewActivity.this).show();
        });
        ll_shoufei.setOnClickListener(v -> {
            isShow = true;
            mPopWindow.dismiss();
            // The billing-rules page opens only with a logged-in user that has an access token;
            // otherwise the tap only closes the popup.
            if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2()) && ObjectUtils.isNotEmpty(BaseApplication.getUser_2().getAccessToken())) {
                // The link carries projectId as relationId, the access token and deviceType as
                // query parameters.
                String url = UrlStore.M_DDYSQ + "pages/chargingH5/billingRules" + "?relationId=" + projectId + "&token=" + BaseApplication.getUser_2().getAccessToken() + "&deviceType=" + deviceType;
                Bundle bundle = new Bundle();
                bundle.putString("wy_url", url);
                startActivity(WebWYActivity.class, bundle);
            }
        });
        // Dismissal by an outside touch also resets isShow, so the right button opens the popup
        // again on its next tap.
        mPopWindow.setOnDismissListener(() -> isShow = true);
        // 设置PopupWindow弹出窗体的宽
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(true);
        // A background drawable is set together with outside touch and focus so that a touch
        // outside closes the window.
        mPopWindow.setBackgroundDrawable(new ColorDrawable());
        // Drops the popup under the right button, shifted up 10 px.
        mPopWindow.showAsDropDown(view, 0, -10);
    }

    /*
     * 打开电话权限
     * */
    private void openPhonePermission() {
        // Needs the card bean from setCardInfo; before it arrives the service item does nothing.
        // Request code 1 asks for the call permission.
        if (ObjectUtils.isNotEmpty(clDataBean)) {
            if (ObjectUtils.isNotEmpty(clDataBean.getServiceMobile())) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    PhoneUtils.dial(clDataBean.getServiceMobile());
                }
            } else {
                ToastUtil.toastShortMessage("未获取到联系电话");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length == 0) {
            return;
        }
        //再次获取权限
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                ToastUtils.showLong("需要开启拨打电话权限");
                startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null)),
                        2000
                );
            }
        } else {
            // With the permission granted, the service number cached in clDataBean is dialled.
            PhoneUtils.dial(clDataBean.getServiceMobile());
        }
    }
}
