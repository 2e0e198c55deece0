/*
 * Shows a 100×100 dp loading box centred on screen, with a rotating image and an optional text
 * label. Builder collects the label, and create() assembles a dialog that a touch outside cannot
 * cancel.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

public class LoadingDialog extends Dialog {
    /**
     * Converts dp to pixels by multiplying by screen density and truncating: 33 dp at density 1.5
     * gives 49.5, returned as 49.
     */
    public static int dpToPixel(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * No Builder method sets it, so create() applies a dim amount of 0.
         */
        private float mDimAmount;
        private String mLable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLable(String lable) {
            mLable = lable;
            return this;
        }

        /**
         * Requires an Activity context because the window manager is obtained by casting it.
         */
        public LoadingDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final LoadingDialog dialog = new LoadingDialog(context, R.style.loadingDialog);
            View layout = inflater.inflate(R.layout.layout_loading, null);
            ImageView loaded = layout.findViewById(R.id.loaded);
            ImageView loading = layout.findViewById(R.id.loading);
            Animation circle_anim = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
            LinearInterpolator interpolator = new LinearInterpolator();
            // A linear interpolator and a fixed 1000 ms duration give a steady rotation,
            // overriding any timing in the animation resource.
            circle_anim.setInterpolator(interpolator);
            circle_anim.setDuration(1000);
            loading.setAnimation(circle_anim);
            loading.startAnimation(circle_anim);
            // Only the spinning image is shown; the second image is hidden.
            loaded.setVisibility(View.GONE);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(dpToPixel(100, context), dpToPixel(100, context)));
            TextView tip = layout.findViewById(R.id.loading_tips);
            // A null or empty label hides the tip text entirely.
            if (TextUtils.isEmpty(mLable)) {
                tip.setVisibility(View.GONE);
            } else {
                tip.setVisibility(View.VISIBLE);
                tip.setText(mLable);
            }

            Window window = dialog.getWindow();
            WindowManager windowManager = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.dimAmount = mDimAmount; //设置dim区域透明度 从0-1

            window.setGravity(Gravity.CENTER);
            windowManager.getDefaultDisplay();

            window.setAttributes(lp);
            dialog.setCanceledOnTouchOutside(false);

            return dialog;
        }
    }
}
