/*
 * Shows cancel reasons as a single-choice list. select holds the chosen position, with -1 meaning
 * none, and convert draws the selected icon only on that row.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

/**
 * 选择取消原因
 */

public class ListSelectCancelContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int select = -1;

    public ListSelectCancelContentAdapter() {
        super(R.layout.listitem_select_cancel_content, null);
    }

    /**
     * Only the old and new rows are rebound, so moving from 2 to 5 refreshes rows 2 and 5. The old
     * refresh is skipped while select is still -1.
     */
    public void setSelect(int select) {
        if (this.select != -1) {
            notifyItemChanged(this.select);
        }
        this.select = select;
        notifyItemChanged(this.select);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (helper.getAdapterPosition() == select) {
            helper.setImageResource(R.id.iv_select, R.mipmap.radiobtn_selected_green);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.face_detail_normal);
        }

        helper.setText(R.id.tv_content, item);
    }
}
