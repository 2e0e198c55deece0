/*
 * Lists talkback devices in a popup and asks the main talkback view to open the door of the device
 * tapped. init builds a focusable popup 60% of the screen wide that may extend past the screen
 * edges. It fills a ListSmartDuoduKeyPopupWindowAdapter, and both the item tap and the close row
 * lead to dismiss. dismiss is overridden to set the host activity's window alpha back to 1 first,
 * so any dimming set through setBackgroundAlpha is undone whenever dismiss runs.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.talkback.ListSmartDuoduKeyPopupWindowAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_talkback.MainSmartTalkBackContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.TalkBackDeviceBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class DouDuSelectKeysPopup extends PopupWindow {

    private final MainSmartTalkBackContract.View mView;
    private Context mContext;
    private View mMenuView;
    private boolean isCheck = false;
    private ListSmartDuoduKeyPopupWindowAdapter adapter;

    public DouDuSelectKeysPopup(Context mContext, List<TalkBackDeviceBean> talkbackDeviceBeans, MainSmartTalkBackContract.View view) {
        super(mContext);
        this.mContext = mContext;
        mView = view;
        init(talkbackDeviceBeans);
    }

    private void init(List<TalkBackDeviceBean> talkbackDeviceBeans){
        LayoutInflater inflater=LayoutInflater.from(mContext);
        mMenuView = inflater.inflate(R.layout.popup_smart_duodu_keys, null);

        RecyclerView rvHouses = (RecyclerView) mMenuView.findViewById(R.id.rv_popup_houses);
        LinearLayout iv_dissmiss = (LinearLayout) mMenuView.findViewById(R.id.iv_popup_dissmiss);

        rvHouses.setLayoutManager(new LinearLayoutManager(mContext));
        adapter =new ListSmartDuoduKeyPopupWindowAdapter();
        rvHouses.setAdapter(adapter);
        adapter.setNewData(talkbackDeviceBeans);

        int[] value =AppTools.getDisplayWidth(mContext);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth((int) (value[0] * 0.6));
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        // With clipping off, the window is not held inside the screen bounds, so showing it near
        // an edge can place part of it off-screen.
        this.setClippingEnabled(false);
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
                TalkBackDeviceBean deviceBean = (TalkBackDeviceBean) adapter.getData().get(position);
                // Opening the door is left to the view, and the popup closes right after, whatever
                // the result.
                mView.openDoor(deviceBean);
                dismiss();
            }
        });

        iv_dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    public void dismiss() {
        // Alpha is restored before super.dismiss so the host window is not left dimmed. The item
        // tap and the close row both reach this through dismiss().
        setBackgroundAlpha(1f);
        super.dismiss();
    }

    /**
     * Acts only when the context is an Activity. With any other context, such as an application
     * context, the call does nothing. The value goes straight into lp.alpha, from 0.0
     * (transparent) to 1.0 (opaque); 0.5 leaves the host window half see-through.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            activity.getWindow().setAttributes(lp);
        }

    }

}
