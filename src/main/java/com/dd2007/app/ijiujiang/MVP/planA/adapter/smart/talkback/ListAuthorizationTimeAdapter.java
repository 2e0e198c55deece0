/*
 * Single-choice list of string options where exactly one position is highlighted. The selected
 * index lives in the adapter and is compared with each row's adapter position at bind time.
 * setSelect redraws only the rows whose look changes.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.talkback;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class ListAuthorizationTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, so the first item is selected before any call
     * to setSelect.
     */
    private int select = 0;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        // The old row is refreshed before the field changes and the new row after it, so both
        // rebind against the updated index. For example, moving from 0 to 2 redraws rows 0 and 2
        // only.
        notifyItemChanged(this.select);
        this.select = select;
        notifyItemChanged(select);
    }

    public ListAuthorizationTimeAdapter() {
        super(R.layout.listitem_recharge_money, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Context context = helper.itemView.getContext();
        int position = helper.getAdapterPosition();
        TextView tv_money_item = helper.getView(R.id.tv_money_item);
        tv_money_item.setText(item);
        // The selected row gets the filled green shape and white text; every other row gets the
        // outlined shape and theme-green text.
        tv_money_item.setBackgroundResource(select == position ? R.drawable.shape_soild_greenradius4 : R.drawable.shape_stroke_green_soild_whiteradius4);
        tv_money_item.setTextColor(select == position ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.themeGreen));
    }
}
