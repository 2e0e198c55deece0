/*
 * A dialog for choosing a parking lot from a list, 80% of the screen wide. Its views and adapter
 * are built only in onCreate, which runs when the dialog is first shown. Until then the
 * constructor arguments are just stored. The current lot id goes to the adapter, and setKaysList
 * can change it later. The back key and outside touches cannot close the dialog. Choosing a lot
 * passes it to the listener and dismisses, and the close area only dismisses.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ParkingTicketSwitchAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketRechargeBean;
import com.dd2007.app.ijiujiang.tools.AppTools;

import java.util.List;

/**
 * 选择车场
 */
public class ParkingTicketSwitchPopup extends Dialog {
    private Context mContext;
    private ParkingTicketSwitchAdapter adapter;
    /**
     * Read when onCreate builds the adapter, so a value set by setKaysList before the first show
     * is the one the adapter starts with.
     */
    private String switchTargetId="";
    private OnParkingTicketSwitchListener switchListener;

    List<ParkingTicketRechargeBean.DataDTO> openList;

    public ParkingTicketSwitchPopup(Context mContext, String switchTargetId, List<ParkingTicketRechargeBean.DataDTO> list, OnParkingTicketSwitchListener switchListener) {
        super(mContext, R.style.dialog_activity_style);
        this.mContext = mContext;
        this.switchTargetId = switchTargetId;
        this.openList = list;
        this.switchListener = switchListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list, close area and title are looked up in this layout, and the title text is
        // replaced with the lot-selection title.
        setContentView(R.layout.popup_smart_duodu_keys);
        init(openList);
    }
    private void init(List<ParkingTicketRechargeBean.DataDTO> parkingTicketRechargeList) {
        RecyclerView mHistoricalList = findViewById(R.id.rv_popup_houses);
        LinearLayout mCloseLayout = findViewById(R.id.iv_popup_dissmiss);
        TextView tv_title=findViewById(R.id.tv_title);
        tv_title.setText("选择车场");
        mHistoricalList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ParkingTicketSwitchAdapter(mContext,switchTargetId);
        mHistoricalList.setAdapter(adapter);
        adapter.setNewData(parkingTicketRechargeList);
        int[] screenSize = AppTools.getDisplayWidth(mContext);
        // Together these calls keep the back key and taps outside from closing the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Width is 80% of the first value from AppTools.getDisplayWidth: 1080 gives 864. Height
        // wraps the content.
        params.width = (int) (screenSize[0] * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to DataDTO and the listener runs before the dialog closes.
                switchListener.setParkingTicketSwitch((ParkingTicketRechargeBean.DataDTO) adapter.getItem(position));
                dismiss();
            }
        });
        mCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Uses the adapter, which exists only once the dialog has been shown, so this call needs
     * onCreate to have run.
     */
    public void setKaysList(String switchTargetId) {
        adapter.setSwitchTargetId(switchTargetId);
        this.switchTargetId=switchTargetId;
    }
    public interface OnParkingTicketSwitchListener {
        void setParkingTicketSwitch(ParkingTicketRechargeBean.DataDTO data);
    }
}
