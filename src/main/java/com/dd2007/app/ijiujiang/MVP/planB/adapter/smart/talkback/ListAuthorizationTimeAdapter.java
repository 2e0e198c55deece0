/*
 * Lists string options as tappable tiles with one highlighted choice. setSelect moves the
 * highlight, and convert styles each tile by comparing its position with the stored index.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.talkback;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

//授权时间
public class ListAuthorizationTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int select = 0;//默认选中

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        // The old position is refreshed before the index changes, so its tile rebinds in the
        // unselected style. For example, moving from 0 to 2 rebinds only rows 0 and 2.
        notifyItemChanged(this.select);
        this.select = select;
        notifyItemChanged(this.select);
    }

    public ListAuthorizationTimeAdapter() {
        super(R.layout.listitem_recharge_money, null);
    }



    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Context mContext = helper.itemView.getContext();
        // The position is read from the holder at bind time, so it uses the same indexing as the
        // value passed to setSelect.
        int position = helper.getAdapterPosition();

        TextView tvMoney = (TextView) helper.getView(R.id.tv_money_item);

        tvMoney.setText(item);
        tvMoney.setBackgroundResource(select==position?R.drawable.shape_soild_greenradius4:R.drawable.shape_stroke_green_soild_whiteradius4);
        tvMoney.setTextColor(select==position? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.themeGreen));
    }
}
