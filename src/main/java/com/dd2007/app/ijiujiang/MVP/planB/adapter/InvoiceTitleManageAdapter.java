/*
 * Shows invoice titles in adapter_title_manage_invoice_item rows, in one of two modes picked by
 * the int type given at construction. With type 1, an edit icon is shown and the selector toggles
 * the item's isCheck flag in place, then redraws the list. With any other type, a selector tap is
 * handed to the listener's checkItem. setShowCheck shows or hides the selector column for every
 * row at once, and editItem receives the title id.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceTitleLIst;

public class InvoiceTitleManageAdapter extends BaseQuickAdapter<InvoiceTitleLIst.DataDTO, BaseViewHolder> {
    Activity activity;
    int type;
    /**
     * Starts false, so the selector column stays hidden until setShowCheck(true) is called.
     */
    boolean isShow;
    ClickSelectedListener selectedListener;

    public InvoiceTitleManageAdapter(Activity activity, int type) {
        super(R.layout.adapter_title_manage_invoice_item);
        this.activity = activity;
        this.type = type;
    }

    public void setShowCheck(boolean isShow) {
        this.isShow = isShow;
        // Redraws every row, because the flag applies to all of them.
        notifyDataSetChanged();
    }

    public void setSelectedListener(ClickSelectedListener listener) {
        this.selectedListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InvoiceTitleLIst.DataDTO item) {
        final LinearLayout ll_check_title = helper.getView(R.id.ll_check_title);
        final ImageView select_img = helper.getView(R.id.checkbox_title_select);
        ImageView edit_img = helper.getView(R.id.iv_edit_image);
        TextView tv_invoice_title = helper.getView(R.id.tv_invoice_title);
        TextView tv_invoice_state = helper.getView(R.id.tv_invoice_state);
        TextView tv_invoice_type = helper.getView(R.id.tv_invoice_type);
        TextView tv_invoice_email = helper.getView(R.id.tv_invoice_email);
        tv_invoice_email.setText("接收邮箱：" + item.email);
        // A status of 0 shows the state label, and any other status hides it.
        if (item.status == 0) {
            tv_invoice_state.setVisibility(View.VISIBLE);
        } else {
            tv_invoice_state.setVisibility(View.GONE);
        }
        // A type of 1 is labelled as an enterprise title. Every other value, including 0, is
        // labelled as personal or non-enterprise.
        if (item.type == 1) {
            tv_invoice_type.setText("企业");
        } else {
            tv_invoice_type.setText("个人/非企业单位");
        }
        if (isShow) {
            ll_check_title.setVisibility(View.VISIBLE);
        } else {
            ll_check_title.setVisibility(View.GONE);
        }
        // The selector image follows item.isCheck, so the selection is stored in the data and
        // survives row recycling.
        if (item.isCheck) {
            select_img.setBackground(activity.getResources().getDrawable(R.mipmap.ic_circle_green_pitch));
        } else {
            select_img.setBackground(activity.getResources().getDrawable(R.mipmap.ic_circle_gray_no_pitch));
        }
        tv_invoice_title.setText(item.title);
        if (type == 1) {
            edit_img.setVisibility(View.VISIBLE);
            select_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the flag on the item itself and redraws all rows so the new icon
                    // appears. Several items can be checked at the same time.
                    if (item.isCheck) {
                        item.isCheck = false;
                    } else {
                        item.isCheck = true;
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            edit_img.setVisibility(View.GONE);
            select_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedListener.checkItem(item);
                }
            });
        }
        // Set in both modes, but edit_img is visible only when type is 1.
        edit_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedListener.editItem(item.id);
            }
        });
    }

    public interface ClickSelectedListener {
        void editItem(String id);

        void checkItem(InvoiceTitleLIst.DataDTO item);
    }
}
