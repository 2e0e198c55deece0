/*
 * Lists delivery-type codes as selectable chips, giving each code a fixed text label. The chosen
 * row is drawn filled with white text and the others outlined with theme-green text. The selected
 * position lives in one field that setSelect updates and convert reads for every bound row.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class DialogSelectDistributionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row; -1 means none, so no row matches it and all rows
     * draw outlined.
     */
    private int select = -1;

    public DialogSelectDistributionAdapter() {
        super(R.layout.listitem_dialog_select_distribution, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final Context context = helper.itemView.getContext();
        TextView tv_distributionType = helper.getView(R.id.tv_distributionType);

        String typeName = "";
        // Only the codes "1", "2" and "3" get a label; any other value leaves typeName empty, so
        // the chip shows no text.
        switch (item) {
            case "1":
                typeName = "快递";
                break;
            case "2":
                typeName = "到店";
                break;
            case "3":
                typeName = "上门";
                break;
        }
        tv_distributionType.setText(typeName);
        tv_distributionType.setBackgroundResource(select == helper.getAdapterPosition() ? R.drawable.shape_soild_greenradius4 : R.drawable.shape_stroke_green_soild_whiteradius4);
        tv_distributionType.setTextColor(select == helper.getAdapterPosition() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.themeGreen));
    }

    public void setSelect(int position) {
        // The old row is rebound first so it goes back to the outlined style, then the new one is
        // rebound; on the first call select is -1 and only the new row refreshes. Example:
        // setSelect(0) then setSelect(2) refreshes row 0, then row 2.
        if (select != -1) {
            notifyItemChanged(select);
        }
        select = position;
        notifyItemChanged(select);
    }
}
