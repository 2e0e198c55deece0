/*
 * Binds top-up amount cells in a grid. Each cell shows the charge amount in yuan and the amount
 * given free; for type -1 it shows only the item_other label instead. The item's isSelect flag
 * picks the cell background and switches all three labels to white. Taps report the cell's layout
 * position to the host, which decides what becomes selected. The adapter itself never changes
 * isSelect.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PayMoneyListBean;

public class PayAdapter extends BaseQuickAdapter<PayMoneyListBean.Data,BaseViewHolder> {

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, final PayMoneyListBean.Data item) {

        RelativeLayout rowLayout = (RelativeLayout) holder.getView(R.id.item_pay);
        TextView other = (TextView) holder.getView(R.id.item_other);
        TextView payM = (TextView) holder.getView(R.id.item_money);
        TextView payMG = (TextView) holder.getView(R.id.item_money_give);

        // The amounts are concatenated as they are. For example, a charge of 100 and a give of 20
        // show "100元" and "赠送20元".
        payM.setText(item.getChargeAmount()+"元");
        payMG.setText("赠送"+item.getGiveAmount()+"元");
        rowLayout.setBackgroundResource(item.isSelect()?R.drawable.btn_click:R.drawable.btn_unclick);


        // Unselected cells use the theme green for the amount and the other label, and color_69
        // for the gift line.
        payM.setTextColor(item.isSelect()? ContextCompat.getColor(act,R.color.white):ContextCompat.getColor(act,R.color.themeGreen));
        payMG.setTextColor(item.isSelect()? ContextCompat.getColor(act,R.color.white): ContextCompat.getColor(act,R.color.color_69));
        other.setTextColor(item.isSelect()? ContextCompat.getColor(act,R.color.white):ContextCompat.getColor(act,R.color.themeGreen));

        // Type -1 swaps the two amount labels for the item_other label; every other type shows the
        // amounts.
        payM.setVisibility(item.getType()==-1?View.GONE:View.VISIBLE);
        payMG.setVisibility(item.getType()==-1?View.GONE:View.VISIBLE);
        other.setVisibility(item.getType()==-1?View.VISIBLE:View.GONE);

        rowLayout.setOnClickListener((View view) -> {
            // The layout position is read at tap time, so it matches the cell's current place in
            // the grid.
            Click.choose(holder.getLayoutPosition());
        });
    }

    public ClickListener Click;

    public void setClickListener(ClickListener mListener) {
        this.Click = mListener;
    }

    public interface ClickListener {
        void choose(int position);
    }

    /**
     * Activity used to resolve colors.
     */
    private Activity act;

    public PayAdapter(Activity act) {
        super(R.layout.griditem_pay);
        this.act=act;
    }
}
