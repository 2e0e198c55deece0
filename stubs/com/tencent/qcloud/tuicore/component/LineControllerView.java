/* Stand-in for Tencent TUIKit TUICore (vendor SDK, not served here): a settings row made in code: a name, a content text and an optional switch. The layout attributes app:name, app:subject and app:isSwitch set them when present. */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class LineControllerView extends LinearLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private TextView mNameText;
    private TextView mContentText;
    private Switch mSwitch;

    public LineControllerView(Context context) {
        super(context);
        init(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mNameText = new TextView(context);
        mNameText.setText(text(context, attrs, "name"));
        mContentText = new TextView(context);
        mContentText.setGravity(Gravity.END);
        mContentText.setText(text(context, attrs, "subject"));
        mSwitch = new Switch(context);
        boolean isSwitch = attrs != null && attrs.getAttributeBooleanValue(RES_AUTO, "isSwitch", false);
        mSwitch.setVisibility(isSwitch ? VISIBLE : GONE);

        addView(mNameText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mContentText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static String text(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int resId = attrs.getAttributeResourceValue(RES_AUTO, name, 0);
        return resId != 0 ? context.getString(resId) : attrs.getAttributeValue(RES_AUTO, name);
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
