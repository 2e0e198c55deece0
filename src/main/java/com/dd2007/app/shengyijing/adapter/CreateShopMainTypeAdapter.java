/*
 * Shows second-level categories in a selectable list whose display style is fixed per adapter by
 * displayMode. Mode 1 marks the selected title by text colour and hides the check icon; any other
 * mode uses the checked or unchecked icon.
 */
package com.dd2007.app.shengyijing.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.CategoryByShopTypeBean;

/**
 * des:二级分类Adapter
 */
public class CreateShopMainTypeAdapter extends BaseQuickAdapter<CategoryByShopTypeBean, BaseViewHolder> {

    /**
     * Final, so every row of one adapter uses the same mode, and an icon hidden in mode 1 never
     * has to be shown again on a recycled row.
     */
    private final int displayMode;

    public CreateShopMainTypeAdapter(int displayMode) {
        super(R.layout.pop_listitem_type_select_syj);
        this.displayMode = displayMode;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CategoryByShopTypeBean item) {

        helper.setText(R.id.tv_name, item.getTitle());

        // mode 1: selection shown by text colour, other modes by the check icon
        if (displayMode == 1) {
            helper.getView(R.id.img_select).setVisibility(View.GONE);
            TextView tvName = helper.getView(R.id.tv_name);
            if (item.isSelect()) {
                // Selected titles use the darker grey, unselected ones the lighter grey; colours
                // are parsed from hex strings, not resource ids.
                tvName.setTextColor(Color.parseColor("#333333"));
            } else {
                tvName.setTextColor(Color.parseColor("#8e8e93"));
            }
        } else {
            ImageView imgSelect = helper.getView(R.id.img_select);
            if (item.isSelect()) {
                imgSelect.setImageResource(R.mipmap.ic_waresdispatching_checked);
            } else {
                imgSelect.setImageResource(R.mipmap.ic_waresdispatching_normal);
            }
        }
    }
}
