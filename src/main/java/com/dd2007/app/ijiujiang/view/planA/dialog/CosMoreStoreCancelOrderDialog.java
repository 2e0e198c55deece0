/*
 * Shows a full-width bottom sheet listing orders that share a discount and must be paid or
 * cancelled together. The Builder takes the mode and the order list, fills a RecyclerView through
 * CosMoreStoreCancelOrderListAdapter and sets the heading, note and button texts for the mode. The
 * confirm and cancel buttons call optional listeners and then close the sheet.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.CosMoreStoreCancelOrderListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;

import java.util.List;

public class CosMoreStoreCancelOrderDialog extends Dialog {

    public CosMoreStoreCancelOrderDialog(@NonNull Context context) {
        super(context);
    }

    public CosMoreStoreCancelOrderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        /**
         * 1 selects the pay-together texts and 2 the cancel-together texts; any other value keeps
         * whatever texts the layout defines.
         */
        private int type = 0;
        /**
         * Handed to the adapter as given when create() runs.
         */
        private List<CosOrderCouponOrderListBean.DataBean.OrderListBean> orderListBeans;
        private OnConfirmListener confirmListener;
        private OnCancelListener cancelListener;

        public Builder(Context context, int type, List<CosOrderCouponOrderListBean.DataBean.OrderListBean> mLList) {
            this.context = context;
            this.type = type;
            this.orderListBeans = mLList;
        }

        public Builder setConfirmListener(OnConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        @SuppressLint("ResourceAsColor")
        public CosMoreStoreCancelOrderDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CosMoreStoreCancelOrderDialog dialog = new CosMoreStoreCancelOrderDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_cos_more_store_cancel_order, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tvTitle = layout.findViewById(R.id.tv_title);
            TextView tvText = layout.findViewById(R.id.tv_text);
            RecyclerView mRecyclerView = layout.findViewById(R.id.recyclerView);
            TextView tv_confirm = layout.findViewById(R.id.tv_confirm);
            TextView tv_cancel = layout.findViewById(R.id.tv_cancel);

            // set the confirm button
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (confirmListener != null) {
                        confirmListener.onConfirmListener();
                    }
                    dialog.dismiss();
                }
            });
            // set the cancel button
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                // Same order as confirm: optional callback first, then dismiss.
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onCancelListener();
                    }
                    dialog.dismiss();
                }
            });
            // The mode changes only texts and the note colour; the list and buttons behave the
            // same for every type.
            if (type == 1) {
                tvTitle.setText("以下订单需一起支付");
                tvText.setText("由于以下订单共享优惠，需一起付款");
                tvText.setTextColor(Color.parseColor("#FF8A09"));
                tv_confirm.setText("支付");
                tv_cancel.setText("取消");

            } else if (type == 2) {
                tvTitle.setText("以下订单需一起取消");
                tvText.setText("由于以下订单共享优惠，需一起取消");
                tvText.setTextColor(Color.parseColor("#E41818"));
                tv_confirm.setText("取消订单");
                tv_cancel.setText("取消");

            }
            // A vertical linear list; the adapter receives the orders after it is attached.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            CosMoreStoreCancelOrderListAdapter adapter = new CosMoreStoreCancelOrderListAdapter();
            mRecyclerView.setAdapter(adapter);
            adapter.setNewData(orderListBeans);

            Window dialogWindow = dialog.getWindow();
            // The context is cast to Activity, so a non-Activity context makes create() throw
            // ClassCastException.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            dialogWindow.setGravity(Gravity.BOTTOM); // 设置对话框位置
            p.width = m.getDefaultDisplay().getWidth(); // 宽度设置为全屏
            dialogWindow.setAttributes(p);
            return dialog;
        }
    }

    /**
     * Fired when confirm is tapped, before the dialog closes; the button reads pay in type 1 and
     * cancel order in type 2.
     */
    public interface OnConfirmListener {
        void onConfirmListener();
    }

    public interface OnCancelListener {
        void onCancelListener();
    }
}
