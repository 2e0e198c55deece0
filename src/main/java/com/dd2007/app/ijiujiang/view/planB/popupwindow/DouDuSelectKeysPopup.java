/*
 * Lists talkback devices in a popup and asks MainSmartTalkBackContract.View to open the door of
 * the tapped device. init builds the list, sizes the popup to 60% of the display width and lets it
 * extend past the screen edges. Both a row tap and the close button dismiss the popup. dismiss is
 * overridden to reset the host Activity's window alpha to 1 on each close, so a caller that dimmed
 * the screen with setBackgroundAlpha gets full opacity back.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.talkback.ListSmartDuoduKeyPopupWindowAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_talkback.MainSmartTalkBackContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.TalkBackDeviceBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class DouDuSelectKeysPopup extends PopupWindow {
    private Context mContext;
    private boolean isCheck = false;
    private final MainSmartTalkBackContract.View mView;
    private ListSmartDuoduKeyPopupWindowAdapter adapter;

    public DouDuSelectKeysPopup(Context context,List<TalkBackDeviceBean>dataList,MainSmartTalkBackContract.View view) {
        super(context);
        mContext = context;
        mView = view;
        init(dataList);
    }

    private void init(List<TalkBackDeviceBean>dataList) {
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.popup_smart_duodu_keys,null);
        RecyclerView rv = mMenuView.findViewById(R.id.rv_popup_houses);
        LinearLayout dissmiss = mMenuView.findViewById(R.id.iv_popup_dissmiss);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ListSmartDuoduKeyPopupWindowAdapter();
        rv.setAdapter(adapter);
        adapter.setNewData(dataList);
        //获取屏幕宽高
        int[] widthPixels = AppTools.getDisplayWidth(mContext);
        this.setContentView(mMenuView);
        // 60% of the width, for example 1080 px gives 648 px.
        this.setWidth((int) (widthPixels[0]*0.6));
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setClippingEnabled(false); //允许扩展在屏幕外。
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popmenu_animation);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A tap only proceeds when DoubleClick.isFastClick returns true for this position.
                if (!DoubleClick.isFastClick(i)) return;
                TalkBackDeviceBean item = (TalkBackDeviceBean) adapter.getData().get(i);
                // The door request is sent before the popup closes.
                mView.openDoor(item);
                dismiss();
            }
        });
        dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private View mMenuView;


    /**
     * Both the row tap and the close button call this method, so the alpha is reset before the
     * window is removed.
     */
    @Override
    public void dismiss() {//取消
        setBackgroundAlpha(1f);
        super.dismiss();
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha){
        //把Context转化成Activity，获取Window。最后设置其透明度。
        if (mContext instanceof Activity) {
            // Only an Activity context has a window to change; with any other context this method
            // does nothing.
            Activity activity = (Activity) mContext;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Alpha runs from 0, fully transparent, to 1, fully opaque; dismiss passes 1f to show
            // the window fully.
            lp.alpha = bgAlpha;
            // The change takes effect only when the attributes are written back; editing lp alone
            // does nothing.
            activity.getWindow().setAttributes(lp);
        }
    }
}
