/*
 * Builds a centered dialog that lists HomeBean entries in a RecyclerView and reports the tapped
 * one. The Builder holds the context, the list and an optional DialogListClickListener. create()
 * hands the list to a SelectTenantWhileAddMemberAdapter, wires the close row and the item clicks,
 * and sizes the window. A tap that passes the DoubleClick check goes to the listener and then
 * dismisses the dialog.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.SelectTenantWhileAddMemberAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class DDListDialog extends Dialog {

    public DDListDialog(@NonNull Context context) {
        super(context);
    }

    public DDListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private DialogListClickListener listener;
        /**
         * Must be set before create(), which hands this list to the adapter; setting it afterwards
         * does not change a dialog already built.
         */
        private List<HomeBean> homeBeans;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHomeBeans(List<HomeBean> homeBeans) {
            this.homeBeans = homeBeans;
            return this;
        }

        /**
         * Read through the builder when an item is tapped, so it may be set before or after
         * create().
         */
        public Builder setListener(DialogListClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DDListDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DDListDialog dialog = new DDListDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_dd_list, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            RecyclerView recyclerView = layout.findViewById(R.id.dialogContent);
            final LinearLayout close = layout.findViewById(R.id.close);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter is typed on HomeBean, so the item-click cast back to HomeBean matches
            // the data given by setNewData.
            BaseQuickAdapter<HomeBean, BaseViewHolder> replacePhoneTransAdapter = new SelectTenantWhileAddMemberAdapter();
            recyclerView.setAdapter(replacePhoneTransAdapter);
            replacePhoneTransAdapter.setNewData(homeBeans);
            replacePhoneTransAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps for which DoubleClick.isFastClick returns false are dropped entirely:
                    // there is no callback and the dialog stays open.
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    if (listener != null) {
                        // The bean is taken from the adapter's current data at the tapped
                        // position, not from the builder's list field.
                        listener.onSelectOver((HomeBean) adapter.getData().get(position));
                    }
                    dialog.dismiss();
                }
            });

            // set the dialog to the center
            Window dialogWindow = dialog.getWindow();
            // The context has to be an Activity. The width is 80% of its default display width,
            // truncated, so 720 pixels gives 576.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            // set the width to 80% of parent
            p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
            // set window parameter
            dialogWindow.setAttributes(p);
            return dialog;
        }
    }

    public interface DialogListClickListener {

        void onSelectOver(HomeBean bean);

    }
}
