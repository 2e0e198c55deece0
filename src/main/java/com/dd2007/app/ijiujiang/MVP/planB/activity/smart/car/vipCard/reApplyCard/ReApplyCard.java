/*
 * Shows one parking month card's details and lets the user act on it according to its status:
 * renew it, pay an approved application, cancel, delete, reapply or edit its plate numbers.
 * handleIntent reads the card id and asks the presenter for the detail. queryCardDetailData then
 * keeps the answer in mSmartCarCardDetail, builds two label/value row lists, picks the layout from
 * the status in typeId and the "xufei" extra, and registers the default plate row. Renewal runs
 * from a typed month count, through a debounced end-time query that sets payMoney, to xufei(),
 * which hands a payment map to the pay portal; the outcome returns as an AppPayResultEvent over
 * EventBus. payType, typeId and the carNumArray map of plate rows are the shared state that the
 * click handlers read and change.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.reApplyCard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.CarPayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard.ApplyCarCard;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListMapMessageAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SerializableMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarApplyInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.KeyboardUtil;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the MVP view for ReApplyCardPresenter and receives text from the custom plate keyboard
 * through keyBoardResult. It also handles clicks on dynamically added plate rows through onClick,
 * and it is the dialog listener whose confirm cancels the card order.
 */
public class ReApplyCard extends BaseActivity<ReApplyCardContract.View, ReApplyCardPresenter> implements ReApplyCardContract.View, KeyboardUtil.KeyBoardListener, View.OnClickListener , DDTextDialog.DialogTextClickListener {

    @BindView(R.id.rv_reapply_content)
    RecyclerView rv_reapply_content;
    /**
     * Page title text. It is read from the "type" extra, replaced by "eventMessage" when that
     * extra exists, and passed on as the title when the user reapplies.
     */
    private String type;
    /**
     * Card id sent to the detail, delete and cancel presenter calls.
     */
    private String cardId;
    @BindView(R.id.txt_reapply_title)
    TextView txt_reapply_title;
    @BindView(R.id.tv_smart_carApply_carNumber)
    TextView tv_smart_carApply_carNumber;//初始的车辆控件
    //车辆
    @BindView(R.id.ll_template_smart_carApply_carNum)
    LinearLayout mLlTemplateSmartCarApplyCarNum;
    //月卡状态
    private int typeId;
    @BindView(R.id.txt_vip_commit)
    TextView tv_vip_commit;
    @BindView(R.id.btn_query_ltfee)
    TextView btn_query_ltfee;
    @BindView(R.id.ll_continueMonthNum_show)
    View ll_continueMonthNum_show;
    @BindView(R.id.nsv_gone)
    NestedScrollView nsv_gone;
    @BindView(R.id.txt_continueMonthNum)
    EditText txt_continueMonthNum;
    @BindView(R.id.tv_temp_money)
    TextView tv_temp_money;
    @BindView(R.id.ll_smartApplyCarNum_Add)
    LinearLayout ll_smartApplyCarNum_Add;
    @BindView(R.id.ll_pay)
    View ll_pay;
    @BindView(R.id.btn_cancel_order)
    TextView btn_cancel_order;
    @BindView(R.id.sv_smartApplyCarNum_Add)
    View sv_smartApplyCarNum_Add;
    @BindView(R.id.template_tv_smart_carApply_title3)
    TextView template_tv_smart_carApply_title3;
    @BindView(R.id.rl_add_car)
    View rl_add_car;
    @BindView(R.id.template_img_smart_carApply_img1)
    ImageView template_img_smart_carApply_img1;
    @BindView(R.id.template_img_smart_carApply_img2)
    ImageView template_img_smart_carApply_img2;
    @BindView(R.id.template_img_smart_carApply_img3)
    ImageView template_img_smart_carApply_img3;
    @BindView(R.id.ll_smart_apply_photoLayout)
    View ll_smart_apply_photoLayout;
    @BindView(R.id.template_tv_smart_carApply_title1)
    TextView template_tv_smart_carApply_title1;
    @BindView(R.id.template_smart_carApply_title2)
    TextView template_smart_carApply_title2;

