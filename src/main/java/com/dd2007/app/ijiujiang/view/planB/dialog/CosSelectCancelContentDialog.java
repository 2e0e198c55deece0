/*
 * Shows a bottom sheet with four fixed cancellation reasons and hands the chosen text to
 * OnCancelContentListener. Tapping a row stores its index in select and highlights it through the
 * adapter. Confirm then reports list.get(select) and dismisses, or shows a toast while nothing is
 * chosen. The close icon, the cancel text and the background each dismiss without reporting
 * anything.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ListSelectCancelContentAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.ArrayList;
import java.util.List;

public class CosSelectCancelContentDialog extends Dialog {
    public CosSelectCancelContentDialog(@NonNull Context context) {
        super(context);
    }

    public CosSelectCancelContentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder{
        private Context context;
        private OnCancelContentListener listener;
        /**
         * Index into the reason list, -1 until a row is tapped. It is a Builder field, so create()
         * does not reset it.
         */
        int select = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(OnCancelContentListener listener) {
            this.listener = listener;
            return this;
        }

        public CosSelectCancelContentDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            CosSelectCancelContentDialog dialog = new CosSelectCancelContentDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.layout_popup_select_cancel_content, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView closeImage = dialog.findViewById(R.id.closeImage);
            TextView cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tv_confirm = dialog.findViewById(R.id.tv_confirm);

            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ListSelectCancelContentAdapter selectAdapter = new ListSelectCancelContentAdapter();
            recyclerView.setAdapter(selectAdapter);

            // The reported text is the same string shown in the row, so listeners receive it
            // exactly as displayed.
            List<String> list =new ArrayList<>();
            list.add("我不想买了");
            list.add("信息填写错误，重新拍");
            list.add("卖家缺货");
            list.add("其他原因");

            selectAdapter.setNewData(list);
            // Example: tapping the third row sets select to 2 and marks that row selected, and a
            // later tap on another row replaces it. Taps that DoubleClick.isFastClick rejects
            // change nothing.
            selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    select = position;
                    selectAdapter.setSelect(position);
                }
            });

            // With no listener set, confirm does nothing: no toast and no dismiss. With a
            // listener, the dialog stays open until a reason has been chosen.
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        if (select == -1){
                            ToastUtils.showShort("请选择取消原因");
                        }else {
                            listener.onCancelContentSelect(list.get(select));
                            dialog.dismiss();
                        }
                    }
                }
            });

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

            });

            // Unlike the address dialog, a background tap here closes the sheet.
            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

            });

            // Bottom gravity and the display width make the sheet span the screen. The context
            // must be an Activity for this cast.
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

    public interface OnCancelContentListener {
        void onCancelContentSelect(String select);
    }
}
