/* Stand-in for Tencent TUIKit TUICore (vendor SDK, not served here): a settings row made in code: the row's
   words (the layout's android:text), a content text and a switch. */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class LineControllerView extends LinearLayout {

    private TextView mContentText;
    private Switch mSwitch;

    public LineControllerView(Context context) {
        super(context);
        init(context);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        TextView name = new TextView(context);
        name.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        addView(name, 0);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mContentText = new TextView(context);
        mSwitch = new Switch(context);
        addView(mContentText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The switch is always added and shown here, whereas TUIKit's row shows one only when its
        // isSwitch attribute is set.
        addView(mSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(String content) {
        mContentText.setText(content);
    }

    public TextView getmContentText() {
        return mContentText;
    }

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setOnCheckedChangeListener(listener);
    }
}
