/*
 * A GridView that always measures with an AT_MOST height of a very large size, so it reports the
 * height of all its rows.
 */
package com.dd2007.app.shengyijing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class UnScrollGridView extends GridView {

    public UnScrollGridView(Context context) {
        super(context);
    }

    public UnScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度展开到全部内容，使其在滚动容器中不再自身滚动
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Shifting right by two keeps the size within MeasureSpec's 30 size bits beside the two
        // mode bits.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
