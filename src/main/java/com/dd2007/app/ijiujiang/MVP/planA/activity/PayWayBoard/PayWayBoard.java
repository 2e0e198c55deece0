/*
 * Shows a bottom panel with the amount to pay and lets the user choose balance, WeChat or Alipay,
 * then returns that choice to the caller through setResult. onCreate binds the views, slides the
 * panel in and passes the launching Intent to handleIntent. handleIntent decides which options are
 * visible and which is preselected. When balance is offered it fires two async requests: one fills
 * the balance line, the other stores whether a payment password exists in isUserSetPwd. Clicks
 * arrive in onViewClicked, where the pay button returns the choice, opens password setup, or
 * checks the balance first. Every exit runs the hide animation, and onAnimationEnd finishes the
 * activity once the panel is hidden.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.PayWayBoard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.base.loginNew.LoginNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.recharge.RechargeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode.GetAuthcodeActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventFinishActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventSetPassword;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MoneyAndScoreResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.OtherPlatAccountResponse;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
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

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付方式选择
 */
public class PayWayBoard extends AppCompatActivity implements Animation.AnimationListener{

    @BindView(R.id.tv_transparentView)
    View mTvTransparentView;
    @BindView(R.id.ll_close_boardPay)
    LinearLayout mLlCloseBoardPay;
    @BindView(R.id.tv_title_boardPay)
    TextView mTvTitleBoardPay;
    @BindView(R.id.tv_board_pay_money)
    TextView mTvBoardPayMoney;
    @BindView(R.id.ll_board_way_balance)
    LinearLayout mTvBoardWayBalance;
    @BindView(R.id.tv_board_way_wxpay)
    LinearLayout mTvBoardWayWxpay;
    @BindView(R.id.tv_board_way_alipay)
    LinearLayout mTvBoardWayAlipay;
    @BindView(R.id.btn_board_pay)
    TextView mBtnBoardPay;
    @BindView(R.id.board_pay_container)
    LinearLayout mBoardPayContainer;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.iv_radiobtn_balance)
    ImageView mIvRadiobtnBalance;
    @BindView(R.id.iv_radiobtn_wxpay)
    ImageView mIvRadiobtnWxpay;
    @BindView(R.id.iv_radiobtn_alipay)
    ImageView mIvRadiobtnAlipay;

    /**
     * Amount string from the "board_money" extra; it is parsed as a double for display and
     * comparisons, and returned unchanged in the result.
     */
    private String money_board;
    /**
     * Starts from the "board_balance" extra and is overwritten by a successful balance query;
     * checkBalanceIsEnough and the result Intent read it.
     */
    private String money_balance;
    /**
     * Whether the balance option is offered; defaults to true when the extra is absent, and the
     * third-party branch recomputes it from the account list.
     */
    private boolean isShowBlance;
    /**
     * Holds one of the PayType codes. It stays unset when nothing is preselected, and then the pay
     * button only asks the user to pick a method.
     */
    private String ResultPayWay;

    /**
     * JSON text; when non-empty, the visible options come only from the entries it contains.
     */
    private String otherPlatAccount;//第三方账号信息

    /**
     * Radio image currently marked; radioButtonState compares its id to ignore a repeated tap on
     * the same option.
     */
    private ImageView nowImage;
    /**
     * Stays false until the password query answers; while false, the balance path opens password
     * setup instead of paying.
     */
    private boolean isUserSetPwd = false;
    private boolean isPwdQueryFailed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //入场动画
        overridePendingTransition(R.anim.activity_bottom_hide, R.anim.activity_bottom_show);
        setContentView(R.layout.board_pay_view);
        // EventBus throws when a subscriber registers twice, so the check keeps a repeated
        // onCreate from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Must run before showBoardAnim and handleIntent, which both touch bound views that are
        // null until binding.
        ButterKnife.bind(this);
        showBoardAnim();
        handleIntent(this.getIntent());
        // Full width and content height, pinned to the bottom, so the activity sits at the
        // screen's lower edge like a sheet.
        Window mWindow = getWindow();
        if(mWindow!=null){
            mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);//占满屏幕宽度
            mWindow.setGravity(Gravity.BOTTOM);
        }
    }

    private void showBoardAnim() {
        // This activity is the listener, so onAnimationEnd decides what happens when the slide
        // finishes; fill-after keeps the last frame and 400 ms overrides the resource's duration.
        Animation inflate = AnimationUtils.loadAnimation(this, R.anim.activity_bottom_view_show);
        inflate.setAnimationListener(this);
        inflate.setFillAfter(true);
        inflate.setDuration(400);
        mBoardPayContainer.setAnimation(inflate);
    }

    private void handleIntent(Intent intent) {
        // Also runs from onNewIntent, so it re-reads the extras; fields a branch does not assign
        // keep their earlier values.
        if(intent==null){
            throw new NullPointerException("intent is null");
        }
        money_board = intent.getStringExtra("board_money");
        money_balance = intent.getStringExtra("board_balance");
        isShowBlance = intent.getBooleanExtra("board_balaance_visiable",true);
        otherPlatAccount = intent.getStringExtra("otherPlatAccount");
        // Set from the flag first; the third-party branch below hides and re-shows options on its
        // own.
        mTvBoardWayBalance.setVisibility(isShowBlance?View.VISIBLE:View.GONE);
        if (TextUtils.isEmpty(otherPlatAccount)){
            // Example: with board_balaance_visiable false the code is "2" and the WeChat radio is
            // marked; with it absent or true the code is "0".
            ResultPayWay =  !isShowBlance? PayType.WX_PAY : PayType.Balance;
            if(!isShowBlance){//不允许使用余额支付
                // nowImage is still unset or left from an earlier intent here, so the WeChat radio
                // gets marked; the line below then records the same image.
                radioButtonState(mIvRadiobtnWxpay);
            }else{//用户可以用余额支付
                queryUserMoneyAndScore();
                queryUserIsSetPwd();
            }
            nowImage = !isShowBlance? mIvRadiobtnWxpay:mIvRadiobtnBalance;
        }else{
            // All three options are hidden first, then each entry re-shows the option for its
            // type; repeated types change nothing and other types are ignored. Example: entries
            // with types 6 and 8 show WeChat and balance, and balance is preselected.
            List<OtherPlatAccountResponse.DataBean> dataBeans = BaseEntity.parseToT(otherPlatAccount, OtherPlatAccountResponse.class).getData();
            mTvBoardWayBalance.setVisibility(View.GONE);
            mTvBoardWayWxpay.setVisibility(View.GONE);
            mTvBoardWayAlipay.setVisibility(View.GONE);
            isShowBlance = false;
            for (int i = 0; i < dataBeans.size(); i++) {
                OtherPlatAccountResponse.DataBean dataBean = dataBeans.get(i);
                if (dataBean.getUserPayType() == 6){//微信
                    mTvBoardWayWxpay.setVisibility(View.VISIBLE);
                }
                if (dataBean.getUserPayType() == 7){//支付宝
                    mTvBoardWayAlipay.setVisibility(View.VISIBLE);
                }
                if (dataBean.getUserPayType() == 8){//余额
                    isShowBlance = true;
                    mTvBoardWayBalance.setVisibility(View.VISIBLE);
                }
            }
            // Without a balance entry nothing is preselected, so the user must tap WeChat or
            // Alipay before paying.
            if (isShowBlance){
                ResultPayWay = PayType.Balance;
                nowImage = mIvRadiobtnBalance;
                queryUserMoneyAndScore();
                queryUserIsSetPwd();
            }else {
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

        // The amount line is filled in every branch, independent of the async queries.
        initBoardPayMoney(money_board);

    }

    //切换单选按钮的选中状态
    private void radioButtonState(ImageView mImageRadioBtn) {
        // A tap on the option already marked returns at once. Otherwise all three images are
        // reset, and the tapped one is marked and tagged.
        if(nowImage==null){
        }else{
            if(nowImage.getId()==mImageRadioBtn.getId()){
                return;
            }
        }
        mBtnBoardPay.setBackgroundColor(getResources().getColor(R.color.themeGreen));
        mIvRadiobtnBalance.setImageResource(R.mipmap.radiobtn_normal_green);
        mIvRadiobtnWxpay.setImageResource(R.mipmap.radiobtn_normal_green);
        mIvRadiobtnAlipay.setImageResource(R.mipmap.radiobtn_normal_green);
        nowImage = mImageRadioBtn;
        String mImageRadioBtnTag = (String) nowImage.getTag();
        String changeTag = "1";
        // Tag "1" means marked. Since repeating the current option returned above, the new image
        // is normally untagged or "0" and becomes selected. Example: balance is marked and WeChat
        // is tapped, so WeChat shows selected and only its tag becomes "1".
        if("1".equals(mImageRadioBtnTag)){
            nowImage.setImageResource(R.mipmap.radiobtn_normal_green);
            changeTag = "0";
        }else {
            nowImage.setImageResource(R.mipmap.radiobtn_selected_green);
        }
        mIvRadiobtnBalance.setTag("0");
        mIvRadiobtnWxpay.setTag("0");
        mIvRadiobtnAlipay.setTag("0");
        nowImage.setTag(changeTag);
    }

    private void queryUserMoneyAndScore() {
        PostFormBuilder builder = OkHttpUtils.post()
                .url(UrlStore.payNew.queryAppBalance);
        // Base parameters from SignUtils plus appType; the user ids are added only when a stored
        // user exists.
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("appType","ZXQ");

        UserBean user = BaseApplication.getUser_2();
        if(!ObjectUtils.isNotEmpty(user)){
        }else {
            mapParams.put("userId",user.getUserId());
            mapParams.put("balanceId",user.getBalanceId()+"");
            mapParams.put("appUserId",user.getDianduyunUserId()+"");
        }

        // Empty values are left out of the form, while the signature header is computed over the
        // whole map.
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            if(ObjectUtils.isNotEmpty(entry.getValue())){
                builder.addParams(entry.getKey()+"",entry.getValue()+"");
            }
        }
        builder.addHeader("sign", SignUtils.generateSignature(mapParams,"SIGN_KEY_PLACEHOLDER"));
        builder.build().execute(new StringCallback() {
            // Failures are ignored, so the balance line keeps whatever it showed before.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                MoneyAndScoreResponse responseData = BaseEntity.parseToT(response, MoneyAndScoreResponse.class);
                if(responseData == null)
                    return;
                if(responseData.isState()){
                    // The numeric balance becomes a string here, then initBoardBalanceMoney
                    // formats it and compares it with the amount.
                    money_balance = String.valueOf(responseData.getData().getMoney());
                    initBoardBalanceMoney(money_balance);
                }else {
                    ToastUtils.showShort(responseData.getMsg()+"");
                }
            }
        });

    }

    //查询用户是否已经设置过支付密码
    private void queryUserIsSetPwd() {
        // Uses the application's shared GET client; the answer drives both the stored flag and the
        // pay button label.
        BaseApplication.getInstance().getOkHttpGet()
                .url(UrlStore.UserCenter.isPayPassword)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A 401 in the exception text signs the user out. The message depends on
                        // whether the text mentions the missing-token phrase.
                        if (e.toString().contains("401")){
                            ToastUtils.showShort("");
                            if (e.toString().contains("缺失令牌")){
                                startLogin("由于长时间未使用登录状态已失效，请重新登录");
                            }else {
                                startLogin("账号因在其他设备登录，请重新登录");
                            }
                        }else {
                            isPwdQueryFailed = true;
                        }
                    }

                    @Override
                    public void onResponse(String mResponse, int id) {
                        BaseResult mResult = BaseEntity.parseToT(mResponse,BaseResult.class);
                        if(mResult == null)
                            return;
                        // The field is kept for later clicks on the balance option, and the button
                        // is updated at once.
                        isPwdQueryFailed = false;
                        isUserSetPwd = mResult.isState();
                        isUserSetPwd(mResult.isState());
                    }
                });


    }

    private void initBoardPayMoney(String money) {
        // A non-numeric amount would make parseDouble throw; only empty or null is handled.
        if(TextUtils.isEmpty(money)){
            mTvBoardPayMoney.setText("支付金额有误");
        }else {
            double mMoney = Double.parseDouble(money);
            String moneyText = doubleToString(mMoney);

            // The formatted number never carries a currency sign, so the prefix is added. Example:
            // "12.5" becomes "12.50", shown as "¥ 12.50".
            if(moneyText.startsWith("¥")){
                mTvBoardPayMoney.setText(moneyText);
            }else {
                mTvBoardPayMoney.setText("¥ "+moneyText);
            }
        }
    }

    private void initBoardBalanceMoney(String result) {
        if(TextUtils.isEmpty(result)){
            mTvBalance.setText(getResources().getString(R.string.balance_pay_geterror));
        }else {
            // A known balance re-enables the pay button and restores its green background.
            mBtnBoardPay.setClickable(true);
            mBtnBoardPay.setBackgroundColor(getResources().getColor(R.color.themeGreen));
            double mMoney = Double.parseDouble(result);
            String balanceText = doubleToString(mMoney);

            // The formatted string contains only digits, so the comparison branch always runs.
            if(balanceText.startsWith("余额")){
                mTvBalance.setText(balanceText);
            }else {
                // Compares the balance rounded to two decimals with the raw amount. Example:
                // balance 5.00 and amount 12.50 show "余额: 5.00 去充值" in red, and tapping it opens
                // RechargeActivity. A zero balance always shows this prompt, and an equal balance
                // shows the plain line. An empty amount counts as zero.
                double doubleBalance = Double.parseDouble(balanceText);
                double doubleBoard = TextUtils.isEmpty(money_board) ? 0 : Double.parseDouble(money_board);

                if(doubleBalance<=0||doubleBalance<doubleBoard){
                    mTvBalance.setText("余额: "+balanceText+" 去充值");
                    mTvBalance.setTextColor(getResources().getColor(R.color.themeRed));
                    mTvBalance.setClickable(true);
                }else {
                    mTvBalance.setText("余额: "+balanceText);
                    mTvBalance.setClickable(false);
                }
            }

        }
    }

    /**
     * WeChat and Alipay call this with true, so the button shows the normal pay label whatever the
     * password state; only the balance option reflects the stored flag.
     */
    private void isUserSetPwd(boolean result) {
        //false 未设置
        if (!result) {
            ToastUtils.showShort("当前用户未设置支付密码");
        }

        mBtnBoardPay.setBackgroundColor(result ? (getResources().getColor(R.color.themeGreen)) : (getResources().getColor(R.color.themeRed)));
        mBtnBoardPay.setText(result ? "立即支付" : "未设置支付密码，点击设置");

    }

    /**
     * Rounds with DecimalFormat's default half-even mode; example 3 gives "3.00" and 12.5 gives
     * "12.50".
     */
    private String doubleToString(double num) {
        //使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(num);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. A true state re-queries the password flag, so the button turns
     * green once setup, opened from the pay button, completes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BalanceToRecharge(EventSetPassword eventToRechareg){
        if(eventToRechareg.isState()){
            queryUserIsSetPwd();
        }
    }

    @OnClick({R.id.tv_transparentView, R.id.tv_board_way_wxpay, R.id.tv_board_way_alipay, R.id.btn_board_pay,R.id.ll_close_boardPay,R.id.ll_board_way_balance,
                R.id.tv_balance})
    public void onViewClicked(View view) {
        // The click is dropped when DoubleClick.isFastClick returns false for this view id; the
        // transparent view reaches the default case and does nothing.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_board_way_balance:
                // Marks first, since marking paints the button green; the stored flag then restores
                // the label and colour that choosing WeChat or Alipay forced to normal.
                radioButtonState(mIvRadiobtnBalance);
                isUserSetPwd(isUserSetPwd);
                ResultPayWay = PayType.Balance;
                break;
            case R.id.tv_board_way_wxpay:
                // Without an installed WeChat app the selection and ResultPayWay stay as they
                // were.
                IWXAPI wx = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.Wechat_APPID_PLAN_A));
                boolean result = wx.isWXAppInstalled();
                if(!result){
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
            case R.id.btn_board_pay:
                if(TextUtils.isEmpty(ResultPayWay)){
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                // For balance, a set password leads to the sufficiency check and an unset one to
                // the setup screen. Other methods return to the caller immediately.
                if(ResultPayWay.equals(PayType.Balance)){
                    if(isUserSetPwd){
                        checkBalanceIsEnough();
                    }else if(isPwdQueryFailed){
                        ToastUtils.showShort("支付密码状态获取失败，请稍后重试");
                        queryUserIsSetPwd();
                    }else {//未设置
                        startActivity(new Intent(PayWayBoard.this,GetAuthcodeActivity.class)
                                .putExtra("page_type", 10005));
                    }
                }else {
                    setChooseResult();
                }
                break;
            case R.id.ll_close_boardPay:
                dismissBoardAnim();
                break;
            case R.id.tv_balance:
                startActivity(new Intent(PayWayBoard.this,RechargeActivity.class));
                break;
            default:
                break;
        }
    }

    private void dismissBoardAnim() {
        // Clears any running slide-in first so the hide animation replaces it; its end callback
        // then closes the activity.
        mBoardPayContainer.clearAnimation();
        Animation inflate = AnimationUtils.loadAnimation(this, R.anim.activity_bottom_view_hide);
        inflate.setAnimationListener(this);
        inflate.setFillAfter(true);
        inflate.setDuration(400);
        mBoardPayContainer.setAnimation(inflate);
    }

    private void setChooseResult() {
        // The caller receives the amount, the balance and the PayType code under "pay_way"; the
        // activity finishes only after the hide animation ends.
        Intent intent = new Intent();
        intent.putExtra("board_money",money_board);
        intent.putExtra("board_balance",money_balance);
        intent.putExtra("pay_way",ResultPayWay);
        this.setResult(RESULT_OK,intent);
        dismissBoardAnim();
    }

    //用户可以用余额支付的情况下
    private void checkBalanceIsEnough() {
        // Compares the unrounded strings. Example: balance "10" against amount "10.01" shows the
        // not-enough toast and returns nothing.
        if(TextUtils.isEmpty(money_balance)){
            ToastUtils.showLong(getResources().getString(R.string.balance_pay_geterror));
        }else {
            double doubleBalance = Double.parseDouble(money_balance);
            double doubleBoard = Double.parseDouble(money_board);
            if(doubleBalance<doubleBoard){
                ToastUtils.showLong(getResources().getString(R.string.balance_pay_notenough));
            }else {
                setChooseResult();
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both animations end here. An invisible container is made visible; a visible one is
        // hidden and the activity finishes, so this path relies on the container being visible
        // when the hide animation ends.
        if(mBoardPayContainer.getVisibility()== View.INVISIBLE){
            mBoardPayContainer.setVisibility(View.VISIBLE);
        }else if(mBoardPayContainer.getVisibility()==View.VISIBLE){
            mBoardPayContainer.setVisibility(View.INVISIBLE);
            // The exit transition has to follow finish to apply to this activity's close.
            this.finish();
            //出场动画
            overridePendingTransition(R.anim.activity_bottom_show, R.anim.activity_bottom_hide);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onBackPressed() {
        // Back runs the hide animation instead of finishing at once; with no result set, the
        // caller receives RESULT_CANCELED.
        dismissBoardAnim();
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟 - 统计——计算时长(离开)
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the new extras, which can change the visible options and start the queries
        // again.
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟 - 统计——计算时长(进入)
        MobclickAgent.onResume(this);
    }

    public void startLogin(String message) {
        // Clears stored user data, tells other screens to close through EventBus, then opens login
        // and finishes this panel.
        ORMUtils.clearUserInfo();
        //友盟统计 - 清空用户
        MobclickAgent.onProfileSignOff();
        //关闭首页
        EventBus.getDefault().post(new EventFinishActivity(true));
        DDSP.setIsFirstGo(false);
        Intent i = new Intent(this, LoginNewActivity.class);
        // CLEAR_TOP removes activities above an existing login instance instead of stacking a new
        // one on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();

    }

    /**
     * Codes sent back in the "pay_way" extra; the fields are mutable Strings, so the code compares
     * them with equals.
     */
    private static class PayType {
        public static String Balance = "0";
        public static String ALI_PAY = "1";
        public static String WX_PAY = "2";
    }

}
