/*
 * Lets the user pick a payment channel for an ad-account recharge and carries the chosen channel
 * through to a result. On start it loads the channel list into the adapter. Tapping a channel
 * either opens a WeChat mini program with the recharge data, or asks the server to create an order
 * and hands the reply to Alipay (native SDK or an H5 page in WebActivity) or to the WeChat pay
 * SDK. Results come back three ways: the Alipay worker thread posts to mHandler, a WeChat state
 * arrives as an EventBus event, and an H5 payment is checked by querying the order when the screen
 * resumes. Every path ends in sendEvent, which on success broadcasts a refresh and closes the
 * screen.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.AdaccountPayTypeAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.LoginBean;
import com.dd2007.app.shengyijing.bean.PayResult;
import com.dd2007.app.shengyijing.bean.PayResultBean;
import com.dd2007.app.shengyijing.bean.advertisement.PayTypeItemBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventBusWxpayState;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.WebActivity;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.T;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class PayWayActivity extends BaseActivity
{
    //创建一个IWXAPI类对象
    private IWXAPI api;

    //支付宝支付结果消息
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Amount strings are taken from the launching Intent and passed unchanged to the server and
     * the mini program; nothing here parses or checks them.
     */
    private String paymentAmount;
    private String rechargeAmount;
    /**
     * Only startAliH5Pay sets this to "yinlian", and onResume reads that value to know an H5
     * payment is pending; it starts empty, so the first resume queries nothing.
     */
    private String payType = "";
    /**
     * Holds the order returned for the H5 path, whose order id and table date feed
     * queryOrderState; it is assigned together with payType, so it is set whenever payType marks
     * an H5 payment.
     */
    private PayResultBean appUnifiedorder;
    /**
     * Created during construction on the main thread, so its messages are handled there and the
     * Alipay worker thread can hand its result over for UI work; onDestroy sets it to null, and
     * the worker checks for that before posting.
     */
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // msg.what is not checked because payAli is the only sender, and the cast relies on it
            // always storing the Map returned by payV2.
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            checkAliPayResult(resultStatus, resultInfo);
        }
    };

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    AdaccountPayTypeAdapter adapter;

    @Override
    protected int initContentView()
    {
        // The guard avoids a second registration, which EventBus rejects with an exception; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_recyclerview_syj;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // After the user returns from the H5 payment page, the order is queried on this resume and
        // on every later one, because neither this method nor queryOrderState resets payType.
        if (payType.equals("yinlian"))
        {
            queryOrderState(appUnifiedorder.getOrderId(), appUnifiedorder.getTableDate());
        }
    }

    @Override
    protected void onDestroy()
    {
        // Pending Alipay results are dropped and the handler is cleared, so a payment thread that
        // finishes after destruction finds no handler and posts nothing.
        if (mHandler.hasMessages(SDK_PAY_FLAG))
        {
            mHandler.removeMessages(SDK_PAY_FLAG);
        }
        mHandler = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initUiAndListener()
    {
        setTitle("选择支付方式");
        ButterKnife.bind(this);
        paymentAmount = getIntent().getStringExtra("paymentAmount");
        rechargeAmount = getIntent().getStringExtra("rechargeAmount");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdaccountPayTypeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                PayTypeItemBean payTypeItemBean = (PayTypeItemBean) adapter.getData().get(position);
                // Only the channel with this exact id skips order creation and goes to the WeChat
                // mini program; every other channel first creates an order on the server.
                if ("syjddlife2018allinwxapp".equals(payTypeItemBean.getId()))
                {
                    startWXMiniPay(payTypeItemBean);
                }
                else
                {
                    saveAccountRecharge(payTypeItemBean);
                }
            }
        });
        payType();
    }

    /**
     * Delivery on the main thread is needed because sendEvent shows a toast and may finish the
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayResult(EventBusWxpayState wxpayState)
    {
        sendEvent(wxpayState.isSuccess(), wxpayState.getState());
    }

    /**
     * 支付宝支付结果
     *
     * @param resultStatus
     */
    private void checkAliPayResult(String resultStatus, String result)
    {
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000"))
        {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
            ToastUtils.showShort("支付成功");
            sendEvent(true, "支付成功");
        }
        else
        {
            // Besides success, only 6001 and 6002 are handled; any other status shows nothing and
            // sends no event, so the screen stays open.
            if (TextUtils.equals(resultStatus, "6001"))
            {
                ToastUtils.showShort("取消支付");
                sendEvent(false, "取消支付");
            }
            else if (TextUtils.equals(resultStatus, "6002"))
            {
                ToastUtils.showShort("支付失败");
                sendEvent(false, "支付失败");
            }
        }
    }

    /**
     * Shared exit for every channel: it shows the message, and only on success posts the string
     * event adAccountRefresh and closes the screen, while a failure leaves the user here to pick
     * again.
     */
    public void sendEvent(boolean state, String s)
    {
        T.showShort(s);
        if (state)
        {
            EventBus.getDefault().post("adAccountRefresh");
            finish();
        }
    }

    @Override
    protected void initData()
    {
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result
     * Map is then sent to mHandler as SDK_PAY_FLAG; an empty order string only shows a toast.
     */
    private void payAli(final String orderInfo)
    {
        if (!TextUtils.isEmpty(orderInfo))
        {
            Runnable payRunnable = new Runnable()
            {

                @Override
                public void run()
                {
                    PayTask alipay = new PayTask(PayWayActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // The field is read once into a local, so a null set by onDestroy between the
                    // check and the send cannot reach sendMessage.
                    Handler handler = mHandler;
                    if (handler != null)
                    {
                        handler.sendMessage(msg);
                    }
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
        else
        {
            T.showShort("支付参数为空");
        }
    }


    /**
     * Used for Alipay when the server returned only a URL; it records the order and marks payType
     * so that onResume checks the order state once the user comes back from WebActivity.
     */
    public void startAliH5Pay(PayResultBean payResultBean)
    {
        appUnifiedorder = payResultBean;
        payType = "yinlian";
        Bundle bundle = new Bundle();
        bundle.putString("path", payResultBean.getPAYURL());
        startActivity(WebActivity.class, bundle);
    }

    /**
     * 微信支付
     *
     * @param appUnifiedorder
     */
    private void payWx(PayResultBean appUnifiedorder)
    {
        //微信支付
        api = WXAPIFactory.createWXAPI(this, appUnifiedorder.getAppid(), false);
        // Every request field is copied from the server's order reply, and nothing is computed or
        // signed on the device; this method receives no payment result.
        final PayReq request = new PayReq();
        request.appId = appUnifiedorder.getAppid();
        request.partnerId = appUnifiedorder.getPartnerid();
        request.prepayId = appUnifiedorder.getPrepayid();
        request.packageValue = appUnifiedorder.getPackageX();
        request.nonceStr = appUnifiedorder.getNoncestr();
        request.timeStamp = appUnifiedorder.getTimestamp();
        request.sign = appUnifiedorder.getSign();
        api.sendReq(request);
    }

    /**
     * Packs the recharge fields, the login token and the user id into a map, serialises it to JSON
     * and appends it to the mini program page path as the datas parameter; payUrl tells the page
     * which endpoint to call, and no order is created here.
     */
    public void startWXMiniPay(PayTypeItemBean payTypeItemBean)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("rechargeMode", payTypeItemBean.getType());
        params.put("mchMsgId", payTypeItemBean.getId());
        params.put("paymentAmount", paymentAmount);
        params.put("rechargeAmount", rechargeAmount);
        params.put("houseId", "");//当前房子id,充值时传空字符串
        params.put("payUrl", "https://gateway.example/adaccount/adsen/account/saveAccountRecharge");
        // Requires a logged-in session, since token and userId are read from the login bean
        // directly.
        LoginBean loginBean = App.getInstance().getLoginBean();
        params.put("token", loginBean.token);
        params.put("userId", loginBean.userId);
        // Uses the app's own WeChat app id from resources, whereas payWx takes the id from the
        // server reply.
        IWXAPI api = WXAPIFactory.createWXAPI(
                this,
                getResources().getString(R.string.Wechat_APPID));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "pages/apppay/apppay?datas=" + GsonUtils.getInstance().toJson(params);
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    //支付方式列表
    private void payType()
    {
        // The loading dialog is closed in onFinished whatever the outcome, and a null list leaves
        // the adapter as it was.
        addSubscription(
                App.getmApi().payType(
                        new HttpSubscriber<List<PayTypeItemBean>>()
                        {
                            @Override
                            public void onFinished()
                            {
                                loading.dismiss();
                            }

                            @Override
                            public void onNext(List<PayTypeItemBean> list)
                            {
                                if (list != null)
                                {
                                    adapter.setNewData(list);
                                }
                            }
                        }
                )
        );
    }

    /**
     * Sends the same recharge fields as the mini program path, without the login data, then routes
     * the created order by the channel type.
     */
    private void saveAccountRecharge(PayTypeItemBean payTypeItemBean)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("rechargeMode", payTypeItemBean.getType());
        params.put("mchMsgId", payTypeItemBean.getId());
        params.put("paymentAmount", paymentAmount);
        params.put("rechargeAmount", rechargeAmount);
        params.put("houseId", "");//当前房子id,充值时传空字符串
        addSubscription(
                App.getmApi().saveAccountRecharge(
                        new Subscriber<HttpResult<PayResultBean>>()
                        {
                            @Override
                            public void onCompleted()
                            {
                                loading.dismiss();
                            }

                            @Override
                            public void onError(Throwable e)
                            {
                                loading.dismiss();
                                T.showShort("请求失败，请稍后重试");
                            }

                            @Override
                            public void onNext(HttpResult<PayResultBean> payResultBeanHttpResult)
                            {
                                if (payResultBeanHttpResult != null)
                                {
                                    // An order is used only when the reply has data and state is
                                    // true; otherwise the server message is shown and nothing else
                                    // happens.
                                    if (payResultBeanHttpResult.data != null && payResultBeanHttpResult.state)
                                    {
                                        PayResultBean payResultBean = payResultBeanHttpResult.data;
                                        // 3 为支付宝，1 为微信
                                        if (payTypeItemBean.getType() == 3)
                                        {
                                            // The native SDK is preferred and the H5 page is used
                                            // only when there is no order string; if both are
                                            // empty, the tap has no visible effect.
                                            if (!TextUtils.isEmpty(payResultBean.getAliPayResult()))
                                            {
                                                payAli(payResultBean.getAliPayResult());
                                            }
                                            else if (!TextUtils.isEmpty(payResultBean.getPAYURL()))
                                            {
                                                startAliH5Pay(payResultBean);
                                            }

                                        }
                                        else if (payTypeItemBean.getType() == 1)
                                        {
                                            // Only type 1 reaches the WeChat SDK; a type other
                                            // than 1 or 3 gets an order but starts no payment.
                                            payWx(payResultBean);
                                        }
                                    }
                                    else
                                    {
                                        T.showShort(payResultBeanHttpResult.msg);
                                    }
                                }
                            }
                        }, params));
    }

    /**
     * 订单状态查询
     *
     * @param orderId
     * @param tableDate
     */
    public void queryOrderState(String orderId, String tableDate)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("tableDate", tableDate);
        // Errors are ignored, so a failed query leaves the screen as it is and the next resume
        // queries again.
        addSubscription(App.getmApi().queryOrderState(new Subscriber<HttpResult>()
        {
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(Throwable e)
            {

            }

            @Override
            public void onNext(HttpResult httpResult)
            {
                // A true state counts as paid and closes the screen; false shows a failure message
                // and keeps the screen open, so another channel can still be picked.
                if (httpResult.state)
                {
                    sendEvent(true, "支付成功");
                }
                else
                {
                    sendEvent(false, "支付失败");
                }
            }
        }, params));
    }
}
