/*
 * Draws the radio button as usual, then paints a red pill holding the count over it.
 * setBadgeNumber stores the count and invalidates, and onDraw works out the badge's size and place
 * from that count and the view's width on every draw. The paints and rectangles are reused from
 * one draw to the next.
 */
package com.dd2007.app.ijiujiang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Bottom-tab RadioButton that draws an unread-count badge at the top right of its icon. A count
 * of 0 or less hides the badge, counts above 99 show "99+".
 */
public class BadgeRadioButton extends AppCompatRadioButton {

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private final Rect mTextBounds = new Rect();

    private int mBadgeNumber;

    public BadgeRadioButton(Context context) {
        this(context, null);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBadgePaint.setColor(Color.parseColor("#FF3B30"));
        mTextPaint.setColor(Color.WHITE);
        // Converts the 9sp text size to pixels once. The badge's own sizes are worked out from the
        // density in each onDraw.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics()));
    }

    /**
     * Sets the unread count shown on the badge.
     */
    public void setBadgeNumber(int number) {
        mBadgeNumber = number;
        // Requests a redraw so the new count shows at once.
        invalidate();
    }

    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBadgeNumber <= 0) {
            return;
        }
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        float density = getResources().getDisplayMetrics().density;
        mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        float height = 14 * density;
        // The width is never less than the height, so a narrow single digit gives a circle. At
        // density 2 the height is 28px, and text 20px wide gets 20 + 16 = 36px.
        float width = Math.max(height, mTextBounds.width() + 8 * density);
        // The badge sits to the right of the horizontal centre, where the tab icon ends.
        float left = getWidth() / 2f + 6 * density;
        float top = 2 * density;
        mBadgeRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mBadgeRect, height / 2, height / 2, mBadgePaint);
        // Centres the glyphs across the badge. Subtracting mTextBounds.left removes the offset of
        // the ink from the drawing start.
        float textX = mBadgeRect.centerX() - mTextBounds.width() / 2f - mTextBounds.left;
        // drawText takes a baseline, so half the text height is added below the centre and the
        // bounds' bottom, the part below the baseline, is taken off.
        float textY = mBadgeRect.centerY() + mTextBounds.height() / 2f - mTextBounds.bottom;
        canvas.drawText(text, textX, textY, mTextPaint);
    }
}
