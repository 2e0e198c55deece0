/*
 * Header view built in code: a horizontal row with a spinner and a grey 14sp label, driven by
 * PullRefreshLayout through the OnPullListener callbacks. Each callback only swaps the label text,
 * taken from the four text methods, and shows or hides the spinner. Subclasses such as
 * ClassicsFooter change the wording by overriding those methods.
 */
package com.dd2007.app.ijiujiang.view.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Classic pull-down edge view for PullRefreshLayout: a line of text that follows the pull
 * ("下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成") with a spinner while refreshing.
 */
public class ClassicsHeader extends LinearLayout implements PullRefreshLayout.OnPullListener {

    protected final TextView mTitleText;
    protected final ProgressBar mProgressBar;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Sizes are given in dp and scaled by density. At density 2 the row is at least 120 px
        // tall, and the spinner is 40 px square with a 20 px gap before the label.
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));

        mProgressBar = new ProgressBar(context);
        int size = (int) (20 * density);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = (int) (10 * density);
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar, progressParams);

        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Sets the starting state: spinner hidden and pull text shown. This calls the overridable
        // text methods during construction, so overrides must not read subclass fields, which are
        // not yet set.
        onPullReset();
    }

    protected String textPull() {
        return "下拉可以刷新";
    }

    protected String textRelease() {
        return "释放立即刷新";
    }

    protected String textHolding() {
        return "正在刷新...";
    }

    protected String textFinish() {
        return "刷新完成";
    }

    /**
     * The pull percentage is ignored; the label changes only on the trigger and state callbacks.
     */
    @Override
    public void onPullChange(float percent) {
    }

    @Override
    public void onPullHoldTrigger() {
        mTitleText.setText(textRelease());
    }

    @Override
    public void onPullHoldUnTrigger() {
        mTitleText.setText(textPull());
    }

    @Override
    public void onPullHolding() {
        mProgressBar.setVisibility(VISIBLE);
        mTitleText.setText(textHolding());
    }

    @Override
    public void onPullFinish() {
        mProgressBar.setVisibility(GONE);
        mTitleText.setText(textFinish());
    }

    @Override
    public void onPullReset() {
        mProgressBar.setVisibility(GONE);
        mTitleText.setText(textPull());
    }
}
