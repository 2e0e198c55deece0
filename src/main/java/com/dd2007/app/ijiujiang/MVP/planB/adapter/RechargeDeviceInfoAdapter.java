/*
 * Shows each charging socket as a two-part tile, with its number on top and its state below. Free
 * sockets are green, occupied ones red, and a free socket marked as selected is blue. Only free
 * sockets respond to taps, passing their layout position to the listener. The selection flag lives
 * on the item and is read again on each bind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RechargeDeviceInfoBean;

public class RechargeDeviceInfoAdapter extends BaseQuickAdapter<RechargeDeviceInfoBean.SocketDataList, BaseViewHolder> {
    /**
     * Needs to be set before a free socket is tapped, since the handler calls it directly.
     */
    public ClickListener click;

    public void setClickListener(ClickListener click) {
        this.click = click;
    }

    public RechargeDeviceInfoAdapter() {
        super(R.layout.listitem_recharge_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeDeviceInfoBean.SocketDataList portInfo) {
        Context context = holder.itemView.getContext();
        TextView up = (TextView) holder.getView(R.id.up);
        TextView down = (TextView) holder.getView(R.id.down);
        up.setText(portInfo.getSocketNum() + "号");
        //取电标示(0-空闲，1-占用)
        if (portInfo.getSocketState() == 0) {
            down.setText("空闲");
            up.setTextColor(ContextCompat.getColor(context, R.color.themeGreen));
            up.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_up1));
            down.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_down1));
        } else {
            down.setText("已占用");
            up.setTextColor(ContextCompat.getColor(context, R.color.themeRed));
            up.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_up2));
            down.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_down2));
        }
        //选中
        if (portInfo.isSelect() && portInfo.getSocketState() == 0) {
            down.setText("已选中");
            up.setTextColor(ContextCompat.getColor(context, R.color.themeBlue));
            up.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_up3));
            down.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_down3));
        }
        holder.getView(R.id.item).setOnClickListener(v -> {
            // The state is checked again at tap time from the bound item, so occupied sockets
            // never reach the listener.
            if (portInfo.getSocketState() == 0) {
                click.select(holder.getLayoutPosition());
            }
        });
    }

    public interface ClickListener {
        void select(int position);
    }
}
