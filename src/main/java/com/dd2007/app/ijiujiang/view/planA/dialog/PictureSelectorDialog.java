/*
 * Builds a full-width dialog anchored to the bottom of the screen with camera, album and cancel
 * rows, each forwarded to a DialogPictureSelectorListener. The Builder stores the listener, and
 * create() inflates the layout, wires the three rows and sizes the window. Only cancel closes the
 * dialog itself, so the camera and album handlers must dismiss it when needed.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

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


        /**
         * Optional: with no listener the camera and album rows do nothing and cancel only closes
         * the dialog.
         */
        public Builder setClickListener(DialogPictureSelectorListener textClickListener) {
            this.textClickListener = textClickListener;
            return this;
        }

        /**
         * Each call builds and wires a new dialog; the listener field is read at click time, so a
         * listener set after create() still receives clicks.
         */
        public PictureSelectorDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final PictureSelectorDialog dialog = new PictureSelectorDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.layout_bottom_select_imager_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView mAlbum = layout.findViewById(R.id.tv_album);
            TextView mCamera = layout.findViewById(R.id.tv_camera);
            TextView mCancel = layout.findViewById(R.id.tv_cancel);

            mCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        textClickListener.onCameraClick();
                    }
                }
            });
            mAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        textClickListener.onAlbumClick();
                    }
                }
            });
            // The listener is told first, then the dialog closes.
            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        textClickListener.onCancelClick();
                    }
                    dialog.dismiss();
                }
            });


            Window dialogWindow = dialog.getWindow();
            // Needs an Activity context for its window manager; any other Context fails this cast.
            WindowManager windowManager = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //底部控件弹出
            dialogWindow.setGravity(Gravity.BOTTOM);
            Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
            // Full display width so the sheet spans edge to edge along the bottom.
            lp.width = d.getWidth(); // 宽度设置为屏幕宽度
            dialogWindow.setAttributes(lp);
            return dialog;
        }
    }

    /**
     * Callbacks for the three rows; onCancelClick runs just before the dialog closes.
     */
    public interface DialogPictureSelectorListener {

        void onCameraClick();

        void onAlbumClick();

        void onCancelClick();
    }


}
