/*
 * Shows recharge amounts as selectable chips: a chosen amount is drawn green with white text, the
 * others grey with black. An item flagged as editable shows an input box in place of its chip.
 * Each edit the user makes is sent to OnParkingTicketTopListener with the row's current position
 * and the new text.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeMoneyItemBean;

/**
 * 功能：停车卷充值的顶部充值面额
 */

public class ParkingTicketTopAdapter extends BaseQuickAdapter<RechargeMoneyItemBean, BaseViewHolder> {


    private Context context;


    private OnParkingTicketTopListener topListener;

    public interface OnParkingTicketTopListener {
        void setParkingTicketTop(int postiont, String newValue);
    }

    public ParkingTicketTopAdapter(Context context, OnParkingTicketTopListener onParkingTicketTopListener) {
        super(R.layout.item_parking_ticket_top, null);
        this.context = context;
        this.topListener = onParkingTicketTopListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, RechargeMoneyItemBean item) {
        // The view with id view is shown on every row except the first, where it is gone.
        helper.setGone(R.id.view, helper.getLayoutPosition() != 0);

        final EditText editText = helper.getView(R.id.edt_parking_ticket_top_item);
        TextView textView = helper.getView(R.id.tv_parking_ticket_top_item);

        // Amount and unit are joined with no separator between them.
        textView.setText(item.getItemMoney() + item.getItemUnit());
        textView.setBackgroundResource(item.isChoose() ? R.drawable.shape_soild_greenradius4 : R.drawable.bg_gray_gray_shape);
        textView.setTextColor(item.isChoose() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.black));
        // The watcher from an earlier bind of a recycled view is removed before setText, so only
        // user input reaches the listener. Each bind keeps one watcher.
        Object oldWatcher = editText.getTag(R.id.edt_parking_ticket_top_item);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(item.getItemMoney());
        editText.setBackgroundResource(R.drawable.bg_gray_gray_shape);
        editText.setTextColor(context.getResources().getColor(R.color.black));

        if (item.isEdit()) {
            textView.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the exact text "0" is refused with a toast; an empty field or "00" is still
                // passed on to the listener unchanged.
                if (!"0".equals(s.toString())){
                    // The position is read when the text changes rather than at bind time, so it
                    // still matches if rows have moved since binding.
                    topListener.setParkingTicketTop(helper.getLayoutPosition(), s.toString());
                }else {
                    ToastUtils.showShort("输入数值需大于0");
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher is tagged under the EditText's own id so the next bind of this recycled view
        // can find and remove it.
        editText.setTag(R.id.edt_parking_ticket_top_item, watcher);
    }

}
