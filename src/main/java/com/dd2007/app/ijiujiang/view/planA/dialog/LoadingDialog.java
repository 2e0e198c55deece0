/*
 * Builds a small centered loading dialog: a 100 by 100 dp box with a spinning image and an
 * optional text label. The Builder collects the label, then create() inflates the layout, starts
 * the rotation, sizes the content and sets the window attributes. Touching outside the dialog does
 * not close it.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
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

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Multiplies by the display density and truncates, e.g. 100 dp at density 2.75 gives 275 px,
     * while 0.5 dp at density 1.5 gives 0.
     */
    public static int dpToPixel(float dp, Context context) {
        int px = (int) (dp * context.getResources().getDisplayMetrics().density);
        return px;
    }

    public static class Builder {

        private Context context;
        /**
         * Copied into the window's dimAmount in create(); it holds 0f unless assigned, and 0f
         * leaves the background undimmed.
         */
        private float mDimAmount;
        private String mLable;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 加载框显示文本, 若为null或空字符串,则不显示
         */
        public Builder setLable(String lable){
            this.mLable = lable;
            return this;
        }

        public LoadingDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 这里我们自定义Dialog的布局和样式
            final LoadingDialog dialog = new LoadingDialog(context, R.style.loadingDialog);
            View layout = inflater.inflate(R.layout.layout_loading, null);
            final ImageView loaded = (ImageView)layout.findViewById(R.id.loaded);
            final ImageView loading = (ImageView)layout.findViewById(R.id.loading);
            Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            // A 1000 ms period with a linear interpolator gives the spinner a constant speed.
            operatingAnim.setDuration(1000);
            loading.setAnimation(operatingAnim);
            loading.startAnimation(operatingAnim);
            // Only the spinner shows; the loaded image stays hidden.
            loaded.setVisibility(View.GONE);

            // The content box is fixed at 100 dp square, converted to pixels for the current
            // density.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    dpToPixel(100, context), dpToPixel(100, context)));

            final TextView textView = (TextView)layout.findViewById(R.id.loading_tips);
            // A null or empty label hides the text view.
            if(TextUtils.isEmpty(mLable))
                textView.setVisibility(View.GONE);
            else{
                textView.setVisibility(View.VISIBLE);
                textView.setText(mLable);
            }

            Window dialogWindow = dialog.getWindow();
            // Requires an Activity context; any other context makes this cast throw.
            WindowManager wm = ((Activity) context).getWindowManager();

            //设置window的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.dimAmount = mDimAmount; // 黑暗度
            dialogWindow.setGravity(Gravity.CENTER);//设置对话框置中显示
            Display d = wm.getDefaultDisplay();
            dialogWindow.setAttributes(lp);

            // Outside touches don't cancel the dialog, but Dialog's default cancelable setting
            // still lets the back key close it.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
