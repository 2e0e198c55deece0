/*
 * Shows the monthly-card packages for one card, lets the user pick one, then takes them to
 * payment. Clicking a package stores it in dataDTO and asks the presenter for its effective time.
 * The answer opens a confirmation dialog, whose confirm builds the payment map and launches the
 * payment portal. The pay-result event then reads that map to post a refresh event and open the
 * result page. dataBean comes from the intent and feeds both the payment map and the right-button
 * call to the service phone, which needs CALL_PHONE.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.month_card;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.PayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account.ChargeAccountContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account.ChargeAccountPresenter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.CardPackageItemAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CardListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserCardInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventOneCardRefresh;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargingListBean;
import com.dd2007.app.ijiujiang.view.planB.dialog.OpenCardChargeDialog;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 开通月卡页
 */
public class OpenCardChargeActivity extends BaseActivity<ChargeAccountContract.View, ChargeAccountPresenter> implements ChargeAccountContract.View {
    /**
     * Filled by OpenCardChargeActivity_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.recycle_open_card)
    RecyclerView recycle_open_card;
    /**
     * Card record from the "dataBean" intent extra; supplies the account, project, tenant, id and
     * service phone used for payment, the result page and dialing.
     */
    ChairClubCardBean.DataBean dataBean;
    /**
     * Package the user last clicked; set before the effective-time request so the dialog and
     * startCharge see the same package.
     */
    CardListData.DataDTO dataDTO;
    CardPackageItemAdapter adapter;
    /**
     * Payment parameters; stays null until startCharge runs, which is what lets AppPayResult act.
     */
    HashMap<String,String> hashMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_open_card_charge);
    }

    @Override
    protected ChargeAccountPresenter createPresenter() {
        return new ChargeAccountPresenter(ClassName);
    }


    @Override
    protected void initViews() {
        //标题
        setTopTitle("开通月卡");
        //标题栏颜色修改
        setStatusbar(this);
        //设置返回按钮
        setLeftButtonImage(R.mipmap.ic_back_black);
        //右侧按钮图片
        setRightButtonImage(R.mipmap.icon_charge_account_kefu);
        // getExtras() returns null when the intent carries no extras, so this line then throws;
        // the cast also needs the extra to be a ChairClubCardBean.DataBean.
        dataBean= (ChairClubCardBean.DataBean) getIntent().getExtras().getSerializable("dataBean");
        adapter=new CardPackageItemAdapter();
        recycle_open_card.setAdapter(adapter);
        recycle_open_card.setLayoutManager(new LinearLayoutManager(this));
        // The package list comes back through resultCardPackageInfo.
        mPresenter.getCardPackageInfo();
        // The package must be stored before the request, because backCardEffectiveTime reads
        // dataDTO rather than the response.
        adapter.setOnClickOpenCard(dataDTO1 -> {
            dataDTO=dataDTO1;
            mPresenter.getCardEffectiveTime(dataDTO1.id);
        });
    }
    /**
     * Delivered on the main thread; any pay result that arrives before this screen has started a
     * charge is ignored, because hashMap is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent payResultEvent) {
        if (hashMap!= null) {
            EventBus.getDefault().post(new EventOneCardRefresh());
            // The amount shown is the chosen package's price, taken from the map's "payMoney"
            // entry.
            startSuccessPage(payResultEvent.isSuccess(), payResultEvent.getPayType(), hashMap.get("payMoney"),"月卡充值", payResultEvent.getTime());
        }
    }
    /**
     * @param result 缴费结果
     */
    private void startSuccessPage(boolean result, String pay_type, String money,String project, String time) {
        // Closes any open result page first, so only the new one remains.
        if (ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), PayResultActivity.class.getName())) {
            ActivityUtils.finishActivity(PayResultActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", result);
        bundle.putString("money", money);
        bundle.putString("time", time);
        bundle.putString("pay_type", pay_type);
        bundle.putString("project",project);
        bundle.putString("isChargeDialog", "1");
        // Needs dataBean to be non-null, which initViews sets from the intent.
        bundle.putString("userAccount", dataBean.getUserAccount());
        startActivity(PayResultActivity.class, bundle);
    }
    @Override
    protected void initEvents() {

    }
    /**
     * 右侧按钮点击
     */
    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        openPhonePermission();
    }
    @Override
    public void resultCardUserInfo(UserCardInfo.DataDTO userInfoBean) {

    }

    @Override
    public void resultCardPackageInfo(List<CardListData.DataDTO> list) {
        // A null or empty list leaves the adapter's current data unchanged.
        if(ObjectUtils.isNotEmpty(list)){
            adapter.setNewData(list);
        }
    }

    @Override
    public void backCardEffectiveTime(String effectiveTime) {
        // Only confirm moves on to payment; cancel just lets the dialog close.
        OpenCardChargeDialog openCardChargeDialog = new OpenCardChargeDialog(this,dataDTO,effectiveTime);
        openCardChargeDialog.setOnClickOpenCard(new OpenCardChargeDialog.onClickOpenCard() {
            @Override
            public void clickCardConfirm() {
                startCharge();
            }

            @Override
            public void clickCardCancel() {
            }

            @Override
            public void clickAgreement() {
                Bundle bundle=new Bundle();
                // The agreement page is opened through the web activity's "wy_url" extra.
                bundle.putString("wy_url","https://cos.app.example/commenPage/chargeMonthCard.html");
                startActivity(WebWYActivity.class,bundle);
            }
        });
        openCardChargeDialog.show();
    }
    private void startCharge() {
        PayMapBean payMapBean = new PayMapBean();
        payMapBean.setUrl(UrlStore.DDY.dindo_charge.createPayRecord);
        // Each charge builds a new map that replaces the last one, so a later pay result reports
        // the latest price.
        hashMap = new HashMap<>();
        hashMap.put("payScence", "2");
        // Joins the project and tenant ids with "==", for example project "P1" and tenant "T1"
        // give "P1==T1".
        hashMap.put("houseId", dataBean.getProjectId() + "==" + dataBean.getTenantId());
        hashMap.put("projectId", dataBean.getProjectId());
        hashMap.put("typePay", "0");
        hashMap.put("type", "0");
        hashMap.put("tradeType", "0");
        hashMap.put("appType", "ZXQ");
        UserBean user = BaseApplication.getUser_2();
        hashMap.put("userId", user.getUserId());
        hashMap.put("userName", user.getUserName());
        hashMap.put("cardNo", dataBean.getUserAccount());
        hashMap.put("companyId", dataBean.getTenantId());
        hashMap.put("relationId", dataBean.getId());
        if(ObjectUtils.isEmpty(dataBean)){
            showMsg("请选择充值金额");
            return;
        }
        // "packageId" and "payPlansId" both carry the package id, and each is added only when that
        // id is non-empty.
        if(!ObjectUtils.isEmpty(dataDTO.id)){
            hashMap.put("packageId", dataDTO.id);
        }
        // Needs dataDTO to be set, which happens only through a package click before the dialog
        // appears.
        hashMap.put("payMoney", dataDTO.price);
        if(!ObjectUtils.isEmpty(dataDTO.id)){
            hashMap.put("payPlansId", dataDTO.id);
        }
        hashMap.put("tenantId", dataBean.getTenantId());
        String remark = "充电桩充值";
        String payGoodDetails = "充电费";
        hashMap.put("goodsDestial", remark);
        hashMap.put("payGoodDetails", payGoodDetails);
        hashMap.put("appPackage", AppUtils.getAppPackageName());
        // Built by string joining; a package id of 42 gives {"cardMethod":"1","cardId":"42"}.
        String otherPayJson = "{\"cardMethod\":\"1\",\"cardId\":\""+dataDTO.id+"\"}";
        hashMap.put("otherParams", otherPayJson);
        payMapBean.setMap(hashMap);
        //打开支付界面
        startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                        .putExtra("map_bean", payMapBean).putExtra("payMoney", String.valueOf(dataDTO.price))
                        .putExtra("payState", "payElectricCost"),
                20001);
    }
    @Override
    public void backChargingList(List<ChargingListBean.DataDTO> list) {

    }
    /**
     * 打开拨号界面
     */
    private void openPhonePermission() {
        // Does nothing when dataBean is empty, and shows a toast when there is no service phone.
        if (ObjectUtils.isNotEmpty(dataBean)) {
            if (ObjectUtils.isNotEmpty(dataBean.getServiceMobile())) {
                // Without the permission it sends a request with code 1, and the call then goes
                // through onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    PhoneUtils.dial(dataBean.getServiceMobile());
                }
            } else {
                ToastUtil.toastShortMessage("未获取到联系电话");
            }
        }
    }    //添加权限监听
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 权限请求被中断时结果为空
        if (permissions.length == 0) {
            return;
        }
        // Checks the current grant state of the first permission again instead of reading
        // grantResults.
        int accessFineLocationPermission = ContextCompat.checkSelfPermission(this, permissions[0]);
        if (accessFineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
            // A denial with no rationale to show, such as "don't ask again", sends the user to
            // this app's settings page with request code 2000.
            if (!shouldShowRequestPermissionRationale) {
                ToastUtils.showLong("需要开启拨打电话权限");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 2000);
            }
        } else {
            // The permission is granted, so it dials the service phone directly.
            PhoneUtils.dial(dataBean.getServiceMobile());
        }
    }
}
