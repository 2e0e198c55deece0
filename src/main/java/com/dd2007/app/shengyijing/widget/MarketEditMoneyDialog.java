/*
 * Shows a full-window dialog for entering either a discount (折) or an amount to subtract (元), plus
 * a confirm and a cancel button. The radio group switches the mode, the unit label and the input
 * filters on edtMoney, and isDisOrSub reports the current mode. Callers call setYesListener before
 * showConfimDialog, because button listeners are attached only when the dialog is shown.
 */
package com.dd2007.app.shengyijing.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.ijiujiang.view.view.DecimalDigitsInputFilter;

public class MarketEditMoneyDialog {

    private final Button noBtn;
    private final Button okBtn;
    private final TextView tvTitle;
    private final TextView tvUnit;
    private final ImageView imgDis;
    private final EditText edtMoney;
    private final View.OnClickListener noListener = null;
    /**
     * True means discount mode and false means subtract mode. It starts as true until the radio
     * group reports a change.
     */
    private boolean isDisOrSub = true;
    private Dialog dialog = null;
    private View.OnClickListener yesListener = null;

    /**
     * The context is cast to Activity below to measure its window, so passing any other Context
     * throws ClassCastException.
     */
    public MarketEditMoneyDialog(Context context) {

        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_market_edit_money_syj);
        dialog.setCanceledOnTouchOutside(false);

        noBtn = (Button)dialog.findViewById(R.id.btn_no1);
        okBtn = (Button)dialog.findViewById(R.id.btn_ok1);
        tvTitle = (TextView)dialog.findViewById(R.id.tip_title);
        tvUnit = (TextView) dialog.findViewById(R.id.tv_unit);
        imgDis = dialog.findViewById(R.id.image_dismiss);
        edtMoney = dialog.findViewById(R.id.edt_money);
        RadioGroup rgWay = dialog.findViewById(R.id.rg_preferential_way);
        rgWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Discount mode allows one decimal digit and at most 5 characters.
                if(R.id.rb_discount == group.getCheckedRadioButtonId()){
                    isDisOrSub = true;
                    tvUnit.setText("折");
                    edtMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(1),new InputFilter.LengthFilter(5)});
                }
                else if(R.id.rb_subtract == group.getCheckedRadioButtonId()){
                    isDisOrSub = false;
                    tvUnit.setText("元");
                    // Subtract mode allows two decimal digits and at most 9 characters, like the price fields.
                    edtMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2),new InputFilter.LengthFilter(9)});
                }
            }
        });
        // The rect receives the visible area of the activity's window, and the dialog is given
        // that width and height so it fills the same area.
        Rect rect = new Rect();
        // 调整dialog背景大小
        ((Activity) context).getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(rect);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.height = rect.height();
        p.width = rect.width();
        dialog.getWindow().setAttributes(p);

        // The close icon only dismisses the dialog and never calls the yes listener.
        imgDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Callers read this when confirming to tell whether the entered number is a discount or an
     * amount to subtract.
     */
    public boolean isDisOrSub() {
        return isDisOrSub;
    }

    /**
     * Stored here and attached to the confirm button only in showConfimDialog, so a listener set
     * after showing takes effect on the next show.
     */
    public void setYesListener(View.OnClickListener yesListener) {
        this.yesListener = yesListener;
    }

    public Dialog getDialog(){
        return dialog;
    }


    public void showConfimDialog(String title,String ok,String no ) {
        tvTitle.setText(title);
        okBtn.setText(ok);
        noBtn.setText(no);
        if(noListener == null) {
            // With no cancel listener, the cancel button just dismisses the dialog.
            noBtn.setOnClickListener(view -> dialog.dismiss());
        }else {
            noBtn.setOnClickListener(noListener);
        }
        // Attached on every show. If yesListener is null, the confirm button does nothing, and it
        // does not dismiss the dialog by itself, so callers can use getDialog for that.
        okBtn.setOnClickListener(yesListener);
        dialog.show();

    }
}
