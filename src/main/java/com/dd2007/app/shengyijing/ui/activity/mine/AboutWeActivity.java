/*
 * Shows a web page in a WebView under the title 关于我们. Both the toolbar's left icon and the system
 * back key step back through the page history, and they close the screen only when there is no
 * page to go back to.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;

/**
 * D：关于我们
 */
public class AboutWeActivity extends BaseActivity {
  @BindView(R.id.about_we_web) WebView aboutWeWeb;

  @Override protected int initContentView() {
    return R.layout.activity_about_we_syj;
  }

  @Override protected void initUiAndListener() {
    setTitle("关于我们");
    ButterKnife.bind(this);
  }

  /**
   * Setting a plain WebViewClient keeps link navigation inside this WebView, and LOAD_NO_CACHE
   * makes the page load fresh each time.
   */
  @Override protected void initData() {
    aboutWeWeb.getSettings().setJavaScriptEnabled(true);
    aboutWeWeb.setWebViewClient(new WebViewClient());
    aboutWeWeb.getSettings().setUseWideViewPort(true);
    aboutWeWeb.getSettings().setSupportZoom(true);
    aboutWeWeb.getSettings().setBuiltInZoomControls(true);
    aboutWeWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    aboutWeWeb.requestFocus();
    aboutWeWeb.loadUrl("https://cos.shop.example/AboutUs.html");
    aboutWeWeb.getSettings().setLoadWithOverviewMode(true);
  }

  @OnClick(R.id.main_iv_left) public void onViewClicked() {
    onWebBack();
  }

  @Override public void onBackPressed() {
    onWebBack();
  }

  /**
   * Example: after one followed link, the first back returns to the start page and the second one
   * finishes the activity.
   */
  private void onWebBack() {
    if (aboutWeWeb.canGoBack()) {
      aboutWeWeb.goBack();
    } else {
      finish();
    }
  }
}
