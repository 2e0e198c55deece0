/*
 * Sets horizontal spacing for a three-column RecyclerView grid. Each item's column comes from its
 * adapter position modulo 3. The dp space given to the constructor is converted to pixels with the
 * screen density on every offset call.
 */
package com.dd2007.app.ijiujiang.tools;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView计算item间距
 */
public class CostomItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = CostomItemDecoration.class.getSimpleName();
    /**
     * Held in dp, not pixels.
     */
    private float space;
    private Context mContext;

    public CostomItemDecoration(int space,Context context) {
        this.space = space;
        mContext = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //每行三列：第一列右侧留两倍间距，第三列左侧留两倍间距，中间列左右各留一倍间距
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            outRect.left = 0;
            outRect.right = dpToPixel(space * 2, mContext);
        } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
            outRect.left = dpToPixel(space * 2, mContext);
            outRect.right = 0;
        } else {
            outRect.left = dpToPixel(space, mContext);
            outRect.right = dpToPixel(space, mContext);
        }
    }

    //dp转px
    public int dpToPixel(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The cast truncates: 5 dp at density 2.75 gives 13.75, stored as 13 px.
        return (int) (dp * density);
    }
}
