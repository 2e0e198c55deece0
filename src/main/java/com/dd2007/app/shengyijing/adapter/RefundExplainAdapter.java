/*
 * Shows each refund-explanation credential image in a single image view, loaded by Glide from the
 * bean's credentials path.
 */
package com.dd2007.app.shengyijing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.RefundListBean;

public class RefundExplainAdapter extends BaseQuickAdapter<RefundListBean.RefundExplainBean, BaseViewHolder> {
    public RefundExplainAdapter() {
        super(R.layout.item_img_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RefundListBean.RefundExplainBean item) {
        ImageView img_img = holder.getView(R.id.img_img);
        // The load is tied to App.context instead of the row's own context, and it has no
        // placeholder or error image set here.
        Glide.with(App.context)
                .load(item.getCredentialsPath())
                .into(img_img);
    }
}
