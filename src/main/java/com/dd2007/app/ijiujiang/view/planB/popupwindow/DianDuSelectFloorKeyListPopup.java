/*
 * Lets the user pick a floor from a list of floor strings and reports the choice through
 * OnGuardFloorListener. In the all-floors mode the listener gets the tapped index; otherwise it
 * gets the floor string. The constructor stores the listener and switchTargetId before calling
 * init, because the click handler reads both. init inflates the shared keys layout, sets the
 * title, sizes the window to 60% of the display width and wires the row and close handlers. Both
 * handlers dismiss the popup, but the close button reports nothing to the listener.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys.ListSelectFloorsAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class DianDuSelectFloorKeyListPopup extends PopupWindow {
    private Context mContext;
    private ListSelectFloorsAdapter adapter;
    /**
     * Final and set in the constructor; a null listener would throw on the first row tap.
     */
    private final OnGuardFloorListener onGuardFloorListener;
    /**
     * Any value other than -1 sends taps to setwifiSelectFloor.
     */
    private int switchTargetId = 0;//为 -1 时代表全楼众开

    public DianDuSelectFloorKeyListPopup(Context context, int switchTargetId, List<String> floorsList, OnGuardFloorListener onGuardFloorListener) {
        super(context);
        mContext = context;
        this.onGuardFloorListener = onGuardFloorListener;
        this.switchTargetId = switchTargetId;
        init(floorsList);
    }

    private void init(List<String> floorsList) {
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.popup_smart_duodu_keys, null);
        RecyclerView rv = mMenuView.findViewById(R.id.rv_popup_houses);
        LinearLayout dissmiss = mMenuView.findViewById(R.id.iv_popup_dissmiss);
        TextView tv_title = mMenuView.findViewById(R.id.tv_title);
        tv_title.setText("您要去几楼？");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ListSelectFloorsAdapter();
        rv.setAdapter(adapter);
        adapter.setNewData(floorsList);
        //获取屏幕宽高
        int[] displaySize = AppTools.getDisplayWidth(mContext);
        this.setContentView(mMenuView);
        // 60% of the width, for example 1080 px gives 648 px.
        this.setWidth((int) (displaySize[0] * 0.6));
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow不可获得焦点
        this.setFocusable(false);
        //设置PopupWindow的背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置PopupWindow显示和消失的动画
        this.setAnimationStyle(R.style.popmenu_animation);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A tap only proceeds when DoubleClick.isFastClick returns true for this position.
                if (!DoubleClick.isFastClick(i)) return;
                String floor = (String) adapter.getData().get(i);
                // In the -1 mode the listener gets the row index i, not the floor string read
                // above; in every other mode it gets the string.
                if (switchTargetId == -1) {//代表全楼众开
                    onGuardFloorListener.openSuperGuardFloor(i);
                } else {//选择哪一层
                    onGuardFloorListener.setwifiSelectFloor(floor);
                }

                dismiss();
            }
        });
        // Closing from the header only dismisses the popup, so unlike a row tap the listener hears
        // nothing.
        dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }



    private View mMenuView;

    /**
     * Callbacks for the two outcomes of a row tap; which one fires depends only on switchTargetId.
     */
    public interface OnGuardFloorListener {
        /**
         * 选择楼层
         */
        void setwifiSelectFloor(String floor);

        /**
         * 全楼众开
         */
        void openSuperGuardFloor(int i);


    }
}
