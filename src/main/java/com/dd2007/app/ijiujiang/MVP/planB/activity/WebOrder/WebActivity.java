/*
 * Hosts an embedded web page, loaded from the "play_url" extra with a Referer header, and exposes
 * a JavaScript bridge object named DD2007. Through that bridge the page can open a dial dialog,
 * close the screen, or start property-fee payments by WeChat or Alipay. Each payment request from
 * the page is stored in wyFeePayH5Bean and passed to the presenter. Alipay runs on a worker thread
 * and posts its result to mHandler, where a success triggers cashback and coupon calls. Balance
 * payment goes through checkPwdSuccess and then BalanceToSuccess, using whichever order bean is
 * set. onResume reloads the page on return and, for wxpay, queries the order after a delay.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.WebOrder;

import com.dd2007.app.ijiujiang.MVP.planA.activity.WebOrder.WebOrderContact;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderCommitH5Bean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderCommitTwoPayH5Bean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.WYFeePayH5Bean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CouponWYResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WYFeePayWXResponse;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.WYFeePayCouponPopup;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends BaseActivity<WebOrderContact.View, WebOrderPresenter> implements WebOrderContact.View {

    /**
     * X5 WebView from com.tencent.smtt; destroyed and set to null in onDestroy.
     */
    private WebView webView;
    private String crashMoney = "";
    /**
     * Balance-payment order; when non-null it is used in preference to mTwoPayH5Bean in both
     * checkPwdSuccess and BalanceToSuccess.
     */
    private OrderCommitH5Bean mOrderCommitH5Bean;
    private OrderCommitTwoPayH5Bean mTwoPayH5Bean;
    private boolean isAliPay = false;
    /**
     * Number shown and dialled by the call dialog; written from the bridge thread in JSHook and
     * read on the UI thread.
     */
    private String callPhone;

    private WYFeePayCouponPopup popup;
    /**
     * Last fee-payment request from the page; when non-null, onResume reloads the page and the
     * Alipay result handler uses it for the cashback and coupon calls.
     */
    private WYFeePayH5Bean wyFeePayH5Bean;
    /**
     * Worker running the blocking Alipay call; interrupted in onDestroy.
     */
    private Thread payThread;
    private String path;
    /**
     * Headers sent with the first load and with every http(s) navigation that
     * shouldOverrideUrlLoading re-issues.
     */
    private Map<String, String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_web);
        // Stays visible until onPageFinished hides it.
        showProgressBar();
        webView = findViewById(R.id.webview);
        // Settings and clients are applied before loadUrl, so the bridge and URL interception
        // already work on the first page.
        initWebViewSettings();
        initWebViewClientSettings();
        // The same extra is set by gotoWXPay when it opens a new instance of this screen.
        path = getIntent().getStringExtra("play_url");
        // 创建一个新的HashMap
        map = new HashMap();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            map.put("Referer", "http://shop.mall.example");
        } else {
            map.put("Referer ", "http://shop.mall.example");
        }
        webView.loadUrl(path, map);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Returning with a pending fee payment reloads the page; for wxpay the order check runs on
        // mHandler 1000 ms later.
        if (wyFeePayH5Bean != null) {
            webView.reload();
            if (wyFeePayH5Bean.getPayType().equals("wxpay")) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.queryOrderIsPay(wyFeePayH5Bean.getOrderId());
                    }
                }, 1000);
            }
        }
        if (isAliPay) {
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings settings = webView.getSettings();

        // Bridge methods run on a WebView background thread, which is why call and getCallPhone
        // post the dialog to the UI thread.
        webView.addJavascriptInterface(new JSHook(), "DD2007");// JSHook对象映射到js的DD2007对象
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setTextZoom(100);

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 兼容模式加载混合内容
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片


    }

    /**
     * Builds the call dialog once and reuses it; the negative button dials and the positive button
     * cancels.
     */
    private void initCallphoneDailog() {

        if (dialog_call == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("拨打电话");
            builder.setMessage(callPhone);
            builder.setNegativeButton("拨打", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // An empty number dismisses the dialog and shows a toast instead of dialling a
                    // bare tel: URI.
                    if (TextUtils.isEmpty(callPhone)) {
                        if (!(dialog_call == null))
                            if (dialog_call.isShowing())
                                dialog_call.dismiss();
                        ToastUtils.showShort("电话获取失败，请重新再试");
                        return;
                    }
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
                    startActivity(intent);
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!(dialog_call == null))
                        if (dialog_call.isShowing())
                            dialog_call.dismiss();
                }
            });
            dialog_call = builder.create();

        }
        // Skips the show when the dialog is already visible, so repeated bridge calls do not stack
        // dialogs; the message is refreshed because callPhone may have changed since the dialog
        // was created.
        if (!dialog_call.isShowing()) {
            dialog_call.setMessage(callPhone);
            dialog_call.show();
        }

    }

    /**
     * Presenter callback after a successful password check; it continues the balance payment with
     * the single-order bean, otherwise with the two-pay bean, and does nothing if both are null.
     */
    @Override
    public void checkPwdSuccess() {
        if (mOrderCommitH5Bean != null) {
            mPresenter.continueToPayByBalance(mOrderCommitH5Bean.getPayMoney(), mOrderCommitH5Bean.getOrderId(),
                    mOrderCommitH5Bean.getShopId(), mOrderCommitH5Bean.getBusinessName(), mOrderCommitH5Bean.getBusinessId(),
                    mOrderCommitH5Bean.getProductId(), mOrderCommitH5Bean.getMoneyType(), mOrderCommitH5Bean.getOperatorId());
        } else {
            if (mTwoPayH5Bean != null) {
                mPresenter.continueToTwoPayByBalance(mTwoPayH5Bean);
            }
        }
    }

    /**
     * After a balance payment, reports the full order details through CommitPaySuccess, or reports
     * the two-pay bean; nothing is sent if both are null.
     */
    @Override
    public void BalanceToSuccess() {

        hideProgressBar();

        if (mOrderCommitH5Bean != null) {
            mPresenter.CommitPaySuccess(mOrderCommitH5Bean.getPayMoney(),
                    mOrderCommitH5Bean.getIndentNo(), mOrderCommitH5Bean.getCouponId(),
                    mOrderCommitH5Bean.getTitle(), mOrderCommitH5Bean.getCouponMoney(),
                    mOrderCommitH5Bean.getCashBackId(), mOrderCommitH5Bean.getOrderId(),
                    mOrderCommitH5Bean.getShopId(),
                    mOrderCommitH5Bean.getMoneyType(), mOrderCommitH5Bean.getBusinessId(),
                    mOrderCommitH5Bean.getBusinessName(), mOrderCommitH5Bean.getBusinessUserId(),
                    mOrderCommitH5Bean.getCouponType(), mOrderCommitH5Bean.getProductId(),
                    mOrderCommitH5Bean.getJiaofeiOrDingdan(), mOrderCommitH5Bean.getOperatorId(), mOrderCommitH5Bean.getCashMoney(),
                    mOrderCommitH5Bean.getPayType());

        } else {
            if (mTwoPayH5Bean != null) {
                mPresenter.CommitTwoPaySuccess(mTwoPayH5Bean);
            }
        }
    }

    @Override
    public void gotoAliPay(String orderInfo) {
        // Makes sure a handler exists for the worker to post to; payV2 blocks, so it runs off the
        // main thread.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        payThread = new Thread(new MRunnable(orderInfo));
        payThread.start();
    }

    @Override
    public void gotoWXPay(WYFeePayWXResponse.DataBean bean) {
        if (TextUtils.isEmpty(bean.getMweb_url())) {
            showMsg(bean.getReturn_msg());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("play_url", bean.getMweb_url());
            startActivity(WebActivity.class, bundle);
        }

    }

    @Override
    public void allPaySuccess() {

    }

    @Override
    public void showCouponPopup(List<CouponWYResponse.DataBean> list) {
        // An empty list shows nothing; otherwise the popup is centred over the WebView.
        if (!list.isEmpty()) {
            popup = new WYFeePayCouponPopup(this, list);
            popup.showAtLocation(webView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Carries the order string onto the worker thread that runs PayTask.
     */
    private class MRunnable implements Runnable {

        private String orderInfo;

        public MRunnable(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        @Override
        public void run() {
            // PayTask is bound to this activity; passing true to payV2 shows the SDK's loading
            // indicator during the call.
            PayTask alipay = new PayTask(WebActivity.this);
            //调支付完成订单的逻辑
            Map<String, String> result = alipay.payV2(orderInfo, true);
            //另开子线程 通过Message对象,把该线程中的数据传递到主线程中UI控件去更改UI控件的内容
            Message msg = new Message();
            // what = 1 is the only case mHandler acts on.
            msg.what = 1;
            msg.obj = result;
            if (mHandler != null) {
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Created during construction on the main thread, so it uses the main looper and handleMessage
     * runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:

                    // msg.obj is the map that payV2 returned.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付成功");
                        // Cashback and coupon calls are made only for fee payments started from
                        // the page; propertyCoupon needs a non-empty ids value.
                        if (wyFeePayH5Bean != null) {
                            //支付成功，提交算账数据
                            mPresenter.addCashbackRecord(wyFeePayH5Bean.getKemuMsg(), wyFeePayH5Bean.getKemuNames(), wyFeePayH5Bean.getOrderId());
                            if (!TextUtils.isEmpty(wyFeePayH5Bean.getIds())) {
                                mPresenter.propertyCoupon(wyFeePayH5Bean.getIds());
                            }
                        }


                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                default:
                    break;
            }

        }
    };

    public class JSHook {

        @JavascriptInterface
        public void call(String phone) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("未获取到卖家电话");
                return;
            }
            // Stored before posting, so the dialog reads the new number.
            callPhone = phone;
            ViewUtils.runOnUiThread(() -> initCallphoneDailog());
        }

        @JavascriptInterface
        public void getCallPhone(String phone) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("未获取到卖家电话");
                return;
            }
            callPhone = phone;
            ViewUtils.runOnUiThread(() -> initCallphoneDailog());
        }

        @JavascriptInterface
        public void topReturn(String str) {
            // Closes the screen whatever str holds.
            finish();
        }

        //微信支付
        @JavascriptInterface
        public void getFeeWXPay(String shopId, String shopName, String orderMoney, String payType, String orderId, String userPhone,
                                String operatorId, String title, String operType, String kemuMsg, String kemuNames, String cheweiNo,
                                String kemuType, String kemuCodes, String ids, String appId, String signature) {
            // Saves the request for onResume and the result handler, then passes it to the
            // presenter's WeChat data request.
            wyFeePayH5Bean = new WYFeePayH5Bean(shopId, shopName, orderMoney, payType, orderId, userPhone, operatorId, title,
                    operType, kemuMsg, kemuNames, cheweiNo, kemuType, kemuCodes, ids, appId, signature);
            mPresenter.getWYFeeWXData(wyFeePayH5Bean);
        }

        /**
         * shopId 店铺id
         * shopName 店铺名称
         * orderMoney 金额
         * payType 支付类型
         * orderId 订单id
         * userPhone 电话
         * title 标题
         * operType  类型
         */
        @JavascriptInterface
        public void getFeeZFBPay(String shopId, String shopName, String orderMoney, String payType, String orderId, String userPhone,
                                 String operatorId, String title, String operType, String kemuMsg, String kemuNames, String cheweiNo,
                                 String kemuType, String kemuCodes) {

            // Replaces any earlier request, so the Alipay result handler works with this order's
            // data.
            wyFeePayH5Bean = new WYFeePayH5Bean(shopId, shopId, orderMoney, payType,
                    orderId, userPhone, operatorId, title, operType, kemuMsg, kemuNames, cheweiNo, kemuType, kemuCodes);

            mPresenter.getWYFeeAliPayData(wyFeePayH5Bean);
        }

    }


    @Override
    protected WebOrderPresenter createPresenter() {
        // ClassName comes from BaseActivity.
        return new WebOrderPresenter(ClassName);
    }

    /**
     * Built lazily by initCallphoneDailog and kept for reuse.
     */
    private AlertDialog dialog_call;

    /**
     * WebViewClient主要帮助WebView处理各种通知、请求事件
     */
    private void initWebViewClientSettings() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {

                if (s.startsWith("weixin://")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(s)));
                        finish();
                    } catch (Exception e) {

                    }
                    return true;
                } else if (s.startsWith("alipays://")) {//如果是支付宝就跳转到支付宝
                    try {
                        isAliPay = true;
                        //如果安装支付宝就关闭当前界面
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(s);
                        intent.setData(content_url);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        finish();
                        return true;
                    }
                } else if (s.startsWith("http") || s.startsWith("https")) {

                    view.loadUrl(s,map);
                    return true;
                }
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Makes sure images load once the page has finished.
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
                hideProgressBar();
            }

            // Left empty, so load errors get no handling of their own.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String s, String s1) {
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                if (webView.getUrl().startsWith("weixin://")) {
                    setTopTitle("微信支付");
                } else {
                    setTopTitle(s);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Asks the user before granting camera or microphone access; grant passes on every
                // resource the page asked for, and below Lollipop the request gets no answer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    new AlertDialog.Builder(WebActivity.this)
                            .setMessage("网页请求使用摄像头或麦克风，是否允许？")
                            .setPositiveButton("允许", (d, w) -> request.grant(request.getResources()))
                            .setNegativeButton("拒绝", (d, w) -> request.deny())
                            .setCancelable(false)
                            .show();
                }
            }

        });
    }

    @Override
    protected void initViews() {

        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected void onDestroy() {
        // Tears down the WebView, unregisters from EventBus and interrupts the Alipay worker.
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();

        }
        EventBus.getDefault().unregister(this);
        webView = null;
        if (payThread != null)
            payThread.interrupt();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Only request code 1001 with RESULT_OK and data is handled; the returned "pwd" extra
            // goes to the presenter for checking.
            if (requestCode == 1001) {
                String pwd = data.getStringExtra("pwd");
                mPresenter.checkBalancepwd(pwd);
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Back steps through the page history first and leaves the screen only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else super.onBackPressed();
    }


}
