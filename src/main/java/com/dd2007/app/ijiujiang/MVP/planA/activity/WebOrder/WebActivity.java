package com.dd2007.app.ijiujiang.MVP.planA.activity.WebOrder;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.JavascriptInterface;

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
import com.dd2007.app.ijiujiang.view.planA.popupwindow.WYFeePayCouponPopup;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * web页面
 */
public class WebActivity extends BaseActivity<WebOrderContact.View, WebOrderPresenter> implements WebOrderContact.View {

    private WebView webView;
    private String path;
    private String callPhone;
    private AlertDialog dialog_call;
    /**
     * Single-order balance payment data; checkPwdSuccess and BalanceToSuccess check it before
     * mTwoPayH5Bean, so it wins when both are set.
     */
    private OrderCommitH5Bean mOrderCommitH5Bean;
    private OrderCommitTwoPayH5Bean mTwoPayH5Bean;

    /**
     * Worker thread that runs the blocking Alipay call; interrupted in onDestroy if it was ever
     * started.
     */
    private Thread payThread;
    private WYFeePayCouponPopup popup;
    /**
     * Set by either JSHook fee-payment method and replaced on each new call; while non-null,
     * onResume reloads the page, and its payType decides whether the WeChat status query runs.
     */
    private WYFeePayH5Bean wyFeePayH5Bean;

