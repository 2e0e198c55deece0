/*
 * Popup that asks for a reason to refuse a refund. The close icon and the cancel text both dismiss
 * it. Confirm hands the typed reason to the optional OnClickListener and then dismisses.
 */
package com.dd2007.app.shengyijing.ui.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd2007.app.shengyijing.R;

public class RefuseRefundPopup extends BasePopupWindow {

    /**
     * Optional; confirm skips the callback when this is null.
     */
    private OnClickListener onClickListener;


    public RefuseRefundPopup(Context context) {
        super(context);
        int layout = R.layout.pop_refuse_refund_syj;
        init(layout);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void init(int layout) {
        // super.init inflates the layout and sets up the dimmed full-screen window, which requires
        // the context to be an Activity.
        super.init(layout);

        ImageView close = mMenuView.findViewById(R.id.im_close);
        EditText refuse_cause = mMenuView.findViewById(R.id.et_refuse_cause);
        TextView cancel = mMenuView.findViewById(R.id.tv_cancel);
        TextView confirm = mMenuView.findViewById(R.id.tv_confirm);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is passed exactly as typed, untrimmed and possibly empty; no minimum
                // length is enforced.
                final String cause = refuse_cause.getText().toString();
                if (onClickListener != null) {
                    onClickListener.OnClick(cause);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });


    }

    /**
     * Receives the raw refusal text from the confirm button.
     */
    public interface OnClickListener {
        void OnClick(String refuse_cause);
    }


}
