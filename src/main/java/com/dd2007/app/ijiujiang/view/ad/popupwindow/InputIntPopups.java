/*
 * Pop-up with one text field whose trimmed, non-empty content is passed back with the position
 * given at construction; cancel closes without calling back.
 */
package com.dd2007.app.ijiujiang.view.ad.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.BasePopupWindow;

/**
 * 广告播数中的输入整形数字
 */
public class InputIntPopups extends BasePopupWindow {
    public Context context;
    public InputIntPopups.ClickListener Click;
    /**
     * Not used by the pop-up itself; echoed to popBack so the caller knows which item the input
     * belongs to.
     */
    private int mPosition;

    public void setClickListener(InputIntPopups.ClickListener clickListener) {
        this.Click = clickListener;

    }

    public InputIntPopups(Context context , int position) {
        super(context);
        this.context = context;
        this.mPosition = position;
        init(R.layout.popup_input_int);
    }
    @Override
    public void init(int layout) {
        super.init(layout);
        EditText editText = mMenuView.findViewById(R.id.et_info);
        TextView cancel = mMenuView.findViewById(R.id.cancel);
        TextView sure = mMenuView.findViewById(R.id.sure);
        cancel.setOnClickListener(v -> {
            dismiss();
        });

        sure.setOnClickListener(view -> {
            // The text goes back as a string without parsing; only empty or whitespace-only input
            // is rejected, with a toast and the pop-up left open.
            String message = editText.getText().toString().trim();
            if(TextUtils.isEmpty(message)){
                ToastUtils.showShort("自定义天数不可为空");
                return;
            }
            Click.popBack(message,mPosition);
            dismiss();
        });
        //设置外部可点击
        this.setFocusable(true);

    }

    public interface ClickListener {
        void popBack(String message,int position);
    }
}
