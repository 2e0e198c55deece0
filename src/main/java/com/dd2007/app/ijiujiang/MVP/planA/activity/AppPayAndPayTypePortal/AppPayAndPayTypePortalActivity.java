/*
 * Runs one payment flow from a PayMapBean passed in the intent. It queries the payer's platform
 * accounts, lets the user pick a way on PayWayBoard, then starts a balance, password, Alipay,
 * WeChat, WeChat mini program, UnionPay plugin or web payment. Each route ends in sendEvent or in
 * the cancel branch of onActivityResult; both finish the activity and post an AppPayResultEvent on
 * EventBus. mapParams is shared by every route and gains account, user and mini program keys along
 * the way. payType "yinlian" marks routes whose result is checked in onResume, and payTypeResult
 * holds the chosen way for routing and for the event.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.dd2007.app.ijiujiang.MVP.planA.activity.InputPassWord.InputPwdActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.PayWayBoard.PayWayBoard;
import com.dd2007.app.ijiujiang.MVP.planA.activity.WebOrder.WebActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebOrder.WebGDActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventBusWxpayState;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AppUnifiedorderResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.OtherPlatAccountResponse;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:app支付及支付方式选择入口
 */

public class AppPayAndPayTypePortalActivity extends BaseActivity<AppPayAndPayTypePortalContract.View, AppPayAndPayTypePortalPresenter>
        implements AppPayAndPayTypePortalContract.View, UnifyPayListener {
    /**
     * Created lazily by startAliPay or startWXMiniPay and set back to null in closeActivity.
     */
    private MHandler mHandler;
    private IWXAPI api;
    private PayMapBean payMapBean;//传输过来的支付参数
    private String payMoney;//传输过来的支付金额
    private String payState;
    /**
     * Taken from payMapBean in handleIntent; it later gains keys in onActivityResult and
     * startWXMiniPay before being sent.
     */
    private Map<String, String> mapParams;//整个支付流程参数
    /**
     * Non-empty only as "yinlian", which the web, UnionPay and mini program routes set; onResume
     * checks it.
     */
    private String payType = "";//支付操作类型：yinlian 银行卡支付
    //用于接受返回的银行卡支付信息
    private AppUnifiedorderResponse.DataBean appUnifiedorder;
    private List<OtherPlatAccountResponse.DataBean> otherPlats;
    /**
     * Holds the pay_way chosen on PayWayBoard: "0", "1" or "2" select accounts with userPayType 8,
     * 7 or 6.
     */
    String payTypeResult;//返回的支付类型
    /**
     * Set once a WeChat result event arrives, so onResume does not post a second, failing result.
     */
    private boolean isWxMin = false;//是否收到了微信支付结果

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.half_black_bg);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        handleIntent(getIntent());
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen while a yinlian route is pending. With a stored
        // order it asks the presenter for the order state; otherwise it reports failure unless a
        // WeChat result already came in. Example: after the mini program route appUnifiedorder is
        // null, so returning without an EventBusWxpayState posts a failure.
        if ("yinlian".equals(payType)) {
            if (appUnifiedorder == null) {
                if (isWxMin == false) {
                    sendEvent(false, "支付失败");
                }
            } else {
                mPresenter.queryOrderState(appUnifiedorder.getOrderId(), appUnifiedorder.getTableDate());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pending Alipay messages are dropped before unregistering, so no result is handled after
        // destruction.
        closeActivity();
        UnifyPayPlugin.getInstance(this).setListener(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void handleIntent(Intent intent) {
        // A missing intent or map bean throws; an empty parameter map only shows a toast and
        // closes.
        if (intent == null) {
            throw new NullPointerException("CarPayAliWx intent is null");
        }
        payMapBean = (PayMapBean) intent.getSerializableExtra("map_bean");
        payMoney = intent.getStringExtra("payMoney");
        payState = intent.getStringExtra("payState");
        if (payMapBean == null) {
            throw new NullPointerException("CarPayAliWx mapBean is null");
        }
        mapParams = payMapBean.getMap();
        if (mapParams.size() == 0) {
            ToastUtils.showShort("支付参数为空，请重新尝试");
            finish();
            return;
        }
        if (mapParams.containsKey("payUse")) {
        }
        //获取所有支持的支付类型
        Map<String, String> mapTypePay = new HashMap<>();
        // The account query carries companyId and houseId only when present. payScence and typePay
        // are always copied, as null if absent, with typePay stored under the key type.
        if (mapParams.containsKey("companyId")) {
            mapTypePay.put("companyId", mapParams.get("companyId"));//物业公司
        }
        if (mapParams.containsKey("houseId")) {
            mapTypePay.put("houseId", mapParams.get("houseId"));//房屋id
        }
        mapTypePay.put("payScence", mapParams.get("payScence"));
        mapTypePay.put("type", mapParams.get("typePay"));//支付类型
        mapTypePay.put("appType", "ZXQ");
        mPresenter.queryOtherPlatAccount(mapTypePay);

        // Registers this activity so that UnifyPayPlugin results arrive in onResult.
        UnifyPayPlugin.getInstance(this).setListener(this);
    }

    @Override
    protected AppPayAndPayTypePortalPresenter createPresenter() {
        return new AppPayAndPayTypePortalPresenter(ClassName);
    }

    @Override
    public void startAliPay(final String orderInfo) {
        if (mHandler == null) {
            mHandler = new MHandler(this);
        }
        // payV2 runs on a new thread, and its result map comes back as message 1 through mHandler,
        // whose looper is that of the thread that created it.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AppPayAndPayTypePortalActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                //获取由账户返回的调用支付宝支付的结果
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                MHandler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //检验支付宝的支付结果
    private void checkAliPayResult(String status, String memo) {
        // Only 9000, 6001 and 6002 produce an event; any other status leaves the activity open
        // with no result posted.
        if (TextUtils.equals(status, "9000")) {
            ToastUtils.showShort("支付成功");
            sendEvent(true, "支付成功");
        } else if (TextUtils.equals(status, "6001")) {
            ToastUtils.showShort("取消支付");
            sendEvent(false, "取消支付");
        } else if (TextUtils.equals(status, "6002")) {
            ToastUtils.showShort("支付失败");
            sendEvent(false, "支付失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayResult(EventBusWxpayState eventBusWxpayState) {
        // Marked before sending, so a later onResume cannot report a second result.
        isWxMin = true;
        sendEvent(eventBusWxpayState.isSuccess(), eventBusWxpayState.getState());
    }

    //发送支付结果，关闭activity
    @Override
    public void sendEvent(boolean isSuccess, String result) {
        // Finishes first, then posts the result with money, payState, the chosen way and the
        // current time; the record id is set only when mainIds is non-empty.
        finish();
        AppPayResultEvent myEvent = new AppPayResultEvent(isSuccess, result, payTypeResult, TimeUtils.getNowString());
        myEvent.setMoney(payMoney);
        myEvent.setPayState(payState);
        if (!TextUtils.isEmpty(mapParams.get("mainIds"))) {
            myEvent.setRecordId(mapParams.get("mainIds"));
        }
        EventBus.getDefault().post(myEvent);
    }

    //关闭支付宝支付hander里面的消息
    private void closeActivity() {
        if (mHandler != null) {
            // Removes only message 1, the Alipay result, before the handler is dropped.
            if (mHandler.hasMessages(1)) {
                mHandler.removeMessages(1);
            }
        }
        mHandler = null;
    }

    @Override
    public void startWxPay(AppUnifiedorderResponse.DataBean dataBean) {
        // A non-empty mweb_url selects the H5 route, which keeps the order and sets payType so
        // that onResume queries its state on return. Otherwise a native PayReq is filled from the
        // bean; if WeChat is missing the method returns and no event is posted.
        if (!TextUtils.isEmpty(dataBean.getMweb_url())) {//说明发起的是h5支付
            appUnifiedorder = dataBean;
            payType = "yinlian";
            LogUtils.i("rwlll ------走了h5 支付");
            Bundle extras = new Bundle();
            extras.putString("play_url", dataBean.getMweb_url());
            startActivity(WebActivity.class, extras);
        } else {//调起原生微信支付
            api = WXAPIFactory.createWXAPI(this, dataBean.getAppid(), false);
            if (!api.isWXAppInstalled()) {
                showMsg("请安装微信后重试!");
                return;
            }
            LogUtils.i("rwlll ------走了原生支付 支付");
            PayReq payReq = new PayReq();
            payReq.appId = dataBean.getAppid();
            payReq.partnerId = dataBean.getPartnerid();
            payReq.prepayId = dataBean.getPrepayid();
            payReq.packageValue = dataBean.getPackageX();
            payReq.nonceStr = dataBean.getNoncestr();
            payReq.timeStamp = dataBean.getTimestamp();
            payReq.sign = dataBean.getSign();
            api.sendReq(payReq);
        }
    }

    @Override
    public void startGDWeb(String playUrl) {
        Bundle extras = new Bundle();
        extras.putString("play_url", playUrl);
        // Leaves without posting an AppPayResultEvent.
        startActivity(WebGDActivity.class, extras);
        finish();
    }

    @Override
    public void startYinlianPay(AppUnifiedorderResponse.DataBean dataBean) {
        // The outcome arrives through onResult, and because payType is yinlian, onResume also
        // queries the stored order.
        appUnifiedorder = dataBean;
        payType = "yinlian";
        UnifyPayRequest payRequest = new UnifyPayRequest();
        // payTypeResult "1" maps to channel "02" and "2" to "01"; any other value leaves
        // payChannel unset.
        if ("1".equals(payTypeResult)) {//微信支付
            payRequest.payChannel = "02";
        } else if ("2".equals(payTypeResult)) {//阿里支付
            payRequest.payChannel = "01";
        }
        payRequest.payData = GsonUtils.getInstance().toJson(dataBean.getAppPayRequest());
        UnifyPayPlugin.getInstance(this).sendPayRequest(payRequest);
    }

    @Override
    public void startPayWayBoard(String otherPlatAccount) {
        // otherPlats must be filled here before onActivityResult searches it for the board's
        // choice; the raw JSON is also passed on to PayWayBoard.
        OtherPlatAccountResponse otherPlatAccountResponse = BaseEntity.parseToT(otherPlatAccount, OtherPlatAccountResponse.class);
        otherPlats = otherPlatAccountResponse.getData();
        Intent intent = new Intent(this, PayWayBoard.class);
        intent.putExtra("board_money", payMoney);
        intent.putExtra("otherPlatAccount", otherPlatAccount);
        startActivityForResult(intent, 9002);
    }

    @Override
    public void yuePay() {//余额支付
        // Clearing payType keeps onResume from checking a yinlian order during a balance payment.
        payType = "";
        mPresenter.payByPayMapBean(payMapBean.getUrl(), mapParams);
    }

    //发起小程序支付
    public void startWXMiniPay(OtherPlatAccountResponse.DataBean userAccount) {
        if (mHandler == null) {
            mHandler = new MHandler(this);
        }
        //发起微信小程序 2秒后再开启其他的支付
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                payType = "yinlian";
            }
        }, 2000);
        UserBean user = BaseApplication.getUser_2();
        // User, house and amount fields go into mapParams, and the whole map is sent as JSON;
        // these keys stay in mapParams even when WeChat is missing.
        mapParams.put("token", user.getMobileToken());
        mapParams.put("userId", user.getUserId());
        mapParams.put("dindo-token", user.getAccessToken());
        mapParams.put("balanceId", user.getBalanceId() + "");
        // houseId falls back to the current home only when the flow did not bring one and a home
        // is set.
        if (!mapParams.containsKey("houseId")) {//该支付流程中是否携带houseid
            if (BaseApplication.getHomeDetailBean() != null) {
                mapParams.put("houseId", BaseApplication.getHomeDetailBean().getHouseId());
            }
        }
        mapParams.put("payUrl", payMapBean.getUrl());
        mapParams.put("totalfee", payMoney);
        mapParams.put("source", "wy");
        mapParams.put("pageType", "app");//支付类型标识 用于小程序区分

        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, this.getResources().getString(R.string.Wechat_APPID_PLAN_A));
        if (!wxApi.isWXAppInstalled()) {
            showMsg("请安装微信后重试!");
            return;
        }
        wxApi.openWXApp();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // An empty account path selects the default mini program id and the apppay page, with
        // datas= before the JSON. Otherwise the account's ysAppid is used and the JSON is appended
        // directly to its path.
        if (ObjectUtils.isEmpty(userAccount.getPath())) {
            req.userName = this.getResources().getString(R.string.Wechat_NAME_PLAN_A);  // 填小程序原始id
        } else {
            req.userName = userAccount.getYsAppid();  // 填小程序原始id
        }
        String payDatas = GsonUtils.getInstance().toJson(mapParams);
        if (ObjectUtils.isEmpty(userAccount.getPath())) {
            req.path = "pages/apppay/apppay?datas=" + payDatas; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        } else {
            req.path = userAccount.getPath() + payDatas;
        }
        req.miniprogramType = (UrlStore.isRelease ? 0 : 2);//正式版0；测试版1；体验版2；
        wxApi.sendReq(req);
    }

    @Override//调起智选区支付
    public void startAliH5Pay(AppUnifiedorderResponse.DataBean dataBean) {
        // Like the H5 WeChat route, the order is stored so that onResume queries its state when
        // the web page closes.
        appUnifiedorder = dataBean;
        payType = "yinlian";
        Bundle extras = new Bundle();
        extras.putString("play_url", dataBean.getPAYURL());
        startActivity(WebActivity.class, extras);
    }

    //获取统一支付插件的支付结果
    @Override
    public void onResult(String s, String s1) {
        //0000:支付成功
        if ("0000".equals(s)) {
            // Any code other than 0000 posts a failure; s1 becomes the event message in both
            // cases.
            sendEvent(true, s1);
        } else {
            sendEvent(false, s1);
        }
    }

    /**
     * Holds the activity only weakly, so a pending Alipay result does not keep a destroyed
     * activity alive; if it is gone, the message is dropped with a toast.
     */
    private static class MHandler extends Handler {
        private WeakReference<Activity> mReference;
        private AppPayAndPayTypePortalActivity mActivity;

        public MHandler(Activity activity) {
            mReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Re-read for every message, since the referent may have been collected in the
            // meantime.
            mActivity = (AppPayAndPayTypePortalActivity) mReference.get();
            if (mActivity == null) {
                ToastUtils.showShort("请重试");
                return;
            }
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getResult();
                    mActivity.checkAliPayResult(resultStatus, memo);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result code from either request cancels the flow
        // with a failure event built like sendEvent's but with a fixed message.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9002) {
                if (data != null) {
                    payTypeResult = data.getStringExtra("pay_way");
                    OtherPlatAccountResponse.DataBean userAccount = null;
                    // Takes the first account whose userPayType matches the choice. Example:
                    // pay_way "1" with accounts of userPayType 6 then 7 selects the second. If
                    // nothing matches, no request starts and the activity stays open.
                    for (int i = 0; i < otherPlats.size(); i++) {
                        OtherPlatAccountResponse.DataBean otherPlat = otherPlats.get(i);
                        if ("0".equals(payTypeResult)) {//智选区
                            if (otherPlat.getUserPayType() == 8) {
                                userAccount = otherPlat;
                                break;
                            }
                        } else if ("1".equals(payTypeResult)) {//微信
                            if (otherPlat.getUserPayType() == 7) {
                                userAccount = otherPlat;
                                break;
                            }
                        } else if ("2".equals(payTypeResult)) {//阿里
                            if (otherPlat.getUserPayType() == 6) {
                                userAccount = otherPlat;
                                break;
                            }
                        }
                    }
                    // The account fields are written into mapParams before any route starts, so
                    // the later payment request carries them.
                    if (userAccount != null) {
                        mapParams.put("appType", "ZXQ");
                        mapParams.put("payType", userAccount.getPayType() + "");
                        mapParams.put("mchMsgId", userAccount.getId());
                        mapParams.put("userPayType", userAccount.getUserPayType() + "");
                        mapParams.put("payCanalType", userAccount.getPayCanalType() + "");
                        if ("0".equals(payTypeResult)) {//智选区
                            Intent intent = new Intent(this, InputPwdActivity.class);
                            startActivityForResult(intent, 1001);
                        } else {
                            // Account payType 12 goes to the mini program; every other type is
                            // sent to the presenter with payType cleared.
                            if ("12".equals(userAccount.getPayType() + "")) {//微信小程序支付
                                startWXMiniPay(userAccount);
                            } else {
                                payType = "";
                                mPresenter.payByPayMapBean(payMapBean.getUrl(), mapParams);
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort("data is null");
                }
            } else if (requestCode == 1001) {
                // The password from InputPwdActivity is handed to the presenter together with
                // payMoney.
                String pwd = data.getStringExtra("pwd");
                mPresenter.checkPwdable(payMoney, pwd);
            }
        } else {
            finish();
            AppPayResultEvent myEvent = new AppPayResultEvent(false, "取消支付", payTypeResult, TimeUtils.getNowString());
            myEvent.setMoney(payMoney);
            myEvent.setPayState(payState);
            if (!TextUtils.isEmpty(mapParams.get("mainIds"))) {
                myEvent.setRecordId(mapParams.get("mainIds"));
            }
            EventBus.getDefault().post(myEvent);
        }
    }
}
