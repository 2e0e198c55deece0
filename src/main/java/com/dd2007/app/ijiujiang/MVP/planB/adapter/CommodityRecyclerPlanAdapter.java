/*
 * Works the same way as CommodityRecyclerAdapter, a single-select building list driven by an
 * isClicks flag per row, but labels each row with the entry's name instead of its title.
 * setNewData resets the flags, updateClicks marks one position and redraws, and convert highlights
 * the marked row.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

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

    /**
     * Entry i holds whether row i is highlighted, matching the adapter's data by index.
     */
    private List<Boolean> isClicks = new ArrayList<>();
    private Context mContext;

    public CommodityRecyclerPlanAdapter(Context context) {
        super(R.layout.single_txt_list, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingBean.DataBean dataBean) {
        helper.setText(R.id.tv_content, dataBean.getName());
        // The text color and background return to black on white on each bind before the flag is
        // read, so a recycled text view drops an earlier highlight.
        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.black));
        helper.setBackgroundColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.white));

        int layoutPosition = helper.getLayoutPosition();
        // isClicks must hold an entry for every layout position; setNewData rebuilds it with one
        // false flag per item.
        if (isClicks.get(layoutPosition)) {
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.themeGreen));
            helper.itemView.setBackgroundColor(Color.GREEN);
        }
    }

    @Override
    public void setNewData(@Nullable List<BuildingBean.DataBean> data) {
        // The flags are rebuilt right after the data swap, before rows are bound again. A null
        // list clears them all.
        super.setNewData(data);
        isClicks.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                isClicks.add(false);
            }
        }
    }


    /**
     * Adds a new run of size flags at the front of isClicks, true only at position. convert reads
     * the first size entries, so choosing position 0 of 3 gives rows true, false, false.
     */
    public void updateClicks(int position) {

        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                isClicks.add(i, true);
            } else {
                isClicks.add(i, false);
            }
        }
        //重绘界面
        notifyDataSetChanged();

    }

}
