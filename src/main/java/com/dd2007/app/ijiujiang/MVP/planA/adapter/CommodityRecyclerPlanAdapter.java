/*
 * Lists building entries by name with highlighted rows, keeping the highlight in a parallel
 * isClicks list of one flag per item. setNewData rebuilds the flags, updateClicks changes them and
 * redraws, and convert reads the flag at the row's layout position.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BuildingBean;

import java.util.ArrayList;
import java.util.List;

public class CommodityRecyclerPlanAdapter extends BaseQuickAdapter<BuildingBean.DataBean, BaseViewHolder> {

    private List<Boolean> isClicks = new ArrayList<>();
    private Context mContext;

    public CommodityRecyclerPlanAdapter(Context context) {
        super(R.layout.single_txt_list, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingBean.DataBean item) {
        // The label here is the item's name rather than its title, and the unselected row
        // background is white rather than transparent.
        helper.setText(R.id.tv_content, item.getName());
        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.black));
        helper.setBackgroundColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.white));
        // Every bind first restores black text on white, because a recycled row may still carry
        // the green highlight from its previous item.
        helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

        int position = helper.getLayoutPosition();

        if (isClicks.get(position)) {
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.themeGreen));
            helper.itemView.setBackgroundColor(Color.GREEN);
        }
    }

    @Override
    public void setNewData(@Nullable List<BuildingBean.DataBean> data) {
        super.setNewData(data);
        isClicks.clear();
        // With null data the flags stay cleared. Otherwise one false is added per item, so five
        // items give five unselected rows.
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            isClicks.add(false);
        }

    }

    public void updateClicks(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                isClicks.add(i, true);
            } else {
                isClicks.add(i, false);
            }
        }
        this.notifyDataSetChanged();
    }
}
