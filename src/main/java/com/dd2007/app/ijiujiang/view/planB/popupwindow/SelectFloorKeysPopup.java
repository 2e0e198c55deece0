/*
 * Shows a dialog that lists the ladder entries of one guard entry. Tapping a row asks the contract
 * view to open the door for the matching ladder number, then closes the dialog. The bean, view and
 * activity come in through the constructor and are held until onCreate builds the list. Rows are
 * filled from getLadderNumShow, but taps index into getLadderNum, so the two lists must line up by
 * position. Taps outside the dialog do not close it; only a row tap or the dismiss icon does.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList.MyKeysListContract;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys.KeySelectPopupWindowAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

public class SelectFloorKeysPopup extends Dialog {
    private Context mContext;

    private KeySelectPopupWindowAdapter adapter;

    private int switchTargetId = 0;
    Activity  activity;
    MyLocksNewBean.GuardListBean guardBean;

    private final MyKeysListContract.View mView;
    public SelectFloorKeysPopup(Context context, MyLocksNewBean.GuardListBean guardListBean, MyKeysListContract.View mView,Activity activity) {
        super(context, R.style.NPDialog);
        this.activity = activity;
        mContext = context;
        guardBean = guardListBean;
        this.mView = mView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_select_floor_keys);
        setCanceledOnTouchOutside(false);//点击其他地方不消失
        // init must run after setContentView so that findViewById finds the layout's views.
        init(guardBean);
    }

    private void init(MyLocksNewBean.GuardListBean openList) {
        RecyclerView rvHouses = (RecyclerView) findViewById(R.id.rv_popup_houses);
        ImageView ivDismiss = (ImageView) findViewById(R.id.iv_popup_dissmiss);
        rvHouses.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new KeySelectPopupWindowAdapter(mContext);
        rvHouses.setAdapter(adapter);
        adapter.setNewData(openList.getLadderNumShow());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When DoubleClick.isFastClick returns false for this position, the tap is
                // dropped: openDoor is not sent and the dialog stays open.
                if (!DoubleClick.isFastClick(position)) return;
                // The position of the shown label is reused as an index into getLadderNum. The
                // dialog closes only after the request has been handed to the view.
                mView.openDoor(openList,openList.getLadderNum().get(position));
                dismiss();

            }
        });

        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
