/*
 * Hosts an H5 page in a WebView, loaded from the "wy_url" intent extra, and connects it to native
 * features through a JavaScript object registered as "DD2007". Page scripts call JSHook to start
 * payments (balance with password, Alipay SDK or H5, WeChat app or mini program, map-parking
 * links), share, request permissions, change the right header button and open other screens.
 * Results return to the page through javascript: URLs such as balancePayCallback, getOrderState
 * and queryPermissionCallback, or as a PayResultActivity screen. Payment fields (isPay, payType,
 * isAliPay, isWxMin, recordId) are set before the user leaves for another app, and onResume reads
 * them on return. File inputs wait in uploadFile or uploadFiles until the picture dialog, gallery
 * or camera answers them.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5;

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
import com.dd2007.app.ijiujiang.MVP.planA.activity.DDShareBoard;
import com.dd2007.app.ijiujiang.MVP.planA.activity.InputPassWord.InputPwdActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.WebOrder.WebActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebOrder.WebGDActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.PayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode.GetAuthcodeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYContact;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYPresenter;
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
import com.dd2007.app.ijiujiang.view.planA.dialog.PictureSelectorDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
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
 * describe:H5链接 该界面作用是接收H5链接
 */

public class WebWYActivity extends BaseActivity<WebWYContact.View, WebWYPresenter> implements WebWYContact.View, EasyPermissions.PermissionCallbacks {

    /**
     * Created in onCreate and set to null in onDestroy; the other methods read it without a null
     * check.
     */
    private WebView webView;
    private String path;
    private IWXAPI api;

    /**
     * Header text from the "right_title" extra; shown in initViews and shown again in
     * onPageFinished on two specific page titles.
     */
    private String rightTitle;
    /**
     * URL loaded when the right button is tapped; starts as the "url_right_title" extra and is
     * replaced or cleared by navigationRightJump.
     */
    private String rightPath;

    /**
     * Camera output file from openCamera; read back two seconds after the capture result arrives.
     */
    private File outputImage;
    private Uri photoUri;
    /**
     * Built lazily on the first file request and reused afterwards; result paths dismiss it after
     * answering a callback.
     */
    private PictureSelectorDialog dialog;

