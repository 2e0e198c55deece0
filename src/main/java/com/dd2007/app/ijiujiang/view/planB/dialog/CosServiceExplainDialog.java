/*
 * Shows a bottom sheet listing the service explanation entries supplied through the Builder, drawn
 * by ListServiceExplainAdapter. The list is handed to the adapter once, inside create(), so
 * setExplainBeanList must be called first. Replacing the list on the Builder later does not reach
 * a dialog that is already built. Cancel, the close icon and the background each just dismiss it.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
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

import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ListServiceExplainAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;

import java.util.List;

public class CosServiceExplainDialog extends Dialog {
    public CosServiceExplainDialog(@NonNull Context context) {
        super(context);
    }

    public CosServiceExplainDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A read-only popup: it has no listener, and its only input besides the context is
     * explainBeanList.
     */
    public static class Builder{
        private Context context;
        List<ShopDetailsBean.DataBean.ServiceExplainBean> explainBeanList;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setExplainBeanList(List<ShopDetailsBean.DataBean.ServiceExplainBean> explainBeanList) {
            this.explainBeanList = explainBeanList;
            return this;
        }

        public CosServiceExplainDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            CosServiceExplainDialog dialog = new CosServiceExplainDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.layout_popup_service_explain, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView closeImage = dialog.findViewById(R.id.closeImage);
            TextView cancel = dialog.findViewById(R.id.tv_cancel);

            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ListServiceExplainAdapter explainAdapter = new ListServiceExplainAdapter();
            recyclerView.setAdapter(explainAdapter);
            // Whatever explainBeanList holds at this moment is what the dialog shows.
            explainAdapter.setNewData(explainBeanList);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

            });

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

            });

            // A background tap closes the sheet, the same as cancel and the close icon.
            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

            });

            // Anchors the window to the bottom at full display width. The context must be an
            // Activity for this cast.
            Window dialogWindow = dialog.getWindow();
            WindowManager m = ((Activity) context).getWindowManager();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            dialogWindow.setGravity(Gravity.BOTTOM);
            p.width = d.getWidth(); // 宽度设置为屏幕的1.0
            dialogWindow.setAttributes(p);

            return dialog;
        }
    }
}
