package com.dd2007.app.ijiujiang.view.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container around one content view. Pulling down at the top of the content past
 * the header's height and letting go starts a refresh (OnRefreshListener.onRefresh); pulling up at
 * its end past the footer's height starts loading more (onLoading), when enabled. The header or
 * footer stays open until refreshComplete / loadMoreComplete. A header or footer that implements
 * OnPullListener follows the pull (e.g. ClassicsHeader / ClassicsFooter).
 */
public class PullRefreshLayout extends ViewGroup {

    /** The header moves down together with the content. */
    public static final int SHOW_GRAVITY_FOLLOW = 0;
    /** The header stays at the top, uncovered by the content as it moves down. */
    public static final int SHOW_GRAVITY_PLACEHOLDER = 1;

    private static final int STATE_NONE = 0;
    private static final int STATE_PULLING_DOWN = 1;
    private static final int STATE_PULLING_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;
    /** Sliding back after a finished or dropped pull. */
    private static final int STATE_RESETTING = 5;

    public interface OnRefreshListener {
        void onRefresh();

        void onLoading();
    }

    /**
     * Implemented by headers and footers that show the pull's progress.
     */
    public interface OnPullListener {
        /** @param percent pulled distance over the trigger distance (1 = far enough) */
        void onPullChange(float percent);

        /** Pulled far enough: letting go now starts the refresh / load. */
        void onPullHoldTrigger();

        /** Back under the trigger distance. */
        void onPullHoldUnTrigger();

        /** The refresh / load has started. */
        void onPullHolding();

        /** The refresh / load has completed; the view slides back next. */
        void onPullFinish();

        /** Back in place. */
        void onPullReset();
    }

    private View mTarget;
    private View mHeaderView;
    private View mFooterView;
    private OnRefreshListener mListener;

    private boolean mRefreshEnable = true;
    private boolean mLoadMoreEnable = false;
    private int mHeaderShowGravity = SHOW_GRAVITY_FOLLOW;

