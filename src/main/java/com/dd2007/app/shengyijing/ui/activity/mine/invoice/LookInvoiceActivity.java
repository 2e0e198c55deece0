/*
 * Shows an invoice image: the "url" intent extra is loaded into a single ImageView through
 * GlideLoader with no placeholder. All of the work happens in initUiAndListener; initData is
 * empty.
 */
package com.dd2007.app.shengyijing.ui.activity.mine.invoice;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;

/**
 * 查看发票
 */
public class LookInvoiceActivity extends BaseActivity {

    ImageView imageView;

    @Override
    protected int initContentView() {
        return R.layout.activity_look_invoice_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("查看发票");
        // Must run before the load below, because imageView is null until binding runs.
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        GlideLoader.loadWithoutPlaceHolder(url,this,imageView);
    }

    @Override
    protected void initData() {

    }
}
