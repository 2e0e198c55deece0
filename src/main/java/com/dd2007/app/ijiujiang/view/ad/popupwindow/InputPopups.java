/*
 * Pop-up for entering voice content: sure passes the trimmed text to the ClickListener and closes,
 * while cancel closes without calling back.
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
 * 语音内容输入弹框
 */

public class InputPopups extends BasePopupWindow {
    public Context context;
    public InputPopups.ClickListener Click;


    public void setClickListener(InputPopups.ClickListener clickListener) {
        this.Click = clickListener;

    }

    public InputPopups(Context context) {
        super(context);
        this.context = context;
        init(R.layout.popup_input);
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
            String message = editText.getText().toString().trim();

            // Blank or whitespace-only text shows a toast and keeps the pop-up open; the listener
            // must be set before sure is tapped.
            if(TextUtils.isEmpty(message)){
                ToastUtils.showShort("语音内容不可为空");
                return;
            }
            Click.popBack(message);
            dismiss();
        });
        //设置外部可点击
        this.setFocusable(true);

    }

    public interface ClickListener {
        void popBack(String message);
    }
}