    private int mState = STATE_NONE;
    /** Current pull: positive while the header shows, negative while the footer shows. */
    private float mOffset;
    private float mTouchY;
    private boolean mTriggered;
    private final int mTouchSlop;
    private final int mDefaultTriggerDistance;
    private ValueAnimator mAnimator;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        mRefreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
    }

    /**
     * SHOW_GRAVITY_FOLLOW (0) or SHOW_GRAVITY_PLACEHOLDER (1).
     */
    public void setHeaderShowGravity(int gravity) {
        mHeaderShowGravity = gravity;
        if (mHeaderView != null) {
            // The placeholder header sits behind the content.
            removeView(mHeaderView);
            addView(mHeaderView, gravity == SHOW_GRAVITY_FOLLOW ? -1 : 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

    /**
     * Replaces the view shown above the content while pulling down.
     */
    public void setHeaderView(View header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        findTarget();
        mHeaderView = header;
        if (header != null) {
            addView(header, mHeaderShowGravity == SHOW_GRAVITY_FOLLOW ? -1 : 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Replaces the view shown below the content while pulling up.
     */
    public void setFooterView(View footer) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        findTarget();
        mFooterView = footer;
        if (footer != null) {
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Ends a running refresh: the header reports finish and slides back.
     */
    public void refreshComplete() {
        if (mState == STATE_REFRESHING) {
            notifyPull(mHeaderView, PULL_FINISH, 0);
            animateTo(0);
        }
    }

    /**
     * Ends a running load: the footer reports finish and slides back.
     */
    public void loadMoreComplete() {
        if (mState == STATE_LOADING) {
            notifyPull(mFooterView, PULL_FINISH, 0);
            animateTo(0);
        }
    }

    /** The first child that is neither the header nor the footer. */
    private void findTarget() {
        if (mTarget != null && mTarget.getParent() == this) {
            return;
        }
        mTarget = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                mTarget = child;
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findTarget();
        int width = 0;
        int height = 0;
        if (mTarget != null) {
            measureChild(mTarget, widthMeasureSpec, heightMeasureSpec);
            width = mTarget.getMeasuredWidth();
            height = mTarget.getMeasuredHeight();
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        if (mTarget != null) {
            mTarget.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        }
        int edgeWidth = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        int edgeHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHeaderView != null) {
            mHeaderView.measure(edgeWidth, edgeHeight);
        }
        if (mFooterView != null) {
            mFooterView.measure(edgeWidth, edgeHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        if (mTarget != null) {
            mTarget.layout(left, top, right, bottom);
        }
        if (mHeaderView != null) {
            int h = mHeaderView.getMeasuredHeight();
            if (mHeaderShowGravity == SHOW_GRAVITY_FOLLOW) {
                mHeaderView.layout(left, top - h, right, top);
            } else {
                mHeaderView.layout(left, top, right, top + h);
            }
        }
        if (mFooterView != null) {
            mFooterView.layout(left, bottom, right, bottom + mFooterView.getMeasuredHeight());
        }
        applyOffset();
    }

    private int headerTrigger() {
        return mHeaderView != null && mHeaderView.getMeasuredHeight() > 0 ? mHeaderView.getMeasuredHeight() : mDefaultTriggerDistance;
    }

    private int footerTrigger() {
        return mFooterView != null && mFooterView.getMeasuredHeight() > 0 ? mFooterView.getMeasuredHeight() : mDefaultTriggerDistance;
    }

    private void applyOffset() {
        if (mTarget != null) {
            mTarget.setTranslationY(mOffset);
        }
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(mHeaderShowGravity == SHOW_GRAVITY_FOLLOW ? Math.max(mOffset, 0) : 0);
            mHeaderView.setVisibility(mOffset > 0 ? VISIBLE : INVISIBLE);
        }
        if (mFooterView != null) {
            mFooterView.setTranslationY(Math.min(mOffset, 0));
            mFooterView.setVisibility(mOffset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mState != STATE_NONE || mTarget == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return detectPull(ev) || super.onInterceptTouchEvent(ev);
    }

    /**
     * Follows a gesture until it turns into a pull; true once it has.
     */
    private boolean detectPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (dy > mTouchSlop && mRefreshEnable && !mTarget.canScrollVertically(-1)) {
                    startPull(STATE_PULLING_DOWN, ev.getY());
                    return true;
                }
                if (-dy > mTouchSlop && mLoadMoreEnable && !mTarget.canScrollVertically(1)) {
                    startPull(STATE_PULLING_UP, ev.getY());
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void startPull(int state, float y) {
        mState = state;
        mTouchY = y;
        mTriggered = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState == STATE_NONE && isEnabled() && mTarget != null && (mRefreshEnable || mLoadMoreEnable)) {
            // A gesture no child took comes here from its start; it is followed until it turns
            // into a pull.
            detectPull(ev);
            if (mState == STATE_NONE) {
                return true;
            }
        }
        if (mState != STATE_PULLING_DOWN && mState != STATE_PULLING_UP) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, so the pull feels resisted.
                float offset = (ev.getY() - mTouchY) / 2;
                boolean down = mState == STATE_PULLING_DOWN;
                offset = down ? Math.max(0, offset) : Math.min(0, offset);
                mOffset = offset;
                applyOffset();
                View edge = down ? mHeaderView : mFooterView;
                int trigger = down ? headerTrigger() : footerTrigger();
                notifyPull(edge, PULL_CHANGE, Math.abs(offset) / trigger);
                boolean triggered = Math.abs(offset) >= trigger;
                if (triggered != mTriggered) {
                    mTriggered = triggered;
                    notifyPull(edge, triggered ? PULL_HOLD_TRIGGER : PULL_HOLD_UN_TRIGGER, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == STATE_PULLING_DOWN && mTriggered) {
                    mState = STATE_REFRESHING;
                    notifyPull(mHeaderView, PULL_HOLDING, 0);
                    animateTo(headerTrigger());
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else if (mState == STATE_PULLING_UP && mTriggered) {
                    mState = STATE_LOADING;
                    notifyPull(mFooterView, PULL_HOLDING, 0);
                    animateTo(-footerTrigger());
                    if (mListener != null) {
                        mListener.onLoading();
                    }
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Slides the content to the given offset; at 0 the pull is over and the edge views reset.
     */
    private void animateTo(final float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (target == 0) {
            mState = STATE_RESETTING;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A slide replaced by a newer one leaves the state to the newer one.
                if (canceled) {
                    return;
                }
                mOffset = target;
                applyOffset();
                if (target == 0) {
                    mState = STATE_NONE;
                    notifyPull(mHeaderView, PULL_RESET, 0);
                    notifyPull(mFooterView, PULL_RESET, 0);
                }
            }
        });
        mAnimator.start();
    }

    private static final int PULL_CHANGE = 0;
    private static final int PULL_HOLD_TRIGGER = 1;
    private static final int PULL_HOLD_UN_TRIGGER = 2;
    private static final int PULL_HOLDING = 3;
    private static final int PULL_FINISH = 4;
    private static final int PULL_RESET = 5;

    private static void notifyPull(View view, int what, float percent) {
        if (!(view instanceof OnPullListener)) {
            return;
        }
        OnPullListener listener = (OnPullListener) view;
        switch (what) {
            case PULL_CHANGE:
                listener.onPullChange(percent);
                break;
            case PULL_HOLD_TRIGGER:
                listener.onPullHoldTrigger();
                break;
            case PULL_HOLD_UN_TRIGGER:
                listener.onPullHoldUnTrigger();
                break;
            case PULL_HOLDING:
                listener.onPullHolding();
                break;
            case PULL_FINISH:
                listener.onPullFinish();
                break;
            default:
                listener.onPullReset();
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }
}
