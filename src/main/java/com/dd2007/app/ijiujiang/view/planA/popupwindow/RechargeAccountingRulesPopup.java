/*
 * Popup that lists a charging station's power tiers with their hours per yuan and the per-kWh
 * price above the top tier, built once from an AccountingRulesResponse and closed by its confirm
 * button.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.AccountingRulesResponse;

import java.util.List;

public class RechargeAccountingRulesPopup extends PopupWindow {
    private View mMenuView;

    public RechargeAccountingRulesPopup(Context context, AccountingRulesResponse response) {
        super(context);
        init(context, response);
    }

    private void init(Context context, AccountingRulesResponse response) {
        this.mMenuView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_recharge_accounting_rules, (ViewGroup) null);
        TextView tv_explain = (TextView) this.mMenuView.findViewById(R.id.tv_explain);
        TextView tv_billing_list = (TextView) this.mMenuView.findViewById(R.id.tv_billing_list);
        TextView btn_confirm = (TextView) this.mMenuView.findViewById(R.id.btn_confirm);
        tv_explain.setText("本电站综合功率分段和电度计费，\n每路插座会自动识别充电器功率，\n在哪个区间就执行该区间计算方式。");
        // The text starts with a header line and gets one line per tier in list order.
        String rules = "功率区间\n";
        int end = 0;
        List<AccountingRulesResponse.DegreePrice> list = response.getDegreePrices();
        for (int i = 0; i < list.size(); i++) {
            // end keeps the last tier's upper bound for the closing line: tiers 0–200W at 4 and
            // 200–500W at 3 give "0W~200W 4小时/元" and "200W~500W 3小时/元", then the overflow line
            // starts at 500W; with an empty list it stays 0. Each value is cast to int, so any
            // fractional part is dropped.
            int start = (int) list.get(i).getGroupStart();
            end = (int) list.get(i).getGroupEnd();
            int time = (int) list.get(i).getGroupHour();
            rules = rules + start + "W~" + end + "W " + time + "小时/元\n";
        }
        tv_billing_list.setText(rules + "超过" + end + "W后按电度计费：" + response.getMoneyDegree() + "元/度");
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RechargeAccountingRulesPopup.this.dismiss();
            }
        });
        // Context must be an Activity for this cast; the width is 80% of the default display
        // width.
        WindowManager wm = ((Activity) context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        setContentView(this.mMenuView);
        setWidth((int) (display.getWidth() * 0.8d));
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
