/*
 * Offers two recharge options and closes on any tap. The scan option reports 1 to the listener and
 * the yc option reports 2, each before dismissing. The close icon and rl_home only dismiss. The
 * listener is called with no null check, so it has to be set before either option is tapped.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;

public class RechargePopups extends BasePopupWindow {
    public Context context;

    /**
     * typle is 1 for the scan option and 2 for the yc option.
     */
    public interface OnChooseListener {
        void onChoose(int typle);
    }

    private OnChooseListener listener;

    public void setOnDistributionSelectListener(OnChooseListener listener) {
        this.listener = listener;
    }

    public RechargePopups(Context context) {
        super(context);
        this.context = context;

        init(R.layout.popup_recharge);
    }


    @Override
    public void init(int layout) {
        super.init(layout);

        ImageView close = mMenuView.findViewById(R.id.close);
        TextView scan = mMenuView.findViewById(R.id.scan);
        TextView yc = mMenuView.findViewById(R.id.yc);
        RelativeLayout rl_home = mMenuView.findViewById(R.id.rl_home);



        // Tapping rl_home closes the popup without reporting a choice.
        rl_home.setOnClickListener(v -> {
            dismiss();
        });
        close.setOnClickListener(v -> {
            dismiss();
        });
        scan.setOnClickListener(v -> {
            listener.onChoose(1);
            dismiss();
        });
        yc.setOnClickListener(v -> {
            listener.onChoose(2);
            dismiss();
        });
        //设置弹出窗口可获取焦点
        this.setFocusable(true);
    }
}
