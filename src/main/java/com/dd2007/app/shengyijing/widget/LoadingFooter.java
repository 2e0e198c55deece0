/*
 * Builds, in code, a centred horizontal row with a spinner and a text label, and switches it
 * between three states. Idle hides the whole row. Loading shows the spinner with a loading
 * message. Deal hides the spinner and shows an end-of-list message. bindView attaches the row as a
 * non-selectable ListView footer, and getState reports the last state set.
 */
package com.dd2007.app.shengyijing.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ListView 底部的加载更多提示。Idle：空闲（不显示）；Loading：加载中；Deal：已加载全部。
 */
public class LoadingFooter {

    public enum State {
        Idle, Loading, Deal
    }

    private final LinearLayout mLoadingFooter;
    private final ProgressBar mProgress;
    private final TextView mLoadingText;
    private State mState = State.Idle;

    public LoadingFooter(Context context) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        mLoadingFooter = new LinearLayout(context);
        mLoadingFooter.setOrientation(LinearLayout.HORIZONTAL);
        mLoadingFooter.setGravity(Gravity.CENTER);
        mLoadingFooter.setPadding(padding, padding, padding, padding);
        mProgress = new ProgressBar(context);
        // The spinner is a square twice the 12dp padding, i.e. 24dp.
        int size = padding * 2;
        mLoadingFooter.addView(mProgress, new LinearLayout.LayoutParams(size, size));
        mLoadingText = new TextView(context);
        mLoadingText.setTextColor(Color.parseColor("#999999"));
        mLoadingText.setPadding(padding, 0, 0, 0);
        mLoadingFooter.addView(mLoadingText);
        // Starting in Idle keeps the footer hidden until a load begins.
        setState(State.Idle);
    }

    /**
     * 作为 footer 加到 ListView 底部
     */
    public void bindView(ListView listView) {
        // Passing false for isSelectable keeps the footer from being selected or clicked as a list
        // item.
        listView.addFooterView(mLoadingFooter, null, false);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        switch (state) {
            case Loading:
                mLoadingFooter.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.VISIBLE);
                mLoadingText.setText("正在加载...");
                break;
            case Deal:
                mLoadingFooter.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
                mLoadingText.setText("已经是最后一页了");
                break;
            // Idle hides the whole row but leaves the spinner and text as they were; Loading and
            // Deal each reset both before showing the row.
            default:
                mLoadingFooter.setVisibility(View.GONE);
                break;
        }
    }
}
