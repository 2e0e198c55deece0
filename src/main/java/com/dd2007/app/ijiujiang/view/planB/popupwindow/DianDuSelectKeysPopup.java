/*
 * A Dialog, rather than a PopupWindow, that lists the door devices the user may open. The
 * constructor only stores the list, the mode and the view. The layout is set and filled in
 * onCreate, so the views exist only after the dialog has been shown once. Row taps are handled
 * inside ListSmartMyKayNewPopupWindowAdapter, which receives this dialog, the view and
 * switchTargetId, so no item listener is set here. setKaysList replaces the adapter to show a
 * different list or mode.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor.OpenDoorContract;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys.ListSmartMyKayNewPopupWindowAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.tools.AppTools;

import java.util.List;

/**
 * 选择要开门的设备的弹窗
 */
public class DianDuSelectKeysPopup extends Dialog {
    private Context mContext;
    private ListSmartMyKayNewPopupWindowAdapter adapter;
    private final OpenDoorContract.View mView;
    private int switchTargetId = 0;//区分是 按蓝牙开门  还是  wifi 开门
    /**
     * Held until onCreate, which passes it to init.
     */
    List<MyLocksNewBean.GuardListBean> openList;

    public DianDuSelectKeysPopup(Context context, int switchTargetId, List<MyLocksNewBean.GuardListBean> openList, OpenDoorContract.View view) {
        super(context, R.style.dialog_activity_style);
        mContext = context;
        mView = view;
        this.switchTargetId = switchTargetId;
        this.openList = openList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before init, because init looks up its views by id from it.
        setContentView(R.layout.popup_smart_duodu_keys);
        init(openList);
    }

    private void init(List<MyLocksNewBean.GuardListBean> openList) {
        RecyclerView rv = findViewById(R.id.rv_popup_houses);
        LinearLayout dissmiss = findViewById(R.id.iv_popup_dissmiss);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("您要开哪个设备？");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given this dialog, the view and the mode; it decides what a row tap does.
        adapter = new ListSmartMyKayNewPopupWindowAdapter(this, mContext, mView, switchTargetId);
        rv.setAdapter(adapter);
        adapter.setNewData(openList);
        //获取屏幕宽高
        int[] displaySize = AppTools.getDisplayWidth(mContext);
        // Neither the back key nor an outside touch closes the dialog; in this class the header
        // button is the only close path.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 60% of the width, for example 1080 px gives 648 px; the height wraps the list.
        layoutParams.width = (int) (displaySize[0] * 0.6);
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // Writing the attributes back to the window is what applies the new size.
        dialogWindow.setAttributes(layoutParams);


        dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // back() runs before dismiss, so closing without a choice also notifies the view.
                mView.back();
                dismiss();
            }
        });

    }


    /**
     * Needs onCreate to have run, since the list view exists only after it. The adapter is rebuilt
     * with the new switchTargetId so that rows open doors with the given mode.
     */
    public void setKaysList(List<MyLocksNewBean.GuardListBean> openList, int from) {
        // The stored mode is overwritten so that it matches the rebuilt adapter.
        switchTargetId = from;
        RecyclerView rv = findViewById(R.id.rv_popup_houses);
        adapter = new ListSmartMyKayNewPopupWindowAdapter(this, mContext, mView, switchTargetId);
        rv.setAdapter(adapter);
        adapter.setNewData(openList);
    }


}
