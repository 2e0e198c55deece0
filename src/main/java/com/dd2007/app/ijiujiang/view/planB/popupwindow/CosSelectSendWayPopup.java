/*
 * Lets the user pick one delivery option from a comma-separated string and reports the chosen
 * text. The constructor splits the string, pre-selects the entry equal to option_select, and shows
 * the entries in a list. Item taps only move the selection; confirm passes the selected option to
 * the listener and closes the popup. The close icon and rl_bg close it without reporting anything.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ListSelectSendWayAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.Arrays;
import java.util.List;

public class CosSelectSendWayPopup extends BasePopupWindow {

    /**
     * Kept as a field so the item-click handler and the confirm handler read the same selection.
     */
    private ListSelectSendWayAdapter adapter;
    private OnDistributionSelectListener listener;

    public interface OnDistributionSelectListener{
        void onDistributionSelect(String code);
    }

    /**
     * Must be set before confirm is tapped, because the confirm handler calls it directly.
     */
    public void setOnDistributionSelectListener(OnDistributionSelectListener listener){
        this.listener = listener;
    }

    public CosSelectSendWayPopup(Context context, String options, String option_select) {
        super(context);
        init(options, option_select);
    }

    public void init(String options, String option_select) {
        super.init(R.layout.layout_popup_select_sendway);
        AppTools.getDisplayWidth(mContext);
        this.setContentView(mMenuView);
        RecyclerView mRecyclerView = mMenuView.findViewById(R.id.rv_popup_houses);
        ImageView iv_popup_dissmiss = mMenuView.findViewById(R.id.iv_popup_dissmiss);
        TextView tv_confirm = mMenuView.findViewById(R.id.tv_confirm);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // String.split drops trailing empty strings: "a,b," gives [a, b], while "" gives one empty
        // entry.
        String[] split = (options).split(",");
        List<String> ownerHomes = Arrays.asList(split);

        // The last match wins, and the position stays 0 when option_select is absent or null. For
        // example, "a,b,c" with "b" gives 1.
        int position = 0;
        for (int i = 0; i < ownerHomes.size(); i++) {
            if (ownerHomes.get(i).equals(option_select)) {
                position = i;
            }
        }
        adapter = new ListSelectSendWayAdapter(position);
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(ownerHomes);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Qualified with the outer class because the parameter named adapter hides the
                // field.
                CosSelectSendWayPopup.this.adapter.setSelectPosition(position);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // split and ownerHomes share indices, so the adapter position maps back to the
                // same option string.
                listener.onDistributionSelect(split[adapter.getSelectPosition()]);
                dismiss();
            }
        });
        iv_popup_dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A tap on the backdrop closes the popup without reporting a choice.
        mMenuView.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {dismiss();}});
    }

}
