/*
 * Shows delivery ways as a single-choice list of code strings. convert maps "1", "2" and "3" to
 * express, in-store pickup and door-to-door labels and marks the row at selectPosition. The caller
 * sets the starting choice through the constructor.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

/**
 * 选择配送方式
 */

public class ListSelectSendWayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectPosition = 0;

    /**
     * The starting selection comes from the caller, for example a way chosen earlier.
     */
    public ListSelectSendWayAdapter(int selectPosition) {
        super(R.layout.listitem_select_send_way, null);
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        Context context = helper.itemView.getContext();
        // The code is mapped in two steps, first from string to index 0–2 and then from index to
        // label. An unknown code such as "4" goes through -1 and ends as an empty label. An item
        // that is null would throw in the string switch.
        final int[] dis = {-1};
        switch (item) {
            case "1":
                dis[0] = 0;
                break;
            case "2":
                dis[0] = 1;
                break;
            case "3":
                dis[0] = 2;
                break;
            default:
                dis[0] = -1;
                break;
        }
        String distribution = "";
        switch (dis[0]) {
            case 0:
                distribution = "快递";
                break;
            case 1:
                distribution = "到店";
                break;
            case 2:
                distribution = "上门";
                break;
            default:
                distribution = "";
                break;
        }
        helper.setText(R.id.tv_distribution, distribution);

        ImageView iv = helper.getView(R.id.img_select);
        // The selection is compared with the adapter position, so it marks a row, not a code
        // value.
        if (selectPosition == helper.getAdapterPosition()) {
            iv.setImageResource(R.mipmap.radiobtn_selected_green);
        } else {
            iv.setImageResource(R.mipmap.radiobtn_normal_green);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only the previously selected row and the new one are rebound. Other rows keep their icons.
     */
    public void setSelectPosition(int selectPosition) {
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
        notifyItemChanged(this.selectPosition);
    }
}
