/*
 * Builds each door-device row of the key-selection popup and opens a door from it. Each row shows
 * the device name, an area label and, when the item has ladder numbers, a floor-menu anchor.
 * Tapping a row without that anchor calls mView.openSuperGuard(item, 0) and closes the outer
 * popup. Tapping a row with the anchor flips an arrow icon and either opens or dismisses a
 * drop-down floor list built by showPopupWindow. The isDown flag and mPopWindow belong to the
 * adapter, so all rows share one open/closed state and one drop-down.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor.OpenDoorContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.DianDuSelectKeysPopup;

/**
 * describe：电梯门选择
 */

public class ListSmartMyKayNewPopupWindowAdapter extends BaseQuickAdapter<MyLocksNewBean.GuardListBean, BaseViewHolder> {

    private Context mContext;
    private OpenDoorContract.View mView;
    private DianDuSelectKeysPopup popup;
    /**
     * True while a floor drop-down is open, false otherwise; it is flipped inside the row click
     * handler alongside the arrow icon.
     */
    private boolean isDown;
    private int switchTargetId = 0;
    /**
     * Drop-down created by showPopupWindow; it is assigned a new window each time the menu opens,
     * and the dismiss branch closes that latest one.
     */
    private PopupWindow mPopWindow;

    /**
     * Rows start with no data (null list); popup is the outer selection popup that gets dismissed
     * once a door is opened.
     */
    public ListSmartMyKayNewPopupWindowAdapter(DianDuSelectKeysPopup popup, Context mContext, OpenDoorContract.View mView, int switchTargetId) {
        super(R.layout.listitem_string_36, null);
        this.mContext = mContext;
        this.mView = mView;
        this.popup = popup;
        this.switchTargetId = switchTargetId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLocksNewBean.GuardListBean item) {
        helper.setText(R.id.tv_plateNumber, item.getDeviceName());
        // Install-area codes 1, 2 and 3 each get a fixed label; any other code clears the text so
        // a recycled row does not keep an old label.
        if (item.getInstallArea() == 1) {
            helper.setText(R.id.tv_areaText, "(大门口)");
        } else if (item.getInstallArea() == 2) {
            helper.setText(R.id.tv_areaText, "(单元门)");
        } else if (item.getInstallArea() == 3) {
            helper.setText(R.id.tv_areaText, "(电梯间)");
        } else {
            helper.setText(R.id.tv_areaText, "");
        }
        LinearLayout ll_popup_menu = helper.getView(R.id.ll_popup_menu);
        ImageView image_down = helper.getView(R.id.image_down);
        // ObjectUtils.isNotEmpty is false for null or an empty list, so only devices with ladder
        // numbers show the floor menu anchor.
        if (ObjectUtils.isNotEmpty(item.getLadderNum())){
            ll_popup_menu.setVisibility(View.VISIBLE);
        }else{
            ll_popup_menu.setVisibility(View.GONE);
        }
        helper.getView(R.id.ll_devices_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anchor's visibility, set above from the ladder numbers, decides whether a
                // tap opens a floor menu or opens the door directly.
                if (ll_popup_menu.getVisibility() == View.VISIBLE){
                    if (isDown) {
                        image_down.setBackground(mContext.getResources().getDrawable(R.drawable.gg_down));
                        isDown = false;
                        mPopWindow.dismiss();
                    } else {
                        image_down.setBackground(mContext.getResources().getDrawable(R.drawable.gg_up));
                        isDown = true;
                        showPopupWindow(ll_popup_menu, item);
                    }
                }else{
                    // Devices without floors are opened with floor value 0.
                    mView.openSuperGuard(item, 0);
                    popup.dismiss();
                }
            }
        });
    }

    private void showPopupWindow(View view, MyLocksNewBean.GuardListBean item) {
        // 加载弹出框的布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.menu_popup_layout, null);
        // 初始化一个PopuWindow对象
        mPopWindow = new PopupWindow(contentView);
        RecyclerView rv = contentView.findViewById(R.id.recycle_menu);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        SelectFloorPopupWindowAdapter orderLevel_adapter = new SelectFloorPopupWindowAdapter();
        rv.setAdapter(orderLevel_adapter);
        // Rows display getLadderNumShow, but a click sends getLadderNum at the same position, so
        // the two lists are paired by index: tapping position 2 sends the third ladder number.
        orderLevel_adapter.setNewData(item.getLadderNumShow());
        orderLevel_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the floor drop-down and the outer selection popup are closed before the
                // door request is sent.
                mPopWindow.dismiss();
                popup.dismiss();
                mView.openSuperGuard(item, item.getLadderNum().get(position));
            }
        });
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so taps outside the drop-down still reach the rows beneath it.
        mPopWindow.setFocusable(false);
        mPopWindow.setBackgroundDrawable(new ColorDrawable());
        // Anchored under the floor-menu view and lifted 10 pixels so it sits tight against the
        // row.
        mPopWindow.showAsDropDown(view, 0, -10);
    }
}
