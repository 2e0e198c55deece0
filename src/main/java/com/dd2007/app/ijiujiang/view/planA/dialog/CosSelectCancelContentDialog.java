/*
 * Shows a bottom-anchored dialog listing four fixed order-cancel reasons. Tapping a row stores its
 * position in select and highlights it through the adapter. Confirm passes the chosen reason
 * string to the listener and dismisses, or shows a toast if nothing has been chosen. The close
 * icon, the background and the cancel button all only dismiss. setListener must come before
 * create(), which reads the listener when confirm is tapped.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListSelectCancelContentAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog subclass with only constructors; Builder.create() assembles the whole content.
 */
public class CosSelectCancelContentDialog extends Dialog {

    public CosSelectCancelContentDialog(@NonNull Context context) {
        super(context);
    }

    public CosSelectCancelContentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private OnCancelContentListener listener;
        /**
         * -1 means no reason chosen; otherwise it is an index into the reason list. It lives on
         * the Builder, so it is not reset when create() is called again.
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
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CosSelectCancelContentDialog dialog = new CosSelectCancelContentDialog(context, R.style.NPDialog);
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_popup_select_cancel_content, null);
            // 将自定义的布局文件设置给Dialog
            dialog.addContentView(view, new ViewGroup.LayoutParams(WindowManager.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // 找到你的布局上对应的View：
            ImageView closeImage = dialog.findViewById(R.id.closeImage);
            TextView cancel = dialog.findViewById(R.id.tv_cancel);
            TextView confirm = dialog.findViewById(R.id.tv_confirm);
            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ListSelectCancelContentAdapter selectAdapter = new ListSelectCancelContentAdapter();
            recyclerView.setAdapter(selectAdapter);

            // The order of these entries fixes the positions that select and the adapter's
            // highlight refer to.
            List<String> list = new ArrayList<>();
            list.add("我不想买了");
            list.add("信息填写错误，重新拍");
            list.add("卖家缺货");
            list.add("其他原因");
            selectAdapter.setNewData(list);
            selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // When DoubleClick.isFastClick returns false for this position, the tap is
                    // ignored and the selection stays as it was.
                    if (!DoubleClick.isFastClick(position)) return;
                    select = position;
                    selectAdapter.setSelect(position);
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, confirm does nothing at all, not even dismiss or show
                    // the toast.
                    if (listener != null){
                        if (select == -1){
                            ToastUtils.showShort("请选择取消原因");
                        }else {
                            // select comes only from adapter positions over this list, so it stays
                            // within 0 to 3.
                            listener.onCancelContentSelect(list.get(select));
                            dialog.dismiss();
                        }
                    }
                }
            });

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Unlike the address dialog, a tap on the background closes this dialog.
            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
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

    public interface OnCancelContentListener {

        /**
         * 取消内容选择
         * @param content
         */
        void onCancelContentSelect(String content);
    }
}
