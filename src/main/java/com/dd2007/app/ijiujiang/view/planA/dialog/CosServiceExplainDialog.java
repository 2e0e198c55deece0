/*
 * Shows a bottom-anchored dialog that lists the service-explanation entries given through
 * setExplainBeanList. create() inflates the layout and passes the list to the adapter once. The
 * cancel button, the close icon and the background all dismiss it. It has no listener and returns
 * no selection.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListServiceExplainAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;

import java.util.List;

/**
 * Dialog subclass with only constructors; the nested Builder builds the content and window.
 */
public class CosServiceExplainDialog extends Dialog {

    public CosServiceExplainDialog(@NonNull Context context) {
        super(context);
    }

    public CosServiceExplainDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Must be set before create(), which passes it to the adapter; it is not checked for null
         * or emptiness here.
         */
        List<ShopDetailsBean.DataBean.ServiceExplainBean> explainBeanList;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setExplainBeanList(List<ShopDetailsBean.DataBean.ServiceExplainBean> explainBeanList) {
            this.explainBeanList = explainBeanList;
            return this;
        }

        public CosServiceExplainDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CosServiceExplainDialog dialog = new CosServiceExplainDialog(context, R.style.NPDialog);
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_popup_service_explain, null);
            // 将自定义的布局文件设置给Dialog
            dialog.addContentView(view, new ViewGroup.LayoutParams(WindowManager.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // 找到你的布局上对应的View：
            ImageView closeImage = dialog.findViewById(R.id.closeImage);
            TextView cancel = dialog.findViewById(R.id.tv_cancel);
            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ListServiceExplainAdapter explainAdapter = new ListServiceExplainAdapter();
            recyclerView.setAdapter(explainAdapter);
            // Only the list set before create() reaches the adapter; a later setExplainBeanList
            // changes the field but not a dialog already built.
            explainAdapter.setNewData(explainBeanList);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Unlike the address dialog's no-op background handler, a tap here closes the dialog.
            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // Anchors the window at the bottom at full display width; the cast requires the
            // context to be an Activity.
            Window dialogWindow = dialog.getWindow();
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);
            p.width = m.getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(p);


            return dialog;
        }


    }
}
