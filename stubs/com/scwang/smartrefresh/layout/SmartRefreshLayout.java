/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which no registry here serves: a FrameLayout around its content child; pulling down at the top (or autoRefresh) starts a refresh when a refresh listener is set, pulling up at the end starts loading more, each calling its listener until finishRefresh / finishLoadMore. It draws a plain text header/footer instead of the library's animated ones. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULLING_DOWN = 1;
    private static final int STATE_PULLING_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private int mState = STATE_NONE;
    private final int mTouchSlop;
    private final int mHeaderHeight;
    private float mTouchY;
    private float mOffset;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TextView mHeader;
    private final TextView mFooter;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        if (attrs != null) {
            // Only srlEnableRefresh and srlEnableLoadMore are read here, matched by attribute name
            // alone in any namespace; every other srl attribute the library understands in layout
            // XML has no effect in this stub.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("srlEnableRefresh".equals(name)) {
                    mEnableRefresh = attrs.getAttributeBooleanValue(i, mEnableRefresh);
                } else if ("srlEnableLoadMore".equals(name)) {
                    mEnableLoadMore = attrs.getAttributeBooleanValue(i, mEnableLoadMore);
                    mManualLoadMore = true;
                }
            }
        }
        mHeader = edge(context, Gravity.TOP);
        mFooter = edge(context, Gravity.BOTTOM);
        addView(mHeader);
        addView(mFooter);
    }

    private TextView edge(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight, gravity));
        return view;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /** The first child that is not the built-in header or footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    /** Scrolls as far as its content does, so an outer refresh layout waits until the inner content is at its top. */
    @Override
    public boolean canScrollVertically(int direction) {
        View content = getContent();
        return content != null && content.canScrollVertically(direction);
    }

    private void moveSpinner(float offset) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.setVisibility(offset > 0 ? VISIBLE : GONE);
        mHeader.setTranslationY(offset - mHeaderHeight);
        mFooter.setVisibility(offset < 0 ? VISIBLE : GONE);
        mFooter.setTranslationY(offset + mHeaderHeight);
    }

    private void close() {
        mState = STATE_NONE;
        View content = getContent();
        if (content != null) {
            content.animate().translationY(0).setDuration(250).start();
        }
        mHeader.setVisibility(GONE);
        mFooter.setVisibility(GONE);
        mOffset = 0;
    }

    /**
     * Pulls are detected only by intercepting raw touch moves here; the library also joins nested
     * scrolling with its content, which this stub does not.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState == STATE_REFRESHING || mState == STATE_LOADING) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                View content = getContent();
                if (content == null) {
                    break;
                }
                if (dy > mTouchSlop && mEnableRefresh && mRefreshListener != null && !content.canScrollVertically(-1)) {
                    mState = STATE_PULLING_DOWN;
                    mTouchY = ev.getY();
                    return true;
                }
                // Loading more starts only after a pull up that passes the footer height; the
                // library, by default, also starts loading more by itself when the content scrolls
                // to its end, which this stub never does.
                if (-dy > mTouchSlop && mEnableLoadMore && mLoadMoreListener != null && !content.canScrollVertically(1)) {
                    mState = STATE_PULLING_UP;
                    mTouchY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState != STATE_PULLING_DOWN && mState != STATE_PULLING_UP) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = (ev.getY() - mTouchY) / 2;
                if (mState == STATE_PULLING_DOWN) {
                    offset = Math.max(0, offset);
                    mHeader.setText(offset >= mHeaderHeight ? "释放立即刷新" : "下拉可以刷新");
                } else {
                    offset = Math.min(0, offset);
                    mFooter.setText(-offset >= mHeaderHeight ? "释放立即加载" : "上拉加载更多");
                }
                moveSpinner(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == STATE_PULLING_DOWN && mOffset >= mHeaderHeight) {
                    startRefresh();
                } else if (mState == STATE_PULLING_UP && -mOffset >= mHeaderHeight) {
                    startLoadMore();
                } else {
                    close();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        mHeader.setText("正在刷新...");
        moveSpinner(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        mFooter.setText("正在加载...");
        moveSpinner(-mHeaderHeight);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also turns loading more on, unless setEnableLoadMore was called. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(final boolean success) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_REFRESHING) {
                    mHeader.setText(success ? "刷新完成" : "刷新失败");
                    close();
                }
            }
        });
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(final boolean success) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_LOADING) {
                    mFooter.setText(success ? "加载完成" : "加载失败");
                    close();
                }
            }
        });
        return this;
    }

    /** Opens the header and starts a refresh (the listener runs on the next main-loop turn). */
    @Override
    public boolean autoRefresh() {
        if (mState != STATE_NONE || !mEnableRefresh) {
            return false;
        }
        mState = STATE_REFRESHING;
        mHeader.setText("正在刷新...");
        moveSpinner(mHeaderHeight);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_REFRESHING && mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }
}
