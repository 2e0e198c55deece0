/*
 * Lists projects with a checkbox each, in one of two modes fixed by the constructor. With apply
 * type "0", each project's own selected flag drives its box, so several projects can be checked at
 * once. With any other type, only the row at selectPosition is checked, and setSelectPosition
 * moves that mark by redrawing the old and new rows. Taps on the box or on the name go to the
 * child-click listener.
 */
package com.dd2007.app.shengyijing.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketProjectBean;

public class MarketSelectProjectAdapter extends BaseQuickAdapter<MarketProjectBean, BaseViewHolder> {
    /**
     * -1 means that no row is picked in single-select mode.
     */
    int selectPosition = -1;
    private String isApplyType = "0";

    public MarketSelectProjectAdapter(String isApplyType) {
        super(R.layout.listitem_market_project_list_syj, null);
        this.isApplyType = isApplyType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketProjectBean item) {
        //adapter position
        int position = helper.getAdapterPosition();
        CheckBox tv_all = helper.getView(R.id.checkBox);
        if ("0".equals(isApplyType)) {
            tv_all.setChecked(item.isSelected);
        } else {
            // Compares the row's adapter position with the stored choice, so the checked state is
            // recomputed on every rebind.
            tv_all.setChecked(selectPosition == position);
        }

        helper.addOnClickListener(R.id.checkBox, R.id.tv_project_name);
        helper.setText(R.id.tv_project_name, item.getName());
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Rebinds the old row first so it unchecks, then the new row so it checks; the rest of the
        // list is not redrawn.
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
        notifyItemChanged(selectPosition);
    }
}
