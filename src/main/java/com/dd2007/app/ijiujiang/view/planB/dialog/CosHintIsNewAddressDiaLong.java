/*
 * Asks whether to create a new delivery address after the user picked a different address while
 * browsing items. It reuses the authentication popup layout and relabels its title and two
 * buttons. The Builder's listener receives "1" when the user chooses to create an address, while
 * the cancel button only dismisses.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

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

        /**
         * Returns the dialog without showing it; the caller must call show().
         */
        public CosHintIsNewAddressDiaLong create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CosHintIsNewAddressDiaLong dialog = new CosHintIsNewAddressDiaLong(context, R.style.dialog);
            View layout = inflater.inflate(R.layout.popup_authentication, null);



            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // These lookups go through the dialog, so they must come after addContentView; before
            // it they return null and the setText calls below fail.
            TextView title = dialog.findViewById(R.id.tv_title);
            TextView ttul = dialog.findViewById(R.id.ttul);
            TextView go_to_the_certification = dialog.findViewById(R.id.go_to_the_certification);

            title.setText("您在浏览商品过程中选择了新的地址是否新建一个收货地址");
            ttul.setText("取消");
            go_to_the_certification.setText("去新建");

            ttul.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            go_to_the_certification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the create button does nothing, not even dismiss the
                    // dialog.
                    if (listener != null) {
                        listener.onGoNewListener("1");
                        dialog.dismiss();
                    }
                }
            });

            return dialog;
        }

    }

    public interface OnGoNewListener {
        void onGoNewListener(String s);
    }

}
