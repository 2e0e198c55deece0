/*
 * Single-choice list of cancel reasons, in which only the row at the selected position shows the
 * selected icon.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class ListSelectCancelContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Selected position; -1 means nothing is selected yet.
     */
    private int select = -1;

    public ListSelectCancelContentAdapter() {
        super(R.layout.listitem_select_cancel_content, null);
    }

    /**
     * Refreshes the old row, when there is one, and then the new row. The old row loses its mark
     * and the new one gains it, without redrawing the whole list.
     */
    public void setSelect(int select) {
        if (this.select != -1) {
            notifyItemChanged(this.select);
        }
        this.select = select;
        notifyItemChanged(this.select);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        if (baseViewHolder.getAdapterPosition() == select) {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.radiobtn_selected_green);
        } else {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.face_detail_normal);
        }
        baseViewHolder.setText(R.id.tv_content, item);
    }
}
