/*
 * Shows a payment-method chooser pinned to the bottom of the screen. It reads the amount, the
 * balance and the available methods from the launching intent, preselects one method, and fetches
 * the live balance over a signed POST whenever balance payment is offered. Every click arrives
 * through onViewClicked, which updates the radio icons and ResultPayWay. The pay button hands
 * board_money, board_balance and pay_way back through setResult(RESULT_OK). Opening and closing
 * both run as animations on mBoardPayContainer, and onAnimationEnd toggles its visibility; the
 * closing animation is what calls finish.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.PayWayBoard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode.GetAuthcodeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.recharge.RechargeActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventSetPassword;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MoneyAndScoreResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.OtherPlatAccountResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模拟抽屉式支付方式选择界面
 */

public class PayWayBoard extends AppCompatActivity implements Animation.AnimationListener {
    /**
     * These view fields are filled by PayWayBoard_ViewBinding when ButterKnife.bind runs in
     * onCreate, so nothing may touch them before that call.
     */
    ImageView mIvRadiobtnBalance;
    ImageView mIvRadiobtnWxpay;
    ImageView mIvRadiobtnAlipay;
    TextView mTvBoardPayMoney;
    LinearLayout mTvBoardWayBalance;
    LinearLayout mTvBoardWayWxpay;
    LinearLayout mTvBoardWayAlipay;
    LinearLayout mBoardPayContainer;
    TextView mTvBalance;
    TextView mBtnBoardPay;
    LinearLayout mLlCloseBoardPay;
    TextView mTvTitleBoardPay;
    View mTvTransparentView;
    /**
     * Amount to pay, taken from the intent. It is fed to Double.parseDouble in several places, so
     * any non-empty value must be numeric.
     */
    private String money_board;
    /**
     * Starts as the intent's balance and is replaced by the server value once
     * queryUserMoneyAndScore succeeds; checkBalanceIsEnough and the returned result both read this
     * field.
     */
    private String money_balance;
    /**
     * Chooses the balance-payment branch when pay is pressed: true runs the funds check, false
     * opens the verification screen.
     */
    private boolean isUserSetPwd = false;
    /**
     * One of the PayType codes, or null if nothing is chosen yet; it is returned as the pay_way
     * extra.
     */
    private String ResultPayWay;
    /**
     * The radio icon currently marked as chosen; radioButtonState compares ids against it so that
     * selecting the same option again does nothing.
     */
    private ImageView nowImage;
    private boolean isShowBlance;
    private String otherPlatAccount;

    /**
     * String codes written into pay_way: "0" for balance, "1" for Alipay, "2" for WeChat.
     */
    private static class PayType {
        public static String Balance = "0";
        public static String ALI_PAY = "1";
        public static String WX_PAY = "2";
    }

