/* Stand-in for ExpandableTextView (cn.carbs.android), which no registry here serves: a TextView shrunk to a few lines (etv_MaxLinesOnShrink, default 2) that a tap expands and shrinks again. */
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    private int mMaxLinesOnShrink = 2;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("etv_MaxLinesOnShrink".equals(attrs.getAttributeName(i))) {
                    mMaxLinesOnShrink = attrs.getAttributeIntValue(i, mMaxLinesOnShrink);
                }
            }
        }
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(mMaxLinesOnShrink);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpanded = !mExpanded;
                setMaxLines(mExpanded ? Integer.MAX_VALUE : mMaxLinesOnShrink);
            }
        });
    }
}
