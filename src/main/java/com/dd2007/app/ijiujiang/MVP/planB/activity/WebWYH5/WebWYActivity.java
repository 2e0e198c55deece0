/*
 * Runs a fee-payment H5 page inside the Tencent SDK WebView and bridges it to native payment,
 * photo picking, runtime permissions and navigation. Page scripts call the JSHook methods
 * registered as "DD2007"; a payment order then goes to the Alipay SDK on a worker thread, an
 * Alipay H5 page, WeChat app pay, a WeChat mini program, or a balance payment checked by the
 * presenter after a password screen. Results come back through MHandler, onActivityResult,
 * EventBus or onResume. They are reported to the page with javascript: calls or shown in
 * PayResultActivity through sendEvent. The fields isPay, payType, isWxMin, isAliPay and recordId
 * carry payment state across leaving and returning to this screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.DDShareBoard;
import com.dd2007.app.ijiujiang.MVP.planA.activity.InputPassWord.InputPwdActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebOrder.WebActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebOrder.WebGDActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode.GetAuthcodeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.PayResultActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AppInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventSetPassword;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AppUnifiedorderResponse;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.PictureSelectorDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 询费H5
 */
public class WebWYActivity extends BaseActivity<WebWYContact.View, WebWYPresenter> implements WebWYContact.View, EasyPermissions.PermissionCallbacks {

    private WebView webView;
    /**
     * Set to "yinlian" by a delayed task in startWXMiniPay; onResume clears it, reloads the page
     * and may report a failure.
     */
    String payType = "";
    /**
     * Last http(s) URL seen by shouldOverrideUrlLoading, seeded with the start URL; webshare sends
     * it as the share link.
     */
    private String webUrl = "";//访问链接

    /**
     * Camera output URI: a FileProvider content URI on API 24+, a file URI below that.
     */
    private Uri photoUri;
    /**
     * Target file for the camera shot; read back after a 12345 result.
     */
    private File outputImage;
    /**
     * Pending single-Uri chooser callback; each pending callback is answered once with a Uri or
     * null and then cleared.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;

    /**
     * Created lazily by startAliPay or startWXMiniPay and nulled in onDestroy, so a late Alipay
     * result is dropped instead of sent.
     */
    private MHandler mHandler;

    private String path;
    /*
     * 右侧title
     * */
    private String rightTitle;

    /**
     * URL the right title button loads; comes from the intent and can be replaced or cleared by
     * navigationRightJump.
     */
    private String rightPath;

    /**
     * Static, so the last page title is shared by every instance; used as the share title and to
     * decide whether a failed order reloads the page.
     */
    private static String title = "";

    private IWXAPI api;
    private String recordId; //缴费id：用于在返回页面调用getOrderState()方法，刷新视图

    /**
     * Built once on first use and reused for later chooser requests.
     */
    private PictureSelectorDialog dialog;

    /**
     * Set when the user leaves for a payment or a result page; onResume consumes it to refresh the
     * order state.
     */
    private boolean isPay = false;
    /**
     * "0" for balance, "1" for Alipay, "2" for WeChat app pay, as set in the JSHook payment
     * methods; sent to the result page as pay_type.
     */
    private String payStyle;
    private String feeMoney;//金额
    /**
     * Main-thread handler used only for the delayed camera-result delivery.
     */
    private Handler handler = new Handler();

    /**
     * True once a mini program launch request was sent; stops onResume from reporting a failure
     * for that attempt.
     */
    private boolean isWxMin = false;
    private boolean isAliPay = false;