    /**
     * Order matters here: bind the views first, then start the opening animation, then read the
     * intent, which writes into those views, and finally size the window.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_bottom_hide, R.anim.activity_bottom_show);

        setContentView(R.layout.board_pay_view);
        // The isRegistered guard keeps a second register call from reaching EventBus; onDestroy
        // undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);

        showBoardAnim();
        handleIntent(getIntent());


        // A full-width window with wrapped height and bottom gravity makes the activity sit like a
        // drawer along the lower edge.
        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }

    }

    /**
     * The animation is attached with setAnimation and reports to this activity. When it ends,
     * onAnimationEnd makes the container VISIBLE only if it was INVISIBLE; a container that is
     * already VISIBLE is hidden and the activity finishes.
     */
    private void showBoardAnim() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.activity_bottom_view_show);
        animation.setAnimationListener(this);
        animation.setFillAfter(true);
        animation.setDuration(400);
        mBoardPayContainer.setAnimation(animation);
    }

    private void handleIntent(Intent intent) {
        // A null intent throws at once, so the activity never runs without its extras.
        if (intent == null) {
            throw new NullPointerException("intent is null");
        }
        money_board = intent.getStringExtra("board_money");//需要支付的钱数目
        money_balance = intent.getStringExtra("board_balance");//账户余额
        // When the extra is missing, the default of true shows the balance row.
        isShowBlance = intent.getBooleanExtra("board_balaance_visiable",true);//账户余额是否显示
        otherPlatAccount = intent.getStringExtra("otherPlatAccount");//第三方支付
        mTvBoardWayBalance.setVisibility(isShowBlance ? View.VISIBLE:View.GONE);
        // Without an account list, the balance flag alone decides. For example,
        // board_balaance_visiable=false hides balance and preselects WeChat ("2"); true preselects
        // balance and starts the balance query.
        if (TextUtils.isEmpty(otherPlatAccount)){
            ResultPayWay = !isShowBlance?PayType.WX_PAY: PayType.Balance;//仅展示的记录的支付方式
            if (!isShowBlance){
                radioButtonState(mIvRadiobtnWxpay);
            }else {
                queryUserMoneyAndScore();//查余额
            }

            // In the WeChat case this repeats what radioButtonState already stored. In the balance
            // case it marks the balance icon as current without changing how it looks.
            nowImage = !isShowBlance?mIvRadiobtnWxpay:mIvRadiobtnBalance;

        } else {
            //使用传入的第三方支付账号决定可用的支付方式
            OtherPlatAccountResponse otherPlatAccountResponse = BaseEntity.parseToT(otherPlatAccount, OtherPlatAccountResponse.class);
            List<OtherPlatAccountResponse.DataBean> data = otherPlatAccountResponse.getData();
            mTvBoardWayBalance.setVisibility(View.GONE);
            mTvBoardWayWxpay.setVisibility(View.GONE);
            mTvBoardWayAlipay.setVisibility(View.GONE);
            isShowBlance = false;
            for (int i = 0; i < data.size(); i++) {
                OtherPlatAccountResponse.DataBean dataBean = data.get(i);
                if (dataBean.getUserPayType() == 6){
                    mTvBoardWayWxpay.setVisibility(View.VISIBLE);
                }
                if (dataBean.getUserPayType() == 7){
                    mTvBoardWayAlipay.setVisibility(View.VISIBLE);
                }
                if (dataBean.getUserPayType() == 8){
                    isShowBlance = true;
                    mTvBoardWayBalance.setVisibility(View.VISIBLE);
                }
            }
            if (isShowBlance){
                ResultPayWay = PayType.Balance;
                nowImage =mIvRadiobtnBalance;
                queryUserMoneyAndScore();//查余额
            } else {
                ResultPayWay = null;
                nowImage = null;
                mIvRadiobtnBalance.setImageResource(R.mipmap.radiobtn_normal_green);
                mIvRadiobtnWxpay.setImageResource(R.mipmap.radiobtn_normal_green);
                mIvRadiobtnAlipay.setImageResource(R.mipmap.radiobtn_normal_green);
                mIvRadiobtnBalance.setTag("0");
                mIvRadiobtnWxpay.setTag("0");
                mIvRadiobtnAlipay.setTag("0");
            }
        }
        // The amount is shown last, on both branches.
        initBoardPayMoney(money_board);//设置要支付的钱数目
    }

    /**
     * 记录选中的图标
     *
     * @param imageView
     */
    private void radioButtonState(ImageView imageView) {
        // Reselecting the current icon returns early. Otherwise all three icons and tags are reset
        // to normal and "0". The chosen icon's tag is read before that reset: "1" turns it off,
        // and any other value, null included, turns it on with tag "1".
        if (nowImage != null && nowImage.getId() == imageView.getId()) {
            return;
        }
        mBtnBoardPay.setBackgroundColor(getResources().getColor(R.color.themeGreen));
        mIvRadiobtnBalance.setImageResource(R.mipmap.radiobtn_normal_green);
        mIvRadiobtnAlipay.setImageResource(R.mipmap.radiobtn_normal_green);
        mIvRadiobtnWxpay.setImageResource(R.mipmap.radiobtn_normal_green);
        nowImage = imageView;
        String tag = (String) nowImage.getTag();
        if ("1".equals(tag)) {
            nowImage.setImageResource(R.mipmap.radiobtn_normal_green);
            tag = "0";
        } else {
            nowImage.setImageResource(R.mipmap.radiobtn_selected_green);
            tag = "1";
        }
        mIvRadiobtnBalance.setTag("0");
        mIvRadiobtnAlipay.setTag("0");
        mIvRadiobtnWxpay.setTag("0");
        nowImage.setTag(tag);
    }

    /**
     * Starts from SignUtils' base parameters and adds userId, balanceId and appUserId only when a
     * user is present; appType is always added. The same map is both sent as form fields and
     * signed into the "sign" header. Network errors are ignored. A response with state false shows
     * its message, and a success updates the balance line.
     */
    private void queryUserMoneyAndScore() {
        PostFormBuilder result = OkHttpUtils.post().url(UrlStore.payNew.queryAppBalance);
        Map<String, String> mapParams = SignUtils.getMapParams();
        UserBean user = BaseApplication.getUser_2();
        if (ObjectUtils.isNotEmpty(user)) {
            mapParams.put("userId", user.getUserId());
            mapParams.put("balanceId", "" + user.getBalanceId());
            mapParams.put("appUserId", "" + user.getDianduyunUserId());//用户id
        }
        mapParams.put("appType", "ZXQ");
        Set<Map.Entry<String, String>> entries = mapParams.entrySet();
        for (Map.Entry<String, String> next : entries) {
            // The empty-string concatenation turns a null key or value into the text "null" rather
            // than passing a null.
            result.addParams("" + next.getKey(), "" + next.getValue());
        }
        // The signature covers the map only as it stands here, so any parameter added after this
        // line would go out without being signed.
        String s = SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER");
        result.addHeader("sign", s);
        result.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                MoneyAndScoreResponse moneyAndScoreResponse = BaseEntity.parseToT(response, MoneyAndScoreResponse.class);
                if (moneyAndScoreResponse == null) return;
                if (!moneyAndScoreResponse.isState()) {
                    ToastUtils.showShort("" + moneyAndScoreResponse.getMsg());
                    return;
                }
                money_balance = String.valueOf(moneyAndScoreResponse.getData().getMoney());
                initBoardBalanceMoney(money_balance);//更新可用余额
            }
        });
    }

    /**
     * 设置支付金额
     *
     * @param money_board
     */
    private void initBoardPayMoney(String money_board) {
        // Formats the amount to two decimals and adds "¥ " in front; for example, "12.5" becomes
        // "¥ 12.50". A non-numeric value throws NumberFormatException.
        if (TextUtils.isEmpty(money_board)) {
            mTvBoardPayMoney.setText("支付金额有误");
        } else {
            String money = doubleToString(Double.parseDouble(money_board));
            if (money.startsWith("¥")) {
                mTvBoardPayMoney.setText(money);
            } else {
                mTvBoardPayMoney.setText("¥ " + money);
            }
        }
    }

    /**
     * 设置余额
     *
     * @param money_balance
     */
    private void initBoardBalanceMoney(String money_balance) {
        // A non-empty balance makes the pay button clickable and compares the balance with
        // money_board. For example, balance 5 against amount 12.5 shows "余额: 5.00 去充值" in red and
        // lets tv_balance be clicked to open recharge. A balance of 20 shows "余额: 20.00" and
        // leaves it unclickable. Zero or below always gets the recharge text. An empty money_board
        // counts as zero.
        if (TextUtils.isEmpty(money_balance)) {
            mTvBalance.setText(getResources().getString(R.string.balance_pay_geterror));
        } else {
            mBtnBoardPay.setClickable(true);
            mBtnBoardPay.setBackgroundColor(getResources().getColor(R.color.themeGreen));
            String money = doubleToString(Double.parseDouble(money_balance));
            if (money.startsWith("余额")) {
                mTvBalance.setText(money);
            } else {
                double parseCheckedAcount = Double.parseDouble(money);//当前账户余额
                double parseneedAcount = TextUtils.isEmpty(money_board) ? 0 : Double.parseDouble(money_board);//所需账户余额
                if (parseCheckedAcount <= 0 || parseCheckedAcount < parseneedAcount) {
                    mTvBalance.setText("余额: " + money + " 去充值");
                    mTvBalance.setTextColor(getResources().getColor(R.color.themeRed));
                    mTvBalance.setClickable(true);
                } else {
                    mTvBalance.setText("余额: " + money);
                    mTvBalance.setClickable(false);
                }
            }


        }
    }

    /**
     * 根据是否设置了支付密码更新支付按钮
     *
     * @param isSetPassword
     */
    private void isUserSetPwd(boolean isSetPassword) {
        // false shows a toast and paints the button red with a prompt to set a password; true
        // paints it green and labels it "立即支付".
        if (!isSetPassword) {
            ToastUtils.showShort("当前用户未设置支付密码");
        }
        mBtnBoardPay.setBackgroundColor(isSetPassword ? getResources().getColor(R.color.themeGreen) :
                getResources().getColor(R.color.themeRed));
        mBtnBoardPay.setText(isSetPassword ? "立即支付" : "未设置支付密码，点击设置");
    }

    /**
     * 双精度保留两位小数
     *
     * @param d
     * @return
     */
    private String doubleToString(double d) {
        // Always two decimal places: 3 becomes "3.00", 12.5 becomes "12.50".
        DecimalFormat fmt = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return fmt.format(d);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BalanceToRecharge(EventSetPassword eventPayPassword) {
        isUserSetPwd = eventPayPassword.isState();
        isUserSetPwd(isUserSetPwd);
    }


    /**
     * Every click-bound view arrives here; the switch runs only when DoubleClick.isFastClick
     * returns true for that view's id.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_board_way_balance:
                // The button's look depends on the isUserSetPwd field, while WeChat and Alipay
                // always pass true.
                radioButtonState(mIvRadiobtnBalance);
                isUserSetPwd(isUserSetPwd);
                ResultPayWay = PayType.Balance;
                break;
            case R.id.tv_board_way_wxpay:
                //需要验证微信是否安装了
                IWXAPI wx_mApi = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.Wechat_APPID));
                boolean wx_install = wx_mApi.isWXAppInstalled();
                if (!wx_install) {
                    ToastUtils.showShort("您还没有安装微信,请使用其他支付");
                    return;
                }
                isUserSetPwd(true);
                radioButtonState(mIvRadiobtnWxpay);
                ResultPayWay = PayType.WX_PAY;
                break;
            case R.id.tv_board_way_alipay:
                isUserSetPwd(true);
                radioButtonState(mIvRadiobtnAlipay);
                ResultPayWay = PayType.ALI_PAY;
                break;
            // With no method chosen, a toast asks for one. Balance payment either checks funds or
            // opens GetAuthcodeActivity with page_type 10005. WeChat and Alipay return the result
            // straight away.
            case R.id.btn_board_pay:
                if (TextUtils.isEmpty(ResultPayWay)) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                if (ResultPayWay.equals(PayType.Balance)) {
                    if (isUserSetPwd) {
                        checkBalanceIsEnough();
                    } else {
                        //跳转到账号密码验证界面
                        Intent verifyIntent = new Intent(PayWayBoard.this, GetAuthcodeActivity.class);
                        verifyIntent.putExtra("page_type", 10005);
                        startActivity(verifyIntent);
                    }
                } else {
                    setChooseResult();
                }

                break;
            // tv_balance is clickable only after initBoardBalanceMoney finds the funds too low.
            case R.id.tv_balance:
                //前往充值界面
                Intent toRechargeIntent = new Intent(PayWayBoard.this, RechargeActivity.class);
                startActivity(toRechargeIntent);
                break;
            case R.id.ll_close_boardPay:
                dismissBoardAnim();
                break;
        }
    }

    /**
     * Clears the current animation before attaching the hide animation. When that ends with the
     * container VISIBLE, onAnimationEnd hides it and finishes the activity.
     */
    private void dismissBoardAnim() {
        mBoardPayContainer.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.activity_bottom_view_hide);
        animation.setAnimationListener(PayWayBoard.this);
        animation.setFillAfter(true);
        animation.setDuration(400);
        mBoardPayContainer.setAnimation(animation);
    }

    private void setChooseResult() {
        Intent intent = new Intent();
        intent.putExtra("board_money", money_board);
        intent.putExtra("board_balance", money_balance);
        intent.putExtra("pay_way", ResultPayWay);
        // The result is set before the closing animation, so it is already in place when finish
        // runs in onAnimationEnd.
        setResult(RESULT_OK, intent);
        dismissBoardAnim();
    }

    /**
     * 用户选择余额支付时要检测当前余额是否还充足
     */
    private void checkBalanceIsEnough() {
        // An empty balance stops here with an error toast. Otherwise balance 10 against amount
        // 12.5 shows "not enough", while an equal or larger balance returns the result.
        if (TextUtils.isEmpty(money_balance)) {
            ToastUtils.showLong(getResources().getString(R.string.balance_pay_geterror));
            return;
        }
        double parseCheckedAcount = Double.parseDouble(money_balance);//当前账户余额
        double parseneedAcount = Double.parseDouble(money_board);//所需账户余额
        if (parseCheckedAcount < parseneedAcount) {
            //账户中钱不充足无法回调
            ToastUtils.showLong(getResources().getString(R.string.balance_pay_notenough));
        } else {
            setChooseResult();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // One listener serves both animations: INVISIBLE becomes VISIBLE after opening, and
        // VISIBLE becomes INVISIBLE plus finish after closing.
        if (mBoardPayContainer.getVisibility() == View.INVISIBLE) {
            mBoardPayContainer.setVisibility(View.VISIBLE);
        } else if (mBoardPayContainer.getVisibility() == View.VISIBLE) {
            mBoardPayContainer.setVisibility(View.INVISIBLE);
            finish();
            overridePendingTransition(R.anim.activity_bottom_show, R.anim.activity_bottom_hide);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onBackPressed() {
        // Back runs the closing animation rather than finishing at once.
        dismissBoardAnim();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so analytics sees this screen as paused.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reruns handleIntent on the same instance; fields the new intent does not
        // set keep their current values.
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
