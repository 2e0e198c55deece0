/*
 * Confirmation popup for a phone number: the call button shows a long toast with the number, and
 * the cancel button dismisses the popup.
 */
package com.dd2007.app.shengyijing.ui.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;

public class EvaluateDialPopup extends BasePopupWindow {

    private final String dial;

    public EvaluateDialPopup(Context context, String dial) {
        super(context);

        // The number is stored before init runs, and the base constructor inflates nothing, so
        // init must be called here before the popup can be shown.
        this.dial = dial;
        int layout = R.layout.pop_evaluate_dial_syj;
        init(layout);
    }

    @Override
    public void init(int layout) {
        // super.init inflates the layout into mMenuView, which the two button lookups below depend
        // on.
        super.init(layout);

        Button call = mMenuView.findViewById(R.id.pop_evaluate_dial_call);
        Button cancel = mMenuView.findViewById(R.id.pop_evaluate_dial_cancel);

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(App.context, "拨打电话"+dial, Toast.LENGTH_LONG).show();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