    @Override
    protected WebWYPresenter createPresenter() {
        return new WebWYPresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_web);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The progress bar stays up until onPageFinished hides it.
        showProgressBar();
        webView = (WebView) findViewById(R.id.webview);
        // Settings and clients are installed before loadUrl so the "DD2007" bridge exists for the
        // first page.
        initWebViewSettings();
        initWebViewClientSettings();
        path = getIntent().getStringExtra("wy_url");
        rightPath = getIntent().getStringExtra("url_right_title");
        LogUtils.d("访问URL: " + path);
        webUrl = path;
        webView.loadUrl(path);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued Alipay result message; nulling mHandler afterwards makes the worker
        // thread skip sending.
        if (mHandler != null && mHandler.hasMessages(1))
            mHandler.removeMessages(1);
        mHandler = null;
        EventBus.getDefault().unregister(this);
        // Stopping, detaching children and destroying release the WebView before the reference is
        // cleared.
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
        webView = null;
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);

        // The right button appears only when the launching intent supplied a non-empty title.
        rightTitle = getIntent().getStringExtra("right_title");
        if (!TextUtils.isEmpty(rightTitle)) {
            setRightButtonText(rightTitle);
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onLeftButtonClick(View view) {
        // Back walks the WebView history first and only leaves the screen when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
            overridePendingTransition(0, R.anim.app_exit_finish);
        }
    }

    @Override
    public void onRightButtonClick(View view) {
        // Acts only while the button shows text; clearing it afterwards hides the button until a
        // page restores it.
        if (!TextUtils.isEmpty(btnRight.getText())) {
            webView.loadUrl(rightPath);
            setRightButtonText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning after a payment: with no recordId the page reloads; otherwise the page's
        // getOrderState runs, e.g. recordId "123" gives javascript:getOrderState('123').
        if (isPay) {
            isPay = false;
            if (TextUtils.isEmpty(recordId)) {
                webView.reload();
            } else {
                webView.loadUrl(String.format("javascript:getOrderState('%s')", recordId));
            }
        } else if ("yinlian".equals(payType)) {
            payType = "";
            webView.reload();
            if (!isWxMin) {
                sendEvent(false, "支付失败");
            }
        }
        if (isAliPay) {
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings webSettings = webView.getSettings();
        // Exposes JSHook to page scripts as the global object DD2007.
        webView.addJavascriptInterface(new JSHook(), "DD2007");
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        // Fixed 100% text zoom keeps the system font size from rescaling the page.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Mixed-content mode needs API 21; older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 兼容模式加载混合内容
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setLoadsImagesAutomatically(true);
    }

    private void initWebViewClientSettings() {
        webView.setWebViewClient(new WebViewClient() {
            String referer = "http://mall.example/";

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("webViewUrl", "url：" + url);
                // WeChat links go to the system; a missing handler is ignored and the URL is still
                // consumed so the WebView does not try to load it.
                if (url.startsWith("weixin://")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                    }
                    return true;
                } else if (url.startsWith("alipays://")) {
                    try {
                        // Flag is raised before launching so onResume finishes this screen after
                        // return; if no app can open the link, the screen closes at once.
                        isAliPay = true;
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        finish();
                        return true;
                    }
                } else if (url.startsWith("tel:")) {
                    // Phone links open the dialer through ACTION_VIEW.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    // Web URLs are remembered for sharing and loaded by the WebView as usual.
                    webUrl = url;
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    // Every other scheme is swallowed so the WebView never tries to load it.
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Two specific page titles restore the right button that a click or
                // navigationRightJump may have hidden.
                if ("报事报修".equals(view.getTitle()) || "投诉举报".equals(view.getTitle())) {
                    if (!TextUtils.isEmpty(rightTitle)) {
                        setRightButtonText(rightTitle);
                    }
                }
                // Turns image loading back on if something switched it off while the page loaded.
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
                hideProgressBar();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler error, SslError sslError) {
                // 证书错误时取消加载
                error.cancel();

                super.onReceivedSslError(webView, error, sslError);
            }
        });
        webView.setWebChromeClient(new DDChromeClient());
    }

    @Override
    public void loadUrl(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("play_url", url);
        startActivity(WebActivity.class,bundle);
    }

    @Override
    public void isHaveSetPwd(boolean isHaveSetPwd) {
        if (isHaveSetPwd) {
            userIsSetPwd();
        } else {
            showMsg("请设置支付密码");
            startActivity(new Intent(this, GetAuthcodeActivity.class).putExtra("page_type", 10005));
        }
    }

    /**
     * Maps page titles to the top bar, answers geolocation, confirm and media prompts, and
     * receives file chooser requests.
     */
    private class DDChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            String url = view.getUrl();
            if (url.startsWith("weixin://")) { //微信支付页面
                setTopTitle("微信支付");
            } else {
                // Either privacy page title is replaced by one combined agreement title before it
                // is stored and shown.
                if ("隐私协议".equals(title) || "隐私政策".equals(title)) {
                    title = "用户协议与隐私政策";
                }
                WebWYActivity.title = title;
                setTopTitle(title);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, final JsResult result) {
            AlertDialog.Builder b2 = new AlertDialog.Builder(webView.getContext())
                    .setTitle("")
                    .setMessage(message)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    });
            b2.setCancelable(false);
            b2.create().show();
            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // On API 21+ the user decides: allow grants every requested resource, deny refuses;
            // below API 21 the request gets no answer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                new AlertDialog.Builder(WebWYActivity.this)
                        .setMessage("网页请求使用摄像头或麦克风，是否允许？")
                        .setPositiveButton("允许", (d, w) -> request.grant(request.getResources()))
                        .setNegativeButton("拒绝", (d, w) -> request.deny())
                        .setCancelable(false)
                        .show();
            }
        }

        /*
         * file方式
         * */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Stores the multi-Uri callback and returns true, promising to answer it later.
            WebWYActivity.this.uploadFiles = filePathCallback;
            openFileChooseProcess();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Legacy single-Uri chooser path; it stores the callback and shows the same dialog
            // before calling super.
            WebWYActivity.this.uploadFile = uploadMsg;
            openFileChooseProcess();
            super.openFileChooser(uploadMsg, acceptType, capture);
        }
    }

    private void openFileChooseProcess() {
        // The dialog is built once; later calls only show it again and reset its dismiss listener.
        if (ObjectUtils.isEmpty(dialog)) {
            dialog = new PictureSelectorDialog.Builder(this).setClickListener(new PictureSelectorDialog.DialogPictureSelectorListener() {
                @Override
                public void onCameraClick() {
                    // Camera needs CAMERA and WRITE_EXTERNAL_STORAGE; if either is missing they
                    // are requested with code 2000 and onPermissionsGranted opens the camera.
                    if (!EasyPermissions.hasPermissions(WebWYActivity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        EasyPermissions.requestPermissions(WebWYActivity.this, getResources().getString(R.string.camera_permission), 2000, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        return;
                    }
                    openCamera();
                }

                @Override
                public void onAlbumClick() {
                    // Gallery picks 1 to 3 compressed images and returns with request code 188.
                    PictureSelector.create(WebWYActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(3)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .compress(true)
                            .previewImage(false)
                            .isCamera(false)
                            .forResult(188);//PictureConfig
                }

                @Override
                public void onCancelClick() {

                }
            })
                    .create();
        }
        dialog.show();
        // Dismissing answers a still-pending callback with null so the page's chooser is released;
        // success paths clear the field before dismiss, so the listener does not answer twice.
        dialog.setOnDismissListener(dialog -> {
            if (ObjectUtils.isNotEmpty(uploadFiles)) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
            if (ObjectUtils.isNotEmpty(uploadFile)) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results are dispatched by request code; any other result answers pending
        // chooser callbacks with null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 12345) {
                // The camera URI is delivered 2000 ms later with the progress bar shown; the file
                // comes from outputImage set in openCamera.
                showProgressBar();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Uri results = Uri.fromFile(new File(outputImage.getPath()));
                        if (uploadFile != null) {
                            uploadFile.onReceiveValue(results);
                            uploadFile = null;
                            dialog.dismiss();
                        }
                        if (uploadFiles != null && results != null) {
                            Uri[] uris = new Uri[]{results};
                            uploadFiles.onReceiveValue(uris);
                            uploadFiles = null;
                            dialog.dismiss();
                        }
                        hideProgressBar();
                    }
                }, 2000);
            } else if (requestCode == 188) {
                /**
                 * 用户界面返回结果处理
                 */
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                // The single-Uri callback gets only the first pick, preferring the compressed file
                // path over the original.
                LocalMedia localMedia = selectList.get(0);
                String image = ObjectUtils.isNotEmpty(localMedia.getCompressPath()) ? localMedia.getCompressPath() : localMedia.getPath();
                Uri results = Uri.fromFile(new File(image));
                if (uploadFile != null) {
                    uploadFile.onReceiveValue(results);
                    uploadFile = null;
                    dialog.dismiss();
                }
                // The multi-Uri callback gets every pick in order, e.g. three selected images give
                // an array of three file URIs.
                if (uploadFiles != null && intent != null) {
                    Uri[] uris = new Uri[selectList.size()];
                    for (int index = 0; index < selectList.size(); index++) {
                        String path = ObjectUtils.isNotEmpty(selectList.get(index).getCompressPath()) ? selectList.get(index).getCompressPath() : selectList.get(index).getPath();
                        Uri uriPic = Uri.fromFile(new File(path));
                        uris[index] = uriPic;
                    }

                    uploadFiles.onReceiveValue(uris);
                    uploadFiles = null;
                    dialog.dismiss();
                }
            } else if (requestCode == 1001) {
                // Password returned by InputPwdActivity for request 1001; the presenter checks it
                // with feeMoney and answers through yuePay.
                String payPwd = intent.getStringExtra("pwd");
                mPresenter.checkPwdable(feeMoney, payPwd);
            }
        } else {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
                dialog.dismiss();
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, WebWYActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The camera opens only when request 2000 includes CAMERA among the granted permissions.
        for (int i = 0; i < perms.size(); i++) {
            if (requestCode == 2000 && Manifest.permission.CAMERA.equals(perms.get(i))) {
                openCamera();
            }
        }
        // Granted lists for any request code go to the page's queryPermissionCallback as a JSON
        // array, e.g. ["android.permission.RECORD_AUDIO"].
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.google.gson.Gson gsonUtils = GsonUtils.getInstance();
                String permissions = gsonUtils.toJson(perms);
                webView.evaluateJavascript("javascript:queryPermissionCallback(" + permissions + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }


    /**
     * Opens the URL in WebGDActivity and closes this screen.
     */
    public void startGDWeb(String url) {
        Bundle bundle=new Bundle();
        bundle.putString("play_url",url);
        startActivity(WebGDActivity.class,bundle);
        finish();
    }

    public void startWxPay(AppUnifiedorderResponse.DataBean bean) {
        // A non-empty mweb_url is opened in WebActivity as a web page; otherwise native app pay is
        // used.
        if (!TextUtils.isEmpty(bean.getMweb_url())){

            Bundle bundle=new Bundle();
            bundle.putString("play_url",bean.getMweb_url());
            startActivity(WebActivity.class,bundle);

        }else {
            api = WXAPIFactory.createWXAPI(this, bean.getAppid(), false);
            // Stops with a toast when WeChat is not installed, so no request is sent.
            if (!api.isWXAppInstalled()) {
                showMsg("请安装微信后重试!");
                return;
            }
            // Every PayReq field, the signature included, is copied unchanged from the server's
            // order response.
            PayReq request = new PayReq();
            request.appId = bean.getAppid();
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.packageValue = bean.getPackageX();
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.sign = bean.getSign();
            api.sendReq(request);
        }
    }



    public void startYinlianPay(AppUnifiedorderResponse.DataBean bean) {
    }




    /**
     * Opens the Alipay H5 URL in WebActivity; the caller sets isPay so onResume refreshes the
     * order later.
     */
    public void startAliH5Pay(String aliPayResult) {
        Bundle bundle=new Bundle();
        bundle.putString("play_url",aliPayResult);
        startActivity(WebActivity.class,bundle);
    }



    /**
     * Static with a weak reference so a queued pay result does not keep the activity alive; a
     * cleared reference shows a retry toast instead.
     */
    private static class MHandler extends Handler {
        private WebWYActivity mActivity;
        private WeakReference<Activity> mReference;

        public MHandler(Activity activity) {
            mReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            mActivity = (WebWYActivity) mReference.get();
            if (mActivity == null) {
                ToastUtils.showShort("请重试");
                return;
            }
            switch (msg.what) {
                case 1:
                    // Message 1 carries the Map that payV2 returned; PayResult reads status and
                    // result from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    String result = payResult.getResult();
                    mActivity.checkAliPayResult(resultStatus, result);
                    break;
            }
        }
    }

    public void startAliPay(String aliPayResult) { //支付宝支付
        // payV2 blocks until the user finishes, so it runs on a new thread and the result returns
        // to the main thread through mHandler.
        if (mHandler == null) mHandler = new MHandler(this);
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(WebWYActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(aliPayResult, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            // Reads mHandler once so the null check and send use the same reference even if
            // onDestroy clears the field in between.
            MHandler handler = mHandler;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    public void startWXMiniPay(String url, String randomStr) {
        // payType is set only after 2000 ms, so an onResume within that window does not take the
        // "yinlian" branch.
        if (mHandler == null) mHandler = new MHandler(this);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                payType = "yinlian";
            }
        }, 2000);

        try {
            // The url argument is a JSON string; totalfee becomes feeMoney, and a parse error
            // leaves feeMoney unchanged.
            JSONObject json = new JSONObject(url);
            feeMoney = json.getString("totalfee");
        } catch (JSONException e) {
        }
        ViewUtils.runOnUiThread(() -> {
            // Uses the WeChat app id from resources, not one from the order.
            IWXAPI api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.Wechat_APPID));
            if (!api.isWXAppInstalled()) {
                showMsg("请安装微信后重试!");
                return;
            }
            // If WeChat cannot be opened, the user is told to allow WeChat to display over other
            // apps.
            if (api.openWXApp()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // A non-empty randomStr overrides the default mini program user name from
                // resources.
                if (ObjectUtils.isNotEmpty(randomStr))
                    req.userName = randomStr;
                else
                    req.userName = getResources().getString(R.string.Wechat_NAME);
                // The raw JSON string is passed to the mini program as the datas query parameter.
                req.path = "pages/apppay/apppay?datas=" + url;
                // UrlStore.isRelease chooses the release or preview mini program.
                req.miniprogramType = UrlStore.isRelease ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
                api.sendReq(req);
                isWxMin = true;
            } else {
                showMsg("请到设置中给微信设置\"在其他应用的上层显示\"允许功能");
            }
        });
    }

    private void checkAliPayResult(String resultStatus, String memo) { //检测支付宝支付结果
        // Only three status codes map to a toast and a result page; any other status shows
        // nothing.
        if (TextUtils.equals(resultStatus, "9000")) {
            // 判断resultStatus 为9000则代表支付成功
            ToastUtils.showShort("支付成功");
            sendEvent(true, "支付成功");
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtils.showShort("取消支付");
            sendEvent(false, "取消支付");
        } else if (TextUtils.equals(resultStatus, "6002")) {
            ToastUtils.showShort("支付失败");
            sendEvent(false, "支付失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BalanceToRecharge(EventSetPassword state) {
        if (state.isState()) {
            userIsSetPwd();
        } else {
            webView.loadUrl(String.format("javascript:balancePayCallback('%s')", "false"));
        }
    }

    private void userIsSetPwd() { //已设置密码
        // Result returns to onActivityResult under request code 1001.
        Intent intent = new Intent(WebWYActivity.this, InputPwdActivity.class);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void yuePay(boolean state) {
        if (state) {
            sendEvent(state, "");
            webView.loadUrl(String.format("javascript:balancePayCallback('%s')", "true"));
        } else {
            webView.loadUrl(String.format("javascript:balancePayCallback('%s')", "false"));
        }
    }

    /**
     * Bridge methods are called off the main thread, so those that touch views or the presenter
     * post to the UI thread.
     */
    public  class JSHook {
        @JavascriptInterface
        public void topReturn(String str) {
            finish();
        }

        @JavascriptInterface
        public void call(String phone, Runnable runnable) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("未获取到卖家电话");
                return;
            }
            ViewUtils.runOnUiThread(runnable);
        }

        @JavascriptInterface
        public void webshare(String url) {
            Intent intent = new Intent(WebWYActivity.this, DDShareBoard.class);
            intent.putExtra("share_title", title);
            intent.putExtra("share_content", url);
            intent.putExtra("share_url", webUrl);
            startActivity(intent);
        }

        @JavascriptInterface
        public void payFeeByWX(String payData) {
            ViewUtils.runOnUiThread(() -> mPresenter.appPayByWx(payData));
        }

        @JavascriptInterface
        public void hideRightButton() {
            ViewUtils.runOnUiThread(() -> setRightButtonText(""));
        }

        @JavascriptInterface
        public void confirmPermissions(String perms) {
            com.google.gson.Gson gson = GsonUtils.getInstance();
            List permsFromJson = gson.fromJson(perms, List.class);
            LogUtils.i("我看看后台返回数据" + Arrays.toString(permsFromJson.toArray()));
            String[] permissions = new String[permsFromJson.size()];
            for (int i = 0; i < permissions.length; i++) {
                permissions[i] = String.valueOf(permsFromJson.get(i));
            }
            if (!EasyPermissions.hasPermissions(WebWYActivity.this, permissions)) {
                EasyPermissions.requestPermissions(WebWYActivity.this, "录音需要获取录音、储存等权限", 8868, permissions);
            }
        }

        @JavascriptInterface
        public void navigationRightJump(String res) {
            ViewUtils.runOnUiThread(() -> {
                // A JSON object with a non-empty pathUrl sets the right button to pathName and its
                // target to pathUrl; an empty or missing value clears both.
                if (ObjectUtils.isNotEmpty(res)) {
                    com.google.gson.Gson gson = GsonUtils.getInstance();
                    Map map = gson.fromJson(res, new HashMap<String, String>().getClass());
                    if (ObjectUtils.isNotEmpty((String) map.get("pathUrl"))) {
                        setRightButtonText((String) map.get("pathName"));
                        rightPath = (String) map.get("pathUrl");
                    } else {
                        setRightButtonText("");
                        rightPath = "";
                    }
                } else {
                    setRightButtonText("");
                    rightPath = "";
                }
            });
        }

        @JavascriptInterface
        public void startFeePayByType(String money, String str) {
            // Only type "8", balance payment, is handled: it records amount and style and asks the
            // presenter whether a password is set.
            if ("8".equals(str)) { //余额支付
                ViewUtils.runOnUiThread(() -> {
                    payStyle = "0";
                    feeMoney = money;
                    mPresenter.queryUserIsSetPwd();
                });
            }
        }

        @JavascriptInterface //缴费
        public void startFeePayByType(String res, String orderNo, String ids) {
            ViewUtils.runOnUiThread(() -> {
                // ids is kept as recordId so onResume can ask the page for that order's state.
                recordId = ids;
                AppUnifiedorderResponse response = BaseEntity.parseToT(res, AppUnifiedorderResponse.class);
                if (response != null) {
                    if (response.isState()) {
                        AppUnifiedorderResponse.DataBean bean = response.getData();
                        feeMoney = response.getPayAmount();
                        // Order of checks picks the channel: Alipay SDK string, then Alipay H5
                        // URL, then a web URL, then appPayRequest, and WeChat app pay otherwise.
                        if (!TextUtils.isEmpty(bean.getAliPayResult())) {
                            payStyle = "1";
                            startAliPay(bean.getAliPayResult()); //支付宝结算
                        } else if (!TextUtils.isEmpty(bean.getPAYURL())) {
                            isPay = true;
                            payStyle = "1";
                            startAliH5Pay(bean.getPAYURL()); //支付宝结算
                        } else if (!TextUtils.isEmpty(bean.getUrl())) {
                            startGDWeb(bean.getUrl());
                        } else if (bean.getAppPayRequest() != null) { //银联支付
                            startYinlianPay(bean);
                        } else {
                            payStyle = "2";
                            startWxPay(bean);
                        }
                    } else {
                        // A failed or unparsable order reloads the page only when the current
                        // title is the arrears page title.
                        showErrorMsg(response.getMsg());
                        if ("欠费查收".equals(title)) {
                            webView.reload();
                        }
                    }
                } else {
                    if ("欠费查收".equals(title)) {
                        webView.reload();
                    }
                }
            });
        }

        @JavascriptInterface
        public void startFeePayByWYMINI(String res) {
            // Empty randomStr makes startWXMiniPay use the default mini program name.
            ViewUtils.runOnUiThread(() -> startWXMiniPay(res, ""));
        }

        @JavascriptInterface
        public void startFeePayByWYMININew(String res, String randomStr) {
            ViewUtils.runOnUiThread(() -> startWXMiniPay(res, randomStr));
        }

        @JavascriptInterface
        public String returnAppInfo() {
            AppInfoBean bean = new AppInfoBean();
            bean.setApp_name(AppUtils.getAppName());
            bean.setPackage_name(AppUtils.getAppPackageName());
            com.google.gson.Gson gson = GsonUtils.getInstance();
            return gson.toJson(bean);
        }

        @JavascriptInterface
        public void click(String url) {
            ViewUtils.runOnUiThread(() -> {
                boolean installed = false;
                try {
                    // Checks whether a fixed package is installed; if so its launch intent starts
                    // in a new task.
                    PackageManager pm = getPackageManager();
                    pm.getApplicationInfo(
                            "com.app.shengyijing", PackageManager.GET_UNINSTALLED_PACKAGES);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    Intent launchIntent = getPackageManager().
                            getLaunchIntentForPackage("com.app.shengyijing");
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(launchIntent);
                    }
                } else {
                    // Otherwise the given URL opens with ACTION_VIEW; a missing handler is only
                    // logged.
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(url));
                    intent.setAction(Intent.ACTION_VIEW);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void jumpCommodityDetail(String itemId) {
            // Opens the product detail screen for the given item id.
            ViewUtils.runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("itemId", itemId);
                startActivity(ShopDetailsActivity.class, bundle);
            });
        }
    }

    public void openCamera() {
        // 创建File对象，用于存储拍照后的图片
        outputImage = new File(getExternalCacheDir(), "img" + TimeUtils.getNowMills() + ".jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(this, "com.dd2007.app.ijiujiang.fileProvider",
                    outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        // 启动相机程序
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Result arrives in onActivityResult under request code 12345.
        startActivityForResult(intent, 12345);
    }

    public void sendEvent(boolean isSuccess, String err) {
        // Setting isPay makes the return from PayResultActivity reload the page or call
        // getOrderState in onResume.
        isPay = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", isSuccess);
        bundle.putString("money", feeMoney);
        bundle.putString("time", TimeUtils.getNowString());
        bundle.putString("pay_type", payStyle);
        bundle.putString("project", "费用查缴");
        startActivity(PayResultActivity.class, bundle);
    }

}
