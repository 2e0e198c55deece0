/*
 * Shows a centred dialog, 70% of the display wide, offering three map choices. Tapping one passes
 * the state of the remember checkbox and a map key ("baidumap", "gaodemap" or "tengxunmap") to
 * OnSelectMapClickListener, then dismisses the dialog.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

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

    public static class Builder {
        private Context context;
        private OnSelectMapClickListener mListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Must be called before create()'s dialog is tapped, since each row handler calls
         * mListener without a null check.
         */
        public Builder setmListener(OnSelectMapClickListener mListener) {
            this.mListener = mListener;
            return this;
        }

        /**
         * Requires an Activity context because the window manager is obtained by casting it.
         */
        public MapSelectDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final MapSelectDialog dialog = new MapSelectDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_map_select, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            WindowManager windowManager = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            int with = windowManager.getDefaultDisplay().getWidth();
            // The width is truncated to an int, so a 1080 px display gives 756 px.
            lp.width = (int) (with * 0.7);
            window.setAttributes(lp);

            LinearLayout baidu = layout.findViewById(R.id.ll_select_baidu);
            LinearLayout gaode = layout.findViewById(R.id.ll_select_gaode);
            LinearLayout tengxun = layout.findViewById(R.id.ll_select_tengxun);
            CheckBox cb_memory = layout.findViewById(R.id.cb_memory);
            baidu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox state is read at tap time, so the value passed is whatever the
                    // user left it as.
                    mListener.selectMap(cb_memory.isChecked(), "baidumap");
                    dialog.dismiss();
                }
            });
            gaode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.selectMap(cb_memory.isChecked(), "gaodemap");
                    dialog.dismiss();
                }
            });
            tengxun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.selectMap(cb_memory.isChecked(), "tengxunmap");
                    dialog.dismiss();
                }
            });


            return dialog;
        }
    }

    /**
     * isChoose carries the remember checkbox state, and mapName carries one of the three fixed
     * keys.
     */
    public interface OnSelectMapClickListener {
        void selectMap(boolean isChoose, String mapName);
    }
}
