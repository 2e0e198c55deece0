/*
 * Renders delivery-method codes as selectable chips and tracks one selected position. The host
 * calls setSelect, which records the position and redraws only the old and new chips; convert then
 * paints the chip at the selected position filled green with white text, and every other chip
 * outlined green.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

/**
 * @desc:选择配送方式
 */
public class DialogSelectDistributionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means nothing is selected, which is the state before the first setSelect call.
     */
    private int select = -1;

    public DialogSelectDistributionAdapter() {
        super(R.layout.listitem_dialog_select_distribution, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Context context = helper.itemView.getContext();
        TextView tv_distributionType = helper.getView(R.id.tv_distributionType);

        String str = "";
        // Only codes "1", "2" and "3" get a label; any other code leaves the chip blank. A null
        // item would throw here, because switch on a String dereferences it.
        switch (item) {
            case "1":
                str = "快递";
                break;
            case "2":
                str = "到店";
                break;
            case "3":
                str = "上门";
                break;
        }
        tv_distributionType.setText(str);
        tv_distributionType.setBackgroundResource(select == helper.getAdapterPosition() ?
                R.drawable.shape_soild_greenradius4 :
                R.drawable.shape_stroke_green_soild_whiteradius4);
        tv_distributionType.setTextColor(select == helper.getAdapterPosition() ?
                context.getResources().getColor(R.color.white) :
                context.getResources().getColor(R.color.themeGreen));

    }

    /**
     * Redraws the previous chip so it loses its highlight, then the new one. Starting from select
     * 0, setSelect(2) refreshes rows 0 and 2, and only row 2 is then shown as selected.
     */
    public void setSelect(int position) {
        if (select != -1) {
            notifyItemChanged(select);
        }
        select = position;
        notifyItemChanged(select);
    }
}