    /**
     * Headers for the first load and for every http(s) URL that shouldOverrideUrlLoading loads
     * itself.
     */
    private Map<String, String> map;
    private String crashMoney = "";
    private boolean isAliPay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_web);
        // The progress bar stays visible until onPageFinished hides it.
        showProgressBar();
        webView = (WebView) findViewById(R.id.webview);
        // The settings and the JS bridge are installed before loadUrl so the first page can
        // already call DD2007.
        initWebViewSettings();
        initWebViewClientSettings();
        path = getIntent().getStringExtra("play_url");
        map = new HashMap<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            map.put("Referer", "http://shop.mall.example");
        } else {
            map.put("Referer ", "http://shop.mall.example");
        }
        webView.loadUrl(path, map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // wyFeePayH5Bean is only set after the page started a fee payment, so returning from a
        // payment app or from a nested WebActivity reloads the page.
        if (wyFeePayH5Bean != null) {
            webView.reload();
            // For "wxpay" the order status is queried through the presenter 1000 ms later, posted
            // on mHandler so it runs on the main thread.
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
        final WebSettings webSettings = webView.getSettings();
        // Page script reaches JSHook under the name DD2007; only its @JavascriptInterface methods
        // are callable from JS.
        webView.addJavascriptInterface(new JSHook(), "DD2007");
        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //设置数据库
        webSettings.setDatabaseEnabled(true);
        //不让QQ浏览器横竖切换
        webSettings.setTextZoom(100);
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        //设置DOM存储 可存储2M
        webSettings.setDomStorageEnabled(true);
        // Compatibility mode lets an https page load some http subresources; the platform constant
        // is passed to the X5 settings object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //兼容模式加载混合内容
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // onPageFinished also switches this back on if it is ever off.
        webSettings.setLoadsImagesAutomatically(true);
    }

    /**
     * 拨打电话dailog
     */
    private void initCallphoneDailog() {
        // The dialog is built once and reused; later calls only refresh its message with the
        // current callPhone.
        if (dialog_call == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("拨打电话");
            builder.setMessage(callPhone);
            builder.setNegativeButton("拨打", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // callPhone is read when the button is tapped, so the most recent number sent
                    // by JSHook is dialled; ACTION_DIAL only opens the dialer pre-filled.
                    if (TextUtils.isEmpty(callPhone)) {
                        if (dialog_call != null && dialog_call.isShowing()) {
                            dialog_call.dismiss();
                        }
                        ToastUtils.showShort("电话获取失败，请重新再试");
                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
                        startActivity(intent);
                    }

                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (dialog_call != null && dialog_call.isShowing()) {
                        dialog_call.dismiss();
                    }
                }
            });
            dialog_call = builder.create();
        }
        // If the dialog is already showing, nothing changes, not even the message.
        if (!dialog_call.isShowing()) {
            dialog_call.setMessage(callPhone);
            dialog_call.show();
        }
    }

    /**
     * 回调方法
     */
    @Override
    public void checkPwdSuccess() {//密码验证成功回调
        // Reached after onActivityResult sends the password for request 1001 to checkBalancepwd;
        // if neither bean is set nothing happens.
        if (mOrderCommitH5Bean != null) {
            mPresenter.continueToPayByBalance(mOrderCommitH5Bean.getPayMoney(), mOrderCommitH5Bean.getOrderId(), mOrderCommitH5Bean.getShopId(), mOrderCommitH5Bean.getBusinessName(), mOrderCommitH5Bean.getBusinessId(), mOrderCommitH5Bean.getProductId(), mOrderCommitH5Bean.getMoneyType(), mOrderCommitH5Bean.getOperatorId());
        } else if (mTwoPayH5Bean != null) {
            mPresenter.continueToTwoPayByBalance(mTwoPayH5Bean);//用余额付款回调接口
        }
    }

    @Override
    public void BalanceToSuccess() {
        hideProgressBar();
        // Uses the same bean order as checkPwdSuccess, so the success report matches the payment
        // that was made.
        if (mOrderCommitH5Bean != null) {//支付完成后支付成功回调
            mPresenter.CommitPaySuccess(mOrderCommitH5Bean.getPayMoney(), mOrderCommitH5Bean.getIndentNo(), mOrderCommitH5Bean.getCouponId(), mOrderCommitH5Bean.getTitle(), mOrderCommitH5Bean.getCouponMoney(), mOrderCommitH5Bean.getCashBackId(), mOrderCommitH5Bean.getOrderId(), mOrderCommitH5Bean.getShopId(), mOrderCommitH5Bean.getMoneyType(), mOrderCommitH5Bean.getBusinessId(), mOrderCommitH5Bean.getBusinessName(), mOrderCommitH5Bean.getBusinessUserId(), mOrderCommitH5Bean.getCouponType(), mOrderCommitH5Bean.getProductId(), mOrderCommitH5Bean.getJiaofeiOrDingdan(), mOrderCommitH5Bean.getOperatorId(), mOrderCommitH5Bean.getCashMoney(), mOrderCommitH5Bean.getPayType());
        } else if (mTwoPayH5Bean != null) {
            mPresenter.CommitTwoPaySuccess(mTwoPayH5Bean);//调用两次支付完成后支付成功接口
        }
    }

    @Override
    public void allPaySuccess() {
    }

    @Override
    public void gotoAliPay(String orderInfo) {
        // mHandler is assigned when the activity is constructed; this recreates it on the calling
        // thread's looper only if it is null.
        if (mHandler == null) {
            mHandler = new Handler(Looper.myLooper());
        }
        // 支付宝支付
        payThread = new Thread(new MRunnable(orderInfo));
        payThread.start();
    }

    @Override
    public void gotoWXPay(WYFeePayWXResponse.DataBean dataBean) {
        if (TextUtils.isEmpty(dataBean.getMweb_url())) {
            showMsg(dataBean.getReturn_msg());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("play_url", dataBean.getMweb_url());
            startActivity(WebActivity.class, bundle);
        }

    }

    @Override
    public void showCouponPopup(List<CouponWYResponse.DataBean> mCouponList) {
        // An empty list shows nothing; otherwise the popup is centred over the WebView.
        if (!mCouponList.isEmpty()) {
            popup = new WYFeePayCouponPopup(this, mCouponList);
            popup.showAtLocation(webView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Built during construction on the main looper, so handleMessage runs on the UI thread; only
     * what == 1 is handled.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the Map returned by payV2 in MRunnable.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付成功");
                        // A success with no fee bean only shows the toast; with one, the cashback
                        // record is added, and propertyCoupon runs only when ids is non-empty, so
                        // an empty ids skips it.
                        if (wyFeePayH5Bean != null) {
                            mPresenter.addCashbackRecord(wyFeePayH5Bean.getKemuMsg(), wyFeePayH5Bean.getKemuNames(), wyFeePayH5Bean.getOrderId());
                            if (!TextUtils.isEmpty(wyFeePayH5Bean.getIds())) {
                                mPresenter.propertyCoupon(wyFeePayH5Bean.getIds());
                            }
                        }
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
            }
        }
    };

    /**
     * These methods run on a WebView background thread, not the UI thread, which is why the dialog
     * is shown through runOnUiThread.
     */
    public class JSHook {

        /**
         * call and getCallPhone behave the same; both names are exposed so either can be used by
         * the page.
         */
        @JavascriptInterface
        public void call(String phone) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("未获取到卖家电话");
            } else {
                callPhone = phone;
                ViewUtils.runOnUiThread(() -> initCallphoneDailog());
            }
        }

        @JavascriptInterface
        public void getCallPhone(String phone){
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("未获取到卖家电话");
            } else {
                callPhone = phone;
                ViewUtils.runOnUiThread(() -> initCallphoneDailog());
            }
        }

        /**
         * The argument is ignored; the page can close this screen directly.
         */
        @JavascriptInterface
        public void topReturn(String phone){
            finish();
        }

        @JavascriptInterface
        public void getFeeWXPay(String orderId, String zfmm, String propertyFees, String operatorId, String total_fee, String body, String passKemuIds, String jiuCustId, String businessId, String buyType, String cashMoney, String order_Nos, String couponId, String couponMoney, String payType, String orderTitle, String channelType){
            // Storing the bean before the request lets onResume and the Alipay handler read it
            // once the payment app returns.
            wyFeePayH5Bean = new WYFeePayH5Bean(orderId, zfmm, propertyFees, operatorId, total_fee, body, passKemuIds, jiuCustId, businessId, buyType, cashMoney, order_Nos, couponId, couponMoney, payType, orderTitle, channelType);
            mPresenter.getWYFeeWXData(wyFeePayH5Bean);
        }

        @JavascriptInterface
        public void getFeeZFBPay(String total_fee, String body, String orderId, String propertyFees, String operatorId, String passKemuIds, String jiuCustId, String businessId, String buyType, String cashMoney, String order_Nos, String couponId, String couponMoney, String payType){
            wyFeePayH5Bean = new WYFeePayH5Bean(total_fee, total_fee, orderId, propertyFees, operatorId, passKemuIds, jiuCustId, businessId, buyType, cashMoney, order_Nos, couponId, couponMoney, payType);
            // Uses the shorter WYFeePayH5Bean constructor; whatever the presenter returns arrives
            // through the View callbacks.
            mPresenter.getWYFeeAliPayData(wyFeePayH5Bean);
        }

    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);

    }

    @Override
    protected void initEvents() {

    }

    private void initWebViewClientSettings() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weixin://")) {//微信支付调取H5微信支付
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));//调取微信
                        WebActivity.this.finish();
                    } catch (Exception e) {
                    }
                    return true;
                } else if (url.startsWith("alipays://")) {
                    try {
                        // isAliPay is set before startActivity so onResume can close the screen on
                        // return; if the launch throws, the screen closes at once.
                        isAliPay = true;

                        Intent aliPayIntent = new Intent();
                        aliPayIntent.setAction(Intent.ACTION_VIEW);
                        Uri aliPayUri = Uri.parse(url);
                        aliPayIntent.setData(aliPayUri);
                        startActivity(aliPayIntent);
                    } catch (Exception e) {
                        WebActivity.this.finish();
                    }
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url, map);
                }
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
                // Runs on every finished page, including ones reached by links.
                hideProgressBar();

            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {

            }
        });

        // 页面加载
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webview, int newProgress) {
                super.onProgressChanged(webview, newProgress);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                //询问用户后授予网页请求的权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The dialog cannot be cancelled, so the user must pick; granting passes every
                    // resource the page asked for.
                    new AlertDialog.Builder(WebActivity.this)
                            .setMessage("网页请求使用摄像头或麦克风，是否允许？")
                            .setPositiveButton("允许", (d, w) -> request.grant(request.getResources()))
                            .setNegativeButton("拒绝", (d, w) -> request.deny())
                            .setCancelable(false)
                            .show();
                }
            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (view.getUrl().startsWith("weixin://")) {//微信支付调取H5微信支付
                    setTopTitle("微信支付");
                } else {
                    setTopTitle(title);
                }
            }
        });
    }

    @Override
    protected WebOrderPresenter createPresenter() {
        return new WebOrderPresenter(ClassName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Loading stops and child views are removed before destroy, and webView is nulled so
            // it is not used afterwards.
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
        webView = null;
        if (payThread != null) {
            // Sets the interrupt flag on the Alipay worker, if one was started.
            payThread.interrupt();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data and request code 1001 is handled; the password goes to
        // checkBalancepwd, and a correct one leads to checkPwdSuccess.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 1001://输入余额密码回调
                        String passWord = data.getStringExtra("pwd");
                        mPresenter.checkBalancepwd(passWord);//校验输入余额支付密码是否正确
                        break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and leaves the screen only from the first page.
        if (webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回webView的上一页面
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Carries the order string into payThread so the Alipay call runs off the main thread.
     */
    private class MRunnable implements Runnable {
        private String orderInfo;

        public MRunnable(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        @Override
        public void run() {
            // 支付宝支付是一个耗时操作，建议放在异步线程中
            PayTask alipay = new PayTask(WebActivity.this);
            // The true argument asks the SDK to show its own loading view while the payment runs.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            // 将结果返回handler，交给主线程处理
            Message message = new Message();
            // what = 1 matches the only case in mHandler, and obj carries the raw result map.
            message.what = 1;
            message.obj = result;
            // The message is posted only if mHandler is set.
            if (mHandler != null) {
                mHandler.sendMessage(message);
            }
        }
    }

}
