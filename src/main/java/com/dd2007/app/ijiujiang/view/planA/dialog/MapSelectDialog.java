/*
 * Shows a centered dialog with three map choices and a remember checkbox, and reports the pick
 * through OnSelectMapClickListener. The Builder holds the listener. create() inflates the layout,
 * sizes the window to 70% of the display width and wires each row to report the checkbox state and
 * a fixed map name before dismissing the dialog.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

public class MapSelectDialog extends Dialog {

    public MapSelectDialog(@NonNull Context context) {
        super(context);
    }

    public MapSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * isMemory is the checkbox state at the moment of the tap; name is one of three fixed strings,
     * one per row.
     */
    public static interface OnSelectMapClickListener {
        void selectMap(boolean isMemory, String name);
    }

    public static class Builder {
        private OnSelectMapClickListener mListener;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Must be set before any row is tapped, because the row handlers call the listener
         * directly and a null listener throws NullPointerException.
         */
        public Builder setmListener(OnSelectMapClickListener mListener) {
            this.mListener = mListener;
            return this;
        }

        public MapSelectDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final MapSelectDialog dialog = new MapSelectDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_map_select, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = dialog.getWindow();
            // The context must be an Activity for this cast to succeed.
            WindowManager wm = ((Activity) context).getWindowManager();
            //设置窗口大小
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER); //设置对话框居中显示
            // Width is 70% of the display width truncated to an int, e.g. 1080 px gives 756 px.
            double v = wm.getDefaultDisplay().getWidth() * 0.7;
            lp.width = (int) v; //设置宽度
            dialogWindow.setAttributes(lp);

            LinearLayout llBaidu = layout.findViewById(R.id.ll_select_baidu);
            LinearLayout llGaode = layout.findViewById(R.id.ll_select_gaode);
            LinearLayout llTengxun = layout.findViewById(R.id.ll_select_tengxun);
            CheckBox cbMemory = layout.findViewById(R.id.cb_memory);

            // Each row reports its choice and then dismisses; the three handlers differ only in
            // the name string they pass.
            llBaidu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.selectMap(cbMemory.isChecked(),"baidumap");
                    dialog.dismiss();
                }
            });

            llGaode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.selectMap(cbMemory.isChecked(),"gaodemap");
                    dialog.dismiss();
                }
            });

            llTengxun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.selectMap(cbMemory.isChecked(),"tengxunmap");
                    dialog.dismiss();
                }
            });
             return dialog;
        }
    }
}
