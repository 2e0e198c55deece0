/*
 * Wraps a full-screen Dialog with a transparent background that shows an inflated loading layout
 * with a status line. The constructor builds and configures the dialog once. showWithStatus calls
 * the optional listener's onStart and then shows the dialog. dismiss calls onFinish and then hides
 * the dialog if it is showing.
 */
package com.dd2007.app.shengyijing.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dd2007.app.shengyijing.R;

/**
 * <p>describe：加载动画对话框<p>
 */
public class SVProgressHUD {
    private final TextView tipTextView;
    private final Dialog loadingDialog;

    /**
     * Not final, so setLoadingListener can replace it later; while it is null, no callbacks fire.
     */
    private LoadingListener loadingListener;

    public SVProgressHUD(Context context) {
        // Delegates with a null listener, so show and dismiss run without callbacks.
        this(context, null);
    }

    public SVProgressHUD(Context context, LoadingListener loadingListener) {
        //将xml布局转换为view对象
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_syj, null);
        tipTextView = view.findViewById(R.id.tipTextView);//提示文字
        loadingDialog = new Dialog(context, R.style.loading_dialog);//创建自定义样式dialog
        loadingDialog.setCancelable(true);//是否可以按返回键取消
        loadingDialog.setCanceledOnTouchOutside(false);//点击屏幕不让取消
        //设置dialog属性
        Window win = loadingDialog.getWindow();
        if (win != null) {
            // The translucent status flag is applied only on KITKAT and later, where the constant
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // Zero decor padding lets the MATCH_PARENT size below cover the whole screen.
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
            win.setWindowAnimations(R.style.alpha_dialog);//设置显示和隐藏的动画
            //设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可。
            win.setBackgroundDrawableResource(R.color.transparent);
        }
        loadingDialog.setContentView(view);//设置View
        this.loadingListener = loadingListener;
    }


    public void showWithStatus(String status) {
        if (loadingListener != null) {
            loadingListener.onStart();
        }
        loadingDialog.show();
        // The text is set after show. A null status keeps the previous text, which is the layout's
        // default on first use.
        if (status != null) {
            tipTextView.setText(status);
        }
    }

    public void showWithStatus() {
        // Supplies a fixed default status text.
        showWithStatus("加载中…");
    }

    public void dismiss() {
        try {
            // onFinish runs even when the dialog is not showing. Any exception from the listener
            // or the dismissal is printed and swallowed.
            if (loadingListener != null) {
                loadingListener.onFinish();
            }
            // The isShowing check makes repeated dismiss calls harmless.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public interface LoadingListener {
        void onStart();
        void onFinish();
    }
}
