/* Stand-in for NiceRatingBar (com.kaelli.niceratingbar), which no registry here serves: a row of five stars (framework star drawables) showing the rating; when the layout sets nrb_ratingStatus to Enable, tapping a star sets and reports the rating. */
package com.kaelli.niceratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class NiceRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    private float mRating;
    private boolean mEnabled;
    private OnRatingChangedListener mListener;

    public NiceRatingBar(Context context) {
        this(context, null);
    }

    public NiceRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("nrb_ratingStatus".equals(attrs.getAttributeName(i))) {
                    String value = attrs.getAttributeValue(i);
                    mEnabled = "1".equals(value) || "Enable".equalsIgnoreCase(value);
                }
            }
        }
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            final float value = i + 1;
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEnabled) {
                        setRating(value);
                        if (mListener != null) {
                            mListener.onRatingChanged(value);
                        }
                    }
                }
            });
            addView(star);
        }
        setRating(0);
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(STAR_COUNT, rating));
        // Each star is shown full or empty by the rounded rating, so 2.5 lights three stars and
        // 2.4 lights two; the library can draw a half star instead.
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < Math.round(mRating)
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        mListener = listener;
    }
}
