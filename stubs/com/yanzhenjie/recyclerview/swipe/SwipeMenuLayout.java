/* Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe) on AndroidX, as the served 1.1.4 is built on the support library: an item row that scrolls sideways to show its menu buttons beside the item view, snapping open or shut on release. */
package com.yanzhenjie.recyclerview.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An offset equal to the left menu's width is the closed state, and onMeasure sizes the content to
 * the full row width; on release the row snaps at half-menu thresholds, so with a 200 px left menu
 * and a 300 px right menu, a release below offset 100 opens the left menu, one above 350 opens the
 * right menu, and anything else closes.
 */
@SuppressLint("ViewConstructor")
class SwipeMenuLayout extends HorizontalScrollView {

    interface OnMenuClick {
        void onMenuClick(SwipeMenuLayout layout, int direction, int position);
    }

    private final LinearLayout mRow;
    private final LinearLayout mLeft;
    private final LinearLayout mRight;
    private final View mContent;

    SwipeMenuLayout(Context context, View content) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mContent = content;
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        mLeft = new LinearLayout(context);
        mRight = new LinearLayout(context);
        ViewGroup.LayoutParams contentLp = content.getLayoutParams();
        int height = contentLp != null ? contentLp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        mRow.addView(mLeft, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRow.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mRow.addView(mRight, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRow, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    void setMenus(SwipeMenu left, SwipeMenu right, OnMenuClick click) {
        fill(mLeft, left.getMenuItems(), SwipeMenuRecyclerView.LEFT_DIRECTION, click);
        fill(mRight, right.getMenuItems(), SwipeMenuRecyclerView.RIGHT_DIRECTION, click);
        closeMenu();
    }

    private void fill(LinearLayout side, List<SwipeMenuItem> items, final int direction, final OnMenuClick click) {
        side.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            if (item.getBackground() != null) {
                button.setBackground(item.getBackground());
            }
            final int position = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.onMenuClick(SwipeMenuLayout.this, direction, position);
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(item.getWidth(), item.getHeight());
            lp.weight = item.getWeight();
            side.addView(button, lp);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        ViewGroup.LayoutParams lp = mContent.getLayoutParams();
        if (lp.width != width) {
            lp.width = width;
            mContent.setLayoutParams(lp);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            scrollTo(mLeft.getWidth(), 0);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int closed = mLeft.getWidth();
            int x = getScrollX();
            if (x < closed - mLeft.getWidth() / 2) {
                smoothScrollTo(0, 0);
            } else if (x > closed + mRight.getWidth() / 2) {
                smoothScrollTo(closed + mRight.getWidth(), 0);
            } else {
                smoothScrollTo(closed, 0);
            }
            return true;
        }
        return handled;
    }

    void closeMenu() {
        smoothScrollTo(mLeft.getWidth(), 0);
    }
}
