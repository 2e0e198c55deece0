/*
 * Single-choice list of delivery methods, where each item is a code string: "1" courier, "2"
 * in-store and "3" door-to-door. The row at selectPosition shows the selected radio icon.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class ListSelectSendWayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectPosition = 0;

    /**
     * The caller supplies the position that starts out selected.
     */
    public ListSelectSendWayAdapter(int selectPosition) {
        super(R.layout.listitem_select_send_way, null);
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.itemView.getContext();
        String distributionType = "";
//        distributionType：配送方式(1：快递，2：到店,3:上门)
        switch (item) {
            case "1":
                distributionType = "快递";
                break;
            case "2":
                distributionType = "到店";
                break;
            case "3":
                distributionType = "上门";
                break;
        }

        baseViewHolder.setText(R.id.tv_distribution, distributionType);
        ImageView img_select = baseViewHolder.getView(R.id.img_select);
        if (selectPosition == baseViewHolder.getAdapterPosition()) {
            img_select.setImageResource(R.mipmap.radiobtn_selected_green);
        } else {
            img_select.setImageResource(R.mipmap.radiobtn_normal_green);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Rebinds the old row and then the new one, so the selected icon moves from one to the other.
     */
    public void setSelectPosition(int selectPosition) {
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
        notifyItemChanged(this.selectPosition);
    }
}
