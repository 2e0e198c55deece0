/*
 * Shows a confirmation dialog asking whether to create a new delivery address after the user
 * picked a new address while browsing goods. It reuses a generic two-button layout and overwrites
 * its title and both button texts. The caller learns of the choice only through OnGoNewListener.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

/**
 * 选择地址提示去添加地址
 */
public class CosHintIsNewAddressDiaLong extends Dialog {
    public CosHintIsNewAddressDiaLong(@NonNull Context context) {
        super(context);
    }

    public CosHintIsNewAddressDiaLong(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private OnGoNewListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(OnGoNewListener listener) {
            this.listener = listener;
            return this;
        }

        // 创建一个自定义的dialog
        public CosHintIsNewAddressDiaLong create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CosHintIsNewAddressDiaLong dialog = new CosHintIsNewAddressDiaLong(context, R.style.dialog);
            View layout = inflater.inflate(R.layout.popup_authentication, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Views are looked up through the dialog, which finds them only because addContentView
            // ran first.
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            TextView ttul = dialog.findViewById(R.id.ttul);
            TextView goToTheCertification = dialog.findViewById(R.id.go_to_the_certification);

            tvTitle.setText("您在浏览商品过程中选择了新的地址是否新建一个收货地址");
            ttul.setText("取消");
            goToTheCertification.setText("去新建");

            // 取消按钮
            ttul.setOnClickListener(view -> dialog.dismiss());
            //去新建
            goToTheCertification.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onGoNewListener("1");
                    dialog.dismiss();
                }

            });

            return dialog;
        }
    }

    /**
     * Callback for the create-new button; this dialog always passes "1" as click.
     */
    public interface OnGoNewListener {
        void onGoNewListener(String click);
    }
}