    /**
     * Project id of the card. The intent sets it first, then the detail answer overwrites it, or
     * sets it to an empty string when the detail has none. xufei() fills it from the home detail
     * only when it is still empty.
     */
    private String projectId;
    //添加的车牌号码
    private Map<String, View> carNumArray = new HashMap<>();
    /**
     * Card detail from the latest queryCardDetail answer. Most handlers and xufei() dereference
     * it, so they rely on that answer having arrived.
     */
    private SmartCarCardDetail.DataBean mSmartCarCardDetail;
    /**
     * Custom plate keyboard, created lazily by showKeyBord. It is set to null every time it is
     * hidden, so the next request builds a fresh instance.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * Rows for the on-screen recycler. Each row is a single-entry map from label to value, and
     * each plate number gets its own row.
     */
    private List<Map<String, String>> mapArrayList = new ArrayList<>();
    /**
     * Shorter row list that startSuccessPage serializes to JSON for the pay result page.
     */
    private List<Map<String, String>> isRecyclerView = new ArrayList<>();
    private ListMapMessageAdapter adapter;
    /**
     * Payment parameters built by xufei(). AppPayResult opens the result page only when this map
     * is non-empty, which means only after xufei() has filled it.
     */
    private HashMap<String, String> hashMap;
    //原始默认车牌控件tag
    private String mainViewTag;
    /**
     * Renewal step. 0 means nothing has been entered yet, 1 means the month input is shown, and 2
     * means a month count has been priced. btn_query_ltfee acts on 0 and 2 and does
     * nothing on 1.
     */
    private int payType = 0;//默认是0：申请 1：续费 2：支付
    private boolean isCountdown = false;
    /**
     * Mode read from the "xufei" extra. 1 opens straight into renewal, 2 opens into plate editing,
     * and any other value shows the status view.
     */
    private int xufei;
    // 读取Intent的变量
    private void handleIntent(Intent intent) {
        // Read unconditionally, so a new intent without "type" sets the title text to null unless
        // "eventMessage" supplies one.
        type = intent.getStringExtra("type");
        if (intent.hasExtra("projectId")) {
            projectId = intent.getStringExtra("projectId");
        }
        // When both extras are present, "eventMessage" overrides "type".
        if (intent.hasExtra("eventMessage")) {
            type = intent.getStringExtra("eventMessage");
        }

        // Defaults to 0; queryCardDetailData replaces it with the status from the detail.
        typeId = intent.getIntExtra("typeId", 0);
        // Two spellings of the key are accepted; "cardId" wins when present.
        if (intent.hasExtra("cardId")) {
            cardId = intent.getStringExtra("cardId");
        } else {
            cardId = intent.getStringExtra("cardid");
        }

        setTopTitle(type);
        // The detail is requested last. The screen itself is built in queryCardDetailData when the
        // answer arrives.
        mPresenter.queryCardDetail (cardId);
    }

