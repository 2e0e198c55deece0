/*
 * Shows goods groups as single text rows and highlights the selected ones through a parallel list
 * of flags, one per row. setNewData rebuilds the flags and, if asked, marks the first row. convert
 * paints each row as selected or not from the flag at its position. setType picks the colour
 * scheme, which is applied to the text and to the whole row background.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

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
    /**
     * Colours are resolved from this context rather than from the row's own context.
     */
    private Context mContext;
    /**
     * When true, each new data set starts with its first row selected.
     */
    private boolean isSelect = true;
    /**
     * Defaults to 0. Values other than 0 and 1 fall back to white fill with green text when
     * selected, and white fill with black text otherwise.
     */
    private int type;

    /**
     * Index i holds whether row i is selected. convert reads one entry per row, and setNewData
     * provides them.
     */
    private List<Boolean> isClicks = new ArrayList<>();

    /**
     * This constructor uses the given layout, which needs a tv_content text view, and leaves
     * isSelect true.
     */
    public SingleGroupTextAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    public SingleGroupTextAdapter(Context context) {
        super(R.layout.single_txt_center_list_5, null);
        this.mContext = context;
    }

    public SingleGroupTextAdapter(Context context, boolean isSelect) {
        super(R.layout.single_txt_center_list_5, null);
        this.mContext = context;
        this.isSelect = isSelect;
    }


    //0：选中时绿底白字；1：选中时白底绿字
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CosMainItemsGroupResponse.DataBean item) {
        helper.setText(R.id.tv_content, item.getGroupName());
        // The layout position indexes the flags, so the flags follow the data order.
        int position = helper.getLayoutPosition();
        if (isClicks.get(position)) {
            //被点击
            setCliskBackground(helper);
        } else {
            //没有被点击
            setUnCliskBackground(helper);
        }
    }

    @Override
    public void setNewData(@Nullable List<CosMainItemsGroupResponse.DataBean> data) {
        // Flags are rebuilt for each new data set, so they line up with the new rows.
        isClicks.clear();
        // Null or empty data leaves no flags, and the super call shows an empty list.
        if (null != data && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                // For example, three rows give true, false, false when isSelect is set, and three
                // false flags otherwise.
                if (isSelect) {//默认选中第一个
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
        super.setNewData(data);
    }


    //更新被点击的list
    public void updateClicks(int position) {
        // Only the row at position is marked selected, so a position outside the data marks none.
        // All rows are then redrawn.
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                isClicks.add(i, true);
            } else {
                isClicks.add(i, false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 已点击背景
     * 默认：白底，绿色文字
     */
    private void setCliskBackground(BaseViewHolder helper) {
        // These starting values are what a type other than 0 or 1 ends up with.
        int tvColor = ContextCompat.getColor(mContext, R.color.themeGreen);
        int viewColor = ContextCompat.getColor(mContext, R.color.white);
        switch (type) {
            case 0:
                tvColor = ContextCompat.getColor(mContext, R.color.white);
                viewColor = ContextCompat.getColor(mContext, R.color.themeGreen);
                break;
            case 1:
                tvColor = ContextCompat.getColor(mContext, R.color.themeGreen);
                viewColor = ContextCompat.getColor(mContext, R.color.white);
                break;
            default:
                break;
        }
        setItemBackground(helper, tvColor, viewColor);
    }

    /**
     * 未点击背景
     * 默认：白底，黑色文字
     */
    private void setUnCliskBackground(BaseViewHolder helper) {
        // Unselected rows default to black text on white; type 1 changes only the background.
        int tvColor = ContextCompat.getColor(mContext, R.color.black);
        int viewColor = ContextCompat.getColor(mContext, R.color.white);
        switch (type) {
            case 0:
                tvColor = ContextCompat.getColor(mContext, R.color.black);
                viewColor = ContextCompat.getColor(mContext, R.color.white);
                break;
            case 1:
                tvColor = ContextCompat.getColor(mContext, R.color.black);
                // Type 1 gives unselected rows their own background colour instead of white.
                viewColor = ContextCompat.getColor(mContext,R.color.color_top_category_unselect_bg);
                break;
            default:
                break;
        }
        setItemBackground(helper, tvColor, viewColor);
    }

    private void setItemBackground(BaseViewHolder helper, int tvColor, int viewColor) {
        helper.setTextColor(R.id.tv_content, tvColor);
        // The colour goes on the whole row view and replaces any background drawable the layout
        // set.
        helper.itemView.setBackgroundColor(viewColor);
    }
}
