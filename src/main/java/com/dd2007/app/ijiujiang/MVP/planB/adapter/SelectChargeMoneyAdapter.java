/*
 * Shows preset charge amounts in yuan as selectable tiles, with one highlighted at a time. The
 * adapter keeps the selected layout position itself. A tap stores the new position, rebinds every
 * row so the old tile loses its highlight, then passes the tapped amount to the listener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class SelectChargeMoneyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Must be set before the first tap, since the click handler calls it directly.
     */
    public onClickSelectMoney onClickSelectMoney;

    public void setOnClickSelectMoney(SelectChargeMoneyAdapter.onClickSelectMoney onClickSelectMoney) {
        this.onClickSelectMoney = onClickSelectMoney;
    }

    public SelectChargeMoneyAdapter(Activity activity) {
        super(R.layout.item_select_charge_money);
        this.activity = activity;
    }

    /**
     * Compared with each row's layout position on bind. It starts at 0, so the first tile is
     * highlighted before any tap.
     */
    int selectPosition = 0;
    Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        TextView item_select_money = helper.getView(R.id.item_select_money);
        item_select_money.setText(item + "元");
        if (selectPosition == helper.getLayoutPosition()) {
            item_select_money.setTextColor(activity.getResources().getColor(R.color.white));
            item_select_money.setBackground(activity.getDrawable(R.drawable.bg_green_green_shape));
        } else {
            item_select_money.setTextColor(activity.getResources().getColor(R.color.black_333333));
            item_select_money.setBackground(activity.getDrawable(R.drawable.bg_gray_gray_shape));
        }
        item_select_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = helper.getLayoutPosition();
                // Rebinding all rows is what moves the highlight; without it the old and new tiles
                // keep their look until they are next bound.
                notifyDataSetChanged();
                onClickSelectMoney.SelectMoney(item);
            }
        });
    }

    public interface onClickSelectMoney {
        void SelectMoney(Integer item);
    }
}
