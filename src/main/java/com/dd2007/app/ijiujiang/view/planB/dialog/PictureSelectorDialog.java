/*
 * Builds a bottom-anchored, full-width sheet offering camera, album and cancel, each forwarded to
 * a DialogPictureSelectorListener. setClickListener must come before create(), because create()
 * wires the buttons to the listener field; without a listener the buttons do nothing, except that
 * cancel still closes the sheet. Camera and album taps leave the dialog open, so the caller
 * decides when to dismiss it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

/**
 * 从相机/相册 选择
 */
public class PictureSelectorDialog extends Dialog {
    public PictureSelectorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private DialogPictureSelectorListener textClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setClickListener(DialogPictureSelectorListener listener) {
            this.textClickListener = listener;
            return this;
        }

        /**
         * The context must be an Activity, since it is cast to read the window manager for the
         * width.
         */
        public PictureSelectorDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            PictureSelectorDialog dialog = new PictureSelectorDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.layout_bottom_select_imager_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tv_album = layout.findViewById(R.id.tv_album);//相册
            TextView tv_camera = layout.findViewById(R.id.tv_camera); //相机
            TextView tv_cancel = layout.findViewById(R.id.tv_cancel);//取消
            tv_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != textClickListener) {
                        textClickListener.onCameraClick();
                    }
                }
            });
            tv_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != textClickListener) {
                        textClickListener.onAlbumClick();
                    }
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != textClickListener) {
                        textClickListener.onCancelClick();
                    }
                    // Cancel is the only button that closes the dialog itself, and it does so
                    // after notifying the listener.
                    dialog.dismiss();
                }
            });
            Window dialogWindow = dialog.getWindow();
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            dialogWindow.setGravity(Gravity.BOTTOM);
            // Full display width with bottom gravity, so the sheet spans the screen from edge to
            // edge.
            lp.width = m.getDefaultDisplay().getWidth(); // 宽度设置为屏幕宽度
            dialogWindow.setAttributes(lp);
            return dialog;
        }
    }

    /**
     * Callbacks for the three buttons; onCameraClick and onAlbumClick fire without closing the
     * dialog.
     */
    public interface DialogPictureSelectorListener {

        /***拍照***/
        void onCameraClick();

        /***从相册中选取***/
        void onAlbumClick();

        /***取消***/
        void onCancelClick();
    }
}
