/*
 * Shows group names as a single-selection list. A parallel isClicks list holds one selected flag
 * per row. setNewData rebuilds it, optionally marking the first row, and convert reads the flag at
 * each row's layout position to pick the colors. The type field selects the color scheme for the
 * selected and unselected states.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;

import java.util.ArrayList;
import java.util.List;

public class SingleGroupTextAdapter extends BaseQuickAdapter<CosMainItemsGroupResponse.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * When true, setNewData marks row 0 as selected.
     */
    private boolean isSelect = true;//是否需要默认选中第一项
    /**
     * convert indexes this list by layout position, so rows need to arrive through setNewData or
     * updateClicks to have a flag.
     */
    private List<Boolean> isClicks = new ArrayList<>();


    /**
     * Left at the int default of 0 unless setType is called; 0 and 1 pick different schemes.
     */
    private int type;

    /**
     * This constructor keeps isSelect true and takes a caller's layout, which must contain
     * tv_content.
     */
    public SingleGroupTextAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    public SingleGroupTextAdapter(Context context) {
        super(R.layout.single_txt_center_list_5, null);
        mContext = context;
    }


    public SingleGroupTextAdapter(Context context, boolean isSelect) {
        super(R.layout.single_txt_center_list_5, null);
        mContext = context;
        this.isSelect = isSelect;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CosMainItemsGroupResponse.DataBean item) {
        //绑定数据
        helper.setText(R.id.tv_content, item.getGroupName());

        //点击
        int pos = helper.getLayoutPosition();
        if (isClicks.get(pos)) {
            //需要选中
            setCliskBackground(helper);
        } else {
            //需要取消选中
            setUnCliskBackground(helper);
        }

    }

    @Override
    public void setNewData(@Nullable List<CosMainItemsGroupResponse.DataBean> data) {

        // Flags are rebuilt for each new data set, so they line up with the new rows.
        isClicks.clear();
        // Null or empty data leaves isClicks empty, and super still receives the data as given.
        if (data != null && !data.isEmpty()) {
            //说明 存在
            for (int i = 0; i < data.size(); i++) {
                // Three rows give [true, false, false] when isSelect is true and [false, false,
                // false] when it is false.
                if (isSelect) {
                    if (i == 0) {
                        isClicks.add(true);
                    } else {
                        isClicks.add(false);
                    }
                } else {
                    isClicks.add(false);
                }
            }
        }


        // The flags must exist before super.setNewData, because the rebind it triggers reads them.
        super.setNewData(data);
    }

    /**
     * Inserts one flag at each index from 0 to the data size minus 1, true only at position. With
     * three rows and position 2, the first three entries become [false, false, true], and convert
     * reads only those, then every row is redrawn.
     */
    public void updateClicks(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                isClicks.add(i, true);
            } else {
                isClicks.add(i, false);
            }
        }
        notifyDataSetChanged();
    }

    private void setCliskBackground(BaseViewHolder helper) {
        int textColor = ContextCompat.getColor(mContext, R.color.themeGreen);
        int itemColor = ContextCompat.getColor(mContext, R.color.white);

        // Type 0 selects white text on green and type 1 green on white; any other type keeps the
        // initial green on white.
        if (type == 0) {
            textColor = ContextCompat.getColor(mContext, R.color.white);
            itemColor = ContextCompat.getColor(mContext, R.color.themeGreen);
        } else if (type == 1) {
            textColor = ContextCompat.getColor(mContext, R.color.themeGreen);
            itemColor = ContextCompat.getColor(mContext, R.color.white);
        }
        setItemBackground(helper, textColor, itemColor);
    }

    private void setUnCliskBackground(BaseViewHolder helper) {
        int textColor = ContextCompat.getColor(mContext, R.color.black);
        int itemColor = ContextCompat.getColor(mContext, R.color.white);
        // Every type starts as black on white; only type 1 changes the unselected background.
        if (type == 0) {
            textColor = ContextCompat.getColor(mContext, R.color.black);
            itemColor = ContextCompat.getColor(mContext, R.color.white);
        } else if (type == 1) {
            textColor = ContextCompat.getColor(mContext, R.color.black);
            itemColor = ContextCompat.getColor(mContext, R.color.color_top_category_unselect_bg);
        }
        setItemBackground(helper, textColor, itemColor);
    }

    private void setItemBackground(BaseViewHolder helper, int textColor, int itemColor) {
        helper.setTextColor(R.id.tv_content, textColor);
        // The background goes on the whole item view, while the text color goes only on
        // tv_content.
        helper.itemView.setBackgroundColor(itemColor);
    }
}
