/*
 * Floor picker for the door-opening screen that sends the tapped floor string to
 * OpenDoorContract.View. A floor goes to setbleSelectFloor when switchTargetId equals
 * OpenDoor.bleTargetId and to setwifiSelectFloor when it equals OpenDoor.wifiTargetId. The popup
 * closes after every row tap. The close button calls mView.back() before dismissing. Unlike the
 * group and house pickers, this popup is not focusable.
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
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor.OpenDoorContract;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys.ListSelectFloorsAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class DianDuSelectFloorPopup extends PopupWindow {
    private Context mContext;
    private ListSelectFloorsAdapter adapter;
    /**
     * Assigned before init so that both click handlers can use it.
     */
    private final OpenDoorContract.View mView;
    private int switchTargetId = 0;//区分是 按蓝牙开门  还是  wifi 开门

    public DianDuSelectFloorPopup(Context context,int switchTargetId,List<String> floorsList,OpenDoorContract.View view) {
        super(context);
        mContext = context;
        mView = view;
        this.switchTargetId = switchTargetId;
        init(floorsList);
    }

    private void init(List<String>floorsList){
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.popup_smart_duodu_keys,null);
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
        this.setWidth((int) (displaySize[0]*0.6));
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
                // The mode is compared against OpenDoor's constants; a value that matches neither
                // still dismisses the popup but sends no floor.
                if (switchTargetId == OpenDoor.bleTargetId){
                    mView.setbleSelectFloor(floor);
                }else if (switchTargetId == OpenDoor.wifiTargetId){
                    mView.setwifiSelectFloor(floor);
                }
                dismiss();
            }
        });
        dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // back() runs before dismiss, so leaving without choosing a floor also notifies
                // the view.
                mView.back();
                dismiss();
            }
        });

    }



    private View mMenuView;
}
