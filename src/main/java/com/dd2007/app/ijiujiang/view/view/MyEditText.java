/*
 * An EditText that keeps the caret after the last character and swallows a touch-down arriving
 * within 500 ms of the previous one, so rapid repeated taps never reach the normal editing
 * handling.
 */
package com.dd2007.app.ijiujiang.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }


    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Both selection ends are forced to the text length, so no range or mid-text caret placed
        // by the user can remain.
        this.setSelection(getText().length());
    }

    //最后点击时间
    private long lastTime = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long nowTime = System.currentTimeMillis();
            long timeL = nowTime - lastTime;
            // Taps at 1000 and 1300 ms differ by 300, so the second is consumed; lastTime still
            // advances, so steady 300 ms tapping keeps being swallowed.
            if (timeL < 500) {
                lastTime = nowTime;
                return true;
            } else {
                lastTime = nowTime;
            }

        }

        return super.onTouchEvent(event);
    }

}
