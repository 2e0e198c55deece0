/*
 * A vertical letter index bar. setLetter supplies the labels, onDraw splits the view height into
 * equal rows and draws each label centred in its row, and onTouchEvent maps the finger's y
 * position to a row. The highlighted row is kept in choose, which is -1 for none. When the row
 * changes during a touch, the listener gets the letter and the optional overlay TextView shows it.
 * Lifting or cancelling the touch clears the highlight and hides the overlay.
 */
package com.dd2007.app.shengyijing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引条：手指按住/滑动时回调当前字母，并在 TextView 中放大显示。
 */
public class CityIndexView extends View {

    public interface OnSlidingListener {
        void sliding(String word);
    }

    private String[] letters = new String[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the bold, touched row, or -1 when no touch is in progress; onDraw and onTouchEvent
     * share it.
     */
    private int choose = -1;
    private TextView textView;
    private OnSlidingListener onSlidingListener;

    public CityIndexView(Context context) {
        this(context, null);
    }

    public CityIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setLetter(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        invalidate();
    }

    /**
     * 滑动时显示当前字母的浮层
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnSlidingListener(OnSlidingListener onSlidingListener) {
        this.onSlidingListener = onSlidingListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returns early so no row height is computed from a zero letter count.
        if (letters.length == 0) {
            return;
        }
        int width = getWidth();
        float itemHeight = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setFakeBoldText(i == choose);
            // Subtracting half of descent plus ascent (ascent is negative) lowers the baseline, so
            // the glyphs sit vertically centred in row i instead of resting on its middle line.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return super.onTouchEvent(event);
        }
        // Row from touch position, e.g. height 260 with 26 letters and y=135: 135/260*26 = 13.5,
        // truncated to 13. A y below the bottom gives an index of at least length, which the
        // bounds check ignores; a slightly negative y truncates toward zero and maps to row 0.
        int index = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                invalidate();
                break;
            default:
                // Acting only when the row changes stops the listener from firing on every move
                // event inside the same row.
                if (index != choose && index >= 0 && index < letters.length) {
                    choose = index;
                    if (onSlidingListener != null) {
                        onSlidingListener.sliding(letters[index]);
                    }
                    if (textView != null) {
                        textView.setText(letters[index]);
                        textView.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true claims the whole gesture, so later move and up events keep arriving here.
        return true;
    }
}
