/*
 * Shows a card's balance, lists recharge packages in a three-column grid, and starts payment for
 * the package the user picks. Intent extras supply the card, house and tenant ids. initViews asks
 * the presenter for packages, which return through showChargeSetMenu; a grid tap stores the item
 * in dataBean; the recharge button builds hashMap and opens AppPayAndPayTypePortalActivity. On
 * AppPayResultEvent the screen posts EventOneCardRefresh, which it also receives, so the next
 * onResume re-queries the balance, and it opens PayResultActivity. The right title button dials
 * serviceMobile once CALL_PHONE is granted.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.one_card.balance;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.PayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.GridSmartNewRechargeClubCardRechargeAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventOneCardRefresh;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargeSetMenuResponse;
import com.dd2007.app.ijiujiang.tools.CostomItemDecoration;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 无感支付余额充值界面
 */
public class BalanceActivity extends BaseActivity<BalanceContract.View, BalancePresenter> implements BalanceContract.View {

    /**
     * Filled from cardBalance in initViews and replaced with the server's string in
     * setCardBalance.
     */
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.recharge)
    RecyclerView recharge;
    /**
     * Besides its own parameter, tenantId is the suffix of the houseId parameter and the value
     * sent as companyId.
     */
    private String tenantId;
    private String relationId;
    private String companyId;
    private String houseId;
    private String cardNo;
    /**
     * Falls back to 0.0 when the extra is missing; its text in the view uses Java double
     * formatting, so a balance of 12 shows as "12.0".
     */
    private double cardBalance;

    String serviceMobile;
    private GridSmartNewRechargeClubCardRechargeAdapter rechargeAdapter;
    /**
     * The package selected in the grid; it stays null until the first item tap, and the recharge
     * button checks it before charging.
     */
    private ChargeSetMenuResponse.DataBean dataBean;
    private String operatorId;
    /**
     * Stays null until startCharge runs; AppPayResult uses a non-null map as the sign that a
     * payment was started from this screen and reads payMoney from it.
     */
    private HashMap<String, String> hashMap;
    private String cardType;
    /**
     * Set by the EventOneCardRefresh handler and cleared in onResume, so the balance is re-queried
     * once per refresh event.
     */
    private boolean isRefresh=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing string extras leave their fields null; houseId null is later turned into an
        // empty string by the presenter.
        Intent intent = getIntent();
        cardNo = intent.getStringExtra("card_no");
        cardBalance = intent.getDoubleExtra("card_balance", 0.0);
        houseId = intent.getStringExtra("house_id");
        companyId = intent.getStringExtra("company_id");
        operatorId = intent.getStringExtra("operator_id");
        cardType = intent.getStringExtra("card_type");
        tenantId = intent.getStringExtra("tenantId");
        relationId = intent.getStringExtra("relationId");
        setView(R.layout.activity_balance_planb);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh){
            // The flag is reset right after the query so later resumes without a new event do not
            // query again.
            mPresenter.queryCardInfo(cardNo);
            isRefresh=false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(EventOneCardRefresh result){
        isRefresh=true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent result){
        // Events from payments not started here arrive with hashMap still null and are ignored.
        if (hashMap!=null) {
            // Posting this event also reaches the handler above in this activity, which sets
            // isRefresh for the next onResume.
            EventBus.getDefault().post(new EventOneCardRefresh());
            startSuccessPage(result.isSuccess(),result.getPayType(),hashMap.get("payMoney"),"充电桩充值",result.getTime());
        }
    }

    /**
     * 跳转支付结果界面
     */
    private void startSuccessPage(boolean pay_result, String pay_type, String money, String project, String date) {
        // Any existing PayResultActivity is finished first so only one result screen is on the
        // stack.
        if (ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), "com.dd2007.app.ijiujiang.MVP.planB.activity.smart.PayResultActivity")) {
            ActivityUtils.finishActivity(PayResultActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", pay_result);
        bundle.putString("money", money);// 缴费金额
        bundle.putString("time", date);// 缴费时间
        bundle.putString("pay_type", pay_type);// 缴费方式
        bundle.putString("project", project);// 缴费项目
        bundle.putString("isChargeDialog", "1");
        // The result screen receives the card number as the account and "1" under isChargeDialog.
        bundle.putString("userAccount", cardNo);
        startActivity(PayResultActivity.class, bundle);
    }

    @Override
    protected BalancePresenter createPresenter() {
        return new BalancePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("余额充值");
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonImage(R.mipmap.icon_charge_account_kefu);
        BaseApplication.getHomeDetailBean();
        serviceMobile = getIntent().getStringExtra("serviceMobile");
        // Shows the value taken from the intent until a refreshed balance arrives through
        // setCardBalance.
        balance.setText(cardBalance + "");
        recharge.setLayoutManager(new GridLayoutManager(this, 3));
        rechargeAdapter = new GridSmartNewRechargeClubCardRechargeAdapter(this);
        recharge.addItemDecoration(new CostomItemDecoration(5, this));
        recharge.setAdapter(rechargeAdapter);
        // The presenter sends this house id to the server under the relationId parameter.
        mPresenter.requestChargeSetMenu(houseId);
    }

    @Override
    protected void initEvents() {
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when DoubleClick.isFastClick reports false for this position, so a
                // repeated tap does not change the selection.
                if (!DoubleClick.isFastClick(position)) return;
                // The adapter is told the selected index before the item is stored, so the
                // highlight and dataBean refer to the same position.
                rechargeAdapter.setSelectIndex(position);
                dataBean = rechargeAdapter.getData().get(position);
            }
        });
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        openPhonePermission();
    }

    /**
     * 拨打客服电话，先判断是否已有拨打电话权限
     */
    private void openPhonePermission() {
        // With no number from the intent, only a toast is shown and no permission is requested.
        if (!ObjectUtils.isNotEmpty(serviceMobile)) {
            ToastUtil.toastShortMessage("未获取到联系电话");
            return;
        }
        // Request code 1; the result comes back through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //没有权限，向系统申请该权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            PhoneUtils.dial(serviceMobile);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads the permission state again instead of grantResults, checking only the first
        // requested permission.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            PhoneUtils.dial(serviceMobile);
        } else {
            // A denial with no rationale to show means the user chose not to be asked again, so
            // the app settings page opens with request code 2000; a plain denial does nothing.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                //勾选了不再提示，跳转到应用设置页
                ToastUtils.showLong("需要开启拨打电话权限");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 2000);
            }
        }
    }


    @OnClick({R.id.btn_recharge})
    public void onViewClicked(View view) {
        // Same throttle as the grid taps, keyed by the button id.
        if (!DoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.btn_recharge:
                // Without a selected package an error message is shown instead of charging.
                if (ObjectUtils.isNotEmpty(dataBean)) {
                    startCharge(dataBean);
                } else {
                    showErrorMsg("请选择余额充值");
                }
                break;
        }
    }

    @Override
    public void showChargeSetMenu(List<ChargeSetMenuResponse.DataBean> data) {
        rechargeAdapter.setNewData(data);
    }

    @Override
    public void setCardBalance(String balance) {
        // Double.parseDouble throws on a null or non-numeric string, so the field and text are
        // only updated when the server value is numeric.
        cardBalance = Double.parseDouble(balance);
        this.balance.setText(balance);
    }

    /**
     * 开始充值
     */
    private void startCharge(ChargeSetMenuResponse.DataBean dataBean) {
        // Builds the shared payment parameters first, then adds the package values, then starts
        // the payment screen with request code 20001.
        PayMapBean payMapBean = new PayMapBean();
        payMapBean.setUrl(UrlStore.DDY.dindo_charge.createPayRecord);
        hashMap = new HashMap<>(13);
        hashMap.put("payScence", "2");// 缴费场景
        // House and tenant ids are joined with "==", e.g. house "h1" and tenant "t1" give
        // "h1==t1".
        hashMap.put("houseId", houseId + "==" + tenantId);// 房屋id==租户id
        hashMap.put("projectId", houseId);// 项目id
        hashMap.put("typePay", "0");// 物业缴费类型
        hashMap.put("type", "0");// 缴费场景
        hashMap.put("tradeType", "0");// 缴费类型
        hashMap.put("appType", "ZXQ");
        UserBean user = BaseApplication.getUser_2();
        hashMap.put("userId", user.getUserId());// 用户id
        hashMap.put("userName", user.getUserName());// 用户名称
        hashMap.put("cardNo", cardNo);// 充电桩充值单独传入卡号
        // The companyId parameter carries tenantId, not the company_id extra.
        hashMap.put("companyId", tenantId);// 商户/租户id
        hashMap.put("relationId", relationId);// 关系id
        if (ObjectUtils.isEmpty(dataBean)) {
            showMsg("请选择充值金额");
            return;
        }

        if (!ObjectUtils.isEmpty(dataBean)) {
            if (!ObjectUtils.isEmpty(dataBean.getId()))
                hashMap.put("packageId", dataBean.getId());//套餐id
            if (!ObjectUtils.isEmpty(dataBean.getPackageMoney())) {
                // This entry is replaced further down when getPayMoney is non-empty: packageMoney
                // 50 with payMoney "45" sends "45", and an empty payMoney keeps "50".
                hashMap.put("payMoney", dataBean.getPackageMoney() + "");// 实际需要支付的金额
            }
            if (!ObjectUtils.isEmpty(dataBean.getNumber())) {
                hashMap.put("totalMoney", dataBean.getNumber());// 充值金额
            }
            if (!ObjectUtils.isEmpty(dataBean.getGiveMoney()))
                hashMap.put("giveMoney", dataBean.getGiveMoney());// 赠送金额
            if (!ObjectUtils.isEmpty(dataBean.getPayMoney()))
                hashMap.put("payMoney", dataBean.getPayMoney());// 实际充值金额
            // The package id is sent under both packageId and payPlansId.
            if (!ObjectUtils.isEmpty(dataBean.getId()))
                hashMap.put("payPlansId", dataBean.getId());// 金额套餐id
            hashMap.put("tenantId", tenantId);// 平台id
            hashMap.put("goodsDestial", "充电桩充值");// 物品描述
            hashMap.put("payGoodDetails", "充电费");
            hashMap.put("appPackage", AppUtils.getAppPackageName());
            // The operator id is only added when the intent supplied a non-empty one.
            if (!TextUtils.isEmpty(operatorId))
                hashMap.put("operatorId", operatorId);// 运营商id

            // The map is attached only now, after all package values are in place.
            payMapBean.setMap(hashMap);
            // The amount shown on the payment screen is the map's payMoney entry; the outcome is
            // handled through AppPayResultEvent.
            startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                    .putExtra("map_bean", payMapBean).putExtra("payMoney", hashMap.get("payMoney")).putExtra("payState", "payElectricCost"), 20001);
        }
    }

}
