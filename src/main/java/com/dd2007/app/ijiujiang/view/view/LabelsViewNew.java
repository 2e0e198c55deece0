/*
 * Restyles the labels LabelsView builds. setLabels lets the base class create its children first,
 * then gives every TextView child a grey rounded background, dark 13sp centred text, one
 * ellipsized line, a width cap and padding. These settings replace any the base class set.
 * Children that are not TextViews are left alone.
 */
package com.dd2007.app.ijiujiang.view.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

import java.util.List;

/**
 * LabelsView for the hot-search words: the same wrapping labels and click reports, each label
 * drawn as a grey rounded chip with single-line, end-ellipsized text.
 */
public class LabelsViewNew extends LabelsView {

    public LabelsViewNew(Context context) {
        super(context);
    }

    public LabelsViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelsViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLabels(List<String> labels) {
        super.setLabels(labels);
        // Sizes are in dp and turned into px by density. At density 3, the 14dp corner radius is
        // 42px and the 200dp width cap is 600px.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            TextView label = (TextView) child;
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F5F5F5"));
            background.setCornerRadius(14 * density);
            label.setBackground(background);
            label.setTextColor(Color.parseColor("#333333"));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setGravity(Gravity.CENTER);
            label.setSingleLine(true);
            label.setEllipsize(android.text.TextUtils.TruncateAt.END);
            // Together with single-line and END ellipsizing, text wider than this cap minus the
            // 24dp horizontal padding ends in an ellipsis.
            label.setMaxWidth((int) (200 * density));
            label.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
        }
    }
}
