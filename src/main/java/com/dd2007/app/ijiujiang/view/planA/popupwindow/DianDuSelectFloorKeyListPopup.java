/*
 * Shows a floor picker that asks which floor to go to and passes the choice to the my-keys list
 * view. init inflates the shared keys layout, sets its title, loads the floor names into a
 * ListSelectFloorsAdapter and sizes the window to 60% of the display width. switchTargetId is
 * fixed at construction and decides what a tap does: -1 sends the tapped index, and any other
 * value sends the floor name. A handled tap and the close row both dismiss the popup.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysList.MyKeysListContract;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys.ListSelectFloorsAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class DianDuSelectFloorKeyListPopup extends PopupWindow {

    private final MyKeysListContract.View mView;
    private Context mContext;
    private View mMenuView;
    /**
     * Set once from the constructor. -1 selects the super-permission path in the click handler,
     * and every other value selects the wifi path.
     */
    private int switchTargetId = 0;//接受的目标ID  -1:超级权限
    private ListSelectFloorsAdapter adapter;

    public DianDuSelectFloorKeyListPopup(Context mContext, int switchTargetId, List<String> dataBeans, MyKeysListContract.View view) {
        super(mContext);
        this.mContext = mContext;
        mView = view;
        this.switchTargetId = switchTargetId;
        init(dataBeans);
    }

    private void init(List<String> dataBeans){
        LayoutInflater inflater=LayoutInflater.from(mContext);
        mMenuView = inflater.inflate(R.layout.popup_smart_duodu_keys, null);

        RecyclerView rvHouses = (RecyclerView) mMenuView.findViewById(R.id.rv_popup_houses);
        LinearLayout iv_dissmiss = (LinearLayout) mMenuView.findViewById(R.id.iv_popup_dissmiss);
        TextView tv_title = (TextView) mMenuView.findViewById(R.id.tv_title);
        tv_title.setText("您要去几楼？");

        rvHouses.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ListSelectFloorsAdapter();
        rvHouses.setAdapter(adapter);
        adapter.setNewData(dataBeans);

        int[] value =AppTools.getDisplayWidth(mContext);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth((int) (value[0] * 0.6));
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体不获取焦点
        this.setFocusable(false);
        //设置弹出窗体透明背景及动画效果
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popmenu_animation);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap proceeds only when isFastClick returns true; otherwise nothing is sent
                // and the popup stays open.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                String floorName = (String) adapter.getData().get(position);
                if (switchTargetId == -1) {//超级权限的点击事件
                    // Passes the row position rather than the name, so the receiver must index the
                    // same list order that was given to the constructor. Tapping the third floor
                    // sends 2.
                    mView.openSuperGuardFloor(position);
                }else{//其他点击事件
                    mView.setwifiSelectFloor(floorName);
                }
                dismiss();
            }
        });

        iv_dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only closes the popup; the view gets no callback.
                dismiss();
            }
        });
    }


}
