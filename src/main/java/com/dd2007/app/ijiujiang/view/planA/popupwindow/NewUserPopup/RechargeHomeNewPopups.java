package com.dd2007.app.ijiujiang.view.planA.popupwindow.NewUserPopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.BasePopupWindow;

/**
 * Full-screen dialog of the charging page. As a confirmation (isExplain false) it shows the title
 * and content with "取消" and "确定"; "确定" closes it and calls doSuccess. As an explanation
 * (isExplain true) it shows only "我知道了", and an empty content is replaced by what switching
 * the no-load detection on and off does.
 */
public class RechargeHomeNewPopups extends BasePopupWindow {

    /** What the no-load detection does when on and when off. */
    private static final String EXPLAIN_NO_LOAD = "开启：拔掉充电器或者检测到充满后自动断电计费\n"
            + "关闭：个别电动车自动充电充不满的情况可以尝试关闭，充满12小时或者手动断电才能断电计费";

    public interface OnGoToListener {
        void doSuccess();
    }

    private final String title;
    private final String content;
    private final boolean isExplain;
    private final OnGoToListener listener;

    public RechargeHomeNewPopups(Context context, String title, String content, boolean isExplain, OnGoToListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.isExplain = isExplain;
        this.listener = listener;
        init(R.layout.popup_recharge_home_new);
    }

    @Override
    public void init(int layoutResID) {
        super.init(layoutResID);

        RelativeLayout rl_home = mMenuView.findViewById(R.id.rl_home);
        TextView tv_title = mMenuView.findViewById(R.id.tv_title);
        TextView tv_content = mMenuView.findViewById(R.id.tv_content);
        TextView tv_cancel = mMenuView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = mMenuView.findViewById(R.id.tv_confirm);

        tv_title.setText(title);
        if (isExplain) {
            tv_content.setText(TextUtils.isEmpty(content) ? EXPLAIN_NO_LOAD : content);
            tv_cancel.setVisibility(View.GONE);
            tv_confirm.setText("我知道了");
        } else {
            tv_content.setText(content);
            tv_cancel.setText("取消");
            tv_confirm.setText("确定");
        }

        // Taps on the dimmed backdrop are swallowed; only the buttons close the popup.
        rl_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.doSuccess();
                }
            }
        });
    }
}
