package com.dd2007.app.shengyijing.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;

/**
 * <p>
 * Description：<br>
 * 用来显示网页的WebView页面
 */
public class WebActivity extends BaseActivity {

    WebView webView;
    /**
     * Stays false for ordinary pages, so onResume does nothing until a payment link is opened.
     */
    private boolean isAliPay=false;
    @Override
    protected int initContentView() {
        return R.layout.activity_web_syj;
    }

    // 从支付宝返回后关闭页面
    @Override
    protected void onResume() {
        super.onResume();
        if (isAliPay) {
            finish();
        }
    }

    @Override
    protected void initUiAndListener() {
        webView = (WebView) findViewById(R.id.webView);
        initWebViewSettings();
        initWebViewClientSettings();
        // The page address comes only from the path extra.
        String path = getIntent().getStringExtra("path");
        webView.loadUrl(path);
    }



    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings webSettings = webView.getSettings();
        // Pages cannot read local files, and pages loaded from file URLs get no access to other
        // files or origins.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDatabaseEnabled(true);
        // The text zoom is fixed at 100 percent, so the system font size does not scale page text.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);//支持JavaScript
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, HTTP subresources on HTTPS pages are blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        //设置 WebView 是否自动加载图像资源
        webSettings.setLoadsImagesAutomatically(true);

    }

    /**
     * 创建watchViewClient监听load各种状态
     */
    private void initWebViewClientSettings() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("webViewUrl" , "url：" + url);
                if (url.startsWith("alipays://")) { // 如果是跳转到支付宝，则打开支付宝
                    try {
                        // The flag is set before startActivity so that onResume finishes this
                        // screen when the user returns from the external app.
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
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    // Returning true for any other scheme cancels the navigation without opening
                    // anything.
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.i("webViewUrl" , "url：" + errorCode);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new DDChromeClient());
    }

    @Override
    protected void initData() {

    }

    /**
     * 创建WebChromeClient监听网页title的改变
     */
    private class DDChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Example: a page titled 隐私协议 is shown as 用户协议与隐私政策, and every other title passes
            // through unchanged.
            if ("隐私协议".equals(title)) {
                title = "用户协议与隐私政策";
            }
            setTitle(title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returns true without calling filePathCallback or showing a chooser.
            return true;
        }
    }
}
