/*
 * Shows one parking month-card application that is either under review or waiting for payment,
 * chosen by the "type" intent extra. handleIntent reads "type" and "cardid" and asks the presenter
 * for details. The answer comes back in queryCardDetailData, which fills the views and, when
 * waiting for payment, starts a minute-by-minute countdown. Cancelling goes through a confirm
 * dialog to the presenter, and cancleApplyState reports the outcome. Paying builds a parameter map
 * and opens the payment screen, and the result comes back as an AppPayResultEvent on EventBus.
 * checkType, mSmartCarCardDetail, hashMap, hour and minute are shared between these steps, so
 * details must arrive before paying works.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.checkType;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.PayResultActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 月卡类型 页面
 * 根据不同的类型，显示不同的信息
 * checking          : 审核中
 * waitPayment    : 等待支付
 */
public class CheckTypeActivity extends BaseActivity<CheckTypeContract.View, CheckTypePresenter>
        implements CheckTypeContract.View, DDTextDialog.DialogTextClickListener {

    TextView mTvSmartCarCheckTypePermission;
    TextView mTvCheckTypeExplain;
    ImageView mImgDaojishi;
    TextView mSmartCarCheckTypeCarNumber;
    TextView mSmartCarCheckTypeCarPlace;
    TextView mSmartCarCheckTypeStartEndTime;
    TextView mSmartCarCheckTypePriceTotal;
    TextView mSmartCarCheckTypeCardType;
    TextView mBtnCancelCheck;
    TextView mBtnCancle;
    TextView mBtnPay;

    /**
     * Replaced by handleIntent; only "checking" and "waitPayment" change the title, buttons and
     * countdown.
     */
    private String checkType = "checking";
    /**
     * Created anew on each waiting-for-payment details response; cancelled and released in onDestroy.
     */
    private DDCountDownTimer mDownTimer;
    private SmartCarCardDetail mSmartCarCardDetail;
    private String ID;
    /**
     * Written both by queryCardDetailData and by the timer's onTick, then passed to notifyDate.
     */
    private int hour;
    private int minute;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_car_check_type);
        // The guard matters because EventBus rejects a second register call for the same
        // subscriber.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Runs after setView, because handleIntent sets the title.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity receives a new intent, the page reloads with the new card id and type.
        handleIntent(intent);
    }

    private void handleIntent(Intent intent){
        checkType = intent.getStringExtra("type");
        ID = intent.getStringExtra("cardid");
        // A missing or empty card id closes the screen before any request is sent.
        if (TextUtils.isEmpty(ID)){
            ToastUtils.showShort("月卡ID为null");
            finish();
            return;
        }
        // Any type other than "checking" gets the waiting-for-payment title.
        setTopTitle(checkType.equals("checking") ? "审核中" : "等待付款");
        // The presenter answers through queryCardDetailData, or with an error.
        mPresenter.queryCardDetaild(ID);

    }


    @Override
    protected CheckTypePresenter createPresenter() {
        return new CheckTypePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void queryCardDetailData(long remainSeconds, SmartCarCardDetail data) {
        // A detail with type 0 is treated as already paid, so the page closes without showing the
        // data.
        if (data.getData().getType() == 0) {
            showErrorMsg("该订单已支付");
            finish();
            return;
        }
        //得到的是传过来的是秒，将其转化为正常的时间格式
        hour = (int) (remainSeconds / 3600);
        mSmartCarCardDetail = data;
        // Example: remainSeconds 5430 gives hour 1 (5430/3600) and minute 30 (1830/60). Leftover
        // seconds are dropped.
        minute = (int) (remainSeconds % 3600 / 60);
        notifyDate(hour, minute);
        setPageData(data);
        if (checkType.equals("waitPayment")) {
            // Created for each response. Its total is remainSeconds in milliseconds, with a tick every
            // 60,000 ms. Any earlier timer is cancelled first so two never run at once.
            if (mDownTimer != null)
                mDownTimer.cancel();
            mDownTimer = new DDCountDownTimer(1000 * remainSeconds, 1000 * 60);
            mDownTimer.start();
        } else {
            if (mDownTimer != null)
                mDownTimer.cancel();
            mTvCheckTypeExplain.setText("正在审核中，请耐心等待！");
        }
    }

    @Override
    public void cancleApplyState(boolean state) {
        // On success the page closes; on failure it stays open so the user can try again.
        showErrorMsg(state ? "取消成功" : "取消失败");
        if (state)
            finish();
    }


    /**
     * 设置参数
     *
     * @param data
     */
    private void setPageData(SmartCarCardDetail data) {
        List<SmartCarCardDetail.DataBean.CarListBean> carList = data.getData().getCarList();
        StringBuilder builder = new StringBuilder();
        for (SmartCarCardDetail.DataBean.CarListBean data1 : carList) {
            builder.append(data1.getCarNo()).append(",");
        }
        // Drops the trailing comma: cars "A" and "B" build "A,B," and become "A,B".
        String substring = builder.toString().substring(0, builder.toString().length() - 1);
        mSmartCarCheckTypeCarNumber.setText(substring);
        mSmartCarCheckTypeCarPlace.setText("车场名称:  " + data.getData().getHouseName() + "-" + data.getData().getYardName());
        mSmartCarCheckTypeStartEndTime.setText("有效日期:  " + data.getData().getTakeTime() + " 至 " + data.getData().getLoseTime());
        mSmartCarCheckTypePriceTotal.setText("月卡总价:  " + data.getData().getTotalamount() + "元");
        mSmartCarCheckTypeCardType.setText(data.getData().getCardTypeName());
        mTvSmartCarCheckTypePermission.setText(data.getData().getExplains());
        // The review-cancel button shows only under review; the cancel and pay buttons show only
        // while waiting for payment.
        mBtnCancelCheck.setVisibility(checkType.equals("checking") ? View.VISIBLE : View.GONE);
        mBtnCancle.setVisibility(checkType.equals("waitPayment") ? View.VISIBLE : View.GONE);
        mBtnPay.setVisibility(checkType.equals("waitPayment") ? View.VISIBLE : View.GONE);
    }


    public void onViewClicked(View view) {
        // The click goes on only when DoubleClick.isFastClick returns true for this view id;
        // otherwise it is ignored.
        if (!DoubleClick.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.btn_cancel_check:
            // Both cancel buttons open the same confirm dialog; confirming reaches
            // onConfirmClick() and then the presenter's cancel request.
            case R.id.btn_cancle:
                new DDTextDialog.Builder(CheckTypeActivity.this).setContent("确定要取消审核吗").setClickListener(this).create().show();
                break;
            case R.id.btn_pay:
                saveApplyInfo();
                break;
        }
    }


    /**
     * 点击缴费时，组装支付参数并打开支付页面
     */
    private void saveApplyInfo() {

        // Paying before the details response arrives is refused, since every amount and id comes
        // from it.
        if (mSmartCarCardDetail == null) {
            ToastUtils.showShort("信息获取错误，请重新打开");
            return;
        }

        PayMapBean mapBean = new PayMapBean();
        // Kept as a field so AppPayResult can later read "payMoney" for the result page.
        hashMap = new HashMap<>();

        UserBean user = BaseApplication.getUser_2();
        SmartCarCardDetail.DataBean data = mSmartCarCardDetail.getData();

        hashMap.put("companyId", data.getWyCompanyId());
        hashMap.put("payScence", "2");
        hashMap.put("houseId", data.getHouseId());
        hashMap.put("typePay", "5");
        hashMap.put("appType", "ZXQ");
        hashMap.put("hid", data.getHouseId());                           //房屋ID
        hashMap.put("propertyId", data.getPropertyId());                  //物业ID
        hashMap.put("goodsDestial", "办理月卡");                                 //商品详细名称
        hashMap.put("type", "5");
        // Paid and original amounts are both the card total, and yhMoney is "0", so no discount is
        // applied.
        hashMap.put("payMoney", data.getTotalamount() + "");
        hashMap.put("originalMoney", data.getTotalamount() + "");                   //原金额
        hashMap.put("yhMoney", "0");                                      //优惠的钱数
        hashMap.put("userId", user.getUserId());
        hashMap.put("userName", user.getUserName());
        hashMap.put("billingreceivablesId", data.getBillId() + "");               //应该收款单的ID
        hashMap.put("sign", "1");

        mapBean.setMap(hashMap);
        //启动支付页面
        startActivityForResult(new Intent(CheckTypeActivity.this, AppPayAndPayTypePortalActivity.class)
                .putExtra("map_bean", mapBean)
                .putExtra("payMoney", data.getTotalamount() + "")
                .putExtra("payState", "payElectricCost"), 20001);
    }

    @Override
    public void onConfirmClick(int tag) {

    }

    @Override
    public void onConfirmClick() {
        // The card id stored by handleIntent is sent to the presenter; the outcome arrives in
        // cancleApplyState.
        mPresenter.cancleApply(ID);
    }

    @Override
    public void onCancelClick() {

    }


    @Override
    protected void onDestroy() {
        // Unregistering here matches the registration in onCreate, so no payment event reaches a
        // destroyed page.
        EventBus.getDefault().unregister(this);
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        mDownTimer = null;
        // Stops any animation on the countdown image before the view goes away.
        Animation animation = mImgDaojishi.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        mImgDaojishi.clearAnimation();
        super.onDestroy();
    }

    private HashMap<String, String> hashMap;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {

        // A cancelled payment closes the page and shows no result page.
        if (!event.isSuccess() && event.getState().equals("取消支付")) {
            finish();
            return;
        }
        // A successful payment closes this page but still opens the result page below. Any other
        // failure keeps the page open and shows a failure result.
        if (event.isSuccess()) {
            finish();
        }
        // hashMap is set only by saveApplyInfo, so events from payments not started here show no
        // result page.
        if (hashMap == null)
            return;
        startSuccessPage(event.isSuccess(), event.getPayType(), hashMap.get("payMoney"), "办理月卡费用", event.getTime());
    }

    /**
     * Packs the outcome into the bundle keys that PayResultActivity reads: pay_result, money,
     * time, pay_type and project.
     */
    private void startSuccessPage(boolean state, String payType, String money, String project, String time) {
        Bundle data = new Bundle();
        data.putBoolean("pay_result", state);
        data.putString("money", money);
        data.putString("time", time);
        data.putString("pay_type", payType);
        data.putString("project", project);
        startActivity(PayResultActivity.class, data);
    }


    private void notifyDate(int hour, int minute) {

        // Under one full minute counts as expired: 45 seconds left gives hour 0 and minute 0, so
        // the expired message shows.
        if (hour <= 0 && minute <= 0) {
            mTvCheckTypeExplain.setText("支付已失效，请重新发起");
            return;
        }
        // The string resource takes two placeholders, filled with hour and minute as text.
        String format = String.format(getResources().getString(R.string.smart_car_cardPayDaiZhifu), "" + hour, "" + minute);
        mTvCheckTypeExplain.setText(format);

    }

    /**
     * Counts down the payment window and refreshes the remaining time shown in
     * mTvCheckTypeExplain.
     */
    private class DDCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */

        public DDCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //得到的是毫秒，将其转化为正常的时间格式
            millisUntilFinished /= 1000;
            // Example: 3,659,000 ms becomes 3659 s, giving hour 1 and minute 0 (59 s are dropped).
            hour = (int) (millisUntilFinished / 3600);
            minute = (int) (millisUntilFinished % 3600 / 60);
            notifyDate(hour, minute);
        }

        @Override
        public void onFinish() {
            // When the window runs out, all action buttons are hidden, so the order can be neither
            // paid nor cancelled from this page.
            ToastUtils.showShort("此订单已失效");
            mBtnCancelCheck.setVisibility(View.GONE);
            mBtnCancle.setVisibility(View.GONE);
            mBtnPay.setVisibility(View.GONE);
        }
    }


}
