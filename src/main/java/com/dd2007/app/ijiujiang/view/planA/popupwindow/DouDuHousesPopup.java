/*
 * Shows the user's talkback rooms in a focusable popup 80% of the screen wide and reports the
 * chosen room to the query record view. init loads the rooms into a
 * ListSmartDuoduHomePopupWindowAdapter and sets up the window. The click handler saves the tapped
 * position through DDSP, passes the room to selectHome, refreshes the list and closes the popup.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.TalkBackPackage.QueryRecord.QueryRecordContract;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.talkback.ListSmartDuoduHomePopupWindowAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.TalkbackRoomBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class DouDuHousesPopup extends PopupWindow {

    /**
     * The query record view that receives the selected room. It is set in the constructor before
     * init wires the click.
     */
    private final QueryRecordContract.View mView;
    private Context mContext;
    private View mMenuView;
    private boolean isCheck = false;
    private ListSmartDuoduHomePopupWindowAdapter adapter;

    public DouDuHousesPopup(Context mContext, List<TalkbackRoomBean> talkbackRoomBeans,QueryRecordContract.View view) {
        super(mContext);
        this.mContext = mContext;
        mView = view;
        init(talkbackRoomBeans);
    }

    private void init(List<TalkbackRoomBean> talkbackRoomBeans){
        LayoutInflater inflater=LayoutInflater.from(mContext);
        mMenuView = inflater.inflate(R.layout.popup_smart_duodu_houses, null);

        RecyclerView rvHouses = (RecyclerView) mMenuView.findViewById(R.id.rv_popup_houses);

        rvHouses.setLayoutManager(new LinearLayoutManager(mContext));
        adapter =new ListSmartDuoduHomePopupWindowAdapter();
        rvHouses.setAdapter(adapter);
        adapter.setNewData(talkbackRoomBeans);

        int[] value =AppTools.getDisplayWidth(mContext);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth((int) (value[0] * 0.8));
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置弹出窗体透明背景及动画效果
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popmenu_animation);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is handled only when isFastClick returns true.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                TalkbackRoomBean roomBean = (TalkbackRoomBean) adapter.getData().get(position);
                // Stores the row index as a string, not a room id: tapping the first row saves
                // "0". The saved value stays meaningful only while the room list keeps the same
                // order.
                DDSP.setSelectDuoduHomeId(position+"");
                mView.selectHome(roomBean);
                // Rebinds every row after the saved index has changed, just before the popup
                // closes.
                adapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }



}
