/*
 * Horizontal pixel spacing for a grid of count columns, with an optional bottom gap under every
 * item. Offsets are used as given, with no dp conversion.
 */
package com.dd2007.app.ijiujiang.tools;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView计算item的左右间距
 */
public class CostomTwoOrThreeItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = CostomTwoOrThreeItemDecoration.class.getSimpleName();
    private int space;
    private int bottomSpace;
    private int count;

    public CostomTwoOrThreeItemDecoration(int space, int bottomSpace, int count) {
        this.space = space;
        this.bottomSpace = bottomSpace;
        this.count = count;
    }

    public CostomTwoOrThreeItemDecoration(int space, int count) {
        // The two-argument form leaves no bottom gap.
        this(space, 0, count);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //每行count列：第一列右侧留间距，最后一列左侧留间距，中间列左右各留一半间距
        if (parent.getChildAdapterPosition(view) % count == 0) {
            outRect.left = 0;
            outRect.right = space;
        } else if (parent.getChildAdapterPosition(view) % count == count - 1) {
            outRect.left = space;
            outRect.right = 0;
        } else {
            // Integer division: a space of 7 gives 3 px on each side.
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
        outRect.bottom = bottomSpace;
    }
}
