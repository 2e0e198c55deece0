/*
 * Shows one charging device's sockets and the user's card, lets the user pick a socket and a
 * billing mode (month card, a fixed amount or real-time power), then asks the presenter to start
 * charging. The flow is chained: initViews requests the socket list, backData stores the device's
 * factory, project and classification and then requests the fixed-amount options, and
 * backFixedMoneyList sets the billing-mode state and requests card info, which setOperatorInfo
 * applies. The fields rechargeId, fixMoney, isHaveMonthCard and moneyListData carry the user's
 * choices between these callbacks and the start button. On success the screen closes, opens the
 * main screen and posts refresh events.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device_info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.one_card.balance.BalanceActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.month_card.OpenCardChargeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.RechargeDeviceInfoAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.SelectChargeMoneyAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RechargeDeviceInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SelectMoneyData;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventRechargeRefresh;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.ChargeAnXinDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.ChargeReminderDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as its own presenter view, as the socket grid's click listener and as a DDTextDialog
 * listener whose confirm reloads the socket list.
 */
public class RechargeDeviceInfoActivity extends BaseActivity<RechargeDeviceInfoContract.View, RechargeDeviceInfoPresenter> implements RechargeDeviceInfoContract.View, RechargeDeviceInfoAdapter.ClickListener, DDTextDialog.DialogTextClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_recharge)
    TextView btnRecharge;
    @BindView(R.id.tv_not_select_card)
    TextView tv_not_select_card;
    @BindView(R.id.tv_select_card)
    TextView tv_select_card;
    @BindView(R.id.txt_change_anxin_content)
    TextView txt_change_anxin_content;
    private RechargeDeviceInfoAdapter adapter;
    /**
     * Socket entries shared with the grid adapter. Each item's select flag is the selection state
     * the grid draws, and select() keeps at most one flag set.
     */
    private ArrayList<RechargeDeviceInfoBean.SocketDataList> list = new ArrayList<>();
    private String mPhone = "";
    /**
     * Socket number of the chosen socket, or empty when none is chosen. It survives list reloads,
     * and backData uses it to restore or drop the selection.
     */
    private String rechargeId = "";
    /**
     * Device number from the intent. It is sent as deviceNum and used with cardNo for every
     * socket-list request.
     */
    private String id = "";
    /**
     * Card account from the intent. setOperatorInfo may replace it with the account the server
     * returns, and later requests then use the new value.
     */
    private String cardNo = "";
    /**
     * Becomes true once the first socket-list response arrives. onResume refetches card info only
     * after that, so the first resume does not duplicate the request chain.
     */
    boolean isLoadFinish = false;//网络是否已经结束

    private String deviceFactory = "";//厂家
    private String projectId = "";
    private String deviceType = "1";//设备分类，2-新能源汽车
    /**
     * True while the right-button menu is closed, so the next tap opens it. The popup's dismiss
     * listener resets it after any dismissal.
     */
    private boolean isShow = true;//标记菜单弹窗是否可展开

    private PopupWindow mPopWindow;
    @BindView(R.id.ll_socket_view)
    LinearLayout ll_socket_view;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.recycle_selected)
    RecyclerView recycle_selected;
    @BindView(R.id.tv_change_type_text)
    TextView tv_change_type_text;
    @BindView(R.id.ll_select_money_view)
    LinearLayout ll_select_money_view;
    @BindView(R.id.ll_isHaveCard)
    LinearLayout ll_isHaveCard;
    @BindView(R.id.ll_show_anxin)
    View ll_show_anxin;
    @BindView(R.id.txt_change_anxin_num)
    TextView txt_change_anxin_num;
    @BindView(R.id.cb_is_choose)
    CheckBox cb_is_choose;
    /**
     * Card data from the intent or from findCardById. Renewal, opening a card and the
     * customer-service call all read it and return early when it is empty.
     */
    private ChairClubCardBean.DataBean bean;
    /**
     * Last response whose socket list was non-empty. select() reads the device's online state from
     * it.
     */
    private RechargeDeviceInfoBean.Data deviceState;

    SelectChargeMoneyAdapter moneyAdapter;
    /**
     * Chosen fixed amount as a string. It defaults to the first option when the options load and
     * is sent as fixMoney even when it is null.
     */
    String fixMoney;//固定金额
    /**
     * Starts from the server value. The two mode tabs then switch it between 0 and 1, but state 2
     * blocks both tabs, so it stays 2 until the next server response.
     */
    int isHaveMonthCard;//月卡状态 0-无月卡，1-月卡扣费，2-月卡权益已用完

    @Override
    protected RechargeDeviceInfoPresenter createPresenter() {
        return new RechargeDeviceInfoPresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the balance layout that holds every view bound by the annotations below.
        setView(R.layout.include_balance_layout);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);

        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonImage(R.mipmap.icon_account_right_dd);
        // All three extras are read once here. The title and the initial balance come from them
        // before any network response.
        id = getIntent().getStringExtra("id");
        cardNo = getIntent().getStringExtra("cardNo");
        String deviceName = getIntent().getStringExtra("deviceName");//设备名称
        // The card bean is optional. Without it the account and balance views stay blank until
        // setOperatorInfo fills them.
        bean = (ChairClubCardBean.DataBean) getIntent().getSerializableExtra("bean");

        setTopTitle(deviceName);

        setTopTitleMax(50);
        ll_socket_view.setVisibility(View.VISIBLE);

        //账号信息
        if(bean != null){
            account.setText(bean.getUserAccount());//用户卡号
            money.setText(bean.getFactorySumMoney());//余额
        }

        // The socket grid has five columns. The empty layout shows while the list has no sockets.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new RechargeDeviceInfoAdapter();
        adapter.setClickListener(this);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(adapter);


        // Starts the request chain. The response arrives in backData, which in turn requests the
        // fixed-amount options.
        mPresenter.getRechargeList(id, cardNo);

        recycle_selected.setLayoutManager(new GridLayoutManager(this, 4));
        moneyAdapter = new SelectChargeMoneyAdapter(this);
        recycle_selected.setAdapter(moneyAdapter);

        // Stores the tapped amount as text, so a tap on 20 makes fixMoney "20". The value is only
        // sent when the start button is pressed.
        moneyAdapter.setOnClickSelectMoney(new SelectChargeMoneyAdapter.onClickSelectMoney() {
            @Override
            public void SelectMoney(Integer money) {
                fixMoney = String.valueOf(money);
            }
        });
    }

    @Override
    protected void initEvents() {

    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_recharge, R.id.tv_card_home_pay_renew, R.id.tv_open_card_renew, R.id.tv_not_select_card, R.id.tv_select_card, R.id.refresh,R.id.txt_change_anxin})
    public void onClick(View view) {

        Bundle mBundle = new Bundle();
        String socketNum = "";
        switch (view.getId()) {
            case R.id.refresh:
                mPresenter.getRechargeList(id, cardNo);
                break;
            case R.id.btn_recharge:
                // Stops before any request when no socket is chosen.
                if (TextUtils.isEmpty(rechargeId)) {
                    new DDTextDialog.Builder(this)
                            .setContent("请先选择充电端口")
                            .showCancel(false)
                            .create().show();
                    return;
                }
                // A card whose month-card allowance is used up is charged the same way as having
                // no card, so state 2 is treated as 0 here. That makes the fixed-amount check below
                // apply and sends 0 as useCardOpenElectricity.
                int useCard = isHaveMonthCard == 2 ? 0 : isHaveMonthCard;
                // Asks for an amount only when billing is not by month card, the adapter holds
                // options and no amount is stored. With no options, charging goes ahead with a
                // null amount, which the mode text calls real-time power billing.
                if (useCard == 0 && ObjectUtils.isNotEmpty(moneyAdapter.getData()) && moneyAdapter.getData().size() > 0 && ObjectUtils.isEmpty(fixMoney)) {
                    showErrorMsg("请选择充值金额");
                    return;
                }
                // Takes the number of the selected socket. select() allows at most one, so this is
                // the same socket as rechargeId.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        socketNum = list.get(i).getSocketNum();
                    }
                }

                Map<String, Object> map = new HashMap<>();
                // safeCharge is sent only when the safe-charging row is shown. The row is shown
                // only when the fixed-amount response reports safeCharge as 1; otherwise the key
                // is left out of the request.
                if(ll_show_anxin.getVisibility() == View.VISIBLE){
                    map.put("safeCharge", cb_is_choose.isChecked() ? 1 : 0);//安心充电状态 0.没开启 1开启
                }
                map.put("deviceFactory", deviceFactory);//设备厂家
                map.put("deviceNum", id);
                map.put("socketNum", socketNum);
                map.put("userAccount", cardNo);
                map.put("fixMoney",fixMoney);
                map.put("useCardOpenElectricity",useCard);
                // The response comes back in chargeOperation.
                mPresenter.chargeOperation(map);

                break;
            case R.id.tv_card_home_pay_renew:
                // 续费
                if(ObjectUtils.isEmpty(bean)) return;
                startActivity(new Intent(getContext(), BalanceActivity.class)
                        .putExtra("card_no", bean.getUserAccount()) // 卡号
                        .putExtra("card_type", "0") // 0 卡续费
                        .putExtra("operator_id", DDSP.getSmartOperatorId()) // operation_id
                        .putExtra("house_id", bean.getProjectId()) // house_id
                        .putExtra("serviceMobile", bean.getServiceMobile())// 联系客服电话
                        .putExtra("tenantId", ObjectUtils.isNotEmpty(bean.getTenantId())?bean.getTenantId():socketNum) // 租客ID
                        .putExtra("relationId", bean.getId())
                        .putExtra("card_balance", Double.valueOf(ObjectUtils.isNotEmpty(bean.getFactorySumMoney()) ? bean.getFactorySumMoney() : "0"))//余额
                );
                break;
            case R.id.tv_open_card_renew:
                // 办卡
                if(ObjectUtils.isNotEmpty(bean)){
                    mBundle.putSerializable("dataBean", bean);
                    startActivity(OpenCardChargeActivity.class, mBundle);
                }
                break;
            case R.id.tv_not_select_card:
                // No-card mode is already forced in state 2, so the tap is ignored there.
                if (isHaveMonthCard == 2)
                    return;
                // Switches only after the fixed-amount options have loaded. The amount list is
                // shown when the server gave amounts; otherwise the text announces real-time power
                // billing.
                if (!ObjectUtils.isEmpty(moneyListData)) {
                    isHaveMonthCard = 0;
                    if (ObjectUtils.isEmpty(moneyListData.fixedMoney)) {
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
                }
                break;
            case R.id.tv_select_card:
                // State 2 means the month card has no benefit left, so the tab only shows a toast
                // and the mode does not change.
                if (isHaveMonthCard == 2) {
                    ToastUtils.showShort("月卡权益已用完");
                    return;
                }
                // Month-card mode hides the amount list, but fixMoney keeps its value and is still
                // sent.
                isHaveMonthCard = 1;
                ll_select_money_view.setVisibility(View.GONE);
                tv_change_type_text.setText("将通过充电月卡扣费！");
                tv_select_card.setTextColor(getResources().getColor(R.color.white));
                tv_select_card.setBackground(getDrawable(R.drawable.bg_green_green_shape));
                tv_not_select_card.setTextColor(getResources().getColor(R.color.black_333333));
                tv_not_select_card.setBackground(getDrawable(R.drawable.bg_gray_gray_shape));
                break;
            case R.id.txt_change_anxin:
                String detailText;
                // Server text may carry a literal backslash-n pair. It is turned into real line
                // breaks before the dialog shows it, and a built-in text is used when the server
                // gives none.
                if(ObjectUtils.isNotEmpty(moneyListData.getDetailTip())){
                    detailText = moneyListData.getDetailTip().replace("\\n", "\n");
                }else{
                    detailText = "1、安心充电收费为每次0.1元\n2、选择安心充电开始充电后，无论以什么方式结束充电，安心充电费用概不退换。\n3、选择安心充电并开始充电后，若在充电过程中发生任何符合赔偿条件的属于用户的财产损失，用户最高可获得2000元赔偿金。";
                }

                new ChargeAnXinDialog(this, detailText).show();

                break;
            default:
                break;
        }
    }


    @Override
    public void backData(RechargeDeviceInfoBean result) {
        // Marks loading as finished even when the response has no data, so onResume starts
        // refreshing card info.
        isLoadFinish = true;
        if (ObjectUtils.isNotEmpty(result.getData())) {
            // Stores the returned user account in shared preferences through DDSP.
            DDSP.saveChargeAccount(result.getData().getUserData().getUserAccount());
            deviceFactory = result.getData().getDeviceFactory();
            projectId = result.getData().getProjectId();
            // Fixed amounts are requested only when both the classification and the project id are
            // present. Otherwise the billing-mode state from an earlier response stays as it was.
            if (ObjectUtils.isNotEmpty(result.getData().getDeviceClassification())) {
                deviceType = result.getData().getDeviceClassification();
                if (ObjectUtils.isNotEmpty(result.getData().getProjectId()))
                    mPresenter.getFixedMoneyList(result.getData().getDeviceClassification(), result.getData().getProjectId());
            }
            // Classification "2" labels the card tab for new-energy cars. Every other value,
            // including an empty one, labels it for electric bicycles.
            if ("2".equals(result.getData().getDeviceClassification())) {
                tv_select_card.setText("新能源汽车月卡");
            } else {
                tv_select_card.setText("电动自行车月卡");
            }
        }

        // The list is rebuilt from the response. deviceState is replaced only when the new
        // response has sockets, so an empty reply keeps the previous online state.
        list.clear();
        if (ObjectUtils.isNotEmpty(result.getData()) && ObjectUtils.isNotEmpty(result.getData().getDeviceSocketData()) && ObjectUtils.isNotEmpty(result.getData().getDeviceSocketData().getSocketDataList())) {
            list.addAll(result.getData().getDeviceSocketData().getSocketDataList());
            deviceState = result.getData();
        }

        // 调用接口后，选中的插座 刷新，未选中的插座 不刷新
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSocketNum().equals(rechargeId)) {
                if (list.get(i).getSocketState().intValue() == 1) {
                    rechargeId = "";
                    list.get(i).setSelect(false);
                } else {
                    list.get(i).setSelect(true);
                }
            }
        }
        adapter.setNewData(list);

    }

    @Override
    public void chargeOperation(BaseResult result) {
        // On success the screen closes and the main screen opens. The string event and
        // EventRechargeRefresh are posted for whichever subscribers handle them.
        if (result.isSuccess()) {
            finish();
            startActivity(MainActivity.class);
            EventBus.getDefault().post("gotoSmartRechargeFragment");
            EventBus.getDefault().post(new EventRechargeRefresh(true));
        } else {
            /**此插座正在使用中*/
            if (result.getMsg().contains("此插座正在使用")) {
                new DDTextDialog.Builder(this)//提示弹框
                        .setContent("请更换充电端口")
                        .showCancel(false)
                        .setClickListener(new DDTextDialog.DialogTextClickListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.getRechargeList(id, cardNo);
                            }

                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onConfirmClick(int type) {

                            }
                        })
                        .create().show();
            } else {
                /**其他错误提示*/
                showErrorMsg(result.getMsg());
            }
        }
    }

    /**
     * Receives the findCardById result. It replaces the bean, the account and balance views, and
     * cardNo, so later list and card requests use the server's account.
     */
    @Override
    public void setOperatorInfo(ChairClubCardBean.DataBean data) {
        if (ObjectUtils.isNotEmpty(data)) {
            bean = data;
            account.setText(bean.getUserAccount());//用户卡号
            money.setText(bean.getFactorySumMoney());//余额

            // 如果当前卡号信息不为空
            cardNo = bean.getUserAccount();
        }
    }

    SelectMoneyData.DataDTO moneyListData;

    @Override
    public void backFixedMoneyList(SelectMoneyData.DataDTO data) {
        // Card info is requested on every response, even an empty one, which keeps the account and
        // balance in step with each list load.
        mPresenter.findCardById(cardNo);
        if (ObjectUtils.isNotEmpty(data)) {
            // The server state overrides any tab choice the user made earlier.
            isHaveMonthCard = data.isHaveMonthCard;//0-无月卡，1-月卡扣费，2-月卡权益已用完
            moneyListData = data;
            // A chargeFree of "1" only relabels the start button. The request sent is unchanged.
            if("1".equals(data.chargeFree)){
                btnRecharge.setText("免费开始充电");
            }else{
                btnRecharge.setText("开始充电");
            }
            // With an active month card, that tab is highlighted and the amount list is hidden.
            // The adapter still gets the amounts and fixMoney is defaulted, so switching to
            // no-card mode has them ready.
            if (data.isHaveMonthCard == 1) {
                ll_select_money_view.setVisibility(View.GONE);
                ll_isHaveCard.setVisibility(View.VISIBLE);
                tv_change_type_text.setText("将通过充电月卡扣费！");
                tv_select_card.setTextColor(getResources().getColor(R.color.white));
                tv_select_card.setBackground(getDrawable(R.drawable.bg_green_green_shape));
                tv_not_select_card.setTextColor(getResources().getColor(R.color.black_333333));
                tv_not_select_card.setBackground(getDrawable(R.drawable.bg_gray_gray_shape));
                if (ObjectUtils.isNotEmpty(data.fixedMoney) && data.fixedMoney.size() > 0) {
                    fixMoney = data.fixedMoney.get(0).toString();
                    moneyAdapter.setNewData(data.fixedMoney);
                }
            } else if (data.isHaveMonthCard == 2) {
                ll_isHaveCard.setVisibility(View.VISIBLE);
                tv_not_select_card.setTextColor(getResources().getColor(R.color.white));
                tv_not_select_card.setBackground(getDrawable(R.drawable.bg_green_green_shape));
                tv_select_card.setTextColor(getResources().getColor(R.color.black_333333));
                tv_select_card.setBackground(getDrawable(R.drawable.bg_gray_gray_shape));
                if (ObjectUtils.isNotEmpty(data.fixedMoney)) {
                    if (data.fixedMoney.size() > 0) {
                        fixMoney = data.fixedMoney.get(0).toString();
                        moneyAdapter.setNewData(data.fixedMoney);
                    }
                    ll_select_money_view.setVisibility(View.VISIBLE);
                    tv_change_type_text.setText("将按照固定金额扣费！");
                } else {
                    ll_select_money_view.setVisibility(View.GONE);
                    tv_change_type_text.setText("将按照实时功率扣费！");
                }
            } else {
                ll_isHaveCard.setVisibility(View.GONE);
                if (ObjectUtils.isNotEmpty(data.fixedMoney)) {
                    if (data.fixedMoney.size() > 0) {
                        fixMoney = data.fixedMoney.get(0).toString();
                        moneyAdapter.setNewData(data.fixedMoney);
                    }
                    ll_select_money_view.setVisibility(View.VISIBLE);
                    tv_change_type_text.setText("将按照固定金额扣费！");
                } else {
                    ll_select_money_view.setVisibility(View.GONE);
                    tv_change_type_text.setText("将按照实时功率扣费！");
                }
            }
            // A safeCharge of 1 shows the row with the checkbox preset from isOpenSafeCharge. Any
            // other value hides it, so onClick then leaves safeCharge out of the request.
            if (data.getSafeCharge() == 1) {
                cb_is_choose.setChecked(data.isOpenSafeCharge());
                ll_show_anxin.setVisibility(View.VISIBLE);
                // The agreement title is appended, so indexOf finds where it starts. With a
                // three-character tip, the eight-character title spans 3 to 11, and both spans use
                // that range.
                String allText = data.getBottomTip()+"《安心充电协议》";
                //用于SpannableString对象内容的填充
                SpannableString spannable = new SpannableString(allText);
                //ClickableSpan是抽象类，恰好我们需要重写的方法 updateDrawState(TextPaint ds) 在其内部
                ClickableSpan span = new ClickableSpan() {
                    //文本的点击事件
                    @Override
                    public void onClick(View widget) {

                        Bundle mBundle = new Bundle();
                        // Opens the agreement page in the in-app web screen.
                        mBundle.putString("wy_url", "https://cos.company.example/commenPage/safeAgreement.html");
                        startActivity(WebWYActivity.class, mBundle);
                    }

                    //该方法可以设置文本的一些显示效果
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Keeps the link colour from the foreground span but removes the default
                        // underline.
                        ds.setUnderlineText(false); //去除超链接的下划线
                    }
                };
                txt_change_anxin_num.setText("¥" + data.getSafeChargeMoney());//安心充电费用

                //SpannableString对象设置文本的点击事件，对于setSpan()方法，前两个参数表示做超链接文本在整个字符串的位置
                spannable.setSpan(span, allText.indexOf("《安心充电协议》"), allText.indexOf("《安心充电协议》") + "《安心充电协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen)), allText.indexOf("《安心充电协议》"), allText.indexOf("《安心充电协议》") + "《安心充电协议》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                //开始响应点击事件
                txt_change_anxin_content.setMovementMethod(LinkMovementMethod.getInstance());
                txt_change_anxin_content.setText(spannable);
            } else {
                ll_show_anxin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void select(int position) {
        // The old flag is read before all flags are cleared, so the tap can toggle.
        boolean select = list.get(position).isSelect();
        // A device state of 2 blocks selection and keeps the current selection unchanged.
        if (deviceState.getDeviceSocketData().getDeviceState() == 2) {
            showErrorMsg("设备不在线");
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        // Tapping the selected socket clears the selection. Tapping another one moves it: with
        // socket 2 selected, a tap on socket 5 clears 2, selects 5 and stores 5's number.
        if (select) {
            list.get(position).setSelect(false);
            rechargeId = "";
        } else {
            list.get(position).setSelect(true);
            rechargeId = list.get(position).getSocketNum();
        }
        adapter.setNewData(list);
    }

    @Override
    public void onConfirmClick(int type) {

    }

    /**
     * The confirm callback runs when this activity is the dialog's listener. Reloading refreshes
     * the sockets' in-use states.
     */
    @Override
    public void onConfirmClick() {
        LogUtils.i("===11111111111");
        //重新获取列表,更新未使用插座状态
        mPresenter.getRechargeList(id, cardNo);
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        // Toggles the menu: the first tap opens it under the right button and the next tap
        // dismisses it.
        if (isShow) {
            showAddRoomPopupWindow(btnRight);
            isShow = false;
        } else {
            mPopWindow.dismiss();//popWindow是PopupWindow对象
            isShow = true;
        }
    }

    /**
     * Builds a fresh popup on each opening. Its three rows lead to a customer-service call, the
     * reminder dialog and the billing-rules page.
     */
    private void showAddRoomPopupWindow(View v) {
        View show_view = LayoutInflater.from(this).inflate(R.layout.charge_account_popup_layout, null);

        mPopWindow = new PopupWindow(show_view);
        LinearLayout ll_account_kefu = show_view.findViewById(R.id.ll_account_kefu);
        LinearLayout ll_account_tishi = show_view.findViewById(R.id.ll_account_tishi);
        LinearLayout ll_account_shoufei = show_view.findViewById(R.id.ll_account_shoufei);

        // Each row resets isShow and dismisses the popup first, so the next right-button tap opens
        // it again.
        ll_account_kefu.setOnClickListener(v1 -> {
            isShow = true;
            mPopWindow.dismiss();//popWindow是PopupWindow对象
            openPhonePermission();
        });

        ll_account_tishi.setOnClickListener(v12 -> {
            isShow = true;
            mPopWindow.dismiss();//popWindow是PopupWindow对象
            new ChargeReminderDialog(this).show();
        });

        ll_account_shoufei.setOnClickListener(v13 -> {
            isShow = true;
            mPopWindow.dismiss();//popWindow是PopupWindow对象
            // The billing page needs a signed-in user with an access token. Without one the tap
            // only closes the menu.
            if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2()) && ObjectUtils.isNotEmpty(BaseApplication.getUser_2().getAccessToken())) {
                // The rules page is given the project id, the token and the device type, which
                // backData set.
                String url = UrlStore.M_DDYSQ + "pages/chargingH5/billingRules?relationId="
                        + projectId + "&token=" + BaseApplication.getUser_2().getAccessToken() + "&deviceType=" + deviceType;
                Bundle bundle = new Bundle();
                bundle.putString("wy_url", url);
                startActivity(WebWYActivity.class, bundle);
            }
        });

        // Outside taps also dismiss the popup, so the listener resets isShow; otherwise the next
        // tap would try to dismiss an already closed window.
        mPopWindow.setOnDismissListener(() -> isShow = true);
        mPopWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable and focusable, so taps
        // outside close the popup.
        mPopWindow.setBackgroundDrawable(new ColorDrawable());
        // Anchors the menu under the button, raised by 10 pixels.
        mPopWindow.showAsDropDown(v, 0, -10);

    }


    /**
     * Requires card data with a service number. Dialing happens here when the permission is
     * already granted, and otherwise in the permission callback.
     */
    private void openPhonePermission() {
        //判断是否有拨打电话权限
        if(ObjectUtils.isEmpty(bean)) return;
        if(ObjectUtils.isEmpty(bean.getServiceMobile())){
            ToastUtil.toastShortMessage("未获取到联系电话");
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 未获得授权 ，申请授权
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            PhoneUtils.dial(bean.getServiceMobile());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断是否有拨打电话权限
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                ToastUtils.showLong("需要开启拨打电话权限");
                //权限已被拒绝且不再提示 直接跳转到APP授权页面
                startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", getPackageName(), null)), 2000);
            }
        } else {
            // Once the permission is granted, the call goes to the same number as in
            // openPhonePermission.
            PhoneUtils.dial(bean.getServiceMobile());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from renewal or card opening refreshes the account and balance, but only after
        // the first socket list has arrived.
        if (isLoadFinish)
            mPresenter.findCardById(cardNo);
        getNoticeStatus();

    }
}
