/*
 * Lists category names as single text rows with one highlighted row, tracked in isClicks alongside
 * the data. setNewData selects the first row, updateClicks moves the highlight, and convert styles
 * each row from its flag. type picks the colour scheme in the two styling helpers, which both
 * finish in setItemBackground.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class SingleTextAdapter extends BaseQuickAdapter<ShopCategoryBean.DataBean, BaseViewHolder> {
    /**
     * Index i holds whether row i is selected. convert reads it by layout position, so the list
     * must be at least as long as the data.
     */
    private List<Boolean> isClicks = new ArrayList<>();
    private Context mContext;
    /**
     * Defaults to 0; only 0 and 1 have their own colours, and other values keep the fallback
     * colours.
     */
    private int type;

    public SingleTextAdapter(Context mContext) {
        super(R.layout.single_txt_center_list, null);
        this.mContext = mContext;
    }
    /**
     * Unlike the first constructor, this one passes no initial data list to the base adapter.
     */
    public SingleTextAdapter(int layoutResId,Context context) {
        super(layoutResId);
        mContext = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCategoryBean.DataBean item) {
        helper.setText(R.id.tv_content, item.getCategory_name());
        int layoutPosition = helper.getLayoutPosition();
        if (isClicks.get(layoutPosition)) {
            setCliskBackground(helper);
        } else {
            setUnCliskBackground(helper);
        }
    }

    @Override
    public void setNewData(@Nullable List<ShopCategoryBean.DataBean> data) {
        // Null or empty data leaves the old flags in place; otherwise row 0 is selected. Example:
        // three categories give true, false, false.
        if (data != null && !data.isEmpty()) {
            isClicks.clear();
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {
                    isClicks.add(true);
                } else {
                    isClicks.add(false);
                }
            }
        }
        super.setNewData(data);
    }


    public void updateClicks(int clickPos) {
        isClicks.clear();
        // Flags are rebuilt from the current data size; a clickPos outside 0 to size-1 leaves
        // every row unselected.
        for (int i = 0; i < getData().size(); i++) {
            if (clickPos == i) {
                isClicks.add(i, true);
            } else {
                isClicks.add(i, false);
            }
        }
        // Every row is redrawn, so the previously highlighted row also loses its style.
        notifyDataSetChanged();
    }

    private void setCliskBackground(BaseViewHolder helper) {
        // Fallback for types other than 0 and 1 is themeGreen text on white.
        int txtColor = ContextCompat.getColor(mContext, R.color.themeGreen);
        int bgColor = ContextCompat.getColor(mContext, R.color.white);
        //默认类型
        if (type == 0) {
             txtColor = ContextCompat.getColor(mContext, R.color.white);
             bgColor = ContextCompat.getColor(mContext, R.color.themeGreen);
        }else if (type == 1){
             txtColor = ContextCompat.getColor(mContext, R.color.black);
             bgColor = ContextCompat.getColor(mContext, R.color.white);
        }
        // Selected rows show view_line with 16 bold text; unselected rows hide it and use 14
        // normal text.
        helper.setVisible(R.id.view_line,true);
        setItemBackground(helper, txtColor, bgColor, 16, true);
    }

    private void setUnCliskBackground(BaseViewHolder helper) {
        int txtColor = ContextCompat.getColor(mContext, R.color.black);
        int bgColor = ContextCompat.getColor(mContext, R.color.white);
        //默认
        if (type == 0) {
            txtColor = ContextCompat.getColor(mContext, R.color.black);
            bgColor = ContextCompat.getColor(mContext, R.color.white);
        }else if (type == 1){
            txtColor = ContextCompat.getColor(mContext, R.color.black);
            // Type 1 puts unselected rows on color_f8f8f8, which sets them apart from the white
            // selected row.
            bgColor = ContextCompat.getColor(mContext, R.color.color_f8f8f8);
        }
        helper.setVisible(R.id.view_line,false);
        setItemBackground(helper, txtColor, bgColor, 14, false);
    }

    private void setItemBackground(BaseViewHolder helper, int txtColor, int bgColor, int txtSize, boolean isBold) {
        helper.setTextColor(R.id.tv_content, txtColor);
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        // TextView.setTextSize with a bare number uses sp, so these are 16sp and 14sp.
        tv_content.setTextSize(txtSize);
        if (isBold) {
            tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // The background colour goes on the whole row view, not only the text.
        helper.itemView.setBackgroundColor(bgColor);
    }
}
