/*
 * Renders one trace line of a courier's tracking preview: time, status text, and a progress icon
 * that uses the "new" variant when the entry's isLatestData flag is set. The layout is shared with
 * the JD trace adapter, and each adapter shows only its own section.
 */
package com.dd2007.app.shengyijing.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.LogisticsListBean;

public class ListLogisticsInfoAdapter extends BaseQuickAdapter<LogisticsListBean.ListBean, BaseViewHolder> {

    public ListLogisticsInfoAdapter(){
        super(R.layout.listitem_logistics_info_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LogisticsListBean.ListBean item) {
        // Both sections are set on every bind because the layout is shared, and a recycled holder
        // could otherwise keep the other section visible.
        helper.getView(R.id.ll_1).setVisibility(View.GONE);
        helper.getView(R.id.ll_2).setVisibility(View.VISIBLE);

        helper
                .setText(R.id.tv_operateTime, item.getTimeX())
                .setText(R.id.tv_traceMark, item.getStatus());
        ImageView img_state = helper.getView(R.id.img_state);
        if (item.isLatestData){
            img_state.setImageResource(R.mipmap.ic_expressage_progress_new);
        }else {
            img_state.setImageResource(R.mipmap.ic_expressage_progress);
        }
    }
}
