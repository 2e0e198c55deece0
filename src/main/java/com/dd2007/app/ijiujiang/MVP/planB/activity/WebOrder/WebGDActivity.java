/*
 * Hosts a single WebView that loads the play_url extra with script, DOM storage, file access and
 * mixed content enabled. A progress bar goes up before the first load and comes down when a page
 * finishes. Links open inside the same WebView, and the view is destroyed together with the
 * activity.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.WebOrder;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows the payment page (play_url) that a payment answer hands back as a plain URL; the page
 * title becomes the screen title, and back steps back inside the page before leaving.
 */
public class WebGDActivity extends BaseActivity {

    private WebView webView;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the URL that initViews passes to loadUrl; a missing extra leaves it null.
        path = getIntent().getStringExtra("play_url");
        setView(R.layout.activity_web);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen makes no requests of its own, so an empty anonymous presenter is enough for
        // the base class.
        return new BasePresenter() {};
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        // Fixing text zoom at 100 percent keeps the page layout independent of the system font
        // size.
        settings.setTextZoom(100);
        settings.setLoadsImagesAutomatically(true);
        // setMixedContentMode exists only from Lollipop on, so older systems skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps navigation on this
                // screen instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for every page that finishes, so the bar also comes down after redirects.
                hideProgressBar();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTopTitle(title);
            }
        });
        showProgressBar();
        webView.loadUrl(path);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onLeftButtonClick(View view) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // destroy frees the WebView's resources before the activity goes away.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