    @Override
    protected ReApplyCardPresenter createPresenter() {
        return new ReApplyCardPresenter (ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The adapter is attached empty here and receives its rows through setNewData once the
        // detail is loaded.
        rv_reapply_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListMapMessageAdapter();
        rv_reapply_content.setAdapter(adapter);
        txt_continueMonthNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit switches payType back to 1, so the pay button waits for the new price
            // before it starts a renewal payment, and will not reopen the input.
            @Override
            public void afterTextChanged(Editable s) {
                payType = 1;
                // Removes any query still pending from an earlier edit, so only the last edit
                // within one second reaches the presenter. For example, typing 1 and then 2
                // quickly results in a single query for 12.
                handler.removeMessages(1);
                if (ObjectUtils.isNotEmpty(s)) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }else {
                    // Clearing the field resets the amount to 0元, and xufei() refuses to pay while
                    // that text is shown.
                    tv_temp_money.setText("0元");//显示金额
                }
            }
        });
    }

    @Override
    protected void initEvents() {

    }

    //输入续费月数后延时查询费用
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The field is read again when the delayed message fires, so the query uses the latest
            // text. The query is skipped if the field was cleared in the meantime.
            if (ObjectUtils.isNotEmpty(txt_continueMonthNum.getText().toString())) {
                // The month count and the card id go to the presenter, whose answer arrives in
                // showEndTime.
                mPresenter.queryEndTime(txt_continueMonthNum.getText().toString(), mSmartCarCardDetail.getCarCardId());
            }
            return false;
        }
    });

    /**
     * Delivered on the main thread after the payment portal finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        if (!event.isSuccess()) {
            // A cancelled payment closes this page and shows no result page.
            if (event.getState().equals("取消支付")) {
                finish();
                return;
            }
            // Other failures open the result page and leave this page open behind it.
            if (ObjectUtils.isNotEmpty(hashMap)) {
                startSuccessPage(event.isSuccess(), event.getPayType(), hashMap, TimeUtils.getNowString());
            }
        }else {
            if (ObjectUtils.isNotEmpty(hashMap)) {
                // On success the result page is opened first, and then this page closes.
                startSuccessPage(event.isSuccess(), event.getPayType(), hashMap, TimeUtils.getNowString());
            }
            finish();
        }
    }

    /**
     * Opens CarPayResultActivity with the payment map wrapped in a SerializableMap, the result
     * time and the row list as JSON. Type "1" is fixed for this screen.
     */
    private void startSuccessPage(boolean isSuccess, String payType, HashMap<String, String> item, String time) {
        // Proceeds only when DoubleClick.isFastClick() returns true, the same gate the click
        // handlers use.
        if (!DoubleClick.isFastClick()) {
            return;
        }
        SerializableMap serializableMap = new SerializableMap();
        serializableMap.setMap(item);
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", isSuccess);
        bundle.putSerializable("hashMap", serializableMap);
        bundle.putString("time", time);
        bundle.putString("pay_type", payType);
        bundle.putString("type", "1");
        bundle.putString("isRecyclerView", GsonUtils.getInstance().toJson(isRecyclerView));
        startActivity(CarPayResultActivity.class, bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads the card through the same path as onCreate.
        handleIntent(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before handleIntent, because the presenter answer writes into the
        // bound views.
        setView(R.layout.smart_car_card_reapply_ddy);
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Unregistered here so payment events no longer reach a destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Builds the whole screen from the detail answer. It sets status and project, styles the title
     * and buttons per status, fills both row lists, loads the licence images, and then applies the
     * "xufei" mode. It finishes by registering the template plate row in carNumArray.
     */
    @Override
    public void queryCardDetailData(SmartCarCardDetail smartCarCardDetail) {
        mSmartCarCardDetail = smartCarCardDetail.getData();
        // The card status from the server overrides the typeId passed in the intent.
        if (ObjectUtils.isNotEmpty(mSmartCarCardDetail.getOnthCardStatus())) {
            typeId = mSmartCarCardDetail.getOnthCardStatus();
        }
        if (ObjectUtils.isNotEmpty(mSmartCarCardDetail.getProjectId())) {
            projectId = mSmartCarCardDetail.getProjectId();
        }else {
            projectId = "";
        }
        // Status drives the layout. 1 is an active card with renewal and add-car options, 2 and 3
        // offer deletion, 4 offers cancelling the review, and 5 shows the payment panel. Statuses
        // 6 to 9 only restyle the title, so their commit button falls through to the reapply
        // branch of onViewClicked.
        switch (typeId){
            // Active card: the commit button gets the renewal text but is hidden; renewal and
            // plate editing start from the rl_add_car row.
            case 1:
                txt_reapply_title.setText("基本信息");
                txt_reapply_title.setTextColor(getResources().getColor(R.color.black));
                tv_vip_commit.setText("续费");
                tv_vip_commit.setVisibility(View.GONE);
                btn_cancel_order.setVisibility(View.GONE);
                ll_pay.setVisibility(View.GONE);
                rl_add_car.setVisibility(View.VISIBLE);
                break;
            case 2://已过期
                txt_reapply_title.setTextColor(getResources().getColor(R.color.themeRed));
                txt_reapply_title.setText("月卡已过期，可删除后重新申请");
                tv_vip_commit.setText("删除月卡");
                tv_vip_commit.setBackgroundResource(R.color.themeRed);
                break;
            case 3://已退费
                txt_reapply_title.setText("该月卡已退");
                txt_reapply_title.setTextColor(getResources().getColor(R.color.color_8b));
                tv_vip_commit.setText("删除月卡");
                tv_vip_commit.setBackgroundResource(R.color.themeRed);
                break;
            case 4://办理中
                txt_reapply_title.setText("审核中，请耐心等待");
                txt_reapply_title.setTextColor(getResources().getColor(R.color.color_4993ec));
                tv_vip_commit.setText("取消审核");
                tv_vip_commit.setBackgroundResource(R.color.themeRed);
                break;
            // Approved application: btn_cancel_order becomes visible, and that visibility is what
            // makes btn_query_ltfee pay the order and not start a renewal.
            case 5://审核通过
                isCountdown = true;
                txt_reapply_title.setText("审核已通过，请在此页面进行缴费");
                txt_reapply_title.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_vip_commit.setVisibility(View.GONE);
                ll_pay.setVisibility(View.VISIBLE);
                btn_cancel_order.setVisibility(View.VISIBLE);
                btn_query_ltfee.setText("缴费");
                break;
            case 6://审核未通过
                txt_reapply_title.setText("审核未通过，请重新申请");
                txt_reapply_title.setTextColor(getResources().getColor(R.color.themeRed));
                break;
            case 7://支付超时
                isCountdown = true;
                txt_reapply_title.setText("支付已超时，请重新申请");
                txt_reapply_title.setTextColor(getResources().getColor(R.color.orange_FF6F24));
                break;
            case 8://未提交审核
                isCountdown = true;
                txt_reapply_title.setText("审核未完成，请重新申请");
                txt_reapply_title.setTextColor(getResources().getColor(R.color.orange_FF6F24));
                break;
            case 9://订单已取消
                isCountdown = true;
                txt_reapply_title.setText("订单已取消，请重新申请");
                txt_reapply_title.setTextColor(getResources().getColor(R.color.color_bb));
                break;

        }
        // The order of this array sets the display order of the rows in the recycler.
        String[] str = new String[]{"车场名称", "月卡类型", "月卡说明","月卡单价",  "车位数量","车牌号码",
                "开通月数", "生效日期", "终止日期", "月卡总价", "备注","拒绝原因"};
        // Labels for the result page rows; the total price comes last under its own label.
        String[] str1 = new String[]{"车牌号码", "车位数量", "开通月数", "生效日期", "终止日期", "月卡单价", "总计"};
        mapArrayList.clear();
        isRecyclerView.clear();
        for (String strRecyclerView : str1) {

            Map<String, String> map1 = new HashMap<>();
            switch (strRecyclerView) {
                case "总计":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getTotalPrice() + "");
                    break;
                case "开通月数":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getOnthNum() + "");
                    break;
                case "生效日期":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getStartTime() + "");
                    break;
                case "终止日期":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getEndTime() + "");
                    break;
                case "月卡单价":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getCardPrice());
                    break;
                case "车位数量":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getParkingNum() + "");
                    break;
                // Each plate number becomes its own row. For example, two plates give two rows
                // labelled 车牌号码.
                case "车牌号码":
                    for (int i = 0; i < mSmartCarCardDetail.getCarNumbers().size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put(strRecyclerView, mSmartCarCardDetail.getCarNumbers().get(i));
                        isRecyclerView.add(map);
                    }
                    break;
            }
            // The shared map1 is skipped for the plate label because the plates were already added
            // one map each.
            if (!"车牌号码".equals(strRecyclerView)) {
                isRecyclerView.add(map1);
            }
        }
        for (String strRecyclerView : str) {
            Map<String, String> map1 = new HashMap<>();
            switch (strRecyclerView) {
                case "车场名称":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getParkingName());
                    break;
                case "月卡类型":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getCardTypeName());
                    break;
                case "月卡说明":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getRemark());
                    break;
                case "月卡单价":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getCardPrice());
                    break;
                case "开通月数":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getOnthNum() + "");
                    break;
                case "生效日期":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getStartTime());
                    break;
                case "终止日期":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getEndTime());
                    break;
                case "月卡总价":
                    // Seeds payMoney with the stored total, so an approved order (status 5) shows
                    // its price and can be paid without a month query.
                    payMoney = mSmartCarCardDetail.getTotalPrice();
                    map1.put(strRecyclerView, mSmartCarCardDetail.getTotalPrice());
                    if (typeId == 5){
                        tv_temp_money.setText(payMoney);
                    }
                    break;
                case "车位数量":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getParkingNum() + "");
                    break;
                case "备注":
                    map1.put(strRecyclerView, mSmartCarCardDetail.getLeavingMessage());
                    break;
                case "拒绝原因"://审核未通过
                    // The refusal reason is filled only for status 6. For any other status an
                    // empty map is still added as a row.
                    if (typeId == 6) {
                        map1.put(strRecyclerView, mSmartCarCardDetail.getRejectReasonl());
                    }
                    break;
                case "车牌号码":
                    for (int i = 0; i < mSmartCarCardDetail.getCarNumbers().size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put(strRecyclerView, mSmartCarCardDetail.getCarNumbers().get(i));
                        mapArrayList.add(map);
                    }
                    break;
            }
            if (!"车牌号码".equals(strRecyclerView)) {
                mapArrayList.add(map1);
            }
        }
        // Card type 3 hides the payment panel, although xufei mode 1 below shows it again.
        if (mSmartCarCardDetail.getCardType() == 3) {
            ll_pay.setVisibility(View.GONE);
        }
        // The same placeholder and error image apply to all three licence views.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.site);
        requestOptions.error(R.mipmap.site);
        // A missing back image hides both the image view and its caption.
        if (ObjectUtils.isNotEmpty(mSmartCarCardDetail.getLicenseBack())) {
            Glide.with(this).load(mSmartCarCardDetail.getLicenseBack()).apply(requestOptions).into(template_img_smart_carApply_img2);
            template_img_smart_carApply_img2.setVisibility(View.VISIBLE);
        } else {
            template_img_smart_carApply_img2.setVisibility(View.GONE);
            template_smart_carApply_title2.setVisibility(View.GONE);
        }
        if (ObjectUtils.isNotEmpty(mSmartCarCardDetail.getLicenseFront())) {
            Glide.with(this).load(mSmartCarCardDetail.getLicenseFront()).apply(requestOptions).into(template_img_smart_carApply_img1);
            template_img_smart_carApply_img1.setVisibility(View.VISIBLE);
        } else {
            template_img_smart_carApply_img1.setVisibility(View.GONE);
            template_tv_smart_carApply_title1.setVisibility(View.GONE);
        }


        // Every extra image is loaded into the same view, so the last one in the list is the one
        // that stays displayed.
        if(ObjectUtils.isNotEmpty(mSmartCarCardDetail.getOtherImg())){
            template_img_smart_carApply_img3.setVisibility(View.VISIBLE);
            for (int k=0;k<mSmartCarCardDetail.getOtherImg().size();k++){
                Glide.with(this).load(mSmartCarCardDetail.getOtherImg().get(k)).apply(requestOptions).into(template_img_smart_carApply_img3);
            }
        }else {
            template_img_smart_carApply_img3.setVisibility(View.GONE);
            template_tv_smart_carApply_title3.setVisibility(View.GONE);
            Glide.with(this).load("").apply(requestOptions).into(template_img_smart_carApply_img3);
        }
        // The adapter keeps the list reference, so rows appended to mapArrayList later also end up
        // in the adapter's data.
        adapter.setNewData(mapArrayList);

        // Read from the activity's current intent each time the detail arrives.
        xufei = getIntent().getIntExtra("xufei", 0);
        if (xufei == 1) {
            payType = 1;//直接跳续费
            setTopTitle("续费");
            txt_reapply_title.setVisibility(View.GONE);
            ll_continueMonthNum_show.setVisibility(View.VISIBLE);
            nsv_gone.setVisibility(View.GONE);
            tv_vip_commit.setVisibility(View.GONE);
            rl_add_car.setVisibility(View.GONE);
            ll_pay.setVisibility(View.VISIBLE);

        } else if (xufei == 2) {
            // Edit mode sets typeId to 999, so the commit button, relabelled 确定, submits the plate
            // update.
            setTopTitle("修改车牌");
            typeId = 999;
            txt_reapply_title.setVisibility(View.GONE);
                ll_smartApplyCarNum_Add.setVisibility(View.VISIBLE);
                sv_smartApplyCarNum_Add.setVisibility(View.VISIBLE);
                nsv_gone.setVisibility(View.GONE);
                tv_vip_commit.setVisibility(View.VISIBLE);
                tv_vip_commit.setText("确定");
                rl_add_car.setVisibility(View.GONE);
                ll_pay.setVisibility(View.GONE);

                // The run is delayed so it happens after the end of this method, where the
                // template row is tagged and put into carNumArray; the lookup of mainViewTag
                // depends on that.
                ViewUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //展开布局
                        for (int i = 0; i < mSmartCarCardDetail.getCarNumbers().size(); i++) {
                            // The first plate goes into the template row, but only if that row is
                            // still marked "real". Each further plate gets a new row from
                            // AddOrDelCarNumLayout.
                            if (i == 0) {
                                View childAt = carNumArray.get(mainViewTag);
                                String tag = (String) childAt.getContentDescription();
                                TextView carNumber = (TextView) childAt.findViewById(R.id.tv_smart_carApply_carNumber);
                                if ("real".equals(tag)) {
                                    carNumber.setText(mSmartCarCardDetail.getCarNumbers().get(i));
                                }
                            } else {
                                AddOrDelCarNumLayout("carProvince", mSmartCarCardDetail.getCarNumbers().get(i));
                            }
                        }
                    }
                }, 200);


        }
        // The template row is keyed by its hash code, the same scheme AddOrDelCarNumLayout uses.
        // The "real" content description marks it as the row built into the layout.
        mainViewTag = mLlTemplateSmartCarApplyCarNum.hashCode() + "";
        mLlTemplateSmartCarApplyCarNum.setTag(mainViewTag);
        mLlTemplateSmartCarApplyCarNum.setContentDescription("real");
        carNumArray.put(mainViewTag, mLlTemplateSmartCarApplyCarNum);
        
    }

    @Override
    public void showEndTime(SmartCarApplyInfo.DataBean data) {
        if (ObjectUtils.isNotEmpty(data)) {
            payType = 2;//价格查询完毕
            payFlag = data.isPayFlag();
            payMoney = data.getTotalPrice();
            tv_temp_money.setText(payMoney);//显示金额
        }
    }

    @Override
    public void cardSuccess() {
        finish();
    }

    @OnClick({R.id.tv_vip_commit, R.id.tv_smart_carApply_carNumber, R.id.tv_templateSmart_carNum_add, R.id.btn_cancel_order, R.id.btn_query_ltfee, R.id.txt_add_car_vip_commit, R.id.txt_add_car})
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() != R.id.tv_smart_carApply_carNumber) {
            dismissKeyBord();
        }
        if (view.getId() == R.id.btn_query_ltfee) {
            // A visible cancel-order button means status 5, so the tap pays the approved order
            // through payCardOrderApp and skips the renewal flow.
            if (ObjectUtils.isNotEmpty(btn_cancel_order) && btn_cancel_order.getVisibility() == View.VISIBLE) {
                //缴费审核
                xufei(UrlStore.DDY.dindo_parking.payCardOrderApp);
                return;
            }
            // The first tap only reveals the month input. After a month has been typed (payType 2)
            // the next tap pays the renewal through continueCardCarApp.
            if (payType == 0) {
                payType = 1;
                //弹出输入布局 并初始化基本控件
                ll_continueMonthNum_show.setVisibility(View.VISIBLE);
                nsv_gone.setVisibility(View.GONE);
            } else if (payType == 2) {
                xufei(UrlStore.DDY.dindo_parking.continueCardCarApp);
            }
        } else if (view.getId() == R.id.tv_vip_commit) {
            // The commit button's meaning depends on typeId, which holds either the status or 999
            // in edit mode.
            if (typeId == 1) {
                //续费
                payType = 1;
                setTopTitle("续费");
                txt_reapply_title.setVisibility(View.GONE);
                ll_continueMonthNum_show.setVisibility(View.VISIBLE);
                nsv_gone.setVisibility(View.GONE);
                tv_vip_commit.setVisibility(View.GONE);
                ll_pay.setVisibility(View.VISIBLE);
            } else if (typeId == 2) {
                // Expired card: deletion runs only after the user confirms.
                new DDTextDialog.Builder(this)
                        .setTitle("提示")
                        .setContent("确定删除该月卡吗？")
                        .setConfirmText("确认")
                        .setCancelText("取消")
                        .showConfirm(true)
                        .showCancel(true)
                        .setClickListener(new DDTextDialog.DialogTextClickListener() {

                            @Override
                            public void onConfirmClick() {
                                mPresenter.deleteCardCarApp(cardId);
                            }

                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onConfirmClick(int id) {

                            }

                        })
                        .create()
                        .show();
            } else if (typeId == 3) {
                // Refunded card: same confirm-then-delete flow as status 2.
                new DDTextDialog.Builder(this)
                        .setTitle("提示")
                        .setContent("确定删除该月卡吗？")
                        .setConfirmText("确认")
                        .setCancelText("取消")
                        .showConfirm(true)
                        .showCancel(true)
                        .setClickListener(new DDTextDialog.DialogTextClickListener() {

                            @Override
                            public void onConfirmClick() {
                                mPresenter.deleteCardCarApp(cardId);
                            }

                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onConfirmClick(int id) {

                            }

                        })
                        .create()
                        .show();
            } else if (typeId == 4) {
                // Review in progress: the dialog reports to this activity, whose onConfirmClick
                // cancels the card order.
                new DDTextDialog.Builder(this)
                        .setTitle("提示")
                        .setContent("确认取消申请月卡？")
                        .setConfirmText("确认")
                        .setCancelText("取消")
                        .showConfirm(true)
                        .showCancel(true)
                        .setClickListener(this)
                        .create()
                        .show();
            } else if (typeId == 999) {//修改信息
                // Builds the update request from the stored detail, with only the plate list and
                // the user fields taken from the current state.
                HashMap<String, Object> map = new HashMap<>();
                map.put("appUserId", BaseApplication.getUser_2().getDianduyunUserId() + "");
                map.put("applySource", "2");
                map.put("carCardId", mSmartCarCardDetail.getCarCardId());
                StringBuilder stringBuilder = new StringBuilder();

                List<String> strings = new ArrayList<>();
                // Collects plate texts in HashMap iteration order, which is not the order the rows
                // appear in. Rows without text are skipped.
                for (Map.Entry<String, View> entry : carNumArray.entrySet()) {
                    String tag = entry.getKey();
                    String text = checkTextIsNull(tag);
                    if (!TextUtils.isEmpty(text)) {
                        strings.add(text);
                        // Each plate is followed by a comma, so plates A and B give "A,B,".
                        stringBuilder.append(text);
                        stringBuilder.append(",");
                    } else {
                        continue;
                    }
                }
                map.put("carNumbers", stringBuilder.toString());
                map.put("cardRuleId", mSmartCarCardDetail.getCardRuleId());
                map.put("endTime", mSmartCarCardDetail.getEndTime());
                map.put("licenseBack", mSmartCarCardDetail.getLicenseBack());
                map.put("licenseFront", mSmartCarCardDetail.getLicenseFront());
                map.put("monthCardStatus", mSmartCarCardDetail.getOnthCardStatus());
                map.put("monthNum", mSmartCarCardDetail.getOnthNum());
                map.put("parkingId", mSmartCarCardDetail.getParkingId());
                map.put("parkingNum", mSmartCarCardDetail.getParkingNum());
                map.put("projectId", projectId);
                map.put("rejectReason", mSmartCarCardDetail.getRejectReasonl());
                map.put("remark", mSmartCarCardDetail.getRemark());
                map.put("startTime", mSmartCarCardDetail.getStartTime());
                map.put("totalPrice", mSmartCarCardDetail.getTotalPrice());
                UserBean user = BaseApplication.getUser_2();
                // Phone and user name are added only when a user is stored.
                if (ObjectUtils.isNotEmpty(user)) {
                    map.put("userPhone", user.getPhone());
                    map.put("userName", user.getUserName());
                }
                mPresenter.updateCardCarApp(map);
            } else {
                // All other statuses open the application form with this card id so the user can
                // reapply.
                Intent intent = new Intent();
                intent.setClass(ReApplyCard.this, ApplyCarCard.class);
                intent.putExtra("cardid", cardId);
                intent.putExtra("title", type);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.btn_cancel_order) {
            // Cancelling an approved order goes through the same confirm handler as cancelling a
            // review.
            new DDTextDialog.Builder(this)
                    .setTitle("提示")
                    .setContent("确认取消订单？")
                    .setConfirmText("确认")
                    .setCancelText("取消")
                    .showConfirm(true)
                    .showCancel(true)
                    .setClickListener(this)
                    .create()
                    .show();

        } else if (view.getId() == R.id.txt_add_car_vip_commit) {
            // Renewal started from the active-card row: it shows the month input and payment panel
            // and hides everything else.
            payType = 1;//跳转续费
            setTopTitle("续费");
            txt_reapply_title.setVisibility(View.GONE);
            ll_continueMonthNum_show.setVisibility(View.VISIBLE);
            nsv_gone.setVisibility(View.GONE);
            tv_vip_commit.setVisibility(View.GONE);
            rl_add_car.setVisibility(View.GONE);
            ll_pay.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.txt_add_car) {//修改车牌号码
            // Switches to plate editing without the delay used at load time, because the template
            // row is already registered by now.
            setTopTitle("修改车牌");
            this.typeId = 999;
            txt_reapply_title.setVisibility(View.GONE);

                ll_smartApplyCarNum_Add.setVisibility(View.VISIBLE);
                sv_smartApplyCarNum_Add.setVisibility(View.VISIBLE);
                nsv_gone.setVisibility(View.GONE);
                tv_vip_commit.setVisibility(View.VISIBLE);
                tv_vip_commit.setText("确定");
                rl_add_car.setVisibility(View.GONE);
                ll_pay.setVisibility(View.GONE);
            //展开布局
                for (int i = 0; i < mSmartCarCardDetail.getCarNumbers().size(); i++) {
                    if (i == 0) {
                        View childAt = carNumArray.get(mainViewTag);
                        String tag = (String) childAt.getContentDescription();
                        TextView carNumber = (TextView) childAt.findViewById(R.id.tv_smart_carApply_carNumber);
                        if ("real".equals(tag)) {
                            carNumber.setText(mSmartCarCardDetail.getCarNumbers().get(i));
                        }
                    } else {
                        AddOrDelCarNumLayout("carProvince", mSmartCarCardDetail.getCarNumbers().get(i));
                    }
                }



        }else if (view.getId() == R.id.tv_smart_carApply_carNumber) {
                // Within this branch the id is already tv_smart_carApply_carNumber, so the else
                // path runs and opens the keyboard for the template row, using its tag to route
                // the result.
                if (view.getId() == R.id.tv_templateSmart_carNum_add) {
                    LinearLayout linearLayout = (LinearLayout) view.getParent().getParent();
                    if (linearLayout.getChildCount() < 9) {
                        AddOrDelCarNumLayout(null, null);
                    } else {
                        ToastUtils.showShort("最多添加九个车牌信息");
                    }
                } else {
                    LinearLayout linearLayout = (LinearLayout) view.getParent();
                    showKeyBord((String) linearLayout.getTag(), 1, getCarNum((String) linearLayout.getTag()));
                }
            }else if (view.getId() == R.id.tv_templateSmart_carNum_add) {
                // Handles the template row's "+" button, limiting the plate container to nine
                // children. For example, 8 children allow one more row, while 9 show the limit
                // toast.
                if (view.getId() == R.id.tv_templateSmart_carNum_add) {
                    LinearLayout linearLayout = (LinearLayout) view.getParent().getParent();
                    if (linearLayout.getChildCount() < 9) {
                        AddOrDelCarNumLayout(null, null);
                    } else {
                        ToastUtils.showShort("最多添加九个车牌信息");
                    }
                } else {
                    LinearLayout linearLayout = (LinearLayout) view.getParent();
                    showKeyBord((String) linearLayout.getTag(), 1, getCarNum((String) linearLayout.getTag()));
                }
            }
    }

    /**
     * Amount sent to payment; it comes from the detail total or from the latest month query.
     */
    private String  payMoney = "";
    /**
     * Passed to the pay portal as "payFlag"; it stays true until a month query returns another
     * value.
     */
    private boolean payFlag = true;

    /**
     * Builds the payment map for the given endpoint and opens the pay portal. Both the renewal and
     * the approved-order flows use it, and they differ only in the URL.
     */
    private void xufei(String url) {
        hashMap = new HashMap<>();
        // 0元 means no month count has been priced. The check runs after hashMap has already been
        // replaced by a new empty map.
        if ("0元".equals(tv_temp_money.getText().toString())) {
            showMsg("请输入续费月数");
            return;
        }
        UserHomeBean.DataBean detailBean = BaseApplication.getHomeDetailBean();
        if (ObjectUtils.isNotEmpty(detailBean)) {
            // The project id from the home detail is used only when the card did not provide one.
            if (ObjectUtils.isEmpty(projectId)) {
                projectId = detailBean.getProjectId();//更换新的项目id
            }
            hashMap.put("projectName", detailBean.getProjectName());
            hashMap.put("spaceName", detailBean.getFullName());
            hashMap.put("spaceId", detailBean.getSpaceId());
        }
        SmartCarCardDetail.DataBean smartCarCardInfo = mSmartCarCardDetail;
        PayMapBean mapBean = new PayMapBean();
        mapBean.setUrl(url);
        UserBean user = BaseApplication.getUser_2();
        hashMap.put("companyId", smartCarCardInfo.getCompanyId());
        hashMap.put("payScence", "2");
        hashMap.put("projectId", projectId);
        // Joins project and company with "==", for example project p1 and company c1 give
        // "p1==c1".
        hashMap.put("houseId", projectId + "==" + smartCarCardInfo.getCompanyId());
        hashMap.put("type", "1");
        hashMap.put("typePay", "1");
        hashMap.put("parkingName", mSmartCarCardDetail.getParkingName());
        StringBuilder carNumbers = new StringBuilder();
        // Plates are joined with "/" and no trailing separator, for example A and B give "A/B".
        for (int i = 0; i < mSmartCarCardDetail.getCarNumbers().size(); i++) {
            carNumbers.append(mSmartCarCardDetail.getCarNumbers().get(i));

            if (i != mSmartCarCardDetail.getCarNumbers().size() - 1) {
                carNumbers.append("/");
            }

        }
        // The joined plate string is sent under both intoTime and carNumber.
        hashMap.put("intoTime", carNumbers.toString());
        hashMap.put("carNumber", carNumbers.toString());
        hashMap.put("cardId", smartCarCardInfo.getCarCardId());
        hashMap.put("parkingId", smartCarCardInfo.getParkingId());
        hashMap.put("appType", "ZXQ");
        hashMap.put("yueshu", mSmartCarCardDetail.getOnthNum() + "");
        hashMap.put("shengxiao", mSmartCarCardDetail.getStartTime());
        hashMap.put("zhongzhi", mSmartCarCardDetail.getEndTime());
        hashMap.put("danjia", mSmartCarCardDetail.getCardPrice());
        hashMap.put("chewei", mSmartCarCardDetail.getParkingNum() + "");
        hashMap.put("appUserId", BaseApplication.getUser_2().getDianduyunUserId());
        hashMap.put("appUserName", BaseApplication.getUser_2().getDianduyunUserName());
        hashMap.put("goodsDestial", "办理月卡");
        hashMap.put("payMoney", payMoney);
        hashMap.put("yhMoney", "0");
        hashMap.put("userId", user.getUserId());
        hashMap.put("userName", user.getUserName());
        // Raw text of the month field. It can be empty in the approved-order flow, where the month
        // input is never shown.
        hashMap.put("monthNum",txt_continueMonthNum.getText().toString());

        mapBean.setMap(hashMap);
        Intent intent = new Intent(this, AppPayAndPayTypePortalActivity.class);
        intent.putExtra("map_bean", mapBean);
        intent.putExtra("payFlag", payFlag);
        // The displayed amount text, unit included, is passed alongside the map.
        intent.putExtra("payMoney", tv_temp_money.getText().toString() + "");
        intent.putExtra("payState", "payElectricCost");
        // The payment outcome comes back through the AppPayResultEvent handled in AppPayResult.
        startActivityForResult(intent, 20001);

    }


    /*
     * 隐藏自定义键盘
     * */
    private void dismissKeyBord() {
        // Hides the keyboard and drops the instance, but only when it is showing; a hidden
        // instance is kept.
        if (keyboardUtil != null) {
            if (keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                keyboardUtil = null;
            }
        }
    }

    /**
     * 显示自定义键盘
     */
    private void showKeyBord(String tag, int keyBoardType, String str) {
        // The tag identifies the plate row, so keyBoardResult can write the typed text back into
        // it. str is the row's current text to edit.
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(ReApplyCard.this, 2);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard(keyBoardType, tag, str);
        } else {
            keyboardUtil.showKeyboard(keyBoardType, tag, str);
        }
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open keyboard; the next one closes the page.
        if (keyboardUtil != null) {
            if (keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                keyboardUtil = null;
                return;
            }
        }
        finish();
    }

    /*根据tag获取字符串*/
    private String getCarNum(String tag) {
        // Returns the plate text of the row registered under the tag, or an empty string when the
        // map is empty or the tag is unknown.
        String string = "";
        if (carNumArray != null && carNumArray.size() != 0) {
            View linearLayout = carNumArray.get(tag);
            if (linearLayout != null) {
                TextView txt = (TextView) linearLayout.findViewById(R.id.tv_smart_carApply_carNumber);
                string = txt.getText().toString();
            }
        }
        return string;
    }

    /*动态生成车牌view*/
    private void AddOrDelCarNumLayout(String provinceStr, String carStr) {
        // Inflates a removable plate row with a red "-" button, prefilled with carStr when that is
        // non-empty. The row is registered in carNumArray under its hash code, which is also its
        // tag, so clicks can find it again from the tag.
        View carNumView = LayoutInflater.from(this).inflate(R.layout.template_smart_apply_carnum_ddy, null);
        TextView tvCarNumAction = (TextView) carNumView.findViewById(R.id.tv_smart_carApply_carNumber);
        // Taps on the plate field of added rows are routed to this activity's onClick, which opens
        // the keyboard.
        tvCarNumAction.setOnClickListener(this);
        TextView tvTemplateSmartCarNumAdd = (TextView) carNumView.findViewById(R.id.tv_templateSmart_carNum_add);
        tvTemplateSmartCarNumAdd.setText("-");
        tvTemplateSmartCarNumAdd.setBackgroundResource(R.drawable.shape_soild_red_radius4);
        if (!TextUtils.isEmpty(carStr)) {
            tvCarNumAction.setText(carStr);
        }
        // The tag must equal the map key set below, because both removal and keyboard results find
        // the row through the tag.
        carNumView.setTag(carNumView.hashCode() + "");

        tvTemplateSmartCarNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "-" button's parent is the row whose tag is the map key. Removing the row
                // from both the container and the map keeps the later update request from picking
                // it up.
                LinearLayout linearLayout = (LinearLayout) v.getParent();
                String str = (String) linearLayout.getTag();
                View view = carNumArray.get(str);
                if (view != null) {
                    ll_smartApplyCarNum_Add.removeView(view);
                    carNumArray.remove(str);
                }
            }
        });
        carNumArray.put(carNumView.hashCode() + "", carNumView);
        ll_smartApplyCarNum_Add.addView(carNumView);
    }

    /**
     * view的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Click handler for views added at runtime. The "+" id adds a row, subject to the
        // nine-child limit, and any other id opens the keyboard for the tapped row.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.tv_templateSmart_carNum_add) {
            LinearLayout linearLayout = (LinearLayout) v.getParent().getParent();
            if (linearLayout.getChildCount() < 9) {
                AddOrDelCarNumLayout(null, null);
            } else {
                ToastUtils.showShort("最多添加九个车牌信息");
            }
        } else {
            LinearLayout linearLayout = (LinearLayout) v.getParent();
            showKeyBord((String) linearLayout.getTag(), 1, getCarNum((String) linearLayout.getTag()));
        }
    }

    /**
     * Returns the plate text of the row registered under the tag, or null if the tag is empty, no
     * rows are registered, or the row has no text. Those problem cases also show a toast.
     */
    private String checkTextIsNull(String tag) {
        if (TextUtils.isEmpty(tag)) {
            ToastUtils.showShort("tag为null");
            return null;
        }
        if (carNumArray == null || carNumArray.size() == 0) {
            ToastUtils.showShort("数据绑定错误，请重新打开");
            return null;
        }
        // The tag comes from the map's own key set in the update loop, so this lookup finds a row
        // there.
        TextView textView = carNumArray.get(tag).findViewById(R.id.tv_smart_carApply_carNumber);
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            return textView.getText().toString();
        } else {
            return null;
        }

    }

    @Override
    public void keyBoardResult(String text, int requestCode, String tag) {
        // Writes keyboard text into the row whose tag the keyboard carried. Unknown tags are
        // ignored.
        if (carNumArray != null && carNumArray.size() != 0) {
            View linearLayout = carNumArray.get(tag);
            if (linearLayout != null) {
                TextView tv = (TextView) linearLayout.findViewById(R.id.tv_smart_carApply_carNumber);
                // Text longer than eight characters is cut to the first eight. For example, a
                // nine-character entry keeps its first eight.
                if (text.length() > 8) {
                    text = text.substring(0, 8);
                }
                tv.setText(text);
            }
        }
    }

    @Override
    public void onConfirmClick() {
        mPresenter.cancelCardOrderApp(cardId);
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onConfirmClick(int stateValue) {

    }

}
