/*
 * Shows a row of four boxes and lays a transparent numeric EditText of the same size over them, so
 * taps and typing reach the EditText while the boxes show its text one character each. The text
 * watcher is the only link between the two: after every change it rewrites all boxes from the full
 * text, then tells the listener whether the code is complete. Any change that leaves fewer than
 * four characters calls invalidContent, including each digit typed before the last.
 */
package com.dd2007.app.ijiujiang.view.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Verification-code input: one box per digit, filled from a transparent EditText laid over the
 * boxes. The listener hears inputComplete once every box is filled and invalidContent whenever
 * the code becomes shorter again.
 */
public class VerifyCodeView extends FrameLayout {

    /** Number of digits of a code. */
    private static final int MAX = 4;

    /**
     * Once set, exactly one of these runs on every text change: inputComplete at MAX characters,
     * invalidContent at any other length, empty included.
     */
    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    private final EditText editText;
    /**
     * Box i shows character i of the EditText's text.
     */
    private final TextView[] textViews = new TextView[MAX];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Box side and gap in px: at density 2, boxes are 88px with 24px gaps.
        int box = (int) (44 * density);
        int gap = (int) (12 * density);

        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        boxes.setGravity(Gravity.CENTER);
        for (int i = 0; i < MAX; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(4 * density);
            background.setStroke((int) density, Color.parseColor("#CCCCCC"));
            textView.setBackground(background);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(box, box);
            // Only boxes after the first get a left margin, so the row is MAX boxes plus MAX-1
            // gaps wide.
            if (i > 0) {
                params.leftMargin = gap;
            }
            boxes.addView(textView, params);
            textViews[i] = textView;
        }
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text at MAX characters at most, so the watcher's box loop
        // covers the whole text.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        editText.setBackground(null);
        // Transparent text, no background and a hidden cursor leave only the boxes visible; long
        // click is turned off, so a long press does nothing on the hidden field.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        // Sized to the box row's exact width, MAX*box + (MAX-1)*gap (424px at density 2), and
        // centred the same way. Because it is added after the boxes it lies on top, so a tap on
        // any box reaches it.
        addView(editText, new LayoutParams(MAX * box + (MAX - 1) * gap, box, Gravity.CENTER));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                for (int i = 0; i < MAX; i++) {
                    // Every box is rewritten on each change, so a deletion clears the freed box.
                    // For example, text "12" fills the first two boxes and empties the other two.
                    textViews[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
                }
                if (inputCompleteListener == null) {
                    return;
                }
                if (content.length() == MAX) {
                    inputCompleteListener.inputComplete();
                } else {
                    inputCompleteListener.invalidContent();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * The digits entered so far.
     */
    public String getEditContent() {
        // Reads the hidden EditText directly, so this may hold fewer than MAX digits.
        return editText.getText().toString();
    }
}
