/*
 * Lets the user pick one delivery method from a comma-separated string, shown in a full-screen
 * popup. init splits the string, marks the entry equal to selectedWay as selected, and binds the
 * entries to a ListSelectSendWayAdapter. Item taps only move the selection inside the adapter. The
 * confirm button reads that selection, passes the matching entry to the listener and dismisses the
 * popup. The listener is read on confirm, so it has to be set before the user confirms.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListSelectSendWayAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.Arrays;
import java.util.List;

/**
 * 选择配送方式
 */
public class CosSelectSendWayPopup extends BasePopupWindow {

    private ListSelectSendWayAdapter adapter;
    private OnDistributionSelectListener listener;

    public CosSelectSendWayPopup(Context context, String sendWayList, String selectedWay) {
        super(context);
        init(sendWayList, selectedWay);
    }

    public void setOnDistributionSelectListener(OnDistributionSelectListener listener) {
        this.listener = listener;
    }

    public void init(String sendWayList, String selectedWay) {

        super.init(R.layout.layout_popup_select_sendway);
        AppTools.getDisplayWidth(mContext);
        setContentView(mMenuView);

        RecyclerView rv_houses = mMenuView.findViewById(R.id.rv_popup_houses);
        ImageView iv_dismiss = mMenuView.findViewById(R.id.iv_popup_dissmiss);//关闭
        TextView tv_confirm = mMenuView.findViewById(R.id.tv_confirm);//确定

        rv_houses.setLayoutManager(new LinearLayoutManager(mContext));//设置显示样式线性
        // For example, "A,B,C" splits into ["A","B","C"]. Arrays.asList wraps that same array, so
        // list positions and split indexes match.
        String[] split = sendWayList.split(",");
        List<String> strings = Arrays.asList(split);
        // If selectedWay matches no entry, the first one stays selected. Because the loop never
        // breaks, the last match wins: "A,B,A" with "A" selects index 2.
        int selectPosition=0;
        for (int i = 0; i < strings.size(); i++) {
            String sendWay = strings.get(i);
            if (sendWay.equals(selectedWay)){
                selectPosition = i;
            }
        }
        adapter = new ListSelectSendWayAdapter(selectPosition);
        rv_houses.setAdapter(adapter);//设置适配器
        adapter.setNewData(strings);//给适配器设数据

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection moves only when DoubleClick.isFastClick returns true for this
                // position.
                if (!DoubleClick.isFastClick(position)) return;
                CosSelectSendWayPopup.this.adapter.setSelectPosition(position);
            }
        });


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's position indexes split directly, which works because the adapter
                // was given the list backed by that array.
                listener.onDistributionSelect(split[CosSelectSendWayPopup.this.adapter.getSelectPosition()]);
                dismiss();
            }
        });

        iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A tap on the background closes the popup without reporting any choice.
        mMenuView.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Receives the chosen entry exactly as it appeared in the comma-separated string.
     */
    public interface OnDistributionSelectListener {
        void onDistributionSelect(String way);
    }

}
