/*
 * Shows a device picker dialog that asks which device to open and hands the chosen GuardListBean
 * to the open-door view. Unlike the PopupWindow classes, it is a Dialog: the constructor only
 * stores the list, the id and the view. The layout is built in onCreate, which Dialog runs when it
 * is first shown. init fills a ListSmartMyKayNewPopupWindowAdapter, blocks cancelling by the back
 * key or an outside touch, and sets the window to 60% of the display width. A tap routes the bean
 * by switchTargetId to the bluetooth, wifi or super open call. setKaysList can later swap both the
 * list and the id.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor.OpenDoorContract;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys.ListSmartMyKayNewPopupWindowAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class DianDuSelectKeysPopup extends Dialog {

    private final OpenDoorContract.View mView;
    private Context mContext;
    private ListSmartMyKayNewPopupWindowAdapter adapter;
    /**
     * Compared against OpenDoor's bluetooth, wifi and super ids on every tap. setKaysList can
     * replace it after construction.
     */
    private int switchTargetId = 0;//接受的目标ID
    /**
     * Held from the constructor until onCreate passes it to init, because no views exist before
     * then.
     */
    List<MyLocksNewBean.GuardListBean> openList;


    public DianDuSelectKeysPopup(Context mContext, int switchTargetId, List<MyLocksNewBean.GuardListBean> dataBeans, OpenDoorContract.View view) {
        super(mContext, R.style.dialog_activity_style);

        this.mContext = mContext;
        openList = dataBeans;
        mView = view;
        this.switchTargetId = switchTargetId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init looks its views up in this layout, so the content view must be set before init
        // runs.
        this.setContentView(R.layout.popup_smart_duodu_keys);
        init(openList);
    }

    private void init(List<MyLocksNewBean.GuardListBean> dataBeans) {
        RecyclerView rvHouses = (RecyclerView) findViewById(R.id.rv_popup_houses);
        LinearLayout iv_dissmiss = (LinearLayout) findViewById(R.id.iv_popup_dissmiss);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("您要开哪个设备？");

        rvHouses.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ListSmartMyKayNewPopupWindowAdapter();
        rvHouses.setAdapter(adapter);
        adapter.setNewData(dataBeans);

        int[] value = AppTools.getDisplayWidth(mContext);
        // 返回键不可取消
        setCancelable(false);
        // 点击外围不消失
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: a 1080-pixel display gives a dialog width of 648 pixels. The height follows the
        // content.
        lp.width = (int) (value[0] * 0.6);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap proceeds only when isFastClick returns true; otherwise the dialog stays
                // open.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                MyLocksNewBean.GuardListBean guardBean = (MyLocksNewBean.GuardListBean) adapter.getData().get(position);
                if (switchTargetId == OpenDoor.bleTargetId) {
                    mView.openBLEGuard(guardBean);
                } else if (switchTargetId == OpenDoor.wifiTargetId) {
                    mView.openWIFIGuard(guardBean);
                } else if (switchTargetId == OpenDoor.superTargetId) {
                    mView.openSuperGuard(guardBean);
                } else {
                    // Any id other than the three known ones opens nothing and sends the view
                    // back, then the dialog still closes.
                    mView.back();
                }
                dismiss();
            }
        });

        iv_dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mView.back();
                dismiss();
            }
        });
    }

    /**
     * Replaces the rows and the id used to route later taps. adapter is created only in init, so
     * this must not be called until onCreate has run, which means the dialog has been shown at
     * least once.
     */
    public void setKaysList(List<MyLocksNewBean.GuardListBean> dataBeans, int id) {
        adapter.setNewData(dataBeans);
        switchTargetId = id;
    }

}
