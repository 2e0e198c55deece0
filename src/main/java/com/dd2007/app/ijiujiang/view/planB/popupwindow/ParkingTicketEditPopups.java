/*
 * Edits the amounts of a set of parking ticket packages in a three-column grid, writing each
 * change straight into the caller's beans. Before showing, it snapshots every original amount and
 * marks each bean as being edited. Cancel restores the snapshot by position and clears the edit
 * flags. Confirm clears the flags and passes the same list to the listener only when no amount is
 * empty; otherwise it shows a toast and stays open.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ParkingTicketTopAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeMoneyItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车券编辑
 */
public class ParkingTicketEditPopups extends BasePopupWindow {
    public Context context;
    private ParkingTicketTopAdapter adapter;

    public ParkingTicketEditPopups(Context context, List<RechargeMoneyItemBean> lists , OnParkingTicketListener parkingTicketListener) {
        super(context);
        this.context = context;
        //停车套餐列表
        init(R.layout.popup_parking_ticket_edit, lists, parkingTicketListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init(int layout, List<RechargeMoneyItemBean> lists, OnParkingTicketListener parkingTicketListener) {
        super.init(layout);
        // The snapshot is index-aligned with lists, so cancel restores by position; this holds
        // only while the list keeps its size and order while the popup is open.
        final List<String> originalMoney = new ArrayList<>();
        for(RechargeMoneyItemBean bean: lists){
            originalMoney.add(bean.getItemMoney());
            // The edit flag is set before the adapter receives the list, so each row starts in
            // editing state.
            bean.setEdit(true);
        }
        RecyclerView mHistoricalList = mMenuView.findViewById(R.id.rv_parking_ticket_edit);
        TextView tv_cancel=mMenuView.findViewById(R.id.tv_cancel);
        TextView tv_grant=mMenuView.findViewById(R.id.tv_parking_ticket_grant);
        //停车套餐
        mHistoricalList.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new ParkingTicketTopAdapter(context, new ParkingTicketTopAdapter.OnParkingTicketTopListener() {
            @Override
            public void setParkingTicketTop(int pos,String money) {
                // The adapter reports the row position and its new text, which overwrites the
                // caller's bean at once; only cancel reverts it.
                lists.get(pos).setItemMoney(money);
            }
        });
        mHistoricalList.setAdapter(adapter);
        adapter.setNewData(lists);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setItemMoney(originalMoney.get(i));
                    lists.get(i).setEdit(false);
                }
                dismiss();
            }
        });
        tv_grant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Every bean's edit flag is cleared during this scan, whether or not an empty
                 // amount is found.
                 boolean isNull = false;
                for(RechargeMoneyItemBean bean: lists){
                    if(ObjectUtils.isEmpty(bean.getItemMoney())){
                        isNull = true;
                    }
                    bean.setEdit(false);
                }
                if(!isNull){
                    parkingTicketListener.setParkingTicket(lists);
                    dismiss();
                }else{
                    ToastUtils.showShort("请输入完整内容");
                }

            }
        });
        //设置弹出窗口可获取焦点
        this.setFocusable(true);
    }
    /**
     * The listener receives the caller's own list instance with the edited amounts.
     */
    public interface OnParkingTicketListener {
        void setParkingTicket(List<RechargeMoneyItemBean> meals);
    }
}
