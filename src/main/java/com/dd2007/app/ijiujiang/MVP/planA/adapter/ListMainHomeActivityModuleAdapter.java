/*
 * Shows a list of drawable resource ids as images: each Integer item is resolved through the
 * Context given to the constructor and set as the background of the row's image.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class ListMainHomeActivityModuleAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    private Context context;

    public ListMainHomeActivityModuleAdapter(Context context) {
        super(R.layout.activity_module_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer integer) {
        final ImageView image = baseViewHolder.getView(R.id.image);
        // The item must be a valid drawable resource id, otherwise Context.getDrawable throws
        // Resources.NotFoundException.
        Drawable drawable =context.getDrawable(integer);
        image.setBackground(drawable);
    }
}
