/*
 * Draws a horizontal bar filled from the left in proportion to a value from 0 to 100, then that
 * value as text, then the grey unfilled rest. setProgress clamps the value and requests a redraw.
 * onMeasure asks for a height that fits the taller of the bar and the text. onDraw works out every
 * position again from the current size on each draw, reusing one rect and one text-bounds object.
 */
package com.dd2007.app.ijiujiang.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal percentage bar with its value written after the filled part, e.g. "33%"; used for
 * the share of each vote option.
 */
public class NumberProgressView extends View {

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Rect mTextBounds = new Rect();

    /**
     * Bar height and the gap on each side of the text, fixed in px at construction: 6dp and 4dp,
     * so 18px and 12px at density 3.
     */
    private final float mBarHeight;
    private final float mTextOffset;

    /** 0 .. 100. */
    private int mProgress;

    public NumberProgressView(Context context) {
        this(context, null);
    }

    public NumberProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mBarHeight = 6 * density;
        mTextOffset = 4 * density;
        mReachedPaint.setColor(Color.parseColor("#FF8A00"));
        mUnreachedPaint.setColor(Color.parseColor("#EEEEEE"));
        mTextPaint.setColor(Color.parseColor("#FF8A00"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * Sets the percentage; values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Takes the larger of the bar height and the text's ascent-to-descent span, rounds it up
        // and adds vertical padding; resolveSize lets an exact parent height win, or a smaller
        // at-most limit.
        int wanted = (int) Math.ceil(Math.max(mBarHeight, metrics.descent - metrics.ascent)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = mProgress + "%";
        mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // The text takes its room from the bar, so a full bar still shows "100%" inside the view.
        float barWidth = Math.max(right - left - textWidth - mTextOffset * 2, 0);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float top = centerY - mBarHeight / 2;
        // Example with width 300, no padding, text width 40 and offset 12: barWidth is 300-40-24 =
        // 236. At 50%, reachedEnd is 118, the text starts at 130, and grey runs from 182 to 300,
        // so fill plus grey add up to 236.
        float reachedEnd = left + barWidth * mProgress / 100f;

        // At 0 the filled part is skipped, and the text starts one offset in from the left
        // padding.
        if (mProgress > 0) {
            mRect.set(left, top, reachedEnd, top + mBarHeight);
            canvas.drawRoundRect(mRect, mBarHeight / 2, mBarHeight / 2, mReachedPaint);
        }
        float textStart = reachedEnd + mTextOffset;
        // The baseline centres the text's measured bounds on centerY: bounds.top is negative, so
        // subtracting the mean of top and bottom moves the text down by half its glyph height.
        canvas.drawText(text, textStart, centerY - (mTextBounds.top + mTextBounds.bottom) / 2f, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At 100 the text ends exactly at right, so no grey part is drawn; the same test skips it
        // when the view is too narrow.
        if (unreachedStart < right) {
            mRect.set(unreachedStart, top, right, top + mBarHeight);
            canvas.drawRoundRect(mRect, mBarHeight / 2, mBarHeight / 2, mUnreachedPaint);
        }
    }
}