    //web上传文件的数组和值
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Pending single-file callback from openFileChooser; every path that answers it sets it to
     * null, so it is answered at most once.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Becomes "yinlian" two seconds after a mini-program launch; onResume treats that value as the
     * end of the transaction and clears it.
     */
    String payType = "";
    /**
     * Static, so it holds the last title received by any instance; it supplies the share title and
     * the "欠费查收" reload check.
     */
    private static String title = "";
    /**
     * Current page URL, updated on each http(s) navigation and sent as the share URL.
     */
    private String webUrl = "";
    /**
     * Passed as "pay_type" to the result screen; startFeePayByType sets "0" on the balance path,
     * "1" on the Alipay paths and "2" on the WeChat path.
     */
    private String payStyle;
    /**
     * Amount shown on the result screen; comes from the balance call, the order's payAmount or the
     * mini-program "totalfee".
     */
    private String feeMoney;
    /**
     * Set just before another screen opens for payment or its result; onResume clears it and
     * refreshes the order state.
     */
    private boolean isPay = false;
    /**
     * When non-empty, onResume asks the page for this order's state instead of reloading.
     */
    private String recordId;
    /**
     * Created with the activity, so the delayed camera callback runs on the main thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(R.layout.activity_web);

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The progress bar stays up until onPageFinished hides it.
        showProgressBar();

        webView = findViewById(R.id.webview);
        //设置webView
        initWebViewSettings();
        //设置webViewClient
        initWebViewClientSettings();

        path = getIntent().getStringExtra("wy_url");
        rightPath = getIntent().getStringExtra("url_right_title");
        this.webUrl = path;
        webView.loadUrl(webUrl);


    }

    @Override
    protected WebWYPresenter createPresenter() {
        return new WebWYPresenter(ClassName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending Alipay results are removed and mHandler is set to null; a pay thread that
        // finishes later then finds no handler and drops its result.
        if (mHandler != null && mHandler.hasMessages(SDK_PAY_FLAG)) {
            mHandler.removeMessages(SDK_PAY_FLAG);
        }
        mHandler = null;
        EventBus.getDefault().unregister(this);

        // The WebView is stopped and destroyed after the base class tears down; the field is then
        // set to null.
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
        // Back steps through the page history first and closes the activity only when no history
        // is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
            overridePendingTransition(0, R.anim.app_exit_finish);
        }
    }

    @Override
    public void onRightButtonClick(View view) {
        // The tap acts only while the button shows text; it loads rightPath once and clears the
        // text until a page or navigationRightJump sets it again.
        if (!TextUtils.isEmpty(btnRight.getText())) {
            webView.loadUrl(rightPath);
            //置空
            setRightButtonText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On return from a payment, the page is either reloaded or, when an order id is known,
        // asked for that order's state; for example, recordId "A1" runs getOrderState('A1').
        if (isPay) {
            isPay = false;

            if (TextUtils.isEmpty(recordId)) {
                webView.reload();
            } else
                webView.loadUrl(String.format("javascript:getOrderState('%s')", recordId));
        }else if ("yinlian".equals(payType)) {
            //银联交易结束
            payType = "";
            // Reached once the delayed mini-program marker is set; the page is reloaded and,
            // unless a mini program was launched, a failed result screen is opened.
            webView.reload();
            if(!isWxMin)
                sendEvent(false,"支付失败");
        }
        //从支付宝返回后关闭界面
        if (isAliPay) {
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings webSettings = webView.getSettings();
        // Methods of JSHook marked @JavascriptInterface become callable from page scripts as
        // DD2007.methodName(...).
        webView.addJavascriptInterface(new JSHook(), "DD2007"); // js通过"DD2007"调用此类方法

        webSettings.setAllowFileAccess(true);     // 设置允许访问文件数据
        webSettings.setDatabaseEnabled(true);     // 启用数据库存储

        webSettings.setTextZoom(100);               // 文字缩放百分比
        webSettings.setJavaScriptEnabled(true);     // 允许JS的使用
        webSettings.setDomStorageEnabled(true);     // 设置可以使用localStorage

        // The constant comes from the platform WebSettings class, and the call is guarded because
        // that mode needs API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//兼容模式加载混合内容
        }

        // 自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
    }

    private void initWebViewClientSettings() {
        // Every URL is handled here and true is always returned, so the WebView never loads a URL
        // by itself; schemes other than the three below are dropped.
        webView.setWebViewClient(new WebViewClient() {

            String referer = "http://shop.ddsaas.com/";

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                LogUtils.i("webViewUrl", "url：" + url);
                // Opened in an external app; if no app can take it, the error is swallowed and
                // nothing happens.
                if (url.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        //不做如何处理
                    }
                    return true;
                } else if (url.startsWith("alipays://")) {
                    try {
                        //跳到支付宝后记录返回H5需要关闭界面
                        isAliPay = true;
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        finish();
                    }
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    webUrl = url;
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }

            /**
             * 忽略加载错误，不显示默认错误页
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The right header button comes back only on these two page titles and only when a
                // right_title extra was given.
                if ("报事报修".equals(view.getTitle()) ||
                        "投诉举报".equals(view.getTitle())) {
                    //显示右边头部文字
                    if (!TextUtils.isEmpty(rightTitle)) {
                        setRightButtonText(rightTitle);
                    }
                }

                // Image loading is turned back on if it was off when the page finished.
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }

                hideProgressBar();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                /*证书校验失败时取消加载*/
                sslErrorHandler.cancel();
            }
        });

        // Page titles, file choosers, geolocation and camera/microphone requests all go through
        // DDChromeClient.
        webView.setWebChromeClient(new DDChromeClient());
    }

    //在内置网页中打开链接
    @Override
    public void loadUrl(String url) {

        // Opens the link in a separate WebActivity under the "play_url" key instead of this
        // WebView.
        Bundle bundle = new Bundle();
        bundle.putString("play_url", url);
        startActivity(WebActivity.class, bundle);
    }

    @Override
    public void isHaveSetPwd(boolean isSet) {
        // Answer to queryUserIsSetPwd: with a password set, the password screen opens for request
        // 1001; without one, the auth-code screen opens with page_type 10005.
        if (isSet) {
            //是否设置过密码
            userIsSetPwd();
        } else {
            showMsg("请设置支付密码");
            startActivity(new Intent(WebWYActivity.this, GetAuthcodeActivity.class)
                    .putExtra("page_type", 10005));
        }

    }
    //弹出上传照片的提示框
    private void openFileChooseProcess() {
        // ObjectUtils.isEmpty is true only for null here, so the dialog and its listener are built
        // once and reused.
        if (ObjectUtils.isEmpty(dialog)) {
            dialog = new PictureSelectorDialog.Builder(WebWYActivity.this)
                    .setClickListener(new PictureSelectorDialog.DialogPictureSelectorListener() {
                        @Override
                        public void onCameraClick() {
                            // The camera needs both CAMERA and WRITE_EXTERNAL_STORAGE; request
                            // code 2000 is what onPermissionsGranted checks before opening the
                            // camera.
                            if (!EasyPermissions.hasPermissions(WebWYActivity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                EasyPermissions.requestPermissions(WebWYActivity.this,
                                        getResources().getString(R.string.camera_permission),
                                        2000, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            } else {
                                openCamera();
                            }
                        }

                        @Override
                        public void onAlbumClick() {
                            // Gallery choice of 1 to 3 compressed images, without a camera tile;
                            // the result arrives in onActivityResult under CHOOSE_REQUEST.
                            PictureSelector.create(WebWYActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(3)// 最大图片选择数量
                                    .minSelectNum(1)// 最小选择数量
                                    .imageSpanCount(4)// 每行显示个数
                                    .compress(true)// 是否压缩
                                    .previewImage(false)// 是否可预览图片
                                    .isCamera(false)// 是否显示拍照按钮
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }).create();
        }

        dialog.show();
        // Any callback still pending at dismissal is answered with null, so the page's file input
        // gets a reply even when nothing was chosen. The result paths clear each field before
        // dismissing, so this listener does not overwrite a real answer.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //取消选中
                if (ObjectUtils.isNotEmpty(uploadFiles)) {
                    uploadFiles.onReceiveValue(null);
                    uploadFiles = null;
                }
                if (ObjectUtils.isNotEmpty(uploadFile)) {
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;

                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than OK, including a cancelled camera or gallery, goes to the
        // branch below that answers pending file callbacks with null.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The single-file callback gets only the first picked image, while the
                    // multi-file callback gets all of them; for example, three picks give it an
                    // array of three Uris.
                    LocalMedia media = selectList.get(0);
                    String path;
                    // The compressed copy is preferred whenever the picker produced one.
                    if (ObjectUtils.isNotEmpty(media.getCompressPath())) {
                        // 压缩过,使用压缩路径
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }

                    //单选，只会传入第一张图片
                    Uri pSingle = Uri.fromFile(new File(path));
                    if (ObjectUtils.isNotEmpty(uploadFile)) {
                        uploadFile.onReceiveValue(pSingle);
                        uploadFile = null;
                        dialog.dismiss();
                    }

                    //大于安卓5.0的图片选择回调，多选
                    if (ObjectUtils.isNotEmpty(uploadFiles) && data != null) {
                        Uri[] uris = new Uri[selectList.size()];
                        for (int i = 0; i < selectList.size(); i++) {
                            String curPath;
                            if (ObjectUtils.isNotEmpty(selectList.get(i).getCompressPath())) {
                                // 压缩过,使用压缩路径
                                curPath = selectList.get(i).getCompressPath();
                            } else {
                                curPath =  selectList.get(i).getPath();
                            }
                            uris[i] = Uri.fromFile(new File(curPath));
                        }
                        uploadFiles.onReceiveValue(uris);
                        uploadFiles = null;
                        dialog.dismiss();
                    }

                    break;
                // Camera result: the file Uri is sent to the waiting callback 2000 ms later, with
                // the progress bar shown in the meantime. The plain file Uri of outputImage is
                // used here, not photoUri.
                case 12345:
                    //拍照返回，延时回传图片
                    showProgressBar();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Uri p = Uri.fromFile(new File(outputImage.getPath()));
                            if (uploadFile != null) {
                                uploadFile.onReceiveValue(p);
                                uploadFile = null;
                                dialog.dismiss();
                            }

                            if (uploadFiles != null && p != null) {
                                uploadFiles.onReceiveValue(new Uri[]{p});
                                uploadFiles = null;
                                dialog.dismiss();
                            }
                            hideProgressBar();
                        }
                    }, 2000);

                    break;
                // Password returned by InputPwdActivity for request 1001; the presenter checks it
                // against feeMoney and reports back through yuePay.
                case 1001:
                    //提供被扫码支付密码
                    String pwd = data.getStringExtra("pwd");
                    mPresenter.checkPwdable(feeMoney, pwd);
                    break;
            }

        } else {
            // Both callback kinds are cleared here, so a later file request starts fresh.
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

    //调起拍照
    public void openCamera() {
        //创建File对象，用于存储拍照后的图片
        outputImage = new File(getExternalCacheDir(), "img" + TimeUtils.getNowMills() + ".jpg");
        try {
            // A file already at the generated name is removed and recreated empty; an IOException
            // is only printed, and the capture intent is still sent.
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //判断Android版本是否是7.0或以上
            //authority要与manifest中provider的android:authorities对应
            photoUri = FileProvider.getUriForFile(WebWYActivity.this,
                    "com.dd2007.app.ijiujiang.fileProvider", outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Request code 12345 is matched by the camera case in onActivityResult.
        startActivityForResult(intent, 12345);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The camera opens only for request 2000 and only when CAMERA is among the granted
        // permissions; the loop matches CAMERA at most once, so openCamera runs at most once.
        for (int i = 0; i < perms.size(); i++) {
            if (requestCode == 2000 && Manifest.permission.CAMERA.equals(perms.get(i))) {
                openCamera();
            }
        }

        // For every request code, the granted list goes to the page as a JSON array; for example,
        // granting RECORD_AUDIO runs queryPermissionCallback(["android.permission.RECORD_AUDIO"]).
        // The script's return value is ignored.
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String groupPermission = GsonUtils.getInstance().toJson(perms);
                webView.evaluateJavascript("javascript:queryPermissionCallback(" +
                        groupPermission + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {

    }

    //跳转至高德网页
    public void startGDWeb(String url) {
        // Opens the parking link in WebGDActivity and closes this screen, so no return-to-page
        // handling follows.
        Bundle bundle = new Bundle();
        bundle.putString("play_url", url);
        startActivity(WebGDActivity.class, bundle);
        finish();
    }

    public void startWxPay(AppUnifiedorderResponse.DataBean data) {

        // A non-empty mweb_url is opened in WebActivity; otherwise a native WeChat PayReq is built
        // from the order fields.
        if (!TextUtils.isEmpty(data.getMweb_url())) {
            //手机微信支付
            Bundle bundle = new Bundle();
            bundle.putString("play_url", data.getMweb_url());
            startActivity(WebActivity.class, bundle);

        } else {
            api = WXAPIFactory.createWXAPI(this, data.getAppid(), false);
            // Without WeChat installed, a message is shown and no request is sent.
            if (!api.isWXAppInstalled()) {
                showMsg("请安装微信后重试!");
                return;
            }

            PayReq payReq = new PayReq();
            payReq.appId = data.getAppid();
            payReq.partnerId = data.getPartnerid();
            payReq.prepayId = data.getPrepayid();
            payReq.packageValue = data.getPackageX();
            payReq.nonceStr = data.getNoncestr();
            payReq.timeStamp = data.getTimestamp();
            payReq.sign = data.getSign();

            api.sendReq(payReq);
        }

    }

    //H5
    public void startAliH5Pay(String url) {
        // Alipay H5 link opened in WebActivity; the caller sets isPay first, so the page refreshes
        // on return.
        Bundle bundle = new Bundle();
        bundle.putString("play_url", url);
        startActivity(WebActivity.class, bundle);
    }

    /**
     * 支付宝支付业务
     */
    public void startAliPay(final String payInfo) {
        // The handler is created on the calling thread, which is the UI thread for the caller in
        // this file, so results are handled there.
        if (mHandler == null) {
            mHandler = new MHandler(this);
        }

        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(WebWYActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(payInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // A local copy of the handler is read, so a handler set to null by onDestroy just
            // drops the result.
            MHandler handler = mHandler;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Set once a mini-program request has been sent; onResume then skips the failure screen when
     * it handles the "yinlian" marker.
     */
    private boolean isWxMin = false;

    /**
     * 微信小程序支付
     *
     * @param data
     * @param userName 小程序原始ID，为空时使用默认值
     */
    public void startWXMiniPay(String data,String userName) {
        if (mHandler == null) {
            mHandler = new MHandler(this);
        }
        // The marker is set two seconds later, so a resume before then finds payType empty and
        // does nothing for this payment.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              payType = "yinlian";
            }
        },2000);

        try {
            // For example, {"totalfee":"12.50"} sets feeMoney to "12.50"; a parse failure leaves
            // the previous amount in place.
            JSONObject jsonObject = new JSONObject(data);
             feeMoney = jsonObject.getString("totalfee");
        } catch (JSONException e) {

        }

        ViewUtils.runOnUiThread(() -> {
            //拉起小程序
            IWXAPI api = WXAPIFactory.createWXAPI(WebWYActivity.this,getResources().getString(R.string.Wechat_APPID_PLAN_A));
            if (!api.isWXAppInstalled()) {
                showMsg("请安装微信后重试!");
                return;
            }
            // The mini-program request is sent only after openWXApp succeeds; otherwise the user
            // is told to allow WeChat to display over other apps.
            if (api.openWXApp()){
                //可以打开其他应用了，通常在这个case下进行正常逻辑操作
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

                if(ObjectUtils.isNotEmpty(userName)){
                    req.userName = userName; // 填小程序原始ID
                }else {
                    req.userName = getResources().getString(R.string.Wechat_NAME_PLAN_A); // 默认小程序原始ID
                }

                // The raw data string is appended as the "datas" query value of the mini-program
                // path.
                req.path = "pages/apppay/apppay?datas=" + data;
                req.miniprogramType = UrlStore.isRelease? 0:2;// 正式版或体验版
                api.sendReq(req);

                isWxMin = true;
            }else{
                showMsg("请到设置中给微信设置\"在其他应用的上层显示\"允许功能");
                //提示用户，可以打开其他应用了，但需要需要提示用户
            }
        });

    }

    /**
     * 设置支付宝支付结果
     *
     * @param resultStatus
     * @param result
     */
    private void checkAliPayResult(String resultStatus, String result) {

        // Only these three statuses give feedback; any other status shows no toast and opens no
        // result screen.
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.showShort("支付成功");
            //callweb
            sendEvent(true,"支付成功");
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtils.showShort("取消支付");
            sendEvent(false,"取消支付");
        } else if (TextUtils.equals(resultStatus, "6002")) {
            ToastUtils.showShort("支付失败");
            sendEvent(false,"支付失败");
        }
    }

    public void startYinlianPay(AppUnifiedorderResponse.DataBean datas) {
        //银联支付，暂无处理

    }

    /**
     * Delivered on the main thread: true continues to password entry, and false tells the page the
     * balance payment failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BalanceToRecharge(EventSetPassword event) {
        //用户是否设置过密码
        if (event.isState()) {
            userIsSetPwd();
        } else {
            //余额支付返回失败调起H5
            webView.loadUrl(String.format("javascript:balancePayCallback('%s')", "false"));
        }
    }

    //用户设置支付密码
    private void userIsSetPwd() {
        // Request code 1001 is matched in onActivityResult, which sends the password to the
        // presenter.
        Intent intent = new Intent(WebWYActivity.this, InputPwdActivity.class);
        startActivityForResult(intent, 1001);
    }

    /**
     * 余额支付结果
     *
     * @param b
     */
    @Override
    public void yuePay(boolean b) {
        // On success the result screen opens first (through sendEvent, which sets isPay) and then
        // the page's balancePayCallback gets 'true'.
        if (b) {
            sendEvent(b, "");
            webView.loadUrl(String.format("javascript:balancePayCallback('%s')", "true"));
        } else {
            //余额支付返回失败调起H5
            webView.loadUrl(String.format("javascript:balancePayCallback('%s')", "false"));
        }
    }

    public void sendEvent(boolean b, String s) {
        //跳转支付结果界面
        isPay = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", b);
        bundle.putString("money", feeMoney);
        bundle.putString("time", TimeUtils.getNowString());
        bundle.putString("pay_type", payStyle);
        bundle.putString("project", "费用查缴");

        startActivity(PayResultActivity.class, bundle);

    }

    /**
     * Bridge object exposed as "DD2007"; most methods pass their work to the UI thread with
     * ViewUtils.runOnUiThread before touching views, fields or the presenter.
     */
    public class JSHook {
        //h5调取原生app方法

        @JavascriptInterface
        public void call(String mobile, Runnable runnable) {
            // An empty number stops here with a toast; otherwise the given runnable runs on the UI
            // thread.
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showShort("未获取到卖家电话");
                return;
            }
            ViewUtils.runOnUiThread(runnable);
        }

        @JavascriptInterface
        public void webshare(String desc) {
            // Shares the latest static page title and the current webUrl together with the
            // page-supplied description.
            Intent intent = new Intent(WebWYActivity.this, DDShareBoard.class);

            intent.putExtra("share_title", title);
            intent.putExtra("share_content", desc);
            intent.putExtra("share_url", webUrl);
            startActivity(intent);

        }

        @JavascriptInterface
        public void payFeeByWX(String datas) {
            // The presenter builds the WeChat order from the raw page data.
            ViewUtils.runOnUiThread(() -> mPresenter.appPayByWx(datas));
        }


        /**
         * 隐藏头部右侧外部链接
         */
        @JavascriptInterface
        public void hideRightButton() {
            ViewUtils.runOnUiThread(()->setRightButtonText(""));
        }

        @JavascriptInterface
        public void confirmPermissions(String permissions) {
            //该标题为权限回调
            List<String> peList = GsonUtils.getInstance().fromJson(permissions, List.class);

            LogUtils.i("我看看后台返回数据" + Arrays.toString(peList.toArray()));

            String[] permissionArray = peList.toArray(new String[0]);
            // Request code 8868 has no special case in onPermissionsGranted, so a grant only
            // produces the queryPermissionCallback to the page.
            if (!EasyPermissions.hasPermissions(WebWYActivity.this, permissionArray)) {
                EasyPermissions.requestPermissions(WebWYActivity.this,
                        "录音需要获取录音、储存等权限",
                        8868, permissionArray);
            }

        }

        //h5更换标题,并跳转右侧外部链接
        @JavascriptInterface
        public void navigationRightJump(String data) {
            ViewUtils.runOnUiThread(() -> {

                // Expects a JSON object: a non-empty "pathUrl" shows the "服务记录" button and makes
                // that value the right-button target, as in {"pathUrl":"p"}; any other input hides
                // the button and clears the target.
                if (ObjectUtils.isNotEmpty(data)) {
                    Map<String, String> map = new HashMap<>();

                    map = GsonUtils.getInstance().fromJson(data, map.getClass());

                    if (ObjectUtils.isNotEmpty(map.get("pathUrl"))) {
                        setRightButtonText("服务记录");

                        rightPath = map.get("pathUrl");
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
        public void topReturn(String data) {
            // Closes the screen; the argument is ignored.
            finish();
        }

        /**
         * 余额支付
         *
         * @param money
         * @param method 支付方式
         */
        @JavascriptInterface
        public void startFeePayByType(String money, String method) {
            // Only method "8" is acted on; it stores the amount and payStyle "0", then asks the
            // presenter whether a payment password exists, and the answer arrives in isHaveSetPwd.
            if ("8".equals(method)) {
                //支付方式为余额支付
                ViewUtils.runOnUiThread(() -> {

                    payStyle = "0";
                    feeMoney = money;
                    mPresenter.queryUserIsSetPwd();
                });
            }
        }

        /**
         * 其他支付
         *
         * @param data
         * @param method 支付方式
         */
        @JavascriptInterface
        public void startFeePayByType(String data, String method, String recordID) {
            ViewUtils.runOnUiThread(() -> {

                // Stored before parsing, so even a failed order leaves this id for onResume to
                // query.
                recordId = recordID; //物业缴费直接虚拟账户、支付宝、微信支付接口通用recordId
                AppUnifiedorderResponse appPayByType = BaseEntity.parseToT(data, AppUnifiedorderResponse.class);
                // On unparsable data or a failed state, the page reloads only when its title is
                // "欠费查收"; otherwise nothing else happens.
                if (appPayByType == null) {
                    if ("欠费查收".equals(title)) {
                        webView.reload();
                    }

                    return;

                }

                if (!appPayByType.isState()) {
                    showErrorMsg(appPayByType.getMsg());
                    if ("欠费查收".equals(title)) {
                        webView.reload();
                    }
                    return;
                }
                AppUnifiedorderResponse.DataBean response = appPayByType.getData();
                feeMoney = appPayByType.getPayAmount();

                // The first populated field decides the channel, in this order: Alipay SDK string,
                // Alipay H5 URL, parking URL, app pay request, then WeChat. For example, an order
                // with both aliPayResult and PAYURL goes to the SDK.
                if (!TextUtils.isEmpty(response.getAliPayResult())) {
                    payStyle = "1";
                    //支付宝支付
                    startAliPay(response.getAliPayResult());
                } else if (!TextUtils.isEmpty(response.getPAYURL())) {
                    isPay = true;
                    payStyle = "1";
                    //支付宝H5支付
                    startAliH5Pay(response.getPAYURL());
                } else if (!TextUtils.isEmpty(response.getUrl())) {
                    //高德停车返回支付链接
                    startGDWeb(response.getUrl());
                } else if(response.getAppPayRequest()!=null)
                   startYinlianPay(response);
                else {
                    //微信支付
                    payStyle = "2";
                    startWxPay(response);
                }
            });
        }

        /**
         * 微信小程序支付
         *
         * @param data
         */
        @JavascriptInterface
        public void startFeePayByWYMINI(String data) {
            // An empty user name makes startWXMiniPay use the default mini-program id from
            // resources.
            ViewUtils.runOnUiThread(() -> startWXMiniPay(data,""));

        }

        /**
         * 微信小程序支付，携带小程序原始ID
         *
         * @param data
         * @param userName 小程序原始ID
         */
        @JavascriptInterface
        public void startFeePayByWYMININew(String data,String userName) {
            ViewUtils.runOnUiThread(() -> startWXMiniPay(data,userName));

        }

        /**
         * h5访问原生app
         *
         * @return
         */
        @JavascriptInterface
        public String returnAppInfo() {
            // Runs synchronously and returns to the calling script a Gson JSON string with the app
            // name and package name.
            AppInfoBean appInfoBean = new AppInfoBean();

            appInfoBean.setApp_name(AppUtils.getAppName());
            appInfoBean.setPackage_name(AppUtils.getAppPackageName());

            String gsonString = GsonUtils.getInstance().toJson(appInfoBean);

            return gsonString;
        }

        @JavascriptInterface
        public void click(String geo) {
            ViewUtils.runOnUiThread(() -> {
                boolean flag = true;
                try {
                    // A NameNotFoundException means the package is absent, which switches to
                    // opening the geo URI instead.
                    getPackageManager().getApplicationInfo("com.app.shengyijing", PackageManager.GET_UNINSTALLED_PACKAGES);//第二个参数表示可以获取未安装的application
                } catch (PackageManager.NameNotFoundException e) {
                    flag = false;
                }

                if (flag) {
                    //安装了该应用
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.app.shengyijing");

                    // A package with no launch intent is skipped silently.
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } else {
                    // The geo string is opened as a VIEW Uri; when no app handles it, the
                    // exception is only printed.
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(geo));
                    intent.setAction(Intent.ACTION_VIEW);

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });

        }


        /**
         * 跳转商品详情
         *
         * @param itemId
         */
        @JavascriptInterface
        public void jumpCommodityDetail(String itemId) {
            // Opens the product detail screen with the page-supplied itemId under the "itemId"
            // key.
            ViewUtils.runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("itemId", itemId);
                startActivity(ShopDetailsActivity.class, bundle);
            });

        }
    }

    private boolean isAliPay = false;

    /**
     * Holds the activity only weakly, so a queued Alipay result does not keep a closed screen
     * alive; when the activity is gone, a toast is shown and the result is dropped.
     */
    private static class MHandler extends Handler {
        private WebWYActivity mActivity;
        private WeakReference<Activity> mReference;

        public MHandler(Activity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The strong reference is taken again for each message, and only for as long as that
            // message is handled.
            mActivity = (WebWYActivity) mReference.get();
            if (mActivity == null) {
                ToastUtils.showShort("请重试");
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    mActivity.checkAliPayResult(resultStatus, resultInfo);

                    break;
                }
            }
        }
    }

    private MHandler mHandler;
    /**
     * Message code for Alipay results; onDestroy removes any pending messages with this code.
     */
    private static final int SDK_PAY_FLAG = 1;

    private class DDChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            String url = view.getUrl();
            if (url.startsWith("weixin://")){
                setTopTitle("微信支付");
                return;
            }

            if ("隐私协议".equals(title) || "隐私政策".equals(title)) {
                title = "用户协议与隐私政策";
            }

            // The parameter shadows the static field, hence the class-qualified assignment.
            WebWYActivity.title = title;
            //接收到页面的标题
            setTopTitle(title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            /* 这个方法是处理网页中的logation信息的
             * 参数说明：
             * origin: 指的是当前web content的域名+文件名
             * callback:回调的接口
             * */
            //参数2：是否同意定位权限；参数3：是否取消，设为false，表示取消之后，下次还会继续提示
            callback.invoke(origin, true, false);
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
        public void onPermissionRequest(PermissionRequest request) {
            //询问用户后授予网页请求的权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The dialog cannot be dismissed, so the request always ends in either grant of
                // every requested resource or deny.
                new AlertDialog.Builder(WebWYActivity.this)
                        .setMessage("网页请求使用摄像头或麦克风，是否允许？")
                        .setPositiveButton("允许", (d, w) -> request.grant(request.getResources()))
                        .setNegativeButton("拒绝", (d, w) -> request.deny())
                        .setCancelable(false)
                        .show();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            //Android 5.0系统 选择上传图片
            uploadFiles = filePathCallback;
            openFileChooseProcess();
            return true;
        }

        /**
         * 打开本地图片
         *
         * @param valueCallback
         * @param s
         * @param s1
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
            // Single-file path; the callback is stored before the dialog opens so that the result
            // handlers can answer it.
            uploadFile = valueCallback;
            openFileChooseProcess();
            super.openFileChooser(valueCallback, s, s1);
        }


    }

}
