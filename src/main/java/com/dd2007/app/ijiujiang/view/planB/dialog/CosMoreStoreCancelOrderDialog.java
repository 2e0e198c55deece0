/*
 * Presents a bottom sheet listing orders that share a coupon and so must be paid or cancelled
 * together. The Builder takes the order list and a mode. It fills a RecyclerView through
 * CosMoreStoreCancelOrderListAdapter and sets the title, notice colour and button labels from the
 * mode. The confirm button reports to the caller's listener before the sheet closes.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.CosMoreStoreCancelOrderListAdapter;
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
         * 1 selects the pay-together wording and 2 the cancel-together wording; any other value
         * leaves the texts defined in the layout.
         */
        private int type = 0;
        /**
         * Shown row by row in the RecyclerView; create() passes it to the adapter without
         * filtering.
         */
        private List<CosOrderCouponOrderListBean.DataBean.OrderListBean> orderListBeans;
        private OnConfirmListener confirmListener;
        private OnCancelListener cancelListener;

        public Builder(Context context, int type, List<CosOrderCouponOrderListBean.DataBean.OrderListBean> orderListBeans) {
            this.context = context;
            this.type = type;
            this.orderListBeans = orderListBeans;
        }

        public Builder setConfirmListener(OnConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        /**
         * Returns the dialog without showing it; the caller must call show().
         */
        @SuppressLint("ResourceAsColor")
        public CosMoreStoreCancelOrderDialog create() {
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CosMoreStoreCancelOrderDialog dialog = new CosMoreStoreCancelOrderDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_cos_more_store_cancel_order, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Views are found on the inflated layout itself, so these lookups do not depend on
            // addContentView having run.
            TextView title = layout.findViewById(R.id.tv_title);
            TextView text = layout.findViewById(R.id.tv_text);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            TextView tv_confirm = layout.findViewById(R.id.tv_confirm);
            TextView tv_cancel = layout.findViewById(R.id.tv_cancel);

            // The listener runs first, while the dialog is still showing, and the dialog is
            // dismissed whether or not a listener was set.
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirmListener != null)
                        confirmListener.onConfirmListener();
                    dialog.dismiss();
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null)
                        cancelListener.onCancelListener();
                    dialog.dismiss();
                }
            });

            if (type == 1) {
                title.setText("以下订单需一起支付");
                text.setText("由于以下订单共享优惠，需一起付款");
                // The pay notice is orange, while the cancel notice below uses red.
                text.setTextColor(Color.parseColor("#FF8A09"));
                tv_confirm.setText("支付");
                tv_cancel.setText("取消");

            } else if (type == 2) {
                title.setText("以下订单需一起取消");
                text.setText("由于以下订单共享优惠，需一起取消");
                text.setTextColor(Color.parseColor("#E41818"));
                tv_confirm.setText("取消订单");
                tv_cancel.setText("取消");
            }


            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            BaseQuickAdapter<CosOrderCouponOrderListBean.DataBean.OrderListBean, BaseViewHolder> adapter = new CosMoreStoreCancelOrderListAdapter();
            recyclerView.setAdapter(adapter);
            // Rows come from the list given to the Builder, one row per order.
            adapter.setNewData(orderListBeans);

            Window window = dialog.getWindow();
            // Precondition: context must be an Activity, since the sheet width comes from its
            // WindowManager; any other context fails here with ClassCastException.
            Activity activity = (Activity) context;
            WindowManager windowManager = activity.getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            // Full display width together with bottom gravity makes the dialog span the bottom of
            // the screen.
            lp.width = windowManager.getDefaultDisplay().getWidth();
            window.setAttributes(lp);

            return dialog;
        }
    }

    public interface OnConfirmListener {
        void onConfirmListener();
    }

    public interface OnCancelListener {
        void onCancelListener();
    }
}
